package app.db;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/** Keeps the database live data that are active, so they are not collected while observed. */
public final class ObserverRegistry {
    public final Set<DatabaseLiveData<?>> observers = Collections.newSetFromMap(new IdentityHashMap<>());
}
