package app.backup.ui;

import androidx.fragment.app.Fragment;

import app.ui.inflate.ViewModelExtrasHelper;
import functions.Function0;
import jvm.Lambda;

/**
 * Supplies the activity's default creation extras to match the activity-scoped store.
 */
public final class ImagesFragmentExtrasProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ImagesFragmentExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return ViewModelExtrasHelper.creationExtras(this.fragment, "requireActivity().defaultViewModelCreationExtras");
    }
}
