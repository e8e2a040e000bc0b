/*
 * Returns the host activity's ViewModelStore, which scopes DocumentsFragment's MainViewModel to
 * the activity. It throws through requireActivity if the fragment is not attached.
 */
package app.backup.ui;

import androidx.fragment.app.Fragment;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DocumentsFragmentStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public DocumentsFragmentStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
