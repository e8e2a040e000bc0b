package com.aws.myfirebackupapp.background_service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.test.core.app.ApplicationProvider;

import app.core.AccountUtils;
import app.core.ContactsExporter;
import app.model.BackupItem;
import app.model.ContactItem;

import com.amplifyframework.api.graphql.model.ModelMutation;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.datastore.generated.model.BackupAppTable;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/** Quick backup: contacts written to one VCF file, then every kind uploaded by the quick upload service. */
@RunWith(RobolectricTestRunner.class)
public class QuickUploadServiceTest {
    private static final String EMAIL = "quick@example.com";
    private Application app;
    private String key;

    /** The contacts provider's vCard of each contact, as the platform serves it. */
    public static class VcardProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) {
            try {
                File card = File.createTempFile("card", ".vcf");
                Files.write(card.toPath(), ("BEGIN:VCARD\nFN:" + uri.getLastPathSegment() + "\nEND:VCARD\n").getBytes());
                return ParcelFileDescriptor.open(card, ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return "text/x-vcard"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** The signed-in user is process-wide: later tests start signed out. */
    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        AccountUtils.saveUserEmail(app, EMAIL);
        FirebaseAuth.getInstance().signInAnonymously();
        key = FirebaseAuth.getInstance().getCurrentUser().getUid();
        Robolectric.buildContentProvider(VcardProvider.class).create("com.android.contacts");
    }

    private void createRow(String total) throws Exception {
        CompletableFuture<Object> created = new CompletableFuture<>();
        Amplify.API.mutate(ModelMutation.create(BackupAppTable.builder().name(EMAIL).id(key)
                .totalSpace(total).spaceUsed("0").build()), created::complete, created::completeExceptionally);
        created.get(20, TimeUnit.SECONDS);
    }

    private QuickUploadService backUpAll() throws Exception {
        // The contacts first, into one VCF file, as the quick backup's CreateVcfSuspendLambda does.
        ArrayList<ContactItem> contacts = new ArrayList<>(Arrays.asList(
                new ContactItem(Uri.parse("content://com.android.contacts/contacts/as_vcard/Ann"), "Ann", "1"),
                new ContactItem(Uri.parse("content://com.android.contacts/contacts/as_vcard/Bob"), "Bob", "2")));
        ContactsExporter.exportContacts(app, "ContactsBackup.vcf", contacts, (i, n) -> { });
        File vcf = new File(app.getExternalFilesDir("Contacts"), "ContactsBackup.vcf");
        File song = new File(app.getFilesDir(), "song.mp3");
        Files.write(song.toPath(), new byte[] {9, 9, 9});
        QuickUploadService service = Robolectric.buildService(QuickUploadService.class).create().get();
        service.repository.selectedFileItems.setValue(new ArrayList<>(Arrays.asList(
                new BackupItem("song.mp3", song.getPath(), "Audios", "3", "0", null, true, EMAIL),
                new BackupItem(vcf.getName(), vcf.getPath(), "Contacts", String.valueOf(vcf.length()), "0", null, true, EMAIL))));
        service.onStartCommand(null, 0, 1);
        UploadServiceTest.await(() -> service.currentIndex == 2);
        return service;
    }

    private File cloud(String path) {
        return new File((File) Amplify.Storage.getPlugin("awsS3StoragePlugin").getEscapeHatch(), "public/" + EMAIL + "/" + path);
    }

    @Test
    public void storesEveryKindAndTheContactsAsOneVcf() throws Exception {
        createRow(String.valueOf(10L << 30));
        backUpAll();
        assertArrayEquals(new byte[] {9, 9, 9}, Files.readAllBytes(cloud("Audios/song.mp3").toPath()));
        assertEquals("BEGIN:VCARD\nFN:Ann\nEND:VCARD\nBEGIN:VCARD\nFN:Bob\nEND:VCARD\n",
                new String(Files.readAllBytes(cloud("Contacts/ContactsBackup.vcf").toPath())));
        assertEquals(String.valueOf(3 + cloud("Contacts/ContactsBackup.vcf").length()), UploadServiceTest.spaceUsed(key));
    }

    @Test
    public void refusesAnUploadPastTheTotalSpace() throws Exception {
        // Free space must exceed the count of files to upload: 2 free for 2 files is refused.
        createRow("2");
        QuickUploadService service = backUpAll();
        assertEquals(0, service.uploadedCount);
        assertEquals("0", UploadServiceTest.spaceUsed(key));
    }
}
