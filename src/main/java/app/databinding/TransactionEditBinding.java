/*
 * Binds a transaction entry layout to one AppSettings model, coloring the bottom panel, the tag
 * container, four buttons and the title from six LiveData values. setViewModel and the change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings takes those bits,
 * re-reads and re-observes each LiveData whose bit is set under local ids 0 to 5, and applies the
 * result to its views. Bit 0x80 forces a full pass and 0x40 marks a replaced model, so each
 * value's mask is 0xc0 plus its own bit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import binding.BR;
import app.settings.AppSettings;

public class TransactionEditBinding extends CostBindingBase {

    /**
     * No included sub-layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 8 through 25 of the 26-slot array that mapBindings fills.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.alrelio.lyracss.accountbook.R.id.bottom_docker, 8);
        sViewsWithIds.put(com.alrelio.lyracss.accountbook.R.id.ll_title, 9);
        sViewsWithIds.put(com.alrelio.lyracss.accountbook.R.id.ll_title_top, 10);
        sViewsWithIds.put(com.alrelio.lyracss.accountbook.R.id.tabs_type, 11);
        sViewsWithIds.put(com.alrelio.lyracss.accountbook.R.id.tab_cost, 12);
        sViewsWithIds.put(com.alrelio.lyracss.accountbook.R.id.tab_incoming, 13);
        sViewsWithIds.put(com.alrelio.lyracss.accountbook.R.id.sv_content, 14);
        sViewsWithIds.put(com.alrelio.lyracss.accountbook.R.id.et_numeric, 15);
        sViewsWithIds.put(com.alrelio.lyracss.accountbook.R.id.tv_category, 16);
        sViewsWithIds.put(com.alrelio.lyracss.accountbook.R.id.expand, 17);
        sViewsWithIds.put(com.alrelio.lyracss.accountbook.R.id.flow_layout, 18);
        sViewsWithIds.put(com.alrelio.lyracss.accountbook.R.id.ll_tag_btn, 19);
        sViewsWithIds.put(com.alrelio.lyracss.accountbook.R.id.iv_expand, 20);
        sViewsWithIds.put(com.alrelio.lyracss.accountbook.R.id.tv_time, 21);
        sViewsWithIds.put(com.alrelio.lyracss.accountbook.R.id.view5, 22);
        sViewsWithIds.put(com.alrelio.lyracss.accountbook.R.id.et_note, 23);
        sViewsWithIds.put(com.alrelio.lyracss.accountbook.R.id.view4, 24);
        sViewsWithIds.put(com.alrelio.lyracss.accountbook.R.id.tv_account, 25);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout bottomDocker;
    @NonNull
    public final android.widget.Button btnCost;
    @NonNull
    public final android.widget.Button btnIncome;
    @NonNull
    public final android.widget.Button btnLend;
    @NonNull
    public final android.widget.Button btnTransfer;
    @NonNull
    public final android.widget.LinearLayout llTagContainer;
    /**
     * Pending-change mask, guarded by synchronized(this). Bits 0x1 to 0x20 come from local fields
     * 0 to 5, 0x40 from setViewModel and 0x80 from invalidateAll; the constructor replaces the
     * initial all-ones value with 0x80.
     */
    public long mDirtyFlags = -1L;
    // Update methods for field accesses
    public final boolean onChangeViewModelCost(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Called for local field 1, the button background color; bit 0x2 repaints the income, transfer
     * and lend buttons.
     */
    public final boolean onChangeViewModelIncome(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIncome, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Called for local field 2, the highlight text color; bit 0x4 recolors the lend button text
     * and the title.
     */
    public final boolean onChangeViewModelTransfer(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTransfer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Called for local field 5, the primary button text color; bit 0x20 recolors the text of
     * btnCost.
     */
    public final boolean onChangeViewModelExpense(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelExpense, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Called for local field 3, the panel background color; bit 0x8 repaints bottomDocker and
     * llTagContainer.
     */
    public final boolean onChangeViewModelBalance(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Called for local field 4, the primary button background color; bit 0x10 repaints btnCost.
     */
    public final boolean onChangeViewModelYear(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelYear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * mapBindings fills 26 slots (indices 0 to 25) from the layout's binding tags and
     * sViewsWithIds before the array constructor reads them.
     */
    public TransactionEditBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public TransactionEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable slots, ids 0 to 5, one for each color LiveData
        // observed in executeBindings.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[15]
            , (com.alrelio.lyracss.basecomponent.view.expandlib.ExpandLayout) bindings[17]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ScrollView) bindings[14]
            , (com.google.android.material.tabs.TabItem) bindings[12]
            , (com.google.android.material.tabs.TabItem) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[22]
            );
        // Array indices come from the layout, not from the field order: btnTransfer is slot 4 and
        // btnLend is slot 5. Each view's binding tag is cleared once the view has been picked up.
        this.bottomDocker = (android.widget.RelativeLayout) bindings[1];
        this.bottomDocker.setTag(null);
        this.btnCost = (android.widget.Button) bindings[2];
        this.btnCost.setTag(null);
        this.btnIncome = (android.widget.Button) bindings[3];
        this.btnIncome.setTag(null);
        this.btnLend = (android.widget.Button) bindings[5];
        this.btnLend.setTag(null);
        this.btnTransfer = (android.widget.Button) bindings[4];
        this.btnTransfer.setTag(null);
        this.llTagContainer = (android.widget.LinearLayout) bindings[6];
        this.llTagContainer.setTag(null);
        this.tvTitle.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches the binding to the root and schedules a full first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x80, which every mask in executeBindings contains, so the next
     * pass recomputes and reapplies all six colors.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any bit remains set; executeBindings resets the mask to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted, and its value must be an AppSettings or the cast throws; any
     * other id returns false without touching state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AppSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets 0x40, which is present in every per-value mask (0xc1 through
     * 0xe0). All six LiveData are then fetched again from the new model, or dropped and defaulted
     * to 0 if the model is null.
     */
    public void setViewModel(@Nullable AppSettings ViewModel) {
        super.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Maps a registration id from executeBindings to its callback; ids above 5 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCost((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIncome((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTransfer((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelBalance((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelYear((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelExpense((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Copies and zeroes the mask under the lock, so changes made during the pass set new bits for
     * another pass. Each color block runs when its own bit, 0x40 or 0x80 is set, and the views are
     * updated under the same mask. Example: after setViewModel the mask is 0x40; 0x40 & 0xc1
     * through 0xe0 are all nonzero, so all six colors are read and every view update runs.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the pass uses one model throughout.
        AppSettings viewModel = super.viewModel;

        androidx.lifecycle.LiveData<java.lang.Integer> viewModelButtonTextColor = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelButtonBackgroundColor = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightTextColor = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPanelBackgroundColor = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPrimaryButtonBackgroundColor = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPrimaryButtonTextColor = null;
        java.lang.Integer viewModelButtonTextColorValue = null;
        java.lang.Integer viewModelButtonBackgroundColorValue = null;
        java.lang.Integer viewModelHighlightTextColorValue = null;
        java.lang.Integer viewModelPanelBackgroundColorValue = null;
        java.lang.Integer viewModelPrimaryButtonBackgroundColorValue = null;
        java.lang.Integer viewModelPrimaryButtonTextColorValue = null;
        // Each color stays 0 when the model, its LiveData or the value is null.
        int buttonTextColor = 0;
        int buttonBackgroundColor = 0;
        int highlightTextColor = 0;
        int panelBackgroundColor = 0;
        int primaryButtonBackgroundColor = 0;
        int primaryButtonTextColor = 0;

        // 0xff is the union of all eight bits, so any pending change enters the compute section.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 = 0x80 | 0x40 | 0x1.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getButtonTextColor()
                    viewModelButtonTextColor = viewModel.getButtonTextColor();
                }
                // Also called with null, which drops the observer left on a previous model's
                // LiveData.
                updateLiveDataRegistration(0, viewModelButtonTextColor);

                if (viewModelButtonTextColor != null) {
                    // read viewModel.getButtonTextColor().getValue()
                    viewModelButtonTextColorValue = viewModelButtonTextColor.getValue();
                }
                if (viewModelButtonTextColorValue != null) {
                    buttonTextColor = viewModelButtonTextColorValue;
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getButtonBackgroundColor()
                    viewModelButtonBackgroundColor = viewModel.getButtonBackgroundColor();
                }
                updateLiveDataRegistration(1, viewModelButtonBackgroundColor);

                if (viewModelButtonBackgroundColor != null) {
                    // read viewModel.getButtonBackgroundColor().getValue()
                    viewModelButtonBackgroundColorValue = viewModelButtonBackgroundColor.getValue();
                }
                if (viewModelButtonBackgroundColorValue != null) {
                    buttonBackgroundColor = viewModelButtonBackgroundColorValue;
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getHighlightTextColor()
                    viewModelHighlightTextColor = viewModel.getHighlightTextColor();
                }
                updateLiveDataRegistration(2, viewModelHighlightTextColor);

                if (viewModelHighlightTextColor != null) {
                    // read viewModel.getHighlightTextColor().getValue()
                    viewModelHighlightTextColorValue = viewModelHighlightTextColor.getValue();
                }
                if (viewModelHighlightTextColorValue != null) {
                    highlightTextColor = viewModelHighlightTextColorValue;
                }
            }
            // 0xc8 = 0x80 | 0x40 | 0x8, the panel background; onFieldChange maps local field 3 to
            // 0x8.
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getPanelBackgroundColor()
                    viewModelPanelBackgroundColor = viewModel.getPanelBackgroundColor();
                }
                updateLiveDataRegistration(3, viewModelPanelBackgroundColor);

                if (viewModelPanelBackgroundColor != null) {
                    // read viewModel.getPanelBackgroundColor().getValue()
                    viewModelPanelBackgroundColorValue = viewModelPanelBackgroundColor.getValue();
                }
                if (viewModelPanelBackgroundColorValue != null) {
                    panelBackgroundColor = viewModelPanelBackgroundColorValue;
                }
            }
            // 0xd0 adds bit 0x10 from local field 4.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getPrimaryButtonBackgroundColor()
                    viewModelPrimaryButtonBackgroundColor = viewModel.getPrimaryButtonBackgroundColor();
                }
                updateLiveDataRegistration(4, viewModelPrimaryButtonBackgroundColor);

                if (viewModelPrimaryButtonBackgroundColor != null) {
                    // read viewModel.getPrimaryButtonBackgroundColor().getValue()
                    viewModelPrimaryButtonBackgroundColorValue = viewModelPrimaryButtonBackgroundColor.getValue();
                }
                if (viewModelPrimaryButtonBackgroundColorValue != null) {
                    primaryButtonBackgroundColor = viewModelPrimaryButtonBackgroundColorValue;
                }
            }
            // 0xe0 adds bit 0x20 from local field 5.
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getPrimaryButtonTextColor()
                    viewModelPrimaryButtonTextColor = viewModel.getPrimaryButtonTextColor();
                }
                updateLiveDataRegistration(5, viewModelPrimaryButtonTextColor);

                if (viewModelPrimaryButtonTextColor != null) {
                    // read viewModel.getPrimaryButtonTextColor().getValue()
                    viewModelPrimaryButtonTextColorValue = viewModelPrimaryButtonTextColor.getValue();
                }
                if (viewModelPrimaryButtonTextColorValue != null) {
                    primaryButtonTextColor = viewModelPrimaryButtonTextColorValue;
                }
            }
        }
        // Converters.convertColorToDrawable turns the color int into a drawable for both panels; a
        // defaulted 0 gives a transparent background.
        if ((dirtyFlags & 0xc8L) != 0) {
            ViewBindingAdapter.setBackground(this.bottomDocker, Converters.convertColorToDrawable(panelBackgroundColor));
            ViewBindingAdapter.setBackground(this.llTagContainer, Converters.convertColorToDrawable(panelBackgroundColor));
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // btnCost is the only button drawn with the primary colors.
            ViewBindingAdapter.setBackground(this.btnCost, Converters.convertColorToDrawable(primaryButtonBackgroundColor));
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.btnCost.setTextColor(primaryButtonTextColor);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The other three buttons share one background color.
            ViewBindingAdapter.setBackground(this.btnIncome, Converters.convertColorToDrawable(buttonBackgroundColor));
            ViewBindingAdapter.setBackground(this.btnTransfer, Converters.convertColorToDrawable(buttonBackgroundColor));
            ViewBindingAdapter.setBackground(this.btnLend, Converters.convertColorToDrawable(buttonBackgroundColor));
        }
        // btnLend is not set here; its text takes the highlight color below.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.btnIncome.setTextColor(buttonTextColor);
            this.btnTransfer.setTextColor(buttonTextColor);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The lend button text and tvTitle share the highlight color.
            this.btnLend.setTextColor(highlightTextColor);
            this.tvTitle.setTextColor(highlightTextColor);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.getButtonTextColor()
        flag 1 (0x2L): viewModel.getButtonBackgroundColor()
        flag 2 (0x4L): viewModel.getHighlightTextColor()
        flag 3 (0x8L): viewModel.getPanelBackgroundColor()
        flag 4 (0x10L): viewModel.getPrimaryButtonBackgroundColor()
        flag 5 (0x20L): viewModel.getPrimaryButtonTextColor()
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
