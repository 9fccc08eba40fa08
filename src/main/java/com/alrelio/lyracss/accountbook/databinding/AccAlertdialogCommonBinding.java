/*
 * Declares the abstract binding for the acc_alertdialog_common layout: an edit text, a cancel and
 * a confirm button, a title text, and a bindable AppSettings view model. The inflate methods go
 * through ViewDataBinding.inflateInternal, which builds the concrete binding for that layout id,
 * and the subclass implements setViewModel.
 */
package com.alrelio.lyracss.accountbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrelio.lyracss.accountbook.R;

import settings.AppSettings;

abstract public class AccAlertdialogCommonBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final EditText editText;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final TextView titleText;
    /**
     * Bindable layout variable holding the settings whose colours the dialog shows; it is null
     * until it is set.
     */
    @Bindable
    public AppSettings mViewModel;

    /**
     * The local field count is passed on to ViewDataBinding, which sizes its table of observed
     * objects from it.
     */
    public AccAlertdialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editText, Button cancelButton, Button confirmButton, TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
    }
    public abstract void setViewModel(@Nullable AppSettings viewModel);

    @NonNull
    public static AccAlertdialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which may be null when none has been
        // installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AccAlertdialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource id selects which concrete binding class is created for this layout.
        return ViewDataBinding.<AccAlertdialogCommonBinding>inflateInternal(inflater, R.layout.acc_alertdialog_common, root, attachToRoot, component);
    }
}
