package r4;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * ImageView target that keeps an Animatable result in y so that onStop stops it and onStart restarts it.
 */
public abstract class e_2<Z> extends ViewTarget<ImageView, Z> {
    public Animatable y;

    public abstract void k(Z resource);

    public e_2(ImageView view) {
        super(view);
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        super.onLoadCleared(placeholder);
        Animatable animatable = this.y;
        if (animatable != null) {
            animatable.stop();
        }

        // Subclasses clear the view in k. Calling it after setImageDrawable would wipe the
        // placeholder.
        this.k(null);
        this.y = null;
        ((ImageView) this.view).setImageDrawable(placeholder);
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        this.k(null);
        this.y = null;
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        this.k(null);
        this.y = null;
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        // The resource is shown first and then started if it is animatable. Otherwise y is reset,
        // so onStop and onStart never touch an earlier animation.
        k((Z) resource);
        if (resource instanceof Animatable) {
            this.y = (Animatable) resource;
            ((Animatable) resource).start();

        } else {
            this.y = null;

        }

    }

    @Override
    public final void onStop() {
        Animatable animatable = this.y;
        if (animatable != null) {
            animatable.stop();
        }

    }

    @Override
    public final void onStart() {
        Animatable animatable = this.y;
        if (animatable != null) {
            animatable.start();
        }

    }

}
