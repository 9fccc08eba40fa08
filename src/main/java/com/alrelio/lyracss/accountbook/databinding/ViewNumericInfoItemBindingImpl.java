/*
 * Binds one numeric info item row: the item's type color tints the edit text and a plain view, the
 * item's image Uri is shown on the action button, and the view model's card picker handler answers
 * clicks on that button. Setters and onChangeItem only set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits and updates only the views whose inputs
 * changed. Only the item is observed, as local field 0; the view model is not.
 */
package com.alrelio.lyracss.accountbook.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrelio.lyracss.accountbook.model.NumericItemBean;
import com.alrelio.lyracss.accountbook.viewmodel.NumericInfoItemViewModel;

import adapters.DateBindingAdapter;
import balance.BalanceType;
import binding.BR;

public class ViewNumericInfoItemBindingImpl extends ViewNumericInfoItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Created once and then re-pointed at the current view model on each rebind.
     */
    public OnShowCardPickerClickListenerImpl mViewModelShowCardPickerListener;

    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final View mboundView3;

    /**
     * Bits: 0x1 whole item, 0x2 view model, 0x4 image Uri, 0x8 type, 0x10 full rebind set by
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ViewNumericInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewNumericInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the item. Index 0 is the root RelativeLayout, 1 the action
        // button, 2 the edit text, 3 the view tinted by type.
        super(bindingComponent, root, 1
            , (EditText) bindings[2]
            , (ImageButton) bindings[1]
            );
        this.editText.setTag(null);
        this.actionButton.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // A plain view with no field in the base class; it only receives the type color.
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((NumericItemBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((NumericInfoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable NumericItemBean Item) {
        // Registers the item as local field 0, replacing any earlier one, so its property changes
        // reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable NumericInfoItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((NumericItemBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItem(NumericItemBean Item, int fieldId) {
        // BR._all sets 0x1, which matches both item masks, while imageUri and type set narrower
        // bits. Example: a type change sets 0x8, which passes 0x19 but not 0x15, so the colors are
        // reapplied and the image is left alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.imageUri) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.type) {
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
        // Flags are taken and cleared under the lock, so a change during this pass schedules a new
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Uri itemImageUri = null;
        BalanceType itemType = null;
        NumericItemBean item = mItem;
        NumericInfoItemViewModel viewModel = mViewModel;
        int itemTypeColor = 0;
        OnShowCardPickerClickListenerImpl viewModelShowCardPickerListener = null;

        if ((dirtyFlags & 0x1dL) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {

                    if (item != null) {
                        itemImageUri = item.getImageUri();
                    }
            }

            if ((dirtyFlags & 0x19L) != 0) {

                if (item != null) {
                    itemType = item.getType();
                }

                // A null item or null type leaves the color at 0, which is still passed to both
                // color adapters.
                if (itemType != null) {
                    itemTypeColor = itemType.getColor();
                }
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // With a null view model the listener local stays null, and the button's click handler
            // is removed below.
            if (viewModel != null) {
                if (mViewModelShowCardPickerListener == null) {
                    mViewModelShowCardPickerListener = new OnShowCardPickerClickListenerImpl();
                }
                viewModelShowCardPickerListener = mViewModelShowCardPickerListener.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            DateBindingAdapter.bindEditTextColor(this.editText, itemTypeColor);
            DateBindingAdapter.bindViewColor(this.mboundView3, itemTypeColor);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            DateBindingAdapter.bindImageUri(this.actionButton, itemImageUri);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.actionButton.setOnClickListener(viewModelShowCardPickerListener);
        }
    }

    /**
     * Forwards a click on the action button to showCardPicker; setValue is called only with a
     * non-null view model, so value is non-null while the button holds this listener.
     */
    public static class OnShowCardPickerClickListenerImpl implements View.OnClickListener {
        public NumericInfoItemViewModel value;

        // Returns null when no view model is bound, so the view's listener is cleared
        public OnShowCardPickerClickListenerImpl setValue(NumericInfoItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.showCardPicker(view);
        }
    }
}
