package login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginConfiguration;
import com.facebook.login.LoginManager;
import com.facebook.login.StartActivityDelegate;

/**
 * The Facebook login manager with the two steps of a read-permission login that the sign-in button
 * runs itself: building the request from a configuration and starting the Facebook login activity.
 */
public class FacebookSessionManager extends LoginManager {
    public static final String TAG = LoginManager.class.toString();
    public static final Companion Companion = new Companion();
    private static volatile FacebookSessionManager instance;

    public static final class Companion {
        private Companion() {
        }

        public FacebookSessionManager getInstance() {
            if (instance == null) {
                synchronized (FacebookSessionManager.class) {
                    if (instance == null) {
                        instance = new FacebookSessionManager();
                    }
                }
            }
            return instance;
        }

        public boolean isPublishPermission(String permission) {
            return LoginManager.isPublishPermission(permission);
        }
    }

    /** Starts the login activity for a result from the given activity. */
    public static final class ActivityStarter implements StartActivityDelegate {
        private final Activity activity;

        public ActivityStarter(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void startActivityForResult(Intent intent, int requestCode) {
            activity.startActivityForResult(intent, requestCode);
        }

        @Override
        public Activity getActivityContext() {
            return activity;
        }
    }

    public LoginClient.Request createLoginRequest(LoginConfiguration settings) {
        return createLoginRequestWithConfig(settings);
    }

    /**
     * Registers this manager for the login request code, then starts the Facebook login activity;
     * throws when no activity can handle the login intent.
     */
    public void startLogin(StartActivityDelegate starter, LoginClient.Request request) {
        int requestCode = CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode();
        CallbackManagerImpl.registerStaticCallback(requestCode, (resultCode, data) -> onActivityResult(resultCode, data));
        Intent intent = getFacebookActivityIntent(request);
        Activity activity = starter.getActivityContext();
        if (activity == null || activity.getPackageManager().resolveActivity(intent, 0) == null) {
            throw new FacebookException("Log in attempt failed: FacebookActivity could not be started."
                    + " Please make sure you added FacebookActivity to the AndroidManifest.");
        }
        starter.startActivityForResult(intent, LoginClient.Companion.getLoginRequestCode());
    }
}
