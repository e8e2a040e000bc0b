/*
 * Abstract data-binding base for the profile storage screen. It holds the ad container, the cloud
 * and phone storage bars and sizes, the email text and the back button as final fields. It
 * observes no LiveData, so super receives 0, and ProfileBinding supplies the views by position.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skydoves.progressview.ProgressView;

public abstract class AbstractStorageBinding extends ViewDataBinding {

    public final View adContainerView;
    public final ProgressView cloudStorageProgress;
    public final TextView cloudStorageSize;
    public final TextView emailText;
    public final ProgressView phoneStorageProgress;
    public final TextView phoneStorageSize;
    public final ImageView profileBackButton;
    // The names the profile screen uses for the same views.
    public final ImageView backButton;
    public final TextView storageText;
    public final ProgressView storageProgress;

    /**
     * Parameters are assigned by position, not by name: emailTxt becomes adContainerView, and the
     * ProgressView cloudSize becomes cloudStorageProgress.
     */
    public AbstractStorageBinding(Object _bindingComponent, View container, View emailTxt, ProgressView cloudSize, TextView cloudStrg, TextView emailText, ProgressView phoneProgress, TextView phoneSize, ImageView back) {
        super(0, container, _bindingComponent);
       this.adContainerView = emailTxt;
       this.cloudStorageProgress = cloudSize;
       this.cloudStorageSize = cloudStrg;
       this.emailText = emailText;
       this.phoneStorageProgress = phoneProgress;
       this.phoneStorageSize = phoneSize;
       this.profileBackButton = back;
       // backButton, storageText and storageProgress hold the same objects as profileBackButton,
       // phoneStorageSize and phoneStorageProgress.
       this.backButton = back;
       this.storageText = phoneSize;
       this.storageProgress = phoneProgress;
    }
}
