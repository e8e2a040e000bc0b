package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ej0Test {
    @Test
    public void sizesPickTheirUnit() {
        assertEquals("0.00 KB", ej0.f(0));
        assertEquals("0.50 KB", ej0.f(512));
        assertEquals("1023.00 KB", ej0.f(1023 * 1024));
        assertEquals("1.00 MB", ej0.f(1024 * 1024));
        assertEquals("1.50 GB", ej0.f(1.5f * 1024 * 1024 * 1024));
        assertEquals("2.00 TB", ej0.f(2f * 1024 * 1024 * 1024 * 1024));
    }

    @Test
    public void privacyPolicyOpensInTheBrowser() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ej0.k(activity);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(activity.getString(com.drivebackup.cloudstorage.cloudbackup.storagespace.R.string.privacy_policy_url),
                intent.getDataString());
    }
}
