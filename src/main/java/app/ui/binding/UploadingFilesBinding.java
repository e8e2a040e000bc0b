/*
 * Two-way binds the uploading-files screen's thirdText to MainViewModel.summaryText.
 * executeBindings pushes the LiveData value into thirdText and, on a full rebind, attaches
 * thirdTextandroidTextAttrChanged, which copies the view's text back with setValue. That change
 * reaches the slot 0 observer, arrives in s, sets bit 0x1 and schedules another pass. thirdText
 * and viewModel are inherited from MainFragmentBinding, which receives six of the mapped views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aws.myfirebackupapp.viewModels.MainViewModel;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;

public final class UploadingFilesBinding extends MainFragmentBinding {

    /**
     * Slot 0 is the root and slot 1 is thirdText, both found through their tags, so the id entries
     * start at 2.
     */
    public static final SparseIntArray viewIdMap;

    public final androidx.databinding.InverseBindingListener thirdTextandroidTextAttrChanged;
    // bit 0: viewModel.summaryText, bit 1: viewModel, bit 2: full rebind
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.include, 2);
        sparseIntArray.put(R.id.linearToolBar, 3);
        sparseIntArray.put(R.id.cloudBackBtn, 4);
        sparseIntArray.put(R.id.selectedFilesText, 5);
        sparseIntArray.put(R.id.cardView, 6);
        sparseIntArray.put(R.id.imageView2, 7);
        sparseIntArray.put(R.id.uploadingFilesTxt, 8);
        sparseIntArray.put(R.id.recyclerView, 9);
        sparseIntArray.put(R.id.uploadBtn, 10);
        sparseIntArray.put(R.id.totalFilesText, 11);
        sparseIntArray.put(R.id.progressText, 12);
    }

    public UploadingFilesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    private UploadingFilesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar, card, image, total-files and progress views are mapped but not passed on,
        // so they get no field.
        super(bindingComponent, root,
            (ImageView) bindings[4],
            (View) bindings[2],
            (RecyclerView) bindings[9],
            (TextView) bindings[10],
            (TextView) bindings[8],
            (TextView) bindings[1]);
        this.thirdTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public final void onChange() {
                // The text is read at the moment of the change and written to summaryText only
                // when both the view model and its summaryText exist; otherwise the edit is not
                // stored.
                String nextVal = thirdText.getText().toString();
                MainViewModel cloudViewModel = viewModel;
                boolean cloudViewModelJavaLangObjectNull = false;
                cloudViewModelJavaLangObjectNull = (cloudViewModel != null);
                if (cloudViewModelJavaLangObjectNull) {
                    androidx.lifecycle.MutableLiveData<String> summaryText = cloudViewModel.summaryText;
                    boolean summaryTextJavaLangObjectNull = false;
                    summaryTextJavaLangObjectNull = (summaryText != null);
                    if (summaryTextJavaLangObjectNull) {
                        summaryText.setValue(nextVal);
                    }
                }
            }
        };
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.thirdText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is the only bit that makes executeBindings reattach the inverse listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean s(int localFieldId, int fieldId, Object variable) {
        // Only slot 0 (summaryText) is registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSummaryText((androidx.lifecycle.MutableLiveData<java.lang.String>) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSummaryText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSummaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(MainViewModel Variable) {
        this.viewModel = Variable;
        synchronized(this) {
            // Bit 0x2 makes the next pass read summaryText from the new view model and move the
            // slot 0 registration to it.
            mDirtyFlags |= 0x2L;
        }
        f();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSummaryTextGet = null;
        androidx.lifecycle.MutableLiveData<String> viewModelSummaryText = null;
        MainViewModel cloudViewModel = viewModel;

        // 0x7 covers all three bits, so any dirty state rereads summaryText. With no view model,
        // slot 0 is released and thirdText receives null.
        if ((dirtyFlags & 0x7L) != 0) {
                // read cloudViewModel.summaryText
                viewModelSummaryText = (cloudViewModel != null) ? cloudViewModel.summaryText : null;
                updateLiveDataRegistration(0, viewModelSummaryText);

                if (viewModelSummaryText != null) {
                    // read the current value of cloudViewModel.summaryText
                    viewModelSummaryTextGet = viewModelSummaryText.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            w0.d_2.a(this.thirdText, viewModelSummaryTextGet);
        }
        // After a summaryText change alone, dirtyFlags is 0x1, and 0x1 & 0x4 = 0, so the text
        // updates but the listener is not reattached.
        if ((dirtyFlags & 0x4L) != 0) {
            w0.d_2.b(this.thirdText, thirdTextandroidTextAttrChanged);
        }
    }
}
