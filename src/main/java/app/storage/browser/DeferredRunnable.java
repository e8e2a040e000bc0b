/*
 * Runnable whose action is chosen by kind: 0 hides a VideosFragment's progress circle, 1 runs a
 * DeferredTask, and any other value applies state true on a StateController.
 */
package app.storage.browser;

import components.StateController;
import app.ui.binding.SelectFilesBinding;
import app.ui.handlers.DeferredTask;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredRunnable implements Runnable {
    public final int kind;
    /**
     * Must be of the type its kind expects; a mismatch throws ClassCastException in run.
     */
    public final Object target;

    public DeferredRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                VideosFragment videosFragment = (VideosFragment) obj;
                Intrinsics.checkNotNullParameter(videosFragment, "this$0");
                SelectFilesBinding selectFilesBinding = videosFragment.binding;
                if (selectFilesBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 8 is View.GONE; this touches a view, so it must run on the UI thread, as
                // DelayedHideThread arranges.
                selectFilesBinding.progressCircle.setVisibility(8);
                break;
            case 1:
                DeferredTask.execute((DeferredTask) obj);
                break;
            default:
                ((StateController) obj).applyState(true);
                break;
        }
    }
}
