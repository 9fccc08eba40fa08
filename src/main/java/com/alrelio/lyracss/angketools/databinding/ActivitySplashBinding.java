/*
 * Abstract data binding for a splash screen that exposes a RelativeLayout root and a FrameLayout
 * container as final fields. It declares no bindable variables, so it only gives typed access to
 * these views.
 */
package com.alrelio.lyracss.angketools.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final FrameLayout container;

  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.container = container;
  }
}
