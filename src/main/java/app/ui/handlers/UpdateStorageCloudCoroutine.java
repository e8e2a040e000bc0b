/*
 * Coroutine body that queries Amplify's API for one BackupAppTable record by id and returns
 * without waiting for the answer. create builds a fresh instance with the same id and activity for
 * a new continuation, and invoke runs that instance's invokeSuspend. The response goes to a
 * consumer built from 1 and the profile activity, and failures go to a new DatastoreErrorHandler.
 * The body has no suspension point and completes with Unit.
 */
package app.ui.handlers;

import com.amplifyframework.api.graphql.model.ModelQuery;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.datastore.generated.model.BackupAppTable;
import com.aws.myfirebackupapp.activities.ProfileActivity;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.aws.myfirebackupapp.activities.ProfileActivity$updateStorageCloud$1", f = "ProfileActivity.kt", l = {}, m = "invokeSuspend")
public final class UpdateStorageCloudCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String id;

    public final ProfileActivity activity;

    public UpdateStorageCloudCoroutine(String str, ProfileActivity profileActivity, Continuation<? super UpdateStorageCloudCoroutine> continuation) {
        // Arity 2 matches the scope and continuation arguments that invoke takes.
        super(2, (Continuation) continuation);
        this.id = str;
        this.activity = profileActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new UpdateStorageCloudCoroutine(this.id, this.activity, (Continuation<? super UpdateStorageCloudCoroutine>) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateStorageCloudCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, so the query is issued only on a normal
        // start.
        ResultKt.throwOnFailure(obj);
        Amplify.API.query(ModelQuery.get(BackupAppTable.class, this.id), new com.amplifyframework.storage.s3.operation.b_2(1, this.activity), new DatastoreErrorHandler());
        return Unit.INSTANCE;
    }
}
