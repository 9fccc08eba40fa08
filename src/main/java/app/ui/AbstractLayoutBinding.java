/*
 * Declares the views and bindable variables shared by a data-bound list layout: a button, a title
 * row, a list container with its RecyclerView, and two text views. Subclasses pass in views
 * already resolved from the inflated layout. They also decide how setting itemModel or viewModel
 * leads to a rebind.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import settings.AppSettings;
import viewmodel.ViewModelBase;

public abstract class AbstractLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final LinearLayout titleTopLayout;
    @NonNull
    public final RelativeLayout listContainer;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    /**
     * Read by subclasses while binding. Assign it through the abstract setters so the subclass can
     * schedule a rebind.
     */
    @Bindable
    public AppSettings itemModel;
    @Bindable
    public ViewModelBase viewModel;
    public AbstractLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button actionButton, LinearLayout titleTopLayout, RelativeLayout listContainer, RecyclerView listView
            , TextView titleText, TextView subtitleText
    ) {
        // _localFieldCount tells the base binding how many observable fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleTopLayout = titleTopLayout;
        this.listContainer = listContainer;
        this.listView = listView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    public abstract void setItemModel(@Nullable AppSettings itemModel);
    public abstract void setViewModel(@Nullable ViewModelBase viewModel);
}
