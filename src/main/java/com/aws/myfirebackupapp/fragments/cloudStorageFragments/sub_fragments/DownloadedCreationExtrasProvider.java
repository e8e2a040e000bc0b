/*
 * Function0 that returns the hosting activity's default creation extras when invoked, giving
 * DownLoadedSuccessfulyFragment's view model lookup activity-scoped extras; invoking it before the
 * fragment is attached makes requireActivity() throw.
 */
package com.aws.myfirebackupapp.fragments.cloudStorageFragments.sub_fragments;

import androidx.fragment.app.Fragment;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DownloadedCreationExtrasProvider extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }

    public final Fragment fragment;

    public DownloadedCreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
