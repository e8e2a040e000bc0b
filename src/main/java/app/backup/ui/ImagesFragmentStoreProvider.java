/*
 * Returns the host activity's ViewModelStore, which scopes ImagesFragment's MainViewModel to the
 * activity. It throws through requireActivity if the fragment is detached.
 */
package app.backup.ui;

import androidx.fragment.app.Fragment;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImagesFragmentStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ImagesFragmentStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
