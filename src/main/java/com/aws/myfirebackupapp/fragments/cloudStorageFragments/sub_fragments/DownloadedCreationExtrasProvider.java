package com.aws.myfirebackupapp.fragments.cloudStorageFragments.sub_fragments;

import androidx.fragment.app.Fragment;

import helpers.ExtrasHelper;

import functions.Function0;

import internal.Lambda;

/**
 * Supplies the activity's default creation extras used when the shared view model is built.
 */
public final class DownloadedCreationExtrasProvider extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return ExtrasHelper.defaultExtras(this.fragment, "requireActivity().defaultViewModelCreationExtras");
    }

    public final Fragment fragment;

    public DownloadedCreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
