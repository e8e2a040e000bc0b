/*
 * Static entry point for a rewarded ad load. It rejects a null context or ad unit id, requires the
 * main thread, and then either hands a RewardedAdLoadTask to p80.b or runs the same q60 and X2
 * sequence inline. Subclasses supply getAdInfo and show.
 */
package ads.rewarded;

import a6.e_2;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.as;
import com.google.android.gms.internal.ads.b11;
import com.google.android.gms.internal.ads.iq;
import com.google.android.gms.internal.ads.p60;
import com.google.android.gms.internal.ads.p80;
import com.google.android.gms.internal.ads.q60;
import com.google.android.gms.internal.ads.sq;
import com.google.android.gms.internal.ads.x80;
import com.google.android.gms.internal.ads.z50;

import com.google.android.gms.common.internal.Preconditions;

import h6.b4_2;
import h6.k2_2;
import h6.r;

public abstract class RewardedAdLoader {
	public static void load( Context ctx,  String adUnitId, e_2 request,  b11 cb) {
		if (ctx == null) {
			throw new NullPointerException("Context cannot be null.");
		} else if (adUnitId == null) {
			throw new NullPointerException("AdUnitId cannot be null.");
		} else {
			// Preconditions.checkMainThread throws IllegalStateException off the main thread, so
			// the flag reads and the inline path below always start on the UI thread.
			Preconditions.checkMainThread("#008 Must be called on the main UI thread.");

			sq.b(ctx);
			iq adUnitIdFlag = sq.q8;
			// The background path runs only when both as.l and the q8 flag evaluate true;
			// otherwise the remote call is made synchronously here. Unlike the task, the inline
			// path has no IllegalStateException handler.
			if ((Boolean) as.l.d() && (Boolean) r.d.c.a(adUnitIdFlag)) {
				p80.b.execute(new RewardedAdLoadTask(ctx, adUnitId, request, cb));
			} else {
				q60 remoteLoader = new q60(ctx, adUnitId);

				// request is never null-checked, so a null request fails with NullPointerException
				// when its field a is read, either here or inside the task.
				k2_2 remoteAdRequestInfo = request.a;

				try {
					z50 remote = remoteLoader.a;
					if (remote != null) {
						remote.X2(b4_2.a(remoteLoader.b, remoteAdRequestInfo), new p60(cb, remoteLoader));
					}
				} catch (RemoteException e) {
					x80.i("#007 Could not call remote method.", e);
				}
			}
		}
	}

	public abstract a6.o_2 getAdInfo();

	public abstract void show( Activity activity);
}
