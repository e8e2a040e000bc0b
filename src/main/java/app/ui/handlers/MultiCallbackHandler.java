/*
 * Implements four callback interfaces in one class, each casting target to the type it needs.
 * Failures go to UploadService and task completion to SignInActivity. LiveData changes go to
 * MainActivity or QuickBackupFragment, and ad dismissal to StartActivity or MainFragment, both
 * chosen by kind. Only the observer and dismiss paths read kind, so an instance works only for the
 * interface whose target type matches. On a successful sign-in, SignInAccessTokenCoroutine is
 * launched on the IO dispatcher without waiting, and the user is then passed straight to
 * handleSignedInUser.
 */
package app.ui.handlers;

import android.content.ComponentCallbacks;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.aws.myfirebackupapp.activities.MainActivity;
import com.aws.myfirebackupapp.activities.SignInActivity;
import com.aws.myfirebackupapp.activities.StartActivity;
import com.aws.myfirebackupapp.background_service.UploadService;
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.MainFragment;
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.sub_fragments.QuickBackupFragment;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;
import com.google.android.gms.internal.ads.nf0;
import com.google.firebase.auth.FirebaseAuth;

import ads.AdManager;
import app.ui.binding.DrawerBaseBinding;
import app.ui.binding.SignInBaseBinding;

import java.util.List;
import java.util.Objects;

public final class MultiCallbackHandler implements Observer, com.google.android.gms.tasks.OnCompleteListener, AdManager.OnDismissListener, com.google.android.gms.tasks.OnFailureListener {

    // Selects which of the bundled callbacks runs
    public final int kind;

    /**
     * Declared as ComponentCallbacks so activities, fragments and services can all be held; each
     * method casts it to one concrete type.
     */
    public final ComponentCallbacks target;

    public MultiCallbackHandler(ComponentCallbacks target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFailure(Exception e10) {
        UploadService uploadService = (UploadService) this.target;
        // The log line is built by nf0.b from the exception and a builder seeded with "exception:
        // ", and is written at error level under the service's tag.
        String message = nf0.b(e10, new StringBuilder("exception: "));
        Log.e(uploadService.logTag, message);
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        SignInActivity signInActivity = (SignInActivity) this.target;
        if (task.isSuccessful()) {
            Log.d("FB_TAG", "signInWithCredential:success");
            FirebaseAuth firebaseAuth = signInActivity.mAuth;
            com.google.firebase.auth.FirebaseUser user = firebaseAuth.getCurrentUser();
            // launch returns at once and the coroutine runs on an IO thread in a fresh scope, so
            // handleSignedInUser below may run before it finishes.
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> new SignInAccessTokenCoroutine(signInActivity).invoke(cont));
            signInActivity.handleSignedInUser(user);
        } else {
            SignInBaseBinding signInBaseBinding = signInActivity.binding;
            // A failed task hides the progress bar (4, View.INVISIBLE) and shows the exception
            // text in a short toast.
            signInBaseBinding.progressBar.setVisibility(4);
            Log.w("FB_TAG", "signInWithCredential:failure", task.getException());
            Toast.makeText(signInActivity.getBaseContext(), "Authentication failed. " + task.getException(), 0).show();
        }
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        ComponentCallbacks componentCallbacks = this.target;
        switch (kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) componentCallbacks;
                String str = (String) obj;
                Log.d("titleTxt", "value= " + str);
                // The header view is shown only on the two main screens
                if (!Objects.equals(str, mainActivity.getString(R.string.myPhone)) && !Objects.equals(str, mainActivity.getString(R.string.myCloud))) {
                    DrawerBaseBinding drawerBaseBinding = mainActivity.binding;
                    drawerBaseBinding.appBar.endIcon.setVisibility(8);
                    return;
                }
                DrawerBaseBinding drawerBaseBinding = mainActivity.binding;
                drawerBaseBinding.appBar.endIcon.setVisibility(0);
                return;
            default:
                QuickBackupFragment quickBackupFragment = (QuickBackupFragment) componentCallbacks;
                List list = (List) obj;
                String message = "init: listSize " + list.size() + " ";
                Log.d(quickBackupFragment.logTag, message);
                // isFirstLoad is set true for an empty list and false otherwise, on every
                // emission.
                quickBackupFragment.isFirstLoad = list.isEmpty();
                return;
        }
    }

    @Override
    public final void onDismiss() {
        int kind = this.kind;
        ComponentCallbacks componentCallbacks = this.target;
        switch (kind) {
            case 2:
                StartActivity startActivity = (StartActivity) componentCallbacks;
                // Kind 2 opens SignInActivity once the ad closes; StartActivity itself is not
                // finished here.
                startActivity.startActivity(new Intent(startActivity, SignInActivity.class));
                return;
            default:
                MainFragment mainFragment = (MainFragment) componentCallbacks;
                View view = mainFragment.myView;
                androidx.navigation.NavController navController = androidx.navigation.Navigation.findNavController(view);
                Bundle bundle = new Bundle();
                // Every kind other than 2 takes this branch, navigating from MainFragment's stored
                // view with fragmentNum 1.
                bundle.putInt("fragmentNum", 1);
                navController.navigate(R.id.navigateToAllDataFragmentFromMainFragment, bundle);
                return;
        }
    }
}
