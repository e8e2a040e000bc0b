/*
 * Amplify query failure callback that casts the failure to ApiException and logs it at error level
 * under MyAmplifyApp.
 */
package app.ui.handlers;

import android.util.Log;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

/** Logs amplify query error. */
public final class DatastoreErrorHandler implements Consumer {
  /** {@inheritDoc} */
  @Override
  public final void accept(Object obj) {
    ApiException exception = (ApiException) obj;
    Log.e("MyAmplifyApp", "could not query datastore ", exception);
  }
}
