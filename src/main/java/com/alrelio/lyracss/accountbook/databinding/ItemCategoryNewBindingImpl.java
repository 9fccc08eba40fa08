/*
 * Binds an IconCheckState to three views: the item's checked LiveData drives the selected state of
 * the relative layout and the image view, and its icon name is loaded into the image view. Bit 0x1
 * marks a change in the observed checked LiveData, 0x2 a new item and 0x4 a full invalidation. The
 * setter and the LiveData callback only set bits, and executeBindings clears them and updates the
 * affected views.
 */
package com.alrelio.lyracss.accountbook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import adapters.BindingHelper;

import binding.BR;

import app.ledger.IconCheckState;

public class ItemCategoryNewBindingImpl extends ItemCategoryNewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout rootRelative;
    @NonNull
    public final AppCompatImageView rootImageView;
    public long mDirtyFlags = -1L;

    public ItemCategoryNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views, indices 0 to 2, are collected and then cast by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemCategoryNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData slot, which holds the item's checked state.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rootRelative = (RelativeLayout) bindings[1];
        this.rootRelative.setTag(null);
        this.rootImageView = (AppCompatImageView) bindings[2];
        this.rootImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks used by executeBindings, so it forces both the
                // selection state and the icon to be applied.
                mDirtyFlags = 0x4L;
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
        // Only BR.item is accepted; any other id returns false.
        if (BR.item == variableId) {
            setItem((IconCheckState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable IconCheckState Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 fetches the checked LiveData again and reloads the icon.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLiveDataChanged0((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onLiveDataChanged0(MutableLiveData<Boolean> LiveDataChanged0, int fieldId) {
        // Only whole-object notifications mark slot 0 dirty; other field ids return false.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IconCheckState item = mItem;
        boolean itemSelected = false;
        LiveData<Boolean> itemSelectedData = null;
        String itemIconName = null;

        // Any bit enters this block, so even a lone 0x1 reads the checked LiveData from the
        // current item again and registers it in slot 0.
        if ((dirtyFlags & 0x7L) != 0) {


                if (item != null) {
                    itemSelectedData = item.getIschecked();
                }
            updateLiveDataRegistration(0, itemSelectedData);


            // A null item, a null LiveData or a null value all give false.
            itemSelected = ViewDataBinding.safeUnbox(itemSelectedData != null ? itemSelectedData.getValue() : null);

            // The icon name is read only when the item or everything changed; for a lone 0x1 it
            // stays null, but it is not applied in that case either.
            if ((dirtyFlags & 0x6L) != 0 && item != null) {
                itemIconName = item.getIconName();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both inner views receive the same selected flag.
            BindingHelper.setSelected(this.rootRelative, itemSelected);
            BindingHelper.setSelected(this.rootImageView, itemSelected);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingHelper.loadIcon(this.rootImageView, itemIconName);
        }
    }
}
