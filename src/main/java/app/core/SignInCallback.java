/*
 * A Callback<UserStateDetails> for the AWS mobile client that only logs what it receives: success
 * logs the UserStateDetails and failure logs the exception message. Neither path changes any state
 * or rethrows.
 */
package app.core;

import android.util.Log;

import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.UserStateDetails;

public final class SignInCallback implements Callback<UserStateDetails> {
    public SignInCallback() {
    }

    @Override
    public final void onError(Exception e) {
        Log.d("AutoBackUpService", "signInUser: aws token not generated ");
        Log.d("userStateDetails", "userStateDetails = " + e.getMessage());
    }

    @Override
    public void onResult(UserStateDetails userStateDetails) {
        Log.d("AutoBackUpService", "signInUser: aws token generated ");
        Log.d("userStateDetails", "userStateDetails = " + userStateDetails);
    }
}
