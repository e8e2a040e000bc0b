/*
 * Hands the activity's ViewModelStore to the cloud images view model lookup, so the model outlives
 * the fragment and is shared with the activity.
 */
package app.storage.browser;

import androidx.fragment.app.Fragment;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CloudImagesViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public CloudImagesViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getViewModelStore();
    }
}
