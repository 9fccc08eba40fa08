/*
 * Binds the statistics screen layout to a theme view model (the handler variable) and a statistics
 * view model, and passes both into an included detail-grid binding. Setters and observed-field
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, re-reads only the LiveData colors and ObservableField dates whose bits are
 * set, and pushes them into the views. The included binding shares invalidation, pending-state
 * checks, the lifecycle owner and the final execution pass with this one.
 */
package com.alrelio.lyracss.accountbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import bindingadapter.DateBindingAdapter;

import bindingids.BR;

import theme.ThemeViewModel;

public class StatisticsActBindingImpl extends StatisticsActBinding  {

    /**
     * Slot 0 (the root) holds one included layout, grid_detail_middle, and its binding lands in
     * slot 7 of the 11-entry bindings array that mapBindings fills.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"grid_detail_middle"},
            new int[] {7},
            new int[] {com.alrelio.lyracss.accountbook.R.layout.grid_detail_middle});
        // Views found only by id, with no bound expression, go into slots 8 to 10 of the same
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alrelio.lyracss.accountbook.R.id.ll_title_top, 8);
        sViewsWithIds.put(com.alrelio.lyracss.accountbook.R.id.imageView, 9);
        sViewsWithIds.put(com.alrelio.lyracss.accountbook.R.id.detail_recycler_view, 10);
    }
    // one bit per observed field or variable that still needs a rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageButton mboundView1;

    /**
     * mapBindings walks the inflated root once and fills an 11-slot array with tagged views,
     * id-only views and the included binding, then this constructor hands that array to the main
     * constructor.
     */
    public StatisticsActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public StatisticsActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed up is the number of observable slots, matching local field ids 0 to 6 in
        // onFieldChange and in the registration calls in executeBindings.
        super(bindingComponent, root, 7
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (com.alrelio.lyracss.accountbook.databinding.GridDetailMiddleBinding) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.alrelio.lyracss.accountbook.ui.locatecenterview.LocateCenterHorizontalView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            );
        // Bound views carry tags only so that mapBindings can locate them, so those tags are
        // cleared here; setContainedBinding links detail to this binding as its parent.
        this.header1.setTag(null);
        setContainedBinding(this.detail);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.textview.setTag(null);
        this.text2.setTag(null);
        this.textview1.setTag(null);
        this.textview2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x200 rather than or-ing it is enough, because 0x200 is part of every mask
        // that executeBindings tests, so every view update runs on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // The included detail binding is reset as well, since its views are part of this screen.
        detail.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while this binding or the included detail binding still has dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (detail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the handler and viewModel ids; any other id returns false and changes nothing,
     * and a value of the wrong type for a known id fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((ThemeViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.alrelio.lyracss.accountbook.viewmodel.StatisticsActViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the theme view model and marks bit 0x80, so executeBindings re-reads all four color
     * LiveData sources and passes the handler to detail again. A null handler is allowed and
     * yields 0 for every color.
     */
    @Override
    public void setHandler(@Nullable ThemeViewModel Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x100, which triggers the date block and detail.setViewModel but none
     * of the color blocks.
     */
    @Override
    public void setViewModel(@Nullable com.alrelio.lyracss.accountbook.viewmodel.StatisticsActViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner to detail as well, so LiveData bound inside the included layout is observed
     * under the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        detail.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration or updateLiveDataRegistration: 0, 3, 4
     * and 6 for the handler colors, 2 and 5 for the view model dates, and 1 for detail. Unknown
     * slots return false, meaning no rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHandlerBackgroundColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeDetail((com.alrelio.lyracss.accountbook.databinding.GridDetailMiddleBinding) object, fieldId);
            case 2 :
                return onChangeViewModelBeginDate((androidx.databinding.ObservableField<java.util.Date>) object, fieldId);
            case 3 :
                return onChangeHandlerTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeHandlerTintColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelEndDate((androidx.databinding.ObservableField<java.util.Date>) object, fieldId);
            case 6 :
                return onChangeHandlerIconColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler reacts only to BR._all, which signals a whole-value change. It sets
     * its own bit and returns true so a rebind is scheduled, and it ignores other field ids.
     */
    public final boolean onChangeHandlerBackgroundColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> HandlerBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDetail(com.alrelio.lyracss.accountbook.databinding.GridDetailMiddleBinding Detail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBeginDate(androidx.databinding.ObservableField<java.util.Date> ViewModelBeginDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHandlerTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> HandlerTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHandlerTintColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> HandlerTintColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEndDate(androidx.databinding.ObservableField<java.util.Date> ViewModelEndDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHandlerIconColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> HandlerIconColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit legend: 0x1 background color, 0x2 detail, 0x4 begin date, 0x8 text color, 0x10 tint
     * color, 0x20 end date, 0x40 icon color, 0x80 handler, 0x100 viewModel, 0x200 full rebind. For
     * example, setHandler alone leaves 0x80, which matches 0x2d9 and all four color masks but not
     * 0x324, so the colors are refreshed and the dates are skipped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ThemeViewModel handler = mHandler;
        com.alrelio.lyracss.accountbook.viewmodel.StatisticsActViewModel viewModel = mViewModel;
        int handlerBackgroundColor = 0;
        int handlerTextColor = 0;
        int handlerTintColor = 0;
        java.lang.Integer handlerIconColor = null;
        java.util.Date viewModelBeginDate = null;
        java.util.Date viewModelEndDate = null;

        // 0x2d9 combines the full-rebind, handler and four color bits; each inner test narrows it
        // to one color.
        if ((dirtyFlags & 0x2d9L) != 0) {
            if ((dirtyFlags & 0x281L) != 0) {
                LiveData handlerBackgroundColorData = null;
                if (handler != null) {
                    handlerBackgroundColorData = handler.getBackgroundColor();
                }
                // Re-registering slot 0 moves the observer to the current LiveData, or drops it
                // when handler is null, so a replaced handler no longer triggers this binding.
                updateLiveDataRegistration(0, handlerBackgroundColorData);
                java.lang.Integer handlerBackgroundColorValue = null;
                if (handlerBackgroundColorData != null) {
                    handlerBackgroundColorValue = (java.lang.Integer) handlerBackgroundColorData.getValue();
                }
                // safeUnbox turns a missing value into 0, so a null handler or an unset LiveData
                // still yields a usable int.
                handlerBackgroundColor = androidx.databinding.ViewDataBinding.safeUnbox(handlerBackgroundColorValue);
            }
            if ((dirtyFlags & 0x288L) != 0) {
                LiveData handlerTextColorData = null;
                if (handler != null) {
                    handlerTextColorData = handler.getTextColor();
                }
                updateLiveDataRegistration(3, handlerTextColorData);
                java.lang.Integer handlerTextColorValue = null;
                if (handlerTextColorData != null) {
                    handlerTextColorValue = (java.lang.Integer) handlerTextColorData.getValue();
                }
                handlerTextColor = androidx.databinding.ViewDataBinding.safeUnbox(handlerTextColorValue);
            }
            if ((dirtyFlags & 0x290L) != 0) {
                LiveData handlerTintColorData = null;
                if (handler != null) {
                    handlerTintColorData = handler.getTintColor();
                }
                updateLiveDataRegistration(4, handlerTintColorData);
                java.lang.Integer handlerTintColorValue = null;
                if (handlerTintColorData != null) {
                    handlerTintColorValue = (java.lang.Integer) handlerTintColorData.getValue();
                }
                handlerTintColor = androidx.databinding.ViewDataBinding.safeUnbox(handlerTintColorValue);
            }
            if ((dirtyFlags & 0x2c0L) != 0) {
                LiveData handlerIconColorData = null;
                if (handler != null) {
                    handlerIconColorData = handler.getIconColor();
                }
                updateLiveDataRegistration(6, handlerIconColorData);
                // The icon color stays boxed here and is unboxed where it is applied.
                if (handlerIconColorData != null) {
                    handlerIconColor = (java.lang.Integer) handlerIconColorData.getValue();
                }
            }
        }
        // 0x324 covers the full-rebind, viewModel, begin-date and end-date bits. Both dates are
        // read together because setDateRange needs the pair, so a begin-date change (0x4) redraws
        // the range with the current end date.
        if ((dirtyFlags & 0x324L) != 0) {
                androidx.databinding.ObservableField<java.util.Date> viewModelBeginDateField = null;
                androidx.databinding.ObservableField<java.util.Date> viewModelEndDateField = null;
                if (viewModel != null) {
                    viewModelBeginDateField = viewModel.getBeginDate();
                    viewModelEndDateField = viewModel.getEndDate();
                }
                updateRegistration(2, viewModelBeginDateField);
                updateRegistration(5, viewModelEndDateField);
                if (viewModelBeginDateField != null) {
                    viewModelBeginDate = viewModelBeginDateField.get();
                }
                if (viewModelEndDateField != null) {
                    viewModelEndDate = viewModelEndDateField.get();
                }
        }
        if ((dirtyFlags & 0x288L) != 0) {
            this.header1.setTextColor(handlerTextColor);
        }
        // detail receives the view model only when it was replaced or on a full rebind; changes to
        // fields inside the view model do not repeat this call.
        if ((dirtyFlags & 0x300L) != 0) {
            this.detail.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.detail.setHandler(handler);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(handlerBackgroundColor));
        }
        if ((dirtyFlags & 0x290L) != 0) {
            // setImageTintList exists from API 21, so on older builds the button stays untinted
            // while the text view still gets the tint color.
            if(getBuildSdkInt() >= 21) {
                this.mboundView1.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(handlerTintColor));
            }
            this.textview.setTextColor(handlerTintColor);
        }
        if ((dirtyFlags & 0x324L) != 0) {
            DateBindingAdapter.setDateRange(this.text2, viewModelBeginDate, viewModelEndDate);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            ViewBindingAdapter.setBackground(this.textview1, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(handlerIconColor)));
            ViewBindingAdapter.setBackground(this.textview2, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(handlerIconColor)));
        }
        // The included binding runs its own pending updates last, after it has received the new
        // handler and view model.
        executeBindingsOn(detail);
    }
}
