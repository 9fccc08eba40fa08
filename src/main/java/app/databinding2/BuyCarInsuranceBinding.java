/*
 * Abstract binding for the dialog_buy_car_insurance layout that exposes its confirm button, button
 * container and recycler view, plus a bindable settings model. Callers create it through the
 * inflate overloads, which pass the layout id to the data binding library and cast the result.
 * Subclasses supply setModel.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garredor.mylife.R;

import settings.AppSettings;

public abstract class BuyCarInsuranceBinding extends ViewDataBinding {
  @Bindable
  public AppSettings model;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final RecyclerView recyclerView;

  public BuyCarInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, LinearLayout buttonContainer, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.buttonContainer = buttonContainer;
    this.recyclerView = recyclerView;
  }

  public abstract void setModel(@Nullable AppSettings model);

  @NonNull
  public static BuyCarInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the library's default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BuyCarInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if inflating this layout produces a subclass of this type; otherwise
    // Java throws ClassCastException here.
    return (BuyCarInsuranceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_buy_car_insurance, root, attachToRoot, component);
  }
}
