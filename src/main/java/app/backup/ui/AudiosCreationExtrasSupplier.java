package app.backup.ui;

import androidx.fragment.app.Fragment;

import support.ExtrasSupport;

import jvmfunctions.Function0;

import jvminternal.Lambda;

/**
 * Supplies the activity's default creation extras, matching the activity-scoped store used for the
 * shared view model.
 */
public final class AudiosCreationExtrasSupplier extends Lambda implements Function0 {
  public final Fragment fragment;

  public AudiosCreationExtrasSupplier(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public Object invoke() {
    Object creationExtras = ExtrasSupport.activityCreationExtras(this.fragment, "requireActivity().defaultViewModelCreationExtras");
    return creationExtras;
  }
}
