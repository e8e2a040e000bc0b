// Stand-in for an internal class of Google Play services measurement (not served here): a value held in its maps.
package com.google.android.gms.internal.measurement;

public class n_2 {
}
