/*
 * Continuation state object for QuickBackupFragment.backupContacts. When the coroutine resumes,
 * invokeSuspend stores the incoming result, sets the top bit of state, and calls backupContacts
 * again with null arguments and this object as its continuation.
 */
package app.backup.ui;

import android.content.Context;

import com.aws.myfirebackupapp.fragments.phoneStorageFragments.sub_fragments.QuickBackupFragment;

import java.io.File;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.aws.myfirebackupapp.fragments.phoneStorageFragments.sub_fragments.QuickBackupFragment", f = "QuickBackupFragment.kt", l = {270, 272}, m = "onBackgroundCreateVcf")
public final class QuickBackupVcfContinuation extends ContinuationImpl {
    public Context context;
    public File file;
    public Object result;
    public int state;
    public QuickBackupFragment fragment;
    public final QuickBackupFragment fragmentRef;

    public QuickBackupVcfContinuation(QuickBackupFragment fragment, Continuation<? super QuickBackupVcfContinuation> continuation) {
        // The caller's continuation becomes the completion that is resumed when backupContacts
        // finishes.
        super((Continuation) continuation);
        this.fragmentRef = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets the sign bit and keeps the low bits. For example, state 1
        // becomes -2147483647, and the 1 can still be read from the low bits.
        this.state |= Integer.MIN_VALUE;
        return this.fragmentRef.backupContacts(null, null, this);
    }
}
