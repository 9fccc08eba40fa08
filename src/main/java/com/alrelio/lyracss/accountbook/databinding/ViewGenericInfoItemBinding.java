/*
 * Declares the view references and bindable variables for a generic info item layout (edit field,
 * action button, icon, record button, title and subtitle) and creates instances by inflating
 * view_generic_info_item. The static inflate methods return the binding that the data binding
 * runtime builds for that layout, while the setters for the item bean and view model are left to
 * the implementing class.
 */
package com.alrelio.lyracss.accountbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.alrelio.lyracss.accountbook.R;
import com.alrelio.lyracss.accountbook.model.GenericItemBean;
import com.alrelio.lyracss.accountbook.viewmodel.GenericInfoItemViewModel;
import com.alrelio.lyracss.basecomponent.view.CursorEditText;
import com.alrelio.lyracss.basecomponent.view.RecordButton;

import theme.ThemeViewModel;

public abstract class ViewGenericInfoItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final CursorEditText editText;

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RecordButton recordButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Three bindable variables; only itemBean and viewModel have abstract setters declared here, and
   * presenter has none in this class.
   */
  @Bindable
  public GenericItemBean itemBean;

  @Bindable
  public GenericInfoItemViewModel viewModel;

  @Bindable
  public ThemeViewModel presenter;

  public ViewGenericInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CursorEditText editText, ImageButton actionButton, ImageView iconView,
      RecordButton recordButton, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.recordButton = recordButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setItemBean(@Nullable GenericItemBean itemBean);

  public abstract void setViewModel(@Nullable GenericInfoItemViewModel viewModel);

  /**
   * Uses the default binding component from DataBindingUtil and delegates to the four-argument
   * overload.
   */
  @NonNull
  public static ViewGenericInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the fixed layout through inflateInternal with the given component; when attachToRoot
   * is true the inflated view is added to root.
   */
  @Deprecated
  @NonNull
  public static ViewGenericInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ViewGenericInfoItemBinding)androidx.databinding.ViewDataBinding.<ViewGenericInfoItemBinding>inflateInternal(inflater, R.layout.view_generic_info_item, root, attachToRoot, component);
  }
}
