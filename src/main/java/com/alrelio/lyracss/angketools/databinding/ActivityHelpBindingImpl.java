/*
 * Binds the help screen's container background to the view model's help background color LiveData.
 * Dirty bits record what changed: setViewModel sets 0x2, a LiveData change sets 0x1 through
 * onFieldChange, and invalidateAll sets 0x4, and each of these requests a rebind. executeBindings
 * takes and clears the bits under the lock, registers the LiveData again as local field 0 and
 * applies the color. It falls back to color 0 when the model, the LiveData or its value is null.
 */
package com.alrelio.lyracss.angketools.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.alrelio.lyracss.asr.engine.R;

import settings.AppSettings;

public class ActivityHelpBindingImpl extends ActivityHelpBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the back, tips and webView ids to slots 1 to 3 of the four-slot bindings array;
        // slot 0 holds the root container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.tips, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }

    public ActivityHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Toolbar) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            , (WebView) bindings[3]
            );
        // Clears the container's tag once the view is mapped, then marks the root and schedules
        // the first bind through invalidateAll.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the 0x4 bit rather than adding to them. The bit falls
                // inside the 0x7 mask that executeBindings tests, so the next pass reapplies the
                // background.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 188 is accepted and passed to setViewModel; any other id returns false
        // and leaves the binding unchanged.
        if (188 == variableId) {
            setViewModel((AppSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AppSettings ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding learn that variable 188 changed, and requestRebind schedules
        // executeBindings to act on the 0x2 bit.
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the help background LiveData registered in executeBindings, so
                // its changes arrive here.
                return onChangeViewModelBackgroundColor((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelBackgroundColor(MutableLiveData<Integer> viewModelBackgroundColor, int fieldId) {
        // Only a fieldId of 0 sets the 0x1 bit and reports the change as handled; any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppSettings viewModel = mViewModel;
        int backgroundColor = 0;
        // Any of the three bits triggers a full read. For example, dirtyFlags 0x2 after
        // setViewModel gives 0x2 & 0x7 = 2, so the LiveData is fetched from the new model.
        if ((dirtyFlags & 0x7L) != 0) {
                MutableLiveData<Integer> viewModelBackgroundColor = null;
                Integer viewModelBackgroundColorValue = null;
                if (viewModel != null) {
                    viewModelBackgroundColor = viewModel.getHelpBackgroundColor();
                }

                // Registering on every pass ties local field 0 to the current model's LiveData, so
                // its later color changes set 0x1 and trigger a rebind.
                updateLiveDataRegistration(0, viewModelBackgroundColor);


                if (viewModelBackgroundColor != null) {
                    viewModelBackgroundColorValue = viewModelBackgroundColor.getValue();
                }

                if (viewModelBackgroundColorValue != null) {
                        backgroundColor = viewModelBackgroundColorValue.intValue();
                }
                else {
                        backgroundColor = 0;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.container, Converters.convertColorToDrawable(backgroundColor));
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces the value with
     * 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getHelpBackgroundColor()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
