/*
 * Function0 the view model lazy calls to fetch creation extras at lookup time; reading them from
 * requireActivity() ties them to the activity and throws if the fragment is detached.
 */
package com.aws.myfirebackupapp.fragments.cloudStorageFragments.sub_fragments;

import androidx.fragment.app.Fragment;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public CreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
