package r4;

import android.graphics.drawable.Drawable;

import n4.i_2;

public interface g_2<R> extends i_2 {
    void b(q4.c_2 request);

    void c(f_2 callback);

    /**
     * Takes Object. e_2 casts it to its resource type unchecked.
     */
    void d(Object resource);

    void e(Drawable drawable);

    void f(Drawable drawable);

    void g(f_2 callback);

    q4.c_2 h();

    void i(Drawable drawable);

}
