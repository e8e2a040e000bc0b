package app.backup.ui;

import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.ads.g9_2;

import jvmfunctions.Function0;

import jvminternal.Lambda;

/**
 * Supplies the activity's ViewModelStore so the view model outlives this fragment and is shared
 * with its siblings.
 */
public final class ContactsViewModelStoreSupplier extends Lambda implements Function0 {
  public final Fragment fragment;

  public ContactsViewModelStoreSupplier(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public Object invoke() {
    Object viewModelStore = g9_2.e(this.fragment, "requireActivity().viewModelStore");
    return viewModelStore;
  }
}
