package helpers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;

/**
 * The default view-model creation extras of a fragment's activity (the cloud tabs' extras
 * producers).
 */
public final class CreationExtrasHelper {
    private CreationExtrasHelper() {
    }

    public static CreationExtras fromActivity(Fragment fragment, String expression) {
        CreationExtras extras = fragment.requireActivity().getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(extras, expression);
        return extras;
    }
}
