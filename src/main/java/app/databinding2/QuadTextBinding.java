/*
 * Holds the four text labels of a layout and an AppSettings theme variable, storing the labels in
 * argument order; unlike the sibling bindings, it declares no setter for that variable.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import settings.AppSettings;

/**
 * 四个文本标签布局布局
 */

public abstract class QuadTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelFour;
    @Bindable
    public AppSettings viewModel;

    public QuadTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour) {
        // The local field count goes straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }
}
