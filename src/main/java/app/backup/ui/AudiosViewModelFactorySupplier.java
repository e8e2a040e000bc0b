/*
 * Supplies the hosting activity's default ViewModelProvider factory for the audios view model
 * lookup; requireActivity throws if the fragment is not attached when invoked.
 */
package app.backup.ui;

import androidx.fragment.app.Fragment;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AudiosViewModelFactorySupplier extends Lambda implements Function0 {
  public final Fragment fragment;

  public AudiosViewModelFactorySupplier(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public Object invoke() {
    Object factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    return factory;
  }
}
