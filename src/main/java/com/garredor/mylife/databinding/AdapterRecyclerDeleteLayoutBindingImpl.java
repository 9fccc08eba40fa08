/*
 * Colors the title text of a list row with the mainColor of an AppSettings view model.
 * setViewModel or setVariable raises a dirty bit and requests a rebind. executeBindings then
 * observes mainColor's LiveData in slot 0 and applies its value to titleText. A later change to
 * that LiveData comes back through onFieldChange, which raises bit 0x1 for the next pass.
 */
package com.garredor.mylife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import binding.BR;
import settings.AppSettings;

public class AdapterRecyclerDeleteLayoutBindingImpl extends AdapterRecyclerDeleteLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    // Dirty flag
    public long mDirtyFlags = -1L;

    /**
     * Walks root for two tagged views: slot 0 is the root layout and slot 1 the title text.
     */
    public AdapterRecyclerDeleteLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    /**
     * 1 is the number of LiveData slots, used only for mainColor. The constructor ends by
     * invalidating everything, so the title is colored on the first pass.
     */
    public AdapterRecyclerDeleteLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (TextView) bindings[1]
        );
        this.titleText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    /**
     * Each of the three bits (0x1, 0x2, 0x4) lies inside mask 0x7, so setting 0x4 alone is enough
     * to re-read and re-apply mainColor.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
    if (BR.viewModel == variableId) {
        setViewModel((AppSettings) variable);
    }
    else {
        variableSet = false;
    }
            return variableSet;
    }

    /**
     * Null is allowed. The next pass then drops the slot 0 observer and sets the title color to 0,
     * which is transparent.
     */
    public void setViewModel(@Nullable AppSettings ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed field; any other slot returns false and requests no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLiveDataChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR.__all marks bit 0x1 and returns true; any other field id is ignored.
     */
    public final boolean onLiveDataChanged(MutableLiveData<Integer> LiveData, int fieldId) {
        if (fieldId == BR.__all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so a change arriving during this
        // pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.mainColor.getValue()
        java.lang.Integer viewModelMainColorGetValue = null;
        // viewModel
        AppSettings viewModel = this.viewModel;
        // viewModel.mainColor
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMainColor = null;
        // viewModelMainColorGetValue
        int viewModelMainColorGetValueInt = 0;


        if ((dirtyFlags & 0x7L) != 0) {


            // The inner test repeats the outer mask 0x7, because the title's only value,
            // mainColor, depends on every bit.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mainColor
                        viewModelMainColor = viewModel.getMainColor();
                    }
                    // Re-registers slot 0 on whatever mainColor LiveData the current view model
                    // returns. With no view model it passes null, and the observer is removed.
                    updateLiveDataRegistration(0, viewModelMainColor);


                if (viewModelMainColor != null) {
                    // read viewModel.mainColor.getValue()
                    viewModelMainColorGetValue = viewModelMainColor.getValue();
                }
                // read viewModel.mainColor.getValue() != null ? viewModel.mainColor.getValue() : 0
                viewModelMainColorGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMainColorGetValue);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox maps a null color to 0, so an unset mainColor leaves the title text
            // transparent.
            this.titleText.setTextColor(viewModelMainColorGetValueInt);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mainColor
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
