/*
 * Runs a rewarded ad load as a Runnable, so the work can happen on an executor instead of the
 * calling thread. It builds a q60 from the context and ad unit id, converts the request's field a
 * with b4_2.a, and passes the result to X2 on the q60's field a, together with a p60 that wraps
 * the callback and the q60. A RemoteException from X2 is logged through x80.i. An
 * IllegalStateException raised anywhere in setup goes to d40 under the RewardedInterstitialAd.load
 * label.
 */
package ads.rewarded;

import a6.e_2;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.b11;
import com.google.android.gms.internal.ads.d40;
import com.google.android.gms.internal.ads.p60;
import com.google.android.gms.internal.ads.q60;
import com.google.android.gms.internal.ads.x80;
import com.google.android.gms.internal.ads.z50;

import h6.b4_2;
import h6.k2_2;

public final class RewardedAdLoadTask implements Runnable {
	public final Context context;
	public final String adUnitId;
	public final e_2 request;
	public final b11 callback;

	public RewardedAdLoadTask( Context context,  String adUnitId,  e_2 request,  b11 callback) {
		this.context = context;
		this.adUnitId = adUnitId;
		this.request = request;
		this.callback = callback;
	}

	@Override
	public final void run() {
		Context ctx = context;
		String adUnitId = this.adUnitId;
		e_2 adRequest = request;
		b11 cb = callback;

		try {
			q60 remoteLoader = new q60(ctx, adUnitId);

			k2_2 remoteAdRequestInfo = adRequest.a;

			try {
				z50 remote = remoteLoader.a;
				// When field a is null no remote call is made, and nothing here notifies cb.
				if (remote != null) {
					remote.X2(b4_2.a(remoteLoader.b, remoteAdRequestInfo), new p60(cb, remoteLoader));
				}
			} catch (RemoteException e) {
				x80.i("#007 Could not call remote method.", e);
			}

		} catch (IllegalStateException e) {
			d40.a(ctx).b("RewardedInterstitialAd.load", e);
		}
	}
}
