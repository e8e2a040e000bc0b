/*
 * Glide target with no view that asks for the original image size and only stores its request. Its
 * lifecycle and load callbacks do nothing, which leaves onResourceReady and onLoadCleared to
 * subclasses.
 */
package r4;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.util.Util;

public abstract class c_2<T> implements g_2<T> {
    public Request y;
    public final int w;
    public final int x;

    public c_2() {
        // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, which isValidDimensions accepts, so
        // the check passes and both sizes are set to it.
        if (!Util.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648");
        }
        w = Integer.MIN_VALUE;
        x = Integer.MIN_VALUE;
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void setRequest(Request request) {
        this.y = request;
    }

    @Override
    public final void removeCallback(SizeReadyCallback callback) {
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
    }

    @Override
    public final void getSize(SizeReadyCallback callback) {
        // Reports the size at once, so Glide can start the load without waiting for a layout pass.
        callback.onSizeReady(w, x);
    }

    @Override
    public final Request getRequest() {
        // Null until setRequest has stored a request.
        return y;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onDestroy() {
    }

}
