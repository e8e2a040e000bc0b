package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * All helpers here are static and share the "MyPrefs" preferences file.
 */
public final class AccountUtils extends Activity {
    public final Context context;
    /**
     * 0 is Context.MODE_PRIVATE, the mode the getters pass by name or number.
     */
    public static final int privateMode = 0;

    public AccountUtils(Context context) {
        this.context = context;
    }

    // Function to save the user's email
    public static void saveUserEmail(Context context, String email) {
        SharedPreferences sharedPref = context.getSharedPreferences("MyPrefs", privateMode);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("userEmail", email);
        editor.apply();
    }



    // Function to retrieve the user's email
    public static String getUserEmail(Context context){
        SharedPreferences sharedPref = context.getSharedPreferences("MyPrefs", privateMode);
        // An unset email reads back as "noEmail", so callers compare against that string.
        return sharedPref.getString("userEmail","noEmail");
    }

        // Auto Back up setting Image Videos Audios Documents Getter
    public static Boolean getAutoAppsEnabled(Context cx) {
        SharedPreferences pref = cx.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        return pref.getBoolean("AUTO_Apps", false);  // Return false if "AUTO_Apps" is missing
    }

    public static Boolean getAutoAudiosEnabled(Context cx){
       SharedPreferences pref = cx.getSharedPreferences("MyPrefs", 0);
       return pref.getBoolean("AUTO_Audios",false);
    }

    public static Boolean getAutoDocumentsEnabled(Context cx){
         SharedPreferences pref = cx.getSharedPreferences("MyPrefs", 0);
         return pref.getBoolean("AUTO_Documents",false);
    }

    public static Boolean getAutoImagesEnabled(Context cx){
          SharedPreferences pref = cx.getSharedPreferences("MyPrefs", 0);
          return pref.getBoolean("AUTO_IMAGES",false);
    }

    public static Boolean getAutoVideosEnabled(Context cx){
          SharedPreferences pref = cx.getSharedPreferences("MyPrefs", 0);
          return pref.getBoolean("AUTO_VIDEOS",false);
      }

    // The same five flags under the names the auto-backup switches' listeners use.
    public static boolean isAutoImagesEnabled(Context cx) {
        return getAutoImagesEnabled(cx);
    }

    public static boolean isAutoVideosEnabled(Context cx) {
        return getAutoVideosEnabled(cx);
    }

    public static boolean isAutoAudiosEnabled(Context cx) {
        return getAutoAudiosEnabled(cx);
    }

    public static boolean isAutoDocumentsEnabled(Context cx) {
        return getAutoDocumentsEnabled(cx);
    }

    public static boolean isAutoAppsEnabled(Context cx) {
        return getAutoAppsEnabled(cx);
    }


}
