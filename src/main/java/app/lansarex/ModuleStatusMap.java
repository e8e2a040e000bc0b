/*
 * Map from module name to a progress value; markPending sets or resets a name's entry to 0.0 while
 * holding the object's lock.
 */
package app.lansarex;

import java.util.HashMap;

public final class ModuleStatusMap {

    public final HashMap progress = new HashMap();

    public ModuleStatusMap() {}

    public synchronized final void markPending(String moduleName) {
        progress.put(moduleName, 0.0);
    }

}
