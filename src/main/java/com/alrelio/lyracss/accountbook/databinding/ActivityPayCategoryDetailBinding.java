/*
 * Abstract binding base for the pay-category detail layout. It holds the footer, toolbar, refresh
 * layout and list the layout names by id. It also holds a ThemeViewModel and a
 * PayCategoryViewModel, whose setters an implementation must supply. The constructor forwards the
 * observable-slot count to ViewDataBinding and stores the four views.
 */
package com.alrelio.lyracss.accountbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alrelio.lyracss.accountbook.viewmodel.PayCategoryViewModel;
import com.alrelio.lyracss.basecomponent.view.MyClassicsFooter;

import theme.ThemeViewModel;

/**
 * Here the theme variable is typed ThemeViewModel, not AppSettings as in the category layouts.
 */
public abstract class ActivityPayCategoryDetailBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final MyClassicsFooter footer;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    // variables
    @Bindable
    public ThemeViewModel mCategory;

    /**
     * Only declared here. How it is bound depends on the implementation.
     */
    @Bindable
    public PayCategoryViewModel mViewModel;

    // methods
    public abstract void setCategory(@Nullable ThemeViewModel Category);

    /**
     * Abstract, so whether setting the view model triggers a rebind is left to the implementation.
     */
    public abstract void setViewModel(@Nullable PayCategoryViewModel ViewModel);

    /**
     * The views are stored in the order given. _localFieldCount goes straight to ViewDataBinding
     * to size its observer slots.
     */
    public ActivityPayCategoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,MyClassicsFooter footer
        ,androidx.appcompat.widget.Toolbar toolbar
        ,com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        ,androidx.recyclerview.widget.RecyclerView rvList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footer = footer;
        this.toolbar = toolbar;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
    }

}
