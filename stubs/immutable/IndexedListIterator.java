// Stand-in for Guava's com.google.common.collect.AbstractIndexedListIterator (package-private in
// Guava, not reachable from here): a read-only list iterator over positions 0..size-1.
package immutable;

import java.util.NoSuchElementException;

public abstract class IndexedListIterator extends UnmodifiableListIterator {
  private final int size;
  private int position;

  protected IndexedListIterator(int size, int position) {
    if (position < 0 || position > size) {
      throw new IndexOutOfBoundsException("index " + position + " not in [0, " + size + "]");
    }
    this.size = size;
    this.position = position;
  }

  protected abstract Object get(int index);

  @Override
  public final boolean hasNext() {
    return position < size;
  }

  @Override
  public final Object next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    return get(position++);
  }

  @Override
  public final int nextIndex() {
    return position;
  }

  @Override
  public final boolean hasPrevious() {
    return position > 0;
  }

  @Override
  public final Object previous() {
    if (!hasPrevious()) {
      throw new NoSuchElementException();
    }
    return get(--position);
  }

  @Override
  public final int previousIndex() {
    return position - 1;
  }
}
