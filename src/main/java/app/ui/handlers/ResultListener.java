/*
 * One class acts as a LiveData observer for three screens and as the sign-in completion listener;
 * caseIndex picks the screen and target holds it. In onChanged, branch 0 shows audio backup
 * progress, branch 2 fills a three-column video grid, and every other index diffs a new BackupItem
 * list into the media fragment's adapter. onComplete always treats target as a SignInActivity.
 */
package app.ui.handlers;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aws.myfirebackupapp.activities.AutoBackUpActivity;
import com.aws.myfirebackupapp.activities.SignInActivity;
import com.google.firebase.auth.FirebaseAuth;

import app.backup.ui.MediaFragment;
import app.scan.AudioLoader;
import app.scan.MediaDiffCallback;
import app.storage.browser.DelayedHideThread;
import app.storage.browser.VideosFragment;
import app.ui.binding.SelectFilesBinding;
import app.ui.binding.SettingsBaseBinding;
import app.ui.binding.SelectionListBinding;
import app.ui.list.MediaAdapter;
import app.ui.list.MediaFilesAdapter;
import com.google.android.gms.tasks.Task;
import app.model.BackupItem;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/** Observer and sign-in completion listener, dispatched by case index. */
public final class ResultListener implements androidx.lifecycle.Observer, com.google.android.gms.tasks.OnCompleteListener<com.google.firebase.auth.AuthResult> {
  /**
   * Picks the onChanged branch; onComplete does not read it.
   */
  public final int caseIndex;
  /**
   * Cast per branch, so a target of the wrong type throws ClassCastException.
   */
  public final Object target;

  public ResultListener(int caseIndex, Object target) {
    this.caseIndex = caseIndex;
    this.target = target;
  }

