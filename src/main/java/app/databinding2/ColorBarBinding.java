/*
 * Binds a bar of three texts and three dividers to three integer LiveData colors from an
 * AppSettings view model. It inherits the text views and the viewModel field from
 * SummaryTextBinding and adds the container and the dividers. Each color source has a dirty bit
 * and an observer slot, and setters and LiveData changes set those bits. executeBindings takes and
 * clears the bits under lock, re-reads the dirty sources and repaints only their views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import binding.BR;
import settings.AppSettings;

public class ColorBarBinding extends SummaryTextBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id, so every entry in the bindings array is read by position.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final android.view.View divider1;
    @NonNull
    public final android.view.View divider2;
    @NonNull
    public final android.view.View divider3;

    public ColorBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven entries, 0 to 6. Entry 0 is the container, entries 1, 3 and 5
        // are the texts, and entries 2, 4 and 6 are the dividers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ColorBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots, 0 to 2, match onFieldChange and the updateLiveDataRegistration
        // calls. The base takes its texts in order, so bindings[5] becomes titleText, bindings[3]
        // valueText and bindings[1] unitText.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.unitText.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.divider1 = (android.view.View) bindings[2];
        this.divider1.setTag(null);
        this.divider2 = (android.view.View) bindings[4];
        this.divider2.setTag(null);
        this.divider3 = (android.view.View) bindings[6];
        this.divider3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the invalidate bit, so the
        // first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 (flag 4) lies inside all three source masks 0x19, 0x1a and 0x1c, so it
                // alone refreshes everything.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout accepts; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((AppSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AppSettings ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) is in all three source masks. The next pass therefore re-reads
            // getColor, getColorText and getColorFlag from the new model and re-registers their
            // slots.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the getColor LiveData, slot 1 getColorText and slot 2 getColorFlag; an unknown
        // slot returns false.
        switch (localFieldId) {
        case 0 :
            return onChangeModelColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        case 1 :
            return onChangeModelTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        case 2 :
            return onChangeModelFlag((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelColor, int fieldId) {
        // Only an all-fields change marks the slot dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelTextColor, int fieldId) {
        // Same rule for slot 1, which sets flag 1.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelFlag(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelFlag, int fieldId) {
        if (fieldId == BR._all) {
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
            // Snapshot and clear happen in one locked step, so a change arriving mid-pass sets a
            // new bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxModelFlagValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelColor = null;
        java.lang.Integer modelColorValue = null;
        AppSettings viewModel = this.viewModel;
        int androidxDatabindingViewDataBindingSafeUnboxModelTextColorValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelTextColor = null;
        java.lang.Integer modelTextColorValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelFlag = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelColorValue = 0;
        java.lang.Integer modelFlagValue = null;

        // 0x1f is flags 0 to 4. Example: the getColorFlag value changes, giving 0x4. Masking with
        // 0x19 and 0x1a gives 0, while 0x1c gives 4, so only the three divider backgrounds are
        // rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.color
                        modelColor = viewModel.getColor();
                    }
                    // Called with null too, which clears slot 0 when the view model or its
                    // LiveData is null.
                    updateLiveDataRegistration(0, modelColor);


                    // A missing LiveData or a null value becomes 0 through safeUnbox, which as a
                    // color int is transparent.
                    if (modelColor != null) {
                        // read ViewModel.color.getValue()
                        modelColorValue = modelColor.getValue();
                    }


                    // read safeUnbox(ViewModel.color.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelColorValue = androidx.databinding.ViewDataBinding.safeUnbox(modelColorValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.colorText
                        modelTextColor = viewModel.getColorText();
                    }
                    updateLiveDataRegistration(1, modelTextColor);


                    if (modelTextColor != null) {
                        // read ViewModel.colorText.getValue()
                        modelTextColorValue = modelTextColor.getValue();
                    }


                    // read safeUnbox(ViewModel.colorText.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelTextColorValue = androidx.databinding.ViewDataBinding.safeUnbox(modelTextColorValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.colorFlag
                        modelFlag = viewModel.getColorFlag();
                    }
                    updateLiveDataRegistration(2, modelFlag);


                    if (modelFlag != null) {
                        // read ViewModel.colorFlag.getValue()
                        modelFlagValue = modelFlag.getValue();
                    }


                    // read safeUnbox(ViewModel.colorFlag.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelFlagValue = androidx.databinding.ViewDataBinding.safeUnbox(modelFlagValue);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // One color, from getColorText, is applied to all three texts.
            this.titleText.setTextColor(androidxDatabindingViewDataBindingSafeUnboxModelTextColorValue);
            this.valueText.setTextColor(androidxDatabindingViewDataBindingSafeUnboxModelTextColorValue);
            this.unitText.setTextColor(androidxDatabindingViewDataBindingSafeUnboxModelTextColorValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The getColor value becomes the container's background as a color drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.containerLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxModelColorValue));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // All three dividers share the getColorFlag color, so they always change together.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider1, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxModelFlagValue));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider2, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxModelFlagValue));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider3, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxModelFlagValue));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.color
        flag 1 (0x2L): viewModel.colorText
        flag 2 (0x4L): viewModel.colorFlag
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
