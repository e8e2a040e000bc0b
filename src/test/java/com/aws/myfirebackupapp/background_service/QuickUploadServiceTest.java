package com.aws.myfirebackupapp.background_service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import app.core.AccountUtils;

import com.amplifyframework.api.graphql.model.ModelMutation;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.datastore.generated.model.BackupAppTable;
import com.aws.myfirebackupapp.activities.MainActivity;
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.DeviceProvider;
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.MainFragment;
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.MyPhoneBrowseTest;
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.sub_fragments.BackUpSuccessfullFragment;
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.sub_fragments.QuickBackupFragment;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** Quick backup from the main screen: every kind on the device and the contacts as one VCF file. */
@RunWith(RobolectricTestRunner.class)
public class QuickUploadServiceTest {
    private static final String EMAIL = "quick@example.com";
    private Application app;
    private String key;

    /** The contacts provider: its rows, and each contact's vCard as the platform serves it. */
    public static class ContactsProvider extends DeviceProvider {
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) {
            try {
                File card = File.createTempFile("card", ".vcf");
                Files.write(card.toPath(), ("BEGIN:VCARD\nFN:" + uri.getLastPathSegment() + "\nEND:VCARD\n").getBytes());
                return ParcelFileDescriptor.open(card, ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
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
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_CONTACTS",
                "android.permission.MANAGE_EXTERNAL_STORAGE");
        ShadowEnvironment.addExternalDir("sdcard");
        app.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        Robolectric.setupContentProvider(DeviceProvider.class, MediaStore.AUTHORITY);
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        MyPhoneBrowseTest.image(app, new File(app.getExternalFilesDir("DCIM"), "photo.jpg"), new byte[] {9, 9, 9}, 1);
        for (String name : new String[] {"Ann", "Bob"}) {
            ContentValues contact = new ContentValues();
            contact.put("lookup", name);
            contact.put("display_name", name);
            contact.put("data1", "+1555010" + name.length());
            contact.put("photo_uri", (String) null);
            app.getContentResolver().insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, contact);
        }
    }

    private void createRow(String total) throws Exception {
        CompletableFuture<Object> created = new CompletableFuture<>();
        Amplify.API.mutate(ModelMutation.create(BackupAppTable.builder().name(EMAIL).id(key)
                .totalSpace(total).spaceUsed("0").build()), created::complete, created::completeExceptionally);
        created.get(20, TimeUnit.SECONDS);
    }

    public static Fragment current(MainActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Waits until the view model's load jobs (on the IO dispatcher) are done. */
    static void awaitLoads(MainActivity main) throws InterruptedException {
        Job jobs = JobKt.getJob(ViewModelKt.getViewModelScope(main.viewModel).getCoroutineContext());
        UploadServiceTest.await(() -> !jobs.getChildren().iterator().hasNext());
    }

    /** The main screen's quick backup button. */
    private static QuickBackupFragment open(MainActivity main) throws Exception {
        awaitLoads(main);
        ((MainFragment) current(main)).binding.quickBackUpButton.performClick();
        awaitLoads(main);
        return (QuickBackupFragment) current(main);
    }

    /** The quick backup screen with its images and contacts boxes ticked. */
    private QuickBackupFragment openAndTick(MainActivity main) throws Exception {
        QuickBackupFragment quick = open(main);
        quick.binding.selectAllImages.setChecked(true);
        quick.binding.imagesLayout.performClick();
        quick.binding.selectAllContacts.setChecked(true);
        quick.binding.contactsLayout.performClick();
        UploadServiceTest.await(() -> !quick.contactList.isEmpty());
        return quick;
    }

    /** The upload button and the dialog's "yes": the quick upload service the screen starts, run. */
    private QuickUploadService backUp(MainActivity main) throws Exception {
        openAndTick(main).binding.uploadButton.performClick();
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.yesBtn)).performClick();
        Intent[] started = new Intent[1];
        UploadServiceTest.await(() -> (started[0] = shadowOf(app).getNextStartedService()) != null);
        return Robolectric.buildService(QuickUploadService.class, started[0]).create().startCommand(0, 1).get();
    }

    private File cloud(String path) {
        return new File((File) Amplify.Storage.getPlugin("awsS3StoragePlugin").getEscapeHatch(), "public/" + EMAIL + "/" + path);
    }

    @Test
    public void storesEveryKindAndTheContactsAsOneVcf() throws Exception {
        createRow(String.valueOf(10L << 30));
        // A photo of the same name in another folder is kept beside the first, not over it.
        MyPhoneBrowseTest.image(app, new File(app.getExternalFilesDir("Pictures"), "photo.jpg"), new byte[] {7, 7}, 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        backUp(main);
        UploadServiceTest.await(() -> current(main) instanceof BackUpSuccessfullFragment);
        assertEquals(R.id.backUpSuccessfullFragment, NavHostFragment.findNavController(current(main)).getCurrentDestination().getId());
        assertArrayEquals(new byte[] {9, 9, 9}, Files.readAllBytes(cloud("Images/photo.jpg").toPath()));
        assertArrayEquals(new byte[] {7, 7}, Files.readAllBytes(cloud("Images/photo (1).jpg").toPath()));
        File[] vcf = cloud("Contacts").listFiles();
        assertEquals(1, vcf.length);
        assertEquals("BEGIN:VCARD\nFN:Ann\nEND:VCARD\nBEGIN:VCARD\nFN:Bob\nEND:VCARD\n", new String(Files.readAllBytes(vcf[0].toPath())));
        assertEquals(String.valueOf(5 + vcf[0].length()), UploadServiceTest.spaceUsed(key));
    }

    @Test
    public void nothingPickedSaysSo() throws Exception {
        open(Robolectric.buildActivity(MainActivity.class).setup().get()).binding.uploadButton.performClick();
        assertEquals("nothing selected!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void aSecondUploadWhileOneRunsSaysSo() throws Exception {
        // The host reports the quick upload service running.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, QuickUploadService.class);
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(List.of(running));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openAndTick(main).binding.uploadButton.performClick();
        assertEquals("already uploading files", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void refusesAnUploadPastTheTotalSpace() throws Exception {
        // Free space must exceed the count of files to upload: 2 free for 2 files is refused.
        createRow("2");
        QuickUploadService service = backUp(Robolectric.buildActivity(MainActivity.class).setup().get());
        UploadServiceTest.await(() -> shadowOf(app).getNextStoppedService() != null);
        assertEquals(2L, service.totalCount);
        assertEquals(0, service.uploadedCount);
        assertEquals("0", UploadServiceTest.spaceUsed(key));
    }

    @Test
    public void aUserWithoutAStorageRowIsStoppedWithoutUploading() throws Exception {
        QuickUploadService service = backUp(Robolectric.buildActivity(MainActivity.class).setup().get());
        Intent[] stopped = new Intent[1];
        UploadServiceTest.await(() -> (stopped[0] = shadowOf(app).getNextStoppedService()) != null);
        assertEquals(QuickUploadService.class.getName(), stopped[0].getComponent().getClassName());
        assertEquals(0, service.uploadedCount);
    }
}
