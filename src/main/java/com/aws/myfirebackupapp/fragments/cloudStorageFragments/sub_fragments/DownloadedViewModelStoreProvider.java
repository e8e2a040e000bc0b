package com.aws.myfirebackupapp.fragments.cloudStorageFragments.sub_fragments;

import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.ads.g9_2;

import functions.Function0;

import internal.Lambda;

/**
 * Supplies the activity's ViewModelStore, so this screen shares MainViewModel with the activity's
 * other fragments.
 */
public final class DownloadedViewModelStoreProvider extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return g9_2.e(this.fragment, "requireActivity().viewModelStore");
    }

    public final Fragment fragment;

    public DownloadedViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
