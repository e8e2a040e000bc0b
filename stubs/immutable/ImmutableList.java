// Stand-in for Guava's com.google.common.collect.ImmutableList (its constructor and the members
// below are package-private in Guava, so the list classes here cannot extend it).
package immutable;

import java.util.AbstractList;
import java.util.RandomAccess;

public abstract class ImmutableList extends AbstractList implements RandomAccess {

  abstract boolean isPartialView();

  /** Copies the elements into dst from index 0 and returns how many were written. */
  public int copyIntoArray(Object[] dst) {
    int size = size();
    for (int i = 0; i < size; i++) {
      dst[i] = get(i);
    }
    return size;
  }

  /** The backing array when the list is a plain range of one, else null. */
  public Object[] internalArray() {
    return null;
  }

  public int internalArrayStart() {
    throw new UnsupportedOperationException();
  }

  public int internalArrayEnd() {
    throw new UnsupportedOperationException();
  }

  @Override
  public IndexedListIterator iterator() {
    return listIterator(0);
  }

  @Override
  public IndexedListIterator listIterator() {
    return listIterator(0);
  }

  @Override
  public IndexedListIterator listIterator(int index) {
    return new IndexedListIterator(size(), index) {
      @Override
      protected Object get(int i) {
        return ImmutableList.this.get(i);
      }
    };
  }
}
