/*
 * Holds two untyped slots whose types depend on which constructor built the object, and answers
 * callbacks from three interfaces. Each callback method casts the slots to the types it expects,
 * so an instance only serves the calls that match how it was built; any other call fails with
 * ClassCastException. One constructor builds a SparseArray of callbacks keyed by an a_2's type
 * codes, and another starts background work on TaskExecutors' executor.
 */
package ads.callback;

import android.util.SparseArray;

import auth.StatusMapper;

import com.google.android.gms.internal.ads.a_2;
import com.google.android.gms.internal.ads.aq2;
import com.google.android.gms.internal.ads.av1;
import com.google.android.gms.internal.ads.cm1;
import com.google.android.gms.internal.ads.fm1;
import com.google.android.gms.internal.ads.fq2;
import com.google.android.gms.internal.ads.ka_2;
import com.google.android.gms.internal.ads.lo1;
import com.google.android.gms.internal.ads.si2;
import com.google.android.gms.internal.ads.sl1;
import com.google.android.gms.internal.ads.te0;
import com.google.android.gms.internal.ads.up2;
import com.google.android.gms.internal.ads.xu1;
import com.google.android.gms.internal.ads.xv1;
import com.google.android.gms.internal.ads.yp0;
import com.google.android.gms.internal.ads.yv1;
import com.google.android.gms.internal.ads.zp2;
import com.google.android.gms.internal.firebase_auth_api.hi;
import com.google.android.gms.internal.firebase_auth_api.of;
import com.google.android.gms.internal.firebase_auth_api.rg;
import com.google.android.gms.internal.firebase_auth_api.th;

import handlers.TypedHandler;

import tasks.PendingWork;
import tasks.TaskExecutors;

import java.io.Serializable;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;

public final class SparseCallbackAdapter implements yp0, aq2, rg {
    public Object primary;
    public final Object secondary;

    public SparseCallbackAdapter(Object primary, Serializable secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public SparseCallbackAdapter(ka_2 client, of status) {
        this.secondary = client;
        this.primary = status;
    }

    public SparseCallbackAdapter() {
        // primary is the lo1, and secondary is a TypedHandler that wraps that same lo1.
        lo1 sink = (lo1) (primary = new lo1());
        secondary = new TypedHandler(8, sink);
    }

    public SparseCallbackAdapter(PendingWork work) {
        // primary stays null after this constructor, and it is the only field not declared final.
        secondary = new CountDownLatch(1);
        TaskExecutors.executor().execute(new FutureTask<>(new InitTask(this, work)));
    }

    public SparseCallbackAdapter(a_2 flags, SparseArray sparseArray) {
        this.primary = flags;
        // Gets one entry per type code in flags, in the same order. If sparseArray lacks a
        // callback for any code, requireNonNull throws NullPointerException and construction
        // fails.
        SparseArray callbackArray = new SparseArray<>(flags.a.size());
        for (int i = 0; i < flags.a.size(); ++i) {
            int callbackType = flags.a(i);
            si2 callback = (si2) sparseArray.get(callbackType);
            Objects.requireNonNull(callback);
            callbackArray.append(callbackType, callback);
        }
        this.secondary = callbackArray;
    }

    @Override
    public final yv1 a(int placementIndex, te0 entry, int[] builderTypeArray) {
        // Needs the instance built with an up2 primary and a String secondary, and the tag goes
        // into the zp2.
        up2 source = (up2) this.primary;
        String tag = (String) this.secondary;
        xv1 preset = fq2.j;
        xu1 builder = av1.n();
        // Only the entry at index 0 is added.
        for (int idx = 0; idx <= 0; idx++) {
            Objects.requireNonNull(entry);
            // builderTypeArray needs at least one element or this throws
            // ArrayIndexOutOfBoundsException; later elements are never read.
            int requestBuilderType = builderTypeArray[idx];
            builder.q(new zp2(placementIndex, entry, idx, source, requestBuilderType, tag));
        }
        return builder.t();
    }

    public final boolean isFlagSet(int code) {
        return ((a_2) this.primary).a.get(code);
    }

    /**
     * Forwards sl1's w and x fields and the secondary slot, cast to Throwable, to the fm1
     * listener.
     */
    @Override
    public final void c(Object listener) {
        ((fm1) listener).a((cm1) ((sl1) this.primary).w, ((sl1) this.primary).x, (Throwable) this.secondary);
    }

    /**
     * Maps the message to a status through StatusMapper and reports it to the of from the (ka_2,
     * of) constructor.
     */
    @Override
    public final void g(String message) {
        ((of) this.primary).c(StatusMapper.fromMessage(message));
    }

    @Override
    public final void e(Object response) {
        // Packs hi's x, w and boxed y with the literal "Bearer" into a th, then passes it to
        // ka_2.f with the of and this adapter.
        ka_2.f((ka_2) this.secondary, (of) this.primary, this, new th(((hi) response).x, ((hi) response).w, Long.valueOf(((hi) response).y), "Bearer"), Boolean.TRUE, null);
    }
}
