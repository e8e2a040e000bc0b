/*
 * Supplies the host activity's default creation extras to the lazy MainViewModel lookup of the
 * documents screen.
 */
package app.storage.browser;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DocumentsCreationExtrasProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public DocumentsCreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Throws IllegalStateException when the fragment is not attached to an activity.
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
