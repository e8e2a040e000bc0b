/*
 * Binds twelve String LiveData fields of MainViewModel into text views, and one of those views is
 * two-way. The constructor has mapBindings fill 36 slots, hands most of them to the superclass,
 * clears the lookup tags and calls invalidateAll. The dirty bits work like this: s or
 * markPropertyDirtyN sets bit N for LiveData slot N (0–11), setViewModel sets bit 12, and
 * invalidateAll sets bit 13. executeBindings takes and clears the flags under the lock, re-reads
 * and re-registers only the LiveData whose mask matches, and writes each string through
 * TextBindingAdapter. The watcher on packageNameTxt writes edits back into keyText.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.aws.myfirebackupapp.viewModels.MainViewModel;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;

import adapters.TextBindingAdapter;

public final class UploadFragmentBinding extends SelectedFragmentBinding {
    // Bits 0-11 mark the live data fields, bit 12 the view model, bit 13 a full rebind
    public long dirtyFlags = -1L;

    /**
     * Covers slots 13 to 35; slots 0 to 12 are not listed here but are still read from the array
     * in the constructor, so the indexes must not collide.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    /**
     * Slot 2. It is the only bound view declared in this class rather than inherited, and
     * executeBindings writes MainViewModel.titleText into it.
     */
    public final TextView titleText;

    // Two-way binding: writes the edited text back into the view model
    public final InverseBindingListener packageNameTxtAttrChanged = new InverseBindingListener() {
        // Copies the current text into viewModel.keyText, the same LiveData that feeds
        // packageNameTxt through bit 10 (mask 13312) in executeBindings. With no view model or a
        // null keyText, the edit is dropped.
        @Override
        public final void onChange() {
            String text = packageNameTxt.getText().toString();
            MainViewModel mainViewModel = viewModel;
            if (mainViewModel != null) {
                androidx.lifecycle.MutableLiveData<String> packageName = mainViewModel.keyText;
                if (packageName != null) {
                    // LiveData's setValue notifies observers at once, so a registered keyText
                    // observer can mark bit 10 before this call returns.
                    packageName.setValue(text);
                }
            }
        }
    };

    static {
        // Indexes run from 13 to 35, and 35 is the highest, which is why mapBindings is asked for
        // 36 slots.
        viewIndexMap.put(R.id.include, 13);
        viewIndexMap.put(R.id.linearToolBar, 14);
        viewIndexMap.put(R.id.selectedFragBackBtn, 15);
        viewIndexMap.put(R.id.selectedFilesText, 16);
        viewIndexMap.put(R.id.cardView, 17);
        viewIndexMap.put(R.id.imageView2, 18);
        viewIndexMap.put(R.id.uploadingFilesTxt, 19);
        viewIndexMap.put(R.id.progressVisibility, 20);
        viewIndexMap.put(R.id.progressHorizontal, 21);
        viewIndexMap.put(R.id.numOfContactsDoneVcf, 22);
        viewIndexMap.put(R.id.imageView15, 23);
        viewIndexMap.put(R.id.textView29, 24);
        viewIndexMap.put(R.id.imageView16, 25);
        viewIndexMap.put(R.id.textView28, 26);
        viewIndexMap.put(R.id.imageView17, 27);
        viewIndexMap.put(R.id.textView30, 28);
        viewIndexMap.put(R.id.imageView18, 29);
        viewIndexMap.put(R.id.textView31, 30);
        viewIndexMap.put(R.id.imageView19, 31);
        viewIndexMap.put(R.id.textView32, 32);
        viewIndexMap.put(R.id.imageView190, 33);
        viewIndexMap.put(R.id.textView320, 34);
        viewIndexMap.put(R.id.uploadBtn, 35);
    }

    public UploadFragmentBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 36, null, viewIndexMap));
    }

    private UploadFragmentBinding(DataBindingComponent component, View root, Object[] oArr) {
        // Eighteen views go to the superclass: slot 13 (include) first, then progress and text
        // views, the back button at 15, the upload button at 35 and slot 1 last. The inherited
        // fields that receive them are the ones tagged and written below.
        super(component, root, (View) oArr[13], (TextView) oArr[22], (ProgressBar) oArr[21],
                (LinearLayout) oArr[20], (TextView) oArr[11], (TextView) oArr[7], (TextView) oArr[12],
                (TextView) oArr[9], (TextView) oArr[3], (TextView) oArr[5], (ImageView) oArr[15],
                (TextView) oArr[4], (TextView) oArr[6], (TextView) oArr[8], (TextView) oArr[10],
                (TextView) oArr[35], (TextView) oArr[19], (TextView) oArr[1]);

        CardView cardView = (CardView) oArr[17];
        ImageView imageView = (ImageView) oArr[23];

        ImageView imageView1 = (ImageView) oArr[25];

        ImageView imageView2 = (ImageView) oArr[27];
        ImageView imageView3 = (ImageView) oArr[29];
        ImageView imageView4 = (ImageView) oArr[31];
        ImageView imageView5 = (ImageView) oArr[33];

        ImageView imageView6 = (ImageView) oArr[18];
        LinearLayout linearLayout = (LinearLayout) oArr[14];

        TextView textView16 = (TextView) oArr[16];

        TextView textVideosView27 = (TextView) oArr[26];
        TextView textView12 = (TextView) oArr[24];
        TextView textView13 = (TextView) oArr[28];
        TextView textView14 = (TextView) oArr[30];
        TextView textView15 = (TextView) oArr[32];
        TextView textView16x = (TextView) oArr[34];

        ((ConstraintLayout) oArr[0]).setTag(null);
        // Assigned only after super returns, because it is a field of this class; it comes from
        // slot 2.
        this.titleText = (TextView) oArr[2];
        // Clears the lookup tags of the twelve views that executeBindings writes, starting with
        // titleText; the root had its tag cleared just above.
        this.titleText.setTag(null);
        this.itemsCountTxt.setTag(null);
        this.headerText.setTag(null);
        this.fileNameTxt.setTag(null);
        this.fileSizeTxt.setTag(null);
        this.statusTxt.setTag(null);
        this.summaryTxt.setTag(null);
        this.statusValueTxt.setTag(null);
        this.summaryValueTxt.setTag(null);
        this.headerValueTxt.setTag(null);
        this.fileSizeValueTxt.setTag(null);
        this.packageNameTxt.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 8192 and schedules the first pass, which reads all twelve
        // texts and installs the text watcher.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until a pass clears the flags, and true again after s, any
            // markPropertyDirtyN or setViewModel sets a bit.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8192 is bit 13 alone. Every read mask in executeBindings contains 8192, so each text
            // is still re-read, and only this bit re-installs the watcher.
            this.dirtyFlags = 8192;
        }
        // Schedules a pass instead of binding immediately.
        requestRebind();
    }

    /**
     * Function executed for binding the values
     */
    @Override
    public final void executeBindings() {
        String headerStr;
        String summaryValueStr;
        String fileSizeStr;
        String statusStr;
        String statusValueStr;
        String headerValueStr;
        String fileSizeValueStr;
        String summaryStr;
        String titleStr;
        String itemsCountStr;
        String packageNameStr;
        // The only local with an initializer, because its branch below assigns it only when
        // fileNameData is non-null and the other paths still need a value.
        String fileNameStr = null;
        androidx.lifecycle.MutableLiveData<String> headerData;
        androidx.lifecycle.MutableLiveData<String> summaryValueData;
        androidx.lifecycle.MutableLiveData<String> fileSizeData;
        androidx.lifecycle.MutableLiveData<String> statusData;
        androidx.lifecycle.MutableLiveData<String> statusValueData;
        androidx.lifecycle.MutableLiveData<String> headerValueData;
        androidx.lifecycle.MutableLiveData<String> fileSizeValueData;
        androidx.lifecycle.MutableLiveData<String> summaryData;
        androidx.lifecycle.MutableLiveData<String> titleData;
        androidx.lifecycle.MutableLiveData<String> itemsCountData;
        androidx.lifecycle.MutableLiveData<String> packageNameData;
        long dirty;
        // The flags are copied and cleared under the lock and the binding happens outside it, so a
        // change reported during the pass sets a fresh bit for the next pass and is not lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so that every field in this pass comes from the same view model.
        MainViewModel mainViewModel = this.viewModel;
        // 16383 is bits 0 to 13. When none of them is set, none of the setText conditions below
        // can hold either, so nothing is written.
        if ((16383 & dirty) != 0) {
            // 12289 = 8192 + 4096 + 1, so a full rebind, a new view model or a change in slot 0
            // re-reads chargingText, which headerText shows.
            if ((dirty & 12289) != 0) {
                if (mainViewModel != null) {
                    headerData = mainViewModel.chargingText;
                } else {
                    headerData = null;
                }
                // Registration slot 0 matches dirty bit 0, so a later change comes back to s as
                // localFieldId 0; passing null when there is no view model leaves the slot with
                // nothing registered.
                updateLiveDataRegistration(0, headerData);
                if (headerData != null) {
                    headerStr = headerData.getValue();
                } else {
                    headerStr = null;
                }
            } else {
                headerStr = null;
            }
            // 12290 = 12288 + 2: bit 1 brings hostText into summaryValueTxt, registered in slot 1.
            if ((dirty & 12290) != 0) {
                if (mainViewModel != null) {
                    summaryValueData = mainViewModel.hostText;
                } else {
                    summaryValueData = null;
                }
                updateLiveDataRegistration(1, summaryValueData);
                if (summaryValueData != null) {
                    summaryValueStr = summaryValueData.getValue();
                } else {
                    summaryValueStr = null;
                }
            } else {
                summaryValueStr = null;
            }
            // 12292 = 12288 + 4: bit 2 brings progressDetailText into fileSizeTxt, registered in
            // slot 2.
            if ((dirty & 12292) != 0) {
                if (mainViewModel != null) {
                    fileSizeData = mainViewModel.progressDetailText;
                } else {
                    fileSizeData = null;
                }
                updateLiveDataRegistration(2, fileSizeData);
                if (fileSizeData != null) {
                    fileSizeStr = fileSizeData.getValue();
                } else {
                    fileSizeStr = null;
                }
            } else {
                fileSizeStr = null;
            }
            // 12296 = 12288 + 8: bit 3 brings accessKeyText into statusTxt, registered in slot 3.
            if ((dirty & 12296) != 0) {
                if (mainViewModel != null) {
                    statusData = mainViewModel.accessKeyText;
                } else {
                    statusData = null;
                }
                updateLiveDataRegistration(3, statusData);
                if (statusData != null) {
                    statusStr = statusData.getValue();
                } else {
                    statusStr = null;
                }
            } else {
                statusStr = null;
            }
            // 12304 = 12288 + 16: bit 4 brings regionText into statusValueTxt, registered in slot
            // 4.
            if ((dirty & 12304) != 0) {
                if (mainViewModel != null) {
                    statusValueData = mainViewModel.regionText;
                } else {
                    statusValueData = null;
                }
                updateLiveDataRegistration(4, statusValueData);
                if (statusValueData != null) {
                    statusValueStr = statusValueData.getValue();
                } else {
                    statusValueStr = null;
                }
            } else {
                statusValueStr = null;
            }
            // 12320 = 12288 + 32: bit 5 brings wifiOnlyText into headerValueTxt, registered in
            // slot 5.
            if ((dirty & 12320) != 0) {
                if (mainViewModel != null) {
                    headerValueData = mainViewModel.wifiOnlyText;
                } else {
                    headerValueData = null;
                }
                updateLiveDataRegistration(5, headerValueData);
                if (headerValueData != null) {
                    headerValueStr = headerValueData.getValue();
                } else {
                    headerValueStr = null;
                }
            } else {
                headerValueStr = null;
            }
            // 12352 = 12288 + 64: bit 6 brings progressText into fileSizeValueTxt, registered in
            // slot 6.
            if ((dirty & 12352) != 0) {
                if (mainViewModel != null) {
                    fileSizeValueData = mainViewModel.progressText;
                } else {
                    fileSizeValueData = null;
                }
                updateLiveDataRegistration(6, fileSizeValueData);
                if (fileSizeValueData != null) {
                    fileSizeValueStr = fileSizeValueData.getValue();
                } else {
                    fileSizeValueStr = null;
                }
            } else {
                fileSizeValueStr = null;
            }
            // 12416 = 12288 + 128: bit 7 brings portText into summaryTxt, registered in slot 7.
            if ((dirty & 12416) != 0) {
                if (mainViewModel != null) {
                    summaryData = mainViewModel.portText;
                } else {
                    summaryData = null;
                }
                updateLiveDataRegistration(7, summaryData);
                if (summaryData != null) {
                    summaryStr = summaryData.getValue();
                } else {
                    summaryStr = null;
                }
            } else {
                summaryStr = null;
            }
            // 12544 = 12288 + 256: bit 8 brings titleText into the titleText view, registered in
            // slot 8.
            if ((dirty & 12544) != 0) {
                if (mainViewModel != null) {
                    titleData = mainViewModel.titleText;
                } else {
                    titleData = null;
                }
                updateLiveDataRegistration(8, titleData);
                if (titleData != null) {
                    titleStr = titleData.getValue();
                } else {
                    titleStr = null;
                }
            } else {
                titleStr = null;
            }
            // 12800 = 12288 + 512: bit 9 brings skipText into itemsCountTxt, registered in slot 9.
            if ((dirty & 12800) != 0) {
                if (mainViewModel != null) {
                    itemsCountData = mainViewModel.skipText;
                } else {
                    itemsCountData = null;
                }
                updateLiveDataRegistration(9, itemsCountData);
                if (itemsCountData != null) {
                    itemsCountStr = itemsCountData.getValue();
                } else {
                    itemsCountStr = null;
                }
            } else {
                itemsCountStr = null;
            }
            // 13312 = 12288 + 1024: bit 10 brings keyText into packageNameTxt. The inverse
            // listener writes to this same LiveData.
            if ((dirty & 13312) != 0) {
                if (mainViewModel != null) {
                    packageNameData = mainViewModel.keyText;
                } else {
                    packageNameData = null;
                }
                updateLiveDataRegistration(10, packageNameData);
                if (packageNameData != null) {
                    packageNameStr = packageNameData.getValue();
                } else {
                    packageNameStr = null;
                }
            } else {
                packageNameStr = null;
            }
            // 14336 = 12288 + 2048: bit 11 brings resumeText into fileNameTxt, with the same null
            // handling written as a ternary.
            if ((dirty & 14336) != 0) {
                androidx.lifecycle.MutableLiveData<String> fileNameData = mainViewModel != null ? mainViewModel.resumeText : null;
                updateLiveDataRegistration(11, fileNameData);
                if (fileNameData != null) {
                    fileNameStr = fileNameData.getValue();
                }
            }
        } else {
            // These nulls exist only for definite assignment; with no bit in 16383 set, none of
            // the writes below runs.
            fileNameStr = null;
            fileSizeValueStr = null;
            packageNameStr = null;
            headerStr = null;
            summaryValueStr = null;
            fileSizeStr = null;
            statusStr = null;
            statusValueStr = null;
            headerValueStr = null;
            summaryStr = null;
            titleStr = null;
            itemsCountStr = null;
        }
        // Each view is written under the same mask that read its value, so the null left in an
        // unread string never overwrites a view.
        if ((dirty & 12544) != 0) {
            TextBindingAdapter.setText(this.titleText, titleStr);
        }
        if ((dirty & 12800) != 0) {
            TextBindingAdapter.setText(this.itemsCountTxt, itemsCountStr);
        }
        if ((dirty & 12289) != 0) {
            TextBindingAdapter.setText(this.headerText, headerStr);
        }
        if ((dirty & 14336) != 0) {
            TextBindingAdapter.setText(this.fileNameTxt, fileNameStr);
        }
        if ((dirty & 12292) != 0) {
            TextBindingAdapter.setText(this.fileSizeTxt, fileSizeStr);
        }
        if ((dirty & 12296) != 0) {
            TextBindingAdapter.setText(this.statusTxt, statusStr);
        }
        if ((dirty & 12416) != 0) {
            TextBindingAdapter.setText(this.summaryTxt, summaryStr);
        }
        if ((dirty & 12304) != 0) {
            TextBindingAdapter.setText(this.statusValueTxt, statusValueStr);
        }
        if ((dirty & 12290) != 0) {
            TextBindingAdapter.setText(this.summaryValueTxt, summaryValueStr);
        }
        if ((dirty & 12320) != 0) {
            TextBindingAdapter.setText(this.headerValueTxt, headerValueStr);
        }
        // Example: progressText changes, s sets 64, and dirty becomes 64. 64 & 12352 is 64, so
        // fileSizeValueTxt is rewritten, while 64 & 12544 is 0 and titleText is skipped, like
        // every other view.
        if ((dirty & 12352) != 0) {
            TextBindingAdapter.setText(this.fileSizeValueTxt, fileSizeValueStr);
        }
        if ((dirty & 13312) != 0) {
            TextBindingAdapter.setText(this.packageNameTxt, packageNameStr);
        }
        // Only bit 13 installs the watcher, so invalidateAll adds it and a view model change alone
        // does not; edits then flow through packageNameTxtAttrChanged into keyText.
        if ((dirty & 8192) != 0) {
            TextBindingAdapter.setTextWatcher(this.packageNameTxt, this.packageNameTxtAttrChanged);
        }
    }

    /**
     * localFieldId is the registration slot used in executeBindings, from 0 to 11. A bit is set
     * only when fieldId is 0; any other fieldId or slot returns false and leaves the flags
     * unchanged.
     */
    @Override
    public final boolean s(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            // Slot 0 sets value 1 (bit 0) inline. Slots 1 to 11 delegate to markPropertyDirtyN,
            // which sets 1 << N in the same way.
            case 0: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return markPropertyDirty1(fieldId);
            }
            case 2: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return markPropertyDirty2(fieldId);
            }
            case 3: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return markPropertyDirty3(fieldId);
            }
            case 4: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return markPropertyDirty4(fieldId);
            }
            case 5: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return markPropertyDirty5(fieldId);
            }
            case 6: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return markPropertyDirty6(fieldId);
            }
            case 7: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return markPropertyDirty7(fieldId);
            }
            case 8: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return markPropertyDirty8(fieldId);
            }
            case 9: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return markPropertyDirty9(fieldId);
            }
            case 10: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return markPropertyDirty10(fieldId);
            }
            case 11: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return markPropertyDirty11(fieldId);
            }
            // Slots 12 and above, or negative ones, mark nothing.
            default:
                return false;
        }
    }

    /**
     * Slot 1 (hostText) ORs in 2 under the lock and returns true; a fieldId other than 0 returns
     * false without touching the flags. The following helpers repeat this pattern with 4 up to
     * 2048.
     */
    public final boolean markPropertyDirty1(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // OR keeps bits already pending from other fields until the next pass clears them all.
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean markPropertyDirty2(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean markPropertyDirty3(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean markPropertyDirty4(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    public final boolean markPropertyDirty5(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    public final boolean markPropertyDirty6(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    public final boolean markPropertyDirty7(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    public final boolean markPropertyDirty8(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    public final boolean markPropertyDirty9(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    public final boolean markPropertyDirty10(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * 2048 = 1 << 11, the highest LiveData bit, so the twelve slots stay below the view model bit
     * 4096.
     */
    public final boolean markPropertyDirty11(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        return true;
    }

    /**
     * Assigns the field before marking 4096, so the scheduled pass reads the new view model.
     * Because every read mask contains 4096, all twelve LiveData fields are re-read and
     * re-registered, which replaces the old model's registrations.
     */
    @Override
    public final void setViewModel(MainViewModel mainViewModel) {
        this.viewModel = mainViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        f();
        // Schedules executeBindings instead of binding immediately.
        requestRebind();
    }

}
