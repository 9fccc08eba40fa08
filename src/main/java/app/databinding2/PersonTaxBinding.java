/*
 * Abstract binding that exposes a form's 26 views (text inputs, radio buttons, a radio group,
 * labels and containers) as final fields and carries three bindable models: PersonTaxModel,
 * RateModel and AppSettings. The constructor only stores the views it receives. Binding the views
 * to the models is left to subclasses, which must implement the three abstract setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garredor.mylife.models.personrate.PersonTaxModel;

import rate.RateModel;
import settings.AppSettings;

public abstract class PersonTaxBinding extends ViewDataBinding {
  @NonNull
  public final EditText allowanceInput;

  @NonNull
  public final EditText bonusInput;

  @NonNull
  public final TextView bonusLabel;

  @NonNull
  public final EditText childInput;

  @NonNull
  public final EditText dependentInput;

  @NonNull
  public final LinearLayout dependentContainer;

  @NonNull
  public final EditText disabledInput;

  @NonNull
  public final EditText elderInput;

  @NonNull
  public final EditText extraInput;

  @NonNull
  public final RadioButton femaleRadio;

  @NonNull
  public final EditText incomeInput;

  @NonNull
  public final RadioGroup genderGroup;

  @NonNull
  public final RadioButton maleRadio;

  @NonNull
  public final EditText deductionInput;

  @NonNull
  public final EditText noteInput;

  @NonNull
  public final EditText otherInput;

  @NonNull
  public final EditText rateInput;

  @NonNull
  public final EditText rateExtraInput;

  @NonNull
  public final TextView resultLabel;

  @NonNull
  public final EditText remarkInput;

  @NonNull
  public final LinearLayout summaryContainer;

  @NonNull
  public final EditText spouseInput;

  @NonNull
  public final TextView summaryLabel;

  @NonNull
  public final LinearLayout taxContainer;

  @NonNull
  public final TextView taxLabel;

  @NonNull
  public final TextView totalLabel;

  /**
   * The three model fields are public and non-final, and nothing here assigns them, so they stay
   * null until a subclass setter or a caller sets them.
   */
  @Bindable
  public PersonTaxModel taxModel;

  @Bindable
  public RateModel rateModel;

  @Bindable
  public AppSettings model;

  /**
   * Arguments must follow the parameter order, which differs from the field order:
   * dependentContainer precedes dependentInput, bonusLabel comes seventh, genderGroup follows
   * noteInput and rateExtraInput follows summaryContainer. Many parameters share the EditText
   * type, so a swapped pair still compiles and silently binds the wrong view.
   */
  public PersonTaxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText allowanceInput, EditText bonusInput, EditText childInput, LinearLayout dependentContainer,
      EditText dependentInput, EditText disabledInput, TextView bonusLabel, EditText elderInput,
      EditText extraInput, RadioButton femaleRadio, RadioButton maleRadio, EditText incomeInput,
      EditText deductionInput, EditText noteInput, RadioGroup genderGroup, EditText otherInput,
      EditText rateInput, TextView resultLabel, TextView summaryLabel, LinearLayout summaryContainer,
      EditText rateExtraInput, LinearLayout taxContainer, TextView taxLabel, TextView totalLabel,
      EditText remarkInput, EditText spouseInput) {
    // Passes the observer slot count straight to ViewDataBinding; this class registers no
    // observers itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.allowanceInput = allowanceInput;
    this.bonusInput = bonusInput;
    this.childInput = childInput;
    this.dependentContainer = dependentContainer;
    this.dependentInput = dependentInput;
    this.disabledInput = disabledInput;
    this.bonusLabel = bonusLabel;
    this.elderInput = elderInput;
    this.extraInput = extraInput;
    this.femaleRadio = femaleRadio;
    this.maleRadio = maleRadio;
    this.incomeInput = incomeInput;
    this.deductionInput = deductionInput;
    this.noteInput = noteInput;
    this.genderGroup = genderGroup;
    this.otherInput = otherInput;
    this.rateInput = rateInput;
    this.resultLabel = resultLabel;
    this.summaryLabel = summaryLabel;
    this.summaryContainer = summaryContainer;
    this.rateExtraInput = rateExtraInput;
    this.taxContainer = taxContainer;
    this.taxLabel = taxLabel;
    this.totalLabel = totalLabel;
    this.remarkInput = remarkInput;
    this.spouseInput = spouseInput;
  }

  public abstract void setTaxModel(@Nullable PersonTaxModel taxModel);

  public abstract void setRateModel(@Nullable RateModel rateModel);

  public abstract void setModel(@Nullable AppSettings model);
}
