/*
 * Routes several unrelated callback and codec roles through one class, using the type code set by
 * its constructor and two untyped collaborator fields, first and second. Most interface methods
 * cast those fields to the types their role expects without checking type. Type 1 removes a
 * completion source from a registry once a task finishes. Type 2 reads 4-byte entries into a
 * scratch reader and registers an entry per new id. Type 3 collects Base64 text that toString
 * returns, and type 5 forwards a string and listener to a target. encode and getEncodeStrategy
 * delegate to the encoder held in second.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64OutputStream;

import com.google.android.gms.internal.ads.bd0;
import com.google.android.gms.internal.ads.fu0;
import com.google.android.gms.internal.ads.gy1;
import com.google.android.gms.internal.ads.k5_2;
import com.google.android.gms.internal.ads.l31;
import com.google.android.gms.internal.ads.l5_2;
import com.google.android.gms.internal.ads.ls1;
import com.google.android.gms.internal.ads.q5_2;
import com.google.android.gms.internal.ads.r5_2;
import com.google.android.gms.internal.ads.r71;
import com.google.android.gms.internal.ads.rw;
import com.google.android.gms.internal.ads.ti2;
import com.google.android.gms.internal.ads.ts2;
import com.google.android.gms.internal.ads.u5_2;
import com.google.android.gms.internal.ads.v21;
import com.google.android.gms.internal.ads.x80;
import com.google.android.gms.internal.measurement.w3_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import registry.SourceRegistry;

public final class CompositeHandler implements ResourceEncoder, OnCompleteListener , k5_2, gy1, com.google.android.gms.internal.measurement.a0_2, fu0 {
    /**
     * Role-dependent collaborator whose runtime type is fixed by the constructor that ran; methods
     * cast it back to what their role expects.
     */
    public Object first;
    public Object second;
    /**
     * Only c, onComplete and toString read this code; the other methods rely on the field types
     * alone.
     */
    public final int type;

    /**
     * Type 1 role: onComplete later removes source from registry.sources.
     */
    public CompositeHandler(SourceRegistry registry, TaskCompletionSource source) {
        type = 1;
        second = registry;
        first = source;
    }

    public CompositeHandler(r5_2 reader) {
        type = 2;
        second = reader;
        // Scratch reader over a fresh 4-byte array, reused by d for every entry.
        first = new v21(new byte[4], 4);
    }

    public CompositeHandler() {
        type = 3;
        first = new ByteArrayOutputStream(4096);
        // Text is written through second into the byte buffer in first, which starts at 4096
        // bytes. Flag value 10 is Base64.NO_WRAP (2) plus Base64.URL_SAFE (8), so the output has
        // no line breaks and uses the URL-safe alphabet.
        second = new Base64OutputStream((ByteArrayOutputStream) first, 10);
    }






    /**
     * For roles without a dedicated constructor. The caller must pass first and second in the
     * types that role's methods cast to, for example a BitmapPool and a ResourceEncoder for
     * encode.
     */
    public CompositeHandler(Object v, int code, Object t) {
        this.type = code;
        this.first = v;
        this.second = t;
    }

    /**
     * Type 5 role: e later passes both values to its target.
     */
    public CompositeHandler(String str, rw listener) {
        type = 5;
        first = str;
        second = listener;
    }


    @Override
    public final w3_2 b(com.google.android.gms.internal.measurement.n_2 uri) {

        // The result comes from the object in first and is keyed by the string in second. That key
        // is also stored as Boolean.TRUE in the result's d.
        w3_2 result = ((w3_2) first).a();
        String str = (String) second;
        result.e(str, uri);
        result.d.put(str, Boolean.TRUE);
        return result;
    }

    /**
     * Both branches only cast obj to ti2, so the sole effect is a ClassCastException when obj has
     * another type.
     */
    public final void c(Object obj) {
        switch (type) {
            case 7: {
                ti2 value = (ti2) obj;
                return;
            }

            default: {
                ti2 value = (ti2) obj;
                return;
            }

        }
    }

    @Override
    public final void d(l31 packet) {

        // the first byte must be zero
        if (packet.m() != 0) {
            return;
        }

        // the next byte must have its high bit set
        if ((packet.m() & 0x80) == 0) {
            return;
        }


        packet.f(6);

        // each remaining entry is 4 bytes long
        int bytesLeft = (packet.c - packet.b) / 4;

        // Integer division drops a partial entry: with c minus b equal to 10, two entries are read
        // and the last 2 bytes are ignored.
        for (int i = 0; i < bytesLeft; i++) {
            v21 scratch = ((v21) first);
            packet.a(scratch.a, 0, 4);
            scratch.c(0);
            int pid = ((v21) first).a(16);
            ((v21) first).e(3);
            // A zero first value takes the branch that reads no id; any other value yields an id
            // used as a key in second's e.
            if (pid == 0) {
                ((v21) first).e(13);
            } else {
                int i2 = ((v21) first).a(13);
                // register a reader for this id if none exists yet
                r5_2 owner = ((r5_2) second);
                // New entries are added only for ids with nothing registered, so a repeated id
                // keeps the first registered l5_2.
                if (owner.e.get(i2) == null) {
                    r5_2 ownerCast = ((r5_2) second);
                    ownerCast.e.put(i2, new l5_2(new q5_2(ownerCast, i2)));
                    ((r5_2) second).getClass();
                }
            }
        }
        ((r5_2) second).e.remove(0);
    }


    /**
     * Type 1 unregisters first from the registry. Every other type treats first as the owner and
     * second as the completion source.
     */
    @Override
    public final void onComplete(Task task) {
        if (type == 1) {

            ((SourceRegistry) second).sources.remove((TaskCompletionSource) first);
        } else {

            ls1 owner = (ls1) first;
            TaskCompletionSource source = (TaskCompletionSource) second;
            // The removal holds owner.f, so it is serialized with any other code synchronizing on
            // that object.
            synchronized (owner.f) {
                owner.e.remove(source);
            }
        }
    }

    @Override
    public final boolean encode(Object data, File file, Options options) {
        Resource resource = (Resource) data;

        // The resource must wrap a BitmapDrawable. Its Bitmap is rewrapped as a BitmapResource
        // backed by the pool in first before being passed to the encoder in second.
        Bitmap bitmap = ((BitmapDrawable) resource.get()).getBitmap();
        return ((ResourceEncoder) second).encode(new BitmapResource(bitmap, (BitmapPool) first), file, options);
    }

    public final String toString() {
        int i = type;
        if (i != 3) {
            return super.toString();
        }
        // Closing the Base64 stream first flushes its last encoded bytes and padding into the
        // buffer; reading earlier could lose the final characters.
        try {
            ((Base64OutputStream) second).close();
        } catch (IOException e) {
            x80.e("HashManager: Unable to convert to Base64.", e);
        }
        String str;
        try {
            ((ByteArrayOutputStream) first).close();
            str = ((ByteArrayOutputStream) first).toString();
        } catch (IOException e) {
            x80.e("HashManager: Unable to convert to Base64.", e);
            // A failure yields the empty string instead of an exception.
            str = "";
        } finally {
            // Both fields are cleared whether or not reading succeeded, so the Base64 text can be
            // produced only once per instance.
            first = null;
            second = null;
        }
        return str;
    }

    @Override
    public final void o(Throwable th) {
    }

    @Override
    public final void a(r71 adjuster, ts2 output, u5_2 idGenerator) {

    }

    @Override
    public final void e(Object target) {
        ((bd0) target).G0((String) first, (rw) second);
    }

    /**
     * Uses the wrapped encoder's strategy so it matches what encode delegates to.
     */
    @Override
    public final EncodeStrategy getEncodeStrategy(Options options) {
        return ((ResourceEncoder) second).getEncodeStrategy(options);
    }
}
