/*
 * Keeps the header row of a per-city list colored from an AppSettings view model. setVariable or
 * setViewModel raises a dirty bit and asks for a rebind. executeBindings then reads four
 * MutableLiveData colors, observes each in LiveData slots 0 to 3, and applies their values to the
 * header layout, the header text and nine city texts. When an observed color changes,
 * onFieldChange raises that color's bit, so the next pass re-reads and re-applies only that color.
 * All pending work is held in the one mDirtyFlags bit set, guarded by synchronizing on the
 * binding.
 */
package com.garredor.mylife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import binding.BR;
import settings.AppSettings;

/**
 * Applies four AppSettings colors to a header row. headerBackgroundColor sets the header layout
 * background, headerTextColor sets the header text color, and backgroundDivider sets the header
 * text's background. mainColor sets the text color of all nine city texts.
 */
public class AdapterPersonTaxCityItemHeaderBindingImpl extends AdapterPersonTaxCityItemHeaderBinding  {

    /**
     * Null because no layout is included into this one, so mapBindings gets no include table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view is found by its binding tag and none is looked up by resource
     * id alone.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final RelativeLayout headerLayout;
    /**
     * Filled from slot 1 of the bindings array. It takes both the header text color and, as its
     * background, the divider color.
     */
    @NonNull
    public final TextView headerTextView;
    // Dirty flag
    public long mDirtyFlags = -1L;

    /**
     * Walks root for 11 tagged views, slots 0 to 10, and hands the resulting array to the
     * three-argument constructor.
     */
    public AdapterPersonTaxCityItemHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Slots 2 to 10 go to the superclass constructor in the order its parameters expect. Slot 0 is
     * the header layout and slot 1 the header text. The 4 matches the four LiveData slots that
     * onFieldChange and updateLiveDataRegistration use.
     */
    public AdapterPersonTaxCityItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4,
                (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[10]
        );
        // Clears the binding tags that mapBindings matched on, so the views no longer carry
        // binding markers.
        this.cityText1.setTag(null);
        this.cityText2.setTag(null);
        this.cityText3.setTag(null);
        this.cityText4.setTag(null);
        this.cityText5.setTag(null);
        this.cityText6.setTag(null);
        this.cityText7.setTag(null);
        this.cityText8.setTag(null);
        this.cityText9.setTag(null);
        this.headerLayout = (RelativeLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.headerTextView = (TextView) bindings[1];
        this.headerTextView.setTag(null);
        // Attaches this binding to the root view, so the library can later find the binding from
        // that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings. Until that pass runs,
        // the views keep whatever colors the layout gave them.
        invalidateAll();
    }


