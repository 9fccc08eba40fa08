/*
 * Holds the views of a layout whose root is a DrawerLayout, together with a FrameLayout, a
 * NavigationView and an AppSettings view model. The static inflate methods build it through the
 * data binding runtime from a fixed layout id and cast the result. The subclass implements
 * setViewModel and uses the model's theme colour as the drawer background.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import settings.AppSettings;

public abstract class DrawerNavBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final NavigationView navView;

  @Bindable
  public AppSettings mViewModel;

  public DrawerNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawer, FrameLayout frame, NavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawer = drawer;
    this.frame = frame;
    this.navView = navView;
  }

  public abstract void setViewModel(@Nullable AppSettings viewModel);

  @NonNull
  public static DrawerNavBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the runtime's default component, which is null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrawerNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller places the returned root view itself.
    return (DrawerNavBinding) ViewDataBinding.inflateInternal(inflater, 2131492934, null, false, component);
  }
}
