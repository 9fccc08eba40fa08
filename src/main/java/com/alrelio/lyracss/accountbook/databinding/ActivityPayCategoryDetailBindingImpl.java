/*
 * Keeps a category detail screen's views in step with two variables: a ThemeViewModel that
 * supplies the background and title colours, and a PayCategoryViewModel that supplies the title
 * text. Setters and change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, re-reads only the values whose bits are set,
 * re-registers observers on what it read, and writes the results to the views. Every read and
 * write of mDirtyFlags inside the methods happens under synchronized(this), so callbacks and the
 * binding pass do not lose each other's bits.
 */
package com.alrelio.lyracss.accountbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.alrelio.lyracss.accountbook.R;
import com.alrelio.lyracss.accountbook.viewmodel.PayCategoryViewModel;

import binding.BR;
import theme.ThemeViewModel;

public class ActivityPayCategoryDetailBindingImpl extends ActivityPayCategoryDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have no expression of their own, but their ids are mapped to slots 4 and 5
        // so that mapBindings still fills those slots; the constructor then reads refreshLayout
        // from slot 4 and footer from slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.footer, 5);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleView;

    public ActivityPayCategoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the length of the bindings array, slots 0 to 5, which matches the highest index
        // the other constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityPayCategoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observer slots, matching local field ids 0 to 3 used by
        // onFieldChange and the registration calls in executeBindings.
        super(bindingComponent, root, 4
            , (com.alrelio.lyracss.basecomponent.view.MyClassicsFooter) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.toolbar.setTag(null);
        this.rvList.setTag(null);
        setRootTag(root);
        // This leaves the flags at 0x40, a bit that every mask in executeBindings contains, so the
        // first pass writes all backgrounds, the title colour and the title text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, because 0x40 alone already selects
                // every update and replaces the all-ones starting value.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a bit from a LiveData or ObservableField
            // change that has not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.category == variableId) {
            setCategory((ThemeViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.alrelio.lyracss.accountbook.viewmodel.PayCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable ThemeViewModel Category) {
        this.mCategory = Category;
        synchronized(this) {
            // Bit 0x10 is in masks 0x59, 0x51 and 0x58 but not in 0x66, so a new category re-reads
            // both colours and leaves the title text alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.alrelio.lyracss.accountbook.viewmodel.PayCategoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 appears only in mask 0x66, so a new view model refreshes only the title
            // text.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the registrations in executeBindings: 0 is the background colour
        // LiveData, 1 is the inner ObservableField, 2 is the categoryName LiveData and 3 is the
        // title colour LiveData. Returning true means a bit was set.
        switch (localFieldId) {
            case 0 :
                return onFirstIntChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onStringFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onStringLiveChanged((androidx.lifecycle.MutableLiveData<androidx.databinding.ObservableField<java.lang.String>>) object, fieldId);
            case 3 :
                return onSecondIntChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onFirstIntChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> FirtstInt, int fieldId) {
        // Only a notification whose fieldId equals BR._all sets bit 0x1; any other fieldId returns
        // false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStringFieldChanged(androidx.databinding.ObservableField<java.lang.String> StringField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStringLiveChanged(androidx.lifecycle.MutableLiveData<androidx.databinding.ObservableField<java.lang.String>> StringLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondIntChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> SecondInt, int fieldId) {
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
            // The bits are copied and cleared in one locked step, so a change that arrives during
            // this pass sets new bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ThemeViewModel category = mCategory;
        PayCategoryViewModel viewModel = mViewModel;
        int categoryTitleTextColorInt = 0;
        java.lang.String viewModelCategoryNameGet = null;
        int categoryBackgroundColorInt;

        // 0x59 is 0x40, 0x10, 0x8 and 0x1, which covers everything that feeds either colour.
        if ((dirtyFlags & 0x59L) != 0) {
                if ((dirtyFlags & 0x51L) != 0) {
                    LiveData<java.lang.Integer> categoryBackgroundColor = null;
                    if (category != null) {
                        // read category.backgroundColor
                        categoryBackgroundColor = category.getBackgroundColor();
                    }
                    updateLiveDataRegistration(0, categoryBackgroundColor);
                    java.lang.Integer categoryBackgroundColorGetValue = null;
                    if (categoryBackgroundColor != null) {
                        categoryBackgroundColorGetValue = categoryBackgroundColor.getValue();
                    }
                    // an unset colour falls back to 0
                    categoryBackgroundColorInt = (categoryBackgroundColorGetValue != null) ? categoryBackgroundColorGetValue : 0;
                }
                else {
                    // The background is not dirty here, so this 0 is never applied, because the
                    // write at the 0x51 check uses the same mask.
                    categoryBackgroundColorInt = 0;
                }
                if ((dirtyFlags & 0x58L) != 0) {
                    LiveData<java.lang.Integer> categoryTitleTextColor = null;
                    if (category != null) {
                        // read category.titleTextColor
                        categoryTitleTextColor = category.getTitleTextColor();
                    }
                    // Example: if only the title colour LiveData emits, its callback sets 0x8. 0x8
                    // passes 0x59 and 0x58 but fails 0x51, so the title colour is re-read and the
                    // three backgrounds keep their current drawables.
                    updateLiveDataRegistration(3, categoryTitleTextColor);
                    java.lang.Integer categoryTitleTextColorGetValue = null;
                    if (categoryTitleTextColor != null) {
                        categoryTitleTextColorGetValue = categoryTitleTextColor.getValue();
                    }
                    // A missing category, LiveData or value leaves the title colour at 0.
                    if (categoryTitleTextColorGetValue != null) {
                        categoryTitleTextColorInt = categoryTitleTextColorGetValue;
                    }
                }
        }
        else {
                categoryBackgroundColorInt = 0;
        }
        if ((dirtyFlags & 0x66L) != 0) {
                LiveData<ObservableField<java.lang.String>> viewModelCategoryName = null;
                if (viewModel != null) {
                    // read viewModel.categoryName
                    viewModelCategoryName = viewModel.getCategoryName();
                }
                // The title text is watched at two levels. Slot 2 observes the LiveData, and slot
                // 1 observes the ObservableField it currently holds. Replacing the field sets 0x4,
                // and changing the string inside it sets 0x2, and both bits are in mask 0x66.
                updateLiveDataRegistration(2, viewModelCategoryName);
                ObservableField<java.lang.String> viewModelCategoryNameGetValue = null;
                if (viewModelCategoryName != null) {
                    viewModelCategoryNameGetValue = viewModelCategoryName.getValue();
                }
                updateRegistration(1, viewModelCategoryNameGetValue);
                if (viewModelCategoryNameGetValue != null) {
                    // read viewModel.categoryName.getValue().get()
                    viewModelCategoryNameGet = viewModelCategoryNameGetValue.get();
                }
        }
        if ((0x51L & dirtyFlags) != 0) {

                // The root, the toolbar and the list share one colour, and an unset colour of 0
                // gives a fully transparent ColorDrawable.
                ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(categoryBackgroundColorInt));
                ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(categoryBackgroundColorInt));
                ViewBindingAdapter.setBackground(this.rvList, Converters.convertColorToDrawable(categoryBackgroundColorInt));
        }
        if ((dirtyFlags & 0x58L) != 0) {

                this.titleView.setTextColor(categoryTitleTextColorInt);
        }
        if ((dirtyFlags & 0x66L) != 0) {

            // When the view model, the LiveData or the field is null, null is passed as the text.
            TextViewBindingAdapter.setText(this.titleView, viewModelCategoryNameGet);
        }
    }
    /**
     * This all-ones starting value lasts only until the constructor calls invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
