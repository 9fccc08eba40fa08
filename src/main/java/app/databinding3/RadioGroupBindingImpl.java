/*
 * Wires the radio-group layout's views into the base fields and runs binding passes that change
 * nothing. The static id table puts the four child views in slots 1 to 4 of the array that
 * mapBindings fills, and the root LinearLayout takes slot 0. The constructor casts each slot to
 * its field. The dirty flag only records that a pass is pending.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alrelio.lyracss.asr.engine.R;

import com.alrelio.lyracss.angketools.MultiLineRadioGroup;

public class RadioGroupBindingImpl extends RadioGroupBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each slot number here must match the index cast in the constructor; for example, radio_group
    // goes to slot 2, which is cast to MultiLineRadioGroup.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.radio_group, 2);
    sViewsWithIds.put(R.id.text2, 3);
    sViewsWithIds.put(R.id.button3, 4);
  }
  // dirty flag
  public  long mDirtyFlags = -1L;

  public RadioGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public RadioGroupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 observable slots, since nothing here is watched for changes.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (Button) bindings[4]
        , (MultiLineRadioGroup) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        );
    // Clears the root's marker tag after mapping.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit marks a pending pass; executeBindings resets it to 0.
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
    // Accepts any id and value, stores nothing and reports the variable as set.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the pending flag under the lock that invalidateAll also uses.
      mDirtyFlags = 0;
    }
    // batch finished
  }
}
