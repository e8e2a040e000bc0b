package com.aws.myfirebackupapp.fragments.cloudStorageFragments.sub_fragments;

import androidx.fragment.app.Fragment;

import handlers.FactoryHelper;

import functions.Function0;

import internal.Lambda;

/**
 * Supplies the activity's default factory, which is used only if the shared view model has not
 * been created yet.
 */
public final class DownloadedViewModelFactoryProvider extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return FactoryHelper.defaultFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }

    public final Fragment fragment;

    public DownloadedViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
