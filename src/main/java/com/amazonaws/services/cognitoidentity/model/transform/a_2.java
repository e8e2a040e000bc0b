package com.amazonaws.services.cognitoidentity.model.transform;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * The language chooser's step that applies a configuration to the activity's resources and opens
 * the preferences editor the chosen language code is written to.
 */
public final class a_2 {
    private a_2() {
    }

    public static SharedPreferences.Editor a(Activity activity, Resources resources,
            Configuration configuration, String prefsName, int mode) {
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return activity.getSharedPreferences(prefsName, mode).edit();
    }
}
