package r4;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * ImageView target that keeps an Animatable result in y so that a stops it and j restarts it.
 */
public abstract class e_2<Z> extends h_2<ImageView, Z> {
    public Animatable y;

    public abstract void k(Z resource);

    public e_2(ImageView view) {
        super(view);
    }

    @Override
    public final void i(Drawable placeholder) {
        super.i(placeholder);
        Animatable animatable = this.y;
        if (animatable != null) {
            animatable.stop();
        }

        // Subclasses clear the view in k. Calling it after setImageDrawable would wipe the
        // placeholder.
        this.k(null);
        this.y = null;
        ((ImageView) this.w).setImageDrawable(placeholder);
    }

    @Override
    public final void e(Drawable drawable) {
        this.k(null);
        this.y = null;
        ((ImageView) this.w).setImageDrawable(drawable);
    }

    @Override
    public final void f(Drawable drawable) {
        this.k(null);
        this.y = null;
        ((ImageView) this.w).setImageDrawable(drawable);
    }

    @Override
    public final void d(Object resource) {
        // The resource is shown first and then started if it is animatable. Otherwise y is reset,
        // so a and j never touch an earlier animation.
        k((Z) resource);
        if (resource instanceof Animatable) {
            this.y = (Animatable) resource;
            ((Animatable) resource).start();

        } else {
            this.y = null;

        }

    }

    @Override
    public final void a() {
        Animatable animatable = this.y;
        if (animatable != null) {
            animatable.stop();
        }

    }

    @Override
    public final void j() {
        Animatable animatable = this.y;
        if (animatable != null) {
            animatable.start();
        }

    }

}
