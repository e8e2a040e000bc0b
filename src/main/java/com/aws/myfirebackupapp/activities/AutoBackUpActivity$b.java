/*
 * Returns the activity's ViewModelStore when invoked. As ViewModelLazy's store producer, it
 * decides where MainViewModel is kept, so the model lives as long as that store, including across
 * configuration changes of the same activity.
 */
package com.aws.myfirebackupapp.activities;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AutoBackUpActivity$b extends Lambda implements Function0 {

    public final ComponentActivity activity;

    public AutoBackUpActivity$b(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
