/*
 * Holds the views of a layout with two buttons, a title view and a message view, plus an
 * AppSettings view model slot. A subclass fills the four final fields from the inflated hierarchy
 * and implements setViewModel. Callers create it through the static inflate methods, which ask the
 * data binding runtime to build the binding for a fixed layout id and cast the result.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import settings.AppSettings;

public abstract class ButtonsTextBinding extends ViewDataBinding {
  @NonNull
  public final Button positiveButton;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView messageView;

  @Bindable
  public AppSettings mViewModel;

  public ButtonsTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button positiveButton, Button negativeButton, TextView titleView, TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.titleView = titleView;
    this.messageView = messageView;
  }

  public abstract void setViewModel(@Nullable AppSettings viewModel);

  @NonNull
  public static ButtonsTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the runtime's default component, which stays null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ButtonsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root gets no parent and is not attached, so the caller must add it to a view
    // hierarchy itself; the cast holds only while the runtime maps this layout id to a subclass of
    // this type.
    return (ButtonsTextBinding) ViewDataBinding.inflateInternal(inflater, 2131492970, null, false, component);
  }
}
