/*
 * A LiveData observer shared by several screens; kind picks what to do with each emitted value,
 * and target is the screen it updates. Kind 0 turns an uploaded-documents count into a progress
 * line on the auto-backup screen. Kind 3 shows a new image list through a diff-updated adapter.
 * Kind 2 and every other value store a connectivity flag on the cloud or phone selection screen.
 * onAcknowledgeResult is separate from onChanged, always treats target as the purchase screen and
 * logs the billing result of a purchase acknowledgement.
 */
package app.ui.handlers;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingResult;
import app.backup.ui.ImagesFragment;
import app.scan.DocumentsLoader;
import app.scan.MediaDiffCallback;
import app.ui.binding.SelectFilesBinding;
import app.ui.binding.SettingsBaseBinding;
import app.ui.list.MediaFilesAdapter;
import com.aws.myfirebackupapp.activities.AutoBackUpActivity;
import com.aws.myfirebackupapp.activities.PackageActivity;
import com.aws.myfirebackupapp.fragments.cloudStorageFragments.sub_fragments.CloudSelectedFragment;
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.sub_fragments.SelectedFragment;

import java.util.List;

/** LiveData observers for activities and fragments
 * <br/><br/>
 * - live data observers<br/>
 * - billing result observer<br/>
 */
public final class FragmentObserver implements androidx.lifecycle.Observer<Object> {
    /**
     * Chosen from the INDEX constants below; value 1 has no constant and falls to the default
     * branch.
     */
    public final int kind;
    public final Object target;

    // AutoBackUpActivity
    static final int INDEX_DB_DOCUMENTS = 0;
    // CloudSelectedFragment
    static final int INDEX_CLOUD_NETWORK = 2;
    // ImagesFragment
    static final int INDEX_IMAGE_LIST = 3;

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case INDEX_DB_DOCUMENTS -> {
                AutoBackUpActivity this$0 = (AutoBackUpActivity) target;
                // The emitted value is the number of documents already uploaded.
                Integer num = (Integer) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                String text = this$0.logTag;
                // The count is logged before its null check, so a null count appears in the log as
                // null before the check throws.
                Log.d(text, "getDbDocumentListList: " + num);
                DocumentsLoader documentsLoader = this$0.fetchDocumentsFromStorage;
                if (documentsLoader == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fetchDocumentsFromStorage");
                    throw null;
                }
                Log.d(text, "totalNumOfDocument: " + documentsLoader.documentCount);
                DocumentsLoader documentsLoader2 = this$0.fetchDocumentsFromStorage;
                if (documentsLoader2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fetchDocumentsFromStorage");
                    throw null;
                }
                long documentCount = documentsLoader2.documentCount;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(num, "numOfFilesUploaded");
                // Remaining is the loader's document total minus the uploaded count; with 10
                // documents and 4 uploaded, the label reads (4) backup (6) remaining.
                long totalNumOfDocument = documentCount - (long) num.intValue();
                String str = "(" + num + ") backup (" + totalNumOfDocument + ") remaining";
                SettingsBaseBinding binding = this$0.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.versionText.setText(str);
            }
            case INDEX_CLOUD_NETWORK -> {
                CloudSelectedFragment this$02 = (CloudSelectedFragment) target;
                Boolean bool = (Boolean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$02, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool, "isConnected");
                // Each emission overwrites the previous flag.
                this$02.isConnected = bool;
            }
            case INDEX_IMAGE_LIST -> {
                ImagesFragment this$03 = (ImagesFragment) target;
                List list = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$03, "this$0");
                SelectFilesBinding binding = this$03.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Visibility 4 is View.INVISIBLE, which hides the empty-state text but keeps its
                // space; 0 is View.VISIBLE for the list container.
                binding.noFilesText.setVisibility(4);
                SelectFilesBinding binding2 = this$03.binding;
                if (binding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.rootLayout.setVisibility(0);
                MediaFilesAdapter mediaFilesAdapter = this$03.mediaFilesAdapter;
                if (mediaFilesAdapter != null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "it");
                    // The diff must be computed against the old items before they are replaced,
                    // otherwise it would compare the new list with itself.
                    androidx.recyclerview.widget.DiffUtil.DiffResult diffResult = androidx.recyclerview.widget.DiffUtil.calculateDiff(new MediaDiffCallback(mediaFilesAdapter.items, list));
                    mediaFilesAdapter.items = list;
                    diffResult.dispatchUpdatesTo(mediaFilesAdapter);
                    RecyclerView.Adapter adapter = this$03.mediaFilesAdapter;
                    if (adapter != null) {
                        // A full refresh follows the dispatched diff, so every row is rebound
                        // after each emission.
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mediaFilesAdapter");
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mediaFilesAdapter");
                throw null;
            }
            default -> {
                SelectedFragment this$04 = (SelectedFragment) target;
                Boolean bool2 = (Boolean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$04, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool2, "isConnected");
                // Reached for kind 1 and for any value other than 0, 2 and 3.
                this$04.isConnected = bool2;
            }
        }
    }

    /**
     * Called with the result of acknowledging a purchase; only the debug message is logged under
     * the activity's tag, and the response code is not acted on here.
     */
    public final void onAcknowledgeResult(BillingResult result) {
        PackageActivity packageActivity = (PackageActivity) target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(packageActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "billingResult");
        String message = "acknowledgePurchaseListener: " + result.getDebugMessage();
        Log.d(packageActivity.tag, message);
    }

    public FragmentObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
