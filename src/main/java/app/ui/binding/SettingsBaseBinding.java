/*
 * Abstract base holding the switches, images and texts of a settings screen, plus a second set of
 * fields that name the same views for the auto backup screen. Every field is final and set once in
 * the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SettingsBaseBinding extends ViewDataBinding {

  public final SwitchMaterial autoBackupSwitch;
  public final SwitchMaterial chargingSwitch;
  public final ImageView profileImage;
  public final SwitchMaterial darkModeSwitch;
  public final SwitchMaterial notificationsSwitch;
  public final SwitchMaterial wifiOnlySwitch;
  public final TextView lastBackupText;
  public final TextView storageText;
  public final TextView summaryText;
  public final TextView titleText;
  public final TextView versionText;
  // The names the auto backup screen uses for the same views.
  public final SwitchMaterial imagesSwitch;
  public final SwitchMaterial videosSwitch;
  public final SwitchMaterial audiosSwitch;
  public final SwitchMaterial documentsSwitch;
  public final SwitchMaterial appsSwitch;
  public final ImageView backButton;

  public SettingsBaseBinding(
    Object _bindingComponent,
    View rootView,
    SwitchMaterial autoBackupSwitch,
    SwitchMaterial chargingSwitch,
    ImageView profileImage,
    SwitchMaterial darkModeSwitch,
    SwitchMaterial notificationsSwitch,
    SwitchMaterial wifiOnlySwitch,
    TextView lastBackupText,
    TextView storageText,
    TextView summaryText,
    TextView titleText,
    TextView versionText
  ) {
    // Passes 0, as the other view-only bases do.
    super(0, rootView, _bindingComponent);
    this.autoBackupSwitch = autoBackupSwitch;
    this.chargingSwitch = chargingSwitch;
    this.profileImage = profileImage;
    this.darkModeSwitch = darkModeSwitch;
    this.notificationsSwitch = notificationsSwitch;
    this.wifiOnlySwitch = wifiOnlySwitch;
    this.lastBackupText = lastBackupText;
    this.storageText = storageText;
    this.summaryText = summaryText;
    this.titleText = titleText;
    this.versionText = versionText;
    // The aliases are copied from the same parameters rather than taking views of their own, so
    // each pair of names always points at one widget, and changing an argument changes both names.
    this.imagesSwitch = notificationsSwitch;
    this.videosSwitch = wifiOnlySwitch;
    this.audiosSwitch = chargingSwitch;
    this.documentsSwitch = darkModeSwitch;
    this.appsSwitch = autoBackupSwitch;
    this.backButton = profileImage;
  }
}
