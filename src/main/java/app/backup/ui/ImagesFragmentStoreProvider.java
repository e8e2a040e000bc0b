package app.backup.ui;

import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.ads.g9_2;

import functions.Function0;
import jvm.Lambda;

/**
 * Returns the activity's ViewModelStore, scoping the view model to the activity rather than to
 * this fragment.
 */
public final class ImagesFragmentStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ImagesFragmentStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return g9_2.e(this.fragment, "requireActivity().viewModelStore");
    }
}
