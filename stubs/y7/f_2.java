// Stand-in for SafetyNet's client as Firebase Auth's inlined code names it (play-services-safetynet is
// not served here).
package y7;

import android.content.Context;

public final class f_2 extends a7.d_2 {
    public f_2(Context context) {
        super(context);
    }
}
