/*
 * Click listener whose kind picks an action on a target screen: kind 0 closes the auto backup
 * screen, kind 1 logs the first product's offer token and starts its purchase, kind 2 adds the
 * digit 9 to a passcode entry capped at four digits, kind 3 shows an ad from the main fragment,
 * and any other kind goes back one step in the selected fragment's navigation. target must match
 * the type each kind casts to, or the cast throws.
 */
package app.ui.handlers;

import android.util.Log;
import android.view.View;

import com.aws.myfirebackupapp.activities.AutoBackUpActivity;
import com.aws.myfirebackupapp.activities.PackageActivity;
import com.aws.myfirebackupapp.activities.PasscodeActivity;
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.MainFragment;
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.sub_fragments.SelectedFragment;

import ads.AdManager;
import kotlin.jvm.internal.Intrinsics;
import app.view.NavigationHelper;

import java.util.ArrayList;
import java.util.List;

public final class NavigationClickListener2 implements View.OnClickListener {
    /**
     * Branch selector; 0 to 3 pick fixed cases and any other value pops the back stack.
     */
    public final int kind;
    /**
     * Screen the branch acts on; its type is fixed by kind.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        AutoBackUpActivity autoBackUpActivity;
        PackageActivity packageActivity;
        PasscodeActivity passcodeActivity;
        SelectedFragment selectedFragment;
        switch (this.kind) {
            case 0:
                autoBackUpActivity = (AutoBackUpActivity) this.target;
                Intrinsics.checkNotNullParameter(autoBackUpActivity, "this$0");
                autoBackUpActivity.finish();
                return;
            case 1:
                packageActivity = (PackageActivity) this.target;
                Intrinsics.checkNotNullParameter(packageActivity, "this$0");
                // The log line is "Token: " followed by the first offer token of product 0 and a
                // trailing space, under the tag tokenPackage.
                StringBuilder sb = new StringBuilder();
                sb.append("Token: ");
                ArrayList products = packageActivity.productDetailsList;
                if (products == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productDetailsArrayList");
                    throw null;
                }
                List offers = ((com.android.billingclient.api.ProductDetails) products.get(0)).getSubscriptionOfferDetails();
                Intrinsics.checkNotNull(offers);
                sb.append(((com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails) offers.get(0)).getOfferToken());
                sb.append(' ');
                Log.d("tokenPackage", sb.toString());
                ArrayList products2 = packageActivity.productDetailsList;
                if (products2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productDetailsArrayList");
                    throw null;
                }
                // Product index 0 and its first subscription offer feed the purchase; an empty
                // product list or offer list throws IndexOutOfBoundsException, and a null offer
                // list fails checkNotNull.
                Object product = products2.get(0);
                Intrinsics.checkNotNullExpressionValue(product, "productDetailsArrayList[0]");
                com.android.billingclient.api.ProductDetails productDetails = (com.android.billingclient.api.ProductDetails) product;
                ArrayList products3 = packageActivity.productDetailsList;
                if (products3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productDetailsArrayList");
                    throw null;
                }
                List offers2 = ((com.android.billingclient.api.ProductDetails) products3.get(0)).getSubscriptionOfferDetails();
                Intrinsics.checkNotNull(offers2);
                String offerToken = ((com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails) offers2.get(0)).getOfferToken();
                Intrinsics.checkNotNullExpressionValue(offerToken, "productDetailsArrayList[\u2026erDetails!![0].offerToken");
                // Uses the tag "monthly1" with product 0, where ActionClickListener4 kind 1 uses
                // product 1 with "monthly2".
                packageActivity.startBillingFlow("monthly1", productDetails, offerToken, packageActivity.purchaseState);
                return;
            case 2:
                passcodeActivity = (PasscodeActivity) this.target;
                Intrinsics.checkNotNullParameter(passcodeActivity, "this$0");
                // A fifth digit is ignored; below four, count, the digit list and the builder grow
                // together before the views redraw.
                if (passcodeActivity.enteredDigits.size() < 4) {
                    passcodeActivity.count++;
                    passcodeActivity.enteredDigits.add("9");
                    passcodeActivity.passcodeBuilder.append("9");
                    passcodeActivity.updatePasscodeViews();
                    return;
                }
                return;
            case 3:
                MainFragment mainFragment = (MainFragment) this.target;
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                // The ad goes through the AdManager singleton, with a MultiCallbackHandler of kind
                // 4 bound to this fragment as its callback.
                AdManager.getInstance().show(mainFragment.requireActivity(), new MultiCallbackHandler(mainFragment, 4));
                return;
            default:
                selectedFragment = (SelectedFragment) this.target;
                Intrinsics.checkNotNullParameter(selectedFragment, "this$0");
                // popBackStack leaves the selected fragment for the previous destination on the
                // navigation stack.
                NavigationHelper.findNavController(selectedFragment).popBackStack();
                return;
        }
    }

    public NavigationClickListener2(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
