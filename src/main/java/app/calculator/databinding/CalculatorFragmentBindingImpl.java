/*
 * Connects an AppSettings model to the calculator layout. setViewModel and the three LiveData
 * change handlers only set bits in mDirtyFlags, and the setter also requests a rebind.
 * executeBindings then takes and clears those bits under the lock. It re-reads and re-observes
 * only the LiveData whose bits are set, then writes the results to the views. The theme color goes
 * to the toolbar and root backgrounds, and the text color and background resource go to the
 * button. The flag mapping at the end of the class gives each bit's meaning.
 */
package app.calculator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrelio.lyracss.caculator.R;

public class CalculatorFragmentBindingImpl extends CalculatorFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot indexes in the array that mapBindings fills. Slots 0, 1 and 2
        // (root layout, toolbar, button) are not listed here, and the constructor clears the tags
        // on those views after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabs_cal, 3);
        sViewsWithIds.put(R.id.tab_base_cal, 4);
        sViewsWithIds.put(R.id.tab_science_cal, 5);
        sViewsWithIds.put(R.id.tab_voice_cal, 6);
        sViewsWithIds.put(R.id.cb_vibra, 7);
        sViewsWithIds.put(R.id.cb_ring, 8);
        sViewsWithIds.put(R.id.fragment_cal, 9);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public CalculatorFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 10 slots, indexes 0 to 9, matching the slot numbers used
        // in the map above and the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public CalculatorFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the local field count, one slot for each LiveData that executeBindings
        // registers (slots 0, 1 and 2).
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[9]
            , (com.google.android.material.tabs.TabItem) bindings[4]
            , (com.google.android.material.tabs.TabItem) bindings[5]
            , (com.google.android.material.tabs.TabItem) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            );
        this.button.setTag(null);
        this.toolbar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view after the tags on the mapped views have been
        // cleared.
        setRootTag(root);
        // Sets the all-bindings bit, so the first executeBindings pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all-bindings bit. Every mask that executeBindings tests (0x19, 0x1a,
                // 0x1c) includes it, so all three read-and-write groups run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the moment any bit is set until executeBindings copies and clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only brIdLow is accepted. Any other id returns false and leaves the binding unchanged,
        // and a value of the wrong type fails the cast with ClassCastException.
        if (com.alrelio.lyracss.caculator.CaculatorBindingConstants.brIdLow == variableId) {
            setViewModel((settings.AppSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable settings.AppSettings ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is the model bit, and it appears in all three masks. Replacing the model
            // therefore re-reads all three LiveData values and moves the observers to the new
            // model's LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.alrelio.lyracss.caculator.CaculatorBindingConstants.brIdLow);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the theme color, 1
        // the button text color and 2 the button background resource. Any other slot returns false
        // and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveData0((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelLiveData1((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelLiveData2((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLiveData0(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLiveData0, int fieldId) {
        // Only a brAll change sets the bit. Returning true tells the base class that the binding
        // is dirty and needs a rebind, while other field ids are ignored.
        if (fieldId == com.alrelio.lyracss.caculator.CaculatorBindingConstants.brAll) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLiveData1(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLiveData1, int fieldId) {
        if (fieldId == com.alrelio.lyracss.caculator.CaculatorBindingConstants.brAll) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLiveData2(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLiveData2, int fieldId) {
        if (fieldId == com.alrelio.lyracss.caculator.CaculatorBindingConstants.brAll) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means that a change arriving during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        settings.AppSettings viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelThemeColor = null;
        java.lang.Integer viewModelThemeColorGetValue = null;
        int viewModelThemeColorInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelButtonTextColor = null;
        int viewModelButtonTextColorInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelButtonBackgroundRes = null;
        int viewModelButtonBackgroundResInt = 0;

        // 0x1f is the union of all five flag bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines the theme color bit (0x1), the model bit (0x8) and the all-bindings
            // bit (0x10). If only the button text color changed (0x2), this block is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        viewModelThemeColor = viewModel.getThemeColor();
                    }
                    // This runs even when the model is null, passing null, which removes any
                    // observer that slot 0 holds on a previous model's LiveData.
                    updateLiveDataRegistration(0, viewModelThemeColor);


                    if (viewModelThemeColor != null) {
                        viewModelThemeColorGetValue = viewModelThemeColor.getValue();
                    }


                    // A missing value leaves the color at 0, which is a fully transparent ARGB
                    // int.
                    if (viewModelThemeColorGetValue != null) {
                        viewModelThemeColorInt = viewModelThemeColorGetValue;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        viewModelButtonTextColor = viewModel.getButtonTextColor();
                    }
                    updateLiveDataRegistration(1, viewModelButtonTextColor);


                        // safeUnbox turns a null LiveData or a null value into 0.
                        viewModelButtonTextColorInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonTextColor != null ? viewModelButtonTextColor.getValue() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        viewModelButtonBackgroundRes = viewModel.getButtonBackgroundRes();
                    }
                    updateLiveDataRegistration(2, viewModelButtonBackgroundRes);


                        viewModelButtonBackgroundResInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonBackgroundRes != null ? viewModelButtonBackgroundRes.getValue() : null);
            }
        }

        // Each write uses the same mask as its read, so a view is only touched when its value was
        // recomputed in this pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.button.setTextColor(viewModelButtonTextColorInt);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The int from getButtonBackgroundRes is passed on unchanged, and 0 when there is no
            // model or value.
            app.ui2.BindingAdapters.setBackgroundDrawable(this.button, viewModelButtonBackgroundResInt);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The theme color is turned into a ColorDrawable and applied to both the toolbar and
            // the root layout, so the two always share one color.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbar, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelThemeColorInt));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelThemeColorInt));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getThemeColor()
        flag 1 (0x2L): viewModel.getButtonTextColor()
        flag 2 (0x4L): viewModel.getButtonBackgroundRes()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): all bindings
    flag mapping end*/
}
