// Stand-in for an internal class of Google Play services measurement (not served here): a map of values keyed by name.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

public class w3_2 {
    public final Map<String, Object> values = new HashMap<>();
    public final Map<String, Boolean> d = new HashMap<>();

    /** A copy of this map. */
    public w3_2 a() {
        w3_2 copy = new w3_2();
        copy.values.putAll(values);
        copy.d.putAll(d);
        return copy;
    }

    public void e(String name, n_2 value) {
        values.put(name, value);
    }
}
