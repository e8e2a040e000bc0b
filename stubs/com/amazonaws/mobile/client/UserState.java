// Stand-in for the AWS mobile client's UserState (used with the AWSMobileClient stand-in): the
// state a federated sign-in leaves the client in.
package com.amazonaws.mobile.client;

public enum UserState {
    SIGNED_IN
}
