package com.aws.myfirebackupapp.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ads.ContactsRepository;

import app.ui.binding.PasscodeBinding2;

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
import app.ui.handlers.NavigationClickListener2;
import app.ui.handlers.PasscodeDigitListener;
import app.ui.handlers.PasscodeKeyListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.core.AccountUtils;

/**
 * Keypad screen for entering a passcode while setting up the app lock; the shared listener classes
 * are given different mode numbers here than on the locked screen.
 */
public final class PasscodeActivity extends AppCompatActivity {
    public static final int defaultCode;
    public PasscodeBinding2 binding;
    public AccountUtils sharedPrefs;

    /**
     * Starts at zero on each new instance; nothing in this class changes it, so the listeners hold
     * its meaning, for example how many entries have been made.
     */
    public int count = 0;

    /**
     * Holds one string per digit typed; only the first four are shown.
     */
    public final ArrayList<String> enteredDigits = new ArrayList<>();

    /**
     * Nothing in this class uses it; the key listeners decide what it holds.
     */
    public final StringBuilder passcodeBuilder = new StringBuilder();
    // The key listeners read this screen's index under this name.
    public static final int DEFAULT_INDEX = 0;

    static {
        defaultCode = 0;
    }

    /**
     * Requires binding to be set; runs from onCreate once the layout is inflated.
     */
    public final void init() {
        // The banner is placed into adContainerView, found by id after setContentView, so this
        // must stay after inflation.
        ContactsRepository.getInstance().showBanner(this, (FrameLayout) findViewById(R.id.adContainerView));
        PasscodeBinding2 backBinding = this.binding;
        if (backBinding != null) {
            // Back wiring comes first; sharedPrefs is created only after it, yet before any digit
            // key that may store the passcode.
            backBinding.backButton.setOnClickListener(new ButtonClickHandler(2, this));
            this.sharedPrefs = new AccountUtils(this);
            PasscodeBinding2 keyOneBinding = this.binding;
            if (keyOneBinding != null) {
                // Mode numbers differ from AppLockedActivity, and keys map to different classes
                // (keyOne here uses PasscodeDigitListener, which is keyThree there); change them
                // only together with the listener code.
                keyOneBinding.keyOne.setOnClickListener(new PasscodeDigitListener(1, this));
                PasscodeBinding2 keyTwoBinding = this.binding;
                if (keyTwoBinding != null) {
                    keyTwoBinding.keyTwo.setOnClickListener(new ActionClickListener2(1, this));
                    PasscodeBinding2 keyThreeBinding = this.binding;
                    if (keyThreeBinding != null) {
                        keyThreeBinding.keyThree.setOnClickListener(new ActionClickListener3(1, this));
                        PasscodeBinding2 keyFourBinding = this.binding;
                        if (keyFourBinding != null) {
                            keyFourBinding.keyFour.setOnClickListener(new DigitClickListener(1, this));
                            PasscodeBinding2 keyFiveBinding = this.binding;
                            if (keyFiveBinding != null) {
                                keyFiveBinding.keyFive.setOnClickListener(new MultiActionClickListener(1, this));
                                PasscodeBinding2 keySixBinding = this.binding;
                                if (keySixBinding != null) {
                                    keySixBinding.keySix.setOnClickListener(new MultiClickListener(2, this));
                                    PasscodeBinding2 keySevenBinding = this.binding;
                                    if (keySevenBinding != null) {
                                        keySevenBinding.keySeven.setOnClickListener(new ActivityClickHandler(2, this));
                                        PasscodeBinding2 keyEightBinding = this.binding;
                                        if (keyEightBinding != null) {
                                            keyEightBinding.keyEight.setOnClickListener(new ActionClickListener(1, this));
                                            PasscodeBinding2 keyNineBinding = this.binding;
                                            if (keyNineBinding != null) {
                                                keyNineBinding.keyNine.setOnClickListener(new NavigationClickListener2(2, this));
                                                PasscodeBinding2 keyZeroBinding = this.binding;
                                                if (keyZeroBinding != null) {
                                                    keyZeroBinding.keyZero.setOnClickListener(new DispatchClickListener(1, this));
                                                    PasscodeBinding2 deleteBinding = this.binding;
                                                    if (deleteBinding != null) {
                                                        deleteBinding.deleteButton.setOnClickListener(new NavigationClickListener(1, this));
                                                        PasscodeBinding2 clearBinding = this.binding;
                                                        if (clearBinding != null) {
                                                            // Clear uses PasscodeKeyListener in mode 1, while
                                                            // mode 0 of the same class is keyTwo on the locked
                                                            // screen.
                                                            clearBinding.clearButton.setOnClickListener(new PasscodeKeyListener(1, this));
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
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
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
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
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
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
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
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Back always returns to SetAppLockActivity and finishes this screen, so this screen is not
     * kept on the back stack.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, SetAppLockActivity.class));
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_passcode);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.layout.activity_passcode)");
        this.binding = (PasscodeBinding2) contentBinding;
        init();
    }

    /**
     * Fills only the box matching the current digit count, for example 2 digits sets
     * secondDigitText; zero digits or more than four change nothing, and no box is cleared here.
     */
    public final void updatePasscodeViews() {
        ArrayList<String> digits = this.enteredDigits;
        if (digits.size() == 1) {
            PasscodeBinding2 currentBinding = this.binding;
            if (currentBinding != null) {
                currentBinding.firstDigitText.setText(digits.get(0));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        if (digits.size() == 2) {
            PasscodeBinding2 currentBinding = this.binding;
            if (currentBinding != null) {
                currentBinding.secondDigitText.setText(digits.get(1));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        if (digits.size() == 3) {
            PasscodeBinding2 currentBinding = this.binding;
            if (currentBinding != null) {
                currentBinding.thirdDigitText.setText(digits.get(2));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        if (digits.size() == 4) {
            PasscodeBinding2 currentBinding = this.binding;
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

    /** Same as updatePasscodeViews, under the name the zero key's listener uses. */
    public final void updateDigitViews() {
        updatePasscodeViews();
    }
}
