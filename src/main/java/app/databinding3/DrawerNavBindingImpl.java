/*
 * Binds the drawer's background to the theme colour LiveData of an AppSettings model. setViewModel
 * and LiveData change callbacks each set a bit in mDirtyFlags and lead to a rebind.
 * executeBindings takes and clears those bits under the lock, fetches the LiveData from the
 * current model, re-registers it as observed field 0, and paints the drawer with a ColorDrawable
 * of its value. The bit names are listed in the flag mapping at the end.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alrelio.lyracss.asr.engine.R;
import com.google.android.material.navigation.NavigationView;

import settings.AppSettings;

public class DrawerNavBindingImpl extends DrawerNavBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The DrawerLayout root is slot 0; frame and nav_view take slots 1 and 2 of the three-slot
    // array.
    sViewsWithIds.put(R.id.frame, 1);
    sViewsWithIds.put(R.id.nav_view, 2);
  }
  // dirty flag
  public  long mDirtyFlags = -1L;

  public DrawerNavBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public DrawerNavBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observable slot, which executeBindings uses for the theme colour
    // LiveData.
    super(bindingComponent, root, 1
        , (DrawerLayout) bindings[0]
        , (FrameLayout) bindings[1]
        , (NavigationView) bindings[2]
        );
    // Clears the root's marker tag once mapBindings has found it.
    this.drawer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the sourceless 0x4 bit is set, yet it passes the 0x7 mask, so the first pass still
        // reads the model and paints the drawer.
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
    // Id 188 is the only recognised variable and its value is cast to AppSettings; other ids
    // return false.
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
      // the old model's registration.
      mDirtyFlags |= 0x2L;
    }
    // Announces the bindable model change under the same id that setVariable accepts.
    notifyPropertyChanged(188);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only observed field, the one registered by updateLiveDataRegistration(0,
        // ...).
        return onChangeViewModelData((MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelData(MutableLiveData<Integer> ViewModelData, int fieldId) {
    switch (fieldId) {
      // Field id 0 is a change of the LiveData's whole value; setting 0x1 and returning true tells
      // the base class the binding needs a new pass. Other field ids are ignored.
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
    // Reading and zeroing the flags together under the lock means a bit set while this pass runs
    // stays in mDirtyFlags for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer viewModelDataGet = null;
    LiveData<java.lang.Integer> viewModelData = null;
    AppSettings viewModel = mViewModel;
    // a missing colour value falls back to 0
    int themeColor = 0;

    // Any of the three bits leads to a full re-read; for example, a LiveData update sets 0x1, and
    // 0x1 & 0x7 = 1, so the colour is fetched again.
    if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
          // read viewModel.getThemeColor()
          viewModelData = viewModel.getThemeColor();
        }
        // This runs even with a null model, so slot 0 then holds no LiveData and a previous
        // model's LiveData no longer triggers rebinds.
        updateLiveDataRegistration(0, viewModelData);

        if (viewModelData != null) {
          // read viewModel.getThemeColor().getValue()
          viewModelDataGet = viewModelData.getValue();
        }
        // Unboxing only after this check avoids a NullPointerException while the LiveData holds no
        // value yet.
        if (viewModelDataGet != null) {
          themeColor = viewModelDataGet;
        }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {
      // When no colour is available this paints ColorDrawable(0), an ARGB value that is fully
      // transparent.
      ViewBindingAdapter.setBackground(this.drawer, Converters.convertColorToDrawable(themeColor));
    }
  }
  // flag mapping
    // flag 0 (0x1L): viewModel.getThemeColor()
    // flag 1 (0x2L): viewModel
    // flag 2 (0x4L): null
  // flagMapping end
}
