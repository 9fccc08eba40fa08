/*
 * Abstract data binding for a main screen that holds a drawer layout, a content frame and a
 * navigation view as final fields, plus a bindable AppSettings view model. Its static inflate
 * methods build the binding through ViewDataBinding.inflateInternal from a numeric layout
 * resource, with no parent and without attaching. ActivityMainBindingImpl supplies setViewModel.
 */
package com.alrelio.lyracss.angketools.databinding;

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

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final NavigationView navigationView;

  @Bindable
  public AppSettings mViewModel;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, FrameLayout contentFrame, NavigationView navigationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.contentFrame = contentFrame;
    this.navigationView = navigationView;
  }

  public abstract void setViewModel(@Nullable AppSettings viewModel);

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with whatever component DataBindingUtil holds as its
    // default, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the returned root view is not attached to any
    // parent, so the caller must add it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, 2131492934, null, false, component);
  }
}
