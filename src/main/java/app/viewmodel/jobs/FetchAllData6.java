/*
 * Loads the device's phone contacts into the contacts loader held by the view model's repository,
 * as a coroutine body with no suspension point. It reads the phone rows from the contacts provider
 * in one cursor pass and keeps only rows that have both a name and a number. It then closes the
 * cursor, replaces the loader's shared list under that list's lock, posts the new list and
 * refreshes the loader's labels.
 */
package app.viewmodel.jobs;

import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.Log;

import com.aws.myfirebackupapp.viewModels.MainViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.scan.ContactsLoader;
import app.model.ContactItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;

@DebugMetadata(c = "com.aws.myfirebackupapp.viewModels.MainViewModel$fetchAllData$6", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchAllData6 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel $viewModel;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FetchAllData6(this.$viewModel, (Continuation) continuation);
    }

    public FetchAllData6(MainViewModel mainViewModel, Continuation<? super FetchAllData6> continuation) {
        super(2, (Continuation) continuation);
        this.$viewModel = mainViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((FetchAllData6) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result passed in holds a failure; invoke passes Unit.
        ResultKt.throwOnFailure(obj);
        ContactsLoader contactsLoader = this.$viewModel.repository.contactsFetcher;
        new LinkedHashMap<>();
        // Rows come sorted by display name ascending; a null cursor counts as zero rows, which
        // still empties the loader's list and posts an empty one.
        Cursor cursor = contactsLoader.context.getContentResolver()
                .query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, "display_name ASC");
        int count = cursor != null ? cursor.getCount() : 0;
        // Each load lists the contacts afresh (MainActivity and the quick backup screen both load).
        ArrayList<ContactItem> contacts = new ArrayList<>();
        // Reset before the pass; it counts every row read, including dropped ones, so 5 rows with
        // 1 missing its number end at 5 while 4 contacts are kept.
        contactsLoader.totalCount = 0;
        if (count > 0) {
            // Keep every phone entry that has both a display name and a number
            while (cursor.moveToNext()) {
                contactsLoader.totalCount += 1L;
                String lookupKey = cursor.getString(cursor.getColumnIndex("lookup"));
                // A vCard URI built from the row's lookup key is what each kept item stores, along
                // with the name and number.
                Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_VCARD_URI, lookupKey);
                String name = cursor.getString(cursor.getColumnIndex("display_name"));
                // data1 holds the phone number for phone rows; the photo URI is only logged, never
                // stored.
                String number = cursor.getString(cursor.getColumnIndex("data1"));
                String photoUri = cursor.getString(cursor.getColumnIndex("photo_uri"));
                if (name != null && number != null) {
                    Log.e("contact", "getAllContacts: " + name + " " + number + " " + photoUri);
                    contacts.add(new ContactItem(uri, name, number));
                }
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        // Clearing and refilling happen under the list's own lock, so code that locks the same
        // list sees either the old contents or the complete new set.
        synchronized (contactsLoader.items) {
            contactsLoader.items.clear();
            contactsLoader.items.addAll(contacts);
        }
        // Posts the local list, not the shared one that was just refilled.
        contactsLoader.results.postValue(contacts);
        contactsLoader.updateLabels(false);
        return Unit.INSTANCE;
    }
}
