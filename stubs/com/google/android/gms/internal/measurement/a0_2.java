// Stand-in for an internal class of Google Play services measurement (not served here): a function that builds a new map from a value.
package com.google.android.gms.internal.measurement;

public interface a0_2 {
    w3_2 b(n_2 value);
}
