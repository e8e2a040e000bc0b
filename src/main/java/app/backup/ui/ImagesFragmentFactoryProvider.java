/*
 * Supplies the host activity's default ViewModel factory to ImagesFragment's lazy MainViewModel
 * lookup. Because it calls requireActivity, it fails when the fragment is not attached.
 */
package app.backup.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImagesFragmentFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ImagesFragmentFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
