/*
 * Pulls the four views of the two-button layout out of the inflated hierarchy and runs a binding
 * pass that drives no view property. mapBindings fills an array using the static id table, and the
 * constructor casts each slot into the base class fields. The dirty flag only records whether a
 * pass is pending: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrelio.lyracss.asr.engine.R;

import settings.AppSettings;

public class ButtonsTextBindingImpl extends ButtonsTextBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 belongs to the root, so the id table starts at slot 1; the size 5 given to mapBindings
   * covers slots 0 to 4.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.view2, 2);
    sViewsWithIds.put(R.id.ok, 3);
    sViewsWithIds.put(R.id.cancel, 4);
  }
  // views
  @NonNull
  public final FrameLayout mboundView0;
  // dirty flag
  public  long mDirtyFlags = -1L;

  public ButtonsTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ButtonsTextBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[4]
        , (Button) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the marker tag the runtime used to locate the root, leaving the view's tag free for
    // other use.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the flag with no source; any nonzero value makes hasPendingBindings return
        // true until executeBindings runs.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 188 is recognised, and its value is cast to AppSettings, so a value of another type
    // throws ClassCastException; every other id returns false.
    if (188 == variableId) {
      setViewModel((AppSettings) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable AppSettings ViewModel) {
    // Stores the reference only; executeBindings reads nothing from the model, so no flag is set
    // and no rebind is requested here.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change can be relevant.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing under the lock keeps hasPendingBindings consistent with a concurrent
        // invalidateAll.
        mDirtyFlags = 0;
    }
    // batch finished
  }

  // flag mapping
    // flag 0 (0x1L): viewModel
    // flag 1 (0x2L): null
  // flagMapping end
}
