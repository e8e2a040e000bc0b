/*
 * Packs one deferred action into a Runnable: the constructor stores an integer kind and two
 * untyped arguments, and run switches on kind to cast and use them. Kind 0 runs a Runnable and
 * then finishes a TaskTracker.TrackedRunnable. Kind 2 fills a CloudFragment's storage views from a
 * GraphQL response. Kind 3 sends one AppEvent behind CrashShieldHandler checks, and every other
 * kind calls a success callback. The argument types a caller passes must match the kind, since a
 * mismatch fails with ClassCastException only when run executes.
 */
package app.tasks;

import android.util.Log;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.datastore.generated.model.BackupAppTable;
import com.aws.myfirebackupapp.fragments.cloudStorageFragments.CloudFragment;
import com.google.android.gms.internal.ads.ej0;

import app.ui.binding.BackupSettingsLayoutBinding;

import ads.callback.CallbackHolder;

import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager;
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import kotlin.collections.CollectionsKt;

import com.facebook.appevents.AppEvent;

import java.text.DecimalFormat;
import java.util.List;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The argument order is first object, then kind, then second object; the default branch never
     * reads the second object.
     */
    public DispatchTask(Object one, int kind, Object two) {
        this.kind = kind;
        this.first = one;
        this.second = two;
    }

    // Runs the deferred action selected by kind on the two stored arguments.
    @Override
    public final void run() {
        int taskKind = kind;
        Object taskSecond = second;
        Object taskFirst = first;
        switch (taskKind) {
            case 0:
                // finish runs in the finally block even when the wrapped runnable throws, and that
                // exception still propagates out of run afterwards.
                TaskTracker.TrackedRunnable trackedRunnable = (TaskTracker.TrackedRunnable) taskFirst;
                Runnable runnable = (Runnable) taskSecond;
                try {
                    runnable.run();
                    return;
                } finally {
                    trackedRunnable.finish();
                }
            // Although it is written between cases, default catches every kind except 0, 2 and 3,
            // and it uses only first, cast to a success callback.
            default:
                CallbackHolder.SuccessCallback successCallback = (CallbackHolder.SuccessCallback) taskFirst;
                CallbackHolder callbackHolder = CallbackHolder.INSTANCE;
                successCallback.onSuccess();
                return;
            case 2:
                // Shows total, free and used space and the free share in percent.
                CloudFragment cloudFragment = (CloudFragment) taskFirst;
                GraphQLResponse<BackupAppTable> graphQLResponse = (GraphQLResponse<BackupAppTable>) taskSecond;
                int i = CloudFragment.INITIAL_POSITION;
                BackupSettingsLayoutBinding backupSettingsLayoutBinding = cloudFragment.binding;
                // Each value is read again from the response and parsed with Float.parseFloat, so
                // a null or non-numeric string throws partway through and leaves only the views
                // set before it updated.
                String totalSpace = graphQLResponse.getData().getTotalSpace();
                backupSettingsLayoutBinding.thirdText.setText(ej0.f(Float.parseFloat(totalSpace)));
                String totalSpace2 = graphQLResponse.getData().getTotalSpace();
                float parseFloat = Float.parseFloat(totalSpace2);
                String spaceUsed = graphQLResponse.getData().getSpaceUsed();
                // Free space is total minus used; with total 100 and used 25, firstText shows
                // ej0.f of 75.
                float parseFloat2 = parseFloat - Float.parseFloat(spaceUsed);
                BackupSettingsLayoutBinding backupSettingsLayoutBinding2 = cloudFragment.binding;
                backupSettingsLayoutBinding2.firstText.setText(ej0.f(parseFloat2));
                BackupSettingsLayoutBinding backupSettingsLayoutBinding3 = cloudFragment.binding;
                String spaceUsed2 = graphQLResponse.getData().getSpaceUsed();
                backupSettingsLayoutBinding3.fourthText.setText(ej0.f(Float.parseFloat(spaceUsed2)));
                String totalSpace3 = graphQLResponse.getData().getTotalSpace();
                float parseFloat3 = Float.parseFloat(totalSpace3);
                String spaceUsed3 = graphQLResponse.getData().getSpaceUsed();
                float parseFloat4 = parseFloat3 - Float.parseFloat(spaceUsed3);
                String totalSpace4 = graphQLResponse.getData().getTotalSpace();
                // The percentage is free space over total, times 100: total 10 and used 3.33 give
                // about 66.7, while a total of 0 gives a non-finite value.
                double parseFloat5 = (double) (parseFloat4 / Float.parseFloat(totalSpace4)) * 100;
                // The pattern "#.#" keeps at most one decimal and drops a trailing zero, so 75.0
                // prints as "75".
                String format = new DecimalFormat("#.#").format(parseFloat5);
                Log.e("percentage", "percentage item ".concat(format));
                BackupSettingsLayoutBinding backupSettingsLayoutBinding4 = cloudFragment.binding;
                String format2 = new DecimalFormat("#.#").format(parseFloat5);
                backupSettingsLayoutBinding4.secondText.setText(format2.concat("%"));
                BackupSettingsLayoutBinding backupSettingsLayoutBinding5 = cloudFragment.binding;
                String totalSpace5 = graphQLResponse.getData().getTotalSpace();
                // The progress circle takes total as its maximum and used as its value, so it
                // fills by the used share while secondText shows the free share.
                backupSettingsLayoutBinding5.progressCircle.setProgressMax(Float.parseFloat(totalSpace5));
                BackupSettingsLayoutBinding backupSettingsLayoutBinding6 = cloudFragment.binding;
                String spaceUsed4 = graphQLResponse.getData().getSpaceUsed();
                backupSettingsLayoutBinding6.progressCircle.setProgress(Float.parseFloat(spaceUsed4));
                return;
            case 3:
                // first is the application id string and second is the single AppEvent to send.
                String applicationId = (String) taskFirst;
                AppEvent appEvent = (AppEvent) taskSecond;
                OnDeviceProcessingManager onDeviceProcessingManager = OnDeviceProcessingManager.INSTANCE;
                // Each level checks its own class in CrashShieldHandler and reports its own throwable
                // there. Failures in building the list go to OnDeviceProcessingManager, and failures in sending
                // go to RemoteServiceWrapper. No throwable leaves run on this path.
                if (CrashShieldHandler.isObjectCrashing(OnDeviceProcessingManager.class)) {
                    return;
                }
                try {
                    RemoteServiceWrapper remoteServiceWrapper = RemoteServiceWrapper.INSTANCE;
                    // sendCustomEvents takes a list, so the one event is wrapped in a one-element
                    // list.
                    List events = CollectionsKt.listOf(appEvent);
                    if (CrashShieldHandler.isObjectCrashing(RemoteServiceWrapper.class)) {
                        return;
                    }
                    try {
                        RemoteServiceWrapper.sendCustomEvents(applicationId, events);
                        return;
                    } catch (Throwable e) {
                        CrashShieldHandler.handleThrowable(e, RemoteServiceWrapper.class);
                        return;
                    }
                } catch (Throwable e) {
                    CrashShieldHandler.handleThrowable(e, OnDeviceProcessingManager.class);
                    return;
                }
        }
    }
}
