// Stand-in for firebase-analytics-ktx's holder of the Firebase.analytics instance (not served
// here): the instance, once made, and the lock the callers take to make it.
package x9;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class a_2 {
    public static volatile FirebaseAnalytics a;
    public static final Object b = new Object();

    private a_2() {
    }
}
