package app.db;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.GetTokenResult;

/**
 * Success listener of the cloud screen's ID-token request: logs that a token was received.
 */
public final class TaskSuccessListener implements OnSuccessListener<GetTokenResult> {
    @Override
    public void onSuccess(GetTokenResult result) {
        String token = result.getToken();
        if (token != null) {
            Log.d("TagOfidToken", "ID token received");
        }
    }
}
