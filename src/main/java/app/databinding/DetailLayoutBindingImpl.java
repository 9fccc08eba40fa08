/*
 * Binds a detail layout to two models: an AppSettings that supplies colors as LiveData<Integer>,
 * and a StatisticsViewModel that supplies begin and end dates as ObservableField<Date>. Setters
 * and change callbacks only OR a bit into dirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits, re-reads just the sources whose masks are hit, re-registers
 * observers on them, and writes colors and the date range into the views. An included
 * grid_detail_middle binding receives both models and is invalidated, lifecycle-bound and executed
 * together with this one.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import accountbook.reportlist.BindingAdapters;
import binding.BR;
import settings.AppSettings;
import app.recordvoice.StatisticsViewModel;

public class DetailLayoutBindingImpl extends DetailLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 (the root) holds one include of grid_detail_middle whose binding goes into slot 7
        // of the 11-slot bindings array; views found by id fill slots 8 to 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,new String[]{"grid_detail_middle"},new int[]{7},new int[]{com.alrelio.lyracss.accountbook.R.layout.grid_detail_middle});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alrelio.lyracss.accountbook.R.id.ll_title_top,8);
        sViewsWithIds.put(com.alrelio.lyracss.accountbook.R.id.imageView,9);
        sViewsWithIds.put(com.alrelio.lyracss.accountbook.R.id.detail_recycler_view,10);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    @NonNull
    public final android.widget.ImageButton imageButton;

    /**
     * Bits of pending work: 0x1, 0x8, 0x10 and 0x40 track the four color LiveData (local ids 0, 3,
     * 4, 6), 0x4 and 0x20 the start and end date fields (ids 2, 5), 0x2 the included binding, 0x80
     * and 0x100 the two model setters, and 0x200 a full invalidate. The starting value -1 (every
     * bit) is replaced by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    public DetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the inflated tree once and returns the 11-entry array that the other
        // constructor casts slot by slot.
        this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,11,sIncludes,sViewsWithIds));
    }

    public DetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,android.view.View root,java.lang.Object[] bindings) {
        // localFieldCount 7 matches local ids 0 to 6, the ids used by onFieldChange and by the
        // registration calls in executeBindings.
        super(bindingComponent,root,7,(androidx.recyclerview.widget.RecyclerView)bindings[10],(android.widget.TextView)bindings[6],(android.widget.ImageView)bindings[9],(GridDetailMiddleBinding)bindings[7],(android.widget.RelativeLayout)bindings[8],(com.alrelio.lyracss.accountbook.ui.locatecenterview.LocateCenterHorizontalView)bindings[4],(android.widget.TextView)bindings[2],(android.view.View)bindings[5],(android.view.View)bindings[3]);
        // Each captured view has the binding tag that mapBindings used to find it cleared.
        this.tileTextView.setTag(null);
        // Rebind requests from the included binding are routed through this one.
        setContainedBinding(this.gridDetailMiddle);
        this.rootLayout = (android.widget.LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.imageButton = (android.widget.ImageButton)bindings[1];
        this.imageButton.setTag(null);
        this.locateCenterView.setTag(null);
        this.detailTextView.setTag(null);
        this.firstDivider.setTag(null);
        this.secondDivider.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x200 is in every mask tested in executeBindings, so each
            // branch runs no matter which other bits were set.
            dirtyFlags = 512;
        }
        // The include keeps its own flags, so it is invalidated too; it is executed at the end of
        // executeBindings.
        gridDetailMiddle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // A pending include counts as pending here because this binding's executeBindings is what
        // runs it.
        if (gridDetailMiddle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable java.lang.Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves both models untouched and returns false. A value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.detailViewModel == variableId) {
            setDetailViewModel((AppSettings) variable);
        }
        else if (BR.viewModel == variableId) {
            setItemViewModel((StatisticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailViewModel(@Nullable AppSettings DetailViewModel) {
        this.detailViewModel = DetailViewModel;
        synchronized(this) {
            // 0x80 is in the masks of all four color branches and of setViewModel on the include.
            // Replacing the AppSettings therefore re-reads every color LiveData and moves the
            // observers to the new instances.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.detailViewModel);
        super.requestRebind();
    }

    @Override
    public void setItemViewModel(@Nullable StatisticsViewModel ItemViewModel) {
        this.itemViewModel = ItemViewModel;
        synchronized(this) {
            // 0x100 selects the date branch (0x324) and setReportViewModel on the include (0x300);
            // colors are not re-read.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change from a registered observable by the local id it was registered
        // under; a true result is what lets the base class schedule a rebind. Example: a new value
        // on the tileTextColor LiveData arrives as id 3 and sets 0x8, so the next pass reruns only
        // the branches whose masks contain 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData0((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeGridDetailMiddle((GridDetailMiddleBinding) object, fieldId);
            case 2 :
                return onChangeStartDate((androidx.databinding.ObservableField<java.util.Date>) object, fieldId);
            case 3 :
                return onChangeLiveData3((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeLiveData4((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeEndDate((androidx.databinding.ObservableField<java.util.Date>) object, fieldId);
            case 6 :
                return onChangeLiveData6((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveData0(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData0, int fieldId) {
        // Work is marked only for a whole-object change (BR._all); any other field id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * No mask in executeBindings tests 0x2. The include is run at the end of each pass regardless
     * of this bit.
     */
    private boolean onChangeGridDetailMiddle(GridDetailMiddleBinding GridDetailMiddle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStartDate(androidx.databinding.ObservableField<java.util.Date> StartDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveData3(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveData4(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEndDate(androidx.databinding.ObservableField<java.util.Date> EndDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveData6(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the include's LiveData observers follow the same lifecycle as this
        // binding's.
        gridDetailMiddle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so changes that arrive while the views
        // are updated set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both models are read once into locals, so the pass works from one pair even if a setter
        // replaces a field meanwhile.
        AppSettings detailViewModel = this.detailViewModel;
        StatisticsViewModel itemViewModel = this.itemViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> itemViewModelDetailTextColor = null;
        androidx.lifecycle.LiveData<java.lang.Integer> itemViewModelTileTextColor = null;
        androidx.lifecycle.LiveData<java.lang.Integer> itemViewModelTileBackColor = null;
        java.lang.Integer itemViewModelDetailTextColorGetValue = null;
        java.lang.Integer itemViewModelTileTextColorGetValue = null;
        int itemViewModelTileTextColorColor = 0;
        java.lang.Integer itemViewModelTileBackColorGetValue = null;
        int itemViewModelTileBackColorColor = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> itemViewModelDetailBackColor = null;
        int itemViewModelDetailTextColorColor = 0;
        java.util.Date ItemViewModelStartDateGet = null;
        java.util.Date ItemViewModelEndDateGet = null;
        int itemViewModelDetailBackColorColor = 0;
        java.lang.Integer itemViewModelDetailBackColorGetValue = null;
        androidx.databinding.ObservableField<java.util.Date> itemViewModelStartDate = null;
        androidx.databinding.ObservableField<java.util.Date> itemViewModelEndDate = null;

        // 0x2d9 is the union of the four color masks. All color work is skipped when only the
        // dates or the item model changed.
        if ((dirtyFlags & 0x2d9L) != 0) {


            if ((dirtyFlags & 0x281L) != 0) {

                    // With a null AppSettings the LiveData stays null, the registration for id 0
                    // is dropped, and the color falls back to 0, which as an ARGB value is fully
                    // transparent.
                    if (detailViewModel != null) {
                        // read detailViewModel.tileBackColor
                        itemViewModelTileBackColor = detailViewModel.getTileBackColor();
                    }
                    // Registering on each pass moves the observer from an old LiveData to the one
                    // the current model returns, so a replaced model stops driving this view.
                    updateLiveDataRegistration(0, itemViewModelTileBackColor);


                if (itemViewModelTileBackColor != null) {
                    // read detailViewModel.tileBackColor.getValue()
                    itemViewModelTileBackColorGetValue = itemViewModelTileBackColor.getValue();
                }

                // A LiveData that holds no value yet gives null, which also leaves the color at 0.
                if (itemViewModelTileBackColorGetValue != null) {
                    // read detailViewModel.tileBackColor.getValue().intValue()
                    itemViewModelTileBackColorColor = itemViewModelTileBackColorGetValue.intValue();
                }
            }
            if ((dirtyFlags & 0x288L) != 0) {

                    if (detailViewModel != null) {
                        // read detailViewModel.tileTextColor
                        itemViewModelTileTextColor = detailViewModel.getTileTextColor();
                    }
                    updateLiveDataRegistration(3, itemViewModelTileTextColor);


                if (itemViewModelTileTextColor != null) {
                    // read detailViewModel.tileTextColor.getValue()
                    itemViewModelTileTextColorGetValue = itemViewModelTileTextColor.getValue();
                }

                if (itemViewModelTileTextColorGetValue != null) {
                    // read detailViewModel.tileTextColor.getValue().intValue()
                    itemViewModelTileTextColorColor = itemViewModelTileTextColorGetValue.intValue();
                }
            }
            if ((dirtyFlags & 0x290L) != 0) {

                    if (detailViewModel != null) {
                        // read detailViewModel.detailTextColor
                        itemViewModelDetailTextColor = detailViewModel.getDetailTextColor();
                    }
                    updateLiveDataRegistration(4, itemViewModelDetailTextColor);


                if (itemViewModelDetailTextColor != null) {
                    // read detailViewModel.detailTextColor.getValue()
                    itemViewModelDetailTextColorGetValue = itemViewModelDetailTextColor.getValue();
                }

                if (itemViewModelDetailTextColorGetValue != null) {
                    // read detailViewModel.detailTextColor.getValue().intValue()
                    itemViewModelDetailTextColorColor = itemViewModelDetailTextColorGetValue.intValue();
                }
            }
            // Example: with dirtyFlags 0x40 (detailBackColor changed), 0x40 & 0x2c0 is nonzero, so
            // only this branch and the two divider writes below run.
            if ((dirtyFlags & 0x2c0L) != 0) {

                    if (detailViewModel != null) {
                        // read detailViewModel.detailBackColor
                        itemViewModelDetailBackColor = detailViewModel.getDetailBackColor();
                    }
                    updateLiveDataRegistration(6, itemViewModelDetailBackColor);


                if (itemViewModelDetailBackColor != null) {
                    // read detailViewModel.detailBackColor.getValue()
                    itemViewModelDetailBackColorGetValue = itemViewModelDetailBackColor.getValue();
                }

                if (itemViewModelDetailBackColorGetValue != null) {
                    // read detailViewModel.detailBackColor.getValue().intValue()
                    itemViewModelDetailBackColorColor = itemViewModelDetailBackColorGetValue.intValue();
                }
            }
        }
        // 0x324 covers both date fields, the item model setter and a full invalidate. Both dates
        // are read and passed together here, so a change to either one sends both.
        if ((dirtyFlags & 0x324L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.startDate
                        itemViewModelStartDate = itemViewModel.getBeginDate();
                        // read itemViewModel.endDate
                        itemViewModelEndDate = itemViewModel.getEndDate();
                    }
                    // Registered even when null, so that dropping the model also drops its date
                    // observers.
                    updateRegistration(2, itemViewModelStartDate);
                    updateRegistration(5, itemViewModelEndDate);


                    if (itemViewModelStartDate != null) {
                        // read itemViewModel.startDate.get()
                        ItemViewModelStartDateGet = itemViewModelStartDate.get();
                    }
                    if (itemViewModelEndDate != null) {
                        // read itemViewModel.endDate.get()
                        ItemViewModelEndDateGet = itemViewModelEndDate.get();
                    }
        }
        if ((dirtyFlags & 0x288L) != 0) {
            this.tileTextView.setTextColor(itemViewModelTileTextColorColor);
        }
        // The include receives the model references themselves and binds them on its own pass.
        if ((dirtyFlags & 0x300L) != 0) {
            this.gridDetailMiddle.setReportViewModel(itemViewModel);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.gridDetailMiddle.setViewModel(detailViewModel);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(itemViewModelTileBackColorColor));
        }
        if ((dirtyFlags & 0x290L) != 0) {
            // setImageTintList exists only from API 21. On older builds the button keeps its
            // untinted image while the text still gets the color.
            if (getBuildSdkInt() >= 21) { this.imageButton.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(itemViewModelDetailTextColorColor)); }
            this.detailTextView.setTextColor(itemViewModelDetailTextColorColor);
        }
        if ((dirtyFlags & 0x324L) != 0) {
            // Either date may be null here when the model or a field value is absent.
            BindingAdapters.setDateRange(this.locateCenterView, ItemViewModelStartDateGet, ItemViewModelEndDateGet);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            // Both dividers get the same detailBackColor value.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.firstDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(itemViewModelDetailBackColorColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.secondDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(itemViewModelDetailBackColorColor));
        }
        // Runs after the models have been pushed into the include, so it binds against the current
        // values.
        executeBindingsOn(gridDetailMiddle);
    }
}
