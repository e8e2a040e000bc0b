// Stand-in for the Firebase Auth API backend client (firebase-auth, not served here): there is no
// auth backend here, so a request handed to it is not sent anywhere.
package aa;

import com.google.android.gms.internal.ads.ps0;
import com.google.android.gms.internal.firebase_auth_api.e_2;

public class a_2 {
    public void v(e_2 request, ps0 callback) {
    }
}
