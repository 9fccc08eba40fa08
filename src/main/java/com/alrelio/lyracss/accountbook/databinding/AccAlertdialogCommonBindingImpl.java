/*
 * Keeps a dialog's colours in step with four Integer LiveData values from an AppSettings view
 * model. Each LiveData is observed under local field id 0 to 3, and a change sets one dirty bit
 * through onChangeData0 to 3. setViewModel sets 0x10, and invalidateAll sets 0x20. executeBindings
 * takes and clears the flags under the lock, re-reads only the colours whose bit, the view-model
 * bit or the full-rebind bit is set, then pushes them to the edit text, both buttons, the title
 * and two divider views. A missing view model, LiveData or value yields colour 0.
 */
package com.alrelio.lyracss.accountbook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import binding.BR;

import settings.AppSettings;

public class AccAlertdialogCommonBindingImpl extends AccAlertdialogCommonBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all seven views are found through their layout tags, which fill slots 0
        // to 6 of the bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final View dividerTop;
    // runtime flags: 0x1 confirm text colour, 0x2 line colour, 0x4 hint text colour,
    // 0x8 text colour, 0x10 view model, 0x20 full rebind
    public long dirtyFlags = -1L;

    public AccAlertdialogCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AccAlertdialogCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four local fields are the four colour LiveData slots registered in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Each mapped view's layout tag is cleared once it has been found.
        this.editText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerBottom = (android.view.View) bindings[5];
        this.dividerBottom.setTag(null);
        this.dividerTop = (android.view.View) bindings[3];
        this.dividerTop.setTag(null);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every colour mask below, so a full rebind re-reads and
                // re-applies all four colours.
                dirtyFlags = 0x20L;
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
        // The layout variable is named viewState, and that id is what feeds setViewModel.
        if (BR.viewState == variableId) {
            setViewModel((AppSettings) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AppSettings ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every per-colour mask includes 0x10, so replacing the view model re-reads all four
            // colours from the new object.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId matches the index passed to updateLiveDataRegistration, so slot 2, for
        // example, is the hint-colour LiveData and maps to bit 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeData0((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeData1((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeData2((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeData3((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData0(androidx.lifecycle.MutableLiveData<java.lang.Integer> Data, int fieldId) {
        // LiveData changes are reported with BR.all, so that is the only field id that marks this
        // colour dirty.
        if (fieldId == BR.all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeData1(androidx.lifecycle.MutableLiveData<java.lang.Integer> Data, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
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
    public final boolean onChangeData3(androidx.lifecycle.MutableLiveData<java.lang.Integer> Data, int fieldId) {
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
            // Snapshotting and clearing under the lock means a change that arrives mid-bind sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AppSettings viewModel = mViewModel;
        int confirmTextColor;
        int lineColor;
        int hintTextColor;
        int textColor;

        // 0x3f covers all six bits, so when none is set every colour stays 0 and no LiveData is
        // read.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is the confirm bit 0x1 plus the view-model bit 0x10 and the full-rebind bit
            // 0x20. When only the confirm LiveData changed, the flags are 0x1, so this test passes
            // while the 0x32, 0x34 and 0x38 tests fail.
            if ((dirtyFlags & 0x31L) != 0) {
                // read viewModel.getDialogConfirmTextColor()
                LiveData data = viewModel != null ? viewModel.getDialogConfirmTextColor() : null;
                // Re-registering slot 0 moves observation to the current LiveData, or to none when
                // it is null, so a replaced view model stops driving the old colour.
                updateLiveDataRegistration(0, data);
                Integer value = data != null ? (Integer) data.getValue() : null;
                // A null value unboxes to 0, which as an ARGB colour is fully transparent.
                confirmTextColor = value != null ? value : 0;
            } else {
                confirmTextColor = 0;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // read viewModel.getDialogLineColor()
                LiveData data = viewModel != null ? viewModel.getDialogLineColor() : null;
                updateLiveDataRegistration(1, data);
                Integer value = data != null ? (Integer) data.getValue() : null;
                lineColor = value != null ? value : 0;
            } else {
                lineColor = 0;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // read viewModel.getDialogHintTextColor()
                LiveData data = viewModel != null ? viewModel.getDialogHintTextColor() : null;
                updateLiveDataRegistration(2, data);
                Integer value = data != null ? (Integer) data.getValue() : null;
                hintTextColor = value != null ? value : 0;
            } else {
                hintTextColor = 0;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // read viewModel.getDialogTextColor()
                LiveData data = viewModel != null ? viewModel.getDialogTextColor() : null;
                updateLiveDataRegistration(3, data);
                Integer value = data != null ? (Integer) data.getValue() : null;
                textColor = value != null ? value : 0;
            } else {
                textColor = 0;
            }
        } else {
            textColor = 0;
            confirmTextColor = 0;
            lineColor = 0;
            hintTextColor = 0;
        }
        // The hint colour is also used as the cancel button's text colour.
        if ((dirtyFlags & 0x34L) != 0) {
            this.editText.setHintTextColor(hintTextColor);
            this.cancelButton.setTextColor(hintTextColor);
        }
        // The main text colour is shared by the edit text and the title.
        if ((dirtyFlags & 0x38L) != 0) {
            this.editText.setTextColor(textColor);
            this.titleText.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Both dividers get the same line colour, which is wrapped as a ColorDrawable for
            // their backgrounds.
            ViewBindingAdapter.setBackground(this.dividerTop, Converters.convertColorToDrawable(lineColor));
            ViewBindingAdapter.setBackground(this.dividerBottom, Converters.convertColorToDrawable(lineColor));
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The confirm button is the only view that uses the confirm colour.
            this.confirmButton.setTextColor(confirmTextColor);
        }
    }
}
