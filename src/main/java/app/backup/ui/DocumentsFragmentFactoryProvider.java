/*
 * Supplies the host activity's default ViewModel factory to DocumentsFragment's lazy MainViewModel
 * lookup. It calls requireActivity, so it fails if invoked while the fragment is detached.
 */
package app.backup.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DocumentsFragmentFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public DocumentsFragmentFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
