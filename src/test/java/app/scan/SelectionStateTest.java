package app.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import app.model.BackupItem;
import app.model.ContactItem;

@RunWith(RobolectricTestRunner.class)
public class SelectionStateTest {
    private final SelectionState selection = new SelectionState(ApplicationProvider.getApplicationContext());

    private static BackupItem item(String name, String size) {
        return new BackupItem(name, "/sdcard/" + name, "Images", size, "noDate", null, false, "me@example.com");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void checkingAddsOnceAndUncheckingRemoves() {
        BackupItem a = item("a.jpg", "10");
        selection.checkFile(a);
        selection.checkFile(a);
        assertTrue(a.selected);
        assertEquals(1, selection.checkedFiles.size());

        selection.uncheckFile(item("other.jpg", "10"));
        selection.uncheckFile(a);
        idle();
        assertTrue(selection.checkedFiles.isEmpty());
        assertTrue(selection.checkedFilesLiveData.getValue().isEmpty());
    }

    @Test
    public void selectedCountAndSizeRiseAndFall() {
        BackupItem a = item("a.jpg", "1024");
        BackupItem b = item("b.jpg", "1024");
        selection.addSelectedFiles(new ArrayList<>(Arrays.asList(a, b)), 2048);
        idle();
        assertEquals(2, selection.selectedCount);
        assertEquals("(2)", selection.selectedCountText.getValue());
        assertEquals("Selected Data 2.00 KB", selection.selectedDataSizeText.getValue());

        // The same items again change nothing.
        selection.addSelectedFiles(new ArrayList<>(Arrays.asList(a, b)), 2048);
        assertEquals(2048, selection.selectedDataSize);

        selection.removeSelectedFiles(new ArrayList<>(Arrays.asList(a)), 1024);
        idle();
        assertEquals(1, selection.selectedCount);
        assertEquals("(1)", selection.selectedCountText.getValue());
        assertEquals("Selected Data 1.00 KB", selection.selectedDataSizeText.getValue());
        assertFalse(selection.selectedFiles.contains(a));

        // A list that is partly selected adds only the rest.
        selection.addSelectedFiles(new ArrayList<>(Arrays.asList(a, b)), 1024);
        assertEquals(2, selection.selectedCount);
    }

    @Test
    public void selectedContactsAreShownUnderTheDataSize() {
        selection.selectedContacts.add(new ContactItem(Uri.parse("content://contacts/1"), "Ann", "123"));
        selection.selectedContactsCount = 1;
        selection.updateSelectionText();
        idle();
        assertEquals("Selected Data 0.00 KB\nSelected Contacts 1", selection.selectedDataSizeText.getValue());
    }
}
