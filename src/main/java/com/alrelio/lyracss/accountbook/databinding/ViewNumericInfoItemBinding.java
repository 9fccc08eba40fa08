/*
 * Declares the typed binding for the view_numeric_info_item layout: it exposes the edit text and
 * action button, keeps the bound item and view model in bindable fields, and inflates the layout
 * straight into a binding. ViewNumericInfoItemBindingImpl supplies setViewModel and the code that
 * writes these values into the views.
 */
package com.alrelio.lyracss.accountbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrelio.lyracss.accountbook.R;
import com.alrelio.lyracss.accountbook.model.NumericItemBean;
import com.alrelio.lyracss.accountbook.viewmodel.NumericInfoItemViewModel;

public abstract class ViewNumericInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageButton actionButton;

  @Bindable
  public NumericItemBean mItem;

  @Bindable
  public NumericInfoItemViewModel mViewModel;

  public ViewNumericInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, ImageButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.actionButton = actionButton;
  }

  public abstract void setViewModel(@Nullable NumericInfoItemViewModel viewModel);

  @NonNull
  public static ViewNumericInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, so binding adapters come from whatever
    // component is set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNumericInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; the cast holds as long as that
    // layout's binding is this class.
    return (ViewNumericInfoItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.view_numeric_info_item, root, attachToRoot, component);
  }
}
