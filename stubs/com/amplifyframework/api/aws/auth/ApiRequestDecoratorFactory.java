// Stand-in for the Amplify API plugin's ApiRequestDecoratorFactory (aws-api is not served here):
// the token suppliers of its auth types hand the held token on unchanged.
package com.amplifyframework.api.aws.auth;

public final class ApiRequestDecoratorFactory {
    private ApiRequestDecoratorFactory() {
    }

    public static String a(String token) {
        return token;
    }

    public static String b(String token) {
        return token;
    }

    public static String c(String token) {
        return token;
    }
}
