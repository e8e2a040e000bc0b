/*
 * One click listener serves three screens, choosing its action by kind and casting target to the
 * matching host. Kind 0 starts a subscription purchase for the third product loaded on the
 * purchase screen. Kind 1 pops the cloud screen off the navigation back stack. Any other kind
 * opens the all-data screen from the main screen with fragmentNum 3. Target must be the type its
 * kind expects, or the cast throws ClassCastException.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.view.View;

import com.android.billingclient.api.ProductDetails;
import app.view.NavigationHelper;
import com.aws.myfirebackupapp.activities.PackageActivity;
import com.aws.myfirebackupapp.fragments.cloudStorageFragments.AllCloudFragment;
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.MainFragment;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;

import java.util.ArrayList;
import java.util.List;

public final class ActionClickListener5 implements View.OnClickListener {
    /**
     * Selects the onClick branch; target is the host object that branch casts to and acts on.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0 -> {
                PackageActivity packageActivity = (PackageActivity) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(packageActivity, "this$0");
                ArrayList<ProductDetails> arraylist = packageActivity.productDetailsList;
                if (arraylist != null) {
                    // Index 2 requires the list to already hold at least three products, or get
                    // throws IndexOutOfBoundsException.
                    ProductDetails productDetails = arraylist.get(2);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(productDetails, "productDetailsArrayList[2]");
                    ProductDetails productDetails2 = productDetails;
                    ArrayList<ProductDetails> arraylist2 = packageActivity.productDetailsList;
                    if (arraylist2 != null) {
                        List list = arraylist2.get(2).getSubscriptionOfferDetails();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(list);
                        // The first offer of that product supplies the offer token; a null offer
                        // list fails the non-null check and an empty one fails get(0).
                        String str = ((ProductDetails.SubscriptionOfferDetails) list.get(0)).getOfferToken();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "productDetailsArrayList[…erDetails!![0].offerToken");
                        // The product, its token and the activity's purchaseState go to
                        // startBillingFlow under the plan key monthly3.
                        packageActivity.startBillingFlow("monthly3", productDetails2, str, packageActivity.purchaseState);
                        return;
                    }
                }
                // Reached only when the product list is null; the helper throws an exception
                // naming the property, so the next throw never runs.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("productDetailsArrayList");
                throw null;
            }
            case 1 -> {
                AllCloudFragment allCloudFragment = (AllCloudFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(allCloudFragment, "this$0");
                NavigationHelper.findNavController(allCloudFragment).popBackStack();
            }
            default -> {
                MainFragment mainFragment = (MainFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                View view2 = mainFragment.myView;
                if (view2 != null) {
                    androidx.navigation.NavController navController = androidx.navigation.Navigation.findNavController(view2);
                    Bundle bundle = new Bundle();
                    // The value 3 is what sets this entry apart from ClickHandler2, which
                    // navigates along the same action with fragmentNum 4.
                    bundle.putInt("fragmentNum", 3);
                    navController.navigate(R.id.navigateToAllDataFragmentFromMainFragment, bundle);
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("myView");
                    throw null;
                }
            }
        }
    }

    public ActionClickListener5(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
