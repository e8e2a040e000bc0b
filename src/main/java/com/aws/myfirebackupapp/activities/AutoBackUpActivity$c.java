/*
 * Returns the activity's default CreationExtras when invoked. ViewModelLazy hands them to the
 * factory from AutoBackUpActivity$a when it builds MainViewModel, which gives the factory data
 * such as the application and the launching intent's extras.
 */
package com.aws.myfirebackupapp.activities;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AutoBackUpActivity$c extends Lambda implements Function0 {

    public final ComponentActivity activity;

    public AutoBackUpActivity$c(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
