/*
 * Abstract binding that exposes a form's six check boxes, six text inputs and six labels as final
 * view fields, plus a public bindable settings model. It declares no setModel, so assigning the
 * model is left to callers or subclasses.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import settings.AppSettings;

public abstract class CheckBoxFormBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBoxOne;

  @NonNull
  public final CheckBox checkBoxTwo;

  @NonNull
  public final EditText inputOne;

  @NonNull
  public final EditText inputTwo;

  @NonNull
  public final EditText inputThree;

  @NonNull
  public final EditText inputFour;

  @NonNull
  public final EditText inputFive;

  @NonNull
  public final EditText inputSix;

  @NonNull
  public final CheckBox checkBoxThree;

  @NonNull
  public final CheckBox checkBoxFour;

  @NonNull
  public final CheckBox checkBoxFive;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final CheckBox checkBoxSix;

  /**
   * Public and non-final, and nothing in this class assigns it, so it stays null until a caller or
   * subclass sets it.
   */
  @Bindable
  public AppSettings model;

  public CheckBoxFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBoxOne, CheckBox checkBoxTwo, EditText inputOne, EditText inputTwo,
      EditText inputThree, EditText inputFour, EditText inputFive, EditText inputSix,
      CheckBox checkBoxThree, CheckBox checkBoxFour, CheckBox checkBoxFive, TextView labelOne,
      TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive,
      TextView labelSix, CheckBox checkBoxSix) {
    // Arguments follow the constructor's parameter order, not the field order: checkBoxThree to
    // checkBoxFive come after the six inputs and checkBoxSix comes last. A swapped pair of views
    // of the same type still compiles but binds the wrong widget.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxOne = checkBoxOne;
    this.checkBoxTwo = checkBoxTwo;
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.inputThree = inputThree;
    this.inputFour = inputFour;
    this.inputFive = inputFive;
    this.inputSix = inputSix;
    this.checkBoxThree = checkBoxThree;
    this.checkBoxFour = checkBoxFour;
    this.checkBoxFive = checkBoxFive;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.checkBoxSix = checkBoxSix;
  }
}
