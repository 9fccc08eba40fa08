/*
 * Binds the title bar layout's two text colors and its toolbar background to three LiveData values
 * of an AppSettings view model. Setting the view model, or a LiveData change, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under the lock,
 * then re-reads and applies only the values whose own bit, the view-model bit or the full-refresh
 * bit is set. The slots 0 to 2 registered in executeBindings are the same numbers onFieldChange
 * dispatches on.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import settings.AppSettings;
import binding.BR;

import com.garredor.mylife.R;

/**
 * 标题栏布局
 */

public class TitleBarBinding2 extends BaseTitleBinding {

    /**
     * This layout has no included sub-layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The toolbar's container with id rl_toolbar goes in slot 4 and is cast to RelativeLayout
        // for the parent.
        sViewsWithIds.put(R.id.rl_toolbar, 4);
    }

    @NonNull
    public final LinearLayout mRootView;

    /**
     * Bits: 1 title color, 2 subtitle color, 4 toolbar background (LiveData slots 0 to 2), 8
     * viewModel, 16 full refresh. The starting -1 is replaced by 16 when the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public TitleBarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0 to 4, enough for the highest index the array constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public TitleBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout and slots 1 to 4 go to the parent; 3 is the number of
        // LiveData slots that onFieldChange handles.
        super(bindingComponent, root, 3, (TextView) bindings[3],
                (RelativeLayout) bindings[4], (Toolbar) bindings[1],
                (TextView) bindings[2]);
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        this.subtitleText.setTag(null);
        this.toolbar.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone matches every read mask in executeBindings (25, 26, 28), forcing a full
            // re-read.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is handled; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((AppSettings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AppSettings ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 8 is in all three read masks, so a new view model re-reads all three colors and
            // moves each registration to the new LiveData.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the title color, 1 the subtitle color and 2 the toolbar background; any other
        // slot marks nothing and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeData0((MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeData1((MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeData2((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeData0(MutableLiveData<Integer> data0, int fieldId) {
        // Only an all-fields change, as a LiveData reports its new value, marks the field dirty;
        // returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeData1(MutableLiveData<Integer> data1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeData2(MutableLiveData<Integer> data2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a change that arrives during the writes
        // below leaves a fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppSettings viewModel = this.viewModel;

        int dataTitleColor = 0;
        int dataSubtitleColor = 0;
        int dataBackgroundColor = 0;

        // Example: a subtitle color change alone gives dirtyFlags 2; 2 & 25 and 2 & 28 are 0 while
        // 2 & 26 is 2, so only the subtitle is read and written.
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 25) != 0) {
                // Without a view model the slot is registered with null and safeUnbox yields color
                // 0.
                LiveData<Integer> data0 = viewModel != null ? viewModel.getTitleTextColor() : null;
                updateLiveDataRegistration(0, data0);
                dataTitleColor = ViewDataBinding.safeUnbox(data0 != null ? data0.getValue() : null);
            }
            if ((dirtyFlags & 26) != 0) {
                LiveData<Integer> data1 = viewModel != null ? viewModel.getSubtitleTextColor() : null;
                updateLiveDataRegistration(1, data1);
                dataSubtitleColor = ViewDataBinding.safeUnbox(data1 != null ? data1.getValue() : null);
            }
            if ((dirtyFlags & 28) != 0) {
                LiveData<Integer> data2 = viewModel != null ? viewModel.getBackgroundColor() : null;
                updateLiveDataRegistration(2, data2);
                Integer data2Value = data2 != null ? data2.getValue() : null;
                dataBackgroundColor = data2Value != null ? data2Value : 0;
            }
        }
        // The writes run in a different order from the reads, which is harmless because each
        // touches its own view and is guarded by the mask that read its value.
        if ((dirtyFlags & 26) != 0) {
            this.subtitleText.setTextColor(dataSubtitleColor);
        }
        if ((dirtyFlags & 28) != 0) {
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(dataBackgroundColor));
        }
        if ((dirtyFlags & 25) != 0) {
            this.titleText.setTextColor(dataTitleColor);
        }
    }
}
