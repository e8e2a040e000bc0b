/*
 * Keeps an account name and an account photo URL as two strings in a Preferences DataStore, each
 * under a fixed key. The static block creates both keys and the property reference that the
 * singleton delegate needs. The constructor then gets the store for the given Context through that
 * delegate, with the store running on an IO-dispatched scope. Each setter hands a small suspend
 * block to PreferencesKt.edit, which runs the block against a mutable copy of the preferences and
 * then persists it. The setter returns either the suspension marker or Unit.
 */
package app.datastore.flows;

import android.content.Context;

import androidx.datastore.core.DataMigration;
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;
import java.util.Collections;
import java.util.List;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import androidx.datastore.core.DataStore;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class DataStoreRepository {
    /**
     * Holds the one property reference that the constructor passes to the delegate's getValue.
     * Index 0 must stay the dataStore entry.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    public static final Companion Companion;
    public static final Preferences.Key<String> accountNameKey;
    public static final Preferences.Key<String> accountPhotoKey;
    public final DataStore<Preferences> dataStore;
    // The store's file name is not in the recovered code; this one is chosen here.
    private static final String STORE_NAME = "account_preferences";

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl dataStoreProperty = new PropertyReference1Impl(DataStoreRepository.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        properties[0] = dataStoreProperty;
        $$delegatedProperties = properties;
        Companion = new Companion();
        // The key names are what is persisted, so renaming either string leaves values written
        // earlier unreachable under the new key.
        accountNameKey = new Preferences.Key<>("Account_Name_Key");
        accountPhotoKey = new Preferences.Key<>("Account_Photo_Key");
    }

    public DataStoreRepository(Context context) {
        // Returns no migrations, so nothing is transformed when the store is first opened.
        Function1<Context, List<DataMigration<Preferences>>> produceMigrations = it -> Collections.emptyList();
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // A SupervisorJob keeps one failing child coroutine from cancelling the rest of the
        // store's scope.
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        // Preferences store runs on the IO dispatcher with a supervisor job
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(job));
        // getValue on the delegate builds the DataStore on first access, and the result is cast to
        // the Preferences store that the setters edit.
        dataStore = (DataStore<Preferences>) new PreferenceDataStoreSingletonDelegate(STORE_NAME, null, produceMigrations, scope).getValue(context, $$delegatedProperties[0]);
    }

    /**
     * Writes accountName under accountNameKey. When edit suspends, the marker goes back so the
     * caller resumes later; otherwise the write has finished and Unit is returned.
     */
    public final Object setAccountName(String accountName, Continuation<? super Unit> continuation) {
        SetAccountNameBlock block = new SetAccountNameBlock(accountName, null);
        Object result = PreferencesKt.edit(dataStore, block, (Continuation<? super Preferences>) (Continuation) continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Same flow as setAccountName, but writing photoUrl under accountPhotoKey through
     * SetAccountPhotoUrlBlock.
     */
    public final Object setAccountPhotoUrl(String photoUrl, Continuation<? super Unit> continuation) {
        SetAccountPhotoUrlBlock block = new SetAccountPhotoUrlBlock(photoUrl, null);
        Object result = PreferencesKt.edit(dataStore, block, (Continuation<? super Preferences>) (Continuation) continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static final class Companion {}
}
