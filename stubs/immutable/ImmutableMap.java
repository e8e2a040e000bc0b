// Stand-in for Guava's com.google.common.collect.ImmutableMap (its constructor is package-private
// in Guava, so the map here cannot extend it). The views read RegularImmutableMap's key, value
// pairs, the only kind of map in this package.
package immutable;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

public abstract class ImmutableMap extends AbstractMap {

  @Override
  public abstract Object get(Object key);

  @Override
  public boolean containsKey(Object key) {
    return get(key) != null;
  }

  @Override
  public Set entrySet() {
    RegularImmutableMap map = (RegularImmutableMap) this;
    return new ImmutableMapEntrySet(this, map.alternatingElements, map.entryCount);
  }

  @Override
  public Set keySet() {
    RegularImmutableMap map = (RegularImmutableMap) this;
    return new ImmutableMapKeySet(this, new ArraySubList(0, map.entryCount, map.alternatingElements));
  }

  @Override
  public Collection values() {
    RegularImmutableMap map = (RegularImmutableMap) this;
    return new ArraySubList(1, map.entryCount, map.alternatingElements);
  }

  @Override
  public final Object put(Object key, Object value) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final Object remove(Object key) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void clear() {
    throw new UnsupportedOperationException();
  }
}
