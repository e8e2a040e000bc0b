package app.backup.ui;

import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.ads.g9_2;

import functions.Function0;
import jvm.Lambda;

/**
 * Returns the activity's ViewModelStore so the view model outlives this fragment and is shared
 * with the activity.
 */
public final class DocumentsFragmentStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public DocumentsFragmentStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return g9_2.e(this.fragment, "requireActivity().viewModelStore");
    }
}
