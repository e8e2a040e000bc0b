package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LanguageDialogTest {

    private static void choose(AppCompatActivity activity, int position) {
        LanguageDialog.Presenter.showLanguageDialog(activity);
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void choiceStoresItsCodeAndIndexAndIsPreselectedNextTime() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        choose(activity, 24);
        SharedPreferences settings = activity.getSharedPreferences("Settings", 0);
        SharedPreferences prefs = activity.getSharedPreferences("MyPrefs", 0);
        // Indonesian is stored under the old code "in", the list index beside it.
        assertEquals("in", settings.getString("My_Lang", ""));
        assertEquals(24, prefs.getInt("LanguageNumber", -1));
        assertEquals(new Locale("in"), activity.getResources().getConfiguration().locale);

        LanguageDialog.Presenter.showLanguageDialog(activity);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(24, dialog.getListView().getCheckedItemPosition());
    }
}
