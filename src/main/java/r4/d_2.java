/*
 * ImageView target for Drawable results; e_2 calls k with null on start, failure and clear, which
 * empties the view.
 */
package r4;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class d_2 extends e_2<Drawable> {
    public d_2(ImageView imageView) {
        super(imageView);
    }

    @Override
    public final void k(Drawable resource) {
        ((ImageView) this.view).setImageDrawable(resource);
    }

}
