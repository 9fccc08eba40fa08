/*
 * Colors an exchange-rate row from five MutableLiveData colors of an AppSettings view model.
 * setViewModel or setVariable raises bit 0x20 and requests a rebind. executeBindings then observes
 * each color in its own LiveData slot, 0 to 4, and applies it. secondColor goes to the rate value
 * text, thirdColor to the row background, and secondTextColor to the name and unit texts.
 * backgroundColor and fiveColor go to the code text's background and text. A change to one
 * observed color returns through onFieldChange, which sets that slot's bit, and pending work lives
 * in mDirtyFlags, guarded by synchronizing on the binding.
 */
package com.garredor.mylife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.garredor.mylife.R;

import binding.BR;
import settings.AppSettings;

/**
 * Applies five AppSettings colors to an exchange-rate row. Each color has its own dirty bit, so
 * it is re-applied only when that color, the view model, or everything is invalidated.
 */
public class AdapterSelectedExchangeRateBindingImpl extends AdapterSelectedExchangeRateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the country icon's resource id to slot 5, so mapBindings finds it by id. No color is
     * bound to it, and the constructor clears no tag on it.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.selected_country_icon, 5);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    // Dirty flag
    public long mDirtyFlags = -1L;

    /**
     * Walks root for six views in slots 0 to 5; the sixth is found by id through sViewsWithIds.
     */
    public AdapterSelectedExchangeRateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Slots follow the superclass parameter order: 3 is rateValueText, 2 rateNameText, 5
     * selectedCountryIcon, 1 rateUnitText and 4 rateCodeText. Slot 0 is the root layout, and 5 is
     * the number of LiveData slots.
     */
    public AdapterSelectedExchangeRateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5,
                (TextView) bindings[3], (TextView) bindings[2], (ImageView) bindings[5], (TextView) bindings[1], (TextView) bindings[4]
        );
        // Clears binding tags on the five tagged views; the icon in slot 5 is not among them.
        this.rateValueText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rateNameText.setTag(null);
        this.rateUnitText.setTag(null);
        this.rateCodeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    /**
     * Bit 0x40 alone suffices because every mask from 0x61 to 0x70 includes it. The value replaces
     * the flags, including the -1 they start with.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only BR.viewModel is handled, and other ids return false. A non-null value of another type
     * throws ClassCastException at the cast.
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
     * Bit 0x20 is part of all five masks, so a new or null view model re-reads and re-registers
     * every color. With null, each observer is removed and each view gets color 0.
     */
    public void setViewModel(@Nullable AppSettings ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The slot number is the first argument that updateLiveDataRegistration got for that color and
     * equals its bit position, so slot 3 sets 0x8. True tells the library a rebind is needed.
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
            case 4 :
                return onFifthLiveDataChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 callback. Like the four below it, it sets its bit and returns true only for BR.__all,
     * and otherwise returns false so no rebind is requested.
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
    public final boolean onSecondLiveDataChanged(MutableLiveData<Integer> LiveData, int fieldId) {
        if (fieldId == BR.__all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onThirdLiveDataChanged(MutableLiveData<Integer> LiveData, int fieldId) {
        if (fieldId == BR.__all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFourthLiveDataChanged(MutableLiveData<Integer> LiveData, int fieldId) {
        if (fieldId == BR.__all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFifthLiveDataChanged(MutableLiveData<Integer> LiveData, int fieldId) {
        if (fieldId == BR.__all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under one lock, so a color change that lands mid-pass sets
        // new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.fiveColor.getValue()
        java.lang.Integer viewModelFiveColorGetValue = null;
        // viewModel.backgroundColor.getValue()
        java.lang.Integer viewModelBackgroundColorGetValue = null;
        // viewModel.secondTextColor.getValue()
        java.lang.Integer viewModelSecondTextColorGetValue = null;
        // viewModelFiveColorGetValue
        int viewModelFiveColorGetValueInt = 0;
        // viewModel.backgroundColor
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelBackgroundColor = null;
        // viewModelSecondTextColorGetValue
        int viewModelSecondTextColorGetValueInt = 0;
        // viewModel
        AppSettings viewModel = this.viewModel;
        // viewModel.secondTextColor
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSecondTextColor = null;
        // viewModel.secondColor.getValue()
        java.lang.Integer viewModelSecondColorGetValue = null;
        // viewModel.secondColor
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSecondColor = null;
        // viewModelSecondColorGetValue
        int viewModelSecondColorGetValueInt = 0;
        // viewModel.backgroundColor.getValue() != null ? viewModel.backgroundColor.getValue() : 0
        int viewModelBackgroundColorGetValueJavaLangIntegernull0 = 0;
        // viewModel.fiveColor
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelFiveColor = null;
        // viewModel.thirdColor.getValue()
        java.lang.Integer viewModelThirdColorGetValue = null;
        // viewModelThirdColorGetValue
        int viewModelThirdColorGetValueInt = 0;
        // viewModel.thirdColor
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelThirdColor = null;


        // 0x7f is the union of all seven bits. Skipped blocks leave locals at 0 or null, but each
        // apply block tests the same mask as the read block that fills its value, so no unread
        // default reaches a view.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: only backgroundColor changed, so the flags are 0x1. 0x1 & 0x61 is nonzero
            // and every other mask gives 0, so only the rate code background is redrawn.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backgroundColor
                        viewModelBackgroundColor = viewModel.getBackgroundColor();
                    }
                    // Moves slot 0's observer to the current LiveData; null, from a missing view
                    // model, just removes it.
                    updateLiveDataRegistration(0, viewModelBackgroundColor);


                if (viewModelBackgroundColor != null) {
                    // read viewModel.backgroundColor.getValue()
                    viewModelBackgroundColorGetValue = viewModelBackgroundColor.getValue();
                }


                // read viewModel.backgroundColor.getValue() != null ? viewModel.backgroundColor.getValue() : 0
                viewModelBackgroundColorGetValueJavaLangIntegernull0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBackgroundColorGetValue);
            }
            // secondTextColor feeds two views, the name text and the unit text.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondTextColor
                        viewModelSecondTextColor = viewModel.getSecondTextColor();
                    }
                    updateLiveDataRegistration(1, viewModelSecondTextColor);


                if (viewModelSecondTextColor != null) {
                    // read viewModel.secondTextColor.getValue()
                    viewModelSecondTextColorGetValue = viewModelSecondTextColor.getValue();
                }
                // read viewModel.secondTextColor.getValue() != null ? viewModel.secondTextColor.getValue() : 0
                viewModelSecondTextColorGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSecondTextColorGetValue);
            }
            // fiveColor sets the code text's foreground while backgroundColor sets its background.
            // The two have separate bits, so either can change alone.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fiveColor
                        viewModelFiveColor = viewModel.getFiveColor();
                    }
                    updateLiveDataRegistration(2, viewModelFiveColor);


                if (viewModelFiveColor != null) {
                    // read viewModel.fiveColor.getValue()
                    viewModelFiveColorGetValue = viewModelFiveColor.getValue();
                }
                // read viewModel.fiveColor.getValue() != null ? viewModel.fiveColor.getValue() : 0
                viewModelFiveColorGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFiveColorGetValue);
            }
            // thirdColor becomes the whole row's background.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thirdColor
                        viewModelThirdColor = viewModel.getThirdColor();
                    }
                    updateLiveDataRegistration(3, viewModelThirdColor);


                if (viewModelThirdColor != null) {
                    // read viewModel.thirdColor.getValue()
                    viewModelThirdColorGetValue = viewModelThirdColor.getValue();
                }


                // read viewModel.thirdColor.getValue() != null ? viewModel.thirdColor.getValue() : 0
                viewModelThirdColorGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelThirdColorGetValue);
            }
            // secondColor colors only the rate value text.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondColor
                        viewModelSecondColor = viewModel.getSecondColor();
                    }
                    updateLiveDataRegistration(4, viewModelSecondColor);


                if (viewModelSecondColor != null) {
                    // read viewModel.secondColor.getValue()
                    viewModelSecondColorGetValue = viewModelSecondColor.getValue();
                }
                // read viewModel.secondColor.getValue() != null ? viewModel.secondColor.getValue() : 0
                viewModelSecondColorGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSecondColorGetValue);
            }
        }
        // Apply order differs from read order. Each view property here is set from a single color,
        // so the order of these blocks does not change the result.
        if ((dirtyFlags & 0x70L) != 0) {

            this.rateValueText.setTextColor(viewModelSecondColorGetValueInt);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // convertColorToDrawable wraps the int in a ColorDrawable; a null LiveData value
            // becomes 0, a transparent background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelThirdColorGetValueInt));
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.rateNameText.setTextColor(viewModelSecondTextColorGetValueInt);
            this.rateUnitText.setTextColor(viewModelSecondTextColorGetValueInt);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Same conversion, for the code text's background rather than the row's.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rateCodeText, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelBackgroundColorGetValueJavaLangIntegernull0));
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.rateCodeText.setTextColor(viewModelFiveColorGetValueInt);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.backgroundColor
        flag 1 (0x2L): viewModel.secondTextColor
        flag 2 (0x4L): viewModel.fiveColor
        flag 3 (0x8L): viewModel.thirdColor
        flag 4 (0x10L): viewModel.secondColor
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
