package r4;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class GlideTargetsTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    private final Bitmap bitmap = Bitmap.createBitmap(6, 6, Bitmap.Config.ARGB_8888);

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void drawableTargetShowsTheLoadedDrawable() throws Exception {
        ImageView view = new ImageView(context);
        Glide.with(context).load(bitmap).override(6, 6).into(new d_2(view));
        await(() -> view.getDrawable() instanceof BitmapDrawable);
        assertSame(bitmap, ((BitmapDrawable) view.getDrawable()).getBitmap());
    }

    @Test
    public void bitmapTargetShowsTheLoadedBitmap() throws Exception {
        ImageView view = new ImageView(context);
        Glide.with(context).asBitmap().load(bitmap).override(6, 6).into(new b_2(view));
        await(() -> view.getDrawable() instanceof BitmapDrawable);
        assertSame(bitmap, ((BitmapDrawable) view.getDrawable()).getBitmap());
    }

    @Test
    public void fixedSizeTargetReceivesTheResourceAtOriginalSize() throws Exception {
        Object[] received = new Object[1];
        c_2<Bitmap> target = new c_2<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                received[0] = resource;
            }

            @Override
            public void onLoadCleared(android.graphics.drawable.Drawable placeholder) {
            }
        };
        Glide.with(context).asBitmap().load(bitmap).into(target);
        await(() -> received[0] != null);
        assertSame(bitmap, received[0]);
        assertTrue(target.getRequest().isComplete());
    }

    @Test
    public void imageViewTargetStartsStopsAndDropsAnimations() {
        ImageView view = new ImageView(context);
        d_2 target = new d_2(view);
        AnimationDrawable animation = new AnimationDrawable();
        animation.addFrame(new ColorDrawable(), 100);
        animation.addFrame(new ColorDrawable(), 100);

        target.onResourceReady(animation, null);
        assertSame(animation, view.getDrawable());
        assertTrue(animation.isRunning());
        target.onStop();
        assertFalse(animation.isRunning());
        target.onStart();
        assertTrue(animation.isRunning());

        ColorDrawable placeholder = new ColorDrawable();
        target.onLoadCleared(placeholder);
        assertFalse(animation.isRunning());
        assertSame(placeholder, view.getDrawable());
        // A later plain resource forgets the old animation, so onStart leaves it stopped.
        target.onResourceReady(new ColorDrawable(), null);
        target.onStart();
        assertFalse(animation.isRunning());
        assertNull(target.y);
    }
}
