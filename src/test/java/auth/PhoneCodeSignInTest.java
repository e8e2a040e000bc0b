package auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;

import auth.internal.EmptyParcelable;
import auth.internal.PhoneVerificationCallbacks;
import auth.internal.PhoneVerificationStarter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhoneCodeSignInTest {

    @Test
    public void sentCodeSignsInTheNumberAndAnotherCodeIsRefused() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> sentIds = new ArrayList<>();
        List<PhoneAuthCredential> verified = new ArrayList<>();
        PhoneVerificationCallbacks callbacks = new PhoneVerificationCallbacks() {
            @Override public void onCodeSent(String verificationId, EmptyParcelable token) { sentIds.add(verificationId); }
            @Override public void onVerified(PhoneAuthCredential credential) { verified.add(credential); }
            @Override public void onFailed(FirebaseException exception) { }
        };
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // No app identity (no reCAPTCHA here): the verification still goes ahead and sends a code.
        new PhoneVerificationStarter(auth, "+15550123", 60, TimeUnit.SECONDS, callbacks, activity, Runnable::run)
                .onComplete(Tasks.forResult(new z9.b0_2(null, null)));
        assertEquals(1, sentIds.size());
        assertEquals(1, verified.size());
        PhoneAuthCredential credential = verified.get(0);
        assertEquals(sentIds.get(0), credential.verificationId);

        String wrongCode = credential.smsCode.equals("000000") ? "000001" : "000000";
        Task<AuthResult> refused = auth.signInWithCredential(new PhoneAuthCredential(credential.verificationId, wrongCode, null));
        assertFalse(refused.isSuccessful());

        Task<AuthResult> signedIn = auth.signInWithCredential(credential);
        assertTrue(signedIn.isSuccessful());
        assertNotNull(auth.getCurrentUser());
        assertEquals("+15550123", auth.getCurrentUser().getPhoneNumber());
        auth.signOut();
    }
}
