/*
 * Binds a tax deduction form to four AppSettings colour LiveData values and an included title bar.
 * Divider colour uses bit 0x1 and paints the indicator views. Item background uses 0x2 and paints
 * rows two, three, five, six, seven and eight. Background uses 0x4 and paints row one. Text colour
 * uses 0x8 and is applied to the inputs and labels. Setting the model raises 0x10 and
 * `invalidateAll` raises 0x20. `executeBindings` clears the bits, reapplies the matching groups
 * and passes the model down to `titleBinding`. Invalidation, lifecycle owner and pending checks
 * are forwarded to that nested binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garredor.mylife.R;
import settings.AppSettings;
import binding.BR;

public class TaxDeductionBinding extends CheckBoxFormBinding {
    /**
     * Describes the single included title layout, placed under the root at array slot 30.
     */
    @Nullable
    public static final IncludedLayouts includedLayouts;
    /**
     * Maps untagged view ids to slots 31 to 36. The constructor casts those slots to the
     * superclass's CheckBoxes.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes;
    @NonNull
    public final TextView rowThreeLabel;
    @NonNull
    public final View rowFourIndicator;
    @NonNull
    public final TextView rowFiveLabel;
    @NonNull
    public final View rowSixIndicator;
    @NonNull
    public final TextView rowSixLabel;
    @NonNull
    public final View rowSevenIndicator;
    @NonNull
    public final TextView rowSevenLabel;
    @NonNull
    public final TextView rowOneLabel;
    @NonNull
    public final View rowOneIndicator;
    @NonNull
    public final View rowEightIndicator;
    @NonNull
    public final TextView rowEightLabel;
    @NonNull
    public final LinearLayout rowTwo;
    @NonNull
    public final LinearLayout rowThree;
    @NonNull
    public final LinearLayout rowFive;
    /**
     * The included title bar binding. It gets this binding's model, lifecycle owner and
     * invalidation, and is executed at the end of every pass.
     */
    @Nullable
    public final TitleBarBinding titleBinding;
    @NonNull
    public final LinearLayout rowOne;
    @NonNull
    public final LinearLayout rowSix;
    @NonNull
    public final LinearLayout rowEight;
    @NonNull
    public final LinearLayout rowSeven;
    // Bits of the bindings that still have to be executed
    public long dirtyFlags = -1L;

    static {
        // 37 slots: 0 to 29 are tagged views, 30 is the include and 31 to 36 come from
        // `viewIdIndexes`.
        includedLayouts = new IncludedLayouts(37);
        // Index 0 is the root layout that contains the include.
        includedLayouts.setIncludes(0, new String[]{"activity_common_title_two"}, new int[]{30}, new int[]{R.layout.activity_common_title_two});
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.children_education, 31);
        viewIdIndexes.put(R.id.continuing_education, 32);
        viewIdIndexes.put(R.id.medical, 33);
        viewIdIndexes.put(R.id.housing_loan_interest, 34);
        viewIdIndexes.put(R.id.housing_rent, 35);
        viewIdIndexes.put(R.id.support_for_the_elderly, 36);
    }

    /**
     * Resolves all 37 slots under `root`, including the nested title binding, and hands them to
     * the array constructor.
     */
    public TaxDeductionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, includedLayouts, viewIdIndexes));
    }

    /**
     * Slot n here matches the `updateLiveDataRegistration` call with the same n in
     * `executeBindings`: 0 divider, 1 item background, 2 background, 3 text colour. Each sets bit
     * 1 << n.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFirstCount((MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeSecondCount((MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeThirdCount((MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onChangeFourthCount((MutableLiveData<Integer>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Marks the text colour dirty, but only for a whole-object change (`BR._all`). Any other field
     * id returns false.
     */
    public final boolean onChangeFourthCount(MutableLiveData<Integer> mutableLiveData, int n) {
        if (n == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeFirstCount(MutableLiveData<Integer> mutableLiveData, int n) {
        if (n == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeSecondCount(MutableLiveData<Integer> mutableLiveData, int n) {
        if (n == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeThirdCount(MutableLiveData<Integer> mutableLiveData, int n) {
        if (n == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 0x10 falls in every colour mask (0x31, 0x32, 0x34, 0x38) and in 0x30, so a new model
     * repaints everything and also reaches the title bar.
     */
    public void setViewModel(@Nullable AppSettings viewModel) {
        this.model = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Pending work in either this binding or the nested title bar counts, so the caller sees the
     * combined state.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets only the full-refresh bit 0x20, which is in every mask. The title bar is invalidated
     * too, so both repaint on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Forwards the owner so the title bar's LiveData observers follow the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.titleBinding.setLifecycleOwner(owner);
    }

    /**
     * Only the `viewModel` variable id is recognised. It goes through `setViewModel`, and any
     * other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean isSet = true;
        if (BR.viewModel == variableId) {
            this.setViewModel((AppSettings) variable);
            isSet = true;
        }
        else {
            isSet = false;
        }
        return isSet;
    }

    /**
     * Worked example: a text colour change arrives through `onFieldChange` slot 3 and sets 0x8.
     * 0x8 & 0x3F is non-zero, but of the colour masks only 0x38 matches. So only the text colours
     * are reread and reapplied, while backgrounds and the title model are left as they are.
     */
    @Override
    public void executeBindings() {
        long updateCount;
        // Copy-and-clear under the lock. Bits raised while this pass runs survive for the next
        // one.
        synchronized (this) {
            updateCount = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        AppSettings model = this.model;

        int backgroundColor = 0;

        int valueColor = 0;
        int labelColor = 0;
        int textColor = 0;

        if ((updateCount & 0x3FL) != 0L) {

            // 0x31 is the divider bit plus the model and full-refresh bits. A null model or value
            // leaves the colour at 0, which is transparent.
            if ((updateCount & 0x31L) != 0L) {
                LiveData liveData = null;
                if (model != null) {
                    liveData = model.getDividerColor();
                }
                // Re-points slot 0's observer at the current LiveData, or removes it when there is
                // none.
                this.updateLiveDataRegistration(0, liveData);
                Integer intValue = null;
                Integer colorValue = liveData != null ? (Integer) liveData.getValue() : intValue;
                if (colorValue != null) {
                    backgroundColor = colorValue;
                }
            }

            // 0x32 selects the item background colour, which is held in `valueColor` and painted
            // on the non-first rows.
            if ((updateCount & 0x32L) != 0L) {
                LiveData liveData = null;
                if (model != null) {
                    liveData = model.getItemBackgroundColor();
                }
                updateLiveDataRegistration(1, liveData);
                Integer intValue = null;
                Integer colorValue = liveData != null ? (Integer) liveData.getValue() : intValue;
                if (colorValue != null) {
                    valueColor = colorValue;
                }
            }

            // 0x34 selects the general background colour, which is held in `labelColor` and
            // painted only on `rowOne`.
            if ((updateCount & 0x34L) != 0L) {
                LiveData liveData = null;
                if (model != null) {
                    liveData = model.getBackgroundColor();
                }
                updateLiveDataRegistration(2, liveData);
                Integer intValue = null;
                Integer colorValue = liveData != null ? (Integer) liveData.getValue() : intValue;
                if (colorValue != null) {
                    labelColor = colorValue;
                }
            }

            // 0x38 selects the text colour.
            if ((updateCount & 0x38L) != 0L) {
                LiveData liveData = null;
                if (model != null) {
                    liveData = model.getTextColor();
                }
                updateLiveDataRegistration(3, liveData);

                Integer textLiveData = liveData != null ? (Integer) liveData.getValue() : null;
                // A null Integer becomes 0 rather than throwing.
                textColor = ViewDataBinding.safeUnbox(textLiveData);
            }
        }
        // The same text colour is applied to all six inputs and to every row and field label.
        if ((updateCount & 0x38L) != 0L) {
            inputOne.setTextColor(textColor);
            inputTwo.setTextColor(textColor);
            inputThree.setTextColor(textColor);
            inputFour.setTextColor(textColor);
            inputFive.setTextColor(textColor);
            inputSix.setTextColor(textColor);
            rowThreeLabel.setTextColor(textColor);
            rowFiveLabel.setTextColor(textColor);
            rowOneLabel.setTextColor(textColor);
            rowSixLabel.setTextColor(textColor);
            rowSevenLabel.setTextColor(textColor);
            rowEightLabel.setTextColor(textColor);
            labelOne.setTextColor(textColor);
            labelTwo.setTextColor(textColor);
            labelThree.setTextColor(textColor);
            labelFour.setTextColor(textColor);
            labelFive.setTextColor(textColor);
            labelSix.setTextColor(textColor);
        }
        // 0x30 means the model was replaced or everything was invalidated. Only then does the
        // title bar receive the model.
        if ((updateCount & 0x30L) != 0L) {
            titleBinding.setViewModel(model);
        }
        // Each view group is repainted only when its own mask matches, which keeps a change in one
        // colour from resetting the others.
        if ((updateCount & 0x34L) != 0L) {
            ViewBindingAdapter.setBackground(this.rowOne, Converters.convertColorToDrawable(labelColor));
        }
        if ((updateCount & 0x32L) != 0L) {
            ViewBindingAdapter.setBackground(this.rowTwo, Converters.convertColorToDrawable(valueColor));
            ViewBindingAdapter.setBackground(this.rowThree, Converters.convertColorToDrawable(valueColor));
            ViewBindingAdapter.setBackground(this.rowFive, Converters.convertColorToDrawable(valueColor));
            ViewBindingAdapter.setBackground(this.rowSix, Converters.convertColorToDrawable(valueColor));
            ViewBindingAdapter.setBackground(this.rowSeven, Converters.convertColorToDrawable(valueColor));
            ViewBindingAdapter.setBackground(this.rowEight, Converters.convertColorToDrawable(valueColor));
        }
        // The divider colour is painted on the indicator views.
        if ((updateCount & 0x31L) != 0) {
            ViewBindingAdapter.setBackground(this.rowOneIndicator, Converters.convertColorToDrawable(backgroundColor));
            ViewBindingAdapter.setBackground(this.rowFourIndicator, Converters.convertColorToDrawable(backgroundColor));
            ViewBindingAdapter.setBackground(this.rowSixIndicator, Converters.convertColorToDrawable(backgroundColor));
            ViewBindingAdapter.setBackground(this.rowSevenIndicator, Converters.convertColorToDrawable(backgroundColor));
            ViewBindingAdapter.setBackground(this.rowEightIndicator, Converters.convertColorToDrawable(backgroundColor));
        }
        // Runs any pending bindings of the title bar in the same pass, so the title stays in step
        // with this layout.
        ViewDataBinding.executeBindingsOn(titleBinding);
    }

    /**
     * `4` is the number of LiveData slots observed. The superclass receives its CheckBoxes,
     * EditTexts and TextViews from fixed array slots in the order its constructor expects.
     */
    public TaxDeductionBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 4, (CheckBox) objects[31], (CheckBox) objects[32], (EditText) objects[4], (EditText) objects[9], (EditText) objects[19], (EditText) objects[24], (EditText) objects[14], (EditText) objects[29], (CheckBox) objects[34], (CheckBox) objects[35], (CheckBox) objects[33], (TextView) objects[3], (TextView) objects[8], (TextView) objects[18], (TextView) objects[23], (TextView) objects[13], (TextView) objects[28], (CheckBox) objects[36]);
        this.rowOne = (LinearLayout) objects[0];
        this.rowOne.setTag(null);
        this.rowTwo = (LinearLayout) objects[1];
        this.rowTwo.setTag(null);
        this.rowThree = (LinearLayout) objects[11];
        this.rowThree.setTag(null);
        this.rowFive = (LinearLayout) objects[16];
        this.rowFive.setTag(null);
        this.rowSix = (LinearLayout) objects[21];
        this.rowSix.setTag(null);
        this.rowSeven = (LinearLayout) objects[26];
        this.rowSeven.setTag(null);
        this.rowEight = (LinearLayout) objects[6];
        this.rowEight.setTag(null);
        this.inputOne.setTag(null);
        this.inputTwo.setTag(null);
        this.inputThree.setTag(null);
        this.inputFour.setTag(null);
        this.inputFive.setTag(null);
        this.inputSix.setTag(null);

        // Slot 30 holds a binding object, not a view, because it is the include registered in
        // `includedLayouts`.
        this.titleBinding = (TitleBarBinding) objects[30];
        // Registers the title bar as a child, so it is attached to this binding's rebinding.
        setContainedBinding(this.titleBinding);
        this.rowOneIndicator = (View) objects[10];
        this.rowOneIndicator.setTag(null);
        this.rowThreeLabel = (TextView) objects[12];
        this.rowThreeLabel.setTag(null);
        this.rowFourIndicator = (View) objects[15];
        this.rowFourIndicator.setTag(null);
        this.rowFiveLabel = (TextView) objects[17];
        this.rowFiveLabel.setTag(null);
        this.rowOneLabel = (TextView) objects[2];
        this.rowOneLabel.setTag(null);
        this.rowSixIndicator = (View) objects[20];
        this.rowSixIndicator.setTag(null);
        this.rowSixLabel = (TextView) objects[22];
        this.rowSixLabel.setTag(null);
        this.rowSevenIndicator = (View) objects[25];
        this.rowSevenIndicator.setTag(null);
        this.rowSevenLabel = (TextView) objects[27];
        this.rowSevenLabel.setTag(null);
        this.rowEightIndicator = (View) objects[5];
        this.rowEightIndicator.setTag(null);
        this.rowEightLabel = (TextView) objects[7];
        this.rowEightLabel.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        this.labelFive.setTag(null);
        this.labelSix.setTag(null);

        setRootTag(root);
        // Triggers the first full bind, for both this binding and the title bar.
        invalidateAll();
    }

}
