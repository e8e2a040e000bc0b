package com.amplifyframework.devmenu;

import android.content.Intent;

import ads.AdManager;

import com.aws.myfirebackupapp.activities.MainActivity;
import com.aws.myfirebackupapp.activities.StartActivity;

/**
 * The start screen's step for a signed-in user once the interstitial is closed: the main screen.
 */
public final class h_2 implements AdManager.OnDismissListener {
    public final StartActivity activity;

    public h_2(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }
}
