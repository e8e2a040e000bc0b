/*
 * Starts WorkerManagerService when a broadcast with the exact action "start" arrives, and ignores
 * every other action.
 */
package com.aws.myfirebackupapp.background_service.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.aws.myfirebackupapp.background_service.WorkerManagerService;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class RestartBroadcastReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // The match is case-sensitive and null-safe, so an intent with no action compares unequal
        // and nothing happens.
        if (StringsKt.equals(intent.getAction(), "start", false)) {
            Log.d("BroadTAG", "onReceive: called");
            try {
                Log.d("BroadTAG", "onReceive: startService");
                // Any exception from startService, such as the platform refusing the start, is
                // logged rather than rethrown, so the broadcast still completes.
                context.startService(new Intent(context, WorkerManagerService.class));
            } catch (Exception e) {
                Log.d("BroadTAG", "onReceive: " + e.getMessage());
            }
        }
    }
}
