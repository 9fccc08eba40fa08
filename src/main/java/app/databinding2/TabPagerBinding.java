/*
 * Abstract base for a tabbed page binding. It holds a content FrameLayout, title, subtitle and
 * footer TextViews, a ViewPager, and a TabLayout inside a RelativeLayout container. An AppSettings
 * view model is declared @Bindable, and a concrete subclass supplies it through `setViewModel` and
 * applies it to the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import settings.AppSettings;

public abstract class TabPagerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView footerView;
    @NonNull
    public final RelativeLayout tabContainer;
    @NonNull
    public final TabLayout tabLayout;
    @Bindable
    public AppSettings viewModel;

    /**
     * The constructor order is content frame, title, pager, subtitle, footer, tab container, then
     * tab layout. Callers must pass views in exactly that order, because each one is only cast by
     * type.
     */
    public TabPagerBinding(Object dc, View root, int vid, FrameLayout cf, TextView tt, ViewPager vp, TextView st, TextView ft, RelativeLayout tc, TabLayout tl) {
        super(dc, root, vid);
        this.contentFrame = cf;
        this.titleView = tt;
        this.viewPager = vp;
        this.subtitleView = st;
        this.footerView = ft;
        this.tabContainer = tc;
        this.tabLayout = tl;
    }

    public abstract void setViewModel(@Nullable AppSettings viewModel);

}
