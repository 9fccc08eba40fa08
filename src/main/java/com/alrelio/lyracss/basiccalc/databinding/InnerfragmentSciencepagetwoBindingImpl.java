/*
 * Binds a page of eight image buttons and nine spacer views to a calculator view model and a theme
 * view model. Setters and per-slot change handlers only set bits in the shared mDirtyFlags word
 * and request a rebind. executeBindings later takes and clears that word under the lock, re-reads
 * only the LiveData and KeyBean objects whose bits are set, re-registers them for observation and
 * pushes the results to the views. Button n takes its value, alt value and tint from the KeyBean
 * stored under "intwovp_xwyd" plus n in the view model's key map. A click on it goes through the
 * ClickHandler built with id n to _internalCallbackOnClick, which hands that same bean to
 * handleKeyPress, while theme mode and theme color drive the spacers.
 */
package com.alrelio.lyracss.basiccalc.databinding;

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

import com.alrelio.lyracss.basiccalc.BaseCommonCaculatorViewModel;
import com.alrelio.lyracss.basiccalc.CommonCaculatorViewModel;
import com.alrelio.lyracss.basiccalc.bean.KeyBean;

import java.util.Map;

import adapters.BindingAdapters;
import binding.BR;
import callback.ClickHandler;
import theme.ThemeViewModel;

/**
 * Implements ClickHandler.ClickCallback so that the eight handlers built in the constructor, each
 * given this binding and a number from 1 to 8, have a target whose _internalCallbackOnClick
 * switches on that number.
 */
public class InnerfragmentSciencepagetwoBindingImpl extends InnerfragmentSciencepagetwoBinding implements ClickHandler.ClickCallback {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every view used here is found through its binding index rather than through a
     * separate id table.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both statics are fixed at class load and shared by every instance; the first constructor
        // passes them straight to mapBindings.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Each of the nine spacer fields gets the same theme color and the same visibility on every
     * theme pass. Their names do not follow their index in the bindings array: spacerRow6 comes
     * from index 3 and spacerRow2 from index 10.
     */
    @NonNull
    public final View spacerTop;
    @NonNull
    public final View spacerRow2;
    @NonNull
    public final View spacerRow3;
    @NonNull
    public final View spacerRow4;
    @NonNull
    public final View spacerRow5;
    @NonNull
    public final View spacerRow6;
    @NonNull
    public final View spacerRow7;
    @NonNull
    public final View spacerRow8;
    @NonNull
    public final View spacerRow9;
    // listeners
    @Nullable
    public final View.OnClickListener clickListener4;
    /**
     * Each listener field is assigned once in the constructor and never replaced, so a new view
     * model does not need new listeners; the handler reads mViewModel only when a click arrives.
     */
    @Nullable
    public final View.OnClickListener clickListener3;
    @Nullable
    public final View.OnClickListener clickListener5;
    @Nullable
    public final View.OnClickListener clickListener1;
    @Nullable
    public final View.OnClickListener clickListener2;
    @Nullable
    public final View.OnClickListener clickListener8;
    @Nullable
    public final View.OnClickListener clickListener6;
    @Nullable
    public final View.OnClickListener clickListener7;

