/*
 * Gives typed access to the views of the will_rating layout (a cancel button, a rating button and
 * a RatingMaterialCheckBox) and holds a bindable AppSettings theme. Callers get an instance
 * through inflate, which hands the layout id to ViewDataBinding.inflateInternal. A concrete
 * subclass such as WillRatingBindingImpl supplies the resolved views and implements setTheme.
 */
package com.alrelio.lyracss.basecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrelio.lyracss.basecomponent.R;
import com.alrelio.lyracss.baseutil.views.RatingMaterialCheckBox;

import settings.AppSettings;

public abstract class WillRatingBinding extends ViewDataBinding {

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnRating;

  @NonNull
  public final RatingMaterialCheckBox mcbCheckbox;

  @Bindable
  public AppSettings mTheme;

  /**
   * The views arrive already resolved from the inflated hierarchy and are stored once, and the
   * number of observed fields is passed on to ViewDataBinding.
   */
  public WillRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnRating, RatingMaterialCheckBox mcbCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnRating = btnRating;
    this.mcbCheckbox = mcbCheckbox;
  }

  public abstract void setTheme(@Nullable AppSettings theme);

  @NonNull
  public static WillRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component, so this is
    // the overload to call unless a custom component is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WillRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WillRatingBinding>inflateInternal(inflater, R.layout.will_rating, root, attachToRoot, component);
  }

}
