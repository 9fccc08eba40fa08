/*
 * Keeps a back-area layout's views in step with four integer LiveData values read from an
 * AppSettings view model. Each source owns one bit in mDirtyFlags and one observer slot. Setting
 * the view model, invalidating, or a LiveData change sets bits and requests a rebind.
 * executeBindings later takes and clears the bits under the object's lock, re-reads only the dirty
 * sources, re-registers their observers and writes only the views that depend on them. Every
 * change to mDirtyFlags happens inside synchronized(this), so a bit set while a pass runs is kept
 * for the next pass rather than lost.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garredor.mylife.R;

import app.ui.binding.BindingAdapters;
import binding.BR;
import settings.AppSettings;

public class BackAreaBindingImpl extends BackAreaBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the view with id back_area is looked up by id, and it lands at index 5 of the
        // bindings array; the constructor reads the other indices by position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_area, 5);
    }
    // views
    @NonNull
    public final RelativeLayout containerLayout;

    public BackAreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-entry array, indices 0 to 5, which the three-argument
        // constructor then casts into typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public BackAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 gives the base four observer slots, numbered 0 to 3, matching the localFieldId
        // values handled in onFieldChange and the first arguments to updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Clears the tag that mapBindings used to find each view.
        this.backButton.setTag(null);
        this.containerLayout = (android.widget.RelativeLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces the first pass to write every view; it also replaces the all-ones starting value
        // of mDirtyFlags with the single invalidate bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is flag 5, and it falls inside every mask
                // executeBindings tests (0x31, 0x32, 0x34, 0x38), so no earlier bit is needed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including one set only by setViewModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller can
        // tell it is not part of this layout. A value that is not an AppSettings throws
        // ClassCastException at the cast.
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
            // Flag 4 (0x10) is in all four source masks, so a new view model makes the next pass
            // re-read every LiveData and re-point every observer slot at the new model's objects.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for getTotalColor, 1
        // for getRateSrc, 2 for getValueColor, 3 for getTitleColor. An unknown slot returns false,
        // meaning no rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeModelTotal((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        case 1 :
            return onChangeModelRate((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        case 2 :
            return onChangeModelAmount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        case 3 :
            return onChangeModelCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelAmount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelAmount, int fieldId) {
        // Only an all-fields change, as a LiveData reports its new value, marks the slot dirty.
        // Other field ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelCount, int fieldId) {
        // Same rule for slot 3, the getTitleColor LiveData, which sets flag 3.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelTotal(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelRate(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelRate, int fieldId) {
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
            // Taking and zeroing the flags in one locked step means a change that arrives during
            // this pass sets a fresh bit and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null or 0, and a skipped section leaves them so. They are only written
        // to views under the same mask, so a default never reaches a view.
        int androidxDatabindingViewDataBindingSafeUnboxModelTotalValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelTotal = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelCount = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelCountValue = 0;
        java.lang.Integer modelTotalValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelRate = null;
        java.lang.Integer modelRateValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelAmount = null;
        java.lang.Integer modelAmountValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelRateValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModelAmountValue = 0;
        AppSettings viewModel = this.viewModel;
        java.lang.Integer modelCountValue = null;
        int modelCountValueInt = 0;

        // 0x3f covers flags 0 to 5. Example: only the getTitleColor LiveData changed, so
        // dirtyFlags is 0x8. Masking with 0x31, 0x32 and 0x34 gives 0, so only the 0x38 section
        // runs. Then only the back button tint and the title text color are written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is flags 0, 4 and 5: the total-color value changed, the view model was
            // replaced, or everything was invalidated.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.totalColor
                        modelTotal = viewModel.getTotalColor();
                    }
                    // Called even when modelTotal is null, so a null view model or null getter
                    // result clears slot 0 instead of leaving an observer on an old object.
                    updateLiveDataRegistration(0, modelTotal);


                    // A null LiveData or a null value leaves modelTotalValue null, and safeUnbox
                    // turns that into 0, which as a color int is fully transparent.
                    if (modelTotal != null) {
                        // read ViewModel.totalColor.getValue()
                        modelTotalValue = modelTotal.getValue();
                    }


                    // read safeUnbox(ViewModel.totalColor.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelTotalValue = androidx.databinding.ViewDataBinding.safeUnbox(modelTotalValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.rateSrc
                        modelRate = viewModel.getRateSrc();
                    }
                    updateLiveDataRegistration(1, modelRate);


                    if (modelRate != null) {
                        // read ViewModel.rateSrc.getValue()
                        modelRateValue = modelRate.getValue();
                    }


                    // read safeUnbox(ViewModel.rateSrc.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelRateValue = androidx.databinding.ViewDataBinding.safeUnbox(modelRateValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.valueColor
                        modelAmount = viewModel.getValueColor();
                    }
                    updateLiveDataRegistration(2, modelAmount);


                    if (modelAmount != null) {
                        // read ViewModel.valueColor.getValue()
                        modelAmountValue = modelAmount.getValue();
                    }


                    // read safeUnbox(ViewModel.valueColor.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelAmountValue = androidx.databinding.ViewDataBinding.safeUnbox(modelAmountValue);
            }
            // 0x38 is flags 3, 4 and 5 for the getTitleColor source. Its value is kept both as
            // safeUnbox's int and as modelCountValueInt, each 0 when the value is null.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.titleColor
                        modelCount = viewModel.getTitleColor();
                    }
                    updateLiveDataRegistration(3, modelCount);


                    if (modelCount != null) {
                        // read ViewModel.titleColor.getValue()
                        modelCountValue = modelCount.getValue();
                    }


                    // read safeUnbox(ViewModel.titleColor.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelCountValue = androidx.databinding.ViewDataBinding.safeUnbox(modelCountValue);
                    // read ViewModel.titleColor.getValue() != null ? ViewModel.titleColor.getValue() : 0
                    modelCountValueInt = ((modelCountValue) != null) ? (modelCountValue) : 0;
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // bindImageRes receives the unboxed getRateSrc value, which is 0 when the view model,
            // its LiveData or the value is null.
            BindingAdapters.bindImageRes(this.backButton, androidxDatabindingViewDataBindingSafeUnboxModelRateValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // setImageTintList exists only from API level 21. On older devices the back button
            // tint is skipped while the title text color is still applied.
            if (getBuildSdkInt() >= 21) {

                this.backButton.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(modelCountValueInt));
            }
            this.titleText.setTextColor(androidxDatabindingViewDataBindingSafeUnboxModelCountValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.valueText.setTextColor(androidxDatabindingViewDataBindingSafeUnboxModelAmountValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The total color fills rootLayout's background as a color drawable; 0 gives a
            // transparent background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxModelTotalValue));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.totalColor
        flag 1 (0x2L): viewModel.rateSrc
        flag 2 (0x4L): viewModel.valueColor
        flag 3 (0x8L): viewModel.titleColor
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
