/*
 * Abstract binding for the view_numeric_info_item layout, exposing its input field and clear
 * button and two bindable variables, an ImageInfoViewModel item and a PhotoPickerViewModel. The
 * subclass implements setViewModel, and inflate resolves the layout through
 * ViewDataBinding.inflateInternal with the default component unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrelio.lyracss.accountbook.R;

import app.ledger.ImageInfoViewModel;
import app.recordvoice.PhotoPickerViewModel;

public abstract class NumericInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final ImageButton clearButton;

  /**
   * Has no abstract setter here; the concrete subclass assigns it in setItem and observes it for
   * property changes.
   */
  @Bindable
  public ImageInfoViewModel mItem;

  @Bindable
  public PhotoPickerViewModel mViewModel;

  public NumericInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputEdit, ImageButton clearButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEdit = inputEdit;
    this.clearButton = clearButton;
  }

  public abstract void setViewModel(@Nullable PhotoPickerViewModel viewModel);

  @Nullable
  public PhotoPickerViewModel getViewModel() {
    // Returns the last value passed to setViewModel, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static NumericInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NumericInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NumericInfoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_numeric_info_item, root, attachToRoot, component);
  }
}
