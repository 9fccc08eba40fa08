/*
 * Holds the views of a LinearLayout containing a title, a subtitle, a MultiLineRadioGroup and a
 * button, each as a final field set once in the constructor. No bindable variable is declared. The
 * static inflate methods ask the data binding runtime to build the binding for a fixed layout id
 * and cast it, so that id must map to a subclass of this type.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrelio.lyracss.angketools.MultiLineRadioGroup;

public abstract class RadioGroupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Button button;

  @NonNull
  public final MultiLineRadioGroup radioGroup;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  public RadioGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, Button button, MultiLineRadioGroup radioGroup, TextView titleView,
      TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.button = button;
    this.radioGroup = radioGroup;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @NonNull
  public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the runtime's default component, which is null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the returned root view to a hierarchy itself.
    return (RadioGroupBinding) ViewDataBinding.inflateInternal(inflater, 2131493161, null, false, component);
  }
}
