/*
 * Binds the account screen's toolbar to a ThemeViewModel and its title button to the account in an
 * AccountInfoBean. Four theme LiveData are observed in local fields 0 and 2 to 4, and the bean
 * itself is observed in field 1. Each change sets one dirty bit, and setAccountInfo and
 * setViewState set bits 0x2 and 0x20. executeBindings takes and clears the flags under the lock,
 * re-reads only the affected values and writes the background, title and button colours, the right
 * drawable and the account. Null sources give colour 0 or a null drawable.
 */
package com.alrelio.lyracss.accountbook.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.alrelio.lyracss.accountbook.R;
import com.alrelio.lyracss.accountbook.model.AccountInfoBean;
import com.alrelio.lyracss.accountbook.viewmodel.AccountViewModel;

import binding.BR;

import adapter.DateBindingAdapter;

import entity.Account;

import theme.ThemeViewModel;

public class AccountFragmentBindingImpl extends AccountFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The account-book button and the fragment container carry no expressions, so they are
        // found by id in slots 5 and 6 and their tags are not cleared below.
        sViewsWithIds.put(R.id.ib_accountbook, 5);
        sViewsWithIds.put(R.id.fragment, 6);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    // runtime flags: 0x1 background colour, 0x2 account info, 0x4 title text colour,
    // 0x8 right drawable, 0x10 button text colour, 0x20 view state, 0x80 account, 0x100 full rebind
    public long dirtyFlags = -1L;

    public AccountFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, four tagged views at 1 to 4, and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AccountFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields: four theme LiveData plus the observable AccountInfoBean in slot 1.
        super(bindingComponent, root, 5
            , (Toolbar) bindings[1]
            , (Button) bindings[2]
            , (Button) bindings[4]
            , (Button) bindings[3]
            , (FrameLayout) bindings[6]
            , (ImageButton) bindings[5]
            );
        this.toolbar.setTag(null);
        this.titleButton.setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is included in every mask in executeBindings, so a full rebind refreshes
                // every view.
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Three variable ids are accepted; any other returns false.
        if (BR.viewState == variableId) {
            setViewState((ThemeViewModel) variable);
        }
        else if (BR.accountInfo == variableId) {
            setAccountInfo((AccountInfoBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((AccountViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    public void setAccountInfo(@Nullable AccountInfoBean AccountInfo) {
        // Registering in slot 1 points the field-change listener at the new bean, so its property
        // changes arrive at onChangeAccountInfo.
        updateRegistration(1, AccountInfo);
        this.mAccountInfo = AccountInfo;
        synchronized(this) {
            // 0x2 is in the 0x182 account mask, so a new bean makes the title button re-read the
            // account.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.accountInfo);
        super.requestRebind();
    }
    public void setViewState(@Nullable ThemeViewModel ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // Every theme mask below includes 0x20, so a new view state re-reads all four theme
            // LiveData.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData0((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                // Slot 1 is the bean, not a LiveData, so it has its own handler that checks
                // specific property ids.
                return onChangeAccountInfo((AccountInfoBean) object, fieldId);
            case 2 :
                return onChangeData2((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeData3((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeData4((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * BR.all and the account property each mark the account mask; a change to any other bean
     * property returns false and causes no rebind.
     */
    public final boolean onChangeAccountInfo(AccountInfoBean AccountInfo, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.account) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeData0(androidx.lifecycle.MutableLiveData<java.lang.Integer> Data, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeData4(androidx.lifecycle.MutableLiveData<java.lang.Integer> Data, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeData2(androidx.lifecycle.MutableLiveData<java.lang.Integer> Data, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeData3(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> Data, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ThemeViewModel viewState = mViewState;
        AccountInfoBean accountInfo = mAccountInfo;
        int titleButtonTextColor;
        Drawable drawableRight;
        int buttonTextColor;
        int titleTextColor;
        int backgroundColor;

        // 0x13d is the full-rebind bit, the view-state bit and the four theme bits; it leaves out
        // 0x2 and 0x80, so an account-only change skips every theme read.
        if ((dirtyFlags & 0x13dL) != 0) {
            if ((dirtyFlags & 0x121L) != 0) {
                // read viewState.getNavigationBackgroundColor()
                LiveData data = viewState != null ? viewState.getNavigationBackgroundColor() : null;
                updateLiveDataRegistration(0, data);
                Integer value = data != null ? (Integer) data.getValue() : null;
                backgroundColor = value != null ? value : 0;
            } else {
                backgroundColor = 0;
            }
            if ((dirtyFlags & 0x124L) != 0) {
                // read viewState.getNavigationTitleTextColor()
                LiveData data = viewState != null ? viewState.getNavigationTitleTextColor() : null;
                updateLiveDataRegistration(2, data);
                Integer value = data != null ? (Integer) data.getValue() : null;
                titleTextColor = value != null ? value : 0;
                // safeUnbox also maps a null value to 0, so the title button's colour always
                // equals the toolbar title colour.
                titleButtonTextColor = ViewDataBinding.safeUnbox(value);
            } else {
                titleButtonTextColor = 0;
                titleTextColor = 0;
            }
            if ((dirtyFlags & 0x128L) != 0) {
                // read viewState.getNavigationDrawableRight()
                LiveData data = viewState != null ? viewState.getNavigationDrawableRight() : null;
                updateLiveDataRegistration(3, data);
                // With no view state or no value the drawable is null, which clears the title
                // button's right drawable.
                drawableRight = data != null ? (Drawable) data.getValue() : null;
            } else {
                drawableRight = null;
            }
            if ((dirtyFlags & 0x130L) != 0) {
                // read viewState.getNavigationButtonTextColor()
                LiveData data = viewState != null ? viewState.getNavigationButtonTextColor() : null;
                updateLiveDataRegistration(4, data);
                Integer value = data != null ? (Integer) data.getValue() : null;
                buttonTextColor = value != null ? value : 0;
            } else {
                buttonTextColor = 0;
            }
        } else {
            titleTextColor = 0;
            buttonTextColor = 0;
            titleButtonTextColor = 0;
            backgroundColor = 0;
            drawableRight = null;
        }
        // 0x182 combines the full-rebind bit, the account-property bit and the bean bit. For
        // example, a BR.account change sets only 0x80, giving 0x80 here, so only the account is
        // re-bound.
        long accountFlags = dirtyFlags & 0x182L;
        // read AccountInfo.account
        Account accountInfoAccount = accountFlags != 0L && accountInfo != null ? accountInfo.getAccount() : null;
        if ((dirtyFlags & 0x121L) != 0) {
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0x124L) != 0) {
            this.toolbar.setTitleTextColor(titleTextColor);
            this.titleButton.setTextColor(titleButtonTextColor);
        }
        if (accountFlags != 0L) {
            // The account, which may be null, is handed to DateBindingAdapter.bindAccount for the
            // title button.
            DateBindingAdapter.bindAccount(this.titleButton, accountInfoAccount);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            TextViewBindingAdapter.setDrawableRight(this.titleButton, drawableRight);
        }
        if ((dirtyFlags & 0x130L) != 0) {
            // Left and right buttons share one text colour from the theme.
            this.leftButton.setTextColor(buttonTextColor);
            this.rightButton.setTextColor(buttonTextColor);
        }
    }
}
