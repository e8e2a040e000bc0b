/*
 * Profile screen that shows the stored user email and device storage use. onCreate inflates
 * activity_profile and calls init. init hands adContainerView to ContactsRepository.showBanner,
 * wires the back button, and fills storageText as "used/total" and storageProgress from the
 * readings of storageStats. When Firebase has a current user, init also launches
 * UpdateStorageCloudCoroutine on the main dispatcher with a key for that user.
 */
package com.aws.myfirebackupapp.activities;

import kotlinx.coroutines.BuildersKt;

import ads.ContactsRepository;

import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.AbstractStorageBinding;

import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;
import com.google.android.gms.internal.ads.ej0;
import com.google.firebase.auth.FirebaseAuth;

import app.ui.handlers.ActionClickListener4;
import app.ui.handlers.HiltBaseActivity;
import app.ui.handlers.UpdateStorageCloudCoroutine;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScopeKt;

import app.core.AccountUtils;

import com.google.firebase.auth.FirebaseUser;

public final class ProfileActivity extends HiltBaseActivity {
    public static final int defaultCode;
    /**
     * Built once, when the activity object is created and before onCreate, from the external
     * storage root path. StatFs keeps the figures it read at construction, so later init calls see
     * those same figures unless restat is called.
     */
    public final StatFs storageStats = new StatFs(Environment.getExternalStorageDirectory().getPath());
    public AbstractStorageBinding binding;

    static {
        defaultCode = 0;
    }

    public final void init() {
        ContactsRepository.getInstance().showBanner(this, (FrameLayout) findViewById(R.id.adContainerView));
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        Intrinsics.checkNotNullExpressionValue(firebaseAuth, "getInstance()");
        // This is null when nobody is signed in; init then returns after filling the storage
        // views, and no coroutine starts.
        FirebaseUser user = firebaseAuth.getCurrentUser();
        AbstractStorageBinding emailBinding = this.binding;
        if (emailBinding != null) {
            // The email text comes from AccountUtils, not from the Firebase user read above.
            emailBinding.emailText.setText(AccountUtils.getUserEmail(this));
            AbstractStorageBinding backBinding = this.binding;
            if (backBinding != null) {
                backBinding.backButton.setOnClickListener(new ActionClickListener4(2, this));
                StatFs statFs = this.storageStats;
                Log.v("InternalFreeSpace : ", ej0.f(ej0.h(statFs)));
                String totalSpace = ej0.f(ej0.i(statFs));
                Log.v("InternalTotalSpace : ", totalSpace);
                // The used value is ej0.i minus ej0.h on the same StatFs, passed through ej0.f
                // like the total, so storageText reads "used/total".
                String usedSpace = ej0.f(ej0.i(statFs) - ej0.h(statFs));
                Log.v("InternalUsedSpace : ", usedSpace);
                AbstractStorageBinding storageTextBinding = this.binding;
                if (storageTextBinding != null) {
                    storageTextBinding.storageText.setText(usedSpace + "/" + totalSpace);
                    // Takes the same difference, divides it by ej0.i and multiplies by 100; the
                    // arithmetic type follows ej0's return types.
                    float usedPercent = (ej0.i(statFs) - ej0.h(statFs)) / ej0.i(statFs) * 100;
                    AbstractStorageBinding progressBinding = this.binding;
                    if (progressBinding != null) {
                        progressBinding.storageProgress.setProgress(usedPercent);
                        if (user != null) {
                            // Anonymous users are keyed by uid and all others by email. A null
                            // email makes checkNotNull throw NullPointerException before anything
                            // launches.
                            String userKey = user.isAnonymous() ? user.getUid() : user.getEmail();
                            Intrinsics.checkNotNull(userKey);
                            kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                            // Launches in a new scope on the main dispatcher, with an empty
                            // context and default start, handing the coroutine the user key and
                            // this activity.
                            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateStorageCloudCoroutine(userKey, this, null));
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_profile);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.layout.activity_profile)");
        this.binding = (AbstractStorageBinding) contentBinding;
        init();
    }
}
