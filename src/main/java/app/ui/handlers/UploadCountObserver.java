/*
 * LiveData observer for the auto backup screen's app uploads. Each emitted Integer is the number
 * of uploaded app files. It is logged under the activity's log tag together with the total from
 * its InstalledAppsLoader, then shown as a backup and remaining summary in the title text.
 */
package app.ui.handlers;

import android.util.Log;

import com.aws.myfirebackupapp.activities.AutoBackUpActivity;

import app.scan.InstalledAppsLoader;
import app.ui.binding.SettingsBaseBinding;
import kotlin.jvm.internal.Intrinsics;

/** Updates UI with backup progress counts. */
public final class UploadCountObserver implements androidx.lifecycle.Observer<Object> {
  public final AutoBackUpActivity activity;

  public UploadCountObserver(AutoBackUpActivity activity) {
    this.activity = activity;
  }

  /** {@inheritDoc} */
  @Override
  public final void onChanged(Object any) {
    Integer integer = (Integer) any;
    int defaultIndex = AutoBackUpActivity.DEFAULT_INDEX;
    AutoBackUpActivity autoBackUpActivity = activity;
    Intrinsics.checkNotNullParameter(autoBackUpActivity, "this$0");
    // Log the number of uploaded app files.
    StringBuilder sb = new StringBuilder("getDbAppsListList: ");
    sb.append(integer);
    Log.d(autoBackUpActivity.logTag, sb.toString());
    StringBuilder sb2 = new StringBuilder("totalNumOfApps: ");
    // An unset fileScanner throws UninitializedPropertyAccessException, reported as
    // fetchAppsFromStorage, instead of logging a total.
    InstalledAppsLoader installedAppsLoader = autoBackUpActivity.fileScanner;
    if (installedAppsLoader == null) {
      Intrinsics.throwUninitializedPropertyAccessException("fetchAppsFromStorage");
      throw null;
    }
    sb2.append(installedAppsLoader.appCount);
    Log.d(autoBackUpActivity.logTag, sb2.toString());

    // Update backup summary text.
    InstalledAppsLoader installedAppsLoader2 = autoBackUpActivity.fileScanner;
    if (installedAppsLoader2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("fetchAppsFromStorage");
      throw null;
    }
    long appCount = installedAppsLoader2.appCount;
    // A null count is logged as the text null above, then stops here with a NullPointerException
    // before intValue unboxes it.
    Intrinsics.checkNotNullExpressionValue(integer, "numOfFilesUploaded");
    // appCount is a long, so the difference is too: 12 apps with 5 uploaded give 7, displayed as
    // "(5) backup (7) remaining".
    long remaining = appCount - integer.intValue();
    StringBuilder summaryBuilder = new StringBuilder("(");
    summaryBuilder.append(integer);
    summaryBuilder.append(") backup (");
    summaryBuilder.append(remaining);
    summaryBuilder.append(") remaining");
    String summary = summaryBuilder.toString();
    SettingsBaseBinding binding = autoBackUpActivity.binding;
    if (binding != null) {
      // Unlike the audio observer, this summary goes to titleText rather than summaryText.
      binding.titleText.setText(summary);
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
  }
}
