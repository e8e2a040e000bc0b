// Stand-in for the pending task registry of Google Play services base (its map is private there).
package registry;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class SourceRegistry {
    public final Map<TaskCompletionSource<?>, Boolean> sources = Collections.synchronizedMap(new WeakHashMap<>());
}
