/*
 * Key set that iterates and copies through a given key list and answers membership with a map
 * lookup, where a null result means absent.
 */
package immutable;

public final class ImmutableMapKeySet extends ImmutableSet {
  public final transient ImmutableMap map;
  public final transient ImmutableList list;

  public ImmutableMapKeySet(ImmutableMap map, ArraySubList list) {
    this.map = map;
    this.list = list;
  }

  @Override
  public final IndexedListIterator iterator() {
    return list.listIterator(0);
  }

  @Override
  public final int copyIntoArray(Object[] dst) {
    return list.copyIntoArray(dst);
  }

  @Override
  public final ImmutableList asList() {
    return list;
  }

  @Override
  public final boolean contains(Object object) {
    return map.get(object) != null;
  }

  @Override
  public final int size() {
    // The cast requires the map to be a RegularImmutableMap; any other type throws
    // ClassCastException.
    return ((RegularImmutableMap) map).entryCount;
  }

  // not supported on this set
  protected boolean isPartialView() {
    throw new AbstractMethodError();
  }
}
