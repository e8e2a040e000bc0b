// Stand-in for Guava's com.google.common.collect.ImmutableSet (its constructor and the members
// below are package-private in Guava, so the set classes here cannot extend it).
package immutable;

import java.util.AbstractSet;

public abstract class ImmutableSet extends AbstractSet {
  private transient ImmutableList asList;

  abstract boolean isPartialView();

  @Override
  public abstract IndexedListIterator iterator();

  /** Copies the elements into dst from index 0 and returns how many were written. */
  public int copyIntoArray(Object[] dst) {
    int i = 0;
    for (Object element : this) {
      dst[i++] = element;
    }
    return i;
  }

  /** A list view of the set in iteration order, built once. */
  public ImmutableList asList() {
    ImmutableList result = asList;
    return result == null ? (asList = createAsList()) : result;
  }

  public ImmutableList createAsList() {
    Object[] elements = toArray();
    return new RegularImmutableList(elements.length, elements);
  }

  @Override
  public final boolean add(Object e) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean remove(Object o) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void clear() {
    throw new UnsupportedOperationException();
  }
}
