/*
 * Coroutine body for a MainActivity that deletes the app's external Downloads files directory
 * together with everything inside it. invoke builds a fresh instance bound to the given
 * continuation through create, then runs invokeSuspend, which deletes in one step with no
 * suspension point and returns Unit.
 */
package app.ui.handlers;

import android.os.Environment;

import com.aws.myfirebackupapp.activities.MainActivity;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.aws.myfirebackupapp.activities.MainActivity$deleteThumbsAndSignOut$job$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class ThumbDeleteJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ThumbDeleteJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any file is touched.
        ResultKt.throwOnFailure(result);
        MainActivity mainActivity = this.activity;
        String directory = Environment.DIRECTORY_DOWNLOADS;
        // getExternalFilesDir returns null when external storage is not available; checkNotNull
        // then throws instead of deleting anything.
        File externalFilesDir = mainActivity.getExternalFilesDir(directory);
        Intrinsics.checkNotNull(externalFilesDir);
        MainActivity.deleteRecursively(new File(externalFilesDir.getAbsolutePath()));
        return Unit.INSTANCE;
    }

    public ThumbDeleteJob(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ThumbDeleteJob(this.activity, continuation);
    }
}
