package app.storage.browser;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import uihelpers.ViewModelExtras;

/**
 * Returns the activity's default creation extras for building the shared view model.
 */
public final class CloudImagesCreationExtrasProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public CloudImagesCreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return ViewModelExtras.requireCreationExtras(fragment, "requireActivity().defaultViewModelCreationExtras");
    }
}
