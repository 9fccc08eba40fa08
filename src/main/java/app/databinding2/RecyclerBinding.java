/*
 * Declares the views of a list layout and an AppSettings theme variable, whose setter a subclass
 * implements. The views are a RecyclerView, six text labels and the binding of an included title
 * bar.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import settings.AppSettings;

/**
 * 列表布局
 */

public abstract class RecyclerBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final TextView footerText;
    @Bindable
    public AppSettings viewModel;

    /**
     * includedBar arrives as a whole TitleBarBinding, so the included title bar's views are
     * reached through that binding rather than through fields of this class.
     */
    public RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText, TextView emptyText, RecyclerView recyclerList, TextView footerText, TitleBarBinding includedBar, TextView totalText, TextView summaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
        this.recyclerList = recyclerList;
        this.footerText = footerText;
        this.includedBar = includedBar;
        this.totalText = totalText;
        this.summaryText = summaryText;
    }

    public abstract void setViewModel(@Nullable AppSettings viewModel);

    /**
     * Although declared after the setter, these three fields are final and assigned once in the
     * constructor.
     */
    @NonNull
    public final TitleBarBinding includedBar;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView summaryText;
}
