/*
 * Holds typed references to a framed input's container, label, edit field and unit text, plus a
 * bindable AppSettings. A concrete subclass supplies the views through the constructor and
 * implements setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import settings.AppSettings;

public abstract class FrameEditTextBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final TextView unitText;

  /**
   * Starts null and is written only through setViewModel, which a subclass implements.
   */
  @Bindable
  public AppSettings viewModel;

  public FrameEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, TextView labelText, EditText inputEdit, TextView unitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.labelText = labelText;
    this.inputEdit = inputEdit;
    this.unitText = unitText;
  }

  public abstract void setViewModel(@Nullable AppSettings viewModel);
}
