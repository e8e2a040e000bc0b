/*
 * App-lock settings screen. onCreate inflates activity_set_app_lock and calls init, which hands
 * adContainerView to ContactsRepository.showBanner, creates AccountUtils, wires the back and
 * passcode buttons, shows the stored lock flag on lockSwitch, and only then attaches
 * PasscodeSwitchListener to the switch.
 */
package com.aws.myfirebackupapp.activities;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ads.ContactsRepository;

import app.ui.binding.AbstractToggleItemBinding;

import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;

import app.ui.handlers.PasscodeSwitchListener;
import app.ui.handlers.ButtonClickListener;

import kotlin.jvm.internal.Intrinsics;

import app.core.AccountUtils;

public final class SetAppLockActivity extends AppCompatActivity {
    public static final int defaultCode;
    public AbstractToggleItemBinding binding;
    public AccountUtils sharedPrefs;

    static {
        defaultCode = 0;
    }

    public final void init() {
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.adContainerView);
        ContactsRepository.getInstance().showBanner(this, frameLayout);
        this.sharedPrefs = new AccountUtils(this);
        AbstractToggleItemBinding backBinding = this.binding;
        if (backBinding != null) {
            backBinding.backButton.setOnClickListener(new com.amplifyframework.devmenu.a_2(this, 1));
            AbstractToggleItemBinding switchBinding = this.binding;
            if (switchBinding != null) {
                AccountUtils accountUtils = this.sharedPrefs;
                if (accountUtils != null) {
                    // Reads "CHECK_LOCKED" from the "MyPrefs" file opened with mode 0, which is
                    // MODE_PRIVATE. When no value is stored, the switch starts off. getBoolean
                    // returns a primitive, so the boxed value is never null and the check after it
                    // cannot fail.
                    Boolean isLocked = accountUtils.context.getSharedPreferences("MyPrefs", 0).getBoolean("CHECK_LOCKED", false);
                    Intrinsics.checkNotNullExpressionValue(isLocked, "sharedPrefs.showIsAppLocked()");
                    // setChecked runs before the change listener is attached, so restoring the
                    // saved state does not fire PasscodeSwitchListener; only later changes do.
                    switchBinding.lockSwitch.setChecked(isLocked.booleanValue());
                    AbstractToggleItemBinding passcodeBinding = this.binding;
                    if (passcodeBinding != null) {
                        passcodeBinding.passcodeButton.setOnClickListener(new ButtonClickListener(1, this));
                        AbstractToggleItemBinding listenerBinding = this.binding;
                        if (listenerBinding != null) {
                            listenerBinding.lockSwitch.setOnCheckedChangeListener(new PasscodeSwitchListener(this));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // sharedPrefs is assigned a few lines above, so in this method's own flow this
                    // branch is not taken.
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_set_app_lock);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.l\u2026ut.activity_set_app_lock)");
        this.binding = (AbstractToggleItemBinding) contentBinding;
        init();
    }
}
