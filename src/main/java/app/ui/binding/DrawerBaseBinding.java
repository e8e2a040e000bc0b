/*
 * Abstract base holding the four views of the drawer layout, each set once in the constructor,
 * which ActivityMainBinding fills from its slots.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public abstract class DrawerBaseBinding extends ViewDataBinding {

  public final View adContainerView;
  public final DrawerLayout drawerLayout;
  public final FileItemBindingBase appBar;
  public final NavigationView navigationView;

  public DrawerBaseBinding(
    Object _bindingComponent,
    View rootView,
    View adContainerView,
    DrawerLayout drawerLayout,
    FileItemBindingBase appBar,
    NavigationView navigationView
  ) {
    // Passes 1 here, where most other bases pass 0; ActivityMainBinding's s reacts to local field
    // 0 only.
    super(1, rootView, _bindingComponent);
    this.adContainerView = adContainerView;
    this.drawerLayout = drawerLayout;
    this.appBar = appBar;
    this.navigationView = navigationView;
  }
}
