/*
 * Keeps the edit-category screen's colours, icons and tints in step with an AppSettings theme
 * object. setViewState stores the theme and sets bit 0x80. Each of seven LiveData getters is
 * observed under a local slot 0–6, and a change on slot n sets bit 1<<n through onFieldChange.
 * executeBindings takes the dirty mask and clears it under the instance lock. It then re-reads
 * only the LiveData whose own bit, the theme bit or the full-invalidate bit 0x200 is set, and
 * writes just the views tied to those bits. The view model is stored, but no binding reads it.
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

import com.alrelio.lyracss.accountbook.viewmodel.EditCategoryViewModel;

import binding.BR;
import settings.AppSettings;

/**
 * Binds the edit-category layout to a AppSettings. Seven LiveData theme values are observed and
 * pushed into colours, drawables and tints. Each value owns one dirty bit, so a change repaints
 * only the views that use it.
 */
public class ActEditCategoryBindingImpl extends ActEditCategoryBinding  {

    /**
     * No included layouts are declared, so mapBindings locates views only by their binding tags or
     * by the ids listed below.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, keyed by resource id to their slot in the
     * bindings array. They take slots 7–9, after the tagged bound views in 0–6.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alrelio.lyracss.accountbook.R.id.ll_title, 7);
        sViewsWithIds.put(com.alrelio.lyracss.accountbook.R.id.ll_title_top, 8);
        sViewsWithIds.put(com.alrelio.lyracss.accountbook.R.id.rv_list, 9);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageButton mboundView1;
    @NonNull
    public final android.widget.ImageButton mboundView3;
    @NonNull
    public final android.widget.RelativeLayout mboundView4;

    public ActEditCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array: slots 0–6 hold the tagged bound views and 7–9 the
        // id-only views registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActEditCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable slots, one per LiveData id 0–6 handled in
        // onFieldChange. The casts pull views from fixed slots, so each slot number must match the
        // view type at that position in the layout.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The tags mapBindings used to find bound views are cleared once each view sits in its
        // field.
        this.button.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.nameText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The constructor ends by forcing a full first bind through bit 0x200.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits. 0x200 alone still passes every mask
                // in executeBindings, because each mask includes it, so every LiveData is re-read
                // and every view repainted.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Any bit still set means executeBindings has work left.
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
        // Ids other than viewState and viewModel return false, so the caller can tell the variable
        // does not belong to this layout.
        if (BR.viewState == variableId) {
            setViewState((AppSettings) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((EditCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable AppSettings ViewState) {
        // Bit 0x80 is part of every per-value mask, so a new theme makes the next bind re-read and
        // re-register all seven LiveData, not just the ones that changed.
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable EditCategoryViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind, since executeBindings never reads mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so case
        // n must handle the same LiveData registered as slot n. Otherwise a change would set
        // another value's bit and repaint the wrong views.
        switch (localFieldId) {
            case 0 :
                return onChangeViewStateBackgroundColor((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewStateButtonIcon((MutableLiveData<Drawable>) object, fieldId);
            case 2 :
                return onChangeViewStateTextColor((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewStateTopDrawable((MutableLiveData<Drawable>) object, fieldId);
            case 4 :
                return onChangeViewStateItemTextColor((MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeViewStateTitleTextColor((MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeViewStateSecondaryBackgroundColor((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 re-runs only the background block, which colours the button and the root layout.
     */
    public final boolean onChangeViewStateBackgroundColor(MutableLiveData<Integer> ViewStateBackgroundColor, int fieldId) {
        // LiveData changes arrive as BR._all. Returning true asks for a rebind; any other field
        // id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 re-reads the button icon and repaints only mboundView3.
     */
    public final boolean onChangeViewStateButtonIcon(MutableLiveData<Drawable> ViewStateButtonIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds the button's text colour.
     */
    public final boolean onChangeViewStateTextColor(MutableLiveData<Integer> ViewStateTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds the drawable drawn above nameText's text.
     */
    public final boolean onChangeViewStateTopDrawable(MutableLiveData<Drawable> ViewStateTopDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds nameText's text colour.
     */
    public final boolean onChangeViewStateItemTextColor(MutableLiveData<Integer> ViewStateItemTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds both the tint of mboundView1 and the colour of titleText.
     */
    public final boolean onChangeViewStateTitleTextColor(MutableLiveData<Integer> ViewStateTitleTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds the background of mboundView4.
     */
    public final boolean onChangeViewStateSecondaryBackgroundColor(MutableLiveData<Integer> ViewStateSecondaryBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a change arriving while views
        // are being set marks its bit again for the next pass, instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            AppSettings viewState = mViewState;
            // These defaults stay in place when the theme, one of its LiveData or that LiveData's
            // value is null. Colours fall back to 0, which is fully transparent, and drawables to
            // null.
            int viewStateBackgroundColorValue = 0;
            Drawable viewStateButtonIconValue = null;
            int viewStateTextColorValue = 0;
            Drawable viewStateTopDrawableValue = null;
            int viewStateItemTextColorValue = 0;
            int viewStateTitleTextColorValue = 0;
            int viewStateSecondaryBackgroundColorValue = 0;

            // 0x2ff covers bits 0–7 plus the invalidate bit 0x200. If none is set, no LiveData is
            // touched.
            if ((dirtyFlags & 0x2ffL) != 0) {
                // Each mask is 0x280 plus one value bit. Example: only the background LiveData
                // changed, so dirtyFlags is 0x1. 0x1 & 0x281 is nonzero, so this block runs, while
                // 0x1 & 0x284 is zero, so the text-colour block is skipped.
                if ((dirtyFlags & 0x281L) != 0) {
                    LiveData<Integer> viewStateBackgroundColor = null;
                    if (viewState != null) {
                        viewStateBackgroundColor = viewState.getBackgroundColor();
                    }
                    // Points slot 0 at the current LiveData, dropping the old one when the theme
                    // was replaced. A null argument only unregisters the slot.
                    updateLiveDataRegistration(0, viewStateBackgroundColor);
                    Integer viewStateBackgroundColorGetValue = null;
                    if (viewStateBackgroundColor != null) {
                        viewStateBackgroundColorGetValue = viewStateBackgroundColor.getValue();
                    }
                    // Unboxing waits for the null check, so an unset value leaves 0 instead of
                    // throwing.
                    if (viewStateBackgroundColorGetValue != null) {
                        viewStateBackgroundColorValue = viewStateBackgroundColorGetValue;
                    }
                }
                if ((dirtyFlags & 0x282L) != 0) {
                    LiveData<Drawable> viewStateButtonIcon = null;
                    if (viewState != null) {
                        viewStateButtonIcon = viewState.getButtonIcon();
                    }
                    updateLiveDataRegistration(1, viewStateButtonIcon);
                    // A drawable is used as is, and null is allowed through to the view.
                    if (viewStateButtonIcon != null) {
                        viewStateButtonIconValue = viewStateButtonIcon.getValue();
                    }
                }
                if ((dirtyFlags & 0x284L) != 0) {
                    LiveData<Integer> viewStateTextColor = null;
                    if (viewState != null) {
                        viewStateTextColor = viewState.getTextColor();
                    }
                    updateLiveDataRegistration(2, viewStateTextColor);
                    Integer viewStateTextColorGetValue = null;
                    if (viewStateTextColor != null) {
                        viewStateTextColorGetValue = viewStateTextColor.getValue();
                    }
                    if (viewStateTextColorGetValue != null) {
                        viewStateTextColorValue = viewStateTextColorGetValue;
                    }
                }
                if ((dirtyFlags & 0x288L) != 0) {
                    LiveData<Drawable> viewStateTopDrawable = null;
                    if (viewState != null) {
                        // The title-top drawable fills slot 3, which onFieldChange routes to
                        // onChangeViewStateTopDrawable.
                        viewStateTopDrawable = viewState.getTitleTopDrawable();
                    }
                    updateLiveDataRegistration(3, viewStateTopDrawable);
                    if (viewStateTopDrawable != null) {
                        viewStateTopDrawableValue = viewStateTopDrawable.getValue();
                    }
                }
                if ((dirtyFlags & 0x290L) != 0) {
                    LiveData<Integer> viewStateItemTextColor = null;
                    if (viewState != null) {
                        viewStateItemTextColor = viewState.getItemTextColor();
                    }
                    updateLiveDataRegistration(4, viewStateItemTextColor);
                    Integer viewStateItemTextColorGetValue = null;
                    if (viewStateItemTextColor != null) {
                        viewStateItemTextColorGetValue = viewStateItemTextColor.getValue();
                    }
                    if (viewStateItemTextColorGetValue != null) {
                        viewStateItemTextColorValue = viewStateItemTextColorGetValue;
                    }
                }
                if ((dirtyFlags & 0x2a0L) != 0) {
                    LiveData<Integer> viewStateTitleTextColor = null;
                    if (viewState != null) {
                        viewStateTitleTextColor = viewState.getTitleTextColor();
                    }
                    updateLiveDataRegistration(5, viewStateTitleTextColor);
                    Integer viewStateTitleTextColorGetValue = null;
                    if (viewStateTitleTextColor != null) {
                        viewStateTitleTextColorGetValue = viewStateTitleTextColor.getValue();
                    }
                    if (viewStateTitleTextColorGetValue != null) {
                        viewStateTitleTextColorValue = viewStateTitleTextColorGetValue;
                    }
                }
                if ((dirtyFlags & 0x2c0L) != 0) {
                    LiveData<Integer> viewStateSecondaryBackgroundColor = null;
                    if (viewState != null) {
                        viewStateSecondaryBackgroundColor = viewState.getSecondaryBackgroundColor();
                    }
                    updateLiveDataRegistration(6, viewStateSecondaryBackgroundColor);
                    Integer viewStateSecondaryBackgroundColorGetValue = null;
                    if (viewStateSecondaryBackgroundColor != null) {
                        viewStateSecondaryBackgroundColorGetValue = viewStateSecondaryBackgroundColor.getValue();
                    }
                    if (viewStateSecondaryBackgroundColorGetValue != null) {
                        viewStateSecondaryBackgroundColorValue = viewStateSecondaryBackgroundColorGetValue;
                    }
                }
            }
        // The same masks guard the writes, so a view is touched only when the value it reads was
        // refreshed above.
        if ((dirtyFlags & 0x281L) != 0) {
            // One colour, turned into a drawable, becomes the background of both the button and
            // the root layout.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.button, androidx.databinding.adapters.Converters.convertColorToDrawable(viewStateBackgroundColorValue));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewStateBackgroundColorValue));
        }
        if ((dirtyFlags & 0x284L) != 0) {
            this.button.setTextColor(viewStateTextColorValue);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            // setImageTintList needs API 21. On older builds mboundView1 keeps its own tint, but
            // titleText is still coloured.
            if(getBuildSdkInt() >= 21) {
                this.mboundView1.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewStateTitleTextColorValue));
            }
            this.titleText.setTextColor(viewStateTitleTextColorValue);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            // The icon LiveData's drawable replaces mboundView3's image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewStateButtonIconValue);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
                // The secondary colour is used only for mboundView4's background.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, androidx.databinding.adapters.Converters.convertColorToDrawable(viewStateSecondaryBackgroundColorValue));
        }
        if ((dirtyFlags & 0x290L) != 0) {
                this.nameText.setTextColor(viewStateItemTextColorValue);
        }
        if ((dirtyFlags & 0x288L) != 0) {
                // nameText gets its item colour and its top drawable from two separate bits, so
                // either can change alone.
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.nameText, viewStateTopDrawableValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState.getBackgroundColor()
        flag 1 (0x2L): viewState.getButtonIcon()
        flag 2 (0x4L): viewState.getTextColor()
        flag 3 (0x8L): viewState.getTitleTopDrawable()
        flag 4 (0x10L): viewState.getItemTextColor()
        flag 5 (0x20L): viewState.getTitleTextColor()
        flag 6 (0x40L): viewState.getSecondaryBackgroundColor()
        flag 7 (0x80L): viewState
        flag 9 (0x200L): invalidateAll
    flag mapping end*/
}
