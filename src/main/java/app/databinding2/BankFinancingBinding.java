/*
 * Declares the typed view references and the two bindable variables of a bank-financing layout. A
 * concrete subclass fills the view fields through this constructor and implements the two abstract
 * setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garredor.mylife.models.manageMoneyMatters.BankFinancingModel;

import settings.AppSettings;

public abstract class BankFinancingBinding extends ViewDataBinding {
  @NonNull
  public final EditText loanAmountInput;

  @NonNull
  public final EditText rateInput;

  @NonNull
  public final RadioButton fixedRateButton;

  @NonNull
  public final RadioButton floatingRateButton;

  @NonNull
  public final TextView termText;

  @NonNull
  public final LinearLayout termLayout;

  @NonNull
  public final LinearLayout rateLayout;

  @NonNull
  public final LinearLayout repayLayout;

  @NonNull
  public final RadioGroup rateGroup;

  @NonNull
  public final TextView periodText;

  @NonNull
  public final EditText periodInput;

  @NonNull
  public final LinearLayout principalLayout;

  @NonNull
  public final LinearLayout interestLayout;

  @NonNull
  public final ImageView helpIcon;

  /**
   * Starts null and is written through setBankFinancing, which a subclass implements.
   */
  @Bindable
  public BankFinancingModel bankFinancing;

  /**
   * Starts null and is written through setViewModel.
   */
  @Bindable
  public AppSettings viewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observable slots a
   * subclass may register. The fourteen view arguments are stored one-for-one in the same-named
   * fields. Swapping two arguments of the same type, such as two EditTexts, still compiles but
   * binds the wrong view.
   */
  public BankFinancingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText loanAmountInput, EditText rateInput, RadioButton fixedRateButton,
      RadioButton floatingRateButton, TextView termText, LinearLayout termLayout,
      LinearLayout rateLayout, LinearLayout repayLayout, RadioGroup rateGroup, TextView periodText,
      EditText periodInput, LinearLayout principalLayout, LinearLayout interestLayout,
      ImageView helpIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loanAmountInput = loanAmountInput;
    this.rateInput = rateInput;
    this.fixedRateButton = fixedRateButton;
    this.floatingRateButton = floatingRateButton;
    this.termText = termText;
    this.termLayout = termLayout;
    this.rateLayout = rateLayout;
    this.repayLayout = repayLayout;
    this.rateGroup = rateGroup;
    this.periodText = periodText;
    this.periodInput = periodInput;
    this.principalLayout = principalLayout;
    this.interestLayout = interestLayout;
    this.helpIcon = helpIcon;
  }

  /**
   * Left abstract, so each concrete binding decides how a new model marks its views for update;
   * null is accepted.
   */
  public abstract void setBankFinancing(@Nullable BankFinancingModel bankFinancing);

  public abstract void setViewModel(@Nullable AppSettings viewModel);
}
