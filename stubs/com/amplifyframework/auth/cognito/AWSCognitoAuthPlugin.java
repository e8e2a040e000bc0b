// Stand-in for Amplify's auth-cognito plugin (not served here): registers under the key the app
// looks up and hands out the AWS mobile client (its stand-in) as its escape hatch, through which
// the app signs in with its Firebase token. Cognito sign-in services are not rebuilt: every auth
// call reports an AuthException and there is no current user.
package com.amplifyframework.auth.cognito;

import android.content.Context;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amplifyframework.auth.AuthException;
import com.amplifyframework.auth.AuthPlugin;

import org.json.JSONObject;

public final class AWSCognitoAuthPlugin extends AuthPlugin<AWSMobileClient> {
    private static final AuthException NOT_SERVED =
            new AuthException("Cognito sign-in is not served here.", "Sign in through the app's own sign-in.");

    public AWSCognitoAuthPlugin() {
    }

    @Override
    public String getPluginKey() {
        return "awsCognitoAuthPlugin";
    }

    @Override
    public void configure(JSONObject config, Context context) {
    }

    @Override
    public AWSMobileClient getEscapeHatch() {
        return AWSMobileClient.getInstance();
    }

    @Override
    public String getVersion() {
        return "1.37.2-local";
    }

    @Override
    public void signUp(java.lang.String p0, java.lang.String p1, com.amplifyframework.auth.options.AuthSignUpOptions p2, com.amplifyframework.core.Consumer<com.amplifyframework.auth.result.AuthSignUpResult> p3, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p4) {
        p4.accept(NOT_SERVED);
    }

    @Override
    public void confirmSignUp(java.lang.String p0, java.lang.String p1, com.amplifyframework.auth.options.AuthConfirmSignUpOptions p2, com.amplifyframework.core.Consumer<com.amplifyframework.auth.result.AuthSignUpResult> p3, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p4) {
        p4.accept(NOT_SERVED);
    }

    @Override
    public void confirmSignUp(java.lang.String p0, java.lang.String p1, com.amplifyframework.core.Consumer<com.amplifyframework.auth.result.AuthSignUpResult> p2, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p3) {
        p3.accept(NOT_SERVED);
    }

    @Override
    public void resendSignUpCode(java.lang.String p0, com.amplifyframework.auth.options.AuthResendSignUpCodeOptions p1, com.amplifyframework.core.Consumer<com.amplifyframework.auth.result.AuthSignUpResult> p2, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p3) {
        p3.accept(NOT_SERVED);
    }

    @Override
    public void resendSignUpCode(java.lang.String p0, com.amplifyframework.core.Consumer<com.amplifyframework.auth.result.AuthSignUpResult> p1, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p2) {
        p2.accept(NOT_SERVED);
    }

    @Override
    public void signIn(java.lang.String p0, java.lang.String p1, com.amplifyframework.auth.options.AuthSignInOptions p2, com.amplifyframework.core.Consumer<com.amplifyframework.auth.result.AuthSignInResult> p3, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p4) {
        p4.accept(NOT_SERVED);
    }

    @Override
    public void signIn(java.lang.String p0, java.lang.String p1, com.amplifyframework.core.Consumer<com.amplifyframework.auth.result.AuthSignInResult> p2, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p3) {
        p3.accept(NOT_SERVED);
    }

    @Override
    public void confirmSignIn(java.lang.String p0, com.amplifyframework.auth.options.AuthConfirmSignInOptions p1, com.amplifyframework.core.Consumer<com.amplifyframework.auth.result.AuthSignInResult> p2, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p3) {
        p3.accept(NOT_SERVED);
    }

    @Override
    public void confirmSignIn(java.lang.String p0, com.amplifyframework.core.Consumer<com.amplifyframework.auth.result.AuthSignInResult> p1, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p2) {
        p2.accept(NOT_SERVED);
    }

    @Override
    public void signInWithSocialWebUI(com.amplifyframework.auth.AuthProvider p0, android.app.Activity p1, com.amplifyframework.core.Consumer<com.amplifyframework.auth.result.AuthSignInResult> p2, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p3) {
        p3.accept(NOT_SERVED);
    }

    @Override
    public void signInWithSocialWebUI(com.amplifyframework.auth.AuthProvider p0, android.app.Activity p1, com.amplifyframework.auth.options.AuthWebUISignInOptions p2, com.amplifyframework.core.Consumer<com.amplifyframework.auth.result.AuthSignInResult> p3, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p4) {
        p4.accept(NOT_SERVED);
    }

    @Override
    public void signInWithWebUI(android.app.Activity p0, com.amplifyframework.core.Consumer<com.amplifyframework.auth.result.AuthSignInResult> p1, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p2) {
        p2.accept(NOT_SERVED);
    }

    @Override
    public void signInWithWebUI(android.app.Activity p0, com.amplifyframework.auth.options.AuthWebUISignInOptions p1, com.amplifyframework.core.Consumer<com.amplifyframework.auth.result.AuthSignInResult> p2, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p3) {
        p3.accept(NOT_SERVED);
    }

    @Override
    public void handleWebUISignInResponse(android.content.Intent p0) {
    }

