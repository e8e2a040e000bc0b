/*
 * Drives the phone-number sign-in screen. onCreate inflates the data-bound layout and then calls
 * init, which needs the binding to exist. init gets the FirebaseAuth instance, wires the OTP
 * button and builds a PhoneVerificationCallbacks object whose three methods report progress
 * through processText. When a code is sent, the callback shows a message and schedules a deferred
 * task; a verified credential goes to FirebaseAuth for sign-in; a failure shows the exception
 * message in red.
 */
package com.aws.myfirebackupapp.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;
import com.google.firebase.auth.FirebaseAuth;

import app.ui.handlers.DeferredTask;
import app.ui.handlers.MultiClickListener;

import app.ui.binding.PhoneLoginBinding;

import com.google.firebase.FirebaseException;

import com.google.firebase.auth.PhoneAuthCredential;
import auth.internal.EmptyParcelable;
import auth.internal.PhoneVerificationCallbacks;

public final class SignInWithPhNumActivity extends AppCompatActivity {

    public PhoneLoginBinding binding;
    public FirebaseAuth auth;
    public static final int COMPANION_ID = 0;
    /**
     * Built in init and only assigned there; it stays null until onCreate has run.
     */
    public PhoneVerificationCallbacks verificationCallbacks;


    public final void init() {
        this.auth = FirebaseAuth.getInstance();
        this.binding.otpButton.setOnClickListener(new MultiClickListener(3, this));
        this.verificationCallbacks = new PhoneVerificationCallbacks() {
            @Override
            public void onCodeSent(String s, EmptyParcelable emptyParcelable) {
                SignInWithPhNumActivity.this.binding.processText.setText(getString(R.string.otpSent));
                SignInWithPhNumActivity.this.binding.processText.setVisibility(View.VISIBLE);
                // Handler() with no argument posts to the Looper of the calling thread, and 10000
                // ms is ten seconds.
                new Handler().postDelayed(new DeferredTask(0), 10000);
            }

            @Override
            public void onVerified(PhoneAuthCredential phoneauthcredential) {
                // The sign-in runs asynchronously, and its result goes only to the completion
                // listener added here.
                SignInWithPhNumActivity.this.auth.signInWithCredential(phoneauthcredential)
                        .addOnCompleteListener(new com.amplifyframework.api.aws.auth.b_2(1, SignInWithPhNumActivity.this));
            }

            @Override
            public void onFailed(FirebaseException firebaseexception) {
                SignInWithPhNumActivity.this.binding.processText.setText((firebaseexception.getMessage()));
                // The text color is set only in this method, so a message shown after a failure
                // keeps the red color.
                SignInWithPhNumActivity.this.binding.processText.setTextColor(Color.RED);
                SignInWithPhNumActivity.this.binding.processText.setVisibility(View.VISIBLE);
            }
        };
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (PhoneLoginBinding) DataBindingUtil.setContentView(this, R.layout.activity_sign_in_with_ph_num);
        // Must follow setContentView, because init reads binding.otpButton; calling it earlier
        // would throw a NullPointerException.
        init();
    }
}
