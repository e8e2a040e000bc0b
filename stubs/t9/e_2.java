// Stand-in for the FirebaseApp as Firebase Auth's inlined code sees it (firebase-auth is not served
// here): the app (none when the app set none up), its application context (a) and its options (c).
package t9;

import android.content.Context;

import com.google.firebase.FirebaseApp;

public final class e_2 {
    public final FirebaseApp app;
    public final Context a;
    public final h_2 c;

    public e_2(FirebaseApp app) {
        this.app = app;
        this.a = app == null ? null : app.getApplicationContext();
        this.c = new h_2(app == null ? null : app.getOptions().getApiKey());
    }

    /** Fails once the app was deleted (FirebaseApp's own calls check that). */
    public void a() {
        if (app != null) {
            app.getName();
        }
    }
}
