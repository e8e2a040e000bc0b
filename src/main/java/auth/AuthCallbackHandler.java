/*
 * One handler class implements three callback interfaces, yp0, de0 and rg. Its three Object fields
 * mean different things depending on which callback an instance serves. e copies the th argument's
 * x into the e_2 request's A field and passes the request on through the client. g turns an error
 * code into a Status with i_2.a and hands it to the callback. c forwards the three fields to the
 * wn0 target.
 */
package auth;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.ak1;
import com.google.android.gms.internal.ads.bd0;
import com.google.android.gms.internal.ads.de0;
import com.google.android.gms.internal.ads.i50;
import com.google.android.gms.internal.ads.i90;
import com.google.android.gms.internal.ads.iw0;
import com.google.android.gms.internal.ads.ka_2;
import com.google.android.gms.internal.ads.ps0;
import com.google.android.gms.internal.ads.wn0;
import com.google.android.gms.internal.ads.yp0;
import com.google.android.gms.internal.ads.z71;
import com.google.android.gms.internal.firebase_auth_api.e_2;
import com.google.android.gms.internal.firebase_auth_api.of;
import com.google.android.gms.internal.firebase_auth_api.rg;
import com.google.android.gms.internal.firebase_auth_api.th;

import z9.i_2;

public final class AuthCallbackHandler implements yp0, de0, rg {
    public final Object callback;
    public final Object request;
    public final Object client;

    /**
     * The argument order differs from the field order: the first argument goes to request and the
     * second to callback.
     */
    public AuthCallbackHandler(Object request, Object callback, Object client) {
        this.request = request;
        this.callback = callback;
        this.client = client;
    }

    public AuthCallbackHandler(ka_2 client, e_2 request, of callback) {
        this.client = client;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void e(Object token) {
        e_2 request = (e_2) this.request;
        request.A = ((th) token).x;
        ((aa.a_2) ((ka_2) this.client).x).v(request, new ps0(this, this, 0));
    }

    @Override
    public final void f(boolean loaded) {
        iw0 loadConfig = (iw0) this.request;
        bd0 webViewHolder = (bd0) this.callback;
        i90 resultCallback = (i90) this.client;
        // When loading succeeded, settings.a is passed to the holder's s() result only if both are
        // non-null, and then the result callback's c() is called. Otherwise b() receives a z71
        // error with code 1.
        if (loaded) {
            ak1 settings = loadConfig.a;
            if (settings.a != null && webViewHolder.s() != null) {
                webViewHolder.s().G4(settings.a);
            }
            resultCallback.c();
            return;
        }
        loadConfig.getClass();
        resultCallback.b(new z71(1, "Html video Web View failed to load."));
    }

    @Override
    public final void c(Object target) {
        ((wn0) target).e((i50) this.request, (String) this.callback, (String) this.client);
    }

    @Override
    public final void g(String errorCode) {
        Status status = i_2.a(errorCode);
        ((of) this.callback).c(status);
    }
}
