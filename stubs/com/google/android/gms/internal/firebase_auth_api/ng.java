// Stand-in for a call of the Firebase Auth API client (firebase-auth, not served here): set up with
// the app and the callbacks, then handed to the client (qg) to run.
package com.google.android.gms.internal.firebase_auth_api;

import android.app.Activity;

import com.google.firebase.FirebaseApp;

import java.util.concurrent.Executor;

public abstract class ng {
    public FirebaseApp app;
    public Activity activity;
    public Object callbacks;
    public String phoneNumber;
    public Executor executor;

    // The app as Firebase Auth holds it.
    public void d(t9.e_2 app) {
        this.app = app == null ? null : app.app;
    }

    // The listener told of the call's token response.
    public Object tokenListener;

    public void c(Object tokenListener) {
        this.tokenListener = tokenListener;
    }

    public void f(Activity activity, Object callbacks, String phoneNumber, Executor executor) {
        this.activity = activity;
        this.callbacks = callbacks;
        this.phoneNumber = phoneNumber;
        this.executor = executor;
    }
}
