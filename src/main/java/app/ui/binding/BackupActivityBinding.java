package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.aws.myfirebackupapp.viewModels.MainViewModel;

/**
 * Base of the quick backup screen's binding (fragment_quick_backup): one row per kind (apps,
 * audios, contacts, documents, images, videos) with its text, its select-all check box and, for
 * four kinds, a second text; the contacts VCF progress; the back and upload buttons and the two
 * edit fields. Parameters come in the order BackupActivityContentBinding passes them.
 */
public abstract class BackupActivityBinding extends ViewDataBinding {
    public final View include;
    public final TextView vcfProgressText;
    /** The same progress text, as the upload status observer (api.aws.auth.c_2) names it. */
    public final TextView statusText;
    public final ProgressBar vcfProgressBar;
    public final LinearLayout vcfProgressLayout;
    public final ImageView backButton;
    public final TextView appsLayout;
    public final TextView audiosLayout;
    public final TextView contactsLayout;
    public final TextView documentsLayout;
    public final TextView imagesLayout;
    public final TextView videosLayout;
    public final AppCompatCheckBox selectAllApps;
    public final AppCompatCheckBox selectAllAudios;
    public final AppCompatCheckBox selectAllContacts;
    public final AppCompatCheckBox selectAllDocuments;
    public final AppCompatCheckBox selectAllImages;
    public final AppCompatCheckBox selectAllVideos;
    public final TextView resumeView;
    public final TextView regionLayout;
    public final TextView secondBackupTitleView;
    public final TextView statusCaption;
    public final TextView uploadButton;
    public final TextView keyEdit;
    public final TextView titleEdit;
    public MainViewModel mViewModel;

    public BackupActivityBinding(Object bindingComponent, View root, View include,
            TextView numOfContactsDoneVcf, ProgressBar progressHorizontal,
            LinearLayout progressVisibility, ImageView quickBackBtn, TextView appsText,
            TextView audiosText, TextView contactsText, TextView documentsText, TextView imagesText,
            TextView videosText, AppCompatCheckBox selectAllApps, AppCompatCheckBox selectAllAudios,
            AppCompatCheckBox selectAllContacts, AppCompatCheckBox selectAllDocuments,
            AppCompatCheckBox selectAllImages, AppCompatCheckBox selectAllVideos,
            TextView videosSecondText, TextView audiosSecondText, TextView documentsSecondText,
            TextView appsSecondText, TextView uploadBtn, TextView keyEdit, TextView titleEdit) {
        // One observed slot per LiveData field that BackupActivityContentBinding reads.
        super(19, root, bindingComponent);
        this.include = include;
        this.vcfProgressText = numOfContactsDoneVcf;
        this.statusText = numOfContactsDoneVcf;
        this.vcfProgressBar = progressHorizontal;
        this.vcfProgressLayout = progressVisibility;
        this.backButton = quickBackBtn;
        this.appsLayout = appsText;
        this.audiosLayout = audiosText;
        this.contactsLayout = contactsText;
        this.documentsLayout = documentsText;
        this.imagesLayout = imagesText;
        this.videosLayout = videosText;
        this.selectAllApps = selectAllApps;
        this.selectAllAudios = selectAllAudios;
        this.selectAllContacts = selectAllContacts;
        this.selectAllDocuments = selectAllDocuments;
        this.selectAllImages = selectAllImages;
        this.selectAllVideos = selectAllVideos;
        this.resumeView = videosSecondText;
        this.regionLayout = audiosSecondText;
        this.secondBackupTitleView = documentsSecondText;
        this.statusCaption = appsSecondText;
        this.uploadButton = uploadBtn;
        this.keyEdit = keyEdit;
        this.titleEdit = titleEdit;
    }

    public MainViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(MainViewModel viewModel);
}
