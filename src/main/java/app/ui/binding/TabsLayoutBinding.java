/*
 * Abstract ViewDataBinding that holds four views for a tab screen: an image, a text, a TabLayout
 * and a ViewPager2. The constructor forwards the root view and component to the superclass, with a
 * leading zero, and then sets each field exactly once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Tabs layout binding
 */
public abstract class TabsLayoutBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView textView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public TabsLayoutBinding(Object component, View view, ImageView imageView, TextView textView, TabLayout tabLayout, ViewPager2 viewPager2) {
        super(0, view, component);
        this.imageView = imageView;
        this.textView = textView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager2;
    }
}
