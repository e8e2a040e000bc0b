// Stand-in for a Play services API client as Firebase Auth's inlined code names it (the SafetyNet
// client; play-services-safetynet is not served here): h runs the client's calls.
package a7;

import android.content.Context;

public class d_2 {
    public final Context context;
    public final b7.a0_2 h;

    public d_2(Context context) {
        this.context = context;
        this.h = new b7.a0_2();
    }
}
