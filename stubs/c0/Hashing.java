// Stand-in for Guava's com.google.common.collect.Hashing (package-private in Guava, not reachable
// from here): the hash spreading used by its open-addressing tables.
package c0;

public final class Hashing {
  private static final long C1 = 0xcc9e2d51L;
  private static final long C2 = 0x1b873593L;

  private Hashing() {}

  /** Murmur3's mixing step, so that keys differing only in high bits land in different slots. */
  public static int smear(int hashCode) {
    return (int) (C2 * Integer.rotateLeft((int) (hashCode * C1), 15));
  }
}
