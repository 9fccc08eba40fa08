/*
 * Binds eight image buttons and nine separator views on one keypad page to a calculator view model
 * and a theme view model, and sends button clicks back to the view model. Setters and observer
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits, reads only the LiveData and KeyBean objects whose bits are set, points
 * observers at them again and writes the results to the views. Each observed object sits in a
 * numbered slot from 0 to 41, and a change in slot N sets bit N, so slot numbers, bit masks and
 * view writes must stay in step. Clicks pass through ClickHandler instances to handleClick, which
 * looks up one KeyBean by string key and hands it to handleKeyPress.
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

import com.alrelio.lyracss.basiccalc.BaseCommonCaculatorViewModel;
import com.alrelio.lyracss.basiccalc.CommonCaculatorViewModel;
import com.alrelio.lyracss.basiccalc.bean.KeyBean;

import java.util.Map;

import adapters.BindingAdapters;
import binding.BR;
import callback.ClickHandler;
import theme.ThemeViewModel;

/**
 * Implements ClickCallback so that one handleClick method serves all eight button listeners. The
 * button fields, mTheme and mViewModel are not declared here, so they come from the superclass,
 * which receives the buttons through the constructor.
 */
public class InnerfragmentSciencepagethreeBindingImpl extends InnerfragmentSciencepagethreeBinding implements ClickHandler.ClickCallback {

