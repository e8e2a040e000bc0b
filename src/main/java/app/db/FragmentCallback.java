/*
 * Wraps one object that its three callbacks each cast to a different type. onDismiss treats it as
 * a MainFragment and navigates to the quick backup screen. onChanged treats it as a
 * CloudSelectedFragment and shows the observed string in secondText. apply treats it as a
 * RoomDatabase and ends its transaction, which closes the one UiCallback.apply begins. Each
 * instance must be built with the type its invoked callback expects, or the cast throws
 * ClassCastException.
 */
package app.db;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.Navigation;

import com.aws.myfirebackupapp.fragments.cloudStorageFragments.sub_fragments.CloudSelectedFragment;
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.MainFragment;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;

import app.callback.DatabaseCallback;
import ads.AdManager;
import app.sqlite.SqlStatement;
import app.ui.binding.MainFragmentBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentCallback implements DatabaseCallback, Observer, AdManager.OnDismissListener {
    /**
     * Holds a Fragment or a RoomDatabase depending on the constructor used; its declared type is
     * Object so one field serves every callback.
     */
    public final Object fragment;

    public FragmentCallback(Fragment fragment) {
        this.fragment = fragment;
    }

    public FragmentCallback(androidx.room.RoomDatabase database) {
        this.fragment = database;
    }

    @Override // app.repository.ContactsRepository.DismissListener
    public final void onDismiss() {
        MainFragment mainFragment = (MainFragment) this.fragment;
        int i = MainFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(mainFragment, "this$0");
        ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.navigateToQuickBackupFragmentFromMainFragment);
        // myView stays null until the fragment's view exists, so a dismissal before then throws
        // UninitializedPropertyAccessException instead of navigating.
        View view = mainFragment.myView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myView");
            throw null;
        }
        // The NavController is looked up from the view, so navigation uses the graph hosting
        // MainFragment.
        Navigation.findNavController(view).navigate(directions);
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        CloudSelectedFragment cloudSelectedFragment = (CloudSelectedFragment) this.fragment;
        String str = (String) obj;
        int i = CloudSelectedFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(cloudSelectedFragment, "this$0");
        MainFragmentBinding mainFragmentBinding = cloudSelectedFragment.binding;
        // An unset binding throws rather than silently dropping the update.
        if (mainFragmentBinding != null) {
            mainFragmentBinding.secondText.setText(str);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override // app.callback.DatabaseCallback
    public final Object apply(SqlStatement statement) {
        // The statement argument is ignored and null is returned; the only effect is ending the
        // transaction.
        androidx.room.RoomDatabase database = (androidx.room.RoomDatabase) this.fragment;
        database.endTransaction();
        return null;
    }
}
