/*
 * Abstract binding base that holds a bindable settings model and an included title bar binding;
 * concrete subclasses bind the views and implement setModel.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import settings.AppSettings;

public abstract class BaseItemBinding extends ViewDataBinding {
  @Bindable
  public AppSettings model;

  @NonNull
  public final TitleBarBinding includedTitle;

  public BaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBinding includedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fixed at construction; CommonTitleBinding passes the binding of its included title layout
    // here.
    this.includedTitle = includedTitle;
  }

  public abstract void setModel(@Nullable AppSettings model);
}
