/*
 * Holds the unit tools' title bar views, passed in once by the constructor and final after that,
 * plus an AppSettings view state that subclasses set through setViewState. The @Bindable mark on
 * mViewState gives that state a data binding field id.
 */
package com.ak.lyracss.scaleunit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import settings.AppSettings;

/** The unit tools' title bar (scale_title_bar): the back button, the title, a spare button. */
public abstract class TitleBarBinding extends ViewDataBinding {

    public final Button mBtnReserved;
    public final Button mReturntoMainpage;
    public final RelativeLayout rootLayout;
    public final TextView titleTv;
    @Bindable
    protected AppSettings mViewState;

    protected TitleBarBinding(Object bindingComponent, View root, int localFieldCount, Button mBtnReserved,
                              Button mReturntoMainpage, RelativeLayout rootLayout, TextView titleTv) {
        // The base class takes the binding component, the root view and the count of locally
        // observed fields before the view fields are stored.
        super(bindingComponent, root, localFieldCount);
        this.mBtnReserved = mBtnReserved;
        this.mReturntoMainpage = mReturntoMainpage;
        this.rootLayout = rootLayout;
        this.titleTv = titleTv;
    }

    /**
     * Subclasses store the given state. The annotation allows null.
     */
    public abstract void setViewState(@Nullable AppSettings viewState);
}
