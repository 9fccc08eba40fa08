/*
 * Declares the views of a radio group layout and an AppSettings theme variable. The views are a
 * RadioGroup with three RadioButtons, title, hint and footer labels, and frame, linear and
 * relative containers. The constructor stores each view as given, and a subclass implements the
 * setter that applies the theme.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import settings.AppSettings;

/**
 * 选择框布局
 */

public abstract class RadioGroupBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout optionFrame;
    @NonNull
    public final RadioButton optionOne;
    @NonNull
    public final LinearLayout optionsLayout;
    @NonNull
    public final RadioGroup optionGroup;
    @NonNull
    public final TextView optionTitle;
    @NonNull
    public final TextView optionHint;
    @NonNull
    public final RadioButton optionTwo;
    @NonNull
    public final RadioButton optionThree;
    @NonNull
    public final TextView optionFooter;
    @NonNull
    public final RelativeLayout optionRoot;
    @Bindable
    public AppSettings viewModel;

    /**
     * The buttons are not next to each other in the parameter list: optionOne is second, while
     * optionTwo and optionThree are seventh and eighth, so callers must follow the list rather
     * than the option numbers.
     */
    public RadioGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout optionFrame, RadioButton optionOne, LinearLayout optionsLayout, RadioGroup optionGroup, TextView optionTitle, TextView optionHint, RadioButton optionTwo, RadioButton optionThree, TextView optionFooter, RelativeLayout optionRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionFrame = optionFrame;
        this.optionOne = optionOne;
        this.optionsLayout = optionsLayout;
        this.optionGroup = optionGroup;
        this.optionTitle = optionTitle;
        this.optionHint = optionHint;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFooter = optionFooter;
        this.optionRoot = optionRoot;
    }

    /**
     * Null is allowed; this class gives no default theme.
     */
    public abstract void setViewModel(@Nullable AppSettings viewModel);
}
