/*
 * Abstract data binding for a help screen that exposes its toolbar, container layout, tips text
 * view and web view as final fields, plus a bindable AppSettings view model. The constructor hands
 * the binding component, root view and local field count to ViewDataBinding.
 * ActivityHelpBindingImpl implements setViewModel to store the model and schedule a rebind.
 */
package com.alrelio.lyracss.angketools.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import settings.AppSettings;

public abstract class ActivityHelpBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tipsView;

  @NonNull
  public final WebView webView;

  @Bindable
  public AppSettings mViewModel;

  public ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, RelativeLayout container, TextView tipsView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.container = container;
    this.tipsView = tipsView;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable AppSettings viewModel);
}
