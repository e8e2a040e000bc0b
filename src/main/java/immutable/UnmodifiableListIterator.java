/*
 * Base list iterator whose add, set and remove always throw UnsupportedOperationException, so
 * subclasses supply only navigation.
 */
package immutable;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class UnmodifiableListIterator implements ListIterator, Iterator {

  @Deprecated @Override
  public final void add(Object e) {
    throwUnsupported();
  }

  @Deprecated @Override
  public final void set(Object e) {
    throwUnsupported();
  }

  @Override public final void remove() {
    throwUnsupported();
    throw null;
  }

  @Deprecated
  public final void throwUnsupported() {
    throw new UnsupportedOperationException();
  }
}
