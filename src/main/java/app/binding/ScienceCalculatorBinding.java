/*
 * Holds typed references to the views of the sciencecalculator_frag layout, plus the three
 * data-binding variables that feed it. Callers start with one of the static inflate methods, which
 * inflate the layout through ViewDataBinding.inflateInternal. The constructor stores every view in
 * a final field. Code then supplies the controller, the settings state and the settings handler
 * through the abstract setters, which a concrete subclass implements so that the layout
 * expressions get the new values. The view fields never change after construction; only the three
 * bindable variables do.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alrelio.lyracss.basecomponent.view.resizingedittext.ResizingEditText;
import com.alrelio.lyracss.basiccalc.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import calculator.ui.CalculatorFragmentHandler;
import settings.AppSettings;
import app.model.SettingsState;

/**
 * Abstract, so the logic tied to this layout lives in a subclass. Callers see only this type, the
 * public final view fields and the three setters.
 */
public abstract class ScienceCalculatorBinding extends ViewDataBinding {
  @NonNull
  public final Button okButton;

  @NonNull
  public final Button clearButton;

  /**
   * expressionInput and secondaryInput are both ResizingEditText views and are separate fields, so
   * code reading or writing text must choose between them explicitly.
   */
  @NonNull
  public final ResizingEditText expressionInput;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final Button equalsButton;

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
  public final AppCompatImageButton sqrtButton;

  @NonNull
  public final AppCompatImageButton powerButton;

  @NonNull
  public final AppCompatImageButton factorialButton;

  @NonNull
  public final AppCompatImageButton piButton;

  @NonNull
  public final AppCompatImageButton eulerButton;

  @NonNull
  public final AppCompatImageButton openParenButton;

  @NonNull
  public final AppCompatImageButton closeParenButton;

  @NonNull
  public final AppCompatImageButton percentButton;

  @NonNull
  public final AppCompatImageButton memoryAddButton;

  @NonNull
  public final AppCompatImageButton memoryClearButton;

  @NonNull
  public final AppCompatImageButton memoryRecallButton;

  @NonNull
  public final AppCompatImageButton inverseButton;

  @NonNull
  public final AppCompatImageButton radianButton;

  @NonNull
  public final AppCompatImageButton squareButton;

  @NonNull
  public final AppCompatImageButton cubeButton;

  @NonNull
  public final AppCompatImageButton degreeButton;

  @NonNull
  public final AppCompatImageButton modeButton;

  @NonNull
  public final AppCompatImageButton shiftButton;

  @NonNull
  public final AppCompatImageButton historyButton;

  @NonNull
  public final AppCompatImageButton deleteButton;

  @NonNull
  public final AppCompatImageButton settingsButton;

  /**
   * Only digits 7, 8, 9, 4 and 5 are exposed, in that order; code that needs any other digit key
   * cannot reach it through this binding.
   */
  @NonNull
  public final Button digitButton7;

  @NonNull
  public final Button digitButton8;

  @NonNull
  public final Button digitButton9;

  @NonNull
  public final Button digitButton4;

  @NonNull
  public final Button digitButton5;

  @NonNull
  public final LinearLayout buttonRowTop;

  @NonNull
  public final LinearLayout buttonRowBottom;

  @NonNull
  public final RelativeLayout panelMain;

  @NonNull
  public final RelativeLayout panelSecondary;

  @NonNull
  public final RelativeLayout panelHeader;

  /**
   * As with any RecyclerView, nothing is shown until the owning code attaches an adapter and a
   * layout manager.
   */
  @NonNull
  public final RecyclerView historyList;

  /**
   * Its expand and collapse state is handled by the sliding-up-panel library itself, not by this
   * binding.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingPanel;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final ResizingEditText secondaryInput;

  @NonNull
  public final TextView previewText;

  /**
   * Comes from the androidx.viewpager package and shows no pages until an adapter is attached.
   */
  @NonNull
  public final ViewPager pager;

  /**
   * The three bindable variables start as null, so the layout sees no controller, state or handler
   * until the matching setters run after inflation.
   */
  @Bindable
  public CalculatorFragmentHandler viewModel;

  @Bindable
  public SettingsState state;

  @Bindable
  public AppSettings handler;

