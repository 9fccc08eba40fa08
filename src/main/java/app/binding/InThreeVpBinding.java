/*
 * Binds a page of eight image buttons and nine separator views to two inputs: an AppSettings theme
 * and a calculator handler that supplies a map of RecordViewModel entries keyed by string. Each
 * button reads one keyed record's year, month and payment LiveData into its background, image and
 * image tint through BindingAdapters, and a click hands that record to selectRecord through a
 * ClickHandler that calls back into handleClick. Setters and change callbacks only OR bits into
 * the shared mDirtyFlags word under this object's lock and request a rebind. executeBindings later
 * takes and clears that word and recomputes only the views whose bit masks match. Local field ids
 * 0 to 41 tie each record or LiveData registered in executeBindings to an onChangeFieldN method
 * and its bit, so ids, bits and masks must change together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Map;

import settings.AppSettings;
import app.listener.ClickHandler;
import app.ui2.BindingAdapters;
import app.viewmodel.RecordViewModel;
import binding.BR;
import calculator.ui.CalculatorFragmentHandler;
import calculator.ui.CalculatorViewModel;
import com.alrelio.lyracss.basiccalc.databinding.InnerfragmentSciencepagethreeBinding;

/**
 * Implements ClickHandler.Listener so the eight ClickHandler callbacks built in the constructor
 * can route each button click back into handleClick with their numeric id.
 */
public class InThreeVpBinding extends InnerfragmentSciencepagethreeBinding implements ClickHandler.Listener {
    /**
     * Both are null, so mapBindings in the first constructor has no included layouts and no
     * id-only views to resolve, and the 18 views come back purely by index.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits 0 to 41 mark observed fields, bit 42 (0x40000000000) a new theme, bit 43
     * (0x80000000000) a new handler and bit 44 (0x100000000000) a full rebind. The initial -1 sets
     * every bit until the constructor's invalidateAll replaces it with bit 44 alone. Every read
     * and write of this word happens while holding this object's lock.
     */
    public long mDirtyFlags = -1L;

    /**
     * Click callbacks numbered 1 to 8, one per button; they are created in the constructor but
     * attached to the buttons only when a full rebind runs.
     */
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback1;

    /**
     * The nine separators share one background color and one visibility, both derived from the
     * theme in executeBindings.
     */
    @NonNull
    public final View separator1;

    @NonNull
    public final View separator2;

    @NonNull
    public final View separator3;

    @NonNull
    public final View separator4;

    @NonNull
    public final View separator5;

    @NonNull
    public final View separator6;

    @NonNull
    public final View separator7;

    @NonNull
    public final View separator8;

    @NonNull
    public final View separator9;
    /**
     * The layout root, taken from index 0 of the bindings array.
     */
    @NonNull
    public final LinearLayout mboundView0;

    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;

