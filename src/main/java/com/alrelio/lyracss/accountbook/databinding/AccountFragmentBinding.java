/*
 * Declares the abstract binding for the account_fragment layout: a toolbar with title, left and
 * right buttons, a fragment container and an account-book image button. It also declares three
 * bindable variables: an AccountViewModel, an AccountInfoBean and a ThemeViewModel view state. The
 * inflate methods create the concrete binding for this layout through
 * ViewDataBinding.inflateInternal.
 */
package com.alrelio.lyracss.accountbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrelio.lyracss.accountbook.R;
import com.alrelio.lyracss.accountbook.model.AccountInfoBean;
import com.alrelio.lyracss.accountbook.viewmodel.AccountViewModel;

import theme.ThemeViewModel;

abstract public class AccountFragmentBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final Button titleButton;
    @NonNull
    public final Button leftButton;
    @NonNull
    public final Button rightButton;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final ImageButton accountBookButton;
    /**
     * Bindable screen view model; it is null until it is set.
     */
    @Bindable
    public AccountViewModel mViewModel;
    /**
     * Bindable bean that supplies the account whose details the title button shows.
     */
    @Bindable
    public AccountInfoBean mAccountInfo;
    /**
     * Bindable theme state that supplies the toolbar's colours and the title's right drawable.
     */
    @Bindable
    public ThemeViewModel mViewState;

    /**
     * Views are passed in the order toolbar, title, left, right, container, account-book button,
     * and the concrete constructor must cast its binding slots to match this order.
     */
    public AccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Toolbar toolbar, Button titleButton, Button leftButton, Button rightButton
        , FrameLayout fragmentContainer, ImageButton accountBookButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.titleButton = titleButton;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.fragmentContainer = fragmentContainer;
        this.accountBookButton = accountBookButton;
    }
    /**
     * Only the view model has an abstract setter here; the setters for account info and view state
     * are declared on the implementation alone.
     */
    public abstract void setViewModel(@Nullable AccountViewModel viewModel);

    @NonNull
    public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource id decides which concrete binding class is built and returned.
        return ViewDataBinding.<AccountFragmentBinding>inflateInternal(inflater, R.layout.account_fragment, root, attachToRoot, component);
    }
}
