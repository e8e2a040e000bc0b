/*
 * Coroutine body that hands the captured context, backup name, contact list and fragment to
 * ContactsExporter.exportContacts in a single step. create copies the captured values into a new
 * instance and invoke runs it with Unit. The body does not suspend, so the export runs to
 * completion on whatever dispatcher launches the coroutine.
 */
package app.backup.ui;

import android.content.Context;

import com.aws.myfirebackupapp.fragments.phoneStorageFragments.sub_fragments.QuickBackupFragment;

import app.core.ContactsExporter;
import app.model.ContactItem;
import kotlinx.coroutines.CoroutineScope;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.aws.myfirebackupapp.fragments.phoneStorageFragments.sub_fragments.QuickBackupFragment$onBackgroundCreateVcf$2", f = "QuickBackupFragment.kt", l = {}, m = "invokeSuspend")
public final class CreateVcfSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactsExporter repository;
    public final Context context;
    public final String backupName;
    public final ArrayList<ContactItem> files;
    public final QuickBackupFragment fragment;

    public CreateVcfSuspendLambda(ContactsExporter repository, Context context, String backupName, ArrayList<ContactItem> files, QuickBackupFragment fragment, Continuation<? super CreateVcfSuspendLambda> continuation) {
        // Arity 2 matches the (scope, continuation) pair taken by invoke.
        super(2, (Continuation) continuation);
        this.repository = repository;
        this.context = context;
        this.backupName = backupName;
        this.files = files;
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The same list reference is passed on, not a copy, so changes made to the list before the
        // run are seen by the export.
        return (Continuation<Unit>) (Continuation) new CreateVcfSuspendLambda(this.repository, this.context, this.backupName, this.files, this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A first argument that is not a CoroutineScope throws ClassCastException here.
        return ((CreateVcfSuspendLambda) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before the export starts.
        ResultKt.throwOnFailure(obj);
        // Any exception from the export propagates out of invokeSuspend to the launching
        // coroutine.
        ContactsExporter.exportContacts(this.context, this.backupName, this.files, this.fragment);
        return Unit.INSTANCE;
    }
}
