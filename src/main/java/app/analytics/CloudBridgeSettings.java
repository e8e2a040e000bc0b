/*
 * Saves Cloud Bridge credentials from a settings map into a private shared-preferences file, and
 * then logs them with the access key masked. Nothing is stored unless the dataset id, URL and
 * access key are all present. saveCredentials is static and gets its context from FacebookSdk's
 * application context.
 */
package app.analytics;

import android.content.SharedPreferences;

import java.util.HashMap;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.cloudbridge.SettingsAPIFields;
import com.facebook.internal.Logger;

public final class CloudBridgeSettings {
    public static final String tag = CloudBridgeSettings.class.getCanonicalName();
    public static boolean credentialsSaved;
    public static final CloudBridgeSettings instance = new CloudBridgeSettings();

    /**
     * Looks up each value under the raw string of its SettingsAPIFields constant, and stores it
     * under that same key as its toString() form.
     */
    public static void saveCredentials(HashMap credentials) {
        // Mode 0 is Context.MODE_PRIVATE. A null preferences object ends the call before the map
        // is read.
        SharedPreferences sharedPreferences = FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.sdk.CloudBridgeSavedCredentials", 0);
        if (sharedPreferences == null) {
            return;
        }
        Object dataSetIdKey = credentials.get(SettingsAPIFields.DATASETID.getRawValue());
        Object urlKey = credentials.get(SettingsAPIFields.URL.getRawValue());
        Object accessKeyKey = credentials.get(SettingsAPIFields.ACCESSKEY.getRawValue());
        // If any of the three values is missing, the call writes nothing and logs nothing, so a
        // partial set never overwrites stored credentials.
        if (!(dataSetIdKey == null || urlKey == null || accessKeyKey == null)) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString(SettingsAPIFields.DATASETID.getRawValue(), dataSetIdKey.toString());
            edit.putString(SettingsAPIFields.URL.getRawValue(), urlKey.toString());
            edit.putString(SettingsAPIFields.ACCESSKEY.getRawValue(), accessKeyKey.toString());
            // apply() commits the edit in memory at once and writes it to disk in the background,
            // so a disk failure is not reported here.
            edit.apply();
            Logger.Companion companion = Logger.Companion;
            // The access key is a secret, so only a mask of it is logged.
            Logger.Companion.log(LoggingBehavior.APP_EVENTS, tag.toString(), " \n\nSaving Cloudbridge settings from saved Prefs: \n================\n DATASETID: %s\n URL: %s \n ACCESSKEY: %s \n\n ", dataSetIdKey, urlKey, "****");
        }
    }
}
