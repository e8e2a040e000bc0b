/*
 * Keeps the state of a suspended sign-out call so it can be resumed: invokeSuspend stores the
 * value it receives and calls signOutAndRestart again, passing itself as the continuation.
 */
package app.ui.handlers;

import com.aws.myfirebackupapp.activities.MainActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.aws.myfirebackupapp.activities.MainActivity", f = "MainActivity.kt", l = 220, m = "deleteThumbsAndSignOut")
public final class DeleteThumbsAndSignOutContinuation extends ContinuationImpl {
    public MainActivity activityCopy;
    public final MainActivity activity;
    /**
     * The value delivered on resumption, read back by the re-entered function.
     */
    public Object result;
    /**
     * Records which suspension point the re-entered function resumes from.
     */
    public int label;

    public DeleteThumbsAndSignOutContinuation(MainActivity activity, Continuation<? super DeleteThumbsAndSignOutContinuation> continuation) {
        super((Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as a resumption, so the call below
        // continues from label instead of starting a new sign-out.
        this.label |= Integer.MIN_VALUE;
        return MainActivity.Companion.signOutAndRestart(this.activity, this);
    }
}
