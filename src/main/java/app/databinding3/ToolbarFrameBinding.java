/*
 * Holds a Toolbar, a FrameLayout container and an AppSettings view model for a layout. The
 * subclass passes both views to the constructor and implements setViewModel, using the model's
 * theme colour on the toolbar.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import settings.AppSettings;

public abstract class ToolbarFrameBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout container;

  @Bindable
  public AppSettings mViewModel;

  public ToolbarFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.container = container;
  }

  public abstract void setViewModel(@Nullable AppSettings viewModel);
}
