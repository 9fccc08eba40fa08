/*
 * Abstract data binding for the daily_record_frag layout: it exposes the layout's ten views as
 * final fields and holds two bindable variables, an AppSettings and a DailyRecordViewModel. A
 * concrete subclass passes the views into the constructor and implements the two setters, which
 * store the variables and schedule a rebind. Callers create an instance through the static inflate
 * methods. These hand the layout id to ViewDataBinding.inflateInternal and cast the result, and
 * the caller then sets the variables before a rebind uses them.
 */
package app.databinding;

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
import com.alrelio.lyracss.basecomponent.view.MyClassicsFooter;
import com.alrelio.lyracss.basecomponent.view.RecordRippleButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.recordvoice.DailyRecordViewModel;
import settings.AppSettings;

public abstract class DailyRecordFragBinding extends ViewDataBinding {
  @NonNull
  public final TextView totalText;

  @NonNull
  public final Button addButton;

  @NonNull
  public final Button editButton;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final MyClassicsFooter footer;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final RecordRippleButton rippleButton;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Assigned through setStats and stays null until a caller sets it.
   */
  @Bindable
  public AppSettings mViewModel;

  @Bindable
  public DailyRecordViewModel mRecordHandler;

  /**
   * _localFieldCount is the number of observable sources the subclass tracks; each view argument
   * is stored unchanged, so the subclass must pass them in this exact order.
   */
  public DailyRecordFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView totalText, Button addButton, Button editButton, Button deleteButton,
      MyClassicsFooter footer, Button clearButton, RecordRippleButton rippleButton,
      ImageButton backButton, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.totalText = totalText;
    this.addButton = addButton;
    this.editButton = editButton;
    this.deleteButton = deleteButton;
    this.footer = footer;
    this.clearButton = clearButton;
    this.rippleButton = rippleButton;
    this.backButton = backButton;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setStats(@Nullable AppSettings stats);

  public abstract void setRecordHandler(@Nullable DailyRecordViewModel recordHandler);

  @NonNull
  public static DailyRecordFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, so this overload is the one to call when no
    // custom component is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailyRecordFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot behaves as in LayoutInflater.inflate: when true the inflated view is added to
    // root.
    return (DailyRecordFragBinding) ViewDataBinding.inflateInternal(inflater, R.layout.daily_record_frag, root, attachToRoot, component);
  }
}
