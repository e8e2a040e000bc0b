/*
 * A LiveData observer shared by four screens; kind picks how each emitted value is applied to
 * target. Kind 0 turns an uploaded-videos count into a progress line on the auto-backup screen.
 * Kind 1 rebuilds the cloud image grid from a list, and kind 2 refreshes the local documents list.
 * Any other kind copies a list into a selection screen's selectedItems. Each branch casts both
 * target and the emitted value, so the value type must match the kind: Integer for 0 and List for
 * the rest.
 */
package app.ui.handlers;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.backup.ui.DocumentsFragment;
import app.scan.VideosLoader;
import app.storage.browser.CloudImagesFragment;
import app.storage.browser.DelayedFetchThread;
import app.ui.binding.AbstractUploadBinding;
import app.ui.binding.ProgressRecyclerBaseBinding;
import app.ui.binding.SettingsBaseBinding;
import app.ui.list.MediaAdapter;
import app.ui.list.NonMediaAdapter2;
import com.aws.myfirebackupapp.activities.AutoBackUpActivity;
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.sub_fragments.SelectedFragment;

import java.util.List;

public final class LiveDataObserver implements androidx.lifecycle.Observer<Object> {
    /**
     * 0, 1 and 2 have named branches; any other value reaches the default branch.
     */
    public final int kind;
    public final Object target;

    // AutoBackUpActivity
    static final int INDEX_DB_VIDEOS = 0;
    // CloudImagesFragment
    static final int INDEX_LIST_IMAGE = 1;
    // DocumentsFragment
    static final int INDEX_LIST_NON_MEDIA = 2;

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case INDEX_DB_VIDEOS -> {
                AutoBackUpActivity this$0 = (AutoBackUpActivity) target;
                Integer integer = (Integer) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                String text = this$0.logTag;
                // The raw count is logged before its null check, so a null value is logged as null
                // and only then throws.
                android.util.Log.d(text, "getDbVideosListList: " + integer);
                VideosLoader videosLoader = this$0.fetchVideosFromStorage;
                if (videosLoader == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fetchVideosFromStorage");
                    throw null;
                }
                Log.d(text, "totalNumOfVideos: " + videosLoader.videoCount);
                VideosLoader videosLoader2 = this$0.fetchVideosFromStorage;
                if (videosLoader2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fetchVideosFromStorage");
                    throw null;
                }
                long videoCount = videosLoader2.videoCount;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(integer, "numOfFilesUploaded");
                // Remaining videos are the loader total minus the uploaded count; with 12 videos
                // and 5 uploaded, the text is (5) backup (7) remaining.
                long totalNumOfVideos = videoCount - ((long) integer.intValue());
                String text2 = "(" + integer + ") backup (" + totalNumOfVideos + ") remaining";
                SettingsBaseBinding binding = this$0.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // This line goes into storageText, while the documents observer in
                // FragmentObserver writes versionText.
                binding.storageText.setText(text2);
            }
            case INDEX_LIST_IMAGE -> {
                CloudImagesFragment this$0 = (CloudImagesFragment) target;
                List list = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "it");
                // A non-empty list hides the progress bar with visibility 8 (View.GONE); an empty
                // list leaves it showing and starts a DelayedFetchThread with this fragment
                // instead.
                boolean z = !list.isEmpty();
                if (z) {
                    ProgressRecyclerBaseBinding binding2 = this$0.binding;
                    if (binding2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.progressBar.setVisibility(8);
                } else {
                    new DelayedFetchThread(this$0).start();
                }
                final ProgressRecyclerBaseBinding binding = this$0.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                this$0.getContext();
                // Every emission installs a new three-column grid layout manager, a new item
                // animator and a new MediaAdapter over the list, rather than updating an existing
                // adapter.
                binding.recyclerView.setLayoutManager(new GridLayoutManager(this$0.getContext(), 3));
                ProgressRecyclerBaseBinding binding3 = this$0.binding;
                if (binding3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                androidx.recyclerview.widget.DefaultItemAnimator itemAnimator = new androidx.recyclerview.widget.DefaultItemAnimator();
                binding3.recyclerView.setItemAnimator(itemAnimator);
                androidx.fragment.app.FragmentActivity requireActivity = this$0.requireActivity();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                MediaAdapter mediaAdapter = new MediaAdapter(requireActivity, this$0, list);
                ProgressRecyclerBaseBinding binding4 = this$0.binding;
                if (binding4 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding4.recyclerView.setAdapter(mediaAdapter);
                // Logged at error level under MyAmplifyAppFetch with the size of the list just
                // shown.
                Log.e("MyAmplifyAppFetch", "List size " + list.size());
            }
            case INDEX_LIST_NON_MEDIA -> {
                DocumentsFragment this$0 = (DocumentsFragment) target;
                List list = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                AbstractUploadBinding binding = this$0.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Visibility 4 (View.INVISIBLE) hides the title while keeping its space; 0
                // (View.VISIBLE) shows the list container.
                binding.uploadTitleText.setVisibility(4);
                AbstractUploadBinding binding2 = this$0.binding;
                if (binding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.rootLayout.setVisibility(0);
                NonMediaAdapter2 otherFilesAdapter = this$0.otherFilesAdapter;
                if (otherFilesAdapter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("otherFilesAdapter");
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "it");
                // updateItems takes the new list, and notifyDataSetChanged then redraws every row.
                otherFilesAdapter.updateItems(list);
                RecyclerView.Adapter originalAdapter = this$0.otherFilesAdapter;
                if (originalAdapter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("otherFilesAdapter");
                    throw null;
                }
                originalAdapter.notifyDataSetChanged();
            }
            default -> {
                SelectedFragment this$0 = (SelectedFragment) target;
                List list = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Clearing before addAll makes selectedItems mirror the latest emission instead of
                // accumulating across emissions; an empty list leaves it empty.
                this$0.selectedItems.clear();
                this$0.selectedItems.addAll(list);
                Log.d("contactList", "size= " + this$0.selectedItems.size());
            }
        }
    }

    public LiveDataObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
