// Stand-in for the AWS mobile client (the served one is final and exchanges the token with
// Cognito over the network, which this machine does not reach): federated sign-in reports
// SIGNED_IN with the provider and token on a background thread, as the real client reports its
// result; no AWS credentials are fetched (the cloud stand-ins need none).
package com.amazonaws.mobile.client;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AWSMobileClient {
    private static AWSMobileClient instance;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private AWSMobileClient() {
    }

    public static synchronized AWSMobileClient getInstance() {
        if (instance == null) {
            instance = new AWSMobileClient();
        }
        return instance;
    }

    public void federatedSignIn(String providerName, String token, Callback<UserStateDetails> callback) {
        executor.execute(() -> {
            Map<String, String> details = new HashMap<>();
            details.put("provider", providerName);
            details.put("token", token);
            callback.onResult(new UserStateDetails(UserState.SIGNED_IN, details));
        });
    }
}
