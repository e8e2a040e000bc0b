package auth.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.facebook.FacebookException;
import com.facebook.FacebookRequestError;
import com.facebook.FacebookSdk;
import com.facebook.FacebookServiceException;
import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginClient;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FacebookLoginPiecesTest {

    private static LoginClient.Request request() {
        return new LoginClient.Request(LoginBehavior.NATIVE_WITH_FALLBACK, Collections.singleton("email"),
                DefaultAudience.FRIENDS, "rerequest", "app-id", "auth-id");
    }

    // A request error needs an initialised SDK; its background work (settings fetches) is dropped, and
    // the SDK is marked uninitialised again so later tests initialise it with their own context.
    private static FacebookRequestError requestError(int code, String type, String message) throws Exception {
        FacebookSdk.setExecutor(task -> { });
        FacebookSdk.setApplicationId("123");
        FacebookSdk.setClientToken("client-token");
        FacebookSdk.sdkInitialize(ApplicationProvider.getApplicationContext());
        Field initialized = FacebookSdk.class.getDeclaredField("sdkInitialized");
        initialized.setAccessible(true);
        try {
            return new FacebookRequestError(code, type, message);
        } finally {
            ((AtomicBoolean) initialized.get(null)).set(false);
        }
    }

    @Test
    public void targetAppIsFoundByItsLowercaseNameAndFallsBackToFacebook() {
        assertSame(TargetApp.INSTAGRAM, TargetApp.fromString("instagram"));
        assertSame(TargetApp.FACEBOOK, TargetApp.fromString("facebook"));
        assertSame(TargetApp.FACEBOOK, TargetApp.fromString("unknown"));
    }

    @Test
    public void successRunnableCompletesWithExtrasOrWithTheVerificationError() {
        LoginClient.Request request = request();
        Bundle extras = new Bundle();
        List<Object[]> calls = new ArrayList<>();
        FacebookException[] failure = {null};
        LoginHandler handler = new LoginHandler() {
            @Override public void verifyResultExtras(Bundle values, LoginClient.Request r) {
                if (failure[0] != null) throw failure[0];
            }
            @Override public void completeLogin(LoginClient.Request r, Bundle values, FacebookException error) {
                calls.add(new Object[] {r, values, error});
            }
        };
        new SuccessRunnable(handler, request, extras).run();
        failure[0] = new FacebookException("bad extras");
        new SuccessRunnable(handler, request, extras).run();

        assertEquals(2, calls.size());
        assertSame(request, calls.get(0)[0]);
        assertSame(extras, calls.get(0)[1]);
        assertNull(calls.get(0)[2]);
        assertNull(calls.get(1)[1]);
        assertSame(failure[0], calls.get(1)[2]);
    }

    @Test
    public void errorRunnableProcessesValidExtrasAndReportsServiceAndOtherErrors() throws Exception {
        LoginClient.Request request = request();
        Bundle extras = new Bundle();
        List<String> log = new ArrayList<>();
        RuntimeException[] failure = {null};
        GraphLoginHandler handler = new GraphLoginHandler() {
            @Override public void validateExtras(Bundle e, LoginClient.Request r) {
                if (failure[0] != null) throw failure[0];
            }
            @Override public void processExtras(Bundle e, LoginClient.Request r) {
                log.add("processed");
            }
            @Override public void completeWithError(LoginClient.Request r, String type, String message, String code) {
                assertSame(request, r);
                log.add(type + "|" + message + "|" + code);
            }
        };
        new ErrorRunnable(handler, request, extras).run();
        failure[0] = new FacebookServiceException(requestError(190, "OAuthException", "expired"), "x");
        new ErrorRunnable(handler, request, extras).run();
        failure[0] = new FacebookException("no network");
        new ErrorRunnable(handler, request, extras).run();

        assertEquals(List.of("processed", "OAuthException|expired|190", "null|no network|null"), log);
    }
}
