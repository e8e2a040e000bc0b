/*
 * Abstract base holding a back button, a selected-files text, a tab layout and a view pager, each
 * set once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBaseBinding extends ViewDataBinding {

  public final ImageView backButton;
  public final TextView selectedFilesText;
  public final TabLayout tabLayout;
  public final ViewPager2 viewPager;

  public TabsBaseBinding(
    Object _bindingComponent,
    View rootView,
    ImageView allCloudBackBtn,
    TextView selectedFilesText,
    TabLayout tabLayout,
    ViewPager2 viewPager2
  ) {
    super(0, rootView, _bindingComponent);
    // The back button parameter is named allCloudBackBtn, but AllDataTabsBinding passes its
    // allDataBackBtn slot here as well.
    this.backButton = allCloudBackBtn;
    this.selectedFilesText = selectedFilesText;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager2;
  }
}
