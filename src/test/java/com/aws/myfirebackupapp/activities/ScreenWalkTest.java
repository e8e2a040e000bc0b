package com.aws.myfirebackupapp.activities;

import static com.aws.myfirebackupapp.background_service.QuickUploadServiceTest.current;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import app.backup.ui.ImagesFragment;

import com.aws.myfirebackupapp.fragments.cloudStorageFragments.CloudFragment;
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.AllDataFragment;
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.DeviceProvider;
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.MainFragment;
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.MyPhoneBrowseTest;
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.sub_fragments.QuickBackupFragment;
import com.aws.myfirebackupapp.utils.App;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.time.Duration;

/**
 * The app on a 360 x 740 dp phone, walked by touch from its start: every control touched on the
 * way has a size, lies on the screen and is the view that a finger on its centre reaches.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest {

    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger on the centre of the view, through its window; fails if the view can't be touched there. */
    private static void tap(View view) {
        idle();
        String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.toString();
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        Rect shown = new Rect();
        View window = view.getRootView();
        assertTrue(name + " is off the screen", view.getGlobalVisibleRect(shown)
                && x < window.getWidth() && y < window.getHeight());
        boolean[] reached = {false};
        view.setOnTouchListener((v, event) -> {
            reached[0] = true;
            return false;
        });
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            window.dispatchTouchEvent(event);
            event.recycle();
        }
        view.setOnTouchListener(null);
        assertTrue(name + " is covered", reached[0]);
        idle();
    }

    /** Robolectric lays a window out but draws no frames; the drawer slides in as frames are drawn. */
    private static void drawFrames(View window) {
        Bitmap frame = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            window.draw(new Canvas(frame));
        }
    }

    private static <T extends Activity> T next(Activity from, Class<T> kind) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(kind.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(kind, intent).setup().get();
        idle();
        return activity;
    }

    @Test
    public void everyWayInFromTheStartCanBeTouched() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // One picture on the phone and all-files access, so My Phone's images page lists a row.
        Robolectric.setupContentProvider(DeviceProvider.class, MediaStore.AUTHORITY);
        MyPhoneBrowseTest.image(app, new File(app.getExternalFilesDir("DCIM"), "beach.jpg"), new byte[2048], 1);
        ShadowEnvironment.addExternalDir("sdcard");
        app.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        StartActivity start = Robolectric.buildActivity(StartActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        tap(start.binding.selectLanguageText);
        AlertDialog languages = (AlertDialog) ShadowDialog.getLatestDialog();
        tap(languages.getListView().getChildAt(0));
        tap(start.binding.privacyPolicyText);
        assertEquals(start.getString(R.string.privacy_policy_url), shadowOf(start).getNextStartedActivity().getDataString());
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_MEDIA_AUDIO", "android.permission.POST_NOTIFICATIONS",
                "android.permission.READ_CONTACTS");
        tap(start.binding.getStartedButton);

        SignInActivity signIn = next(start, SignInActivity.class);
        tap(signIn.binding.googleSignInButton);
        shadowOf(signIn).getNextStartedActivity();
        tap(signIn.binding.asGuestButton);

        MainActivity main = next(signIn, MainActivity.class);
        MainFragment home = (MainFragment) current(main);
        tap(home.binding.imagesButton);
        AllDataFragment tabs = (AllDataFragment) current(main);
        ImagesFragment images = MyPhoneBrowseTest.page(tabs, ImagesFragment.class);
        for (int i = 0; i < 200 && images.adapter.getItemCount() == 0; i++) {
            Thread.sleep(25);
            idle();
        }
        drawFrames(main.getWindow().getDecorView());
        tap(images.binding.recyclerView.getChildAt(0).findViewById(R.id.isSelected));
        assertEquals("(1/1)", images.binding.subtitleText.getText().toString());
        tap(((ViewGroup) tabs.binding.tabLayout.getChildAt(0)).getChildAt(1));
        assertEquals(1, tabs.binding.viewPager.getCurrentItem());
        tap(tabs.binding.backButton);

        tap(((MainFragment) current(main)).binding.cloudButton);
        CloudFragment cloud = (CloudFragment) current(main);
        tap(main.binding.appBar.endIcon);
        drawFrames(main.getWindow().getDecorView());
        assertTrue(main.binding.drawerLayout.isOpen());
        tap(main.binding.navigationView.findViewById(R.id.myProfileBtn));
        drawFrames(main.getWindow().getDecorView());
        assertFalse(main.binding.drawerLayout.isOpen());
        ProfileActivity profile = next(main, ProfileActivity.class);
        tap(profile.binding.backButton);
        assertTrue(profile.isFinishing());

        tap(cloud.requireView().findViewById(R.id.phoneBtn));
        tap(((MainFragment) current(main)).binding.quickBackUpButton);
        assertTrue(current(main) instanceof QuickBackupFragment);
    }
}
