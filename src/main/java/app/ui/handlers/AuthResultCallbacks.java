/*
 * Handles two unrelated callbacks for whichever activity it wraps. The observer path expects a
 * MainActivity and reacts to a download-finished flag. The task path expects a SignInActivity and
 * reacts to the result of an anonymous Firebase sign-in.
 */
package app.ui.handlers;

import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.aws.myfirebackupapp.activities.MainActivity;
import com.aws.myfirebackupapp.activities.SignInActivity;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Observes the download-finished flag of [MainActivity] and receives the result
 * of the anonymous sign-in started by [SignInActivity].
 */
public final class AuthResultCallbacks
        implements Observer<Object>,
        com.google.android.gms.tasks.OnCompleteListener {

    public final AppCompatActivity activity;

    public AuthResultCallbacks(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        // A true value replaces the current destination with the download-success screen: it pops
        // the current entry first, then navigates.
        MainActivity a = (MainActivity) activity;
        Boolean fileDownloaded = (Boolean) it;
        if (fileDownloaded) {
            androidx.navigation.NavController navController = androidx.navigation.Navigation.findNavController(a, R.id.fragmentContainerView);
            navController.popBackStack();
            navController.navigate(R.id.downLoadedSuccessfulyFragment, null);
            // Setting the flag back to false means a later delivery of the same LiveData value
            // does not navigate again.
            a.viewModel.repository.downloadCompleted.setValue(false);
        }
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        SignInActivity a = (SignInActivity) activity;
        if (task.isSuccessful()) {
            Log.d("asGuest", "signInAnonymously:success");
            // The guest coroutine runs on the IO dispatcher in a fresh scope and is not awaited,
            // so handleSignedInUser below runs right away with the current user.
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> new SignInGuestCoroutine(a).invoke(cont));
            FirebaseAuth mAuth = a.mAuth;
            a.handleSignedInUser(mAuth.getCurrentUser());
        } else {
            // On failure the code only logs and shows a toast; nothing else is started.
            Log.w("asGuest", "signInAnonymously:failure", task.getException());
            Toast.makeText(a.getBaseContext(), "Authentication failed.", Toast.LENGTH_SHORT).show();
        }
    }
}
