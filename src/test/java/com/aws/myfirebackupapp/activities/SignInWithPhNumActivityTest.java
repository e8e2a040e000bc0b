package com.aws.myfirebackupapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;

import androidx.test.core.app.ApplicationProvider;

import auth.internal.EmptyParcelable;
import auth.internal.PhoneVerificationCallbacks;

import com.aws.myfirebackupapp.utils.App;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Phone sign-in: the number's screen sends a code, and the code entered is checked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SignInWithPhNumActivityTest {

    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void aNumberGetsACodeTheRightCodeSignsInAndAWrongOneIsRefused() {
        SignInWithPhNumActivity phone = Robolectric.buildActivity(SignInWithPhNumActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), SignInWithPhNumActivity.class)).setup().get();
        // No number: the screen asks for one, in red.
        phone.binding.otpButton.performClick();
        assertEquals("Please enter your phone number", phone.binding.processText.getText().toString());
        assertEquals(Color.RED, phone.binding.processText.getCurrentTextColor());

        // The code sent to the number is the one the code step (the app's callbacks) gets back.
        PhoneVerificationCallbacks screen = phone.verificationCallbacks;
        List<PhoneAuthCredential> received = new ArrayList<>();
        phone.verificationCallbacks = new PhoneVerificationCallbacks() {
            @Override public void onCodeSent(String id, EmptyParcelable token) { screen.onCodeSent(id, token); }
            @Override public void onVerified(PhoneAuthCredential credential) { received.add(credential); }
            @Override public void onFailed(FirebaseException e) { screen.onFailed(e); }
        };
        phone.binding.countryCodeEditText.setText("1");
        phone.binding.phoneEditText.setText("5550177");
        phone.binding.otpButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Code sent", phone.binding.processText.getText().toString());
        PhoneAuthCredential sent = received.get(0);

        // A wrong code is refused: the error shows and no one is signed in.
        String wrong = sent.smsCode.equals("000000") ? "000001" : "000000";
        screen.onVerified(new PhoneAuthCredential(sent.verificationId, wrong, null));
        ShadowLooper.idleMainLooper();
        assertEquals("The sms verification code is invalid.", phone.binding.processText.getText().toString());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(shadowOf(phone).getNextStartedActivity());

        // The right code signs the number in and the main screen opens.
        screen.onVerified(sent);
        ShadowLooper.idleMainLooper();
        assertEquals("+15550177", FirebaseAuth.getInstance().getCurrentUser().getPhoneNumber());
        assertEquals(MainActivity.class.getName(), shadowOf(phone).getNextStartedActivity().getComponent().getClassName());
        assertTrue(phone.isFinishing());
    }
}
