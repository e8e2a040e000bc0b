package com.amplifyframework.storage.s3.operation;

import app.ui.binding.AbstractStorageBinding;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;
import com.amplifyframework.datastore.generated.model.BackupAppTable;
import com.aws.myfirebackupapp.activities.ProfileActivity;
import com.google.android.gms.internal.ads.ej0;

/**
 * The app's result callbacks picked by kind: 1 = the profile screen's BackupAppTable row arrived:
 * the cloud storage line shows used over total and the bar the used share in percent, on the UI
 * thread.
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
            default:
                throw new IllegalArgumentException("b_2 kind " + this.kind);
        }
    }
}