    @Override
    public void fetchAuthSession(com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthSession> p0, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p1) {
        p1.accept(NOT_SERVED);
    }

    @Override
    public void rememberDevice(com.amplifyframework.core.Action p0, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p1) {
        p1.accept(NOT_SERVED);
    }

    @Override
    public void forgetDevice(com.amplifyframework.core.Action p0, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p1) {
        p1.accept(NOT_SERVED);
    }

    @Override
    public void forgetDevice(com.amplifyframework.auth.AuthDevice p0, com.amplifyframework.core.Action p1, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p2) {
        p2.accept(NOT_SERVED);
    }

    @Override
    public void fetchDevices(com.amplifyframework.core.Consumer<java.util.List<com.amplifyframework.auth.AuthDevice>> p0, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p1) {
        p1.accept(NOT_SERVED);
    }

    @Override
    public void resetPassword(java.lang.String p0, com.amplifyframework.auth.options.AuthResetPasswordOptions p1, com.amplifyframework.core.Consumer<com.amplifyframework.auth.result.AuthResetPasswordResult> p2, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p3) {
        p3.accept(NOT_SERVED);
    }

    @Override
    public void resetPassword(java.lang.String p0, com.amplifyframework.core.Consumer<com.amplifyframework.auth.result.AuthResetPasswordResult> p1, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p2) {
        p2.accept(NOT_SERVED);
    }

    @Override
    public void confirmResetPassword(java.lang.String p0, java.lang.String p1, com.amplifyframework.auth.options.AuthConfirmResetPasswordOptions p2, com.amplifyframework.core.Action p3, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p4) {
        p4.accept(NOT_SERVED);
    }

    @Override
    public void confirmResetPassword(java.lang.String p0, java.lang.String p1, com.amplifyframework.core.Action p2, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p3) {
        p3.accept(NOT_SERVED);
    }

    @Override
    public void updatePassword(java.lang.String p0, java.lang.String p1, com.amplifyframework.core.Action p2, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p3) {
        p3.accept(NOT_SERVED);
    }

    @Override
    public void fetchUserAttributes(com.amplifyframework.core.Consumer<java.util.List<com.amplifyframework.auth.AuthUserAttribute>> p0, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p1) {
        p1.accept(NOT_SERVED);
    }

    @Override
    public void updateUserAttribute(com.amplifyframework.auth.AuthUserAttribute p0, com.amplifyframework.auth.options.AuthUpdateUserAttributeOptions p1, com.amplifyframework.core.Consumer<com.amplifyframework.auth.result.AuthUpdateAttributeResult> p2, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p3) {
        p3.accept(NOT_SERVED);
    }

    @Override
    public void updateUserAttribute(com.amplifyframework.auth.AuthUserAttribute p0, com.amplifyframework.core.Consumer<com.amplifyframework.auth.result.AuthUpdateAttributeResult> p1, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p2) {
        p2.accept(NOT_SERVED);
    }

    @Override
    public void updateUserAttributes(java.util.List<com.amplifyframework.auth.AuthUserAttribute> p0, com.amplifyframework.auth.options.AuthUpdateUserAttributesOptions p1, com.amplifyframework.core.Consumer<java.util.Map<com.amplifyframework.auth.AuthUserAttributeKey, com.amplifyframework.auth.result.AuthUpdateAttributeResult>> p2, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p3) {
        p3.accept(NOT_SERVED);
    }

    @Override
    public void updateUserAttributes(java.util.List<com.amplifyframework.auth.AuthUserAttribute> p0, com.amplifyframework.core.Consumer<java.util.Map<com.amplifyframework.auth.AuthUserAttributeKey, com.amplifyframework.auth.result.AuthUpdateAttributeResult>> p1, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p2) {
        p2.accept(NOT_SERVED);
    }

    @Override
    public void resendUserAttributeConfirmationCode(com.amplifyframework.auth.AuthUserAttributeKey p0, com.amplifyframework.auth.options.AuthResendUserAttributeConfirmationCodeOptions p1, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthCodeDeliveryDetails> p2, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p3) {
        p3.accept(NOT_SERVED);
    }

    @Override
    public void resendUserAttributeConfirmationCode(com.amplifyframework.auth.AuthUserAttributeKey p0, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthCodeDeliveryDetails> p1, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p2) {
        p2.accept(NOT_SERVED);
    }

    @Override
    public void confirmUserAttribute(com.amplifyframework.auth.AuthUserAttributeKey p0, java.lang.String p1, com.amplifyframework.core.Action p2, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p3) {
        p3.accept(NOT_SERVED);
    }

    @Override
    public com.amplifyframework.auth.AuthUser getCurrentUser() {
        return null;
    }

    @Override
    public void signOut(com.amplifyframework.core.Action p0, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p1) {
        p1.accept(NOT_SERVED);
    }

    @Override
    public void signOut(com.amplifyframework.auth.options.AuthSignOutOptions p0, com.amplifyframework.core.Action p1, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p2) {
        p2.accept(NOT_SERVED);
    }

    @Override
    public void deleteUser(com.amplifyframework.core.Action p0, com.amplifyframework.core.Consumer<com.amplifyframework.auth.AuthException> p1) {
        p1.accept(NOT_SERVED);
    }
}
