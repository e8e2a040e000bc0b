// Stand-in for Amplify's Temporal types (aws-api-appsync, not served here): only the DateTime
// type that the generated model names for its read-only timestamps.
package com.amplifyframework.core.model.temporal;

public final class Temporal {
    private Temporal() {
    }

    public static final class DateTime {
    }
}
