package app.ui.handlers;

import android.util.Log;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;
import com.amplifyframework.datastore.generated.model.BackupAppTable;
import kotlin.jvm.internal.Intrinsics;

/** Simple success callback */
public final class UpdateSuccessConsumer implements Consumer {
    @Override
    public final void accept(Object o) {
        // Expects a GraphQLResponse whose data is a BackupAppTable; null data is logged as null.
        GraphQLResponse success = (GraphQLResponse) o;
        Intrinsics.checkNotNullParameter(success, "success");
        Log.i("MyAmplifyApp", "updated item to: " + (success.getData() == null ? null : ((BackupAppTable) success.getData()).getTotalSpace()));
    }
}
