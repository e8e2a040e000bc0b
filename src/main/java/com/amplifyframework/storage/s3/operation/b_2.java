package com.amplifyframework.storage.s3.operation;

import android.util.Log;

import app.model.CachedFileItem;
import app.ui.binding.AbstractStorageBinding;

import cloudsync.DownloadTask;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;
import com.amplifyframework.datastore.generated.model.BackupAppTable;
import com.amplifyframework.storage.StorageItem;
import com.amplifyframework.storage.result.StorageListResult;
import com.aws.myfirebackupapp.activities.ProfileActivity;
import com.google.android.gms.internal.ads.ej0;

import java.util.ArrayList;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's result callbacks picked by kind: 1 = the profile screen's BackupAppTable row arrived:
 * the cloud storage line shows used over total and the bar the used share in percent, on the UI
 * thread; 2 = a listing of the cloud Contacts folder: each item is added to the contacts list
 * (category "Contacts", path "noPath", nothing downloaded), as the other kinds' list consumers do.
 */
public final class b_2 implements Consumer {
    public final int kind;
    public final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 1: {
                ProfileActivity activity = (ProfileActivity) this.target;
                BackupAppTable table = ((GraphQLResponse<BackupAppTable>) value).getData();
                float used = Float.parseFloat(table.getSpaceUsed());
                float total = Float.parseFloat(table.getTotalSpace());
                activity.runOnUiThread(() -> {
                    AbstractStorageBinding binding = activity.binding;
                    binding.cloudStorageSize.setText(ej0.f(used) + "/" + ej0.f(total));
                    binding.cloudStorageProgress.setProgress(used / total * 100);
                });
                return;
            }
            case 2: {
                DownloadTask filesManager = (DownloadTask) this.target;
                StorageListResult result = (StorageListResult) value;
                Intrinsics.checkNotNullParameter(filesManager, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                for (StorageItem item : result.getItems()) {
                    Log.i(filesManager.tag, "getUploadedContactsVcf: " + item.getKey());
                    String key = item.getKey();
                    Intrinsics.checkNotNullExpressionValue(key, "item.key");
                    Date date = item.getLastModified();
                    Intrinsics.checkNotNullExpressionValue(date, "item.lastModified");
                    CachedFileItem file = new CachedFileItem(key, "noPath", item.getSize(), date.toString(), "Contacts");
                    ArrayList<CachedFileItem> contacts = filesManager.archiveList;
                    // Added only if neither its selected nor its unselected form is listed yet.
                    if (!contacts.contains(file)) {
                        file.selected = true;
                        if (!contacts.contains(file)) {
                            file.selected = false;
                            contacts.add(file);
                            filesManager.archiveLiveData.postValue(contacts);
                        }
                    }
                }
                // An empty listing is posted too, so the screen leaves its spinner for its empty view.
                if (result.getItems().isEmpty()) filesManager.archiveLiveData.postValue(filesManager.archiveList);
                return;
            }
            default:
                throw new IllegalArgumentException("b_2 kind " + this.kind);
        }
    }
}