    /**
     * Resolves the layout's 18 views into an array indexed 0 to 17 and passes it on; the second
     * constructor's casts depend on that exact index order.
     */
    public InThreeVpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    /**
     * The buttons at indices 2, 4, 6, 8, 11, 13, 15 and 17 go to the superclass in
     * sin-to-factorial order, and 42 tells the base class how many local field ids (0 to 41) it
     * must track for observed objects. The separators occupy the remaining indices 1, 3, 5, 7, 9,
     * 10, 12, 14 and 16.
     */
    public InThreeVpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 42, (AppCompatImageButton) bindings[2], (AppCompatImageButton) bindings[4],
                (AppCompatImageButton) bindings[6], (AppCompatImageButton) bindings[8], (AppCompatImageButton) bindings[11],
                (AppCompatImageButton) bindings[13], (AppCompatImageButton) bindings[15], (AppCompatImageButton) bindings[17]);
        // Clears each bound view's tag once the view has been resolved into a field.
        sinButton.setTag(null);
        cosButton.setTag(null);
        tanButton.setTag(null);
        logButton.setTag(null);
        lnButton.setTag(null);
        powerButton.setTag(null);
        squareRootButton.setTag(null);
        factorialButton.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        separator1 = (View) bindings[1];
        separator1.setTag(null);
        separator2 = (View) bindings[10];
        separator2.setTag(null);
        separator3 = (View) bindings[12];
        separator3.setTag(null);
        separator4 = (View) bindings[14];
        separator4.setTag(null);
        separator5 = (View) bindings[16];
        separator5.setTag(null);
        separator6 = (View) bindings[3];
        separator6.setTag(null);
        separator7 = (View) bindings[5];
        separator7.setTag(null);
        separator8 = (View) bindings[7];
        separator8.setTag(null);
        separator9 = (View) bindings[9];
        separator9.setTag(null);
        // Links the root view to this binding so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Each ClickHandler carries the id that handleClick switches on. Id N must stay paired with
        // the Nth button (sinButton first) and key inthreevp_xwydN.
        mCallback8 = new ClickHandler(this, 8);
        mCallback1 = new ClickHandler(this, 1);
        mCallback6 = new ClickHandler(this, 6);
        mCallback7 = new ClickHandler(this, 7);
        mCallback4 = new ClickHandler(this, 4);
        mCallback5 = new ClickHandler(this, 5);
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        // Schedules the first bind; only after this sets bit 44 do the listeners and every view
        // value get applied.
        invalidateAll();
    }

    /**
     * Routes the generic variable setter by BR id: appSettings goes to setTheme and
     * calculatorFragment to setViewModel. Any other id returns false to tell the caller the
     * variable is not used here, and a value of the wrong type for a known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.appSettings == variableId) {
            setTheme((AppSettings) variable);
        } else
            if (BR.calculatorFragment == variableId) {
                setViewModel((CalculatorFragmentHandler) variable);
            } else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Sets bit 43, which every record mask includes but no separator mask does. A new handler
     * therefore makes executeBindings re-read getKeyBeans and re-register all sixteen record
     * entries and their LiveData, while the separator color and visibility are left as they are.
     */
    @Override
    public void setViewModel(@Nullable CalculatorFragmentHandler Variable) {
        mViewModel = Variable;
        synchronized (this) {
            mDirtyFlags |= 0x80000000000L;
        }
        notifyPropertyChanged(BR.calculatorFragment);
        super.requestRebind();
    }

    /**
     * Sets bit 42, which appears only in the separator masks, so a new AppSettings re-reads its
     * player state and separator color but leaves all eight buttons untouched.
     */
    @Override
    public void setTheme(@Nullable AppSettings Variable) {
        mTheme = Variable;
        synchronized (this) {
            mDirtyFlags |= 0x40000000000L;
        }
        notifyPropertyChanged(BR.appSettings);
        super.requestRebind();
    }

    /**
     * True from the moment a setter or change callback sets a bit until executeBindings clears the
     * word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Overwrites the flags instead of ORing into them. Because every mask in executeBindings
     * contains bit 44, the next pass recomputes every value, and it is also the only path that
     * attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100000000000L;
        }
        requestRebind();
    }

    /**
     * Receives change reports from registered objects. localFieldId is the id given to
     * updateRegistration or updateLiveDataRegistration in executeBindings, so each case must match
     * the type registered under that id; ids outside 0 to 41 fall through and return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean isChangedFlag = false;
        switch(localFieldId) {
            case 0:
                isChangedFlag = onChangeField0((MutableLiveData<Integer> ) object , fieldId);
                break;
            case 1:
                isChangedFlag = onChangeField1((MutableLiveData<Integer> ) object , fieldId);
                break;
            case 2:
                isChangedFlag = onChangeField2((RecordViewModel) object , fieldId);
                break;
            case 3:
                isChangedFlag = onChangeField3((RecordViewModel) object , fieldId);
                break;
            case 4:
                isChangedFlag = onChangeField4((MutableLiveData<Integer> ) object , fieldId);
                break;
            case 5:
                isChangedFlag = onChangeField5((MutableLiveData<Integer> ) object , fieldId);
                break;
            case 6:
                isChangedFlag = onChangeField6((MutableLiveData<Integer> ) object , fieldId);
                break;
            case 7:
                isChangedFlag = onChangeField7((MutableLiveData<Integer> ) object , fieldId);
                break;
            case 8:
                isChangedFlag = onChangeField8((RecordViewModel) object , fieldId);
                break;
            case 9:
                isChangedFlag = onChangeField9((RecordViewModel) object , fieldId);
                break;
            case 10:
                isChangedFlag = onChangeField10((MutableLiveData<Integer> ) object , fieldId);
                break;
            case 11:
                isChangedFlag = onChangeField11((MutableLiveData<Integer> ) object , fieldId);
                break;
            case 12:
                isChangedFlag = onChangeField12((MutableLiveData<Integer> ) object , fieldId);
                break;
            case 13:
                isChangedFlag = onChangeField13((MutableLiveData<Integer> ) object , fieldId);
                break;
            case 14:
                isChangedFlag = onChangeField14((RecordViewModel) object , fieldId);
                break;
            case 15:
                isChangedFlag = onChangeField15((RecordViewModel) object , fieldId);
                break;
            case 16:
                isChangedFlag = onChangeField16((MutableLiveData<Integer> ) object , fieldId);
                break;
            case 17:
                isChangedFlag = onChangeField17((MutableLiveData<Integer> ) object , fieldId);
                break;
            case 18:
                isChangedFlag = onChangeField18((RecordViewModel) object , fieldId);
                break;
            case 19:
                isChangedFlag = onChangeField19((RecordViewModel) object , fieldId);
                break;
            case 20:
                isChangedFlag = onChangeField20((RecordViewModel) object , fieldId);
                break;
            case 21:
                isChangedFlag = onChangeField21((MutableLiveData<AppSettings.PlayerState> ) object , fieldId);
                break;
            case 22:
                isChangedFlag = onChangeField22((MutableLiveData<Integer> ) object , fieldId);
                break;
            case 23:
                isChangedFlag = onChangeField23((MutableLiveData<Integer> ) object , fieldId);
                break;
            case 24:
                isChangedFlag = onChangeField24((MutableLiveData<Integer> ) object , fieldId);
                break;
            case 25:
                isChangedFlag = onChangeField25((RecordViewModel) object , fieldId);
                break;
            case 26:
                isChangedFlag = onChangeField26((MutableLiveData<Integer> ) object , fieldId);
                break;
            case 27:
                isChangedFlag = onChangeField27((MutableLiveData<Integer> ) object , fieldId);
                break;
            case 28:
                isChangedFlag = onChangeField28((RecordViewModel) object , fieldId);
                break;
            case 29:
                isChangedFlag = onChangeField29((MutableLiveData<Integer> ) object , fieldId);
                break;
            case 30:
                isChangedFlag = onChangeField30((MutableLiveData<Integer> ) object , fieldId);
                break;
            case 31:
                isChangedFlag = onChangeField31((MutableLiveData<Integer> ) object , fieldId);
                break;
            case 32:
                isChangedFlag = onChangeField32((MutableLiveData<Integer> ) object , fieldId);
                break;
            case 33:
                isChangedFlag = onChangeField33((MutableLiveData<Integer> ) object , fieldId);
                break;
            case 34:
                isChangedFlag = onChangeField34((MutableLiveData<Integer> ) object , fieldId);
                break;
            case 35:
                isChangedFlag = onChangeField35((RecordViewModel) object , fieldId);
                break;
            case 36:
                isChangedFlag = onChangeField36((MutableLiveData<Integer> ) object , fieldId);
                break;
            case 37:
                isChangedFlag = onChangeField37((RecordViewModel) object , fieldId);
                break;
            case 38:
                isChangedFlag = onChangeField38((RecordViewModel) object , fieldId);
                break;
            case 39:
                isChangedFlag = onChangeField39((RecordViewModel) object , fieldId);
                break;
            case 40:
                isChangedFlag = onChangeField40((RecordViewModel) object , fieldId);
                break;
            case 41:
                isChangedFlag = onChangeField41((MutableLiveData<Integer> ) object , fieldId);
                break;
        }
        return isChangedFlag;
    }

    /**
     * Only whole-object notifications (BR.all) mark the field; other property ids return
     * false and cause no rebind. Field N sets 1L << N, so field 0 sets 0x1 and field 10 sets
     * 0x400.
     */
    public final boolean onChangeField0(MutableLiveData<Integer> RecordViewModelvpButton, int fieldId) {
        // Field 0 is the month LiveData of inthreevp_xwyd4, registered inside the record-39 block;
        // its bit reaches only the mask that re-reads month4 and rebinds logButton's image.
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 1 is the month LiveData of inthreevp_xwyd5 from the record-14 block; a change rebinds
     * only lnButton's image.
     */
    public final boolean onChangeField1(MutableLiveData<Integer> RecordViewModelvpButton, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 2 is the inthreevp_xwyd4 record itself; its bit is in both logButton masks, so its
     * payment and year are fetched again and re-registered as fields 10 and 41.
     */
    public final boolean onChangeField2(RecordViewModel recordViewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 3 is the inthreevp_xwyd2 record; a whole-object change re-reads its month LiveData
     * (field 36) for cosButton's image.
     */
    public final boolean onChangeField3(RecordViewModel recordViewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 4 is the payment LiveData of inthreevp_xwyd8 from the record-40 block; a change
     * recomputes factorialButton's tint.
     */
    public final boolean onChangeField4(MutableLiveData<Integer> RecordViewModelvpButton, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 5 is the payment LiveData of inthreevp_xwyd1 from the record-15 block; a change
     * recomputes sinButton's tint.
     */
    public final boolean onChangeField5(MutableLiveData<Integer> RecordViewModelvpButton, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 6 is the year LiveData of inthreevp_xwyd5 from the record-37 block; a change rebinds
     * lnButton's background.
     */
    public final boolean onChangeField6(MutableLiveData<Integer> RecordViewModelvpButton, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 7 is the month LiveData of inthreevp_xwyd6 from the record-35 block; a change rebinds
     * powerButton's image.
     */
    public final boolean onChangeField7(MutableLiveData<Integer> RecordViewModelvpButton, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 8 is the inthreevp_xwyd6 record; a whole-object change re-reads both its year (field
     * 17) and payment (field 26) for powerButton.
     */
    public final boolean onChangeField8(RecordViewModel recordViewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 9 is the inthreevp_xwyd3 record; a whole-object change re-reads both its payment
     * (field 30) and year (field 33) for tanButton.
     */
    public final boolean onChangeField9(RecordViewModel recordViewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 10 is the payment LiveData of inthreevp_xwyd4 from the record-2 block, feeding
     * logButton's tint.
     */
    public final boolean onChangeField10(MutableLiveData<Integer> RecordViewModelvpButton, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 11 is the month LiveData of inthreevp_xwyd7 from the record-18 block; a change rebinds
     * squareRootButton's image.
     */
    public final boolean onChangeField11(MutableLiveData<Integer> RecordViewModelvpButton, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 12 is the payment LiveData of inthreevp_xwyd5 from the record-37 block; a change
     * recomputes lnButton's tint.
     */
    public final boolean onChangeField12(MutableLiveData<Integer> RecordViewModelvpButton, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 13 is the month LiveData of inthreevp_xwyd8 from the record-28 block; a change rebinds
     * factorialButton's image.
     */
    public final boolean onChangeField13(MutableLiveData<Integer> RecordViewModelvpButton, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 14 is the inthreevp_xwyd5 record; a whole-object change re-reads its month (field 1)
     * for lnButton's image.
     */
    public final boolean onChangeField14(RecordViewModel recordViewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 15 is the inthreevp_xwyd1 record; a whole-object change re-reads its payment (field 5)
     * and year (field 22) for sinButton.
     */
    public final boolean onChangeField15(RecordViewModel recordViewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 16 is the month LiveData of inthreevp_xwyd1 from the record-25 block; a change rebinds
     * sinButton's image.
     */
    public final boolean onChangeField16(MutableLiveData<Integer> RecordViewModelvpButton, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 17 is the year LiveData of inthreevp_xwyd6 from the record-8 block; a change rebinds
     * powerButton's background.
     */
    public final boolean onChangeField17(MutableLiveData<Integer> RecordViewModelvpButton, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 18 is the inthreevp_xwyd7 record as observed for its month (field 11), which drives
     * squareRootButton's image.
     */
    public final boolean onChangeField18(RecordViewModel recordViewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 19 is the inthreevp_xwyd7 record again, this time observed for its year (field 24) and
     * payment (field 32) on squareRootButton.
     */
    public final boolean onChangeField19(RecordViewModel recordViewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 20 is the inthreevp_xwyd3 record as observed for its month (field 23), which drives
     * tanButton's image.
     */
    public final boolean onChangeField20(RecordViewModel recordViewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 21 is the theme's player-state LiveData; its bit lies only in the separator-visibility
     * masks and is kept out of the record mask.
     */
    public final boolean onChangeField21(MutableLiveData<AppSettings.PlayerState> applicationSettingplayerState, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 22 is the year LiveData of inthreevp_xwyd1 from the record-15 block; a change rebinds
     * sinButton's background.
     */
    public final boolean onChangeField22(MutableLiveData<Integer> RecordViewModelvpButton, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 23 is the month LiveData of inthreevp_xwyd3 from the record-20 block; a change rebinds
     * tanButton's image.
     */
    public final boolean onChangeField23(MutableLiveData<Integer> RecordViewModelvpButton, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 24 is the year LiveData of inthreevp_xwyd7 from the record-19 block; a change rebinds
     * squareRootButton's background.
     */
    public final boolean onChangeField24(MutableLiveData<Integer> RecordViewModelvpButton, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 25 is the inthreevp_xwyd1 record as observed for its month (field 16), which drives
     * sinButton's image.
     */
    public final boolean onChangeField25(RecordViewModel recordViewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 26 is the payment LiveData of inthreevp_xwyd6 from the record-8 block; a change
     * recomputes powerButton's tint.
     */
    public final boolean onChangeField26(MutableLiveData<Integer> RecordViewModelvpButton, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 27 is the year LiveData of inthreevp_xwyd2 from the record-38 block; a change rebinds
     * cosButton's background.
     */
    public final boolean onChangeField27(MutableLiveData<Integer> RecordViewModelvpButton, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 28 is the inthreevp_xwyd8 record as observed for its month (field 13), which drives
     * factorialButton's image.
     */
    public final boolean onChangeField28(RecordViewModel recordViewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 29 is the payment LiveData of inthreevp_xwyd2 from the record-38 block; a change
     * recomputes cosButton's tint.
     */
    public final boolean onChangeField29(MutableLiveData<Integer> RecordViewModelvpButton, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 30 is the payment LiveData of inthreevp_xwyd3 from the record-9 block; a change
     * recomputes tanButton's tint.
     */
    public final boolean onChangeField30(MutableLiveData<Integer> RecordViewModelvpButton, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 31 is the year LiveData of inthreevp_xwyd8 from the record-40 block; a change rebinds
     * factorialButton's background.
     */
    public final boolean onChangeField31(MutableLiveData<Integer> RecordViewModelvpButton, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 32 is the payment LiveData of inthreevp_xwyd7 from the record-19 block; a change
     * recomputes squareRootButton's tint.
     */
    public final boolean onChangeField32(MutableLiveData<Integer> RecordViewModelvpButton, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 33 is the year LiveData of inthreevp_xwyd3 from the record-9 block; a change rebinds
     * tanButton's background.
     */
    public final boolean onChangeField33(MutableLiveData<Integer> RecordViewModelvpButton, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 34 is the theme's separator-color LiveData; a change repaints all nine separators but
     * leaves their visibility and the buttons alone.
     */
    public final boolean onChangeField34(MutableLiveData<Integer> RecordViewModelvpButton, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 35 is the inthreevp_xwyd6 record as observed for its month (field 7), which drives
     * powerButton's image.
     */
    public final boolean onChangeField35(RecordViewModel recordViewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 36 is the month LiveData of inthreevp_xwyd2 from the record-3 block; a change rebinds
     * cosButton's image.
     */
    public final boolean onChangeField36(MutableLiveData<Integer> RecordViewModelvpButton, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 37 is the inthreevp_xwyd5 record as observed for its year (field 6) and payment (field
     * 12) on lnButton.
     */
    public final boolean onChangeField37(RecordViewModel recordViewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 38 is the inthreevp_xwyd2 record as observed for its year (field 27) and payment
     * (field 29) on cosButton.
     */
    public final boolean onChangeField38(RecordViewModel recordViewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 39 is the inthreevp_xwyd4 record as observed for its month (field 0), which drives
     * logButton's image.
     */
    public final boolean onChangeField39(RecordViewModel recordViewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 40 is the inthreevp_xwyd8 record as observed for its payment (field 4) and year (field
     * 31) on factorialButton.
     */
    public final boolean onChangeField40(RecordViewModel recordViewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 41 is the year LiveData of inthreevp_xwyd4 from the record-2 block; a change rebinds
     * logButton's background.
     */
    public final boolean onChangeField41(MutableLiveData<Integer> RecordViewModelvpButton, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the flags under the lock, then does all work outside it, so a change
     * arriving mid-pass sets fresh bits and leads to another pass instead of being lost. Each
     * value is computed and later applied under the same mask, so a view is touched only when one
     * of its inputs was flagged.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both inputs once so the whole pass works on one theme and one handler, even if a
        // setter replaces them meanwhile.
        final AppSettings appSettingsApp = mTheme;
        final CalculatorViewModel calcFragHandler = mViewModel;
        // Every derived value starts at 0, the same as what safeUnbox yields for null; values
        // whose blocks are skipped stay 0 but are never applied, because their apply masks match
        // their compute masks.
        int separatorVisibility = 0;
        int separatorColor = 0;
        // per button: year -> background, month -> image, payment -> image tint
        int year1 = 0, year2 = 0, year3 = 0, year4 = 0, year5 = 0, year6 = 0, year7 = 0, year8 = 0;
        int month1 = 0, month2 = 0, month3 = 0, month4 = 0, month5 = 0, month6 = 0, month7 = 0, month8 = 0;
        int payment1 = 0, payment2 = 0, payment3 = 0, payment4 = 0, payment5 = 0, payment6 = 0, payment7 = 0, payment8 = 0;

        // 0x140400200000 is bits 44, 42, 34 and 21: a full rebind, a new theme, a separator-color
        // change or a player-state change.
        if ((dirtyFlags & 0x140400200000L) != 0) {
            if ((dirtyFlags & 0x140000200000L) != 0) {
                LiveData<AppSettings.PlayerState> applicationSettingplayerState = null;
                if (appSettingsApp != null) {
                    applicationSettingplayerState = appSettingsApp.getPlayerState();
                }
                // Registering under field 21 makes this binding observe the current player-state
                // LiveData, so later state changes arrive through onChangeField21; with a null
                // theme, null is registered instead.
                updateLiveDataRegistration(21, applicationSettingplayerState);

                // A null theme, LiveData or value compares unequal to LIGHTTHING, so each of those
                // cases counts as not light and leaves the separators at visibility 0.
                boolean lightTheme = (applicationSettingplayerState != null ? applicationSettingplayerState.getValue() : null)
                        == AppSettings.PlayerState.LIGHTTHING;
                if ((dirtyFlags & 0x140000200000L) != 0) {
                    if (lightTheme) {
                        dirtyFlags |= 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
                // separators are made invisible (View.INVISIBLE) in the light theme
                separatorVisibility = lightTheme ? 4 : 0;
            }

            if ((dirtyFlags & 0x140400000000L) != 0) {
                LiveData<Integer> applicationSettingseparatorColor = null;
                if (appSettingsApp != null) {
                    applicationSettingseparatorColor = appSettingsApp.getSeparatorColor();
                }
                // Registered as field 34 so separator-color changes come back through
                // onChangeField34.
                updateLiveDataRegistration(34, applicationSettingseparatorColor);
                // A missing theme, LiveData or value gives color 0, which is then passed to every
                // separator's bindBackground.
                separatorColor = ViewDataBinding.safeUnbox(applicationSettingseparatorColor != null ? applicationSettingseparatorColor.getValue() : null);
            }
        }

        // 0x1bfbffdfffff covers bits 0 to 41 except 21 and 34, plus bits 43 and 44. Any record or
        // record-LiveData change, a new handler or a full rebind enters here, while a theme change
        // (bit 42) does not.
        if ((dirtyFlags & 0x1bfbffdfffffL) != 0) {
            Map<String, RecordViewModel> beans = null;
            if (calcFragHandler != null) {
                // getKeyBeans is read once per pass and every lookup below uses this map; a null
                // handler or map makes each record null and each derived value 0.
                beans = calcFragHandler.getKeyBeans();
            }

            // Worked example: a payment change on this record calls onChangeField10, which sets
            // 0x400. That passes this mask and the payment mask 0x180000000404, but not the year
            // mask 0x1a0000000004, so only logButton's tint is recomputed.
            if ((dirtyFlags & 0x1a0000000404L) != 0) {
                // Whatever get returns, including null for a missing key, is registered under
                // field 2, replacing the previous record for that id.
                RecordViewModel record = (beans != null) ? beans.get("inthreevp_xwyd4") : null;
                updateRegistration(2, record);

                if ((dirtyFlags & 0x180000000404L) != 0) {
                    // Payment of inthreevp_xwyd4 is re-registered under field 10, so a later
                    // payment change comes back through onChangeField10.
                    LiveData<Integer> payment = (record != null) ? record.getPayment() : null;
                    updateLiveDataRegistration(10, payment);
                    payment4 = ViewDataBinding.safeUnbox(payment != null ? payment.getValue() : null);
                }
                if ((dirtyFlags & 0x1a0000000004L) != 0) {
                    // Year of inthreevp_xwyd4 is re-registered under field 41 and feeds
                    // logButton's background.
                    LiveData<Integer> year = (record != null) ? record.getYear() : null;
                    updateLiveDataRegistration(41, year);
                    year4 = ViewDataBinding.safeUnbox(year != null ? year.getValue() : null);
                }
            }
            // cosButton's image: record inthreevp_xwyd2 as field 3 and its month as field 36; the
            // mask is bits 44, 43, 36 and 3.
            if ((dirtyFlags & 0x181000000008L) != 0) {
                RecordViewModel record = (beans != null) ? beans.get("inthreevp_xwyd2") : null;
                updateRegistration(3, record);

                LiveData<Integer> month = (record != null) ? record.getMonth() : null;
                updateLiveDataRegistration(36, month);
                month2 = ViewDataBinding.safeUnbox(month != null ? month.getValue() : null);
            }
            // powerButton's background and tint: record inthreevp_xwyd6 as field 8, year as field
            // 17, payment as field 26. If the map has no inthreevp_xwyd6 entry, year6 and payment6
            // both stay 0 and powerButton gets background 0 and a tint list of color 0.
            if ((dirtyFlags & 0x180004020100L) != 0) {
                RecordViewModel record = (beans != null) ? beans.get("inthreevp_xwyd6") : null;
                updateRegistration(8, record);

                if ((dirtyFlags & 0x180000020100L) != 0) {
                    LiveData<Integer> year = (record != null) ? record.getYear() : null;
                    updateLiveDataRegistration(17, year);
                    year6 = ViewDataBinding.safeUnbox(year != null ? year.getValue() : null);
                }
                if ((dirtyFlags & 0x180004000100L) != 0) {
                    LiveData<Integer> payment = (record != null) ? record.getPayment() : null;
                    updateLiveDataRegistration(26, payment);
                    payment6 = ViewDataBinding.safeUnbox(payment != null ? payment.getValue() : null);
                }
            }
            // tanButton's tint and background: record inthreevp_xwyd3 as field 9, payment as field
            // 30, year as field 33.
            if ((dirtyFlags & 0x180240000200L) != 0) {
                RecordViewModel record = (beans != null) ? beans.get("inthreevp_xwyd3") : null;
                updateRegistration(9, record);

                if ((dirtyFlags & 0x180040000200L) != 0) {
                    LiveData<Integer> payment = (record != null) ? record.getPayment() : null;
                    updateLiveDataRegistration(30, payment);
                    payment3 = ViewDataBinding.safeUnbox(payment != null ? payment.getValue() : null);
                }
                if ((dirtyFlags & 0x180200000200L) != 0) {
                    LiveData<Integer> year = (record != null) ? record.getYear() : null;
                    updateLiveDataRegistration(33, year);
                    year3 = ViewDataBinding.safeUnbox(year != null ? year.getValue() : null);
                }
            }
            // lnButton's image: record inthreevp_xwyd5 as field 14 and its month as field 1.
            if ((dirtyFlags & 0x180000004002L) != 0) {
                RecordViewModel record = (beans != null) ? beans.get("inthreevp_xwyd5") : null;
                updateRegistration(14, record);

                LiveData<Integer> month = (record != null) ? record.getMonth() : null;
                updateLiveDataRegistration(1, month);
                month5 = ViewDataBinding.safeUnbox(month != null ? month.getValue() : null);
            }
            // sinButton's tint and background: record inthreevp_xwyd1 as field 15, payment as
            // field 5, year as field 22. A change to field 22 sets 0x400000, which passes the year
            // mask 0x180000408000 but not the payment mask 0x180000008020.
            if ((dirtyFlags & 0x180000408020L) != 0) {
                RecordViewModel record = (beans != null) ? beans.get("inthreevp_xwyd1") : null;
                updateRegistration(15, record);

                if ((dirtyFlags & 0x180000008020L) != 0) {
                    LiveData<Integer> payment = (record != null) ? record.getPayment() : null;
                    updateLiveDataRegistration(5, payment);
                    payment1 = ViewDataBinding.safeUnbox(payment != null ? payment.getValue() : null);
                }
                if ((dirtyFlags & 0x180000408000L) != 0) {
                    LiveData<Integer> year = (record != null) ? record.getYear() : null;
                    updateLiveDataRegistration(22, year);
                    year1 = ViewDataBinding.safeUnbox(year != null ? year.getValue() : null);
                }
            }
            // squareRootButton's image: record inthreevp_xwyd7 as field 18 and its month as field
            // 11.
            if ((dirtyFlags & 0x180000040800L) != 0) {
                RecordViewModel record = (beans != null) ? beans.get("inthreevp_xwyd7") : null;
                updateRegistration(18, record);

                LiveData<Integer> month = (record != null) ? record.getMonth() : null;
                updateLiveDataRegistration(11, month);
                month7 = ViewDataBinding.safeUnbox(month != null ? month.getValue() : null);
            }
            // squareRootButton's background and tint read the same key as the block above, but
            // under a separate registration (field 19) with year as field 24 and payment as field
            // 32.
            if ((dirtyFlags & 0x180101080000L) != 0) {
                RecordViewModel record = (beans != null) ? beans.get("inthreevp_xwyd7") : null;
                updateRegistration(19, record);

                if ((dirtyFlags & 0x180001080000L) != 0) {
                    LiveData<Integer> year = (record != null) ? record.getYear() : null;
                    updateLiveDataRegistration(24, year);
                    year7 = ViewDataBinding.safeUnbox(year != null ? year.getValue() : null);
                }
                if ((dirtyFlags & 0x180100080000L) != 0) {
                    LiveData<Integer> payment = (record != null) ? record.getPayment() : null;
                    updateLiveDataRegistration(32, payment);
                    payment7 = ViewDataBinding.safeUnbox(payment != null ? payment.getValue() : null);
                }
            }
            // tanButton's image: record inthreevp_xwyd3 under its own registration, field 20, with
            // month as field 23.
            if ((dirtyFlags & 0x180000900000L) != 0) {
                RecordViewModel record = (beans != null) ? beans.get("inthreevp_xwyd3") : null;
                updateRegistration(20, record);

                LiveData<Integer> month = (record != null) ? record.getMonth() : null;
                updateLiveDataRegistration(23, month);
                month3 = ViewDataBinding.safeUnbox(month != null ? month.getValue() : null);
            }
            // sinButton's image: record inthreevp_xwyd1 under field 25, with month as field 16.
            if ((dirtyFlags & 0x180002010000L) != 0) {
                RecordViewModel record = (beans != null) ? beans.get("inthreevp_xwyd1") : null;
                updateRegistration(25, record);

                LiveData<Integer> month = (record != null) ? record.getMonth() : null;
                updateLiveDataRegistration(16, month);
                month1 = ViewDataBinding.safeUnbox(month != null ? month.getValue() : null);
            }
            // factorialButton's image: record inthreevp_xwyd8 under field 28, with month as field
            // 13.
            if ((dirtyFlags & 0x180010002000L) != 0) {
                RecordViewModel record = (beans != null) ? beans.get("inthreevp_xwyd8") : null;
                updateRegistration(28, record);

                LiveData<Integer> month = (record != null) ? record.getMonth() : null;
                updateLiveDataRegistration(13, month);
                month8 = ViewDataBinding.safeUnbox(month != null ? month.getValue() : null);
            }
            // powerButton's image: record inthreevp_xwyd6 under field 35, with month as field 7.
            if ((dirtyFlags & 0x180800000080L) != 0) {
                RecordViewModel record = (beans != null) ? beans.get("inthreevp_xwyd6") : null;
                updateRegistration(35, record);

                LiveData<Integer> month = (record != null) ? record.getMonth() : null;
                updateLiveDataRegistration(7, month);
                month6 = ViewDataBinding.safeUnbox(month != null ? month.getValue() : null);
            }
            // lnButton's background and tint: record inthreevp_xwyd5 under field 37, year as field
            // 6, payment as field 12.
            if ((dirtyFlags & 0x182000001040L) != 0) {
                RecordViewModel record = (beans != null) ? beans.get("inthreevp_xwyd5") : null;
                updateRegistration(37, record);

                if ((dirtyFlags & 0x182000000040L) != 0) {
                    LiveData<Integer> year = (record != null) ? record.getYear() : null;
                    updateLiveDataRegistration(6, year);
                    year5 = ViewDataBinding.safeUnbox(year != null ? year.getValue() : null);
                }
                if ((dirtyFlags & 0x182000001000L) != 0) {
                    LiveData<Integer> payment = (record != null) ? record.getPayment() : null;
                    updateLiveDataRegistration(12, payment);
                    payment5 = ViewDataBinding.safeUnbox(payment != null ? payment.getValue() : null);
                }
            }
            // cosButton's background and tint: record inthreevp_xwyd2 under field 38, year as
            // field 27, payment as field 29.
            if ((dirtyFlags & 0x184028000000L) != 0) {
                RecordViewModel record = (beans != null) ? beans.get("inthreevp_xwyd2") : null;
                updateRegistration(38, record);

                if ((dirtyFlags & 0x184008000000L) != 0) {
                    LiveData<Integer> year = (record != null) ? record.getYear() : null;
                    updateLiveDataRegistration(27, year);
                    year2 = ViewDataBinding.safeUnbox(year != null ? year.getValue() : null);
                }
                if ((dirtyFlags & 0x184020000000L) != 0) {
                    LiveData<Integer> payment = (record != null) ? record.getPayment() : null;
                    updateLiveDataRegistration(29, payment);
                    payment2 = ViewDataBinding.safeUnbox(payment != null ? payment.getValue() : null);
                }
            }
            // logButton's image: record inthreevp_xwyd4 under field 39, with month as field 0.
            if ((dirtyFlags & 0x188000000001L) != 0) {
                RecordViewModel record = (beans != null) ? beans.get("inthreevp_xwyd4") : null;
                updateRegistration(39, record);

                LiveData<Integer> month = (record != null) ? record.getMonth() : null;
                updateLiveDataRegistration(0, month);
                month4 = ViewDataBinding.safeUnbox(month != null ? month.getValue() : null);
            }
            // factorialButton's tint and background: record inthreevp_xwyd8 under field 40,
            // payment as field 4, year as field 31.
            if ((dirtyFlags & 0x190080000010L) != 0) {
                RecordViewModel record = (beans != null) ? beans.get("inthreevp_xwyd8") : null;
                updateRegistration(40, record);

                if ((dirtyFlags & 0x190000000010L) != 0) {
                    LiveData<Integer> payment = (record != null) ? record.getPayment() : null;
                    updateLiveDataRegistration(4, payment);
                    payment8 = ViewDataBinding.safeUnbox(payment != null ? payment.getValue() : null);
                }
                if ((dirtyFlags & 0x190080000000L) != 0) {
                    LiveData<Integer> year = (record != null) ? record.getYear() : null;
                    updateLiveDataRegistration(31, year);
                    year8 = ViewDataBinding.safeUnbox(year != null ? year.getValue() : null);
                }
            }
        }

        // From here on, each view update repeats the mask its value was computed under, so moving
        // a button to another key means changing both masks and the field ids together.
        if ((dirtyFlags & 0x180000408000L) != 0) {
            BindingAdapters.bindBackground(sinButton, year1);
        }
        if ((dirtyFlags & 0x180002010000L) != 0) {
            BindingAdapters.bindImage(sinButton, month1);
        }
        // Bit 44 alone gates the listeners, so only invalidateAll attaches them, and mCallbackN
        // goes on the Nth button in sin-to-factorial order.
        if ((dirtyFlags & 0x100000000000L) != 0) {
            this.sinButton.setOnClickListener(mCallback1);
            this.cosButton.setOnClickListener(mCallback2);
            this.tanButton.setOnClickListener(mCallback3);
            this.logButton.setOnClickListener(mCallback4);
            this.lnButton.setOnClickListener(mCallback5);
            this.powerButton.setOnClickListener(mCallback6);
            this.squareRootButton.setOnClickListener(mCallback7);
            this.factorialButton.setOnClickListener(mCallback8);
        }
        // setImageTintList exists on ImageView only from API 21, so on older builds the tint is
        // skipped while background and image still update.
        if ((dirtyFlags & 0x180000008020L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            sinButton.setImageTintList(Converters.convertColorToColorStateList(payment1));
        }
        if ((dirtyFlags & 0x184008000000L) != 0) {
            BindingAdapters.bindBackground(cosButton, year2);
        }
        if ((dirtyFlags & 0x181000000008L) != 0) {
            BindingAdapters.bindImage(cosButton, month2);
        }
        if ((dirtyFlags & 0x184020000000L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            cosButton.setImageTintList(Converters.convertColorToColorStateList(payment2));
        }
        if ((dirtyFlags & 0x180200000200L) != 0) {
            BindingAdapters.bindBackground(tanButton, year3);
        }
        if ((dirtyFlags & 0x180000900000L) != 0) {
            BindingAdapters.bindImage(tanButton, month3);
        }
        if ((dirtyFlags & 0x180040000200L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            tanButton.setImageTintList(Converters.convertColorToColorStateList(payment3));
        }
        // logButton is fed by two registrations of one key: field 2 drives background and tint,
        // field 39 drives the image.
        if ((dirtyFlags & 0x1a0000000004L) != 0) {
            BindingAdapters.bindBackground(logButton, year4);
        }
        if ((dirtyFlags & 0x188000000001L) != 0) {
            BindingAdapters.bindImage(logButton, month4);
        }
        if ((dirtyFlags & 0x180000000404L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            logButton.setImageTintList(Converters.convertColorToColorStateList(payment4));
        }
        if ((dirtyFlags & 0x182000000040L) != 0) {
            BindingAdapters.bindBackground(lnButton, year5);
        }
        if ((dirtyFlags & 0x180000004002L) != 0) {
            BindingAdapters.bindImage(lnButton, month5);
        }
        if ((dirtyFlags & 0x182000001000L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            lnButton.setImageTintList(Converters.convertColorToColorStateList(payment5));
        }
        if ((dirtyFlags & 0x180000020100L) != 0) {
            BindingAdapters.bindBackground(powerButton, year6);
        }
        if ((dirtyFlags & 0x180800000080L) != 0) {
            BindingAdapters.bindImage(powerButton, month6);
        }
        if ((dirtyFlags & 0x180004000100L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            powerButton.setImageTintList(Converters.convertColorToColorStateList(payment6));
        }
        if ((dirtyFlags & 0x180001080000L) != 0) {
            BindingAdapters.bindBackground(squareRootButton, year7);
        }
        if ((dirtyFlags & 0x180000040800L) != 0) {
            BindingAdapters.bindImage(squareRootButton, month7);
        }
        if ((dirtyFlags & 0x180100080000L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            squareRootButton.setImageTintList(Converters.convertColorToColorStateList(payment7));
        }
        if ((dirtyFlags & 0x190080000000L) != 0) {
            BindingAdapters.bindBackground(factorialButton, year8);
        }
        if ((dirtyFlags & 0x180010002000L) != 0) {
            BindingAdapters.bindImage(factorialButton, month8);
        }
        if ((dirtyFlags & 0x190000000010L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            factorialButton.setImageTintList(Converters.convertColorToColorStateList(payment8));
        }
        // 0x140400000000 is bits 44, 42 and 34, matching the block that computed separatorColor,
        // so all nine separators are repainted together.
        if ((dirtyFlags & 0x140400000000L) != 0) {
            BindingAdapters.bindBackground(separator1, separatorColor);
            BindingAdapters.bindBackground(separator2, separatorColor);
            BindingAdapters.bindBackground(separator3, separatorColor);
            BindingAdapters.bindBackground(separator4, separatorColor);
            BindingAdapters.bindBackground(separator5, separatorColor);
            BindingAdapters.bindBackground(separator6, separatorColor);
            BindingAdapters.bindBackground(separator7, separatorColor);
            BindingAdapters.bindBackground(separator8, separatorColor);
            BindingAdapters.bindBackground(separator9, separatorColor);
        }
        // Uses the player-state mask (bits 44, 42 and 21), so a separator-color change alone
        // leaves visibility unchanged.
        if ((dirtyFlags & 0x140000200000L) != 0) {
            this.separator1.setVisibility(separatorVisibility);
            this.separator2.setVisibility(separatorVisibility);
            this.separator3.setVisibility(separatorVisibility);
            this.separator4.setVisibility(separatorVisibility);
            this.separator5.setVisibility(separatorVisibility);
            this.separator6.setVisibility(separatorVisibility);
            this.separator7.setVisibility(separatorVisibility);
            this.separator8.setVisibility(separatorVisibility);
            this.separator9.setVisibility(separatorVisibility);
        }
    }

    /**
     * Called with the id the clicked button's ClickHandler was built with. It reads the current
     * handler and map at click time rather than values from the last bind. A null handler or map
     * ignores the click, an absent key passes null to selectRecord, and ids outside 1 to 8 do
     * nothing.
     */
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                CalculatorViewModel calcFragHandler = mViewModel;
                if (calcFragHandler != null) {
                    Map<String, RecordViewModel> calcFragHandlerKeyBeans = calcFragHandler.getKeyBeans();
                    // Checked apart from the handler because getKeyBeans can return null; on a
                    // present map, get returns null for a missing key and that null is passed
                    // through.
                    if (calcFragHandlerKeyBeans != null) {
                        calcFragHandler.selectRecord(calcFragHandlerKeyBeans.get("inthreevp_xwyd1"));
                    }
                }
                break;
            }
            case 2: {
                CalculatorViewModel calcFragHandler = mViewModel;
                if (calcFragHandler != null) {
                    Map<String, RecordViewModel> calcFragHandlerKeyBeans = calcFragHandler.getKeyBeans();
                    if (calcFragHandlerKeyBeans != null) {
                        calcFragHandler.selectRecord(calcFragHandlerKeyBeans.get("inthreevp_xwyd2"));
                    }
                }
                break;
            }
            case 3: {
                CalculatorViewModel calcFragHandler = mViewModel;
                if (calcFragHandler != null) {
                    Map<String, RecordViewModel> calcFragHandlerKeyBeans = calcFragHandler.getKeyBeans();
                    if (calcFragHandlerKeyBeans != null) {
                        calcFragHandler.selectRecord(calcFragHandlerKeyBeans.get("inthreevp_xwyd3"));
                    }
                }
                break;
            }
            case 4: {
                CalculatorViewModel calcFragHandler = mViewModel;
                if (calcFragHandler != null) {
                    Map<String, RecordViewModel> calcFragHandlerKeyBeans = calcFragHandler.getKeyBeans();
                    if (calcFragHandlerKeyBeans != null) {
                        calcFragHandler.selectRecord(calcFragHandlerKeyBeans.get("inthreevp_xwyd4"));
                    }
                }
                break;
            }
            case 5: {
                CalculatorViewModel calcFragHandler = mViewModel;
                if (calcFragHandler != null) {
                    Map<String, RecordViewModel> calcFragHandlerKeyBeans = calcFragHandler.getKeyBeans();
                    if (calcFragHandlerKeyBeans != null) {
                        calcFragHandler.selectRecord(calcFragHandlerKeyBeans.get("inthreevp_xwyd5"));
                    }
                }
                break;
            }
            case 6: {
                CalculatorViewModel calcFragHandler = mViewModel;
                if (calcFragHandler != null) {
                    Map<String, RecordViewModel> calcFragHandlerKeyBeans = calcFragHandler.getKeyBeans();
                    if (calcFragHandlerKeyBeans != null) {
                        calcFragHandler.selectRecord(calcFragHandlerKeyBeans.get("inthreevp_xwyd6"));
                    }
                }
                break;
            }
            case 7: {
                CalculatorViewModel calcFragHandler = mViewModel;
                if (calcFragHandler != null) {
                    Map<String, RecordViewModel> calcFragHandlerKeyBeans = calcFragHandler.getKeyBeans();
                    if (calcFragHandlerKeyBeans != null) {
                        calcFragHandler.selectRecord(calcFragHandlerKeyBeans.get("inthreevp_xwyd7"));
                    }
                }
                break;
            }
            case 8: {
                CalculatorViewModel calcFragHandler = mViewModel;
                if (calcFragHandler != null) {
                    Map<String, RecordViewModel> calcFragHandlerKeyBeans = calcFragHandler.getKeyBeans();
                    if (calcFragHandlerKeyBeans != null) {
                        calcFragHandler.selectRecord(calcFragHandlerKeyBeans.get("inthreevp_xwyd8"));
                    }
                }
                break;
            }
            default:
                break;
        }
    }
}
