/*
 * Supplies the hosting activity's ViewModelStore for the audios view model lookup, making that
 * view model shared across the activity; requireActivity throws if unattached.
 */
package app.backup.ui;

import androidx.fragment.app.Fragment;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AudiosViewModelStoreSupplier extends Lambda implements Function0 {
  public final Fragment fragment;

  public AudiosViewModelStoreSupplier(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public Object invoke() {
    Object viewModelStore = this.fragment.requireActivity().getViewModelStore();
    return viewModelStore;
  }
}
