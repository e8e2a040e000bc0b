/*
 * Amplify failure callback that null-checks the failure, then logs it as an ApiException at error
 * level under MyAmplifyApp. The class holds no state, so the shared instance can serve every
 * caller.
 */
package app.ui.handlers;

import android.util.Log;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import kotlin.jvm.internal.Intrinsics;

/** Logs amplify query error. */
public final class QueryErrorLogger<T> implements Consumer {

  public static final QueryErrorLogger instance = new QueryErrorLogger();

  /** {@inheritDoc} */
  @Override
  public final void accept(Object obj) {
    ApiException exception = (ApiException) obj;
    Intrinsics.checkNotNullParameter(exception, "failure");
    Log.e("MyAmplifyApp", "could not query datastore ", exception);
  }
}
