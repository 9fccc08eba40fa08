/*
 * Holds a type-selection container and its text view, plus two bindable variables. A subclass
 * supplies the views through the constructor and implements setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garredor.mylife.models.TypeSelectBean;

import settings.AppSettings;

public abstract class TypeSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout typeContainer;

  @NonNull
  public final TextView typeText;

  @Bindable
  public AppSettings viewModel;

  /**
   * Unlike viewModel, typeSelect has no setter declared here; it starts null.
   */
  @Bindable
  public TypeSelectBean typeSelect;

  public TypeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout typeContainer, TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeContainer = typeContainer;
    this.typeText = typeText;
  }

  public abstract void setViewModel(@Nullable AppSettings viewModel);
}
