/*
 * Binds the container's background to the background colour LiveData of an AppSettings model.
 * setViewModel and LiveData change callbacks set bits in mDirtyFlags and lead to a rebind.
 * executeBindings takes and clears those bits under the lock, fetches the LiveData from the
 * current model, re-registers it as observed field 0, and paints the RelativeLayout root with a
 * ColorDrawable of its value, or of 0 when there is none.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class ToolbarWebBindingImpl extends ToolbarWebBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The three id-mapped views take slots 1 to 3; the RelativeLayout root, with no entry here, is
    // slot 0 of the four-slot array.
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.tips, 2);
    sViewsWithIds.put(R.id.subtitle, 3);
  }
  // dirty flag
  public  long mDirtyFlags = -1L;

  public ToolbarWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ToolbarWebBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0, the root, becomes container, while slots 1, 2 and 3 are cast to Toolbar, TextView
    // and WebView in that order, so each id's slot must hold a view of that type.
    super(bindingComponent, root, 1
        , (Toolbar) bindings[1]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[2]
        , (WebView) bindings[3]
        );
    // Clears the root's marker tag after mapping.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the sourceless 0x4 bit is set, which passes the 0x7 mask, so the first pass reads
        // the model and paints the container.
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
    // Only id 188 is recognised and cast to AppSettings; other ids return false.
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
      // Bit 0x2 makes the next pass call getBackgroundColor on the new model, replacing the
      // previous LiveData in slot 0.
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
        // Observed slot 0 is the background colour LiveData registered in executeBindings.
        return onChangeViewModelData((MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelData(MutableLiveData<Integer> ViewModelData, int fieldId) {
    switch (fieldId) {
      // Field id 0 means the LiveData's value changed; setting 0x1 and returning true lets the
      // base class schedule a pass, and other ids are ignored.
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
    // Reading and zeroing under one lock keeps any bit set during this pass for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer viewModelDataGet = null;
    LiveData<java.lang.Integer> viewModelData = null;
    AppSettings viewModel = mViewModel;
    // a missing colour value falls back to 0
    int backgroundColor = 0;

    // For example, a LiveData update sets 0x1, and 0x1 & 0x7 = 1, so the colour is read again; the
    // three bits share one branch.
    if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
          // read viewModel.getBackgroundColor()
          viewModelData = viewModel.getBackgroundColor();
        }
        // This runs even with a null model, leaving slot 0 without a LiveData so the old model's
        // LiveData stops triggering passes.
        updateLiveDataRegistration(0, viewModelData);

        if (viewModelData != null) {
          // read viewModel.getBackgroundColor().getValue()
          viewModelDataGet = viewModelData.getValue();
        }
        // The null check guards the unboxing while the LiveData holds no value yet.
        if (viewModelDataGet != null) {
          backgroundColor = viewModelDataGet;
        }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {
      // With no model or no value, this paints ColorDrawable(0), which is fully transparent.
      ViewBindingAdapter.setBackground(this.container, Converters.convertColorToDrawable(backgroundColor));
    }
  }
  // flag mapping
    // flag 0 (0x1L): viewModel.getBackgroundColor()
    // flag 1 (0x2L): viewModel
    // flag 2 (0x4L): null
  // flagMapping end
}
