/*
 * Dispatches a click by kind, casting listener to the object that kind expects. Kind 0 starts a
 * Facebook login from the sign-in screen with read permissions and registers the callback that
 * receives its result, kind 1 dismisses a dialog, and any other kind applies the audios select-all
 * checkbox in the quick backup screen.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.ui.binding.BackupActivityBinding;
import app.ui.binding.SignInBaseBinding;

import com.aws.myfirebackupapp.activities.SignInActivity;
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.sub_fragments.QuickBackupFragment;

import java.util.Collection;

import com.facebook.internal.CallbackManagerImpl;
import kotlin.collections.ArraysKt;
import login.FacebookSessionManager;
import com.facebook.login.LoginClient;
import login.LoginResultCallback;
import com.facebook.login.LoginConfiguration;
import com.facebook.FacebookException;

// Click listener for sign-in, dialogs and backup selection; kind selects the action
public final class DialogClickHandler implements View.OnClickListener {
  public final int kind;
  public final View.OnCreateContextMenuListener listener;

  public DialogClickHandler(View.OnCreateContextMenuListener listener, int kind) {
    this.kind = kind;
    this.listener = listener;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0: {
        SignInActivity activity = (SignInActivity) listener;
        SignInBaseBinding binding = activity.binding;
        binding.progressBar.setVisibility(0);
        Log.d("FB_TAG", "faceBook login button clicked");
        FacebookSessionManager manager = FacebookSessionManager.Companion.getInstance();
        // Only read permissions may go into this request; any permission the manager classes as a
        // publish permission aborts the click with FacebookException before login starts.
        Collection<String> permissions = (Collection<String>) ArraysKt.asList(new String[]{"email", "public_profile"});
        for (String permission : permissions) {
          if (FacebookSessionManager.Companion.isPublishPermission(permission)) {
            throw new FacebookException("Cannot pass a publish or manage permission (" + permission
                + ") to a request for read authorization");
          }
        }
        LoginConfiguration settings = new LoginConfiguration(permissions);
        Log.w(FacebookSessionManager.TAG,
            "You're calling logging in Facebook with an activity supports androidx activity result APIs. Please follow our document to upgrade to new APIs to avoid overriding onActivityResult().");
        // The request is built from the checked permissions and launched through the activity.
        LoginClient.Request request = manager.createLoginRequest(settings);
        manager.startLogin(new FacebookSessionManager.ActivityStarter(activity), request);
        // Register the login result callback for the login request code
        FacebookSessionManager resultManager = FacebookSessionManager.Companion.getInstance();
        CallbackManagerImpl callbackManager = (CallbackManagerImpl) activity.callbackManager;
        FacebookLoginCallback callback = new FacebookLoginCallback(activity);
        // Registers the result callback under the Login request code, pairing
        // FacebookLoginCallback for this activity with the shared session manager.
        int requestCode = CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode();
        LoginResultCallback resultCallback = new LoginResultCallback(resultManager, callback);
        callbackManager.registerCallback(requestCode, resultCallback);
        break;
      }
      case 1: {
        Dialog dialog = (Dialog) listener;
        dialog.dismiss();
        break;
      }
      default: {
        QuickBackupFragment fragment = (QuickBackupFragment) listener;
        BackupActivityBinding binding = fragment.binding;
        AppCompatCheckBox selectAllAudios = binding.selectAllAudios;
        // 3 is the category argument here for audios, as 4 is for documents in ButtonClickHandler.
        fragment.setCategorySelected(selectAllAudios, 3);
        break;
      }
    }
  }
}
