/*
 * ImageView target that shows a Bitmap result; e_2 calls k with null to clear it before setting a
 * placeholder or error drawable.
 */
package r4;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class b_2 extends e_2<Bitmap> {
    public b_2(ImageView imageView) {
        super(imageView);
    }

    @Override
    public final void k(Bitmap resource) {
        ((ImageView) this.view).setImageBitmap(resource);
    }

}
