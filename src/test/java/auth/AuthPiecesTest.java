package auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Activity;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.ak1;
import com.google.android.gms.internal.ads.bd0;
import com.google.android.gms.internal.ads.i90;
import com.google.android.gms.internal.ads.iw0;
import com.google.android.gms.internal.ads.ka_2;
import com.google.android.gms.internal.ads.ps0;
import com.google.android.gms.internal.ads.rw;
import com.google.android.gms.internal.ads.z71;
import com.google.android.gms.internal.firebase_auth_api.e_2;
import com.google.android.gms.internal.firebase_auth_api.of;
import com.google.android.gms.internal.firebase_auth_api.th;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;

import auth.internal.PhoneVerificationCallbacks;
import auth.internal.PhoneVerificationStarter;
import authsupport.AppIdentity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthPiecesTest {

    @Test
    public void loadResultForwardsSettingsAndReportsSuccessOrErrorCodeOne() {
        List<Object> seen = new ArrayList<>();
        iw0 config = new iw0();
        config.a = new ak1();
        config.a.a = "settings";
        bd0 holder = new bd0() {
            @Override public void G0(String name, rw handler) { }
            @Override public WebView s() { return seen::add; }
        };
        i90 result = new i90() {
            @Override public void c() { seen.add("ok"); }
            @Override public void b(z71 error) { seen.add(error.code + ":" + error.getMessage()); }
        };
        AuthCallbackHandler handler = new AuthCallbackHandler(config, holder, result);
        handler.f(true);
        handler.f(false);
        assertEquals(List.of("settings", "ok", "1:Html video Web View failed to load."), seen);
    }

    @Test
    public void tokenIsWrittenIntoTheRequestBeforeItGoesToTheClientAndErrorsReachTheCallback() {
        List<Object> sent = new ArrayList<>();
        ka_2 client = new ka_2();
        client.x = new aa.a_2() {
            @Override public void v(e_2 request, ps0 callback) { sent.add(request.A); sent.add(request); }
        };
        e_2 request = new e_2();
        Status[] status = {null};
        of callback = new of() {
            @Override public void c(Status s) { status[0] = s; }
        };
        AuthCallbackHandler handler = new AuthCallbackHandler(client, request, callback);
        handler.e(new th("refresh", "access-token", 3600L, "Bearer"));
        handler.g("ERROR_INVALID_CUSTOM_TOKEN");

        assertEquals("access-token", sent.get(0));
        assertSame(request, sent.get(1));
        assertEquals("ERROR_INVALID_CUSTOM_TOKEN", status[0].getStatusMessage());
    }

    @Test
    public void phoneVerificationAcceptsUpTo120SecondsAfterConversionWithOrWithoutIdentity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PhoneVerificationCallbacks callbacks = new PhoneVerificationCallbacks() {
            @Override public void onVerified(PhoneAuthCredential credential) { }
            @Override public void onFailed(FirebaseException exception) { }
        };
        FirebaseAuth auth = FirebaseAuth.getInstance();
        AppIdentity identity = new AppIdentity();
        identity.primaryId = "id";
        new PhoneVerificationStarter(auth, "+15550100", 2, TimeUnit.MINUTES, callbacks, activity, Runnable::run)
                .onComplete(Tasks.forResult(identity));
        new PhoneVerificationStarter(auth, "+15550100", 0, TimeUnit.SECONDS, callbacks, activity, Runnable::run)
                .onComplete(Tasks.forException(new Exception("no identity")));
        PhoneVerificationStarter tooLong = new PhoneVerificationStarter(auth, "+15550100", 121000,
                TimeUnit.MILLISECONDS, callbacks, activity, Runnable::run);
        assertThrows(IllegalArgumentException.class, () -> tooLong.onComplete(Tasks.forResult(identity)));
    }
}
