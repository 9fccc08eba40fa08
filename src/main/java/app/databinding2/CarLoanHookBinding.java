/*
 * Concrete binding that colours an image-and-text row from an AppSettings model: the text's colour
 * follows the model's primary text colour LiveData, and the container's background follows its
 * item background colour LiveData. setModel and the LiveData observers set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes those bits, re-reads and re-registers only the
 * LiveData whose bits are set, and applies the colours. The bits are 0x1 for text colour data, 0x2
 * for background data, 0x4 when the model is replaced and 0x8 for full invalidation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garredor.mylife.R;

import binding.BR;
import settings.AppSettings;

public class CarLoanHookBinding extends ImageTextBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps the view with id car_loan_hook to slot 2 of the three-slot bindings array, and the
    // constructor passes that slot on as the image.
    sViewsWithIds.put(R.id.car_loan_hook, 2);
  }

  @NonNull
  public final RelativeLayout container;

  /**
   * Starts with every bit set, so the binding counts as pending until invalidateAll replaces the
   * value with 0x8.
   */
  public long mDirtyFlags = -1L;

  public CarLoanHookBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public CarLoanHookBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        );
    this.text.setTag(null);
    this.container = (RelativeLayout) bindings[0];
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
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
    if (BR.model == variableId) {
      setModel((AppSettings) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable AppSettings Model) {
    this.model = Model;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the LiveData that executeBindings registers in slot 0, which is the
        // primary text colour; slot 1 holds the item background colour.
        return onRateChanged((MutableLiveData<Integer>) object, fieldId);
      case 1 :
        return onAmountChanged((MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }
  public final boolean onRateChanged(MutableLiveData<Integer> viewLabelLiveData, int fieldId) {
    // Only a whole-object notification (BR._all) marks the binding dirty; any other field id is
    // ignored and reported as not handled.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onAmountChanged(MutableLiveData<Integer> viewBackgroundColorLiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are snapshotted and cleared under the lock, so a change that arrives during
      // binding sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewLabelColor = 0;
    AppSettings model = this.model;
    int viewBackgroundColorReset = 0;

    if ((dirtyFlags & 0xfL) != 0) {

        // 0xd covers 0x1, 0x4 and 0x8. For example, a primary text colour change (0x1) runs this
        // branch but not the 0xe one, so only the text colour is reset.
        if ((dirtyFlags & 0xdL) != 0) {
          LiveData<Integer> modelPrimaryTextColor = null;
          if (model != null) {
            modelPrimaryTextColor = model.getPrimaryTextColor();
          }
          updateLiveDataRegistration(0, modelPrimaryTextColor);

          // safeUnbox turns a null model, a null LiveData or a null value into 0.
          viewLabelColor = ViewDataBinding.safeUnbox(modelPrimaryTextColor != null ? modelPrimaryTextColor.getValue() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
          LiveData<Integer> modelviewBackgroundColorReset = null;
          Integer viewBackgroundColorResetGetValue = null;
          if (model != null) {
            modelviewBackgroundColorReset = model.getItemBackgroundColor();
          }
          updateLiveDataRegistration(1, modelviewBackgroundColorReset);

          viewBackgroundColorResetGetValue = modelviewBackgroundColorReset != null ? modelviewBackgroundColorReset.getValue() : null;
          // A null background value leaves the colour at 0, so the container gets a colour
          // drawable of 0.
          if (viewBackgroundColorResetGetValue != null) {
            viewBackgroundColorReset = viewBackgroundColorResetGetValue;
          }
        }
    }  
    if ((dirtyFlags & 0xdL) != 0) {
      this.text.setTextColor(viewLabelColor);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      ViewBindingAdapter.setBackground(this.container, Converters.convertColorToDrawable(viewBackgroundColorReset));
    }
  }
}
