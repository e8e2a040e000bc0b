/*
 * A suspend block that PreferencesKt.edit runs against the store's mutable preferences to write
 * one string under DataStoreRepository.accountNameKey. edit calls invoke with the
 * MutablePreferences and a continuation. invoke goes through create, which builds a fresh block
 * with the same accountName and stores the preferences in prefs, then runs invokeSuspend at once.
 * invokeSuspend rethrows any failure it receives, writes the value and returns Unit without
 * suspending.
 */
package app.datastore.flows;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

@DebugMetadata(c="com.aws.myfirebackupapp.repository.DataStoreRepository$setAccountName$2", f="DataStoreRepository.kt", l={}, m="invokeSuspend")
public final class SetAccountNameBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    // Stays null until create fills it, which is why invoke must go through create before
    // invokeSuspend runs.
    public Object prefs;
    public final String accountName;

    @Override
    public final Object invoke(Object object, Object object2) {
        // The arguments come from edit: the mutable preferences first, then the continuation to
        // resume when the block finishes.
        return ((SetAccountNameBlock) (Object) this.create((MutablePreferences) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) this.prefs;
        Preferences.Key<String> key = DataStoreRepository.accountNameKey;
        Intrinsics.checkNotNullParameter(key, "key");
        // Writes only into edit's mutable copy; edit persists the change after this block returns.
        preferences.setUnchecked$datastore_preferences_core(key, this.accountName);
        return Unit.INSTANCE;
    }

    public SetAccountNameBlock(String accountName, Continuation<? super SetAccountNameBlock> continuation) {
        super(2, (Continuation) continuation);
        this.accountName = accountName;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A new block is made per run, so the prefs of one edit never leak into another.
        SetAccountNameBlock block = new SetAccountNameBlock(this.accountName, (Continuation) completion);
        block.prefs = value;
        return (Continuation<Unit>) (Continuation) block;
    }
}
