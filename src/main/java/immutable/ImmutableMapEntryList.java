package immutable;

import java.util.AbstractMap;

import com.google.common.base.Preconditions;

public final class ImmutableMapEntryList extends ImmutableList {
  public final ImmutableMapEntrySet map;

  public ImmutableMapEntryList(ImmutableMapEntrySet map) {
    this.map = map;
  }

  /**
   * Entry i reads key 2i and value 2i+1; for example, i = 3 reads slots 6 and 7. Each call builds
   * a new entry object.
   */
  @Override
  public final Object get(int i) {
    Preconditions.checkElementIndex(i, map.entryCount);
    // keys and values alternate in the backing array
    i += i;
    Object key = map.alternatingElements[i];
    key.getClass(); // throws on a null key
    Object value = map.alternatingElements[i + 1];
    value.getClass(); // throws on a null value
    return new AbstractMap.SimpleImmutableEntry<Object, Object>(key, value);
  }

  /**
   * Shares the set's backing array instead of copying it.
   */
  @Override
  public final boolean isPartialView() {
    return true;
  }

  @Override
  public final int size() {
    return map.entryCount;
  }
}