  /**
   * Receives the binding component, the inflated root, the count of observable local fields the
   * base class tracks, and each view already found in the layout. Many arguments share a type, so
   * a swapped pair would still compile and would silently bind the wrong view.
   */
  public ScienceCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button okButton, Button clearButton, ResizingEditText expressionInput, View divider,
      RelativeLayout rootLayout, Button equalsButton, AppCompatImageButton sinButton,
      AppCompatImageButton cosButton, AppCompatImageButton tanButton,
      AppCompatImageButton logButton, AppCompatImageButton lnButton,
      AppCompatImageButton sqrtButton, AppCompatImageButton powerButton,
      AppCompatImageButton factorialButton, AppCompatImageButton piButton,
      AppCompatImageButton eulerButton, AppCompatImageButton openParenButton,
      AppCompatImageButton closeParenButton, AppCompatImageButton percentButton,
      AppCompatImageButton memoryAddButton, AppCompatImageButton memoryClearButton,
      AppCompatImageButton memoryRecallButton, AppCompatImageButton inverseButton,
      AppCompatImageButton radianButton, AppCompatImageButton squareButton,
      AppCompatImageButton cubeButton, AppCompatImageButton degreeButton,
      AppCompatImageButton modeButton, AppCompatImageButton shiftButton,
      AppCompatImageButton historyButton, AppCompatImageButton deleteButton,
      AppCompatImageButton settingsButton, Button digitButton7, Button digitButton8,
      Button digitButton9, Button digitButton4, Button digitButton5, LinearLayout buttonRowTop,
      LinearLayout buttonRowBottom, RelativeLayout panelMain, RelativeLayout panelSecondary,
      RelativeLayout panelHeader, RecyclerView historyList, SlidingUpPanelLayout slidingPanel,
      ScrollView scrollContainer, TextView resultText, ResizingEditText secondaryInput,
      TextView previewText, ViewPager pager) {
    // Java requires the super call first; the base class keeps the component and root view before
    // any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.okButton = okButton;
    this.clearButton = clearButton;
    this.expressionInput = expressionInput;
    this.divider = divider;
    this.rootLayout = rootLayout;
    this.equalsButton = equalsButton;
    this.sinButton = sinButton;
    this.cosButton = cosButton;
    this.tanButton = tanButton;
    this.logButton = logButton;
    this.lnButton = lnButton;
    this.sqrtButton = sqrtButton;
    this.powerButton = powerButton;
    this.factorialButton = factorialButton;
    this.piButton = piButton;
    this.eulerButton = eulerButton;
    this.openParenButton = openParenButton;
    this.closeParenButton = closeParenButton;
    this.percentButton = percentButton;
    this.memoryAddButton = memoryAddButton;
    this.memoryClearButton = memoryClearButton;
    this.memoryRecallButton = memoryRecallButton;
    this.inverseButton = inverseButton;
    this.radianButton = radianButton;
    this.squareButton = squareButton;
    this.cubeButton = cubeButton;
    this.degreeButton = degreeButton;
    this.modeButton = modeButton;
    this.shiftButton = shiftButton;
    this.historyButton = historyButton;
    this.deleteButton = deleteButton;
    this.settingsButton = settingsButton;
    this.digitButton7 = digitButton7;
    this.digitButton8 = digitButton8;
    this.digitButton9 = digitButton9;
    this.digitButton4 = digitButton4;
    this.digitButton5 = digitButton5;
    this.buttonRowTop = buttonRowTop;
    this.buttonRowBottom = buttonRowBottom;
    this.panelMain = panelMain;
    this.panelSecondary = panelSecondary;
    this.panelHeader = panelHeader;
    this.historyList = historyList;
    this.slidingPanel = slidingPanel;
    this.scrollContainer = scrollContainer;
    this.resultText = resultText;
    this.secondaryInput = secondaryInput;
    this.previewText = previewText;
    this.pager = pager;
  }

  public abstract void setViewModel(@Nullable CalculatorFragmentHandler viewModel);

  /**
   * Same contract as setViewModel, for the settings state the layout reads.
   */
  public abstract void setState(@Nullable SettingsState state);

  /**
   * Same contract, for the settings handler object.
   */
  public abstract void setHandler(@Nullable AppSettings handler);

  /**
   * Delegates with DataBindingUtil.getDefaultComponent(), which is null unless a default component
   * was installed app-wide. With attachToRoot true, the view is added to root. When root is null,
   * LayoutInflater ignores attachToRoot and the view gets no parent layout parameters.
   */
  @NonNull
  public static ScienceCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScienceCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScienceCalculatorBinding>inflateInternal(inflater, R.layout.sciencecalculator_frag, root, attachToRoot, component);
  }
}
