/*
 * Binds the statistics fragment layout to a StatisticsActViewModel: its begin and end dates drive
 * the range shown by the horizontal view, and the same view model is handed to an included
 * detail-grid binding. Setters and change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits, re-reads the two ObservableField dates when needed,
 * and then runs the included binding's own updates. Invalidation, pending checks and the lifecycle
 * owner are forwarded to the included binding.
 */
package com.alrelio.lyracss.accountbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import bindingadapter.DateBindingAdapter;

import bindingids.BR;

public class StatisticsFragmentBindingImpl extends StatisticsFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 includes grid_detail_middle, whose binding fills slot 2 of the 8-entry array;
        // slots 3 to 7 take views that have ids but no bound values.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"grid_detail_middle"},
            new int[] {2},
            new int[] {com.alrelio.lyracss.accountbook.R.layout.grid_detail_middle});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alrelio.lyracss.accountbook.R.id.view2, 3);
        sViewsWithIds.put(com.alrelio.lyracss.accountbook.R.id.view, 4);
        sViewsWithIds.put(com.alrelio.lyracss.accountbook.R.id.imageView, 5);
        sViewsWithIds.put(com.alrelio.lyracss.accountbook.R.id.detail_recycler_view, 6);
        sViewsWithIds.put(com.alrelio.lyracss.accountbook.R.id.grid_reminder, 7);
    }
    // one bit per observed field or variable that still needs a rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public StatisticsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public StatisticsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for the included binding and 1 and 2 for the begin and end
        // date fields, as used by onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.alrelio.lyracss.accountbook.databinding.GridDetailMiddleBinding) bindings[2]
            , (com.alrelio.lyracss.accountbook.ui.locatecenterview.LocateCenterHorizontalView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            );
        // Links the included binding to this one before the first bind; the tags that mapBindings
        // used on bound views are then cleared.
        setContainedBinding(this.gridDetailMiddle);
        this.locateCenterView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Full invalidation, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        gridDetailMiddle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (gridDetailMiddle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is recognised; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.alrelio.lyracss.accountbook.viewmodel.StatisticsActViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8, which makes executeBindings re-read both dates and pass the new view model to
     * the included binding; a null view model leaves both dates null.
     */
    public void setViewModel(@Nullable com.alrelio.lyracss.accountbook.viewmodel.StatisticsActViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        gridDetailMiddle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slots match the updateRegistration calls in executeBindings; unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetail((com.alrelio.lyracss.accountbook.databinding.GridDetailMiddleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelBeginDate((androidx.databinding.ObservableField<java.util.Date>) object, fieldId);
            case 2 :
                return onChangeViewModelEndDate((androidx.databinding.ObservableField<java.util.Date>) object, fieldId);
        }
        return false;
    }
    /**
     * Like the other handlers, it marks its bit only on a BR._all change and returns true to ask
     * for a rebind.
     */
    public final boolean onChangeDetail(com.alrelio.lyracss.accountbook.databinding.GridDetailMiddleBinding Detail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBeginDate(androidx.databinding.ObservableField<java.util.Date> ViewModelBeginDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEndDate(androidx.databinding.ObservableField<java.util.Date> ViewModelEndDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * For example, an end-date change sets 0x4, which matches 0x1e but not 0x18, so the range view
     * is refreshed while the included binding keeps its view model.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Date viewModelBeginDate = null;
        java.util.Date viewModelEndDate = null;
        com.alrelio.lyracss.accountbook.viewmodel.StatisticsActViewModel viewModel = this.viewModel;

        // Re-registering slots 1 and 2 moves the observers onto the current view model's fields,
        // or drops them when viewModel is null.
        if ((dirtyFlags & 0x1eL) != 0) {
                androidx.databinding.ObservableField<java.util.Date> viewModelBeginDateField = null;
                androidx.databinding.ObservableField<java.util.Date> viewModelEndDateField = null;
                if (viewModel != null) {
                    viewModelBeginDateField = viewModel.getBeginDate();
                    viewModelEndDateField = viewModel.getEndDate();
                }
                updateRegistration(1, viewModelBeginDateField);
                updateRegistration(2, viewModelEndDateField);
                if (viewModelBeginDateField != null) {
                    viewModelBeginDate = viewModelBeginDateField.get();
                }
                if (viewModelEndDateField != null) {
                    viewModelEndDate = viewModelEndDateField.get();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.gridDetailMiddle.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // Both dates are applied together, so a change to one date still redraws the range
            // with the other's current value.
            DateBindingAdapter.setDateRange(this.locateCenterView, viewModelBeginDate, viewModelEndDate);
        }
        // Runs after setViewModel, so the included binding sees the new view model in the same
        // pass.
        executeBindingsOn(gridDetailMiddle);
    }
}
