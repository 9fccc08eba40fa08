/*
 * Binds one generic info item row: it writes an item bean's note, detail and type, a theme view
 * model's text and hint colors, and click handlers from a view model into seven views. Setters and
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits, reads only the inputs whose bits are set, and touches only the views that
 * depend on them. The bean is observed as local field 1 and the two color LiveData objects as
 * fields 0 and 2, so their changes come back through onFieldChange.
 */
package com.alrelio.lyracss.accountbook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alrelio.lyracss.accountbook.model.GenericItemBean;
import com.alrelio.lyracss.accountbook.view.GenericInfoItemView;
import com.alrelio.lyracss.accountbook.viewmodel.GenericInfoItemViewModel;
import com.alrelio.lyracss.basecomponent.view.CursorEditText;
import com.alrelio.lyracss.basecomponent.view.RecordButton;

import adapters.DateBindingAdapter;
import binding.BR;
import theme.ThemeViewModel;

public class ViewGenericInfoItemBindingImpl extends ViewGenericInfoItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Listener objects are created once and then re-pointed at the current view model on each
     * rebind, so a rebind does not allocate new ones.
     */
    public OnSelectItemTypeClickListenerImpl mViewModelOnSelectItemTypeListener;
    public OnClearItemClickListenerImpl mViewModelOnClearItemListener;

    @NonNull
    public final RelativeLayout mboundView0;

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x100. Bits:
     * 0x1 hint color, 0x2 whole bean, 0x4 text color, 0x8 item view model, 0x10 view model, 0x20
     * type, 0x40 detail, 0x80 note, 0x100 full rebind.
     */
    public long mDirtyFlags = -1L;

    public ViewGenericInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the seven views under root into an array by index; with no includes
        // and no id-only views, both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ViewGenericInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, ids 0 to 2. The array indexes must match the
        // layout: 0 root RelativeLayout, 1 icon, 2 action button, 3 record button, 4 subtitle, 5
        // title, 6 edit text.
        super(bindingComponent, root, 3
            , (CursorEditText) bindings[6]
            , (ImageButton) bindings[2]
            , (ImageView) bindings[1]
            , (RecordButton) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.editText.setTag(null);
        this.actionButton.setTag(null);
        this.iconView.setTag(null);
        this.recordButton.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone is enough, since every mask tested in executeBindings includes it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and true again after
            // any setter or change callback.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and changes nothing; a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.itemViewModel == variableId) {
            setItemViewModel((ThemeViewModel) variable);
        }
        else if (BR.item == variableId) {
            setItemBean((GenericItemBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((GenericInfoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemBean(@Nullable GenericItemBean ItemBean) {
        // Registers the new bean as local field 1, in place of any earlier one, so its property
        // changes reach onFieldChange case 1.
        updateRegistration(1, ItemBean);
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable GenericInfoItemViewModel ViewModel) {
        // The view model is not observed, so only calling this setter again marks 0x10.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setItemViewModel(@Nullable ThemeViewModel itemViewModel) {
        // The theme view model itself is not observed; its two color LiveData objects are
        // registered during executeBindings once 0x8 is set.
        this.mItemViewModel = itemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index used at registration: 0 hint color, 1 bean, 2 text color; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelHintTextColor((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeItemBean((GenericItemBean) object, fieldId);
            case 2 :
                return onChangeItemViewModelTextColor((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemViewModelHintTextColor(MutableLiveData<Integer> ItemViewModelHintTextColor, int fieldId) {
        // A LiveData change arrives with fieldId BR._all, so only that id marks the color dirty;
        // returning true reports that the bindings are affected.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemViewModelTextColor(MutableLiveData<Integer> ItemViewModelTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemBean(GenericItemBean ItemBean, int fieldId) {
        // BR._all sets 0x2, which matches every bean mask, while a single property sets a narrower
        // bit. Example: a note change sets 0x80, which passes 0x1e2 and 0x182 but not 0x122 or
        // 0x142, so only the edit text's text is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.type) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.detail) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.note) {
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
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits for another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ThemeViewModel itemViewModel = mItemViewModel;
        GenericItemBean itemBean = mItemBean;
        GenericInfoItemViewModel viewModel = mViewModel;
        int itemViewModelHintTextColorValue = 0;
        int itemViewModelTextColorValue = 0;
        LiveData<Integer> itemViewModelHintTextColor = null;
        LiveData<Integer> itemViewModelTextColor = null;
        String itemBeanNote = null;
        String itemBeanDetail = null;
        GenericInfoItemView.GenericItemType itemBeanType = null;
        String itemTypeLabel = null;
        int itemTypeIconRes = 0;
        boolean itemTypeNote = false;
        int itemTypeNoteVisibility = 0;
        int itemTypeTitleVisibility = 0;
        OnSelectItemTypeClickListenerImpl viewModelOnSelectItemTypeListener = null;
        OnClearItemClickListenerImpl viewModelOnClearItemListener = null;

        // 0x10d is the union of the hint mask 0x109 and the text color mask 0x10c, so this block
        // runs if either color needs reading.
        if ((dirtyFlags & 0x10dL) != 0) {

            if ((dirtyFlags & 0x109L) != 0) {

                if (itemViewModel != null) {
                    itemViewModelHintTextColor = itemViewModel.getHintTextColor();
                }
                // Registration happens even with null, which drops observation of the previous
                // LiveData when the item view model is replaced or cleared.
                updateLiveDataRegistration(0, itemViewModelHintTextColor);

                if (itemViewModelHintTextColor != null) {
                    // safeUnbox turns a null LiveData value into 0, the same color used when there
                    // is no item view model.
                    itemViewModelHintTextColorValue = ViewDataBinding.safeUnbox(itemViewModelHintTextColor.getValue());
                }
            }

            if ((dirtyFlags & 0x10cL) != 0) {

                if (itemViewModel != null) {
                    itemViewModelTextColor = itemViewModel.getTextColor();
                }
                updateLiveDataRegistration(2, itemViewModelTextColor);

                if (itemViewModelTextColor != null) {
                    itemViewModelTextColorValue = ViewDataBinding.safeUnbox(itemViewModelTextColor.getValue());
                }
            }
        }

        // 0x1e2 covers the whole-bean bit, the type, detail and note bits and 0x100, so any bean
        // change enters here.
        if ((dirtyFlags & 0x1e2L) != 0) {

            if ((dirtyFlags & 0x182L) != 0) {

                    if (itemBean != null) {
                        itemBeanNote = itemBean.getNote();
                    }
            }

            if ((dirtyFlags & 0x122L) != 0) {

                if (itemBean != null) {
                    itemBeanType = itemBean.getType();
                }

                // A null bean or null type counts as not a note, so the title stays visible and
                // the edit text and record button are hidden.
                itemTypeNote = itemBeanType == GenericInfoItemView.GenericItemType.NOTE;
                if ((dirtyFlags & 0x122L) != 0) {
                    if (itemTypeNote) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }

                // With no type the icon resource stays 0 and the subtitle label stays null.
                if (itemBeanType != null) {
                    itemTypeIconRes = itemBeanType.getIconRes();
                    itemTypeLabel = itemBeanType.getLabel();
                }

                // A note item shows the edit text and record button instead of the title
                itemTypeTitleVisibility = itemTypeNote ? View.GONE : View.VISIBLE;
                itemTypeNoteVisibility = itemTypeNote ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x142L) != 0) {

                    if (itemBean != null) {
                        itemBeanDetail = itemBean.getDetail();
                    }
            }
        }
        // When the view model is null both listener locals stay null, and the later
        // setOnClickListener calls remove the click handlers.
        if ((dirtyFlags & 0x110L) != 0) {

            if (viewModel != null) {
                if (mViewModelOnSelectItemTypeListener == null) {
                    mViewModelOnSelectItemTypeListener = new OnSelectItemTypeClickListenerImpl();
                }
                viewModelOnSelectItemTypeListener = mViewModelOnSelectItemTypeListener.setValue(viewModel);
                if (mViewModelOnClearItemListener == null) {
                    mViewModelOnClearItemListener = new OnClearItemClickListenerImpl();
                }
                viewModelOnClearItemListener = mViewModelOnClearItemListener.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x10cL) != 0) {

            this.editText.setTextColor(itemViewModelTextColorValue);
            this.titleText.setTextColor(itemViewModelTextColorValue);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            this.editText.setHintTextColor(itemViewModelHintTextColorValue);
        }
        // The type drives five views at once: visibility of edit text, record button and title,
        // plus the icon and the subtitle label.
        if ((dirtyFlags & 0x122L) != 0) {

            this.editText.setVisibility(itemTypeNoteVisibility);
            DateBindingAdapter.bindImageResource(this.iconView, itemTypeIconRes);
            this.recordButton.setVisibility(itemTypeNoteVisibility);
            this.titleText.setVisibility(itemTypeTitleVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, itemTypeLabel);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.editText, itemBeanNote);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // Clear is wired to the action button and type selection to the title text.
            this.actionButton.setOnClickListener(viewModelOnClearItemListener);
            this.titleText.setOnClickListener(viewModelOnSelectItemTypeListener);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // The title shows the bean's detail, while the subtitle shows the type's label.
            TextViewBindingAdapter.setText(this.titleText, itemBeanDetail);
        }
    }

    /**
     * Forwards a click to onClearItem; executeBindings calls setValue only with a non-null view
     * model, so value is non-null whenever a view holds this listener.
     */
    public static class OnClearItemClickListenerImpl implements View.OnClickListener {
        public GenericInfoItemViewModel value;

        // Returns null when no view model is bound, so the view's listener is cleared
        public OnClearItemClickListenerImpl setValue(GenericInfoItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onClearItem(view);
        }
    }

    /**
     * Forwards a click on the title to onSelectItemType, with the same non-null rule as the clear
     * listener.
     */
    public static class OnSelectItemTypeClickListenerImpl implements View.OnClickListener {
        public GenericInfoItemViewModel value;

        // Returns null when no view model is bound, so the view's listener is cleared
        public OnSelectItemTypeClickListenerImpl setValue(GenericInfoItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onSelectItemType(view);
        }
    }
}
