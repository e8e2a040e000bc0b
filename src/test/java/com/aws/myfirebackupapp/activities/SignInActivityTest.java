package com.aws.myfirebackupapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Base64;

import androidx.test.core.app.ApplicationProvider;

import app.core.AccountUtils;

import com.amplifyframework.api.graphql.model.ModelQuery;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.datastore.generated.model.BackupAppTable;
import com.aws.myfirebackupapp.utils.App;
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

    @Test
    public void googleResultSignsInTheAccountsEmail() throws Exception {
        SignInActivity signIn = openSignIn();
        signIn.binding.googleSignInButton.performClick();
        ShadowActivity.IntentForResult google = shadowOf(signIn).getNextStartedActivityForResult();
        assertEquals(120, google.requestCode);
        // The account Google's sign-in screen hands back, with an ID token naming its email.
        String payload = Base64.encodeToString("{\"email\":\"ann@example.com\"}".getBytes(),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        GoogleSignInAccount account = GoogleSignInAccount.zaa("g-1", "hdr." + payload + ".sig", "ann@example.com",
                "Ann", "Ann", "Lee", null, Long.MAX_VALUE / 2000, "g-1", Collections.emptySet());
        shadowOf(signIn).receiveResult(google.intent, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        assertSignedInAs(signIn, "ann@example.com");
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
