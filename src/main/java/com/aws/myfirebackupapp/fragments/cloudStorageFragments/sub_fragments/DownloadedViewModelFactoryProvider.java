/*
 * Supplies the activity's default ViewModelProvider factory on invoke, so
 * DownLoadedSuccessfulyFragment's MainViewModel is built by the activity's factory;
 * requireActivity() throws if the fragment is not attached at that moment.
 */
package com.aws.myfirebackupapp.fragments.cloudStorageFragments.sub_fragments;

import androidx.fragment.app.Fragment;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DownloadedViewModelFactoryProvider extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }

    public final Fragment fragment;

    public DownloadedViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
