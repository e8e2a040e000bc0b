package com.aws.myfirebackupapp.fragments.phoneStorageFragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentValues;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.backup.ui.AppsFragment;
import app.backup.ui.ContactsFragment;
import app.backup.ui.ImagesFragment;
import app.core.AccountUtils;

import com.aws.myfirebackupapp.activities.MainActivity;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

/** "My Phone": the device's images, contacts and apps listed by kind from the main screen, and picked. */
@RunWith(RobolectricTestRunner.class)
public class MyPhoneBrowseTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        FirebaseAuth.getInstance().signInAnonymously();
        AccountUtils.saveUserEmail(app, "me@example.com");
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_CONTACTS",
                "android.permission.MANAGE_EXTERNAL_STORAGE");
        Robolectric.setupContentProvider(DeviceProvider.class, MediaStore.AUTHORITY);
        Robolectric.setupContentProvider(DeviceProvider.class, ContactsContract.AUTHORITY);

        File dir = app.getExternalFilesDir("DCIM");
        image(app, new File(dir, "beach.jpg"), new byte[2048], 1);
        image(app, new File(dir, "cat.png"), new byte[1024], 2);
        ContentValues contact = new ContentValues();
        contact.put("lookup", "ann");
        contact.put("display_name", "Ann Lee");
        contact.put("data1", "+15550100");
        contact.put("photo_uri", (String) null);
        app.getContentResolver().insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, contact);

        File apk = new File(app.getFilesDir(), "notes.apk");
        Files.write(apk.toPath(), new byte[4096]);
        PackageInfo notes = new PackageInfo();
        notes.packageName = "org.example.notes";
        notes.applicationInfo = new ApplicationInfo();
        notes.applicationInfo.packageName = notes.packageName;
        notes.applicationInfo.nonLocalizedLabel = "Notes";
        notes.applicationInfo.sourceDir = notes.applicationInfo.publicSourceDir = apk.getPath();
        shadowOf(app.getPackageManager()).installPackage(notes);
        BitmapDrawable icon = new BitmapDrawable(app.getResources(), Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888));
        shadowOf(app.getPackageManager()).setApplicationIcon(notes.packageName, icon);
        shadowOf(app.getPackageManager()).setApplicationIcon(app.getPackageName(), icon);
        // All-files access granted to this app (the settings page the app sends the user to).
        ShadowEnvironment.addExternalDir("sdcard");
        app.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    @After
    public void tearDown() {
        FirebaseAuth.getInstance().signOut();
    }

    /** A picture on the device: its file with these bytes, and its MediaStore row. */
    public static void image(Application app, File file, byte[] bytes, long added) throws Exception {
        Files.write(file.toPath(), bytes);
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DATA, file.getPath());
        row.put(MediaStore.Images.Media.DATE_ADDED, added);
        row.put(MediaStore.Images.Media.SIZE, String.valueOf(bytes.length));
        row.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        row.put(MediaStore.Images.Media.MIME_TYPE, "image/*");
        app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the activity's fetch jobs (on the IO dispatcher) post their lists. */
    private static void awaitLoaded(MainActivity main) throws InterruptedException {
        for (int i = 0; i < 200 && (main.viewModel.repository.contactsFetcher.results.getValue() == null
                || main.viewModel.repository.appsFetcher.results.getValue() == null
                || main.viewModel.repository.imagesFetcher.results.getValue() == null); i++) {
            Thread.sleep(50);
            idle();
        }
        idle();
    }

    public static <T extends Fragment> T page(AllDataFragment tabs, Class<T> kind) {
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
            if (kind.isInstance(f)) return kind.cast(f);
        }
        throw new AssertionError(kind.getSimpleName() + " not shown");
    }

    public static void click(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        idle();
    }

    @Test
    public void listsEachKindAndCountsPickedImages() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        awaitLoaded(main);
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
        MainFragment home = (MainFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();

        // "Images" opens the tabs on the images page.
        home.binding.imagesButton.performClick();
        idle();
        AllDataFragment tabs = (AllDataFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(0, tabs.binding.viewPager.getCurrentItem());
        ImagesFragment images = page(tabs, ImagesFragment.class);
        assertEquals(2, images.adapter.getItemCount());
        // Newest first.
        assertEquals("cat.png", images.adapter.items.get(0).name);
        assertEquals("(0/2)", images.binding.subtitleText.getText().toString());

        // Picking both counts them and their size; unpicking one lowers the count.
        click(images.binding.recyclerView, 0, R.id.isSelected);
        click(images.binding.recyclerView, 1, R.id.isSelected);
        assertEquals("(2/2)", images.binding.subtitleText.getText().toString());
        assertEquals("3.00 KB/3.00 KB", images.binding.titleText.getText().toString());
        assertTrue(images.binding.selectAllCheckBox.isChecked());
        click(images.binding.recyclerView, 0, R.id.isSelected);
        assertEquals("(1/2)", images.binding.subtitleText.getText().toString());
        assertEquals("2.00 KB/3.00 KB", images.binding.titleText.getText().toString());
        assertEquals(1, main.viewModel.repository.imagesLoader.selectedData.checkedFiles.size());

        // The contacts and apps pages list the device's contact and installed app.
        ContactsFragment contacts = page(tabs, ContactsFragment.class);
        assertEquals(1, contacts.adapter.getItemCount());
        assertEquals("Ann Lee", contacts.adapter.items.get(0).name);
        AppsFragment apps = page(tabs, AppsFragment.class);
        // The installed app and this app itself (neither is a system app).
        assertEquals(2, apps.adapter.getItemCount());
        assertTrue(apps.adapter.items.stream().anyMatch(item -> item.name.equals("Notes.apk")));
    }
}
