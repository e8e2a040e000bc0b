// Stand-in for the S3 plugin's CognitoAuthProvider (aws-storage-s3, not served here): the
// identity source that the plugin's service factories are built with; Cognito is not rebuilt, so
// it has no members.
package com.amplifyframework.storage.s3;

public interface CognitoAuthProvider {
}
