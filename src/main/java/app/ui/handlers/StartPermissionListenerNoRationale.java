/*
 * Dexter listener for the start screen's permission request. It continues the request straight
 * away when a rationale would be shown, calling the token without a null check. When all
 * permissions are granted, it opens the manage-storage dialog on API 30 or higher and shows the
 * permission state below that. A permanent denial goes to
 * StartActivity.checkPermissionsOrShowDialog, and other denials do nothing.
 */
package app.ui.handlers;

import android.os.Build;

import com.aws.myfirebackupapp.activities.StartActivity;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/** Handles the permission result and continues the request without showing a rationale. */
public final class StartPermissionListenerNoRationale implements MultiplePermissionsListener {
  public final StartActivity activity;

  public StartPermissionListenerNoRationale(StartActivity activity) {
    this.activity = activity;
  }

  /** {@inheritDoc} */
  @Override
  public final void onPermissionRationaleShouldBeShown(
      List<PermissionRequest> permissions, PermissionToken token) {
    // No rationale is shown: the request is continued directly.
    token.continuePermissionRequest();
  }

  /** {@inheritDoc} */
  @Override
  public final void onPermissionsChecked(MultiplePermissionsReport report) {
    Intrinsics.checkNotNullParameter(report, "report");
    if (report.areAllPermissionsGranted()) {
      int defaultCode = StartActivity.defaultCode;
      // SDK 30 is Android 11; below it the permission state is shown directly.
      if (Build.VERSION.SDK_INT >= 30) {
        activity.showManageStorageDialog();
      } else {
        activity.showPermissionState();
      }
    } else if (report.isAnyPermissionPermanentlyDenied()) {
      StartActivity.checkPermissionsOrShowDialog(activity);
    }
  }
}
