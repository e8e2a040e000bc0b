/*
 * Binds the LiveData fields of a MainViewModel to the text views and checkboxes of one layout, and
 * copies two edit fields back into the view model. Change notifications reach s(), which sets one
 * bit per LiveData slot in mDirtyFlags. l() takes a snapshot of those bits, clears them, re-reads
 * only the LiveData whose bits are set, and writes the values through TextBindingAdapter and
 * CheckedBindingAdapter. setViewModel marks the view-model bit, and p() asks for a full rebind.
 * mDirtyFlags is the only shared mutable state, and every read or write of it happens under
 * synchronized(this).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.aws.myfirebackupapp.viewModels.MainViewModel;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;

/**
 * The superclass constructor receives every view used here. The LiveData slot numbers 0..18 shared
 * by s() and l() must stay in step: slot n always maps to dirty bit 1L << n.
 */
public final class BackupActivityContentBinding extends BackupActivityBinding  {

    /**
     * Maps layout ids to positions in the bindings array passed to the constructor. Only positions
     * 20..41 appear here, so positions 0..19 are never resolved through this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each position must match the cast at the same index in the private constructor. For
        // example, position 20 is cast to View, and position 41 is cast to TextView.
        sViewsWithIds.put(R.id.include, 20);
        sViewsWithIds.put(R.id.linearToolBar, 21);
        sViewsWithIds.put(R.id.quickBackBtn, 22);
        sViewsWithIds.put(R.id.selectedFilesText, 23);
        sViewsWithIds.put(R.id.cardView, 24);
        sViewsWithIds.put(R.id.imageView2, 25);
        sViewsWithIds.put(R.id.progressVisibility, 26);
        sViewsWithIds.put(R.id.progressHorizontal, 27);
        sViewsWithIds.put(R.id.numOfContactsDoneVcf, 28);
        sViewsWithIds.put(R.id.imageView15, 29);
        sViewsWithIds.put(R.id.textView29, 30);
        sViewsWithIds.put(R.id.imageView16, 31);
        sViewsWithIds.put(R.id.textView28, 32);
        sViewsWithIds.put(R.id.imageView17, 33);
        sViewsWithIds.put(R.id.textView30, 34);
        sViewsWithIds.put(R.id.imageView18, 35);
        sViewsWithIds.put(R.id.textView31, 36);
        sViewsWithIds.put(R.id.imageView19, 37);
        sViewsWithIds.put(R.id.textView32, 38);
        sViewsWithIds.put(R.id.imageView190, 39);
        sViewsWithIds.put(R.id.textView320, 40);
        // 41 is the highest position, which is why the public constructor asks for an array of 42
        // entries.
        sViewsWithIds.put(R.id.uploadBtn, 41);
    }
    // views
    public final TextView mboundView3;
    // listeners
    public final androidx.databinding.f_2
            firstEtInputMethodListener = new androidx.databinding.f_2() {
        // Reverse half of the keyText binding. It reads the current text of keyEdit and stores it
        // in viewModel.keyText. If either the view model or its LiveData is null, the edit is
        // silently dropped.
        @Override
        public void a() {
            // Inverse of - viewModel.keyText
            String textViewValue = keyEdit.getText().toString();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            MainViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);

            // The view model is read once into a local, so a concurrent setViewModel cannot change
            // it between the null check and its use.
            if (viewModelJavaLangObjectNull) {
                // viewModel.keyText
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyText = viewModel.keyText;
                // viewModel.keyText != null
                boolean viewModelKeyTextJavaLangObjectNull = (viewModelKeyText) != (null);
                if (viewModelKeyTextJavaLangObjectNull) {
                    // MutableLiveData.setValue must run on the main thread. Storing the value
                    // changes slot 0, so s() later marks bit 0x1 and the next l() writes the text
                    // back into keyEdit.
                    viewModelKeyText.setValue(textViewValue);
                }
            }
        }
    };
    public final androidx.databinding.f_2
            secondEtInputMethodListener = new androidx.databinding.f_2() {
        // Same pattern as the listener above, but for titleEdit and viewModel.titleText, which is
        // slot 18.
        @Override
        public void a() {
            // Inverse of - viewModel.titleText
            String textViewValue = titleEdit.getText().toString();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            MainViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);

            // If the view model is null, the typed title stays only in the view until a view model
            // is set.
            if (viewModelJavaLangObjectNull) {
                // viewModel.titleText
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleText = viewModel.titleText;
                // viewModel.titleText != null
                boolean viewModelTitleTextJavaLangObjectNull = (viewModelTitleText) != (null);
                if (viewModelTitleTextJavaLangObjectNull) {
                    // Storing the title makes slot 18 dirty (bit 0x40000), and l() then calls
                    // setText on titleEdit again.
                    viewModelTitleText.setValue(textViewValue);
                }
            }
        }
    };
    // one bit per observed LiveData (0x1..0x40000), 0x80000 for the view model, 0x100000 for a full rebind
    public long mDirtyFlags = -1L;

    /**
     * Builds the bindings array with 42 entries, one for each position 0..41, using the
     * sViewsWithIds table. It then hands the array to the private constructor.
     */
    public BackupActivityContentBinding(androidx.databinding.d_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.r(bindingComponent, root, 42, null, sViewsWithIds));
    }
    /**
     * Takes the filled bindings array and pulls each view out of it by a fixed index.
     */
    private BackupActivityContentBinding(androidx.databinding.d_2 bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor. A reordered index would cast
        // the wrong view, or fail the cast at run time, for example a TextView at an index that
        // expects an AppCompatCheckBox.
        super(bindingComponent, root
                , (View) bindings[20]
                , (TextView) bindings[28]
                , (ProgressBar) bindings[27]
                , (LinearLayout) bindings[26]
                , (ImageView) bindings[22]
                , (TextView) bindings[16]
                , (TextView) bindings[10]
                , (TextView) bindings[18]
                , (TextView) bindings[13]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (AppCompatCheckBox) bindings[17]
                , (AppCompatCheckBox) bindings[11]
                , (AppCompatCheckBox) bindings[19]
                , (AppCompatCheckBox) bindings[14]
                , (AppCompatCheckBox) bindings[5]
                , (AppCompatCheckBox) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[12]
                , (TextView) bindings[15]
                , (TextView) bindings[41]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Position 3 is the only view this class keeps in its own field. l() writes resumeText
        // into it.
        this.mboundView3 = (TextView) bindings[3];
        // Each bound view has its tag cleared after being found.
        this.mboundView3.setTag(null);
        this.appsLayout.setTag(null);
        this.audiosLayout.setTag(null);
        this.contactsLayout.setTag(null);
        this.documentsLayout.setTag(null);
        this.imagesLayout.setTag(null);
        this.videosLayout.setTag(null);
        this.selectAllApps.setTag(null);
        this.selectAllAudios.setTag(null);
        this.selectAllContacts.setTag(null);
        this.selectAllDocuments.setTag(null);
        this.selectAllImages.setTag(null);
        this.selectAllVideos.setTag(null);
        this.resumeView.setTag(null);
        this.regionLayout.setTag(null);
        this.secondBackupTitleView.setTag(null);
        this.statusCaption.setTag(null);
        this.keyEdit.setTag(null);
        this.titleEdit.setTag(null);
        // Stores this binding on the root view under the R.id.dataBinding key.
        root.setTag(R.id.dataBinding, this);
        // p() replaces the initial -1L with only the full-rebind bit 0x100000. Every mask in l()
        // includes that bit, so the first l() runs every section, including the one that attaches
        // the text watchers.
        p();
    }

    /**
     * Replaces the view model and marks bit 0x80000. Every per-slot mask in l() includes 0x80000,
     * so the next l() re-reads all 19 LiveData fields from the new model.
     */
    @Override
    public final void setViewModel(MainViewModel viewModel) {

        // The field is written outside the lock. Only the dirty bit is set under
        // synchronized(this).
        this.mViewModel = viewModel;
        synchronized(this) {
            // This does not set 0x100000. Swapping the view model therefore never re-runs the
            // text-watcher block in l().
            mDirtyFlags |= 0x80000L;
        }
        f();
        u();
    }

    @Override
    public final boolean o() {
        synchronized(this) {
            // Any set bit counts: a single LiveData bit, the view-model bit or the full-rebind
            // bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void p() {
        synchronized(this) {
            // Any single-slot bits set before this are overwritten. They are not lost, because the
            // full-rebind bit makes l() refresh every slot anyway.
            mDirtyFlags = 0x100000L;
        }
        u();
    }

    @Override
    public final boolean s(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            // Slot 0 is keyText. It is handled inline instead of through a helper, but the effect
            // is the same as the helpers below: bit 0x1.
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                // A non-zero fieldId for slot 0 leaves mDirtyFlags unchanged.
                return false;
            case 1 :
                // Slots 1..18 each go to a helper that sets bit 1L << slot. For example, slot 4
                // sets 1L << 4 = 0x10.
                return onSecondBackupFlagChanged(fieldId);
            case 2 :
                return onSecondBackupSubtitleChanged(fieldId);
            case 3 :
                return onSecondBackupTitleChanged(fieldId);
            case 4 :
                return onChargingTextChanged(fieldId);
            case 5 :
                return onWifiOnlySubtitleChanged(fieldId);
            case 6 :
                return onSwitchFlagChanged(fieldId);
            case 7 :
                return onHeaderTextChanged(fieldId);
            case 8 :
                return onPortTextChanged(fieldId);
            case 9 :
                return onWifiOnlyTitleChanged(fieldId);
            case 10 :
                return onSecretKeyFlagChanged(fieldId);
            case 11 :
                return onCancelFlagChanged(fieldId);
            case 12 :
                return onSkipTextChanged(fieldId);
            case 13 :
                return onWifiOnlyTextChanged(fieldId);
            case 14 :
                return onVerifyOkFlagChanged(fieldId);
            case 15 :
                return onSkipFlagChanged(fieldId);
            case 16 :
                return onRegionTextChanged(fieldId);
            case 17 :
                return onResumeTextChanged(fieldId);
            case 18 :
                // Slots 18 and below are the only ones defined. The first slot outside this range
                // falls through to false.
                return onTitleTextChanged(fieldId);
        }
        // Unknown slots leave mDirtyFlags unchanged.
        return false;
    }
    /**
     * Slot 1 holds chargingFlag. It sets bit 0x2, which l() tests with mask 0x180002 before
     * updating selectAllAudios.
     */
    public final boolean onSecondBackupFlagChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds progressText. Bit 0x4 makes l() refresh documentsLayout.
     */
    public final boolean onSecondBackupSubtitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds progressDetailText. Bit 0x8 makes l() refresh secondBackupTitleView.
     */
    public final boolean onSecondBackupTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds chargingText. Bit 0x10 makes l() refresh regionLayout.
     */
    public final boolean onChargingTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds accessKeyText. Bit 0x20 makes l() refresh appsLayout.
     */
    public final boolean onWifiOnlySubtitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds sslFlag. Bit 0x40 makes l() refresh the checked state of selectAllVideos.
     */
    public final boolean onSwitchFlagChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds hostText. Bit 0x80 makes l() refresh videosLayout.
     */
    public final boolean onHeaderTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds portText. Bit 0x100 makes l() refresh resumeView.
     */
    public final boolean onPortTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds verifyDetailText. Bit 0x200 makes l() refresh contactsLayout.
     */
    public final boolean onWifiOnlyTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 holds secretKeyFlag. Bit 0x400 makes l() refresh selectAllImages.
     */
    public final boolean onSecretKeyFlagChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 holds cancelFlag. Bit 0x800 makes l() refresh selectAllDocuments.
     */
    public final boolean onCancelFlagChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 holds skipText. Bit 0x1000 makes l() refresh statusCaption.
     */
    public final boolean onSkipTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 holds wifiOnlyText. Bit 0x2000 makes l() refresh audiosLayout.
     */
    public final boolean onWifiOnlyTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 holds verifyOkFlag. Bit 0x4000 makes l() refresh selectAllContacts.
     */
    public final boolean onVerifyOkFlagChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 holds skipFlag. Bit 0x8000 makes l() refresh selectAllApps.
     */
    public final boolean onSkipFlagChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 holds regionText. Bit 0x10000 makes l() refresh imagesLayout.
     */
    public final boolean onRegionTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 holds resumeText. Bit 0x20000 makes l() refresh mboundView3.
     */
    public final boolean onResumeTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 holds titleText. This is the highest slot bit, 0x40000, and it makes l() refresh
     * titleEdit.
     */
    public final boolean onTitleTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void l() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing under the lock means a change that arrives during this
        // pass sets a fresh bit for the next pass, rather than being wiped out at the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so all slots in this pass come from the same model even if
        // setViewModel runs meanwhile.
        MainViewModel viewModel = this.mViewModel;
        java.lang.String viewModelKeyTextGet = null;
        boolean viewModelSecondBackupFlagGet = false;
        java.lang.String viewModelSecondBackupSubtitleGet = null;
        java.lang.String viewModelSecondBackupTitleGet = null;
        java.lang.String viewModelChargingTextGet = null;
        java.lang.String viewModelWifiOnlySubtitleGet = null;
        boolean viewModelSwitchFlagGet = false;
        java.lang.String viewModelHeaderTextGet = null;
        java.lang.String viewModelPortTextGet = null;
        java.lang.String viewModelWifiOnlyTitleGet = null;
        boolean viewModelSecretKeyFlagGet = false;
        boolean viewModelCancelFlagGet = false;
        java.lang.String viewModelSkipTextGet = null;
        java.lang.String viewModelWifiOnlyTextGet = null;
        boolean viewModelVerifyOkFlagGet = false;
        boolean viewModelSkipFlagGet = false;
        java.lang.String viewModelRegionTextGet = null;
        java.lang.String viewModelResumeTextGet = null;
        java.lang.String viewModelTitleTextGet = null;

        // 0x1fffff covers all 21 bits: 19 slots, the view model and full rebind. After a pass with
        // nothing dirty, all reads are skipped.
        if ((dirtyFlags & 0x1fffffL) != 0) {


            // Each mask is the slot bit plus 0x180000, which is the view-model and full-rebind
            // bits. For example, with dirtyFlags 0x80000 after setViewModel, 0x80000 & 0x180001 is
            // non-zero, so keyText is re-read.
            if ((dirtyFlags & 0x180001L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyText = null;
                if (viewModel != null) {
                    // read viewModel.keyText
                    viewModelKeyText = viewModel.keyText;
                }
                // The slot index given to x matches the case number handled in s(). A null
                // LiveData is passed as well, when there is no view model.
                x(0, viewModelKeyText);

                if (viewModelKeyText != null) {
                    viewModelKeyTextGet = viewModelKeyText.getValue();
                }
            }
            if ((dirtyFlags & 0x180002L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSecondBackupFlag = null;
                if (viewModel != null) {
                    // read viewModel.chargingFlag
                    viewModelSecondBackupFlag = viewModel.chargingFlag;
                }
                x(1, viewModelSecondBackupFlag);

                // safeUnbox turns a null Boolean, from a missing view model, a missing LiveData or
                // an unset value, into false. The checkbox is therefore unchecked rather than
                // causing a crash.
                viewModelSecondBackupFlagGet = ViewDataBinding.safeUnbox(viewModelSecondBackupFlag != null ? viewModelSecondBackupFlag.getValue() : null);
            }
            if ((dirtyFlags & 0x180004L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSecondBackupSubtitle = null;
                if (viewModel != null) {
                    // read viewModel.progressText
                    viewModelSecondBackupSubtitle = viewModel.progressText;
                }
                x(2, viewModelSecondBackupSubtitle);

                if (viewModelSecondBackupSubtitle != null) {
                    viewModelSecondBackupSubtitleGet = viewModelSecondBackupSubtitle.getValue();
                }
            }
            if ((dirtyFlags & 0x180008L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSecondBackupTitle = null;
                if (viewModel != null) {
                    // read viewModel.progressDetailText
                    viewModelSecondBackupTitle = viewModel.progressDetailText;
                }
                x(3, viewModelSecondBackupTitle);

                if (viewModelSecondBackupTitle != null) {
                    viewModelSecondBackupTitleGet = viewModelSecondBackupTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x180010L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelChargingText = null;
                if (viewModel != null) {
                    // read viewModel.chargingText
                    viewModelChargingText = viewModel.chargingText;
                }
                x(4, viewModelChargingText);

                if (viewModelChargingText != null) {
                    viewModelChargingTextGet = viewModelChargingText.getValue();
                }
            }
            if ((dirtyFlags & 0x180020L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWifiOnlySubtitle = null;
                if (viewModel != null) {
                    // read viewModel.accessKeyText
                    viewModelWifiOnlySubtitle = viewModel.accessKeyText;
                }
                x(5, viewModelWifiOnlySubtitle);

                if (viewModelWifiOnlySubtitle != null) {
                    viewModelWifiOnlySubtitleGet = viewModelWifiOnlySubtitle.getValue();
                }
            }
            if ((dirtyFlags & 0x180040L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSwitchFlag = null;
                if (viewModel != null) {
                    // read viewModel.sslFlag
                    viewModelSwitchFlag = viewModel.sslFlag;
                }
                x(6, viewModelSwitchFlag);

                viewModelSwitchFlagGet = ViewDataBinding.safeUnbox(viewModelSwitchFlag != null ? viewModelSwitchFlag.getValue() : null);
            }
            if ((dirtyFlags & 0x180080L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHeaderText = null;
                if (viewModel != null) {
                    // read viewModel.hostText
                    viewModelHeaderText = viewModel.hostText;
                }
                x(7, viewModelHeaderText);

                if (viewModelHeaderText != null) {
                    viewModelHeaderTextGet = viewModelHeaderText.getValue();
                }
            }
            if ((dirtyFlags & 0x180100L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPortText = null;
                if (viewModel != null) {
                    // read viewModel.portText
                    viewModelPortText = viewModel.portText;
                }
                x(8, viewModelPortText);

                if (viewModelPortText != null) {
                    viewModelPortTextGet = viewModelPortText.getValue();
                }
            }
            if ((dirtyFlags & 0x180200L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWifiOnlyTitle = null;
                if (viewModel != null) {
                    // read viewModel.verifyDetailText
                    viewModelWifiOnlyTitle = viewModel.verifyDetailText;
                }
                x(9, viewModelWifiOnlyTitle);

                if (viewModelWifiOnlyTitle != null) {
                    viewModelWifiOnlyTitleGet = viewModelWifiOnlyTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x180400L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSecretKeyFlag = null;
                if (viewModel != null) {
                    // read viewModel.secretKeyFlag
                    viewModelSecretKeyFlag = viewModel.secretKeyFlag;
                }
                x(10, viewModelSecretKeyFlag);

                viewModelSecretKeyFlagGet = ViewDataBinding.safeUnbox(viewModelSecretKeyFlag != null ? viewModelSecretKeyFlag.getValue() : null);
            }
            if ((dirtyFlags & 0x180800L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCancelFlag = null;
                if (viewModel != null) {
                    // read viewModel.cancelFlag
                    viewModelCancelFlag = viewModel.cancelFlag;
                }
                x(11, viewModelCancelFlag);

                viewModelCancelFlagGet = ViewDataBinding.safeUnbox(viewModelCancelFlag != null ? viewModelCancelFlag.getValue() : null);
            }
            // From slot 12 on, the slot bit climbs into the upper hex digits: 0x1000 is added to
            // 0x180000 to give 0x181000.
            if ((dirtyFlags & 0x181000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSkipText = null;
                if (viewModel != null) {
                    // read viewModel.skipText
                    viewModelSkipText = viewModel.skipText;
                }
                x(12, viewModelSkipText);

                if (viewModelSkipText != null) {
                    viewModelSkipTextGet = viewModelSkipText.getValue();
                }
            }
            if ((dirtyFlags & 0x182000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWifiOnlyText = null;
                if (viewModel != null) {
                    // read viewModel.wifiOnlyText
                    viewModelWifiOnlyText = viewModel.wifiOnlyText;
                }
                x(13, viewModelWifiOnlyText);

                if (viewModelWifiOnlyText != null) {
                    viewModelWifiOnlyTextGet = viewModelWifiOnlyText.getValue();
                }
            }
            if ((dirtyFlags & 0x184000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVerifyOkFlag = null;
                if (viewModel != null) {
                    // read viewModel.verifyOkFlag
                    viewModelVerifyOkFlag = viewModel.verifyOkFlag;
                }
                x(14, viewModelVerifyOkFlag);

                viewModelVerifyOkFlagGet = ViewDataBinding.safeUnbox(viewModelVerifyOkFlag != null ? viewModelVerifyOkFlag.getValue() : null);
            }
            if ((dirtyFlags & 0x188000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSkipFlag = null;
                if (viewModel != null) {
                    // read viewModel.skipFlag
                    viewModelSkipFlag = viewModel.skipFlag;
                }
                x(15, viewModelSkipFlag);

                viewModelSkipFlagGet = ViewDataBinding.safeUnbox(viewModelSkipFlag != null ? viewModelSkipFlag.getValue() : null);
            }
            if ((dirtyFlags & 0x190000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRegionText = null;
                if (viewModel != null) {
                    // read viewModel.regionText
                    viewModelRegionText = viewModel.regionText;
                }
                x(16, viewModelRegionText);

                if (viewModelRegionText != null) {
                    viewModelRegionTextGet = viewModelRegionText.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelResumeText = null;
                if (viewModel != null) {
                    // read viewModel.resumeText
                    viewModelResumeText = viewModel.resumeText;
                }
                x(17, viewModelResumeText);

                if (viewModelResumeText != null) {
                    viewModelResumeTextGet = viewModelResumeText.getValue();
                }
            }
            // 0x1c0000 is 0x40000, for slot 18, plus 0x180000. A change to titleText alone reaches
            // only this section and the titleEdit write below.
            if ((dirtyFlags & 0x1c0000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleText = null;
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.titleText;
                }
                x(18, viewModelTitleText);

                if (viewModelTitleText != null) {
                    viewModelTitleTextGet = viewModelTitleText.getValue();
                }
            }
        }

        // Each write below reuses the mask of its read above, so a view is touched only when the
        // value it shows was just re-read.
        if ((dirtyFlags & 0x1a0000L) != 0) {
            adapters.TextBindingAdapter.setText(this.mboundView3, viewModelResumeTextGet);
        }
        if ((dirtyFlags & 0x180020L) != 0) {
            // appsLayout is passed to TextBindingAdapter.setText and shows accessKeyText from slot
            // 5. A null value is passed through as is.
            adapters.TextBindingAdapter.setText(this.appsLayout, viewModelWifiOnlySubtitleGet);
        }
        if ((dirtyFlags & 0x182000L) != 0) {
            adapters.TextBindingAdapter.setText(this.audiosLayout, viewModelWifiOnlyTextGet);
        }
        if ((dirtyFlags & 0x180200L) != 0) {
            adapters.TextBindingAdapter.setText(this.contactsLayout, viewModelWifiOnlyTitleGet);
        }
        if ((dirtyFlags & 0x180004L) != 0) {
            adapters.TextBindingAdapter.setText(this.documentsLayout, viewModelSecondBackupSubtitleGet);
        }
        if ((dirtyFlags & 0x190000L) != 0) {
            adapters.TextBindingAdapter.setText(this.imagesLayout, viewModelRegionTextGet);
        }
        if ((dirtyFlags & 0x180080L) != 0) {
            adapters.TextBindingAdapter.setText(this.videosLayout, viewModelHeaderTextGet);
        }
        // The checkbox writes use the unboxed booleans, so a missing value always arrives as
        // false.
        if ((dirtyFlags & 0x188000L) != 0) {
            adapters.CheckedBindingAdapter.setChecked(this.selectAllApps, viewModelSkipFlagGet);
        }
        if ((dirtyFlags & 0x180002L) != 0) {
            adapters.CheckedBindingAdapter.setChecked(this.selectAllAudios, viewModelSecondBackupFlagGet);
        }
        if ((dirtyFlags & 0x184000L) != 0) {
            adapters.CheckedBindingAdapter.setChecked(this.selectAllContacts, viewModelVerifyOkFlagGet);
        }
        if ((dirtyFlags & 0x180800L) != 0) {
            adapters.CheckedBindingAdapter.setChecked(this.selectAllDocuments, viewModelCancelFlagGet);
        }
        if ((dirtyFlags & 0x180400L) != 0) {
            adapters.CheckedBindingAdapter.setChecked(this.selectAllImages, viewModelSecretKeyFlagGet);
        }
        if ((dirtyFlags & 0x180040L) != 0) {
            adapters.CheckedBindingAdapter.setChecked(this.selectAllVideos, viewModelSwitchFlagGet);
        }
        if ((dirtyFlags & 0x180100L) != 0) {
            adapters.TextBindingAdapter.setText(this.resumeView, viewModelPortTextGet);
        }
        if ((dirtyFlags & 0x180010L) != 0) {
            adapters.TextBindingAdapter.setText(this.regionLayout, viewModelChargingTextGet);
        }
        if ((dirtyFlags & 0x180008L) != 0) {
            adapters.TextBindingAdapter.setText(this.secondBackupTitleView, viewModelSecondBackupTitleGet);
        }
        if ((dirtyFlags & 0x181000L) != 0) {
            adapters.TextBindingAdapter.setText(this.statusCaption, viewModelSkipTextGet);
        }
        if ((dirtyFlags & 0x180001L) != 0) {
            // Writing keyEdit here also runs after the firstEtInputMethodListener stores its own
            // text, because that store sets bit 0x1.
            adapters.TextBindingAdapter.setText(this.keyEdit, viewModelKeyTextGet);
        }
        // This mask has no slot or view-model bit. The text watchers are attached only when the
        // full-rebind bit is set, which happens through p().
        if ((dirtyFlags & 0x100000L) != 0) {
            // two-way binding: push edits of both fields back into the view model
            adapters.TextBindingAdapter.setTextWatcher(this.keyEdit, firstEtInputMethodListener);
            adapters.TextBindingAdapter.setTextWatcher(this.titleEdit, secondEtInputMethodListener);
        }
        if ((dirtyFlags & 0x1c0000L) != 0) {
            // titleEdit gets its text after its watcher is attached on a full rebind, because this
            // block comes after the watcher block in l().
            adapters.TextBindingAdapter.setText(this.titleEdit, viewModelTitleTextGet);
        }
    }

}
