/*
 * Handles a tap in the language picker built by LanguageDialog. onClick turns the tapped position
 * into a language code, passes that code through DeviceHelper.setDefaultLocale and a_2.a, and
 * saves it under My_Lang. It then saves the same position as LanguageNumber in MyPrefs, which
 * LanguageDialog reads to pre-check that entry next time, and recreates the held activity.
 * Positions and codes must stay aligned with the order of the names array in LanguageDialog.
 */
package app.core;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import androidx.core.app.ActivityCompat;

import app.ui.handlers.DeviceHelper;

import com.amazonaws.services.cognitoidentity.model.transform.a_2;

import java.util.Locale;

/**
 * A new listener is made for each dialog showing and keeps only the activity it was built with, so
 * each click is handled from that one reference and the saved preferences.
 */
public final class LanguageSelectListener implements DialogInterface.OnClickListener {
    /**
     * Supplies the Resources passed to a_2.a, the MyPrefs file read and written after a choice,
     * and the instance that is recreated at the end.
     */
    public final Activity activity;

    public LanguageSelectListener(Activity activity) {
        this.activity = activity;
    }

    /**
     * Called with the clicked position i. For the 25 list entries, i runs from 0 to 24, and each
     * valid i goes through the same steps with a different code: build a locale, wrap it in a
     * configuration, write My_Lang, save the position and recreate.
     */
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        // Assigned in every case from 0 to 24 and equal to i there. The default branch returns
        // before it is read, which keeps it definitely assigned where it is saved below.
        int languageNumber;
        switch (i) {
            // Position 0, English, is also the entry pre-checked when LanguageNumber has never
            // been saved.
            case 0:
                // The returned Locale is used only to fill the configuration below; the code
                // string itself is written again to My_Lang.
                Locale locale = DeviceHelper.setDefaultLocale("en");
                // A fresh Configuration is used and only its locale is set, so nothing from the
                // activity's current configuration is copied into it.
                Configuration configuration = new Configuration();
                configuration.locale = locale;
                // a_2.a receives the activity, its Resources, this configuration, the name
                // Settings and 0, and returns the editor the code is written into. Every case
                // passes the same arguments except the configuration.
                SharedPreferences.Editor edit = a_2.a(this.activity, this.activity.getResources(), configuration, "Settings", 0);
                edit.putString("My_Lang", "en");
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the recreate below already sees My_Lang even if the disk write
                // has not finished.
                edit.apply();
                languageNumber = 0;
                break;
            // Position 1, listed as France, uses code fr and the same steps as case 0.
            case 1:
                Locale locale2 = DeviceHelper.setDefaultLocale("fr");
                Configuration configuration2 = new Configuration();
                configuration2.locale = locale2;
                SharedPreferences.Editor edit2 = a_2.a(this.activity, this.activity.getResources(), configuration2, "Settings", 0);
                edit2.putString("My_Lang", "fr");
                edit2.apply();
                languageNumber = 1;
                break;
            // Position 2, German, uses code de.
            case 2:
                Locale locale3 = DeviceHelper.setDefaultLocale("de");
                Configuration configuration3 = new Configuration();
                configuration3.locale = locale3;
                SharedPreferences.Editor edit3 = a_2.a(this.activity, this.activity.getResources(), configuration3, "Settings", 0);
                edit3.putString("My_Lang", "de");
                edit3.apply();
                languageNumber = 2;
                break;
            // Position 3, Chinese, passes the bare code zh with no country part, for both the
            // locale call and My_Lang.
            case 3:
                Locale locale4 = DeviceHelper.setDefaultLocale("zh");
                Configuration configuration4 = new Configuration();
                configuration4.locale = locale4;
                SharedPreferences.Editor edit4 = a_2.a(this.activity, this.activity.getResources(), configuration4, "Settings", 0);
                edit4.putString("My_Lang", "zh");
                edit4.apply();
                languageNumber = 3;
                break;
            // Position 4 is the entry written in Devanagari script in the list, and it uses code
            // hi.
            case 4:
                Locale locale5 = DeviceHelper.setDefaultLocale("hi");
                Configuration configuration5 = new Configuration();
                configuration5.locale = locale5;
                SharedPreferences.Editor edit5 = a_2.a(this.activity, this.activity.getResources(), configuration5, "Settings", 0);
                edit5.putString("My_Lang", "hi");
                edit5.apply();
                languageNumber = 4;
                break;
            // Position 5 is the entry written in Arabic script, and it uses code ar.
            case 5:
                Locale locale6 = DeviceHelper.setDefaultLocale("ar");
                Configuration configuration6 = new Configuration();
                configuration6.locale = locale6;
                SharedPreferences.Editor edit6 = a_2.a(this.activity, this.activity.getResources(), configuration6, "Settings", 0);
                edit6.putString("My_Lang", "ar");
                edit6.apply();
                languageNumber = 5;
                break;
            // Position 6, Swedish, uses code sv.
            case 6:
                Locale locale7 = DeviceHelper.setDefaultLocale("sv");
                Configuration configuration7 = new Configuration();
                configuration7.locale = locale7;
                SharedPreferences.Editor edit7 = a_2.a(this.activity, this.activity.getResources(), configuration7, "Settings", 0);
                edit7.putString("My_Lang", "sv");
                edit7.apply();
                languageNumber = 6;
                break;
            // Position 7, Norwegian, uses code no.
            case 7:
                Locale locale8 = DeviceHelper.setDefaultLocale("no");
                Configuration configuration8 = new Configuration();
                configuration8.locale = locale8;
                SharedPreferences.Editor edit8 = a_2.a(this.activity, this.activity.getResources(), configuration8, "Settings", 0);
                edit8.putString("My_Lang", "no");
                edit8.apply();
                languageNumber = 7;
                break;
            // Position 8, listed as Iresh, uses code ga.
            case 8:
                Locale locale9 = DeviceHelper.setDefaultLocale("ga");
                Configuration configuration9 = new Configuration();
                configuration9.locale = locale9;
                SharedPreferences.Editor edit9 = a_2.a(this.activity, this.activity.getResources(), configuration9, "Settings", 0);
                edit9.putString("My_Lang", "ga");
                edit9.apply();
                languageNumber = 8;
                break;
            // Position 9, Spanish, uses code es.
            case 9:
                Locale locale10 = DeviceHelper.setDefaultLocale("es");
                Configuration configuration10 = new Configuration();
                configuration10.locale = locale10;
                SharedPreferences.Editor edit10 = a_2.a(this.activity, this.activity.getResources(), configuration10, "Settings", 0);
                edit10.putString("My_Lang", "es");
                edit10.apply();
                languageNumber = 9;
                break;
            // Position 10, Urdu, uses code ur.
            case 10:
                Locale locale11 = DeviceHelper.setDefaultLocale("ur");
                Configuration configuration11 = new Configuration();
                configuration11.locale = locale11;
                SharedPreferences.Editor edit11 = a_2.a(this.activity, this.activity.getResources(), configuration11, "Settings", 0);
                edit11.putString("My_Lang", "ur");
                edit11.apply();
                languageNumber = 10;
                break;
            // Position 11, Italian, uses code it.
            case 11:
                Locale locale12 = DeviceHelper.setDefaultLocale("it");
                Configuration configuration12 = new Configuration();
                configuration12.locale = locale12;
                SharedPreferences.Editor edit12 = a_2.a(this.activity, this.activity.getResources(), configuration12, "Settings", 0);
                edit12.putString("My_Lang", "it");
                edit12.apply();
                languageNumber = 11;
                break;
            // Position 12, Portuguese, passes code pt with no country part.
            case 12:
                Locale locale13 = DeviceHelper.setDefaultLocale("pt");
                Configuration configuration13 = new Configuration();
                configuration13.locale = locale13;
                SharedPreferences.Editor edit13 = a_2.a(this.activity, this.activity.getResources(), configuration13, "Settings", 0);
                edit13.putString("My_Lang", "pt");
                edit13.apply();
                languageNumber = 12;
                break;
            // Position 13, Greek, uses code el.
            case 13:
                Locale locale14 = DeviceHelper.setDefaultLocale("el");
                Configuration configuration14 = new Configuration();
                configuration14.locale = locale14;
                SharedPreferences.Editor edit14 = a_2.a(this.activity, this.activity.getResources(), configuration14, "Settings", 0);
                edit14.putString("My_Lang", "el");
                edit14.apply();
                languageNumber = 13;
                break;
            // Position 14, listed as Japan, uses code ja.
            case 14:
                Locale locale15 = DeviceHelper.setDefaultLocale("ja");
                Configuration configuration15 = new Configuration();
                configuration15.locale = locale15;
                SharedPreferences.Editor edit15 = a_2.a(this.activity, this.activity.getResources(), configuration15, "Settings", 0);
                edit15.putString("My_Lang", "ja");
                edit15.apply();
                languageNumber = 14;
                break;
            // Position 15, Korean, uses code ko.
            case 15:
                Locale locale16 = DeviceHelper.setDefaultLocale("ko");
                Configuration configuration16 = new Configuration();
                configuration16.locale = locale16;
                SharedPreferences.Editor edit16 = a_2.a(this.activity, this.activity.getResources(), configuration16, "Settings", 0);
                edit16.putString("My_Lang", "ko");
                edit16.apply();
                languageNumber = 15;
                break;
            // Position 16, Russian, uses code ru.
            case 16:
                Locale locale17 = DeviceHelper.setDefaultLocale("ru");
                Configuration configuration17 = new Configuration();
                configuration17.locale = locale17;
                SharedPreferences.Editor edit17 = a_2.a(this.activity, this.activity.getResources(), configuration17, "Settings", 0);
                edit17.putString("My_Lang", "ru");
                edit17.apply();
                languageNumber = 16;
                break;
            // Position 17, Turkish, uses code tr.
            case 17:
                Locale locale18 = DeviceHelper.setDefaultLocale("tr");
                Configuration configuration18 = new Configuration();
                configuration18.locale = locale18;
                SharedPreferences.Editor edit18 = a_2.a(this.activity, this.activity.getResources(), configuration18, "Settings", 0);
                edit18.putString("My_Lang", "tr");
                edit18.apply();
                languageNumber = 17;
                break;
            // Position 18, Danish, uses code da.
            case 18:
                Locale locale19 = DeviceHelper.setDefaultLocale("da");
                Configuration configuration19 = new Configuration();
                configuration19.locale = locale19;
                SharedPreferences.Editor edit19 = a_2.a(this.activity, this.activity.getResources(), configuration19, "Settings", 0);
                edit19.putString("My_Lang", "da");
                edit19.apply();
                languageNumber = 18;
                break;
            // Position 19, listed as Finish, uses code fi.
            case 19:
                Locale locale20 = DeviceHelper.setDefaultLocale("fi");
                Configuration configuration20 = new Configuration();
                configuration20.locale = locale20;
                SharedPreferences.Editor edit20 = a_2.a(this.activity, this.activity.getResources(), configuration20, "Settings", 0);
                edit20.putString("My_Lang", "fi");
                edit20.apply();
                languageNumber = 19;
                break;
            // Position 20, Filipino, has the only three-letter code in the switch, fil. It is
            // passed and stored exactly as written.
            case 20:
                Locale locale21 = DeviceHelper.setDefaultLocale("fil");
                Configuration configuration21 = new Configuration();
                configuration21.locale = locale21;
                SharedPreferences.Editor edit21 = a_2.a(this.activity, this.activity.getResources(), configuration21, "Settings", 0);
                edit21.putString("My_Lang", "fil");
                edit21.apply();
                languageNumber = 20;
                break;
            // Position 21, Dutch, uses code nl.
            case 21:
                Locale locale22 = DeviceHelper.setDefaultLocale("nl");
                Configuration configuration22 = new Configuration();
                configuration22.locale = locale22;
                SharedPreferences.Editor edit22 = a_2.a(this.activity, this.activity.getResources(), configuration22, "Settings", 0);
                edit22.putString("My_Lang", "nl");
                edit22.apply();
                languageNumber = 21;
                break;
            // Position 22, Hungarian, uses code hu.
            case 22:
                Locale locale23 = DeviceHelper.setDefaultLocale("hu");
                Configuration configuration23 = new Configuration();
                configuration23.locale = locale23;
                SharedPreferences.Editor edit23 = a_2.a(this.activity, this.activity.getResources(), configuration23, "Settings", 0);
                edit23.putString("My_Lang", "hu");
                edit23.apply();
                languageNumber = 22;
                break;
            // Position 23, Bengali, uses code bn.
            case 23:
                Locale locale24 = DeviceHelper.setDefaultLocale("bn");
                Configuration configuration24 = new Configuration();
                configuration24.locale = locale24;
                SharedPreferences.Editor edit24 = a_2.a(this.activity, this.activity.getResources(), configuration24, "Settings", 0);
                edit24.putString("My_Lang", "bn");
                edit24.apply();
                languageNumber = 23;
                break;
            // Position 24, Indonesian, is the last valid index. It uses in, the older ISO 639 code
            // for the language, both for the locale call and in My_Lang.
            case 24:
                Locale locale25 = DeviceHelper.setDefaultLocale("in");
                Configuration configuration25 = new Configuration();
                configuration25.locale = locale25;
                SharedPreferences.Editor edit25 = a_2.a(this.activity, this.activity.getResources(), configuration25, "Settings", 0);
                edit25.putString("My_Lang", "in");
                edit25.apply();
                languageNumber = 24;
                break;
            // Any other position, such as a negative value, closes the dialog without writing
            // either preference or recreating the activity.
            default:
                dialog.dismiss();
                return;
        }
        int prefsState = LanguageDialog.selectedLanguage;
        // MyPrefs and LanguageNumber are the file and key LanguageDialog reads for the checked
        // item. For example, choosing Korean saves 15, so reopening the dialog pre-checks the
        // sixteenth entry.
        SharedPreferences.Editor edit1 = activity.getSharedPreferences("MyPrefs", 0).edit();
        edit1.putInt("LanguageNumber", languageNumber);
        edit1.apply();
        // Recreating the activity makes it run its creation path again, so its views are rebuilt
        // after both preferences have been updated in memory.
        ActivityCompat.recreate(this.activity);
        // The dialog is dismissed last, after the saves and the recreate request.
        dialog.dismiss();
    }
}
