/*
 * Holds a Toolbar, a RelativeLayout container, a TextView and a WebView for a layout, plus an
 * AppSettings view model. A subclass extracts the views from the inflated hierarchy, passes them
 * to the constructor and implements setViewModel; the subclass in this package uses the model's
 * background colour on the container.
 */
package app.databinding3;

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

public abstract class ToolbarWebBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView textView;

  @NonNull
  public final WebView webView;

  @Bindable
  public AppSettings mViewModel;

  public ToolbarWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, RelativeLayout container, TextView textView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.container = container;
    this.textView = textView;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable AppSettings viewModel);
}
