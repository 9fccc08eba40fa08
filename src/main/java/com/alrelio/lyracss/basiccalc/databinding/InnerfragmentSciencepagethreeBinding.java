/*
 * Gives typed access to eight image buttons of the innerfragment_sciencepagethree layout and holds
 * two bindable variables, a view model and a theme. A concrete subclass supplies the buttons and
 * implements setViewModel and setTheme. inflate forwards R.layout.innerfragment_sciencepagethree
 * to ViewDataBinding.inflateInternal, using the default component unless one is given.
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

import calculator.ui.CalculatorFragmentHandler;
import settings.AppSettings;

/**
 * Binding for R.layout.innerfragment_sciencepagethree: trig, log, power, root and factorial keys.
 * Its view model is typed CalculatorFragmentHandler, not the base type used on page one;
 * InThreeVpBinding binds it.
 */
public abstract class InnerfragmentSciencepagethreeBinding extends ViewDataBinding {

  /**
   * Set once in the constructor. BasiccalculatorFragBinding has fields with these names, but they
   * refer to views of its own layout.
   */
  @NonNull
  public final AppCompatImageButton sinButton;

  @NonNull
  public final AppCompatImageButton cosButton;

  @NonNull
  public final AppCompatImageButton tanButton;

  @NonNull
  public final AppCompatImageButton logButton;

  @NonNull
  public final AppCompatImageButton lnButton;

  @NonNull
  public final AppCompatImageButton powerButton;

  @NonNull
  public final AppCompatImageButton squareRootButton;

  @NonNull
  public final AppCompatImageButton factorialButton;

  @Bindable
  public CalculatorFragmentHandler mViewModel;

  @Bindable
  public AppSettings mTheme;

  /**
   * All eight buttons share one type, so arguments are matched by position only; a swapped pair
   * compiles but puts views in the wrong fields.
   */
  public InnerfragmentSciencepagethreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton sinButton, AppCompatImageButton cosButton,
      AppCompatImageButton tanButton, AppCompatImageButton logButton, AppCompatImageButton lnButton,
      AppCompatImageButton powerButton, AppCompatImageButton squareRootButton,
      AppCompatImageButton factorialButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sinButton = sinButton;
    this.cosButton = cosButton;
    this.tanButton = tanButton;
    this.logButton = logButton;
    this.lnButton = lnButton;
    this.powerButton = powerButton;
    this.squareRootButton = squareRootButton;
    this.factorialButton = factorialButton;
  }

  /**
   * Only a CalculatorFragmentHandler can be bound here, so page one and page three cannot share a
   * model of the base type.
   */
  public abstract void setViewModel(@Nullable CalculatorFragmentHandler ViewModel);

  /**
   * Takes the same AppSettings type as setTheme in the other bindings, so one theme object fits
   * all of them.
   */
  public abstract void setTheme(@Nullable AppSettings theme);

  @NonNull
  public static InnerfragmentSciencepagethreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil.getDefaultComponent(); root and attachToRoot reach the
    // inflater unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InnerfragmentSciencepagethreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InnerfragmentSciencepagethreeBinding>inflateInternal(inflater, R.layout.innerfragment_sciencepagethree, root, attachToRoot, component);
  }

}
