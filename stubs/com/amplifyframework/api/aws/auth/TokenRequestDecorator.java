// Stand-in for the Amplify API plugin's TokenRequestDecorator (aws-api is not served here): the
// supplier of the token that goes into a request's authorization header.
package com.amplifyframework.api.aws.auth;

public final class TokenRequestDecorator {
    public interface TokenSupplier {
        String get();
    }
}
