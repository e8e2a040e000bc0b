/*
 * An Amplify error callback that casts its argument to ApiException and logs it with its stack
 * trace under MyAmplifyApp as a failed update.
 */
package app.ui.handlers;

import android.util.Log;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;
import kotlin.jvm.internal.Intrinsics;

/** Simple error callback */
public final class UpdateErrorConsumer implements Consumer {
    @Override
    public final void accept(Object o) {
        ApiException error = (ApiException) o;
        Intrinsics.checkNotNullParameter(error, "error");
        Log.e("MyAmplifyApp", "updated failed", error);
    }
}
