/*
 * Immutable list backed by the first length slots of an array; EMPTY is a shared zero-length
 * instance. The internalArray methods expose that array with the range [0, length), so callers can
 * read it directly.
 */
package immutable;

import com.google.common.base.Preconditions;

public final class RegularImmutableList extends ImmutableList {

  public static final RegularImmutableList EMPTY =
      new RegularImmutableList(0, new Object[0]);
  public final transient Object[] elements;
  public final transient int length;

  public RegularImmutableList(int length, Object[] elements) {
    this.elements = elements;
    this.length = length;
  }

  @Override
  public final Object get(int index) {
    Preconditions.checkElementIndex(index, length);
    Object element = elements[index];
    element.getClass(); // throws on a null element
    return element;
  }

  @Override
  public final int copyIntoArray(Object[] dst) {
    // Copies into dst from slot 0 and returns the count. dst needs room for length elements, or
    // arraycopy throws IndexOutOfBoundsException.
    System.arraycopy(elements, 0, dst, 0, length);
    return length;
  }

  @Override
  public final int internalArrayStart() {
    return 0;
  }

  @Override
  public final int internalArrayEnd() {
    return length;
  }

  @Override
  public final Object[] internalArray() {
    return elements;
  }

  @Override
  public final boolean isPartialView() {
    return false;
  }

  @Override
  public final int size() {
    return length;
  }
}
