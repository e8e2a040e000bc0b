// Stand-in for the AWS mobile client's Callback (used here with the AWSMobileClient stand-in; the
// served client cannot run without Cognito): the result or the error of a client call.
package com.amazonaws.mobile.client;

public interface Callback<R> {
    void onResult(R result);

    void onError(Exception e);
}
