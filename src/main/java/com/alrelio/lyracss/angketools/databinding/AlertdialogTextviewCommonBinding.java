/*
 * Abstract data binding for a dialog layout that holds an icon, positive and negative buttons, a
 * title view and a message view as final fields, plus a bindable AppSettings view model. Callers
 * obtain an instance from the static inflate methods, which go through
 * ViewDataBinding.inflateInternal with a numeric layout resource, no parent and no attaching. They
 * then bind the settings through setViewModel.
 */
package com.alrelio.lyracss.angketools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import settings.AppSettings;

public abstract class AlertdialogTextviewCommonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView messageView;

  @Bindable
  public AppSettings mViewModel;

  public AlertdialogTextviewCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, Button positiveButton, Button negativeButton,
      TextView titleView, TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.titleView = titleView;
    this.messageView = messageView;
  }

  public abstract void setViewModel(@Nullable AppSettings viewModel);

  @NonNull
  public static AlertdialogTextviewCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component; the two-argument form is deprecated, so this is
    // the one to call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertdialogTextviewCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the root unattached because the parent is null and attach is false, so the dialog
    // code must place the view itself.
    return ViewDataBinding.<AlertdialogTextviewCommonBinding>inflateInternal(inflater, 2131492970, null, false, component);
  }
}
