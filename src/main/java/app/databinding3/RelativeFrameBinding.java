/*
 * Holds a RelativeLayout container and a FrameLayout taken from an inflated layout, set once by a
 * subclass constructor; no bindable variable or inflate helper is declared.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeFrameBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrameLayout frame;

  public RelativeFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, FrameLayout frame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.frame = frame;
  }
}
