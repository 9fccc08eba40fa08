/*
 * Declares the base binding of the statistics screen. The views reached by id are final fields set
 * once in the constructor. The settings and the statistics are the two bindable variables, each
 * with an abstract setter that a subclass implements. gridDetailMiddle is itself a binding, so the
 * middle section has its own variables and its own bind pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrelio.lyracss.accountbook.ui.locatecenterview.LocateCenterHorizontalView;

import app.recordvoice.StatisticsViewModel;
import settings.AppSettings;

/**
 * Base binding of statistics_act, the statistics screen: the category list, the title, the
 * empty-state picture, the included middle (chart and totals), the title bar, the week strip,
 * the detail heading and two dividers; the settings (detailViewModel) and the statistics
 * (itemViewModel).
 */
public abstract class DetailLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView detailRecyclerView;
    @NonNull
    public final TextView tileTextView;
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final GridDetailMiddleBinding gridDetailMiddle;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final LocateCenterHorizontalView locateCenterView;
    @NonNull
    public final TextView detailTextView;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final View secondDivider;
    /**
     * Starts null; holds the layout's settings variable, as the base of the subclass's bind.
     */
    @Bindable
    public AppSettings detailViewModel;
    @Bindable
    public StatisticsViewModel itemViewModel;

    public DetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView detailRecyclerView, TextView tileTextView, ImageView emptyImage,
            GridDetailMiddleBinding gridDetailMiddle, RelativeLayout titleLayout,
            LocateCenterHorizontalView locateCenterView, TextView detailTextView, View firstDivider,
            View secondDivider) {
        // The local field count tells the base class how many observable fields a subclass will
        // register, so its table of listeners is sized before any bind.
        super(_bindingComponent, _root, _localFieldCount);
        this.detailRecyclerView = detailRecyclerView;
        this.tileTextView = tileTextView;
        this.emptyImage = emptyImage;
        // A nested binding rather than a view: its own setViewModel and setReportViewModel feed
        // the chart and the totals.
        this.gridDetailMiddle = gridDetailMiddle;
        this.titleLayout = titleLayout;
        this.locateCenterView = locateCenterView;
        this.detailTextView = detailTextView;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
    }

    public abstract void setDetailViewModel(@Nullable AppSettings detailViewModel);

    public abstract void setItemViewModel(@Nullable StatisticsViewModel itemViewModel);
}
