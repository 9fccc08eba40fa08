/*
 * Pulls the views of a layout with a FrameLayout root out of the inflated hierarchy and runs
 * binding passes that drive nothing. mapBindings fills a three-slot array using the id table. The
 * constructor casts slots 1 and 2 into the base class's RelativeLayout and FrameLayout fields and
 * keeps slot 0 as the root, and the dirty flag only records that a pass is pending.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrelio.lyracss.asr.engine.R;

public class RelativeFrameBindingImpl extends RelativeFrameBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // root_frame fills slot 1, which the constructor casts to RelativeLayout; frame fills slot 2.
    sViewsWithIds.put(R.id.root_frame, 1);
    sViewsWithIds.put(R.id.frame, 2);
  }
  // views
  @NonNull
  public final FrameLayout mboundView0;
  // dirty flag
  public  long mDirtyFlags = -1L;

  public RelativeFrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public RelativeFrameBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[1]
        , (FrameLayout) bindings[2]
        );
    // The root has no id entry and sits in slot 0; only this class keeps a field for it.
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the root's marker tag so the view's tag is free afterwards.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings true until executeBindings runs.
        mDirtyFlags = 0x1L;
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
    // Accepts any id without storing a value.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the flag under the same lock invalidateAll uses.
      mDirtyFlags = 0;
    }
    // batch finished
  }
}
