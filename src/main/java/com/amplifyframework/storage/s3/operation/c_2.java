package com.amplifyframework.storage.s3.operation;

import app.storage.browser.CloudImagesFragment;
import app.ui.binding.ProgressRecyclerBaseBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's own UI-thread runnable under the storage plugin's package, dispatched on kind: kind 1
 * (the default) hides the cloud Images tab's progress bar once its wait for a listing is over.
 */
public final class c_2 implements Runnable {
    public final int kind;
    public final Object target;

    public c_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            default: {
                CloudImagesFragment fragment = (CloudImagesFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ProgressRecyclerBaseBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 8 is View.GONE.
                binding.progressBar.setVisibility(8);
            }
        }
    }
}
