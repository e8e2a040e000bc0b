/*
 * Entry set over a map whose keys and values alternate in one array holding entryCount pairs.
 * iterator and copyIntoArray delegate to asList(), and createAsList supplies an
 * ImmutableMapEntryList over the same array. Membership is answered by a lookup in the owning map.
 */
package immutable;

import java.util.Map;

public final class ImmutableMapEntrySet extends ImmutableSet {
  public final transient ImmutableMap map;
  public final transient Object[] alternatingElements;
  public final transient int entryCount;

  public ImmutableMapEntrySet(ImmutableMap map, Object[] alternatingElements, int entryCount) {
    this.map = map;
    this.alternatingElements = alternatingElements;
    this.entryCount = entryCount;
  }

  @Override
  public final IndexedListIterator iterator() {
    return asList().listIterator(0);
  }

  @Override
  public final int copyIntoArray(Object[] dst) {
    return asList().copyIntoArray(dst);
  }

  @SuppressWarnings("unchecked")
  @Override
  public final boolean contains(Object object) {
    // An entry matches only if its value is non-null and equals the map's value for its key.
    if (object instanceof Map.Entry) {
      Map.Entry<?, ?> entry = (Map.Entry<?, ?>) object;
      final Object k = entry.getKey();
      final Object v = entry.getValue();
      return (v != null && v.equals(map.get(k)));
    }
    return false;
  }

  @Override
  public final ImmutableList createAsList() {
    return new ImmutableMapEntryList(this);
  }

  @Override
  public final int size() {
    return entryCount;
  }

  // not supported on this set
  protected boolean isPartialView() {
    throw new AbstractMethodError();
  }
}
