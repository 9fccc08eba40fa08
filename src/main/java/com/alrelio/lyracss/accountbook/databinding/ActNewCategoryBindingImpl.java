/*
 * Keeps the new-category screen's colours, hint colour, icon and tints in step with an AppSettings
 * theme. setCategory stores the theme and sets bit 0x100. Eight LiveData getters are observed as
 * local slots 0–7, and a change on slot n sets bit 1<<n. executeBindings takes and clears the mask
 * under the instance lock. It re-reads each LiveData whose own bit, the theme bit or the
 * full-invalidate bit 0x400 is set, then writes only the views tied to those bits. The view model
 * is stored without causing a repaint.
 */
package com.alrelio.lyracss.accountbook.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alrelio.lyracss.accountbook.viewmodel.NewCategoryViewModel;

import binding.BR;
import settings.AppSettings;

/**
 * Binds the new-category layout to a AppSettings held as mCategory. Eight LiveData theme values
 * each own one dirty bit and repaint only the views that use them.
 */
public class ActNewCategoryBindingImpl extends ActNewCategoryBinding  {

    /**
     * No included layouts, so views are found only by binding tag or by the ids listed below.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views follow the tagged bound views 0–8: the title bar at slot 9 and the list at
     * slot 10.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alrelio.lyracss.accountbook.R.id.ll_title_top, 9);
        sViewsWithIds.put(com.alrelio.lyracss.accountbook.R.id.rv_list, 10);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageButton mboundView2;
    @NonNull
    public final android.widget.ImageButton mboundView4;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View viewDivider;
    @NonNull
    public final android.widget.TextView tvSubtitle;

    public ActNewCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the bindings array size: slots 0–8 for bound views and 9–10 for id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActNewCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 matches slots 0–7 in onFieldChange. llRoot comes from slot 1, while the outer root
        // layout is slot 0, held as mboundView0.
        super(bindingComponent, root, 8
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings used, once each bound view is in its field.
        this.etName.setTag(null);
        this.llRoot.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[5];
        this.tvTitle.setTag(null);
        this.viewDivider = (android.view.View) bindings[7];
        this.viewDivider.setTag(null);
        this.tvSubtitle = (android.widget.TextView) bindings[8];
        this.tvSubtitle.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        // A full first bind through bit 0x400 is requested before the binding is used.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops other pending bits. 0x400 is in every mask of executeBindings,
                // so this one bit repaints every view.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Any bit still set means a bind is pending.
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
        // The id is BR.viewState, yet it fills mCategory. Callers pass the theme under viewState,
        // as they do for the edit layout.
        if (BR.viewState == variableId) {
            setCategory((AppSettings) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((NewCategoryViewModel) variable);
        }
        else {
            // Other ids return false so the caller knows the variable is not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable AppSettings Category) {
        this.mCategory = Category;
        synchronized(this) {
            // Bit 0x100 sits in all eight per-value masks, so a new theme re-reads and
            // re-registers every LiveData on the next bind.
            mDirtyFlags |= 0x100L;
        }
        // Observers are notified under the viewState id, the same id setVariable accepts for this
        // field.
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable NewCategoryViewModel ViewModel) {
        // No dirty bit and no rebind, because no binding reads mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case n must match slot n in updateLiveDataRegistration below. A mismatch sets another
        // value's bit, so the wrong views repaint.
        switch (localFieldId) {
            case 0 :
                return onChangeCategoryBackgroundColor((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeCategoryHintTextColor((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeCategoryButtonIcon((MutableLiveData<Drawable>) object, fieldId);
            case 3 :
                return onChangeCategoryTextColor((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeCategoryTitleTextColor((MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeCategorySecondaryBackgroundColor((MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeCategoryDividerColor((MutableLiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeCategoryButtonIconTint((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 colours the background of llRoot.
     */
    public final boolean onChangeCategoryBackgroundColor(MutableLiveData<Integer> CategoryBackgroundColor, int fieldId) {
        // LiveData changes arrive as BR._all. Returning true asks for a rebind; other field ids
        // are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 sets only etName's hint colour.
     */
    public final boolean onChangeCategoryHintTextColor(MutableLiveData<Integer> CategoryHintTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 replaces mboundView4's image.
     */
    public final boolean onChangeCategoryButtonIcon(MutableLiveData<Drawable> CategoryButtonIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 sets the text colour of etName, tvSubtitle and tvTitle together.
     */
    public final boolean onChangeCategoryTextColor(MutableLiveData<Integer> CategoryTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives both mboundView2's tint and tvLabel's colour.
     */
    public final boolean onChangeCategoryTitleTextColor(MutableLiveData<Integer> CategoryTitleTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 colours the outer root, mboundView0.
     */
    public final boolean onChangeCategorySecondaryBackgroundColor(MutableLiveData<Integer> CategorySecondaryBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 colours the divider view.
     */
    public final boolean onChangeCategoryDividerColor(MutableLiveData<Integer> CategoryDividerColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives mboundView4's tint, applied only on API 21 and later.
     */
    public final boolean onChangeCategoryButtonIconTint(MutableLiveData<Integer> CategoryButtonIconTint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The locked take-and-clear keeps a bit set by a change that arrives during the writes
            // below, so that change is handled on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            AppSettings category = mCategory;
            // Defaults when the theme, a LiveData or its value is null: 0, a fully transparent
            // colour, and a null drawable.
            int categoryBackgroundColorValue = 0;
            int categoryHintTextColorValue = 0;
            Drawable categoryButtonIconValue = null;
            int categoryTextColorValue = 0;
            int categoryTitleTextColorValue = 0;
            int categorySecondaryBackgroundColorValue = 0;
            int categoryDividerColorValue = 0;
            int categoryButtonIconTintValue = 0;

            // 0x5ff covers value bits 0–7, the theme bit 0x100 and the invalidate bit 0x400.
            if ((dirtyFlags & 0x5ffL) != 0) {
                // Example: a new theme was just set, so dirtyFlags is 0x100. 0x100 & 0x501 is
                // nonzero, and because 0x100 is in all eight masks, every block below runs and
                // re-registers its LiveData.
                if ((dirtyFlags & 0x501L) != 0) {
                    LiveData<Integer> categoryBackgroundColor = null;
                    if (category != null) {
                        categoryBackgroundColor = category.getBackgroundColor();
                    }
                    // Moves slot 0 to the current theme's LiveData and drops the previous one. A
                    // null theme leaves the slot unregistered.
                    updateLiveDataRegistration(0, categoryBackgroundColor);
                    Integer categoryBackgroundColorGetValue = null;
                    if (categoryBackgroundColor != null) {
                        categoryBackgroundColorGetValue = categoryBackgroundColor.getValue();
                    }
                    // Unboxing only after the null check keeps an unset value at 0 instead of
                    // throwing.
                    if (categoryBackgroundColorGetValue != null) {
                        categoryBackgroundColorValue = categoryBackgroundColorGetValue;
                    }
                }
                if ((dirtyFlags & 0x502L) != 0) {
                    LiveData<Integer> categoryHintTextColor = null;
                    if (category != null) {
                        categoryHintTextColor = category.getHintTextColor();
                    }
                    updateLiveDataRegistration(1, categoryHintTextColor);
                    Integer categoryHintTextColorGetValue = null;
                    if (categoryHintTextColor != null) {
                        categoryHintTextColorGetValue = categoryHintTextColor.getValue();
                    }
                    if (categoryHintTextColorGetValue != null) {
                        categoryHintTextColorValue = categoryHintTextColorGetValue;
                    }
                }
                if ((dirtyFlags & 0x504L) != 0) {
                    LiveData<Drawable> categoryButtonIcon = null;
                    if (category != null) {
                        categoryButtonIcon = category.getButtonIcon();
                    }
                    // The drawable passes through unchanged, and null is allowed.
                    updateLiveDataRegistration(2, categoryButtonIcon);
                    if (categoryButtonIcon != null) {
                        categoryButtonIconValue = categoryButtonIcon.getValue();
                    }
                }
                if ((dirtyFlags & 0x508L) != 0) {
                    LiveData<Integer> categoryTextColor = null;
                    if (category != null) {
                        categoryTextColor = category.getTextColor();
                    }
                    updateLiveDataRegistration(3, categoryTextColor);
                    Integer categoryTextColorGetValue = null;
                    if (categoryTextColor != null) {
                        categoryTextColorGetValue = categoryTextColor.getValue();
                    }
                    if (categoryTextColorGetValue != null) {
                        categoryTextColorValue = categoryTextColorGetValue;
                    }
                }
                if ((dirtyFlags & 0x510L) != 0) {
                    LiveData<Integer> categoryTitleTextColor = null;
                    if (category != null) {
                        categoryTitleTextColor = category.getTitleTextColor();
                    }
                    updateLiveDataRegistration(4, categoryTitleTextColor);
                    Integer categoryTitleTextColorGetValue = null;
                    if (categoryTitleTextColor != null) {
                        categoryTitleTextColorGetValue = categoryTitleTextColor.getValue();
                    }
                    if (categoryTitleTextColorGetValue != null) {
                        categoryTitleTextColorValue = categoryTitleTextColorGetValue;
                    }
                }
                if ((dirtyFlags & 0x520L) != 0) {
                    LiveData<Integer> categorySecondaryBackgroundColor = null;
                    if (category != null) {
                        categorySecondaryBackgroundColor = category.getSecondaryBackgroundColor();
                    }
                    updateLiveDataRegistration(5, categorySecondaryBackgroundColor);
                    Integer categorySecondaryBackgroundColorGetValue = null;
                    if (categorySecondaryBackgroundColor != null) {
                        categorySecondaryBackgroundColorGetValue = categorySecondaryBackgroundColor.getValue();
                    }
                    if (categorySecondaryBackgroundColorGetValue != null) {
                        categorySecondaryBackgroundColorValue = categorySecondaryBackgroundColorGetValue;
                    }
                }
                if ((dirtyFlags & 0x540L) != 0) {
                    LiveData<Integer> categoryDividerColor = null;
                    if (category != null) {
                        categoryDividerColor = category.getDividerColor();
                    }
                    updateLiveDataRegistration(6, categoryDividerColor);
                    Integer categoryDividerColorGetValue = null;
                    if (categoryDividerColor != null) {
                        categoryDividerColorGetValue = categoryDividerColor.getValue();
                    }
                    if (categoryDividerColorGetValue != null) {
                        categoryDividerColorValue = categoryDividerColorGetValue;
                    }
                }
                if ((dirtyFlags & 0x580L) != 0) {
                    LiveData<Integer> categoryButtonIconTint = null;
                    if (category != null) {
                        categoryButtonIconTint = category.getButtonIconTint();
                    }
                    // Slot 7 is the last one the constructor's count of 8 allows.
                    updateLiveDataRegistration(7, categoryButtonIconTint);
                    Integer categoryButtonIconTintGetValue = null;
                    if (categoryButtonIconTint != null) {
                        categoryButtonIconTintGetValue = categoryButtonIconTint.getValue();
                    }
                    if (categoryButtonIconTintGetValue != null) {
                        categoryButtonIconTintValue = categoryButtonIconTintGetValue;
                    }
                }
        }
        // The secondary colour goes on the outer root, and the primary colour on llRoot inside it.
        if ((dirtyFlags & 0x520L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(categorySecondaryBackgroundColorValue));
        }
        if ((dirtyFlags & 0x501L) != 0) {
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llRoot, androidx.databinding.adapters.Converters.convertColorToDrawable(categoryBackgroundColorValue));
        }
        if ((dirtyFlags & 0x504L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, categoryButtonIconValue);
        }
        if ((dirtyFlags & 0x540L) != 0) {
            // The divider is a plain view, so its colour is applied as a background drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(categoryDividerColorValue));
        }
        if ((dirtyFlags & 0x510L) != 0) {
            // setImageTintList needs API 21. Older builds skip the tint but still colour tvLabel.
            if(getBuildSdkInt() >= 21) {
                this.mboundView2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(categoryTitleTextColorValue));
            }
            this.tvLabel.setTextColor(categoryTitleTextColorValue);
        }
        // The bit and the API check are both required here. Below API 21 a new tint is dropped and
        // nothing else changes.
        if ((dirtyFlags & 0x580L) != 0 && getBuildSdkInt() >= 21) {
            this.mboundView4.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(categoryButtonIconTintValue));
        }
        if ((dirtyFlags & 0x508L) != 0) {
            // One colour is shared by the typed text of etName and both headings.
            this.etName.setTextColor(categoryTextColorValue);
            this.tvSubtitle.setTextColor(categoryTextColorValue);
            this.tvTitle.setTextColor(categoryTextColorValue);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            // The hint colour has its own bit, so etName's hint and its typed text can differ.
            this.etName.setHintTextColor(categoryHintTextColorValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category.getBackgroundColor()
        flag 1 (0x2L): category.getHintTextColor()
        flag 2 (0x4L): category.getButtonIcon()
        flag 3 (0x8L): category.getTextColor()
        flag 4 (0x10L): category.getTitleTextColor()
        flag 5 (0x20L): category.getSecondaryBackgroundColor()
        flag 6 (0x40L): category.getDividerColor()
        flag 7 (0x80L): category.getButtonIconTint()
        flag 8 (0x100L): category
        flag 10 (0x400L): invalidateAll
    flag mapping end*/
}
