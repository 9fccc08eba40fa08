/*
 * Gives typed access to eight image buttons of the innerfragment_sciencepageone layout and holds
 * two bindable variables, a view model and an AppSettings theme. A concrete subclass passes the
 * resolved buttons to the constructor and implements both setters. Callers create it through
 * inflate, which forwards the layout id to ViewDataBinding.inflateInternal.
 */
package com.alrelio.lyracss.basiccalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrelio.lyracss.basiccalc.R;

import calculator.ui.CalculatorViewModel;
import settings.AppSettings;

/**
 * Binding for R.layout.innerfragment_sciencepageone: constant, percent, memory and angle-mode
 * keys. Its bindable view model is typed CalculatorViewModel; PlayerControlsBinding binds it.
 */
public abstract class InnerfragmentSciencepageoneBinding extends ViewDataBinding {

  /**
   * Each field is set once in the constructor. Fields with the same names in
   * BasiccalculatorFragBinding belong to a different layout and binding object.
   */
  @NonNull
  public final AppCompatImageButton piButton;

  @NonNull
  public final AppCompatImageButton eButton;

  @NonNull
  public final AppCompatImageButton percentButton;

  @NonNull
  public final AppCompatImageButton memoryAddButton;

  @NonNull
  public final AppCompatImageButton memoryRecallButton;

  @NonNull
  public final AppCompatImageButton memoryClearButton;

  @NonNull
  public final AppCompatImageButton degreesButton;

  @NonNull
  public final AppCompatImageButton radianButton;

  @Bindable
  public CalculatorViewModel mViewModel;

  @Bindable
  public AppSettings mTheme;

  /**
   * Buttons are matched by argument position, and all eight share one type, so the order must
   * follow the field list or views land in the wrong fields.
   */
  public InnerfragmentSciencepageoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton piButton, AppCompatImageButton eButton,
      AppCompatImageButton percentButton, AppCompatImageButton memoryAddButton,
      AppCompatImageButton memoryRecallButton, AppCompatImageButton memoryClearButton,
      AppCompatImageButton degreesButton, AppCompatImageButton radianButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.piButton = piButton;
    this.eButton = eButton;
    this.percentButton = percentButton;
    this.memoryAddButton = memoryAddButton;
    this.memoryRecallButton = memoryRecallButton;
    this.memoryClearButton = memoryClearButton;
    this.degreesButton = degreesButton;
    this.radianButton = radianButton;
  }

  /**
   * Accepts any CalculatorViewModel; a null model leaves expressions that use it at their
   * default values.
   */
  public abstract void setViewModel(@Nullable CalculatorViewModel ViewModel);

  /**
   * The theme is typed AppSettings, as in the other bindings here, so one theme object can be
   * given to each of them.
   */
  public abstract void setTheme(@Nullable AppSettings theme);

  @NonNull
  public static InnerfragmentSciencepageoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true, the inflated views are
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InnerfragmentSciencepageoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InnerfragmentSciencepageoneBinding>inflateInternal(inflater, R.layout.innerfragment_sciencepageone, root, attachToRoot, component);
  }

}
