// Stand-in for the AWS mobile client's UserStateDetails (used with the AWSMobileClient
// stand-in): the user state and its details, as the sign-in callbacks log them.
package com.amazonaws.mobile.client;

import java.util.Map;

public class UserStateDetails {
    private final UserState userState;
    private final Map<String, String> details;

    public UserStateDetails(UserState userState, Map<String, String> details) {
        this.userState = userState;
        this.details = details;
    }

    @Override
    public String toString() {
        return "UserStateDetails{userState=" + userState + ", details=" + details.keySet() + "}";
    }
}
