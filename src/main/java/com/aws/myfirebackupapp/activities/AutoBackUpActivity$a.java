/*
 * Returns the activity's default ViewModelProvider.Factory when invoked. AutoBackUpActivity passes
 * it to ViewModelLazy as the factory producer, so it runs only when MainViewModel is first
 * requested. A null factory makes the check throw NullPointerException.
 */
package com.aws.myfirebackupapp.activities;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AutoBackUpActivity$a extends Lambda implements Function0 {

    public final ComponentActivity activity;

    public AutoBackUpActivity$a(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
