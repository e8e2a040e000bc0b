/*
 * Carries a kind and one target object shared by three callbacks. apply treats the target as a
 * RoomDatabase and opens a write transaction; FragmentCallback.apply, built on the same database,
 * ends it. onChanged picks its action by kind. Kind 1 writes upload progress on
 * AutoBackUpActivity, kind 2 stores a connection flag on MainFragment, and any other kind sets a
 * title on SelectedFragment. onFailure logs an exception under the AnotherAutoBackUpWorker tag.
 */
package app.db;

import android.util.Log;

import androidx.lifecycle.Observer;

import app.callback.DatabaseCallback;
import com.google.android.gms.tasks.OnFailureListener;
import app.scan.ImagesLoader;
import androidx.room.RoomDatabase;
import app.sqlite.SqlStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;
import app.ui.binding.SelectedFragmentBinding;
import app.ui.binding.SettingsBaseBinding;

import com.aws.myfirebackupapp.activities.AutoBackUpActivity;
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.MainFragment;
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.sub_fragments.SelectedFragment;
import com.aws.myfirebackupapp.workManager.AnotherAutoBackUpWorker;
import com.google.android.gms.internal.ads.nf0;

import kotlin.jvm.internal.Intrinsics;

public final class UiCallback implements DatabaseCallback, Observer, OnFailureListener {
    /**
     * Read only by onChanged; apply and onFailure ignore it and cast target directly.
     */
    public final int kind;
    public final Object target;

    /**
     * The kind must match the target's type for onChanged, because each branch casts target
     * unchecked.
     */
    public UiCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // app.callback.DatabaseCallback
    public final Object apply(SqlStatement statement) {
        RoomDatabase database = (RoomDatabase) this.target;
        // Room rejects this call on the main thread, so opening a transaction must happen on a
        // background thread.
        database.assertNotMainThread();
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        // Triggers are synced before the transaction begins so that writes inside it are seen by
        // the invalidation tracker.
        database.getInvalidationTracker().syncTriggers$room_runtime_release(db);
        // With write-ahead logging, a non-exclusive transaction lets readers continue while this
        // one writes; otherwise a normal exclusive transaction is used.
        if (db.isWriteAheadLoggingEnabled()) {
            db.beginTransactionNonExclusive();
            return null;
        }
        db.beginTransaction();
        return null;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        Object targetObject = this.target;
        switch (i) {
            case 1:
                AutoBackUpActivity autoBackUpActivity = (AutoBackUpActivity) targetObject;
                Integer num = (Integer) obj;
                int defaultIndex = AutoBackUpActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(autoBackUpActivity, "this$0");
                // The observed value is the number of files uploaded so far, logged before the
                // remaining count is derived.
                Log.d(autoBackUpActivity.logTag, "getDbImagesListList: " + num);
                String str = autoBackUpActivity.logTag;
                StringBuilder sb = new StringBuilder();
                sb.append("totalNumOfImages: ");
                ImagesLoader imagesLoader = autoBackUpActivity.fetchImagesFromStorage;
                if (imagesLoader == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fetchImagesFromStorage");
                    throw null;
                }
                sb.append(imagesLoader.imageCount);
                Log.d(str, sb.toString());
                ImagesLoader loader = autoBackUpActivity.fetchImagesFromStorage;
                if (loader == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fetchImagesFromStorage");
                    throw null;
                }
                long j = loader.imageCount;
                Intrinsics.checkNotNullExpressionValue(num, "numOfFilesUploaded");
                // Remaining is imageCount minus the uploaded count, computed as a long; for
                // example imageCount 120 and num 45 give "(45) backup (75) remaining".
                String progressText = "(" + num + ") backup (" + (j - ((long) num.intValue())) + ") remaining";
                SettingsBaseBinding settingsBaseBinding = autoBackUpActivity.binding;
                // An unset binding throws instead of losing the progress text.
                if (settingsBaseBinding != null) {
                    settingsBaseBinding.lastBackupText.setText(progressText);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                MainFragment mainFragment = (MainFragment) targetObject;
                Boolean bool = (Boolean) obj;
                int defaultFlag = MainFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "isConnected");
                // Stores the connection state in isConnected unchanged; null values are rejected by
                // the check above.
                mainFragment.isConnected = bool;
                return;
            // Covers kind 0 and any kind other than 1 or 2; the observed value is treated as a
            // title string.
            default:
                SelectedFragment selectedFragment = (SelectedFragment) targetObject;
                String text = (String) obj;
                SelectedFragmentBinding selectedFragmentBinding = selectedFragment.binding;
                if (selectedFragmentBinding != null) {
                    selectedFragmentBinding.titleText.setText(text);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        AnotherAutoBackUpWorker anotherAutoBackUpWorker = (AnotherAutoBackUpWorker) this.target;
        Intrinsics.checkNotNullParameter(anotherAutoBackUpWorker, "this$0");
        // The message is built from the exception and the "exception: " prefix.
        String message = nf0.b(exc, new StringBuilder("exception: "));
        // The failure is only logged at error level; nothing is retried or rethrown.
        Log.e(anotherAutoBackUpWorker.logTag, message);
    }
}
