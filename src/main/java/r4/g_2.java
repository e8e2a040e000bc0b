/*
 * Glide Target sub-interface that restates the callbacks c_2 and e_2 implement: storing the
 * request, the size query, and the load started, ready, failed and cleared events.
 */
package r4;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

public interface g_2<R> extends Target<R> {
    void setRequest(Request request);

    void removeCallback(SizeReadyCallback callback);

    /**
     * e_2 takes it as Object and casts it to its resource type unchecked.
     */
    void onResourceReady(R resource, Transition<? super R> transition);

    void onLoadFailed(Drawable drawable);

    void onLoadStarted(Drawable drawable);

    /**
     * Implementations pass the width and height to load to the callback; c_2 answers with
     * Target.SIZE_ORIGINAL for both.
     */
    void getSize(SizeReadyCallback callback);

    Request getRequest();

    void onLoadCleared(Drawable drawable);

}
