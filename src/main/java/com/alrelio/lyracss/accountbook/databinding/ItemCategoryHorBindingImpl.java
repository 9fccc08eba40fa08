/*
 * Binds a horizontal category row by pushing four colour values from an AppSettings view model,
 * plus the icon and name of a CategoryCheckState's PayCategory, into an image button, an edit
 * text, an image view and a plain view. The setters and the LiveData callbacks only OR bits into
 * mDirtyFlags under the instance lock and ask for a rebind. executeBindings later takes and clears
 * those bits and re-reads only the values whose bits are set. Bits 0x1 to 0x8 stand for the four
 * observed LiveData slots, 0x10 for the view model, 0x20 for the category and 0x40 for a full
 * invalidation.
 */
package com.alrelio.lyracss.accountbook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import adapters.BindingHelper;

import binding.BR;

import app.ledger.CategoryCheckState;

import app.ledger.model.PayCategory;

import settings.AppSettings;

public class ItemCategoryHorBindingImpl extends ItemCategoryHorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final AppCompatImageView mboundView1;
    @NonNull
    public final View mboundView4;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-invalidation bit 0x40.
     */
    public long mDirtyFlags = -1L;

    public ItemCategoryHorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views, indices 0 to 4, are collected from the layout into the bindings array, which
        // the other constructor casts to their widget types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemCategoryHorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots this binding can observe, matching the four cases
        // handled by onFieldChange.
        super(bindingComponent, root, 4
            , (ImageButton) bindings[3]
            , (EditText) bindings[2]
            , (LinearLayout) bindings[0]
            );
        this.imageButton.setTag(null);
        this.mboundView2.setTag(null);
        this.rootLayout.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 is inside every mask tested by
                // executeBindings, so this bit alone forces a complete pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a LiveData change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.item maps to setCategory, so the layout variable named item is stored in mCategory;
        // unlisted ids return false so the caller can tell the variable does not belong to this
        // layout.
        if (BR.viewModel == variableId) {
            setViewModel((AppSettings) variable);
        }
        else if (BR.item == variableId) {
            setCategory((CategoryCheckState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AppSettings ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 selects all four colour blocks in executeBindings but not the category block.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setCategory(@Nullable CategoryCheckState Category) {
        this.mCategory = Category;
        synchronized(this) {
            // 0x20 drives only the text and icon block.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 background, 1 icon, 2
        // text and 3 hint colour; a true result reports the binding as dirty.
        switch (localFieldId) {
            case 0 :
                return onLiveDataChanged0((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onLiveDataChanged1((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onLiveDataChanged2((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onLiveDataChanged3((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onLiveDataChanged0(MutableLiveData<Integer> LiveDataChanged0, int fieldId) {
        // Only whole-object notifications set the bit; any other field id is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLiveDataChanged1(MutableLiveData<Integer> LiveDataChanged1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLiveDataChanged2(MutableLiveData<Integer> LiveDataChanged2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLiveDataChanged3(MutableLiveData<Integer> LiveDataChanged3, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a change that arrives while
            // views are being updated sets fresh bits and gets its own later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppSettings viewModel = mViewModel;
        CategoryCheckState category = mCategory;
        // These defaults are never applied when their block is skipped, because each apply step
        // below tests the same mask as its compute step.
        int viewModelClickBgColor = 0;
        int viewModelIconColor = 0;
        int viewModelTextColor = 0;
        int viewModelHintTextColor = 0;
        String categoryDetailDescription = null;
        String categoryDetailIconName = null;

        // Worked case: setViewModel leaves 0x10, which passes 0x5f and every colour mask, so all
        // four LiveData are fetched and registered again; an icon colour change alone leaves 0x2,
        // which passes only 0x52, so only the button tint is redone.
        if ((dirtyFlags & 0x5fL) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                LiveData<Integer> clickBgColorData = null;
                if (viewModel != null) {
                    clickBgColorData = viewModel.getClickBgColor();
                }
                // Registration swaps the observed LiveData in slot 0; with a null view model it
                // passes null, which stops observing that slot.
                updateLiveDataRegistration(0, clickBgColorData);
                // safeUnbox turns a missing value into 0, so an unset colour is applied as 0.
                viewModelClickBgColor = ViewDataBinding.safeUnbox(clickBgColorData != null ? clickBgColorData.getValue() : null);
            }
            if ((dirtyFlags & 0x52L) != 0) {
                LiveData<Integer> iconColorData = null;
                if (viewModel != null) {
                    iconColorData = viewModel.getIconColor();
                }
                updateLiveDataRegistration(1, iconColorData);
                viewModelIconColor = ViewDataBinding.safeUnbox(iconColorData != null ? iconColorData.getValue() : null);
            }
            if ((dirtyFlags & 0x54L) != 0) {
                LiveData<Integer> textColorData = null;
                if (viewModel != null) {
                    textColorData = viewModel.getTextColor();
                }
                updateLiveDataRegistration(2, textColorData);
                viewModelTextColor = ViewDataBinding.safeUnbox(textColorData != null ? textColorData.getValue() : null);
            }
            if ((dirtyFlags & 0x58L) != 0) {
                LiveData<Integer> hintTextColorData = null;
                if (viewModel != null) {
                    hintTextColorData = viewModel.getHintTextColor();
                }
                updateLiveDataRegistration(3, hintTextColorData);
                viewModelHintTextColor = ViewDataBinding.safeUnbox(hintTextColorData != null ? hintTextColorData.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
                // A null category, or one without a PayCategory, leaves both strings null, and
                // those nulls are still passed to the views below.
                PayCategory categoryDetail = null;
                if (category != null) {
                    categoryDetail = category.getCategory();
                }

                if (categoryDetail != null) {
                    categoryDetailIconName = categoryDetail.getIcon();
                    categoryDetailDescription = categoryDetail.getName();
                }
        }
        if ((dirtyFlags & 0x52L) != 0) {
            BindingHelper.setTint(this.imageButton, viewModelIconColor);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            this.mboundView2.setTextColor(viewModelTextColor);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            this.mboundView2.setHintTextColor(viewModelHintTextColor);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, categoryDetailDescription);
            BindingHelper.loadIcon(this.mboundView1, categoryDetailIconName);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // The colour int is wrapped as a ColorDrawable before it is set as the background of
            // view 4.
            ViewBindingAdapter.setBackground(this.mboundView4, Converters.convertColorToDrawable(viewModelClickBgColor));
        }
    }
}