    /**
     * Null because the layout includes no sub-layouts; it is passed to mapBindings together with
     * sViewsWithIds.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every view this class uses is found through its binding index in the array that
     * mapBindings fills, not through an id-only lookup.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * The nine separator views sit at binding indices 1, 3, 5, 7, 9, 10, 12, 14 and 16.
     * executeBindings gives all nine the same separator value and the same visibility, both taken
     * from the theme.
     */
    @NonNull
    public final View mboundView1;
    @NonNull
    public final View mboundView10;
    @NonNull
    public final View mboundView12;
    @NonNull
    public final View mboundView14;
    @NonNull
    public final View mboundView16;
    @NonNull
    public final View mboundView3;
    @NonNull
    public final View mboundView5;
    @NonNull
    public final View mboundView7;
    @NonNull
    public final View mboundView9;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback8;
    /**
     * Each listener is a ClickHandler built with this binding and its own number from 1 to 8.
     * Those numbers match the cases in handleClick. executeBindings attaches mCallbackN to the Nth
     * button in the order sin, cos, tan, log, ln, power, square root, factorial.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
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
     * Inflation entry point. mapBindings walks the root and fills an array of 18 entries (indices
     * 0 to 17), which the second constructor unpacks by index.
     */
    public InnerfragmentSciencepagethreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public InnerfragmentSciencepagethreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 42 is the number of observer slots (0 to 41) that updateRegistration and
        // updateLiveDataRegistration may use here. The buttons come from indices 2, 4, 6, 8, 11,
        // 13, 15 and 17, so a change to the view order in the layout means changing these indices
        // and the separator indices below.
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
        // Clears the marker tags on the buttons that the layout used to locate them, so the views
        // carry no leftover tags once they are bound.
        this.sinButton.setTag(null);
        this.cosButton.setTag(null);
        this.tanButton.setTag(null);
        this.logButton.setTag(null);
        this.lnButton.setTag(null);
        this.powerButton.setTag(null);
        this.squareRootButton.setTag(null);
        this.factorialButton.setTag(null);
        // Index 0 is the root LinearLayout. It gets no bound values, but its tag is cleared like
        // the others.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (View) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so that the binding can be fetched from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback8 = new ClickHandler(this, 8);
        // The numbers 1 to 8 passed here are the values the switch in handleClick uses to choose a
        // key.
        mCallback1 = new ClickHandler(this, 1);
        mCallback6 = new ClickHandler(this, 6);
        mCallback7 = new ClickHandler(this, 7);
        mCallback4 = new ClickHandler(this, 4);
        mCallback5 = new ClickHandler(this, 5);
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        // Must run last, after every view and listener field is assigned, because the pass it
        // schedules writes to all of them and attaches the listeners.
        invalidateAll();
    }

    /**
     * Overwrites the flags instead of OR-ing into them. Bit 44 alone is enough because every mask
     * in executeBindings contains 0x100000000000L, so one pass recomputes every value and
     * re-attaches the click listeners. The lock keeps a flag set from an observer on another
     * thread from being lost.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000000000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, including bits that observers set after the last
     * executeBindings cleared the field.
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
     * Sends a generic variable id to the matching typed setter. It returns false for any id other
     * than theme or viewModel, which tells the caller that this layout has no such variable. An
     * object of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.theme == variableId) {
            setTheme((ThemeViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CommonCaculatorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns true only when one of the two setters ran, even if the value passed was
            // null.
            return variableSet;
    }

    /**
     * Stores the theme before setting bit 42, so the pass this schedules sees the new object. Bit
     * 42 appears only in the theme masks, so a new theme recomputes separator value and visibility
     * but skips every KeyBean lookup.
     */
    @Override
    public void setTheme(@Nullable ThemeViewModel Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x40000000000L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }
    /**
     * Bit 43 is in every KeyBean mask and in none of the theme masks. A new view model therefore
     * causes all eight keys to be looked up again in its getKeyBeans map, and all 16 KeyBean
     * slots, plus their LiveData slots, to point at the new objects.
     */
    @Override
    public void setViewModel(@Nullable CommonCaculatorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000000000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when the object in slot localFieldId reports a change. Slot N is handled by a method
     * that sets bit N, that is 1L << N; for example slot 21, the theme mode, sets 0x200000. Slots
     * 2, 3, 8, 9, 14, 15, 18, 19, 20, 25, 28, 35, 37, 38, 39 and 40 hold KeyBean objects, slot 21
     * holds the theme mode, and the other 25 hold Integer LiveData. An unknown slot returns false
     * and marks nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveDataField0((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeLiveDataField1((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeBeanField2((com.alrelio.lyracss.basiccalc.bean.KeyBean) object, fieldId);
            case 3 :
                return onChangeBeanField3((com.alrelio.lyracss.basiccalc.bean.KeyBean) object, fieldId);
            case 4 :
                return onChangeLiveDataField4((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeLiveDataField5((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeLiveDataField6((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeLiveDataField7((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeBeanField8((com.alrelio.lyracss.basiccalc.bean.KeyBean) object, fieldId);
            case 9 :
                return onChangeBeanField9((com.alrelio.lyracss.basiccalc.bean.KeyBean) object, fieldId);
            case 10 :
                return onChangeLiveDataField10((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeLiveDataField11((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeLiveDataField12((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeLiveDataField13((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeBeanField14((com.alrelio.lyracss.basiccalc.bean.KeyBean) object, fieldId);
            case 15 :
                return onChangeBeanField15((com.alrelio.lyracss.basiccalc.bean.KeyBean) object, fieldId);
            case 16 :
                return onChangeLiveDataField16((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeLiveDataField17((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeBeanField18((com.alrelio.lyracss.basiccalc.bean.KeyBean) object, fieldId);
            case 19 :
                return onChangeBeanField19((com.alrelio.lyracss.basiccalc.bean.KeyBean) object, fieldId);
            case 20 :
                return onChangeBeanField20((com.alrelio.lyracss.basiccalc.bean.KeyBean) object, fieldId);
            case 21 :
                return onChangeLiveDataField21((androidx.lifecycle.MutableLiveData<ThemeViewModel.ThemeMode>) object, fieldId);
            case 22 :
                return onChangeLiveDataField22((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 23 :
                return onChangeLiveDataField23((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 24 :
                return onChangeLiveDataField24((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 25 :
                return onChangeBeanField25((com.alrelio.lyracss.basiccalc.bean.KeyBean) object, fieldId);
            case 26 :
                return onChangeLiveDataField26((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 27 :
                return onChangeLiveDataField27((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 28 :
                return onChangeBeanField28((com.alrelio.lyracss.basiccalc.bean.KeyBean) object, fieldId);
            case 29 :
                return onChangeLiveDataField29((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 30 :
                return onChangeLiveDataField30((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 31 :
                return onChangeLiveDataField31((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 32 :
                return onChangeLiveDataField32((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 33 :
                return onChangeLiveDataField33((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 34 :
                return onChangeLiveDataField34((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 35 :
                return onChangeBeanField35((com.alrelio.lyracss.basiccalc.bean.KeyBean) object, fieldId);
            case 36 :
                return onChangeLiveDataField36((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 37 :
                return onChangeBeanField37((com.alrelio.lyracss.basiccalc.bean.KeyBean) object, fieldId);
            case 38 :
                return onChangeBeanField38((com.alrelio.lyracss.basiccalc.bean.KeyBean) object, fieldId);
            case 39 :
                return onChangeBeanField39((com.alrelio.lyracss.basiccalc.bean.KeyBean) object, fieldId);
            case 40 :
                return onChangeBeanField40((com.alrelio.lyracss.basiccalc.bean.KeyBean) object, fieldId);
            case 41 :
                return onChangeLiveDataField41((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR.all) marks the slot dirty; any other field id returns false.
     * Slot 0 is the log key's altValue, so bit 0x1 reaches only the log button's secondary value.
     * Each handler below follows this pattern with its own bit.
     */
    public final boolean onChangeLiveDataField0(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveDataField0, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is the ln key's altValue; bit 0x2 reaches only the lnButton secondary value.
     */
    public final boolean onChangeLiveDataField1(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveDataField1, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is the "inthreevp_xwyd4" bean read for value and state. Bit 0x4 reruns its lookup
     * block, which refreshes both the log value and the log state tint.
     */
    public final boolean onChangeBeanField2(com.alrelio.lyracss.basiccalc.bean.KeyBean BeanField2, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is the "inthreevp_xwyd2" bean read for altValue; bit 0x8 refreshes only the cos
     * button's secondary value.
     */
    public final boolean onChangeBeanField3(com.alrelio.lyracss.basiccalc.bean.KeyBean BeanField3, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is the factorial key's state LiveData; bit 0x10 refreshes only the factorialButton
     * tint.
     */
    public final boolean onChangeLiveDataField4(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveDataField4, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is the sin key's state; bit 0x20 refreshes the sinButton tint. The sin value write is
     * skipped because its mask lacks 0x20.
     */
    public final boolean onChangeLiveDataField5(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveDataField5, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is the ln key's value LiveData; bit 0x40 refreshes the lnButton primary value.
     */
    public final boolean onChangeLiveDataField6(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveDataField6, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is the power key's altValue; bit 0x80 refreshes the powerButton secondary value.
     */
    public final boolean onChangeLiveDataField7(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveDataField7, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is the "inthreevp_xwyd6" bean read for value and state; bit 0x100 refreshes both the
     * power value and the power tint.
     */
    public final boolean onChangeBeanField8(com.alrelio.lyracss.basiccalc.bean.KeyBean BeanField8, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 is the "inthreevp_xwyd3" bean read for value and state; bit 0x200 refreshes the tan
     * value and the tan tint.
     */
    public final boolean onChangeBeanField9(com.alrelio.lyracss.basiccalc.bean.KeyBean BeanField9, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is the log key's state; bit 0x400 refreshes the logButton tint.
     */
    public final boolean onChangeLiveDataField10(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveDataField10, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 is the square root key's altValue; bit 0x800 refreshes that button's secondary
     * value.
     */
    public final boolean onChangeLiveDataField11(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveDataField11, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 is the ln key's state; bit 0x1000 refreshes the lnButton tint.
     */
    public final boolean onChangeLiveDataField12(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveDataField12, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 is the factorial key's altValue; bit 0x2000 refreshes the factorialButton secondary
     * value.
     */
    public final boolean onChangeLiveDataField13(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveDataField13, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 is the "inthreevp_xwyd5" bean read for altValue; bit 0x4000 refreshes the ln
     * secondary value.
     */
    public final boolean onChangeBeanField14(com.alrelio.lyracss.basiccalc.bean.KeyBean BeanField14, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 is the "inthreevp_xwyd1" bean read for value and state; bit 0x8000 refreshes the sin
     * value and the sin tint.
     */
    public final boolean onChangeBeanField15(com.alrelio.lyracss.basiccalc.bean.KeyBean BeanField15, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 is the sin key's altValue; bit 0x10000 refreshes the sinButton secondary value.
     */
    public final boolean onChangeLiveDataField16(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveDataField16, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 is the power key's value; bit 0x20000 refreshes the powerButton primary value.
     */
    public final boolean onChangeLiveDataField17(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveDataField17, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 is the "inthreevp_xwyd7" bean read for altValue; bit 0x40000 refreshes the square
     * root secondary value.
     */
    public final boolean onChangeBeanField18(com.alrelio.lyracss.basiccalc.bean.KeyBean BeanField18, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 is the same "inthreevp_xwyd7" key, looked up separately for value and state; bit
     * 0x80000 refreshes both of those.
     */
    public final boolean onChangeBeanField19(com.alrelio.lyracss.basiccalc.bean.KeyBean BeanField19, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 is the "inthreevp_xwyd3" bean read for altValue; bit 0x100000 refreshes the tan
     * secondary value.
     */
    public final boolean onChangeBeanField20(com.alrelio.lyracss.basiccalc.bean.KeyBean BeanField20, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 holds the theme's mode LiveData; bit 0x200000 reruns only the light-theme check and
     * the separator visibility.
     */
    public final boolean onChangeLiveDataField21(androidx.lifecycle.MutableLiveData<ThemeViewModel.ThemeMode> LiveDataField21, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22 is the sin key's value; bit 0x400000 refreshes the sinButton primary value.
     */
    public final boolean onChangeLiveDataField22(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveDataField22, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23 is the tan key's altValue; bit 0x800000 refreshes the tanButton secondary value.
     */
    public final boolean onChangeLiveDataField23(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveDataField23, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24 is the square root key's value; bit 0x1000000 refreshes that button's primary value.
     */
    public final boolean onChangeLiveDataField24(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveDataField24, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25 is the "inthreevp_xwyd1" bean read for altValue; bit 0x2000000 refreshes the sin
     * secondary value.
     */
    public final boolean onChangeBeanField25(com.alrelio.lyracss.basiccalc.bean.KeyBean BeanField25, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26 is the power key's state; bit 0x4000000 refreshes the powerButton tint.
     */
    public final boolean onChangeLiveDataField26(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveDataField26, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27 is the cos key's value; bit 0x8000000 refreshes the cosButton primary value.
     */
    public final boolean onChangeLiveDataField27(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveDataField27, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28 is the "inthreevp_xwyd8" bean read for altValue; bit 0x10000000 refreshes the
     * factorial secondary value.
     */
    public final boolean onChangeBeanField28(com.alrelio.lyracss.basiccalc.bean.KeyBean BeanField28, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 29 is the cos key's state; bit 0x20000000 refreshes the cosButton tint.
     */
    public final boolean onChangeLiveDataField29(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveDataField29, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 30 is the tan key's state; bit 0x40000000 refreshes the tanButton tint.
     */
    public final boolean onChangeLiveDataField30(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveDataField30, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 31 is the factorial key's value; bit 0x80000000 refreshes the factorialButton primary
     * value.
     */
    public final boolean onChangeLiveDataField31(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveDataField31, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 32 is the square root key's state; bit 0x100000000 refreshes that button's tint.
     */
    public final boolean onChangeLiveDataField32(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveDataField32, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 33 is the tan key's value; bit 0x200000000 refreshes the tanButton primary value.
     */
    public final boolean onChangeLiveDataField33(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveDataField33, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 34 is the theme's separatorValue LiveData; bit 0x400000000 rewrites the value on all
     * nine separators.
     */
    public final boolean onChangeLiveDataField34(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveDataField34, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 35 is the "inthreevp_xwyd6" bean read for altValue; bit 0x800000000 refreshes the power
     * secondary value.
     */
    public final boolean onChangeBeanField35(com.alrelio.lyracss.basiccalc.bean.KeyBean BeanField35, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 36 is the cos key's altValue; bit 0x1000000000 refreshes the cosButton secondary value.
     */
    public final boolean onChangeLiveDataField36(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveDataField36, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 37 is the "inthreevp_xwyd5" bean read for value and state; bit 0x2000000000 refreshes
     * the ln value and the ln tint.
     */
    public final boolean onChangeBeanField37(com.alrelio.lyracss.basiccalc.bean.KeyBean BeanField37, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 38 is the "inthreevp_xwyd2" bean read for value and state; bit 0x4000000000 refreshes
     * the cos value and the cos tint.
     */
    public final boolean onChangeBeanField38(com.alrelio.lyracss.basiccalc.bean.KeyBean BeanField38, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 39 is the "inthreevp_xwyd4" bean read for altValue; bit 0x8000000000 refreshes the log
     * secondary value.
     */
    public final boolean onChangeBeanField39(com.alrelio.lyracss.basiccalc.bean.KeyBean BeanField39, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 40 is the "inthreevp_xwyd8" bean read for value and state; bit 0x10000000000 refreshes
     * the factorial value and the factorial tint.
     */
    public final boolean onChangeBeanField40(com.alrelio.lyracss.basiccalc.bean.KeyBean BeanField40, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 41 is the log key's value; bit 0x20000000000 refreshes the logButton primary value.
     */
    public final boolean onChangeLiveDataField41(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveDataField41, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * One binding pass. Each read and each view write is guarded by a mask of the bits that can
     * change it, and every write uses exactly the mask of the computation that feeds it. Bits set
     * while the pass runs land in the already-cleared field, so they start a later pass and are
     * not lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a bit set by another thread is either
        // in this snapshot or left for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once into locals, so a setter that runs during the pass cannot mix
        // two themes or two view models in one pass.
        ThemeViewModel theme = mTheme;
        BaseCommonCaculatorViewModel viewModel = mViewModel;
        int separatorValue;
        int separatorVisibility;

        // Theme block. It is entered on bit 44 (full rebind), 42 (theme), 34 (separator value) or
        // 21 (theme mode).
        if ((dirtyFlags & 0x140400200000L) != 0) {
            if ((dirtyFlags & 0x140000200000L) != 0) {
                LiveData<ThemeViewModel.ThemeMode> themeThemeMode = null;
                if (theme != null) {
                    // read theme.themeMode
                    themeThemeMode = theme.getThemeMode();
                }
                // Points slot 21 at the current mode LiveData, or clears it when the theme is
                // null, so that later mode changes set bit 21.
                updateLiveDataRegistration(21, themeThemeMode);
                // A null theme, a null LiveData or a null value all compare unequal to LIGHTTHING
                // and count as not light. For example, mode LIGHTTHING gives true and the
                // separators become INVISIBLE; any other mode, or none, gives VISIBLE.
                boolean isLightTheme = (themeThemeMode != null ? themeThemeMode.getValue() : null) == ThemeViewModel.ThemeMode.LIGHTTHING;
                if ((dirtyFlags & 0x140000200000L) != 0) {
                    // Records the outcome in the local copy of the flags: bit 46 when light, bit
                    // 45 otherwise.
                    dirtyFlags |= isLightTheme ? 0x400000000000L : 0x200000000000L;
                }
                separatorVisibility = isLightTheme ? View.INVISIBLE : View.VISIBLE;
            } else {
                // The visibility write at the end uses this same mask, 0x140000200000L, so this 0
                // never reaches a view.
                separatorVisibility = 0;
            }
            if ((dirtyFlags & 0x140400000000L) != 0) {
                LiveData<Integer> themeSeparatorValue = null;
                if (theme != null) {
                    // read theme.separatorValue
                    themeSeparatorValue = theme.getSeparatorValue();
                }
                // Points slot 34 at the theme's separator LiveData, so a later value change sets
                // bit 34 without a full rebind.
                updateLiveDataRegistration(34, themeSeparatorValue);
                // safeUnbox turns a missing value into 0, so a null theme gives separator value 0.
                separatorValue = safeUnbox(themeSeparatorValue != null ? themeSeparatorValue.getValue() : null);
            } else {
                separatorValue = 0;
            }
        } else {
            separatorValue = 0;
            separatorVisibility = 0;
        }

        int sinValue;
        int sinAltValue;
        int sinState;
        int cosValue;
        int cosAltValue;
        int cosState;
        int tanValue;
        int tanAltValue;
        int tanState;
        int logValue;
        int logAltValue;
        int logState;
        int lnValue;
        int lnAltValue;
        int lnState;
        int powerValue;
        int powerAltValue;
        int powerState;
        int squareRootValue;
        int squareRootAltValue;
        int squareRootState;
        int factorialValue;
        int factorialAltValue;
        int factorialState;

        // Key block. It is entered on any bit except 21, 34 and 42, which belong to the theme
        // alone, so a theme change never touches the KeyBean map.
        if ((dirtyFlags & 0x1bfbffdfffffL) != 0) {
            // Stays null when there is no view model. Every lookup below then yields a null bean,
            // clears its observer slots and yields 0.
            Map<String, KeyBean> keyBeans = null;
            if (viewModel != null) {
                // read viewModel.getKeyBeans()
                keyBeans = viewModel.getKeyBeans();
            }

            // Each key is looked up in two separate blocks, one reading value and state and one
            // reading altValue, and each block has its own KeyBean slot. Here "inthreevp_xwyd4" in
            // slot 2 feeds the log state (slot 10) and the log value (slot 41); its altValue is
            // read later under slot 39.
            if ((dirtyFlags & 0x1a0000000404L) != 0) {
                KeyBean keyBean = null;
                if (keyBeans != null) {
                    // read viewModel.getKeyBeans().get("inthreevp_xwyd4")
                    keyBean = keyBeans.get("inthreevp_xwyd4");
                }
                // Moves slot 2 to this bean, or clears it when the bean is null. A later change on
                // the bean object sets bit 0x4 and reruns both reads below.
                updateRegistration(2, keyBean);
                if ((dirtyFlags & 0x180000000404L) != 0) {
                    LiveData<Integer> state = null;
                    if (keyBean != null) {
                        state = keyBean.getState();
                    }
                    updateLiveDataRegistration(10, state);
                    Integer stateValue = null;
                    if (state != null) {
                        stateValue = state.getValue();
                    }
                    // A missing state reads as 0, the same result safeUnbox gives elsewhere. The
                    // state is later turned into a tint colour.
                    logState = stateValue != null ? stateValue : 0;
                } else {
                    logState = 0;
                }
                // Example: bit 41 set by the value LiveData gives dirtyFlags & 0x1a0000000004L !=
                // 0, so only this read runs. The state read above is skipped because
                // 0x180000000404L lacks bit 41.
                if ((dirtyFlags & 0x1a0000000004L) != 0) {
                    LiveData<Integer> value = null;
                    if (keyBean != null) {
                        value = keyBean.getValue();
                    }
                    updateLiveDataRegistration(41, value);
                    logValue = safeUnbox(value != null ? value.getValue() : null);
                } else {
                    logValue = 0;
                }
            } else {
                logValue = 0;
                logState = 0;
            }

            // Altvalue-only block for "inthreevp_xwyd2" (cos). Its bean is in slot 3 and its
            // LiveData in slot 36.
            if ((dirtyFlags & 0x181000000008L) != 0) {
                KeyBean keyBean = null;
                if (keyBeans != null) {
                    // read viewModel.getKeyBeans().get("inthreevp_xwyd2")
                    keyBean = keyBeans.get("inthreevp_xwyd2");
                }
                updateRegistration(3, keyBean);
                LiveData<Integer> altValue = null;
                if (keyBean != null) {
                    altValue = keyBean.getAltValue();
                }
                updateLiveDataRegistration(36, altValue);
                cosAltValue = safeUnbox(altValue != null ? altValue.getValue() : null);
            } else {
                cosAltValue = 0;
            }

            // Value and state block for "inthreevp_xwyd6" (power). The bean is in slot 8, the
            // value in slot 17 and the state in slot 26.
            if ((dirtyFlags & 0x180004020100L) != 0) {
                KeyBean keyBean = null;
                if (keyBeans != null) {
                    // read viewModel.getKeyBeans().get("inthreevp_xwyd6")
                    keyBean = keyBeans.get("inthreevp_xwyd6");
                }
                updateRegistration(8, keyBean);
                if ((dirtyFlags & 0x180000020100L) != 0) {
                    LiveData<Integer> value = null;
                    if (keyBean != null) {
                        value = keyBean.getValue();
                    }
                    updateLiveDataRegistration(17, value);
                    powerValue = safeUnbox(value != null ? value.getValue() : null);
                } else {
                    powerValue = 0;
                }
                if ((dirtyFlags & 0x180004000100L) != 0) {
                    LiveData<Integer> state = null;
                    if (keyBean != null) {
                        state = keyBean.getState();
                    }
                    updateLiveDataRegistration(26, state);
                    Integer stateValue = null;
                    if (state != null) {
                        stateValue = state.getValue();
                    }
                    powerState = stateValue != null ? stateValue : 0;
                } else {
                    powerState = 0;
                }
            } else {
                powerState = 0;
                powerValue = 0;
            }

            // Value and state block for "inthreevp_xwyd3" (tan). The bean is in slot 9, the state
            // in slot 30 and the value in slot 33.
            if ((dirtyFlags & 0x180240000200L) != 0) {
                KeyBean keyBean = null;
                if (keyBeans != null) {
                    // read viewModel.getKeyBeans().get("inthreevp_xwyd3")
                    keyBean = keyBeans.get("inthreevp_xwyd3");
                }
                updateRegistration(9, keyBean);
                if ((dirtyFlags & 0x180040000200L) != 0) {
                    LiveData<Integer> state = null;
                    if (keyBean != null) {
                        state = keyBean.getState();
                    }
                    updateLiveDataRegistration(30, state);
                    Integer stateValue = null;
                    if (state != null) {
                        stateValue = state.getValue();
                    }
                    tanState = stateValue != null ? stateValue : 0;
                } else {
                    tanState = 0;
                }
                if ((dirtyFlags & 0x180200000200L) != 0) {
                    LiveData<Integer> value = null;
                    if (keyBean != null) {
                        value = keyBean.getValue();
                    }
                    updateLiveDataRegistration(33, value);
                    tanValue = safeUnbox(value != null ? value.getValue() : null);
                } else {
                    tanValue = 0;
                }
            } else {
                tanState = 0;
                tanValue = 0;
            }

            // Altvalue-only block for "inthreevp_xwyd5" (ln). The bean is in slot 14 and its
            // LiveData in slot 1.
            if ((dirtyFlags & 0x180000004002L) != 0) {
                KeyBean keyBean = null;
                if (keyBeans != null) {
                    // read viewModel.getKeyBeans().get("inthreevp_xwyd5")
                    keyBean = keyBeans.get("inthreevp_xwyd5");
                }
                updateRegistration(14, keyBean);
                LiveData<Integer> altValue = null;
                if (keyBean != null) {
                    altValue = keyBean.getAltValue();
                }
                updateLiveDataRegistration(1, altValue);
                lnAltValue = safeUnbox(altValue != null ? altValue.getValue() : null);
            } else {
                lnAltValue = 0;
            }

            // Value and state block for "inthreevp_xwyd1" (sin). The mask combines bits 44 and 43
            // with bean slot 15, state slot 5 and value slot 22.
            if ((dirtyFlags & 0x180000408020L) != 0) {
                KeyBean keyBean = null;
                if (keyBeans != null) {
                    // read viewModel.getKeyBeans().get("inthreevp_xwyd1")
                    keyBean = keyBeans.get("inthreevp_xwyd1");
                }
                updateRegistration(15, keyBean);
                // Example: only the sin state changed (bit 0x20). This check passes and refreshes
                // sinState, while the value check below fails because 0x180000408000L lacks 0x20,
                // so sinValue stays 0 and is not written.
                if ((dirtyFlags & 0x180000008020L) != 0) {
                    LiveData<Integer> state = null;
                    if (keyBean != null) {
                        state = keyBean.getState();
                    }
                    updateLiveDataRegistration(5, state);
                    Integer stateValue = null;
                    if (state != null) {
                        stateValue = state.getValue();
                    }
                    sinState = stateValue != null ? stateValue : 0;
                } else {
                    sinState = 0;
                }
                if ((dirtyFlags & 0x180000408000L) != 0) {
                    LiveData<Integer> value = null;
                    if (keyBean != null) {
                        value = keyBean.getValue();
                    }
                    updateLiveDataRegistration(22, value);
                    sinValue = safeUnbox(value != null ? value.getValue() : null);
                } else {
                    sinValue = 0;
                }
            } else {
                sinState = 0;
                sinValue = 0;
            }

            // Altvalue-only block for "inthreevp_xwyd7" (square root). The bean is in slot 18 and
            // its LiveData in slot 11.
            if ((dirtyFlags & 0x180000040800L) != 0) {
                KeyBean keyBean = null;
                if (keyBeans != null) {
                    // read viewModel.getKeyBeans().get("inthreevp_xwyd7")
                    keyBean = keyBeans.get("inthreevp_xwyd7");
                }
                updateRegistration(18, keyBean);
                LiveData<Integer> altValue = null;
                if (keyBean != null) {
                    altValue = keyBean.getAltValue();
                }
                updateLiveDataRegistration(11, altValue);
                squareRootAltValue = safeUnbox(altValue != null ? altValue.getValue() : null);
            } else {
                squareRootAltValue = 0;
            }

            // A second lookup of "inthreevp_xwyd7", this time for value and state. It uses its own
            // bean slot 19, so both slots 18 and 19 follow the same key.
            if ((dirtyFlags & 0x180101080000L) != 0) {
                KeyBean keyBean = null;
                if (keyBeans != null) {
                    // read viewModel.getKeyBeans().get("inthreevp_xwyd7")
                    keyBean = keyBeans.get("inthreevp_xwyd7");
                }
                updateRegistration(19, keyBean);
                if ((dirtyFlags & 0x180001080000L) != 0) {
                    LiveData<Integer> value = null;
                    if (keyBean != null) {
                        value = keyBean.getValue();
                    }
                    updateLiveDataRegistration(24, value);
                    squareRootValue = safeUnbox(value != null ? value.getValue() : null);
                } else {
                    squareRootValue = 0;
                }
                if ((dirtyFlags & 0x180100080000L) != 0) {
                    LiveData<Integer> state = null;
                    if (keyBean != null) {
                        state = keyBean.getState();
                    }
                    updateLiveDataRegistration(32, state);
                    Integer stateValue = null;
                    if (state != null) {
                        stateValue = state.getValue();
                    }
                    squareRootState = stateValue != null ? stateValue : 0;
                } else {
                    squareRootState = 0;
                }
            } else {
                squareRootValue = 0;
                squareRootState = 0;
            }

            // Altvalue-only block for "inthreevp_xwyd3" (tan). The bean is in slot 20 and its
            // LiveData in slot 23.
            if ((dirtyFlags & 0x180000900000L) != 0) {
                KeyBean keyBean = null;
                if (keyBeans != null) {
                    // read viewModel.getKeyBeans().get("inthreevp_xwyd3")
                    keyBean = keyBeans.get("inthreevp_xwyd3");
                }
                updateRegistration(20, keyBean);
                LiveData<Integer> altValue = null;
                if (keyBean != null) {
                    altValue = keyBean.getAltValue();
                }
                updateLiveDataRegistration(23, altValue);
                tanAltValue = safeUnbox(altValue != null ? altValue.getValue() : null);
            } else {
                tanAltValue = 0;
            }

            // Altvalue-only block for "inthreevp_xwyd1" (sin). The bean is in slot 25 and its
            // LiveData in slot 16.
            if ((dirtyFlags & 0x180002010000L) != 0) {
                KeyBean keyBean = null;
                if (keyBeans != null) {
                    // read viewModel.getKeyBeans().get("inthreevp_xwyd1")
                    keyBean = keyBeans.get("inthreevp_xwyd1");
                }
                updateRegistration(25, keyBean);
                LiveData<Integer> altValue = null;
                if (keyBean != null) {
                    altValue = keyBean.getAltValue();
                }
                updateLiveDataRegistration(16, altValue);
                sinAltValue = safeUnbox(altValue != null ? altValue.getValue() : null);
            } else {
                sinAltValue = 0;
            }

            // Altvalue-only block for "inthreevp_xwyd8" (factorial). The bean is in slot 28 and
            // its LiveData in slot 13.
            if ((dirtyFlags & 0x180010002000L) != 0) {
                KeyBean keyBean = null;
                if (keyBeans != null) {
                    // read viewModel.getKeyBeans().get("inthreevp_xwyd8")
                    keyBean = keyBeans.get("inthreevp_xwyd8");
                }
                updateRegistration(28, keyBean);
                LiveData<Integer> altValue = null;
                if (keyBean != null) {
                    altValue = keyBean.getAltValue();
                }
                updateLiveDataRegistration(13, altValue);
                factorialAltValue = safeUnbox(altValue != null ? altValue.getValue() : null);
            } else {
                factorialAltValue = 0;
            }

            // Altvalue-only block for "inthreevp_xwyd6" (power). The bean is in slot 35 and its
            // LiveData in slot 7.
            if ((dirtyFlags & 0x180800000080L) != 0) {
                KeyBean keyBean = null;
                if (keyBeans != null) {
                    // read viewModel.getKeyBeans().get("inthreevp_xwyd6")
                    keyBean = keyBeans.get("inthreevp_xwyd6");
                }
                updateRegistration(35, keyBean);
                LiveData<Integer> altValue = null;
                if (keyBean != null) {
                    altValue = keyBean.getAltValue();
                }
                updateLiveDataRegistration(7, altValue);
                powerAltValue = safeUnbox(altValue != null ? altValue.getValue() : null);
            } else {
                powerAltValue = 0;
            }

            // Value and state block for "inthreevp_xwyd5" (ln). The bean is in slot 37, the value
            // in slot 6 and the state in slot 12.
            if ((dirtyFlags & 0x182000001040L) != 0) {
                KeyBean keyBean = null;
                if (keyBeans != null) {
                    // read viewModel.getKeyBeans().get("inthreevp_xwyd5")
                    keyBean = keyBeans.get("inthreevp_xwyd5");
                }
                updateRegistration(37, keyBean);
                if ((dirtyFlags & 0x182000000040L) != 0) {
                    LiveData<Integer> value = null;
                    if (keyBean != null) {
                        value = keyBean.getValue();
                    }
                    updateLiveDataRegistration(6, value);
                    lnValue = safeUnbox(value != null ? value.getValue() : null);
                } else {
                    lnValue = 0;
                }
                if ((dirtyFlags & 0x182000001000L) != 0) {
                    LiveData<Integer> state = null;
                    if (keyBean != null) {
                        state = keyBean.getState();
                    }
                    updateLiveDataRegistration(12, state);
                    Integer stateValue = null;
                    if (state != null) {
                        stateValue = state.getValue();
                    }
                    lnState = stateValue != null ? stateValue : 0;
                } else {
                    lnState = 0;
                }
            } else {
                lnValue = 0;
                lnState = 0;
            }

            // Value and state block for "inthreevp_xwyd2" (cos). The bean is in slot 38, the value
            // in slot 27 and the state in slot 29.
            if ((dirtyFlags & 0x184028000000L) != 0) {
                KeyBean keyBean = null;
                if (keyBeans != null) {
                    // read viewModel.getKeyBeans().get("inthreevp_xwyd2")
                    keyBean = keyBeans.get("inthreevp_xwyd2");
                }
                updateRegistration(38, keyBean);
                if ((dirtyFlags & 0x184008000000L) != 0) {
                    LiveData<Integer> value = null;
                    if (keyBean != null) {
                        value = keyBean.getValue();
                    }
                    updateLiveDataRegistration(27, value);
                    cosValue = safeUnbox(value != null ? value.getValue() : null);
                } else {
                    cosValue = 0;
                }
                if ((dirtyFlags & 0x184020000000L) != 0) {
                    LiveData<Integer> state = null;
                    if (keyBean != null) {
                        state = keyBean.getState();
                    }
                    updateLiveDataRegistration(29, state);
                    Integer stateValue = null;
                    if (state != null) {
                        stateValue = state.getValue();
                    }
                    cosState = stateValue != null ? stateValue : 0;
                } else {
                    cosState = 0;
                }
            } else {
                cosValue = 0;
                cosState = 0;
            }

            // Altvalue-only block for "inthreevp_xwyd4" (log). The bean is in slot 39 and its
            // LiveData in slot 0.
            if ((dirtyFlags & 0x188000000001L) != 0) {
                KeyBean keyBean = null;
                if (keyBeans != null) {
                    // read viewModel.getKeyBeans().get("inthreevp_xwyd4")
                    keyBean = keyBeans.get("inthreevp_xwyd4");
                }
                updateRegistration(39, keyBean);
                LiveData<Integer> altValue = null;
                if (keyBean != null) {
                    altValue = keyBean.getAltValue();
                }
                updateLiveDataRegistration(0, altValue);
                logAltValue = safeUnbox(altValue != null ? altValue.getValue() : null);
            } else {
                logAltValue = 0;
            }

            // Value and state block for "inthreevp_xwyd8" (factorial). The bean is in slot 40, the
            // state in slot 4 and the value in slot 31.
            if ((dirtyFlags & 0x190080000010L) != 0) {
                KeyBean keyBean = null;
                if (keyBeans != null) {
                    // read viewModel.getKeyBeans().get("inthreevp_xwyd8")
                    keyBean = keyBeans.get("inthreevp_xwyd8");
                }
                updateRegistration(40, keyBean);
                if ((dirtyFlags & 0x190000000010L) != 0) {
                    LiveData<Integer> state = null;
                    if (keyBean != null) {
                        state = keyBean.getState();
                    }
                    updateLiveDataRegistration(4, state);
                    Integer stateValue = null;
                    if (state != null) {
                        stateValue = state.getValue();
                    }
                    factorialState = stateValue != null ? stateValue : 0;
                } else {
                    factorialState = 0;
                }
                if ((dirtyFlags & 0x190080000000L) != 0) {
                    LiveData<Integer> value = null;
                    if (keyBean != null) {
                        value = keyBean.getValue();
                    }
                    updateLiveDataRegistration(31, value);
                    factorialValue = safeUnbox(value != null ? value.getValue() : null);
                } else {
                    factorialValue = 0;
                }
            } else {
                factorialState = 0;
                factorialValue = 0;
            }
        } else {
            // Zeroes every key local only so that each is assigned on every path. Each write below
            // checks a mask that also guards its computation, and all of those masks fall inside
            // the key block's mask, so none of these zeros is written.
            powerValue = 0;
            sinAltValue = 0;
            cosValue = 0;
            tanAltValue = 0;
            lnAltValue = 0;
            tanState = 0;
            sinValue = 0;
            tanValue = 0;
            cosAltValue = 0;
            logValue = 0;
            logAltValue = 0;
            logState = 0;
            lnValue = 0;
            cosState = 0;
            powerState = 0;
            sinState = 0;
            factorialState = 0;
            squareRootState = 0;
            lnState = 0;
            powerAltValue = 0;
            squareRootValue = 0;
            squareRootAltValue = 0;
            factorialValue = 0;
            factorialAltValue = 0;
        }

        // Each button gets up to three writes: the primary value, the secondary value and the
        // state tint. Each write is guarded by the mask of the reads that feed it.
        if ((dirtyFlags & 0x180000408000L) != 0) {
            BindingAdapters.setPrimaryValue(this.sinButton, sinValue);
        }
        if ((dirtyFlags & 0x180002010000L) != 0) {
            BindingAdapters.setSecondaryValue(this.sinButton, sinAltValue);
        }
        // The listeners are attached only on a full rebind (bit 44), that is, on the pass after
        // invalidateAll. Changing the view model does not reattach them; handleClick reads
        // mViewModel at click time.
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
        // setImageTintList exists on ImageView only from API 21, so on older platforms the state
        // tint is never applied. The int state is converted to a ColorStateList as a colour.
        if ((dirtyFlags & 0x180000008020L) != 0 && getBuildSdkInt() >= 21) {
            this.sinButton.setImageTintList(Converters.convertColorToColorStateList(sinState));
        }
        if ((dirtyFlags & 0x184008000000L) != 0) {
            BindingAdapters.setPrimaryValue(this.cosButton, cosValue);
        }
        if ((dirtyFlags & 0x181000000008L) != 0) {
            BindingAdapters.setSecondaryValue(this.cosButton, cosAltValue);
        }
        if ((dirtyFlags & 0x184020000000L) != 0 && getBuildSdkInt() >= 21) {
            this.cosButton.setImageTintList(Converters.convertColorToColorStateList(cosState));
        }
        if ((dirtyFlags & 0x180200000200L) != 0) {
            BindingAdapters.setPrimaryValue(this.tanButton, tanValue);
        }
        if ((dirtyFlags & 0x180000900000L) != 0) {
            BindingAdapters.setSecondaryValue(this.tanButton, tanAltValue);
        }
        if ((dirtyFlags & 0x180040000200L) != 0 && getBuildSdkInt() >= 21) {
            this.tanButton.setImageTintList(Converters.convertColorToColorStateList(tanState));
        }
        if ((dirtyFlags & 0x1a0000000004L) != 0) {
            BindingAdapters.setPrimaryValue(this.logButton, logValue);
        }
        if ((dirtyFlags & 0x188000000001L) != 0) {
            BindingAdapters.setSecondaryValue(this.logButton, logAltValue);
        }
        if ((dirtyFlags & 0x180000000404L) != 0 && getBuildSdkInt() >= 21) {
            this.logButton.setImageTintList(Converters.convertColorToColorStateList(logState));
        }
        if ((dirtyFlags & 0x182000000040L) != 0) {
            BindingAdapters.setPrimaryValue(this.lnButton, lnValue);
        }
        if ((dirtyFlags & 0x180000004002L) != 0) {
            BindingAdapters.setSecondaryValue(this.lnButton, lnAltValue);
        }
        if ((dirtyFlags & 0x182000001000L) != 0 && getBuildSdkInt() >= 21) {
            this.lnButton.setImageTintList(Converters.convertColorToColorStateList(lnState));
        }
        if ((dirtyFlags & 0x180000020100L) != 0) {
            BindingAdapters.setPrimaryValue(this.powerButton, powerValue);
        }
        if ((dirtyFlags & 0x180800000080L) != 0) {
            BindingAdapters.setSecondaryValue(this.powerButton, powerAltValue);
        }
        if ((dirtyFlags & 0x180004000100L) != 0 && getBuildSdkInt() >= 21) {
            this.powerButton.setImageTintList(Converters.convertColorToColorStateList(powerState));
        }
        if ((dirtyFlags & 0x180001080000L) != 0) {
            BindingAdapters.setPrimaryValue(this.squareRootButton, squareRootValue);
        }
        if ((dirtyFlags & 0x180000040800L) != 0) {
            BindingAdapters.setSecondaryValue(this.squareRootButton, squareRootAltValue);
        }
        if ((dirtyFlags & 0x180100080000L) != 0 && getBuildSdkInt() >= 21) {
            this.squareRootButton.setImageTintList(Converters.convertColorToColorStateList(squareRootState));
        }
        if ((dirtyFlags & 0x190080000000L) != 0) {
            BindingAdapters.setPrimaryValue(this.factorialButton, factorialValue);
        }
        if ((dirtyFlags & 0x180010002000L) != 0) {
            BindingAdapters.setSecondaryValue(this.factorialButton, factorialAltValue);
        }
        if ((dirtyFlags & 0x190000000010L) != 0 && getBuildSdkInt() >= 21) {
            this.factorialButton.setImageTintList(Converters.convertColorToColorStateList(factorialState));
        }
        // The same separator value goes to all nine separators through the shared
        // BindingAdapters.setPrimaryValue helper that the buttons also use.
        if ((dirtyFlags & 0x140400000000L) != 0) {
            BindingAdapters.setPrimaryValue(this.mboundView1, separatorValue);
            BindingAdapters.setPrimaryValue(this.mboundView10, separatorValue);
            BindingAdapters.setPrimaryValue(this.mboundView12, separatorValue);
            BindingAdapters.setPrimaryValue(this.mboundView14, separatorValue);
            BindingAdapters.setPrimaryValue(this.mboundView16, separatorValue);
            BindingAdapters.setPrimaryValue(this.mboundView3, separatorValue);
            BindingAdapters.setPrimaryValue(this.mboundView5, separatorValue);
            BindingAdapters.setPrimaryValue(this.mboundView7, separatorValue);
            BindingAdapters.setPrimaryValue(this.mboundView9, separatorValue);
        }
        // Applied under the same mask as the light-theme check: INVISIBLE for LIGHTTHING, VISIBLE
        // otherwise.
        if ((dirtyFlags & 0x140000200000L) != 0) {
            this.mboundView1.setVisibility(separatorVisibility);
            this.mboundView10.setVisibility(separatorVisibility);
            this.mboundView12.setVisibility(separatorVisibility);
            this.mboundView14.setVisibility(separatorVisibility);
            this.mboundView16.setVisibility(separatorVisibility);
            this.mboundView3.setVisibility(separatorVisibility);
            this.mboundView5.setVisibility(separatorVisibility);
            this.mboundView7.setVisibility(separatorVisibility);
            this.mboundView9.setVisibility(separatorVisibility);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // Cases 1 to 8 match the numbers given to mCallback1 to mCallback8, and case n passes the
        // bean for "inthreevp_xwydn", the same key whose value, altValue and state are bound to
        // that button. A null view model or a null map makes the click do nothing. A key missing
        // from the map passes null to handleKeyPress.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                BaseCommonCaculatorViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // read viewModel.getKeyBeans()
                    Map<String, KeyBean> keyBeans = viewModel.getKeyBeans();
                    if (keyBeans != null) {
                        viewModel.handleKeyPress(keyBeans.get("inthreevp_xwyd1"));
                    }
                }
                break;
            }
            // cosButton: passes the "inthreevp_xwyd2" bean, with the same null handling as case 1.
            case 2: {
                BaseCommonCaculatorViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    Map<String, KeyBean> keyBeans = viewModel.getKeyBeans();
                    if (keyBeans != null) {
                        viewModel.handleKeyPress(keyBeans.get("inthreevp_xwyd2"));
                    }
                }
                break;
            }
            // tanButton: passes the "inthreevp_xwyd3" bean.
            case 3: {
                BaseCommonCaculatorViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    Map<String, KeyBean> keyBeans = viewModel.getKeyBeans();
                    if (keyBeans != null) {
                        viewModel.handleKeyPress(keyBeans.get("inthreevp_xwyd3"));
                    }
                }
                break;
            }
            // logButton: passes the "inthreevp_xwyd4" bean.
            case 4: {
                BaseCommonCaculatorViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    Map<String, KeyBean> keyBeans = viewModel.getKeyBeans();
                    if (keyBeans != null) {
                        viewModel.handleKeyPress(keyBeans.get("inthreevp_xwyd4"));
                    }
                }
                break;
            }
            // lnButton: passes the "inthreevp_xwyd5" bean.
            case 5: {
                BaseCommonCaculatorViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    Map<String, KeyBean> keyBeans = viewModel.getKeyBeans();
                    if (keyBeans != null) {
                        viewModel.handleKeyPress(keyBeans.get("inthreevp_xwyd5"));
                    }
                }
                break;
            }
            // powerButton: passes the "inthreevp_xwyd6" bean.
            case 6: {
                BaseCommonCaculatorViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    Map<String, KeyBean> keyBeans = viewModel.getKeyBeans();
                    if (keyBeans != null) {
                        viewModel.handleKeyPress(keyBeans.get("inthreevp_xwyd6"));
                    }
                }
                break;
            }
            // squareRootButton: passes the "inthreevp_xwyd7" bean.
            case 7: {
                BaseCommonCaculatorViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    Map<String, KeyBean> keyBeans = viewModel.getKeyBeans();
                    if (keyBeans != null) {
                        viewModel.handleKeyPress(keyBeans.get("inthreevp_xwyd7"));
                    }
                }
                break;
            }
            // factorialButton: passes the "inthreevp_xwyd8" bean.
            case 8: {
                BaseCommonCaculatorViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    Map<String, KeyBean> keyBeans = viewModel.getKeyBeans();
                    if (keyBeans != null) {
                        viewModel.handleKeyPress(keyBeans.get("inthreevp_xwyd8"));
                    }
                }
                break;
            }
            // Any other source id is ignored.
            default:
                break;
        }
    }
    // dirty flags: bits 0-41 track the observed fields, bit 42 the theme, bit 43 the view model,
    // bit 44 a full rebind, bits 45-46 the result of the light-theme check
    public long mDirtyFlags = -1L;
}
