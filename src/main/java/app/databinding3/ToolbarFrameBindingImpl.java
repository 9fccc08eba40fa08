/*
 * Binds the toolbar's background to the theme colour LiveData of an AppSettings model, inside a
 * LinearLayout root. setViewModel and LiveData change callbacks set bits in mDirtyFlags and lead
 * to a rebind. executeBindings takes and clears those bits under the lock, fetches the LiveData
 * from the current model, re-registers it as observed field 0, and paints the toolbar with a
 * ColorDrawable of its value, or of 0 when there is none.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alrelio.lyracss.asr.engine.R;

import settings.AppSettings;

public class ToolbarFrameBindingImpl extends ToolbarFrameBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The toolbar has no entry here yet still fills slot 1 of the array; container takes slot 2
    // and the root takes slot 0.
    sViewsWithIds.put(R.id.container, 2);
  }
  // views
  @NonNull
  public final LinearLayout mboundView0;
  // dirty flag
  public  long mDirtyFlags = -1L;

  public ToolbarFrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ToolbarFrameBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves the single observable slot used for the theme colour LiveData.
    super(bindingComponent, root, 1
        , (Toolbar) bindings[1]
        , (FrameLayout) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the marker tags of both the root and the toolbar after mapping.
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the sourceless 0x4 bit is set, which still passes the 0x7 mask, so the first pass
        // reads the model and paints.
        mDirtyFlags = 0x4L;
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
    // Only id 188 is recognised, and its value is cast to AppSettings; other ids return false.
    if (188 == variableId) {
      setViewModel((AppSettings) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable AppSettings ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 makes the next pass call getThemeColor on the new model, so its LiveData replaces
      // the old registration in slot 0.
      mDirtyFlags |= 0x2L;
    }
    // Announces the model change under the id that setVariable accepts.
    notifyPropertyChanged(188);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Observed slot 0 is the theme colour LiveData registered in executeBindings.
        return onChangeViewModelData((MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelData(MutableLiveData<Integer> ViewModelData, int fieldId) {
    switch (fieldId) {
      // Field id 0 means the LiveData's value changed; setting 0x1 and returning true makes the
      // base class schedule a new pass, and other ids are ignored.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset happen together under the lock, so a bit set during this pass stays in
    // mDirtyFlags for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer viewModelDataGet = null;
    LiveData<java.lang.Integer> viewModelData = null;
    AppSettings viewModel = mViewModel;
    // a missing colour value falls back to 0
    int themeColor = 0;

    // For example, after setViewModel the flags hold 0x2, and 0x2 & 0x7 = 2, so the LiveData is
    // fetched again from the new model.
    if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
          // read viewModel.getThemeColor()
          viewModelData = viewModel.getThemeColor();
        }
        // This runs with a null model as well, leaving slot 0 without a LiveData, so the old
        // model's LiveData no longer triggers passes.
        updateLiveDataRegistration(0, viewModelData);

        if (viewModelData != null) {
          // read viewModel.getThemeColor().getValue()
          viewModelDataGet = viewModelData.getValue();
        }
        // Unboxing only after this check avoids a NullPointerException while the LiveData has no
        // value.
        if (viewModelDataGet != null) {
          themeColor = viewModelDataGet;
        }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {
      // Paints the toolbar even with no model, using ColorDrawable(0), a fully transparent ARGB
      // colour.
      ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(themeColor));
    }
  }
  // flag mapping
    // flag 0 (0x1L): viewModel.getThemeColor()
    // flag 1 (0x2L): viewModel
    // flag 2 (0x4L): null
  // flagMapping end
}
