/*
 * Abstract data-binding class for the basiccalculator_frag layout. It holds final references to
 * that layout's buttons, panels, text fields, history RecyclerView and SlidingUpPanelLayout, plus
 * three bindable variables: a BaseCommonCaculatorViewModel, a SettingsState presenter and an
 * AppSettings theme. A concrete subclass passes the resolved views to the constructor and
 * implements the three abstract setters. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.basiccalculator_frag. Several key fields share
 * names with fields in the science page bindings, but each binding refers to views of its own
 * layout.
 */
package com.alrelio.lyracss.basiccalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrelio.lyracss.basecomponent.view.resizingedittext.ResizingEditText;
import com.alrelio.lyracss.basiccalc.BaseCommonCaculatorViewModel;
import com.alrelio.lyracss.basiccalc.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import settings.AppSettings;

import app.model.SettingsState;

public abstract class BasiccalculatorFragBinding extends ViewDataBinding {

  /**
   * These two are typed Button, unlike most keys here, which are AppCompatImageButton.
   */
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  /**
   * inputField and expressionInput share the ResizingEditText type, so code that uses one cannot
   * tell them apart by type and must pick the right field.
   */
  @NonNull
  public final ResizingEditText inputField;

  @NonNull
  public final AppCompatImageView imageIcon;

  /**
   * Layout containers: topPanel and the three keypad rows are RelativeLayout, while the left,
   * center and right panels are LinearLayoutCompat.
   */
  @NonNull
  public final RelativeLayout topPanel;

  @NonNull
  public final LinearLayoutCompat leftPanel;

  @NonNull
  public final LinearLayoutCompat centerPanel;

  @NonNull
  public final LinearLayoutCompat rightPanel;

  @NonNull
  public final RelativeLayout keypadRowOne;

  @NonNull
  public final RelativeLayout keypadRowTwo;

  @NonNull
  public final RelativeLayout keypadRowThree;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final AppCompatImageView iconView;

  /**
   * SlidingUpPanelLayout comes from the com.sothree.slidinguppanel library, not from the platform.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingPanel;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final ResizingEditText expressionInput;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageButton toggleButton;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatImageButton clearButton;

  @NonNull
  public final AppCompatImageButton equalsButton;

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

  @NonNull
  public final AppCompatImageButton piButton;

  @NonNull
  public final AppCompatImageButton eButton;

  @NonNull
  public final AppCompatImageButton percentButton;

  /**
   * The four arithmetic operators are plain Buttons, while the function, memory and angle keys
   * above are image buttons.
   */
  @NonNull
  public final Button plusButton;

  @NonNull
  public final Button minusButton;

  @NonNull
  public final Button multiplyButton;

  @NonNull
  public final Button divideButton;

  @Bindable
  public BaseCommonCaculatorViewModel mViewModel;

  @Bindable
  public SettingsState mPresenter;

  @Bindable
  public AppSettings mTheme;

  /**
   * Arguments are matched by position, and many share the AppCompatImageButton type. Swapping two
   * of them still compiles but stores the wrong view in a field, so the order must follow the
   * field list above.
   */
  public BasiccalculatorFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, ResizingEditText inputField,
      AppCompatImageView imageIcon, RelativeLayout topPanel, LinearLayoutCompat leftPanel,
      LinearLayoutCompat centerPanel, LinearLayoutCompat rightPanel, RelativeLayout keypadRowOne,
      RelativeLayout keypadRowTwo, RelativeLayout keypadRowThree, RecyclerView historyList,
      AppCompatImageView iconView, SlidingUpPanelLayout slidingPanel, ScrollView scrollContainer,
      TextView resultText, ResizingEditText expressionInput, TextView titleText,
      AppCompatImageButton toggleButton, AppCompatImageButton backButton,
      AppCompatImageButton clearButton, AppCompatImageButton equalsButton,
      AppCompatImageButton memoryAddButton, AppCompatImageButton memoryRecallButton,
      AppCompatImageButton memoryClearButton, AppCompatImageButton degreesButton,
      AppCompatImageButton radianButton, AppCompatImageButton sinButton,
      AppCompatImageButton cosButton, AppCompatImageButton tanButton,
      AppCompatImageButton logButton, AppCompatImageButton lnButton,
      AppCompatImageButton powerButton, AppCompatImageButton squareRootButton,
      AppCompatImageButton factorialButton, AppCompatImageButton piButton,
      AppCompatImageButton eButton, AppCompatImageButton percentButton, Button plusButton,
      Button minusButton, Button multiplyButton, Button divideButton) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.inputField = inputField;
    this.imageIcon = imageIcon;
    this.topPanel = topPanel;
    this.leftPanel = leftPanel;
    this.centerPanel = centerPanel;
    this.rightPanel = rightPanel;
    this.keypadRowOne = keypadRowOne;
    this.keypadRowTwo = keypadRowTwo;
    this.keypadRowThree = keypadRowThree;
    this.historyList = historyList;
    this.iconView = iconView;
    this.slidingPanel = slidingPanel;
    this.scrollContainer = scrollContainer;
    this.resultText = resultText;
    this.expressionInput = expressionInput;
    this.titleText = titleText;
    this.toggleButton = toggleButton;
    this.backButton = backButton;
    this.clearButton = clearButton;
    this.equalsButton = equalsButton;
    this.memoryAddButton = memoryAddButton;
    this.memoryRecallButton = memoryRecallButton;
    this.memoryClearButton = memoryClearButton;
    this.degreesButton = degreesButton;
    this.radianButton = radianButton;
    this.sinButton = sinButton;
    this.cosButton = cosButton;
    this.tanButton = tanButton;
    this.logButton = logButton;
    this.lnButton = lnButton;
    this.powerButton = powerButton;
    this.squareRootButton = squareRootButton;
    this.factorialButton = factorialButton;
    this.piButton = piButton;
    this.eButton = eButton;
    this.percentButton = percentButton;
    this.plusButton = plusButton;
    this.minusButton = minusButton;
    this.multiplyButton = multiplyButton;
    this.divideButton = divideButton;
  }

  public abstract void setViewModel(@Nullable BaseCommonCaculatorViewModel ViewModel);

  public abstract void setPresenter(@Nullable SettingsState Presenter);

  public abstract void setTheme(@Nullable AppSettings theme);

  @NonNull
  public static BasiccalculatorFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BasiccalculatorFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasiccalculatorFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on unchanged, so with attachToRoot true the inflated views
    // are added to root.
    return ViewDataBinding.<BasiccalculatorFragBinding>inflateInternal(inflater, R.layout.basiccalculator_frag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BasiccalculatorFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BasiccalculatorFragBinding>inflateInternal(inflater, R.layout.basiccalculator_frag, null, false, component);
  }
}
