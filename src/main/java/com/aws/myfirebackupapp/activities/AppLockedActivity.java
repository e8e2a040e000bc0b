package com.aws.myfirebackupapp.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.BaseDataBinding;

import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;

import app.ui.handlers.ActionClickListener;
import app.ui.handlers.ActionClickListener2;
import app.ui.handlers.ActionClickListener3;
import app.ui.handlers.ActivityClickHandler;
import app.ui.handlers.ButtonClickHandler;
import app.ui.handlers.DigitClickListener;
import app.ui.handlers.DispatchClickListener;
import app.ui.handlers.MultiActionClickListener;
import app.ui.handlers.MultiClickListener;
import app.ui.handlers.NavigationClickListener;
import app.ui.handlers.PasscodeDigitListener;
import app.ui.handlers.PasscodeKeyListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.core.AccountUtils;

/**
 * Keypad screen shown when the app is locked; each key's listener receives this activity and works
 * on its digit list and counters.
 */
public final class AppLockedActivity extends AppCompatActivity {
    public static final int defaultCode;
    public BaseDataBinding binding;
    public AccountUtils sharedPrefs;

    /**
     * Starts at zero on every new instance; nothing in this class changes it, so any counting
     * happens in the key listeners.
     */
    public int count = 0;

    /**
     * Digits typed so far, one string per key press; updatePasscodeViews shows at most the first
     * four.
     */
    public final ArrayList<String> enteredDigits = new ArrayList<>();

    /**
     * Kept beside enteredDigits; nothing in this class reads or writes it, so the listeners decide
     * how the two stay in step.
     */
    public final StringBuilder passcodeBuilder = new StringBuilder();
    // The same builder under the name the key-one listener uses (ButtonClickHandler).
    public final StringBuilder passcode = passcodeBuilder;
    // The key listeners read this screen's index under this name.
    public static final int DEFAULT_INDEX = 0;

    static {
        defaultCode = 0;
    }

    /**
     * Must run after binding is assigned in onCreate, otherwise every access below throws for the
     * uninitialized "binding" property.
     */
    public final void init() {
        // The preferences helper is built before any key listener is attached, so a click handler
        // never sees sharedPrefs unset.
        AccountUtils accountUtils = new AccountUtils(this);
        this.sharedPrefs = accountUtils;
        BaseDataBinding keyOneBinding = this.binding;
        if (keyOneBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The first argument picks which behaviour a shared listener class runs; the same classes
        // are reused with other numbers on other screens, so the number and the key must stay
        // matched.
        keyOneBinding.keyOne.setOnClickListener(new ButtonClickHandler(0, this));
        BaseDataBinding keyTwoBinding = this.binding;
        if (keyTwoBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        keyTwoBinding.keyTwo.setOnClickListener(new PasscodeKeyListener(0, this));
        BaseDataBinding keyThreeBinding = this.binding;
        if (keyThreeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        keyThreeBinding.keyThree.setOnClickListener(new PasscodeDigitListener(0, this));
        BaseDataBinding keyFourBinding = this.binding;
        if (keyFourBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        keyFourBinding.keyFour.setOnClickListener(new ActionClickListener2(0, this));
        BaseDataBinding keyFiveBinding = this.binding;
        if (keyFiveBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        keyFiveBinding.keyFive.setOnClickListener(new ActionClickListener3(0, this));
        BaseDataBinding keySixBinding = this.binding;
        if (keySixBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        keySixBinding.keySix.setOnClickListener(new DigitClickListener(0, this));
        BaseDataBinding keySevenBinding = this.binding;
        if (keySevenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        keySevenBinding.keySeven.setOnClickListener(new MultiActionClickListener(0, this));
        BaseDataBinding keyEightBinding = this.binding;
        if (keyEightBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        keyEightBinding.keyEight.setOnClickListener(new MultiClickListener(0, this));
        BaseDataBinding keyNineBinding = this.binding;
        if (keyNineBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        keyNineBinding.keyNine.setOnClickListener(new ActivityClickHandler(0, this));
        BaseDataBinding keyZeroBinding = this.binding;
        if (keyZeroBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        keyZeroBinding.keyZero.setOnClickListener(new ActionClickListener(0, this));
        BaseDataBinding deleteBinding = this.binding;
        if (deleteBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Delete and clear are wired last; their listeners are expected to shrink enteredDigits,
        // which updatePasscodeViews does not handle.
        deleteBinding.deleteButton.setOnClickListener(new DispatchClickListener(0, this));
        BaseDataBinding clearBinding = this.binding;
        if (clearBinding != null) {
            clearBinding.clearButton.setOnClickListener(new NavigationClickListener(0, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout has to be inflated through DataBindingUtil so the returned binding can be
        // cast to BaseDataBinding; a plain setContentView would leave binding null.
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_app_locked);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.layout.activity_app_locked)");
        this.binding = (BaseDataBinding) contentBinding;
        init();
    }

    /**
     * Writes only the box for the newest digit, picked by list size: with 3 digits entered only
     * thirdDigitText is set. Sizes 0 and above 4 change nothing, and boxes are never cleared here,
     * so after a delete the caller must reset the box itself.
     */
    public final void updatePasscodeViews() {
        ArrayList<String> digits = this.enteredDigits;
        if (digits.size() == 1) {
            BaseDataBinding currentBinding = this.binding;
            if (currentBinding != null) {
                currentBinding.firstDigitText.setText(digits.get(0));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        if (digits.size() == 2) {
            BaseDataBinding currentBinding = this.binding;
            if (currentBinding != null) {
                currentBinding.secondDigitText.setText(digits.get(1));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        if (digits.size() == 3) {
            BaseDataBinding currentBinding = this.binding;
            if (currentBinding != null) {
                currentBinding.thirdDigitText.setText(digits.get(2));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        if (digits.size() == 4) {
            BaseDataBinding currentBinding = this.binding;
            if (currentBinding != null) {
                currentBinding.fourthDigitText.setText(digits.get(3));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /** A key listener added a digit: shows it in its box (same as updatePasscodeViews). */
    public final void onDigitEntered() {
        updatePasscodeViews();
    }
}
