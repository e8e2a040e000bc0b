package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import a6.AdSize;
import a6.LoadAdError;
import a6.e_2;

import android.app.Activity;
import android.os.Parcel;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.a_2;
import com.google.android.gms.internal.ads.b11;
import com.google.android.gms.internal.ads.ll1;
import com.google.android.gms.internal.ads.m00;
import com.google.android.gms.internal.ads.ml1;
import com.google.android.gms.internal.ads.o00;
import com.google.android.gms.internal.ads.oo0;
import com.google.android.gms.internal.ads.qo0;
import com.google.android.gms.internal.ads.si2;

import ads.callback.SparseCallbackAdapter;
import ads.rewarded.RewardedAdLoadTask;
import ads.rewarded.RewardedAdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /** Records what the rewarded loader reports. */
    static final class Result extends b11 {
        RewardedAdLoader ad;
        LoadAdError error;

        @Override
        public void onAdLoaded(RewardedAdLoader ad) {
            this.ad = ad;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError error) {
            this.error = error;
        }
    }

    private static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void bannerEndsInTheContainerMeasuredAndCentredByItsAd() {
        Activity activity = activity();
        FrameLayout container = new FrameLayout(activity);
        ContactsRepository.get().load(activity, container);

        assertEquals(1, container.getChildCount());
        AdContainerView adView = (AdContainerView) container.getChildAt(0);
        assertEquals(1, adView.getChildCount());
        int width = AdSize.BANNER.getWidthInPixels(activity);
        int height = AdSize.BANNER.getHeightInPixels(activity);
        adView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(width, adView.getMeasuredWidth());
        assertEquals(height, adView.getMeasuredHeight());
        adView.layout(0, 0, width + 40, height + 20);
        View ad = adView.getChildAt(0);
        assertEquals(20, ad.getLeft());
        assertEquals(10, ad.getTop());
    }

    @Test
    public void emptyContainerViewMeasuresToItsAdSizeOrNothing() {
        Activity activity = activity();
        AdContainerView view = new AdContainerView(activity);
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        assertEquals(0, view.getMeasuredWidth());
        view.setAdSize(new AdSize(100, 20));
        view.measure(View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.AT_MOST), unspecified);
        assertEquals(50, view.getMeasuredWidth());
        assertEquals(new AdSize(100, 20).getHeightInPixels(activity), view.getMeasuredHeight());
    }

    @Test
    public void rewardedLoaderLoadsAnAdThatShowsAndTheManagerLetsTheCallerGoOn() {
        Activity activity = activity();
        Result result = new Result();
        RewardedAdLoader.load(activity, "ca-app-pub-1/2", new e_2(), result);
        assertNull(result.error);
        assertNotNull(result.ad.getAdInfo());
        result.ad.show(activity);

        int[] dismissed = {0};
        AdManager.getInstance().show(activity, () -> dismissed[0]++);
        AdManager.getInstance().show(activity, () -> dismissed[0]++);
        assertEquals(2, dismissed[0]);
    }

    @Test
    public void rewardedFailuresReachTheCallbackAndMissingArgumentsFailFast() {
        Activity activity = activity();
        Result inline = new Result();
        RewardedAdLoader.load(activity, "not-an-ad-unit", new e_2(), inline);
        assertNull(inline.ad);
        assertEquals(1, inline.error.getCode());

        Result background = new Result();
        new RewardedAdLoadTask(activity, "", new e_2(), background).run();
        assertNull(background.ad);
        assertEquals(1, background.error.getCode());

        try {
            RewardedAdLoader.load(null, "ca-app-pub-1/2", new e_2(), inline);
            fail();
        } catch (NullPointerException e) {
            assertEquals("Context cannot be null.", e.getMessage());
        }
        try {
            RewardedAdLoader.load(activity, null, new e_2(), inline);
            fail();
        } catch (NullPointerException e) {
            assertEquals("AdUnitId cannot be null.", e.getMessage());
        }
    }

    @Test
    public void adapterCreatorDispatchesByCodeAndResolvesLocalBinders() throws Exception {
        m00 creator = new m00();
        assertNull(o00.E4(null));
        assertSame(creator, o00.E4(creator));

        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
        data.writeString("com.example.Adapter");
        assertTrue(creator.transact(2, data, reply, 0));
        reply.readException();
        assertEquals(0, reply.readInt());

        data.setDataPosition(0);
        assertFalse(creator.transact(9, data, Parcel.obtain(), 0));
        data.recycle();
        reply.recycle();
    }

    @Test
    public void eventsReachEveryListenerAndFailuresMarkTheirOwner() {
        List<String> heard = new ArrayList<>();
        qo0 first = () -> heard.add("first");
        qo0 second = () -> heard.add("second");
        new oo0(new java.util.LinkedHashSet<>(java.util.Arrays.asList(first, second))).p();
        assertEquals(java.util.Arrays.asList("first", "second"), heard);

        ml1 owner = new ml1();
        Exception failure = new java.io.IOException("lost");
        try {
            new ll1(owner, null).c(failure);
            fail();
        } catch (Exception e) {
            assertSame(failure, e);
        }
        assertTrue(owner.d);
    }

    @Test
    public void callbackAdapterKeepsFlaggedCallbacksInOrderAndFailsOnAMissingOne() throws Exception {
        SparseBooleanArray flags = new SparseBooleanArray();
        flags.put(3, true);
        flags.put(7, true);
        SparseArray<si2> callbacks = new SparseArray<>();
        si2 three = new si2();
        si2 seven = new si2();
        callbacks.put(7, seven);
        callbacks.put(3, three);
        SparseCallbackAdapter adapter = new SparseCallbackAdapter(new a_2(flags), callbacks);
        SparseArray<?> kept = (SparseArray<?>) adapter.secondary;
        assertEquals(3, kept.keyAt(0));
        assertSame(seven, kept.valueAt(1));
        assertTrue(adapter.isFlagSet(7));
        assertFalse(adapter.isFlagSet(5));

        callbacks.remove(7);
        try {
            new SparseCallbackAdapter(new a_2(flags), callbacks);
            fail();
        } catch (NullPointerException expected) {
        }

        SparseCallbackAdapter pending = new SparseCallbackAdapter(() -> "ready");
        assertTrue(((CountDownLatch) pending.secondary).await(5, TimeUnit.SECONDS));
        assertEquals("ready", pending.primary);
    }
}
