package com.amplifyframework.api.aws.auth;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.tasks.OnFailureListener;

import com.amazonaws.regions.Region;
import com.amplifyframework.storage.s3.AWSS3StoragePlugin;
import com.amplifyframework.storage.s3.CognitoAuthProvider;
import com.amplifyframework.storage.s3.service.StorageService;
import com.aws.myfirebackupapp.background_service.QuickUploadService;
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.sub_fragments.QuickBackupFragment;
import com.google.android.gms.internal.ads.nf0;

import app.ui.binding.BackupActivityBinding;
import app.ui.binding.SelectFilesBinding;
import app.storage.browser.ImagesFragment;
import app.ui.list.NonMediaAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind chooses the branch in e; target's type must match the interface method being invoked, as
 * each method casts it differently.
 */
public final class c_2 implements TokenRequestDecorator.TokenSupplier, StorageService.Factory, OnFailureListener, Observer {
    public final int kind;
    public final Object target;

    @Override
    public final void onFailure(Exception exc) {
        QuickUploadService quickUploadService = (QuickUploadService) this.target;
        int i = QuickUploadService.COMPANION_ID;
        Intrinsics.checkNotNullParameter(quickUploadService, "this$0");
        // The exception text is appended after the prefix and logged as an error under the
        // service's tag.
        String message = nf0.b(exc, new StringBuilder("checkIfCloudStorageAvailable: exception: "));
        Log.e(quickUploadService.tag, message);
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        // Kind 3 fills the images screen; every other kind writes the string into the quick backup
        // status text.
        switch (i) {
            case 3:
                ImagesFragment imagesFragment = (ImagesFragment) obj2;
                List list = (List) obj;
                int companionId = ImagesFragment.COMPANION_ID;
                Intrinsics.checkNotNullParameter(imagesFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // Empty input hides the spinner, shows the no-files message and returns before any
                // adapter is set.
                if (list.isEmpty()) {
                    SelectFilesBinding selectFilesBinding = imagesFragment.binding;
                    if (selectFilesBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    selectFilesBinding.progressCircle.setVisibility(8);
                    SelectFilesBinding selectFilesBinding2 = imagesFragment.binding;
                    if (selectFilesBinding2 != null) {
                        selectFilesBinding2.noFilesText.setVisibility(0);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                SelectFilesBinding selectFilesBinding3 = imagesFragment.binding;
                if (selectFilesBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The message is hidden before the spinner so neither remains visible once the
                // list appears.
                selectFilesBinding3.noFilesText.setVisibility(8);
                SelectFilesBinding selectFilesBinding4 = imagesFragment.binding;
                if (selectFilesBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                selectFilesBinding4.progressCircle.setVisibility(8);
                imagesFragment.getContext();
                // A span count of 1 gives a single-column list.
                GridLayoutManager gridLayoutManager2 = new GridLayoutManager(imagesFragment.getContext(), 1);
                SelectFilesBinding selectFilesBinding5 = imagesFragment.binding;
                if (selectFilesBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                selectFilesBinding5.recyclerView.setLayoutManager(gridLayoutManager2);
                SelectFilesBinding selectFilesBinding6 = imagesFragment.binding;
                if (selectFilesBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                selectFilesBinding6.recyclerView.setItemAnimator(new DefaultItemAnimator());
                Context requireContext = imagesFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // The list is passed to the adapter under the label "Audios".
                NonMediaAdapter nonMediaAdapter = new NonMediaAdapter(requireContext, "Audios", imagesFragment, list);
                SelectFilesBinding selectFilesBinding7 = imagesFragment.binding;
                if (selectFilesBinding7 != null) {
                    selectFilesBinding7.recyclerView.setAdapter(nonMediaAdapter);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                QuickBackupFragment quickBackupFragment = (QuickBackupFragment) obj2;
                // The value must be a String; null clears the status text.
                String str = (String) obj;
                BackupActivityBinding backupActivityBinding = quickBackupFragment.binding;
                if (backupActivityBinding != null) {
                    backupActivityBinding.statusText.setText(str);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }

    public c_2(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final StorageService create(Context context, Region region, String str) {
        // Valid only when target is a CognitoAuthProvider.
        return AWSS3StoragePlugin.b((CognitoAuthProvider) this.target, context, region, str);
    }

    @Override
    public final String get() {
        // Valid only when target is a String.
        return ApiRequestDecoratorFactory.c((String) this.target);
    }
}
