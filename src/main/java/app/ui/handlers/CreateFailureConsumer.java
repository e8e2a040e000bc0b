/*
 * Amplify failure callback that logs the ApiException from a failed create under the MyAmplifyApp
 * tag; any other argument type throws ClassCastException.
 */
package app.ui.handlers;

import android.util.Log;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

public final class CreateFailureConsumer implements Consumer {

    @Override
    public final void accept(Object obj) {
        ApiException apiException = (ApiException) obj;
        Log.e("MyAmplifyApp", "Create failed", apiException);
    }
}
