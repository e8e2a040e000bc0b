package com.aws.myfirebackupapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.core.AccountUtils;

import com.amplifyframework.api.graphql.model.ModelQuery;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.datastore.generated.model.BackupAppTable;
import com.aws.myfirebackupapp.utils.App;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginClient;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/** The sign-in screen as StartActivity's Get Started opens it, with no one signed in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SignInActivityTest {
    private static final String TEN_GB = String.valueOf(10 * 1024 * 1024 * 1024L);
    private final Application app = ApplicationProvider.getApplicationContext();

    private SignInActivity openSignIn() {
        return Robolectric.buildActivity(SignInActivity.class, new Intent(app, SignInActivity.class)).setup().get();
    }

    /** The signed-in user's id is saved, the user's 10 GB row is in the table and the main screen opens. */
    private void assertSignedInAs(SignInActivity signIn, String userId) throws Exception {
        ShadowLooper.idleMainLooper();
        assertEquals(userId, AccountUtils.getUserEmail(app));
        CompletableFuture<BackupAppTable> row = new CompletableFuture<>();
        Amplify.API.query(ModelQuery.get(BackupAppTable.class, userId),
                response -> row.complete(response.getData()), row::completeExceptionally);
        BackupAppTable table = row.get(20, TimeUnit.SECONDS);
        assertEquals(TEN_GB, table.getTotalSpace());
        assertEquals("0", table.getSpaceUsed());
        Intent next = shadowOf(signIn).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(signIn.isFinishing());
    }

    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void guestSignInMakesAnAnonymousUserWithATenGigabyteRow() throws Exception {
        SignInActivity signIn = openSignIn();
        signIn.binding.asGuestButton.performClick();
        ShadowLooper.idleMainLooper();
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        assertTrue(FirebaseAuth.getInstance().getCurrentUser().isAnonymous());
        assertSignedInAs(signIn, uid);
    }

    /** Google's sign-in screen hands back the account "Ann", ann@example.com, with an ID token naming its email. */
    private SignInActivity signInWithGoogle(Uri photo) {
        SignInActivity signIn = openSignIn();
        signIn.binding.googleSignInButton.performClick();
        ShadowActivity.IntentForResult google = shadowOf(signIn).getNextStartedActivityForResult();
        assertEquals(120, google.requestCode);
        String payload = Base64.encodeToString("{\"email\":\"ann@example.com\"}".getBytes(),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        GoogleSignInAccount account = GoogleSignInAccount.zaa("g-1", "hdr." + payload + ".sig", "ann@example.com",
                "Ann", "Ann", "Lee", photo, Long.MAX_VALUE / 2000, "g-1", Collections.emptySet());
        shadowOf(signIn).receiveResult(google.intent, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        return signIn;
    }

    @Test
    public void googleResultSignsInTheAccountsEmail() throws Exception {
        assertSignedInAs(signInWithGoogle(null), "ann@example.com");
    }

    /** Profile: the main screen the Google sign-in opens shows the account's name and photo in the drawer's header. */
    @Test
    public void googleAccountsNameAndPhotoShowInTheDrawer() throws Exception {
        File file = new File(app.getFilesDir(), "ann.png"); // a 1x1 PNG, so Glide loads it with no network
        Files.write(file.toPath(), Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==", 0));
        SignInActivity signIn = signInWithGoogle(Uri.fromFile(file));
        ShadowLooper.idleMainLooper();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(signIn).getNextStartedActivity()).setup().get();
        View header = main.binding.navigationView.getHeaderView(0);
        TextView name = header.findViewById(R.id.accountName);
        ImageView photo = header.findViewById(R.id.accountPhotoImg);
        // DataStore and Glide answer from background threads: idle the main looper until both arrive, for at most 5 s.
        for (int i = 0; i < 100 && !("Ann".contentEquals(name.getText()) && photo.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Ann", name.getText().toString());
        assertTrue(photo.getDrawable() instanceof BitmapDrawable);
        assertEquals("ann@example.com", ((TextView) header.findViewById(R.id.loginMail)).getText().toString());
    }

    @Test
    public void facebookResultSignsInAndOpensTheMainScreen() throws Exception {
        SignInActivity signIn = openSignIn();
        signIn.binding.facebookSignInButton.performClick();
        ShadowActivity.IntentForResult facebook = shadowOf(signIn).getNextStartedActivityForResult();
        assertEquals("com.facebook.FacebookActivity", facebook.intent.getComponent().getClassName());
        // The Facebook login activity's result for the request it was given: a token with the asked permissions.
        LoginClient.Request request = facebook.intent.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        AccessToken token = new AccessToken("fb-token-1", FacebookSdk.getApplicationId(), "fb-user-1",
                Arrays.asList("email", "public_profile"), null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        Intent result = new Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, token));
        shadowOf(signIn).receiveResult(facebook.intent, Activity.RESULT_OK, result);
        ShadowLooper.idleMainLooper();
        // A Facebook token names no email here: the user id is the code's text of the user's email.
        assertSignedInAs(signIn, String.valueOf(FirebaseAuth.getInstance().getCurrentUser().getEmail()));
    }
}
