/*
 * Shows a single-choice dialog of 25 language names. The checked entry comes from the
 * LanguageNumber value saved in MyPrefs and defaults to the first entry, English. A tap goes to a
 * LanguageSelectListener that holds the activity.
 */
package app.core;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

public final class LanguageDialog {
    public static int selectedLanguage;

    public static final class Presenter {

        public static void showLanguageDialog(Activity activity) {
            boolean singleChoice = true;
            // Array order is shared with LanguageSelectListener: position n here is case n there,
            // so index 3, Chinese, maps to zh.
            String[] languages = {"English", "France", "German", "Chinese", "हिन्दी", "عربي", "Swedish", "Norwegian", "Iresh", "Spanish", "Urdu", "Italian", "Portuguese", "Greek", "Japan", "Korean", "Russian", "Turkish", "Danish", "Finish", "Filipino", "Dutch", "Hungarian", "Bengali", "Indonesian"};
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Choose Language");
            LanguageSelectListener languageSelectListener =
                    new LanguageSelectListener(activity);
            int prefsState = LanguageDialog.selectedLanguage;
            SharedPreferences sharedPreferences = activity.getSharedPreferences("MyPrefs", 0);
            // A value that was never saved gives 0, so English is pre-checked on first use.
            int checkedItem = sharedPreferences.getInt("LanguageNumber", 0);
            builder.setSingleChoiceItems(languages, checkedItem, languageSelectListener);
            AlertDialog alert = builder.create();
            alert.show();
        }
    }
}
