/*
 * Runnable that serves two screens, selected by caseIndex. Index 0 takes the first three products
 * in a package activity's list. For each, it reads the first pricing phase of its first offer,
 * joins the formatted price with "/month" through SortClause.appendAndBuild, and writes the result
 * into the top, middle and bottom texts. Any other index calls refreshState on a
 * BackupFragmentHost.
 */
package app.ui.handlers;

import com.aws.myfirebackupapp.activities.PackageActivity;

import com.android.billingclient.api.ProductDetails;
import app.ui.binding.ConstraintBaseBinding;
import e.SortClause;
import auth.login.BackupFragmentHost;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/** Runnable that either fills in the subscription price texts or refreshes the backup host. */
public final class PriceUpdateTask implements Runnable {
  /**
   * 0 fills the price texts; any other value refreshes the backup host.
   */
  public final int caseIndex;
  /**
   * A PackageActivity for index 0, a BackupFragmentHost otherwise.
   */
  public final Object target;

  public PriceUpdateTask(int caseIndex, Object target) {
    this.caseIndex = caseIndex;
    this.target = target;
  }

  /** {@inheritDoc} */
  @Override
  public final void run() {
    switch (caseIndex) {
      case 0:
        PackageActivity activity = (PackageActivity) target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ArrayList<ProductDetails> productList = activity.productDetailsList;
        // An unset product list throws; an empty one leaves all three texts as they are.
        if (productList == null) {
          Intrinsics.throwUninitializedPropertyAccessException("productDetailsArrayList");
          throw null;
        }
        // One product is enough to enter, but entries 0, 1 and 2 are all read. With a single
        // product the top text is set and then list.get(1) throws IndexOutOfBoundsException, so
        // three or more products are required.
        if (!productList.isEmpty()) {
          // Format price for first subscription plan.
          StringBuilder sb = new StringBuilder();
          ArrayList<ProductDetails> list = activity.productDetailsList;
          if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productDetailsArrayList");
            throw null;
          }
          // Only the first offer and its first pricing phase are used; a null offer list stops at
          // checkNotNull with a NullPointerException.
          List<ProductDetails.SubscriptionOfferDetails> offers = list.get(0).getSubscriptionOfferDetails();
          Intrinsics.checkNotNull(offers);
          String text =
              SortClause.appendAndBuild(
                  sb, ((ProductDetails.PricingPhase) offers.get(0).getPricingPhases().getPricingPhaseList().get(0)).getFormattedPrice(), "/month");
          // binding is checked again before each write; an unset binding throws before that text
          // changes.
          ConstraintBaseBinding binding = activity.binding;
          if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          binding.topText.setText(text);

          // Format price for second subscription plan.
          StringBuilder sb1 = new StringBuilder();
          ArrayList<ProductDetails> list2 = activity.productDetailsList;
          if (list2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productDetailsArrayList");
            throw null;
          }
          // The second product fills the middle text, and the third fills the bottom text, in the
          // same way.
          List<ProductDetails.SubscriptionOfferDetails> offers2 = list2.get(1).getSubscriptionOfferDetails();
          Intrinsics.checkNotNull(offers2);
          String text2 =
              SortClause.appendAndBuild(
                  sb1, ((ProductDetails.PricingPhase) offers2.get(0).getPricingPhases().getPricingPhaseList().get(0)).getFormattedPrice(), "/month");
          ConstraintBaseBinding binding3 = activity.binding;
          if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          binding3.middleText.setText(text2);

          // Format price for third subscription plan.
          StringBuilder sb2 = new StringBuilder();
          ArrayList<ProductDetails> list3 = activity.productDetailsList;
          if (list3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productDetailsArrayList");
            throw null;
          }
          List<ProductDetails.SubscriptionOfferDetails> offers3 = list3.get(2).getSubscriptionOfferDetails();
          Intrinsics.checkNotNull(offers3);
          String text3 =
              SortClause.appendAndBuild(
                  sb2, ((ProductDetails.PricingPhase) offers3.get(0).getPricingPhases().getPricingPhaseList().get(0)).getFormattedPrice(), "/month");
          ConstraintBaseBinding binding2 = activity.binding;
          if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          binding2.bottomText.setText(text3);
        }
        return;
      default:
        BackupFragmentHost host = (BackupFragmentHost) target;
        int defaultIndex = BackupFragmentHost.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(host, "this$0");
        host.refreshState();
        return;
    }
  }
}
