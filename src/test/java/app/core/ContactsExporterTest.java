package app.core;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.ContactsContract;

import androidx.test.core.app.ApplicationProvider;

import app.model.ContactItem;
import app.progress.ProgressWindow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ContactsExporterTest {

    /** The contacts provider: serves each contact's vCard for its lookup URI, as ContactsContract does. */
    public static class VcardProvider extends ContentProvider {
        static final Map<String, String> cards = new HashMap<>();

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            String card = cards.get(uri.getLastPathSegment());
            if (card == null) throw new FileNotFoundException(uri.toString());
            try {
                File f = File.createTempFile("vcard", ".vcf", getContext().getCacheDir());
                try (FileOutputStream out = new FileOutputStream(f)) {
                    out.write(card.getBytes(StandardCharsets.UTF_8));
                }
                return ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (IOException e) {
                throw new FileNotFoundException(e.toString());
            }
        }

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return "text/x-vcard"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private static final String ANN = "BEGIN:VCARD\nVERSION:3.0\nFN:Ann\nTEL:111\nEND:VCARD\n";
    private static final String BOB = "BEGIN:VCARD\nVERSION:3.0\nFN:Bob\nTEL:222\nEND:VCARD\n";

    private final Context context = ApplicationProvider.getApplicationContext();
    private final List<String> progress = new ArrayList<>();
    private final ProgressWindow window = (p, max) -> progress.add(p + "/" + max);

    @Before
    public void setUp() {
        VcardProvider.cards.clear();
        VcardProvider.cards.put("ann", ANN);
        VcardProvider.cards.put("bob", BOB);
        Robolectric.buildContentProvider(VcardProvider.class).create(ContactsContract.AUTHORITY);
    }

    private static ContactItem contact(String lookupKey, String name) {
        // The vCard URI as the contacts scan builds it from each row's lookup key.
        return new ContactItem(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_VCARD_URI, lookupKey), name, "1");
    }

    private String exported(String fileName) throws IOException {
        File file = new File(context.getExternalFilesDir("Contacts"), fileName);
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void exportWritesEveryContactsVcardIntoOneFileInContactsFolder() throws IOException {
        ArrayList<ContactItem> contacts = new ArrayList<>(List.of(contact("ann", "Ann"), contact("bob", "Bob")));
        ContactsExporter.exportContacts(context, "ContactsBackup10_00_00.vcf", contacts, window);
        assertEquals(ANN + BOB, exported("ContactsBackup10_00_00.vcf"));
        assertEquals(List.of("0/2", "1/2"), progress);
    }

    @Test
    public void unreadableContactIsSkippedAndTheRestStillWritten() throws IOException {
        ArrayList<ContactItem> contacts = new ArrayList<>(List.of(contact("gone", "Gone"), contact("bob", "Bob")));
        ContactsExporter.exportContacts(context, "b.vcf", contacts, window);
        assertEquals(BOB, exported("b.vcf"));
        assertEquals(List.of("0/2", "1/2"), progress);
    }
}
