package r4;

import android.graphics.drawable.Drawable;

import u4.j_2;

/**
 * Target with a fixed size. Lifecycle hooks do nothing, and only the request is kept.
 */
public abstract class c_2<T> implements g_2<T> {
    public q4.c_2 y;
    public final int w;
    public final int x;

    /**
     * Width and height are both Integer.MIN_VALUE, and the error text spells out that value. Keep
     * them in step if the size changes.
     */
    public c_2() {
        if (!j_2.g(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648");
        }
        w = Integer.MIN_VALUE;
        x = Integer.MIN_VALUE;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b(q4.c_2 request) {
        this.y = request;
    }

    @Override
    public final void c(f_2 callback) {
    }

    @Override
    public final void e(Drawable drawable) {
    }

    @Override
    public final void f(Drawable drawable) {
    }

    @Override
    public final void g(f_2 callback) {
        // Reports the fixed size to the callback at once, without waiting for layout.
        callback.b(w, x);
    }

    @Override
    public final q4.c_2 h() {
        // Null until b has stored a request.
        return y;
    }

    @Override
    public final void j() {
    }

    @Override
    public final void onDestroy() {
    }

}