    /**
     * Asks mapBindings for an array of 18 views, which matches the indices 0 to 17 that the second
     * constructor reads, and then delegates to it.
     */
    public InnerfragmentSciencepagetwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public InnerfragmentSciencepagetwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the eight image buttons, taken from indices 2, 4, 6, 8, 11, 13, 15 and 17, to the
        // parent constructor; the buttonXwyd fields used next are read from the parent after this
        // call.
        super(bindingComponent, root, 42
            , (AppCompatImageButton) bindings[2]
            , (AppCompatImageButton) bindings[4]
            , (AppCompatImageButton) bindings[6]
            , (AppCompatImageButton) bindings[8]
            , (AppCompatImageButton) bindings[11]
            , (AppCompatImageButton) bindings[13]
            , (AppCompatImageButton) bindings[15]
            , (AppCompatImageButton) bindings[17]
            );
        // Clears the tag each view carried so mapBindings could locate it; after this the tags are
        // left empty for other uses.
        this.buttonXwyd1.setTag(null);
        this.buttonXwyd2.setTag(null);
        this.buttonXwyd3.setTag(null);
        this.buttonXwyd4.setTag(null);
        this.buttonXwyd5.setTag(null);
        this.buttonXwyd6.setTag(null);
        this.buttonXwyd7.setTag(null);
        this.buttonXwyd8.setTag(null);
        // The root layout sits at index 0 and the spacers at the remaining odd and low indices,
        // interleaved with the buttons.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.spacerTop = (View) bindings[1];
        this.spacerTop.setTag(null);
        this.spacerRow2 = (View) bindings[10];
        this.spacerRow2.setTag(null);
        this.spacerRow3 = (View) bindings[12];
        this.spacerRow3.setTag(null);
        this.spacerRow4 = (View) bindings[14];
        this.spacerRow4.setTag(null);
        this.spacerRow5 = (View) bindings[16];
        this.spacerRow5.setTag(null);
        this.spacerRow6 = (View) bindings[3];
        this.spacerRow6.setTag(null);
        this.spacerRow7 = (View) bindings[5];
        this.spacerRow7.setTag(null);
        this.spacerRow8 = (View) bindings[7];
        this.spacerRow8.setTag(null);
        this.spacerRow9 = (View) bindings[9];
        this.spacerRow9.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        clickListener4 = new ClickHandler(this, 4);
        clickListener3 = new ClickHandler(this, 3);
        clickListener5 = new ClickHandler(this, 5);
        clickListener1 = new ClickHandler(this, 1);
        clickListener2 = new ClickHandler(this, 2);
        clickListener8 = new ClickHandler(this, 8);
        clickListener6 = new ClickHandler(this, 6);
        clickListener7 = new ClickHandler(this, 7);
        // Must run after the listener fields are assigned, because the first executeBindings pass
        // installs them on the buttons under the full-refresh bit and no other bit does.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 44. Every mask tested in
                // executeBindings includes bit 44, so one pass re-reads every source and
                // re-applies every view property, including the click listeners.
                mDirtyFlags = 0x100000000000L;
        }
        // The actual view updates happen later in executeBindings; this call only schedules that
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, whether it came from a setter, a slot change or invalidateAll;
            // the check is taken under the same lock executeBindings uses to clear the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.themeViewModel == variableId) {
            // The cast throws ClassCastException if a value of another type arrives under the
            // themeViewModel id.
            setThemeViewModel((ThemeViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            // A value under the viewModel id must be a CommonCaculatorViewModel; executeBindings
            // reads it back through its BaseCommonCaculatorViewModel type.
            setViewModel((CommonCaculatorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThemeViewModel(@Nullable ThemeViewModel ThemeViewModel) {
        // Stores the reference before setting the bit, so a pass that sees bit 42 also sees the
        // new model.
        this.mThemeViewModel = ThemeViewModel;
        synchronized(this) {
            // Bit 42 appears in both theme masks, 0x140000040000 and 0x140200000000, but not in
            // the view model mask 0x1bfdfffbffff. A new theme model therefore re-reads theme mode
            // and theme color and leaves the button sources alone.
            mDirtyFlags |= 0x40000000000L;
        }
        notifyPropertyChanged(BR.themeViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CommonCaculatorViewModel ViewModel) {
        // The field is written outside the lock, while the dirty bit is set inside it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 43 is present in every key bean mask and every button update mask and in neither
            // theme mask. A new view model therefore repeats all sixteen key-map lookups and
            // re-applies every button value, alt value and tint.
            mDirtyFlags |= 0x80000000000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number this class passes to updateRegistration or
        // updateLiveDataRegistration in executeBindings, so the case label, the cast and the dirty
        // bit must all stay in step with those calls. A slot outside 0 to 41 returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0 :
                return onIntChanged0((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onIntChanged1((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onIntChanged2((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onKeyBeanChanged3((KeyBean) object, fieldId);
            case 4 :
                return onKeyBeanChanged4((KeyBean) object, fieldId);
            case 5 :
                return onIntChanged5((MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onIntChanged6((MutableLiveData<Integer>) object, fieldId);
            case 7 :
                return onKeyBeanChanged7((KeyBean) object, fieldId);
            case 8 :
                return onIntChanged8((MutableLiveData<Integer>) object, fieldId);
            case 9 :
                return onIntChanged9((MutableLiveData<Integer>) object, fieldId);
            case 10 :
                return onIntChanged10((MutableLiveData<Integer>) object, fieldId);
            case 11 :
                return onKeyBeanChanged11((KeyBean) object, fieldId);
            case 12 :
                return onKeyBeanChanged12((KeyBean) object, fieldId);
            case 13 :
                return onIntChanged13((MutableLiveData<Integer>) object, fieldId);
            case 14 :
                return onIntChanged14((MutableLiveData<Integer>) object, fieldId);
            case 15 :
                return onIntChanged15((MutableLiveData<Integer>) object, fieldId);
            case 16 :
                return onIntChanged16((MutableLiveData<Integer>) object, fieldId);
            case 17 :
                return onIntChanged17((MutableLiveData<Integer>) object, fieldId);
            case 18 :
                return onThemeModeChanged18((MutableLiveData<ThemeViewModel.ThemeMode>) object, fieldId);
            case 19 :
                return onIntChanged19((MutableLiveData<Integer>) object, fieldId);
            case 20 :
                return onIntChanged20((MutableLiveData<Integer>) object, fieldId);
            case 21 :
                return onKeyBeanChanged21((KeyBean) object, fieldId);
            case 22 :
                return onIntChanged22((MutableLiveData<Integer>) object, fieldId);
            case 23 :
                return onIntChanged23((MutableLiveData<Integer>) object, fieldId);
            case 24 :
                return onKeyBeanChanged24((KeyBean) object, fieldId);
            case 25 :
                return onIntChanged25((MutableLiveData<Integer>) object, fieldId);
            case 26 :
                return onKeyBeanChanged26((KeyBean) object, fieldId);
            case 27 :
                return onIntChanged27((MutableLiveData<Integer>) object, fieldId);
            case 28 :
                return onKeyBeanChanged28((KeyBean) object, fieldId);
            case 29 :
                return onIntChanged29((MutableLiveData<Integer>) object, fieldId);
            case 30 :
                return onIntChanged30((MutableLiveData<Integer>) object, fieldId);
            case 31 :
                return onKeyBeanChanged31((KeyBean) object, fieldId);
            case 32 :
                return onKeyBeanChanged32((KeyBean) object, fieldId);
            case 33 :
                return onIntChanged33((MutableLiveData<Integer>) object, fieldId);
            case 34 :
                return onKeyBeanChanged34((KeyBean) object, fieldId);
            case 35 :
                return onKeyBeanChanged35((KeyBean) object, fieldId);
            case 36 :
                return onKeyBeanChanged36((KeyBean) object, fieldId);
            case 37 :
                return onIntChanged37((MutableLiveData<Integer>) object, fieldId);
            case 38 :
                return onIntChanged38((MutableLiveData<Integer>) object, fieldId);
            case 39 :
                return onKeyBeanChanged39((KeyBean) object, fieldId);
            case 40 :
                return onIntChanged40((MutableLiveData<Integer>) object, fieldId);
            case 41 :
                return onKeyBeanChanged41((KeyBean) object, fieldId);
        }
        return false;
    }
    /**
     * Slots 0 to 41 follow one pattern: only a change reported as BR.all sets the slot's
     * bit (bit N for slot N). Here that is 0x1 for the alt value of "intwovp_xwyd2". Any other
     * field id is ignored and returns false.
     */
    public final boolean onIntChanged0(MutableLiveData<Integer> ViewModelXwydAltValueIntwovpXwyd2, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is the value LiveData of the "intwovp_xwyd2" bean, registered at the line that fills
     * value2.
     */
    public final boolean onIntChanged1(MutableLiveData<Integer> ViewModelXwydValueIntwovpXwyd2, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is the state LiveData of the "intwovp_xwyd8" bean; its bit 0x4 is in the mask that
     * recomputes state8 and retints buttonXwyd8.
     */
    public final boolean onIntChanged2(MutableLiveData<Integer> ViewModelXwydStateIntwovpXwyd8, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slots that observe a KeyBean itself, such as slot 3, are broader than the LiveData slots.
     * Bit 0x8 appears in both the state and value sub-masks for "intwovp_xwyd4", so a bean-level
     * change refreshes both.
     */
    public final boolean onKeyBeanChanged3(KeyBean ViewModelXwydIntwovpXwyd4, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onKeyBeanChanged4(KeyBean ViewModelXwydIntwovpXwyd8, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIntChanged5(MutableLiveData<Integer> ViewModelXwydValueIntwovpXwyd7, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIntChanged6(MutableLiveData<Integer> ViewModelXwydAltValueIntwovpXwyd1, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onKeyBeanChanged7(KeyBean ViewModelXwydIntwovpXwyd5, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIntChanged8(MutableLiveData<Integer> ViewModelXwydAltValueIntwovpXwyd4, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIntChanged9(MutableLiveData<Integer> ViewModelXwydValueIntwovpXwyd8, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIntChanged10(MutableLiveData<Integer> ViewModelXwydAltValueIntwovpXwyd3, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onKeyBeanChanged11(KeyBean ViewModelXwydIntwovpXwyd1, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onKeyBeanChanged12(KeyBean ViewModelXwydIntwovpXwyd3, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIntChanged13(MutableLiveData<Integer> ViewModelXwydValueIntwovpXwyd6, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIntChanged14(MutableLiveData<Integer> ViewModelXwydStateIntwovpXwyd7, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIntChanged15(MutableLiveData<Integer> ViewModelXwydAltValueIntwovpXwyd5, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Worked case: a change on slot 16 sets 0x10000. In executeBindings that bit is in
     * 0x190000010008 and 0x180000010008, so state4 is recomputed and buttonXwyd4 retinted. It is
     * not in 0x190000000008, so value4 is not read again.
     */
    public final boolean onIntChanged16(MutableLiveData<Integer> ViewModelXwydStateIntwovpXwyd4, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIntChanged17(MutableLiveData<Integer> ViewModelXwydStateIntwovpXwyd5, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 is the theme mode LiveData; bit 0x40000 feeds only the theme mode block and the
     * spacer visibility update, not the theme color update.
     */
    public final boolean onThemeModeChanged18(MutableLiveData<ThemeViewModel.ThemeMode> ThemeViewModelThemeMode, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIntChanged19(MutableLiveData<Integer> ViewModelXwydStateIntwovpXwyd1, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIntChanged20(MutableLiveData<Integer> ViewModelXwydAltValueIntwovpXwyd7, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onKeyBeanChanged21(KeyBean ViewModelXwydIntwovpXwyd6, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIntChanged22(MutableLiveData<Integer> ViewModelXwydValueIntwovpXwyd1, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIntChanged23(MutableLiveData<Integer> ViewModelXwydStateIntwovpXwyd2, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onKeyBeanChanged24(KeyBean ViewModelXwydIntwovpXwyd3, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIntChanged25(MutableLiveData<Integer> ViewModelXwydStateIntwovpXwyd3, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onKeyBeanChanged26(KeyBean ViewModelXwydIntwovpXwyd5, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIntChanged27(MutableLiveData<Integer> ViewModelXwydStateIntwovpXwyd6, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onKeyBeanChanged28(KeyBean ViewModelXwydIntwovpXwyd7, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIntChanged29(MutableLiveData<Integer> ViewModelXwydValueIntwovpXwyd5, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIntChanged30(MutableLiveData<Integer> ViewModelXwydAltValueIntwovpXwyd6, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onKeyBeanChanged31(KeyBean ViewModelXwydIntwovpXwyd7, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onKeyBeanChanged32(KeyBean ViewModelXwydIntwovpXwyd1, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 33 is the theme color LiveData; bit 0x200000000 lies in 0x140200000000 only, so it
     * reapplies the color to the spacers without touching their visibility.
     */
    public final boolean onIntChanged33(MutableLiveData<Integer> ThemeViewModelThemeColor, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Two slots, 34 and 35, observe beans under the same key "intwovp_xwyd2": slot 34 feeds the
     * alt value block and slot 35 the value and state block.
     */
    public final boolean onKeyBeanChanged34(KeyBean ViewModelXwydIntwovpXwyd2, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onKeyBeanChanged35(KeyBean ViewModelXwydIntwovpXwyd2, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onKeyBeanChanged36(KeyBean ViewModelXwydIntwovpXwyd8, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIntChanged37(MutableLiveData<Integer> ViewModelXwydValueIntwovpXwyd3, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIntChanged38(MutableLiveData<Integer> ViewModelXwydAltValueIntwovpXwyd8, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onKeyBeanChanged39(KeyBean ViewModelXwydIntwovpXwyd6, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIntChanged40(MutableLiveData<Integer> ViewModelXwydValueIntwovpXwyd4, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 41 is the last one; bit 0x20000000000 (bit 41) is the highest slot bit, and bits 42 to
     * 44 are left for the two setters and the full refresh.
     */
    public final boolean onKeyBeanChanged41(KeyBean ViewModelXwydIntwovpXwyd4, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the dirty word and clears it in one locked step. A change that lands
        // during the rest of the pass sets a fresh bit and schedules another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both models once into locals, so a setter running on another thread cannot swap a
        // model out halfway through the pass.
        ThemeViewModel themeViewModel = mThemeViewModel;
        BaseCommonCaculatorViewModel viewModel = mViewModel;
        // Every computed value defaults to 0. A branch skipped by its mask leaves its value at 0,
        // but the matching view update is then skipped by the same bits, so the 0 is never
        // applied.
        int themeColor = 0;
        int spacerVisibility = 0;
        int state1 = 0;
        int state2 = 0;
        int state3 = 0;
        int state4 = 0;
        int state5 = 0;
        int state6 = 0;
        int state7 = 0;
        int state8 = 0;
        int value1 = 0;
        int value2 = 0;
        int value3 = 0;
        int value4 = 0;
        int value5 = 0;
        int value6 = 0;
        int value7 = 0;
        int value8 = 0;
        int altValue1 = 0;
        int altValue2 = 0;
        int altValue3 = 0;
        int altValue4 = 0;
        int altValue5 = 0;
        int altValue6 = 0;
        int altValue7 = 0;
        int altValue8 = 0;

        // The outer theme mask covers bits 18 (mode), 33 (color), 42 (new theme model) and 44
        // (full refresh); with none of them set, neither theme LiveData is touched.
        if ((dirtyFlags & 0x140200040000L) != 0) {
            // Theme mode is re-read only for bits 18, 42 or 44; a color-only change skips this and
            // keeps the spacers' current visibility.
            long themeModeFlags = dirtyFlags & 0x140000040000L;
            if (themeModeFlags != 0) {
                LiveData<ThemeViewModel.ThemeMode> themeViewModelThemeMode = null;
                if (themeViewModel != null) {
                    // With no theme model attached, the mode LiveData stays null and the
                    // registration below drops any earlier observer in slot 18.
                    themeViewModelThemeMode = themeViewModel.getThemeMode();
                }
                // Re-registering on every pass keeps slot 18 pointed at the LiveData that the
                // current theme model returns, even after setThemeViewModel has swapped models.
                updateLiveDataRegistration(18, themeViewModelThemeMode);
                // Comparison by reference against the enum constant. A null LiveData or a null
                // value gives false, so the spacers come out VISIBLE; only a value of LIGHTTHING
                // gives true.
                boolean themeViewModelThemeModeEqualsLightthing = (themeViewModelThemeMode != null ? themeViewModelThemeMode.getValue() : null) == ThemeViewModel.ThemeMode.LIGHTTHING;
                if (themeModeFlags != 0) {
                    dirtyFlags |= themeViewModelThemeModeEqualsLightthing ? 0x400000000000L : 0x200000000000L;
                }
                // the spacers are hidden in the light theme
                spacerVisibility = themeViewModelThemeModeEqualsLightthing ? View.INVISIBLE : View.VISIBLE;
            }
            // Theme color is re-read for bits 33, 42 or 44, so a new theme model or a full refresh
            // updates both mode and color together.
            if ((dirtyFlags & 0x140200000000L) != 0) {
                LiveData<Integer> themeViewModelThemeColor = null;
                if (themeViewModel != null) {
                    themeViewModelThemeColor = themeViewModel.getThemeColor();
                }
                updateLiveDataRegistration(33, themeViewModelThemeColor);
                // safeUnbox turns a missing color into 0, so a theme model whose color LiveData
                // holds no value yet sends 0 to the spacers.
                themeColor = ViewDataBinding.safeUnbox(themeViewModelThemeColor != null ? themeViewModelThemeColor.getValue() : null);
            }
        }
        // This mask holds every slot bit except 18 and 33, plus bits 43 and 44, so a change in any
        // key bean source or a new view model enters this block.
        if ((dirtyFlags & 0x1bfdfffbffffL) != 0) {
            Map<String, KeyBean> viewModelKeyBeans = null;
            if (viewModel != null) {
                // With no view model the map stays null, every lookup below yields null, and all
                // values, alt values and states fall back to 0.
                viewModelKeyBeans = viewModel.getKeyBeans();
            }
            // Block for "intwovp_xwyd4": bit 3 (the bean), bit 16 (its state) and bit 40 (its
            // value), plus bits 43 and 44.
            if ((dirtyFlags & 0x190000010008L) != 0) {
                // Looked up again on every pass rather than cached, so replacing the bean in the
                // map shows up on the next pass that sets one of these bits.
                KeyBean keyBean = viewModelKeyBeans != null ? viewModelKeyBeans.get("intwovp_xwyd4") : null;
                // Observing the bean itself in slot 3 means a bean-level notification refreshes
                // both its state and value, not just one LiveData.
                updateRegistration(3, keyBean);
                if ((dirtyFlags & 0x180000010008L) != 0) {
                    LiveData<Integer> stateData = keyBean != null ? keyBean.getState() : null;
                    updateLiveDataRegistration(16, stateData);
                    // State is unboxed by hand: a missing LiveData or value gives 0, which later
                    // becomes a tint color of 0.
                    Integer state = stateData != null ? stateData.getValue() : null;
                    state4 = state != null ? state : 0;
                }
                if ((dirtyFlags & 0x190000000008L) != 0) {
                    // Value reads are skipped on a state-only change; slot 16 alone sets a bit
                    // absent from 0x190000000008.
                    LiveData<Integer> valueData = keyBean != null ? keyBean.getValue() : null;
                    updateLiveDataRegistration(40, valueData);
                    value4 = ViewDataBinding.safeUnbox(valueData != null ? valueData.getValue() : null);
                }
            }
            // Block for the alt value of "intwovp_xwyd8", observed through bean slot 4 and
            // LiveData slot 38; it has no inner mask because it reads just one LiveData.
            if ((dirtyFlags & 0x184000000010L) != 0) {
                KeyBean keyBean = viewModelKeyBeans != null ? viewModelKeyBeans.get("intwovp_xwyd8") : null;
                updateRegistration(4, keyBean);
                LiveData<Integer> altValueData = keyBean != null ? keyBean.getAltValue() : null;
                updateLiveDataRegistration(38, altValueData);
                altValue8 = ViewDataBinding.safeUnbox(altValueData != null ? altValueData.getValue() : null);
            }
            // Block for "intwovp_xwyd5": bean slot 7, state slot 17, value slot 29.
            if ((dirtyFlags & 0x180020020080L) != 0) {
                KeyBean keyBean = viewModelKeyBeans != null ? viewModelKeyBeans.get("intwovp_xwyd5") : null;
                updateRegistration(7, keyBean);
                if ((dirtyFlags & 0x180000020080L) != 0) {
                    LiveData<Integer> stateData = keyBean != null ? keyBean.getState() : null;
                    updateLiveDataRegistration(17, stateData);
                    Integer state = stateData != null ? stateData.getValue() : null;
                    state5 = state != null ? state : 0;
                }
                if ((dirtyFlags & 0x180020000080L) != 0) {
                    LiveData<Integer> valueData = keyBean != null ? keyBean.getValue() : null;
                    updateLiveDataRegistration(29, valueData);
                    value5 = ViewDataBinding.safeUnbox(valueData != null ? valueData.getValue() : null);
                }
            }
            // Alt value of "intwovp_xwyd1", through bean slot 11 and LiveData slot 6.
            if ((dirtyFlags & 0x180000000840L) != 0) {
                KeyBean keyBean = viewModelKeyBeans != null ? viewModelKeyBeans.get("intwovp_xwyd1") : null;
                updateRegistration(11, keyBean);
                LiveData<Integer> altValueData = keyBean != null ? keyBean.getAltValue() : null;
                updateLiveDataRegistration(6, altValueData);
                altValue1 = ViewDataBinding.safeUnbox(altValueData != null ? altValueData.getValue() : null);
            }
            // Alt value of "intwovp_xwyd3", through bean slot 12 and LiveData slot 10; state and
            // value of the same key use a separate bean slot, 24, further down.
            if ((dirtyFlags & 0x180000001400L) != 0) {
                KeyBean keyBean = viewModelKeyBeans != null ? viewModelKeyBeans.get("intwovp_xwyd3") : null;
                updateRegistration(12, keyBean);
                LiveData<Integer> altValueData = keyBean != null ? keyBean.getAltValue() : null;
                updateLiveDataRegistration(10, altValueData);
                altValue3 = ViewDataBinding.safeUnbox(altValueData != null ? altValueData.getValue() : null);
            }
            // Block for "intwovp_xwyd6": bean slot 21, value slot 13, state slot 27.
            if ((dirtyFlags & 0x180008202000L) != 0) {
                KeyBean keyBean = viewModelKeyBeans != null ? viewModelKeyBeans.get("intwovp_xwyd6") : null;
                updateRegistration(21, keyBean);
                if ((dirtyFlags & 0x180000202000L) != 0) {
                    LiveData<Integer> valueData = keyBean != null ? keyBean.getValue() : null;
                    updateLiveDataRegistration(13, valueData);
                    value6 = ViewDataBinding.safeUnbox(valueData != null ? valueData.getValue() : null);
                }
                if ((dirtyFlags & 0x180008200000L) != 0) {
                    LiveData<Integer> stateData = keyBean != null ? keyBean.getState() : null;
                    updateLiveDataRegistration(27, stateData);
                    Integer state = stateData != null ? stateData.getValue() : null;
                    state6 = state != null ? state : 0;
                }
            }
            // Block for "intwovp_xwyd3": bean slot 24, state slot 25, value slot 37.
            if ((dirtyFlags & 0x182003000000L) != 0) {
                KeyBean keyBean = viewModelKeyBeans != null ? viewModelKeyBeans.get("intwovp_xwyd3") : null;
                updateRegistration(24, keyBean);
                if ((dirtyFlags & 0x180003000000L) != 0) {
                    LiveData<Integer> stateData = keyBean != null ? keyBean.getState() : null;
                    updateLiveDataRegistration(25, stateData);
                    Integer state = stateData != null ? stateData.getValue() : null;
                    state3 = state != null ? state : 0;
                }
                if ((dirtyFlags & 0x182001000000L) != 0) {
                    LiveData<Integer> valueData = keyBean != null ? keyBean.getValue() : null;
                    updateLiveDataRegistration(37, valueData);
                    value3 = ViewDataBinding.safeUnbox(valueData != null ? valueData.getValue() : null);
                }
            }
            // Alt value of "intwovp_xwyd5", through bean slot 26 and LiveData slot 15.
            if ((dirtyFlags & 0x180004008000L) != 0) {
                KeyBean keyBean = viewModelKeyBeans != null ? viewModelKeyBeans.get("intwovp_xwyd5") : null;
                updateRegistration(26, keyBean);
                LiveData<Integer> altValueData = keyBean != null ? keyBean.getAltValue() : null;
                updateLiveDataRegistration(15, altValueData);
                altValue5 = ViewDataBinding.safeUnbox(altValueData != null ? altValueData.getValue() : null);
            }
            // Alt value of "intwovp_xwyd7", through bean slot 28 and LiveData slot 20.
            if ((dirtyFlags & 0x180010100000L) != 0) {
                KeyBean keyBean = viewModelKeyBeans != null ? viewModelKeyBeans.get("intwovp_xwyd7") : null;
                updateRegistration(28, keyBean);
                LiveData<Integer> altValueData = keyBean != null ? keyBean.getAltValue() : null;
                updateLiveDataRegistration(20, altValueData);
                altValue7 = ViewDataBinding.safeUnbox(altValueData != null ? altValueData.getValue() : null);
            }
            // Block for "intwovp_xwyd7": bean slot 31, value slot 5, state slot 14.
            if ((dirtyFlags & 0x180080004020L) != 0) {
                KeyBean keyBean = viewModelKeyBeans != null ? viewModelKeyBeans.get("intwovp_xwyd7") : null;
                updateRegistration(31, keyBean);
                if ((dirtyFlags & 0x180080000020L) != 0) {
                    LiveData<Integer> valueData = keyBean != null ? keyBean.getValue() : null;
                    updateLiveDataRegistration(5, valueData);
                    value7 = ViewDataBinding.safeUnbox(valueData != null ? valueData.getValue() : null);
                }
                if ((dirtyFlags & 0x180080004000L) != 0) {
                    LiveData<Integer> stateData = keyBean != null ? keyBean.getState() : null;
                    updateLiveDataRegistration(14, stateData);
                    Integer state = stateData != null ? stateData.getValue() : null;
                    state7 = state != null ? state : 0;
                }
            }
            // Block for "intwovp_xwyd1": bean slot 32, state slot 19, value slot 22.
            if ((dirtyFlags & 0x180100480000L) != 0) {
                KeyBean keyBean = viewModelKeyBeans != null ? viewModelKeyBeans.get("intwovp_xwyd1") : null;
                updateRegistration(32, keyBean);
                if ((dirtyFlags & 0x180100080000L) != 0) {
                    LiveData<Integer> stateData = keyBean != null ? keyBean.getState() : null;
                    updateLiveDataRegistration(19, stateData);
                    Integer state = stateData != null ? stateData.getValue() : null;
                    state1 = state != null ? state : 0;
                }
                if ((dirtyFlags & 0x180100400000L) != 0) {
                    LiveData<Integer> valueData = keyBean != null ? keyBean.getValue() : null;
                    updateLiveDataRegistration(22, valueData);
                    value1 = ViewDataBinding.safeUnbox(valueData != null ? valueData.getValue() : null);
                }
            }
            // Alt value of "intwovp_xwyd2", through bean slot 34 and LiveData slot 0.
            if ((dirtyFlags & 0x180400000001L) != 0) {
                KeyBean keyBean = viewModelKeyBeans != null ? viewModelKeyBeans.get("intwovp_xwyd2") : null;
                updateRegistration(34, keyBean);
                LiveData<Integer> altValueData = keyBean != null ? keyBean.getAltValue() : null;
                updateLiveDataRegistration(0, altValueData);
                altValue2 = ViewDataBinding.safeUnbox(altValueData != null ? altValueData.getValue() : null);
            }
            // Block for "intwovp_xwyd2": bean slot 35, value slot 1, state slot 23.
            if ((dirtyFlags & 0x180800800002L) != 0) {
                KeyBean keyBean = viewModelKeyBeans != null ? viewModelKeyBeans.get("intwovp_xwyd2") : null;
                updateRegistration(35, keyBean);
                if ((dirtyFlags & 0x180800000002L) != 0) {
                    LiveData<Integer> valueData = keyBean != null ? keyBean.getValue() : null;
                    updateLiveDataRegistration(1, valueData);
                    value2 = ViewDataBinding.safeUnbox(valueData != null ? valueData.getValue() : null);
                }
                if ((dirtyFlags & 0x180800800000L) != 0) {
                    LiveData<Integer> stateData = keyBean != null ? keyBean.getState() : null;
                    updateLiveDataRegistration(23, stateData);
                    Integer state = stateData != null ? stateData.getValue() : null;
                    state2 = state != null ? state : 0;
                }
            }
            // Block for "intwovp_xwyd8": bean slot 36, state slot 2, value slot 9.
            if ((dirtyFlags & 0x181000000204L) != 0) {
                KeyBean keyBean = viewModelKeyBeans != null ? viewModelKeyBeans.get("intwovp_xwyd8") : null;
                updateRegistration(36, keyBean);
                if ((dirtyFlags & 0x181000000004L) != 0) {
                    LiveData<Integer> stateData = keyBean != null ? keyBean.getState() : null;
                    updateLiveDataRegistration(2, stateData);
                    Integer state = stateData != null ? stateData.getValue() : null;
                    state8 = state != null ? state : 0;
                }
                if ((dirtyFlags & 0x181000000200L) != 0) {
                    LiveData<Integer> valueData = keyBean != null ? keyBean.getValue() : null;
                    updateLiveDataRegistration(9, valueData);
                    value8 = ViewDataBinding.safeUnbox(valueData != null ? valueData.getValue() : null);
                }
            }
            // Alt value of "intwovp_xwyd6", through bean slot 39 and LiveData slot 30.
            if ((dirtyFlags & 0x188040000000L) != 0) {
                KeyBean keyBean = viewModelKeyBeans != null ? viewModelKeyBeans.get("intwovp_xwyd6") : null;
                updateRegistration(39, keyBean);
                LiveData<Integer> altValueData = keyBean != null ? keyBean.getAltValue() : null;
                updateLiveDataRegistration(30, altValueData);
                altValue6 = ViewDataBinding.safeUnbox(altValueData != null ? altValueData.getValue() : null);
            }
            // Alt value of "intwovp_xwyd4", through bean slot 41 and LiveData slot 8.
            if ((dirtyFlags & 0x1a0000000100L) != 0) {
                KeyBean keyBean = viewModelKeyBeans != null ? viewModelKeyBeans.get("intwovp_xwyd4") : null;
                updateRegistration(41, keyBean);
                LiveData<Integer> altValueData = keyBean != null ? keyBean.getAltValue() : null;
                updateLiveDataRegistration(8, altValueData);
                altValue4 = ViewDataBinding.safeUnbox(altValueData != null ? altValueData.getValue() : null);
            }
        }
        // Each view update is guarded by the same mask as the read that produced its value, so a
        // value is pushed only on passes that actually recomputed it.
        if ((dirtyFlags & 0x180100400000L) != 0) {
            BindingAdapters.setValue(this.buttonXwyd1, value1);
        }
        if ((dirtyFlags & 0x180000000840L) != 0) {
            BindingAdapters.setAltValue(this.buttonXwyd1, altValue1);
        }
        // Only the full-refresh bit wires the listeners, which in practice means the first pass
        // after construction and any later invalidateAll; the listener objects never change, so
        // rewiring is not needed otherwise.
        if ((dirtyFlags & 0x100000000000L) != 0) {
            this.buttonXwyd1.setOnClickListener(this.clickListener1);
            this.buttonXwyd2.setOnClickListener(this.clickListener2);
            this.buttonXwyd3.setOnClickListener(this.clickListener3);
            this.buttonXwyd4.setOnClickListener(this.clickListener4);
            this.buttonXwyd5.setOnClickListener(this.clickListener5);
            this.buttonXwyd6.setOnClickListener(this.clickListener6);
            this.buttonXwyd7.setOnClickListener(this.clickListener7);
            this.buttonXwyd8.setOnClickListener(this.clickListener8);
        }
        // setImageTintList exists on ImageView only from API 21, so on older builds the state is
        // read but no tint is applied.
        if ((dirtyFlags & 0x180100080000L) != 0 && getBuildSdkInt() >= 21) {
            // The state integer is used directly as a color: state 0 becomes a ColorStateList
            // holding the single color 0.
            this.buttonXwyd1.setImageTintList(Converters.convertColorToColorStateList(state1));
        }
        // Button 2 follows the same value, alt value and tint order as button 1, each step with
        // its own mask.
        if ((dirtyFlags & 0x180800000002L) != 0) {
            BindingAdapters.setValue(this.buttonXwyd2, value2);
        }
        if ((dirtyFlags & 0x180400000001L) != 0) {
            BindingAdapters.setAltValue(this.buttonXwyd2, altValue2);
        }
        if ((dirtyFlags & 0x180800800000L) != 0 && getBuildSdkInt() >= 21) {
            this.buttonXwyd2.setImageTintList(Converters.convertColorToColorStateList(state2));
        }
        // Button 3 takes its value and state from bean slot 24 and its alt value from bean slot
        // 12, so the masks for the value and the alt value share no slot bit.
        if ((dirtyFlags & 0x182001000000L) != 0) {
            BindingAdapters.setValue(this.buttonXwyd3, value3);
        }
        if ((dirtyFlags & 0x180000001400L) != 0) {
            BindingAdapters.setAltValue(this.buttonXwyd3, altValue3);
        }
        if ((dirtyFlags & 0x180003000000L) != 0 && getBuildSdkInt() >= 21) {
            this.buttonXwyd3.setImageTintList(Converters.convertColorToColorStateList(state3));
        }
        // Button 4: value via slots 3 and 40, alt value via slots 41 and 8, tint via slots 3 and
        // 16.
        if ((dirtyFlags & 0x190000000008L) != 0) {
            BindingAdapters.setValue(this.buttonXwyd4, value4);
        }
        if ((dirtyFlags & 0x1a0000000100L) != 0) {
            BindingAdapters.setAltValue(this.buttonXwyd4, altValue4);
        }
        if ((dirtyFlags & 0x180000010008L) != 0 && getBuildSdkInt() >= 21) {
            this.buttonXwyd4.setImageTintList(Converters.convertColorToColorStateList(state4));
        }
        // Button 5: value via slots 7 and 29, alt value via slots 26 and 15, tint via slots 7 and
        // 17.
        if ((dirtyFlags & 0x180020000080L) != 0) {
            BindingAdapters.setValue(this.buttonXwyd5, value5);
        }
        if ((dirtyFlags & 0x180004008000L) != 0) {
            BindingAdapters.setAltValue(this.buttonXwyd5, altValue5);
        }
        if ((dirtyFlags & 0x180000020080L) != 0 && getBuildSdkInt() >= 21) {
            this.buttonXwyd5.setImageTintList(Converters.convertColorToColorStateList(state5));
        }
        // Button 6: value via slots 21 and 13, alt value via slots 39 and 30, tint via slots 21
        // and 27.
        if ((dirtyFlags & 0x180000202000L) != 0) {
            BindingAdapters.setValue(this.buttonXwyd6, value6);
        }
        if ((dirtyFlags & 0x188040000000L) != 0) {
            BindingAdapters.setAltValue(this.buttonXwyd6, altValue6);
        }
        if ((dirtyFlags & 0x180008200000L) != 0 && getBuildSdkInt() >= 21) {
            this.buttonXwyd6.setImageTintList(Converters.convertColorToColorStateList(state6));
        }
        // Button 7: value via slots 31 and 5, alt value via slots 28 and 20, tint via slots 31 and
        // 14.
        if ((dirtyFlags & 0x180080000020L) != 0) {
            BindingAdapters.setValue(this.buttonXwyd7, value7);
        }
        if ((dirtyFlags & 0x180010100000L) != 0) {
            BindingAdapters.setAltValue(this.buttonXwyd7, altValue7);
        }
        if ((dirtyFlags & 0x180080004000L) != 0 && getBuildSdkInt() >= 21) {
            this.buttonXwyd7.setImageTintList(Converters.convertColorToColorStateList(state7));
        }
        // Button 8: value via slots 36 and 9, alt value via slots 4 and 38, tint via slots 36 and
        // 2.
        if ((dirtyFlags & 0x181000000200L) != 0) {
            BindingAdapters.setValue(this.buttonXwyd8, value8);
        }
        if ((dirtyFlags & 0x184000000010L) != 0) {
            BindingAdapters.setAltValue(this.buttonXwyd8, altValue8);
        }
        if ((dirtyFlags & 0x181000000004L) != 0 && getBuildSdkInt() >= 21) {
            this.buttonXwyd8.setImageTintList(Converters.convertColorToColorStateList(state8));
        }
        // Same mask as the theme color read above, so all nine spacers receive the freshly read
        // themeColor together, or none do.
        if ((dirtyFlags & 0x140200000000L) != 0) {
            BindingAdapters.setValue(this.spacerTop, themeColor);
            BindingAdapters.setValue(this.spacerRow2, themeColor);
            BindingAdapters.setValue(this.spacerRow3, themeColor);
            BindingAdapters.setValue(this.spacerRow4, themeColor);
            BindingAdapters.setValue(this.spacerRow5, themeColor);
            BindingAdapters.setValue(this.spacerRow6, themeColor);
            BindingAdapters.setValue(this.spacerRow7, themeColor);
            BindingAdapters.setValue(this.spacerRow8, themeColor);
            BindingAdapters.setValue(this.spacerRow9, themeColor);
        }
        // Same mask as the theme mode read. Worked case: a mode value of LIGHTTHING gives
        // INVISIBLE to all nine spacers, and any other value or null gives VISIBLE.
        if ((dirtyFlags & 0x140000040000L) != 0) {
            this.spacerTop.setVisibility(spacerVisibility);
            this.spacerRow2.setVisibility(spacerVisibility);
            this.spacerRow3.setVisibility(spacerVisibility);
            this.spacerRow4.setVisibility(spacerVisibility);
            this.spacerRow5.setVisibility(spacerVisibility);
            this.spacerRow6.setVisibility(spacerVisibility);
            this.spacerRow7.setVisibility(spacerVisibility);
            this.spacerRow8.setVisibility(spacerVisibility);
            this.spacerRow9.setVisibility(spacerVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        BaseCommonCaculatorViewModel viewModel = mViewModel;

        // sourceId is the number each ClickHandler was built with; a number outside 1 to 8 matches
        // no case and the click does nothing.
        switch(sourceId) {
            case 1: {
                // With no view model attached, the click is dropped rather than queued.
                if (viewModel != null) {
                    // The map is fetched at click time, so a click uses whatever bean the map
                    // holds now, not the one shown at the last binding pass.
                    Map<String, KeyBean> viewModelKeyBeans = viewModel.getKeyBeans();
                    if (viewModelKeyBeans != null) {
                        // A key missing from a non-null map makes get return null, and that null
                        // is passed on to handleKeyPress unchanged.
                        viewModel.handleKeyPress(viewModelKeyBeans.get("intwovp_xwyd1"));
                    }
                }
                break;
            }
            // Cases are not in numeric order, but each one pairs handler id n with the key
            // "intwovp_xwyd" plus n, the same bean that drives button n's value.
            case 7: {
                if (viewModel != null) {
                    Map<String, KeyBean> viewModelKeyBeans = viewModel.getKeyBeans();
                    if (viewModelKeyBeans != null) {
                        viewModel.handleKeyPress(viewModelKeyBeans.get("intwovp_xwyd7"));
                    }
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    Map<String, KeyBean> viewModelKeyBeans = viewModel.getKeyBeans();
                    if (viewModelKeyBeans != null) {
                        viewModel.handleKeyPress(viewModelKeyBeans.get("intwovp_xwyd2"));
                    }
                }
                break;
            }
            case 6: {
                if (viewModel != null) {
                    Map<String, KeyBean> viewModelKeyBeans = viewModel.getKeyBeans();
                    if (viewModelKeyBeans != null) {
                        viewModel.handleKeyPress(viewModelKeyBeans.get("intwovp_xwyd6"));
                    }
                }
                break;
            }
            case 8: {
                if (viewModel != null) {
                    Map<String, KeyBean> viewModelKeyBeans = viewModel.getKeyBeans();
                    if (viewModelKeyBeans != null) {
                        viewModel.handleKeyPress(viewModelKeyBeans.get("intwovp_xwyd8"));
                    }
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    Map<String, KeyBean> viewModelKeyBeans = viewModel.getKeyBeans();
                    if (viewModelKeyBeans != null) {
                        viewModel.handleKeyPress(viewModelKeyBeans.get("intwovp_xwyd3"));
                    }
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    Map<String, KeyBean> viewModelKeyBeans = viewModel.getKeyBeans();
                    if (viewModelKeyBeans != null) {
                        viewModel.handleKeyPress(viewModelKeyBeans.get("intwovp_xwyd4"));
                    }
                }
                break;
            }
            case 5: {
                if (viewModel != null) {
                    Map<String, KeyBean> viewModelKeyBeans = viewModel.getKeyBeans();
                    if (viewModelKeyBeans != null) {
                        viewModel.handleKeyPress(viewModelKeyBeans.get("intwovp_xwyd5"));
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
