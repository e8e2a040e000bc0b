package com.aws.myfirebackupapp.utils;

import android.util.Log;

import app.core.BaseApplication;

import com.amplifyframework.AmplifyException;
import com.amplifyframework.api.aws.AWSApiPlugin;
import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.storage.s3.AWSS3StoragePlugin;

/**
 * The application. Its generated base, BaseApplication, builds the Hilt graph (ApplicationComponent)
 * and runs the injection before Application.onCreate. Amplify gets its auth, storage and API plugins
 * and its configuration here, as AnotherAutoBackUpWorker does, so the screens can use it from the
 * start.
 */
public class App extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        // Amplify is one per process: a second App in the same process (tests) finds it set up.
        if (!Amplify.Storage.getPlugins().isEmpty()) {
            return;
        }
        try {
            Amplify.addPlugin(new AWSCognitoAuthPlugin());
            Amplify.addPlugin(new AWSS3StoragePlugin());
            Amplify.addPlugin(new AWSApiPlugin());
            Amplify.configure(this);
            Log.d("App", "Initialized Amplify");
        } catch (AmplifyException error) {
            Log.e("App", "Could not initialize Amplify", error);
        }
    }
}
