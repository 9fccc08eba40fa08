/*
 * Binds the statistics detail layout to a StatisticsViewModel. Setters and observable-field
 * callbacks only set bits in _dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the binding's lock, reads the begin and end dates, and pushes them to
 * locateCenterView through BindingAdapters.setDateRange. It also hands the same view model to the
 * included grid binding and then runs that binding's pending work. onFieldChange treats local slot
 * 0 as the included grid, 1 as the begin-date field and 2 as the end-date field, so the slots,
 * registrations and dirty bits must stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.recordvoice.StatisticsViewModel;
import accountbook.reportlist.BindingAdapters;
import binding.BR;

import com.alrelio.lyracss.accountbook.R;
import com.alrelio.lyracss.accountbook.ui.locatecenterview.LocateCenterHorizontalView;

import java.util.Date;

/**
 * Binds the statistics detail layout: the view model's begin and end dates drive locateCenterView,
 * and the same view model is passed on to the included grid binding.
 */
public class DetailFragmentBinding extends DetailBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight views are mapped from the layout, and index 2 is filled by the included
        // grid_detail_middle layout, which is attached under the root view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
                0, new String[]{"grid_detail_middle"}, new int[]{2}, new int[]{R.layout.grid_detail_middle});
        // Views that have ids but no bindings land at indices 3 to 7, which the three-argument
        // constructor reads back by position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view2, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.detail_recycler_view, 6);
        sViewsWithIds.put(R.id.grid_reminder, 7);
    }
    // views

    @NonNull
    public final LinearLayout detailLayout;

    // dirty bits: 0x1 included grid, 0x2 begin date, 0x4 end date, 0x8 view model, 0x10 rebind all
    public long _dirtyFlags = -1L;



    public DetailFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns eight slots, and the other constructor casts
        // each slot by index, so these indices must match sIncludes and sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,8, sIncludes, sViewsWithIds));
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local slot passed to updateRegistration; an unknown slot returns
        // false, so no rebind is requested.
        switch (localFieldId) {

            case 0 :
                return onChangeItemModel((GridDetailMiddleBinding) object, fieldId);

            case 1 :
                return onChangeStartDate((ObservableField<Date>) object, fieldId);

            case 2 :
                return onChangeEndDate((ObservableField<Date>) object, fieldId);

        }

        return false;
    }


    public final boolean onChangeItemModel(GridDetailMiddleBinding ItemData, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; any other property id from the
        // included binding is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                _dirtyFlags |= 0x1L;

            }
            return true;

        }

        return false;
    }


    /**
     * ObservableField reports its changes as BR._all, which sets bit 0x2 for the begin date.
     */
    public final boolean onChangeStartDate(ObservableField<Date> item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                _dirtyFlags |= 0x2L;

            }
            return true;

        }

        return false;
    }


    /**
     * The same pattern for the end date sets bit 0x4.
     */
    public final boolean onChangeEndDate(ObservableField<Date> item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                _dirtyFlags |= 0x4L;

            }
            return true;

        }

        return false;
    }


    /**
     * Stores the model and marks bit 0x8 without observing the model itself; only its begin and
     * end date fields are observed, and they are registered again in executeBindings.
     */
    public void setViewModel(@Nullable StatisticsViewModel item) {

        this.itemViewModel = item;

        synchronized(this) {

            _dirtyFlags |= 0x8L;

        }

        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setter calls in a row collapse into one pass.
        super.requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {

            // Any unconsumed bit means work is pending, including the initial -1 before the first
            // pass; otherwise the included grid is asked as well.
            if (_dirtyFlags != 0L) {
                return true;
            }

        }

        if (this.includedGridDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {

            // Replaces all bits with 0x10, which both masks in executeBindings include, so the
            // next pass redoes every binding.
            _dirtyFlags = 0x10L;

        }

        // The included grid keeps its own dirty bits, so it must be invalidated separately.
        includedGridDetail.invalidateAll();

        requestRebind();



    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);


        // Forwarded so that LiveData inside the included grid is observed with the same owner.
        includedGridDetail.setLifecycleOwner(lifecycleOwner);

    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        // Returns false for any id other than BR.viewModel, so callers can tell that the variable
        // does not belong to this layout.
        boolean variableSet = true;

        if (BR.viewModel == variableId) {

            setViewModel((StatisticsViewModel) variableValue);

        }   else {

            variableSet = false;
        
        }


        return variableSet;

    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = _dirtyFlags;
            _dirtyFlags = 0;
        }

        StatisticsViewModel item = itemViewModel;

        Date itemModelStartDate = null;

        Date itemModelEndDate = null;

        // 0x1e covers begin date 0x2, end date 0x4, view model 0x8 and rebind all 0x10. A change
        // to any of them rereads both dates; for example, only 0x4 set gives 0x4 here and still
        // refreshes the begin date too.
        long dateFlags = dirtyFlags & 0x1eL;

        if (dateFlags != 0) {

            ObservableField<Date> itemModelStartDateField = null;

            ObservableField<Date> itemModelEndDateField = null;

            if (item != null) {

                itemModelStartDateField = item.getBeginDate();

                itemModelEndDateField = item.getEndDate();
            }

            // Registering slots 1 and 2 again moves the listeners to the current model's fields;
            // with a null model both registrations get null and both dates stay null.
            updateRegistration(1, itemModelStartDateField);

            updateRegistration(2, itemModelEndDateField);

            if (itemModelStartDateField != null) {
                // read itemModel.startDate.get()
                itemModelStartDate = itemModelStartDateField.get();
            }

            if (itemModelEndDateField != null) {
                // read itemModel.endDate.get()
                itemModelEndDate = itemModelEndDateField.get();
            }
        }

        // 0x18 is view model or rebind all, so changes to the dates alone do not push the model to
        // the grid again.
        if ((dirtyFlags & 0x18L) != 0) {



                includedGridDetail.setReportViewModel(item);
        }
        if (dateFlags != 0) {


            // Receives null dates when there is no model or when a field holds no value.
            BindingAdapters.setDateRange(this.locateCenterView, itemModelStartDate, itemModelEndDate);

                    }


        // Runs the grid's pending bindings now, after it has received the model above, so both
        // layouts update in the same pass.
        executeBindingsOn(includedGridDetail);
            

    }


    public DetailFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches slots 0 to 2 used by onFieldChange, and bindings[1]
        // is the locateCenterView written in executeBindings.
        super(bindingComponent, root, 3, (RecyclerView) bindings[6], (TextView) bindings[7], (ImageView) bindings[5],
                (GridDetailMiddleBinding) bindings[2], (LocateCenterHorizontalView) bindings[1], (View) bindings[4],
                (View) bindings[3]);
        // Registers the included grid as a child binding so that it follows this binding.
        setContainedBinding(this.includedGridDetail);
        this.detailLayout = (LinearLayout) bindings[0];
        // Tags are cleared on the bound views, and setRootTag then tags the root with this binding
        // so the binding can be found again from the view.
        this.detailLayout.setTag(null);
        this.locateCenterView.setTag(null);
        setRootTag(root);
        // Sets 0x10 so that the first executeBindings fills every view.
        invalidateAll();
    }
}
