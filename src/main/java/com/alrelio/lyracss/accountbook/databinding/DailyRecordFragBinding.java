/*
 * Gives typed access to the views of the daily_record_frag layout and to two bindable variables, a
 * ThemeViewModel called stats and a DailyRecordViewModel. A subclass passes the ten views into the
 * constructor, where they are kept in final fields, and implements the two abstract setters that
 * feed the variables into its binding logic. The static inflate methods inflate that layout and
 * return the binding instance created for it.
 */
package com.alrelio.lyracss.accountbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrelio.lyracss.accountbook.R;
import com.alrelio.lyracss.accountbook.viewmodel.DailyRecordViewModel;
import com.alrelio.lyracss.basecomponent.view.MyClassicsFooter;
import com.alrelio.lyracss.basecomponent.view.RecordRippleButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import theme.ThemeViewModel;

public abstract class DailyRecordFragBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final MyClassicsFooter footer;

  @NonNull
  public final Button editButton;

  @NonNull
  public final RecordRippleButton recordButton;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The setStats setter in the subclass is expected to store the value here, just as setViewModel
   * stores into mViewModel.
   */
  @Bindable
  public ThemeViewModel mStats;

  @Bindable
  public DailyRecordViewModel mViewModel;

  public DailyRecordFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, Button backButton, Button saveButton, Button deleteButton,
      MyClassicsFooter footer, Button editButton, RecordRippleButton recordButton,
      ImageButton menuButton, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
    // _localFieldCount is handed straight to the superclass and is not checked here.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.backButton = backButton;
    this.saveButton = saveButton;
    this.deleteButton = deleteButton;
    this.footer = footer;
    this.editButton = editButton;
    this.recordButton = recordButton;
    this.menuButton = menuButton;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setStats(@Nullable ThemeViewModel stats);

  @NonNull
  public static DailyRecordFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The two-argument form delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(@Nullable DailyRecordViewModel viewModel);

  @Deprecated
  @NonNull
  public static DailyRecordFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this method can only produce a binding for
    // daily_record_frag.
    return ViewDataBinding.<DailyRecordFragBinding>inflateInternal(inflater, R.layout.daily_record_frag, root, attachToRoot, component);
  }
}