    /**
     * Replaces the flags rather than ORing into them, which also overwrites the -1 the field
     * starts with. The single bit 0x20 is enough, because each mask in executeBindings (0x31,
     * 0x32, 0x34, 0x38) includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, for example between a color change or setViewModel and the next
     * executeBindings, which resets the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Handles only BR.viewModel, and returns false for any other id without touching the binding.
     * A non-null value that is not an AppSettings throws ClassCastException at the cast.
     */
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
     * Null is accepted: the next pass then removes all four LiveData observers and applies color
     * 0, which is fully transparent, to every bound view. Bit 0x10 is in all four masks, so any
     * new view model re-reads every color.
     */
    public void setViewModel(@Nullable AppSettings ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies callbacks registered on this binding for BR.viewModel; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The slot number is the first argument that executeBindings passed to
     * updateLiveDataRegistration for that color. Returning true tells the library the binding is
     * dirty and needs a rebind, while an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFirstLiveDataChanged((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onSecondLiveDataChanged((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onThirdLiveDataChanged((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onFourthLiveDataChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, the header background color. Only BR.__all sets bit 0x1 and returns true; any other
     * field id returns false, so no rebind follows.
     */
    public final boolean onFirstLiveDataChanged(MutableLiveData<Integer> LiveData, int fieldId) {
        if (fieldId == BR.__all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, the header text color, bit 0x2, under the same rule as slot 0.
     */
    public final boolean onSecondLiveDataChanged(MutableLiveData<Integer> LiveData, int fieldId) {
        if (fieldId == BR.__all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, the main color shared by the nine city texts, bit 0x4.
     */
    public final boolean onThirdLiveDataChanged(MutableLiveData<Integer> LiveData, int fieldId) {
        if (fieldId == BR.__all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, the divider color used as the header text background, bit 0x8.
     */
    public final boolean onFourthLiveDataChanged(MutableLiveData<Integer> LiveData, int fieldId) {
        if (fieldId == BR.__all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives while views are
        // being updated sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        AppSettings viewModel = this.viewModel;
        // viewModel.headerBackgroundColor
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHeaderBackgroundColor = null;
        // viewModel.headerBackgroundColor.getValue()
        java.lang.Integer viewModelHeaderBackgroundColorGetValue = null;
        int viewModelHeaderBackgroundColorGetValueInt = 0;
        // viewModel.headerTextColor
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHeaderTextColor = null;
        // viewModel.headerTextColor.getValue()
        java.lang.Integer viewModelHeaderTextColorGetValue = null;
        int viewModelHeaderTextColorGetValueInt = 0;
        // viewModel.mainColor
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMainColor = null;
        // viewModel.mainColor.getValue()
        java.lang.Integer viewModelMainColorGetValue = null;
        int viewModelMainColorGetValueInt = 0;
        // viewModel.backgroundDivider
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelBackgroundDivider = null;
        // viewModel.backgroundDivider.getValue()
        java.lang.Integer viewModelBackgroundDividerGetValue = null;
        int viewModelBackgroundDividerGetValueInt = 0;


        // 0x3f is the union of all six bits. Locals keep their null or 0 defaults when a block is
        // skipped, but each apply block below tests the same mask as the read block that fills its
        // value, so no unread default reaches a view.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs when the header background color, the view model or everything is dirty.
            // Example: setViewModel sets 0x10, and 0x10 & 0x31 is nonzero, so this color is
            // re-read.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerBackgroundColor
                        viewModelHeaderBackgroundColor = viewModel.getHeaderBackgroundColor();
                    }
                    // Moves the slot 0 observer onto the current LiveData and drops any previous
                    // one. With no view model it passes null, which just removes the observer.
                    updateLiveDataRegistration(0, viewModelHeaderBackgroundColor);


                // A missing LiveData and a LiveData holding null both end as color 0 through the
                // ternary below.
                if (viewModelHeaderBackgroundColor != null) {
                    // read viewModel.headerBackgroundColor.getValue()
                    viewModelHeaderBackgroundColorGetValue = viewModelHeaderBackgroundColor.getValue();
                }
                // read viewModelHeaderBackgroundColorGetValue != null ? viewModelHeaderBackgroundColorGetValue : 0
                viewModelHeaderBackgroundColorGetValueInt = (viewModelHeaderBackgroundColorGetValue != null ? viewModelHeaderBackgroundColorGetValue : 0);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerTextColor
                        viewModelHeaderTextColor = viewModel.getHeaderTextColor();
                    }
                    updateLiveDataRegistration(1, viewModelHeaderTextColor);


                if (viewModelHeaderTextColor != null) {
                    // read viewModel.headerTextColor.getValue()
                    viewModelHeaderTextColorGetValue = viewModelHeaderTextColor.getValue();
                }
                // safeUnbox turns a null Integer into 0, the same result as the explicit ternary
                // used for the two background colors.
                viewModelHeaderTextColorGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHeaderTextColorGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mainColor
                        viewModelMainColor = viewModel.getMainColor();
                    }
                    // Slot 2 feeds all nine city texts at once.
                    updateLiveDataRegistration(2, viewModelMainColor);


                if (viewModelMainColor != null) {
                    // read viewModel.mainColor.getValue()
                    viewModelMainColorGetValue = viewModelMainColor.getValue();
                }
                viewModelMainColorGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMainColorGetValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backgroundDivider
                        viewModelBackgroundDivider = viewModel.getBackgroundDivider();
                    }
                    // Slot 3 ends up as the header text's background, not its text color.
                    updateLiveDataRegistration(3, viewModelBackgroundDivider);


                if (viewModelBackgroundDivider != null) {
                    // read viewModel.backgroundDivider.getValue()
                    viewModelBackgroundDividerGetValue = viewModelBackgroundDivider.getValue();
                }
                // read viewModelBackgroundDividerGetValue != null ? viewModelBackgroundDividerGetValue : 0
                viewModelBackgroundDividerGetValueInt = (viewModelBackgroundDividerGetValue != null ? viewModelBackgroundDividerGetValue : 0);
            }
        }
        // Example: if only the main color changed, the flags are 0x4, and this is the only apply
        // block whose mask matches, so the header views are left alone.
        if ((dirtyFlags & 0x34L) != 0) {

            this.cityText1.setTextColor(viewModelMainColorGetValueInt);
            this.cityText2.setTextColor(viewModelMainColorGetValueInt);
            this.cityText3.setTextColor(viewModelMainColorGetValueInt);
            this.cityText4.setTextColor(viewModelMainColorGetValueInt);
            this.cityText5.setTextColor(viewModelMainColorGetValueInt);
            this.cityText6.setTextColor(viewModelMainColorGetValueInt);
            this.cityText7.setTextColor(viewModelMainColorGetValueInt);
            this.cityText8.setTextColor(viewModelMainColorGetValueInt);
            this.cityText9.setTextColor(viewModelMainColorGetValueInt);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // convertColorToDrawable wraps the int in a ColorDrawable before setBackground. A 0
            // from a missing value gives a transparent background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.headerLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelHeaderBackgroundColorGetValueInt));
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The divider color becomes the header text's background drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.headerTextView, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelBackgroundDividerGetValueInt));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.headerTextView.setTextColor(viewModelHeaderTextColorGetValueInt);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.headerBackgroundColor
        flag 1 (0x2L): viewModel.headerTextColor
        flag 2 (0x4L): viewModel.mainColor
        flag 3 (0x8L): viewModel.backgroundDivider
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
