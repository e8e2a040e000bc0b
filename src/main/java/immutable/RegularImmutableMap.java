/*
 * Immutable hash map that keeps key i at slot 2i and its value at 2i + 1 of alternatingElements. A
 * map with one entry compares the key directly. Otherwise a byte[], short[] or int[] table of key
 * positions is probed. A null key or a null table returns null, which is how EMPTY answers every
 * lookup.
 */
package immutable;

import c0.Hashing;

public final class RegularImmutableMap extends ImmutableMap {

  public static final RegularImmutableMap EMPTY =
      new RegularImmutableMap(
          0,
            null /* table */,
          new Object[0] /* alternatingElements */);

  public final transient Object hashTable;

  public final transient Object[] alternatingElements;
  public final transient int entryCount;

  /**
   * width is the entry count, so alternatingElements uses 2 × width slots.
   */
  public RegularImmutableMap(int width,
      Object hashTable, Object[] alternatingElements) {
    this.hashTable = hashTable;
    this.alternatingElements = alternatingElements;
    this.entryCount = width;
  }

  @Override
  public final Object get(Object key) {
    if (key == null) {
      return null;
    }
    Object[] alternatingElements = this.alternatingElements;
    if (entryCount == 1) {
      Object k1 = alternatingElements[0];
      k1.getClass(); // throws on a null key
      if (!k1.equals(key)) {
        return null;
      }
      Object v1 = alternatingElements[1];
      v1.getClass(); // throws on a null value
      return v1;
    }
    Object hashTable = this.hashTable;
    if (hashTable == null) {
      return null;
    }
    return get(key, hashTable, alternatingElements, 0);
  }

  // Open addressing: the table holds key positions in alternatingElements, the
  // all-ones value marks an empty slot.
  static Object get(
      Object key, Object keyTable, Object[] alternatingElements, int keyOffset) {
    // Probing starts at the smeared hash masked to the table size and steps by one with
    // wraparound. The mask needs a power-of-two table length. A missing key stops only at an empty
    // slot, so the table must keep at least one. With 8 slots and a smeared hash of 13, the probe
    // tries slots 5, 6, 7 and 0. keyOffset shifts every array index and is 0 here.
    if (key == null) {
      return null;
    } else if (keyTable instanceof byte[]) {
      int originalKeyHash = key.hashCode();
      byte[] bases = (byte[]) keyTable;
      int tableMask = bases.length - 1;
      int hash = Hashing.smear(originalKeyHash);
      for (int index = hash & tableMask; ; index = (index + 1) & tableMask) {
        // Masking reads the byte as 0 to 255, leaving 255 as the empty marker, so key positions
        // stop at 254.
        int keyIndex = bases[index] & 0xff;
        if (keyIndex == 0xff) {
          return null;
        } else if (key.equals(alternatingElements[keyIndex + keyOffset])) {
          // Key positions are even, so XOR with 1 adds one: a key at 4 has its value at 5.
          return alternatingElements[(keyIndex ^ 1) + keyOffset];
        }
      }
    } else if (keyTable instanceof short[]) {
      int originalKeyHash = key.hashCode();
      short[] bases = (short[]) keyTable;
      int tableMask = bases.length - 1;
      int hash = Hashing.smear(originalKeyHash);
      for (int index = hash & tableMask; ; index = (index + 1) & tableMask) {
        // The char cast reads the short as 0 to 65535, with 65535 as the empty marker.
        int keyIndex = (char) bases[index];
        if (keyIndex == (char) -1) {
          return null;
        } else if (key.equals(alternatingElements[keyIndex + keyOffset])) {
          return alternatingElements[(keyIndex ^ 1) + keyOffset];
        }
      }
    } else {
      int originalKeyHash = key.hashCode();
      int[] bases = (int[]) keyTable;
      int tableMask = bases.length - 1;
      int hash = Hashing.smear(originalKeyHash);
      for (int index = hash & tableMask; ; index = (index + 1) & tableMask) {
        int keyIndex = bases[index];
        if (keyIndex == -1) {
          return null;
        } else if (key.equals(alternatingElements[keyIndex + keyOffset])) {
          return alternatingElements[(keyIndex ^ 1) + keyOffset];
        }
      }
    }
  }

  @Override
  public final int size() {
    return entryCount;
  }
}