  /** {@inheritDoc} */
  @Override
  public final void onChanged(Object any) {
    switch (caseIndex) {
      case 0:
        AutoBackUpActivity activity = (AutoBackUpActivity) target;
        // The observed value is the number of audio files uploaded so far.
        Integer numOfFilesUploaded = (Integer) any;
        int autoBackUpIndex = AutoBackUpActivity.DEFAULT_INDEX;
        Intrinsics.f(activity, "this$0");
        // Log audio upload progress.
        StringBuilder sb = new StringBuilder("getDbAudiosListList: ");
        sb.append(numOfFilesUploaded);
        // Both progress lines go to the activity's logTag at debug level.
        Log.d(activity.logTag, sb.toString());
        StringBuilder sb2 = new StringBuilder("totalNumOfAudios: ");
        // An unset audioLoader throws UninitializedPropertyAccessException under the name
        // fetchAudiosFromStorage.
        AudioLoader audioLoader = activity.audioLoader;
        if (audioLoader == null) {
          Intrinsics.l("fetchAudiosFromStorage");
          throw null;
        }
        sb2.append(audioLoader.audioCount);
        Log.d(activity.logTag, sb2.toString());

        // Update backup summary text.
        AudioLoader audioLoader2 = activity.audioLoader;
        if (audioLoader2 == null) {
          Intrinsics.l("fetchAudiosFromStorage");
          throw null;
        }
        long audioCount = audioLoader2.audioCount;
        // A null count has already been logged as the text null above; it stops here with a
        // NullPointerException before intValue would unbox it.
        Intrinsics.e(numOfFilesUploaded, "numOfFilesUploaded");
        // Total minus uploaded, as a long: 40 audios with 15 uploaded give 25, shown as "(15)
        // backup (25) remaining".
        long remaining = audioCount - numOfFilesUploaded.intValue();
        StringBuilder summaryBuilder = new StringBuilder("(");
        summaryBuilder.append(numOfFilesUploaded);
        summaryBuilder.append(") backup (");
        summaryBuilder.append(remaining);
        summaryBuilder.append(") remaining");
        String summary = summaryBuilder.toString();
        SettingsBaseBinding binding = activity.binding;
        if (binding != null) {
          binding.summaryText.setText(summary);
        } else {
          Intrinsics.l("binding");
          throw null;
        }
        return;
      // There is no case 1, so index 1 runs the default media list branch.
      case 2:
        VideosFragment videosFragment = (VideosFragment) target;
        List it = (List) any;
        int videosIndex = VideosFragment.DEFAULT_INDEX;
        Intrinsics.f(videosFragment, "this$0");
        // Show or hide the progress circle and initialize the RecyclerView
        // with the fetched video list.
        Intrinsics.e(it, "it");
        // When videos are present, the progress circle goes away at once (8 is View.GONE); when
        // there are none, a DelayedHideThread is started for the fragment instead.
        if (!it.isEmpty()) {
          SelectFilesBinding selectFilesBinding = videosFragment.binding;
          if (selectFilesBinding == null) {
            Intrinsics.l("binding");
            throw null;
          }
          selectFilesBinding.progressCircle.setVisibility(8);
        } else {
          new DelayedHideThread(videosFragment).start();
        }
        SelectFilesBinding selectFilesBinding2 = videosFragment.binding;
        if (selectFilesBinding2 == null) {
          Intrinsics.l("binding");
          throw null;
        }
        videosFragment.getContext();
        // Videos lay out in three columns, and the adapter gets the fragment and the emitted list
        // as they are.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(videosFragment.getContext(), 3);
        selectFilesBinding2.recyclerView.setLayoutManager(gridLayoutManager);
        SelectFilesBinding selectFilesBinding3 = videosFragment.binding;
        if (selectFilesBinding3 == null) {
          Intrinsics.l("binding");
          throw null;
        }
        selectFilesBinding3.recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        // requireContext throws IllegalStateException when the fragment is detached, so the
        // adapter is never built without a context.
        Context requireContext = videosFragment.requireContext();
        Intrinsics.e(requireContext, "requireContext()");
        MediaAdapter mediaAdapter = new MediaAdapter(requireContext, videosFragment, it);
        SelectFilesBinding selectFilesBinding4 = videosFragment.binding;
        if (selectFilesBinding4 != null) {
          selectFilesBinding4.recyclerView.setAdapter(mediaAdapter);
        } else {
          Intrinsics.l("binding");
          throw null;
        }
        return;
      default:
        MediaFragment mediaFragment = (MediaFragment) target;
        List<BackupItem> updatedList = (List<BackupItem>) any;
        int mediaIndex = MediaFragment.DEFAULT_INDEX;
        Intrinsics.f(mediaFragment, "this$0");
        // Update the adapter with the new updated list
        SelectionListBinding selectionListBinding = mediaFragment.binding;
        if (selectionListBinding == null) {
          Intrinsics.l("binding");
          throw null;
        }
        // 4 is View.INVISIBLE, so the header keeps its space while hidden; 0 is View.VISIBLE for
        // the root layout.
        selectionListBinding.headerText.setVisibility(4);
        SelectionListBinding selectionListBinding2 = mediaFragment.binding;
        if (selectionListBinding2 == null) {
          Intrinsics.l("binding");
          throw null;
        }
        selectionListBinding2.rootLayout.setVisibility(0);
        MediaFilesAdapter mediaFilesAdapter = mediaFragment.mediaFilesAdapter;
        if (mediaFilesAdapter == null) {
          Intrinsics.l("mediaFilesAdapter");
          throw null;
        }
        Intrinsics.e(updatedList, "it");
        List<BackupItem> oldList = mediaFilesAdapter.items;
        // The diff runs against the adapter's current items before they are replaced, so
        // dispatchUpdatesTo reports inserts, removals and moves from the old list to the new one.
        MediaDiffCallback diffCallback = new MediaDiffCallback(oldList, updatedList);
        DiffUtil.DiffResult diffResult =
            DiffUtil.calculateDiff(diffCallback);
        mediaFilesAdapter.items = updatedList;
        diffResult.dispatchUpdatesTo(mediaFilesAdapter);
        RecyclerView.Adapter adapter = mediaFragment.mediaFilesAdapter;
        if (adapter != null) {
          // notifyDataSetChanged then rebinds every row as well, after the finer updates just
          // sent.
          adapter.notifyDataSetChanged();
        } else {
          Intrinsics.l("mediaFilesAdapter");
          throw null;
        }
    }
  }

  /** {@inheritDoc} */
  @Override
  public final void onComplete(Task completedTask) {
    SignInActivity activity = (SignInActivity) target;
    int signInIndex = SignInActivity.defaultCode;
    Intrinsics.f(activity, "this$0");
    Intrinsics.f(completedTask, "it");
    // On success, mAuth's current user, which may be null, goes to handleSignedInUser; on failure,
    // the task's exception is logged under the tag signIn.
    if (completedTask.isSuccessful()) {
      Log.d("signIn", "signInWithCredentials::success");
      FirebaseAuth firebaseAuth = activity.mAuth;
      if (firebaseAuth != null) {
        activity.handleSignedInUser(firebaseAuth.getCurrentUser());
        return;
      } else {
        Intrinsics.l("mAuth");
        throw null;
      }
    }
    Log.d("signIn", "signInWithCredentials::failure", completedTask.getException());
  }

  /**
   * kotlin.jvm.internal.Intrinsics under the short names this listener calls: f is
   * checkNotNullParameter, e checkNotNullExpressionValue, l throwUninitializedPropertyAccessException.
   */
  private static final class Intrinsics {
    static void f(Object value, String name) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    static void e(Object value, String expression) {
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    static void l(String propertyName) {
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
  }
}
