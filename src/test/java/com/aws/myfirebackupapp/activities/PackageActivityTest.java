package com.aws.myfirebackupapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.core.AccountUtils;

import com.amplifyframework.api.graphql.model.ModelMutation;
import com.amplifyframework.api.graphql.model.ModelQuery;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.datastore.generated.model.BackupAppTable;
import com.android.vending.billing.PlayStoreBillingService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/** The storage plans screen against the Play Store billing stand-in, which answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PackageActivityTest {
    private static final String TEN_GB = String.valueOf(10 * 1024 * 1024 * 1024L);
    private PlayStoreBillingService store;

    @Before
    public void setUp() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        AccountUtils.saveUserEmail(app, "plans@example.com");
        CompletableFuture<Object> created = new CompletableFuture<>();
        Amplify.API.mutate(ModelMutation.create(BackupAppTable.builder().name("plans@example.com").id("plans@example.com")
                .totalSpace(TEN_GB).spaceUsed("0").build()), created::complete, created::completeExceptionally);
        created.get(20, TimeUnit.SECONDS);
        // The device's Play Store, whose billing service is the stand-in.
        ComponentName billingService = new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService");
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = billingService.getPackageName();
        info.serviceInfo.name = billingService.getClassName();
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"), info);
        store = new PlayStoreBillingService();
        shadowOf(app).setComponentNameAndServiceForBindService(billingService, store);
    }

    private String totalSpace() throws Exception {
        CompletableFuture<BackupAppTable> row = new CompletableFuture<>();
        Amplify.API.query(ModelQuery.get(BackupAppTable.class, "plans@example.com"),
                response -> row.complete(response.getData()), row::completeExceptionally);
        return row.get(20, TimeUnit.SECONDS).getTotalSpace();
    }

    @Test
    public void showsThePlansAndLeavesAPickedPlanUnpaid() throws Exception {
        PackageActivity activity = Robolectric.buildActivity(PackageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The three monthly plans the screen asks for, with their prices.
        assertEquals(3, activity.productDetailsList.size());
        assertEquals("monthly_1", activity.productDetailsList.get(0).getProductId());
        assertEquals("monthly_3", activity.productDetailsList.get(2).getProductId());
        assertEquals("$1.99/month", activity.binding.topText.getText().toString());
        assertEquals("$1.99/month", activity.binding.bottomText.getText().toString());

        // Picking the second plan starts its purchase flow in the Play Store, which stays unpaid.
        activity.binding.middleLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("monthly_2", store.pendingProduct());
        assertEquals("com.android.vending.billing.PURCHASE", shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals("monthly2", activity.getProductId());
        assertEquals(TEN_GB, totalSpace());

        // A purchase only a test can make reaches the screen's purchases handler.
        store.completePendingPurchase(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(store.pendingProduct());
        assertEquals(TEN_GB, totalSpace());
    }
}
