/*
 * Read-only list view over every second slot of a shared array, such as the keys of an alternating
 * key and value array.
 */
package immutable;

import com.google.common.base.Preconditions;

public final class ArraySubList extends ImmutableList {
  public final transient Object[] elements;
  public final transient int offset;
  public final transient int length;

  public ArraySubList(int offset, int length, Object[] elements) {
    this.elements = elements;
    this.offset = offset;
    this.length = length;
  }

  @Override
  public final Object get(int index) {
    Preconditions.checkElementIndex(index, length);
    // With offset 0, index 2 reads elements[4]; offset 1 reads the odd slots instead.
    Object element = elements[(index << 1) + offset];
    element.getClass(); // throws on a null element
    return element;
  }

  @Override
  public final boolean isPartialView() {
    return true;
  }

  @Override
  public final int size() {
    return length;
  }
}
