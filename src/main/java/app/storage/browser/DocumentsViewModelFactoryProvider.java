/*
 * Supplies the host activity's default ViewModelProvider factory, used to build the shared
 * MainViewModel for the documents screen.
 */
package app.storage.browser;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DocumentsViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public DocumentsViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Throws IllegalStateException if called before the fragment is attached.
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
