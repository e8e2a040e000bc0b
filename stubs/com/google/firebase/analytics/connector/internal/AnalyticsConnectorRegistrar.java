// Stand-in for Firebase Analytics' connector registrar (firebase-analytics is not served here): its
// component factory gives the process's FirebaseAnalytics stand-in for the container's context.
package com.google.firebase.analytics.connector.internal;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.components.ComponentContainer;

public final class AnalyticsConnectorRegistrar {
    public static Object _lambda$getComponents$0(ComponentContainer container) {
        return FirebaseAnalytics.getInstance(container.get(Context.class));
    }
}
