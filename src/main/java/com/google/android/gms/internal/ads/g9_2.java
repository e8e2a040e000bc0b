package com.google.android.gms.internal.ads;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's own helper under an ads package name: the view-model store of a fragment's activity,
 * so fragments share the activity's view models (the cloud tabs' store producers).
 */
public final class g9_2 {
    private g9_2() {
    }

    public static ViewModelStore e(Fragment fragment, String expression) {
        ViewModelStore store = fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, expression);
        return store;
    }
}
