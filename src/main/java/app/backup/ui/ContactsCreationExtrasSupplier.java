/*
 * Returns the hosting activity's default CreationExtras for the contacts view model lookup when
 * invoked; requireActivity throws if the fragment is not attached at that point.
 */
package app.backup.ui;

import androidx.fragment.app.Fragment;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ContactsCreationExtrasSupplier extends Lambda implements Function0 {
  public final Fragment fragment;

  public ContactsCreationExtrasSupplier(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public Object invoke() {
    Object creationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    return creationExtras;
  }
}
