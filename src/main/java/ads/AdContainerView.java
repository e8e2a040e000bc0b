/*
 * Hosts one ad view, sizing and centering it. The ad size, unit id and listener are plain fields
 * that others read. loadAd passes this container and the request's a value to AdServer.loadBanner.
 * Measuring uses the first child's size when that child is visible, and otherwise reserves the
 * configured AdSize in pixels, so the space is held before an ad arrives.
 */
package ads;

import a6.AdListener;
import a6.AdSize;
import a6.e_2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.x80;

import h6.AdServer;

/**
 * Custom {@link android.view.ViewGroup} that contains an ad view. Used to facilitate displaying ads.
 */
public final class AdContainerView extends ViewGroup {
  private AdSize adSize;
  private String adUnitId;
  private AdListener adListener;

  public void setAdSize( AdSize adSize) {
    this.adSize = adSize;
  }

  public AdSize getAdSize() {
    return adSize;
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public String getAdUnitId() {
    return adUnitId;
  }

  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  public AdListener getAdListener() {
    return adListener;
  }

  /** Asks the ad service for an ad of the set size and unit; it ends up as this view's child. */
  public void loadAd(e_2 request) {
    AdServer.loadBanner(this, request.a);
  }

  /**
   * Centers only the first child, in coordinates relative to this view. For a 400 by 100 view and
   * a 320 by 50 child, left is (400 - 320) / 2 = 40 and top is (100 - 50) / 2 = 25. A child larger
   * than the view gets negative offsets and overhangs both sides evenly.
   */
  @Override
  public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    View child = getChildAt(0);
    if (child != null && child.getVisibility() != GONE) {
      final int width = child.getMeasuredWidth();
      final int height = child.getMeasuredHeight();
      final int childLeft = (right - left - width) / 2;
      final int childTop = (bottom - top - height) / 2;
      child.layout(childLeft, childTop, childLeft + width, childTop + height);
    }
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = 0;
    int height = 0;

    View child = getChildAt(0);
    if (child != null && child.getVisibility() != GONE) {
      measureChild(child, widthMeasureSpec, heightMeasureSpec);
      width = child.getMeasuredWidth();
      height = child.getMeasuredHeight();
    } else {
      AdSize adSize = null;
      try {
        adSize = getAdSize();
      } catch (NullPointerException e) {
        // Log it; adSize remains null.
        x80.e("Unable to retrieve ad size.", e);
      }
      // With neither a visible child nor an ad size, both stay 0 and only the minimums apply.
      if (adSize != null) {
        Context context = getContext();
        width = adSize.getWidthInPixels(context);
        height = adSize.getHeightInPixels(context);
      }
    }

    // The size is raised to the suggested minimums, then resolveSize fits it to the parent's
    // specs: an exact spec wins, an at-most spec caps it, and an unspecified spec keeps it.
    width = Math.max(width, getSuggestedMinimumWidth());
    height = Math.max(height, getSuggestedMinimumHeight());

    setMeasuredDimension(
        View.resolveSize(width, widthMeasureSpec), View.resolveSize(height, heightMeasureSpec));
  }

  protected AdContainerView(Context context) {
    super(context);
  }
}
