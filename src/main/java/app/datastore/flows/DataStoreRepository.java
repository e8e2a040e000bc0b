package app.datastore.flows;

import android.content.Context;

import a1.PreferenceDataStoreSingletonDelegate;
import b1.Preferences;
import ec.KProperty;
import hc.Dispatchers;
import hc.SupervisorJobImpl;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import ob.Unit;
import rb.Continuation;
import rb.CoroutineContext;
import sb.CoroutineSingletons;
import y0.DataStore;
import zb.PropertyReference1Impl;

public final class DataStoreRepository {
    public static final KProperty<Object>[] $$delegatedProperties;
    public static final Companion Companion;
    public static final Preferences.Key<String> accountNameKey;
    public static final Preferences.Key<String> accountPhotoKey;
    public final DataStore<Preferences> dataStore;

    static {
        // Exactly one delegated property exists, the data store itself; the constructor reads
        // index 0.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl dataStoreProperty = new PropertyReference1Impl();
        properties[0] = dataStoreProperty;
        $$delegatedProperties = properties;
        Companion = new Companion();
        // These key names are the stored identifiers, so renaming either makes previously saved
        // values unreachable.
        accountNameKey = new Preferences.Key<>("Account_Name_Key");
        accountPhotoKey = new Preferences.Key<>("Account_Photo_Key");
    }

    public DataStoreRepository(Context context) {
        a1.a_2 produceMigrations = a1.a_2.x;
        DefaultIoScheduler dispatcher = Dispatchers.IO;
        SupervisorJobImpl job = new SupervisorJobImpl(null);
        // Preferences store runs on the IO dispatcher with a supervisor job
        ContextScope scope = c0.a_2.e(CoroutineContext.DefaultImpls.plus(dispatcher, job));
        // The preferences delegate is resolved against the single entry in $$delegatedProperties,
        // so that array must keep its length and order for the lookup to find the store.
        dataStore = (DataStore<Preferences>) new PreferenceDataStoreSingletonDelegate(produceMigrations, scope).getValue(context, $$delegatedProperties[0]);
    }

    public final Object setAccountName(String accountName, Continuation<? super Unit> continuation) {
        SetAccountNameBlock block = new SetAccountNameBlock(accountName, null);
        b1.e_2 transform = new b1.e_2(block, null);
        // The write is a suspend call; when it suspends, the suspended marker must go back to the
        // caller unchanged so the coroutine machinery can resume it later.
        Object result = dataStore.updateData(transform, (Continuation<? super Preferences>) (Continuation) continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object setAccountPhotoUrl(String photoUrl, Continuation<? super Unit> continuation) {
        SetAccountPhotoUrlBlock block = new SetAccountPhotoUrlBlock(photoUrl, null);
        b1.e_2 transform = new b1.e_2(block, null);
        // Same contract as setAccountName: pass the suspended marker through, otherwise report
        // completion with Unit.
        Object result = dataStore.updateData(transform, (Continuation<? super Preferences>) (Continuation) continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static final class Companion {}
}
