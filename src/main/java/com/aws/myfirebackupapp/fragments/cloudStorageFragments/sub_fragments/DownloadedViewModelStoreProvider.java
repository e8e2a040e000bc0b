/*
 * Returns the activity's ViewModelStore on invoke, which is what lets
 * DownLoadedSuccessfulyFragment share its MainViewModel with other users of that activity; it must
 * only run while the fragment is attached.
 */
package com.aws.myfirebackupapp.fragments.cloudStorageFragments.sub_fragments;

import androidx.fragment.app.Fragment;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DownloadedViewModelStoreProvider extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }

    public final Fragment fragment;

    public DownloadedViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
