/*
 * Binds the back-area title bar layout to four LiveData values of an AppSettings view model: a
 * background resource and three colors. Setting the view model, or a change in one of the four
 * LiveData values, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the object lock, re-reads only the values whose own bit, the
 * view-model bit or the full-refresh bit is set, and writes them to the views. Each LiveData is
 * registered under a fixed slot number that onFieldChange maps back to its bit, so the slot
 * numbers in both methods must stay in step.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import settings.AppSettings;
import binding.BR;
import accountbook.reportlist.BindingAdapters;

import com.garredor.mylife.R;

/**
 * 返回键区域布局
 */

public class BackAreaBinding extends TitleBarBinding {

    /**
     * There are no included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Puts the view with id back_area in slot 5 of the bindings array, which the second
        // constructor casts to FrameLayout for the parent class.
        sViewsWithIds.put(R.id.back_area, 5);
    }

    @NonNull
    public final RelativeLayout mRootView;

    /**
     * Starts with every bit set, so a rebind is pending from the start. Bits: 1 back area
     * background resource, 2 title color, 4 subtitle color, 8 bar background (LiveData fields 0
     * to 3), 16 viewModel, 32 full refresh.
     */
    public long mDirtyFlags = -1L;

    public BackAreaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the root's views into a six-slot array, indexes 0 to 5; the size must cover the
        // highest index the array constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public BackAreaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root RelativeLayout and slots 1 to 5 go to the parent; the 4 is the number
        // of LiveData slots that onFieldChange handles.
        super(bindingComponent, root, 4, (FrameLayout) bindings[5], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4], (RelativeLayout) bindings[1]);

        backArea.setTag(null);
        this.mRootView = (RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        leftIcon.setTag(null);
        middleTitle.setTag(null);
        titleHoleBackground.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, so the first binding pass sees every view field already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 32 alone matches every mask in executeBindings (49, 50,
            // 52, 56), so all four values are re-read.
            mDirtyFlags = 32;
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
        // Only the viewModel variable is accepted; any other id returns false, so the caller knows
        // it was not handled here.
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
            // Bit 16 is in every read mask, so a new view model re-reads all four LiveData values
            // and moves each registration, even if no value changed.
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match updateLiveDataRegistration in executeBindings: 0 back area
        // background, 1 title color, 2 subtitle color, 3 bar background; an unknown slot marks
        // nothing and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeData0((MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeData1((MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeData2((MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onChangeData3((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeData1(MutableLiveData<Integer> data, int fieldId) {
        // A LiveData reports its new value with BR._all; any other field id is ignored and asks
        // for no rebind.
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

    public final boolean onChangeData0(MutableLiveData<Integer> data0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeData3(MutableLiveData<Integer> data3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a change that arrives while the views
        // are being written sets a fresh bit and gets its own later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppSettings viewModel = this.viewModel;

        int dataBackAreaBackgroundRes = 0;
        int dataTitleColor = 0;
        int dataSubtitleColor = 0;
        int dataFooterBackground = 0;

        // 63 covers all six bits, and each inner mask joins one LiveData bit with 16 and 32.
        // Example: only the title color fired, so dirtyFlags is 2; 2 & 49 is 0 and 2 & 50 is 2, so
        // only the title color is read and applied.
        if ((dirtyFlags & 63) != 0) {
            if ((dirtyFlags & 49) != 0) {
                // With no view model each LiveData is null, the slot is registered with null, and
                // safeUnbox turns the missing value into 0.
                LiveData<Integer> data0 = viewModel != null ? viewModel.getBackAreaBackgroundRes() : null;
                updateLiveDataRegistration(0, data0);
                dataBackAreaBackgroundRes = ViewDataBinding.safeUnbox(data0 != null ? data0.getValue() : null);
            }
            if ((dirtyFlags & 50) != 0) {
                LiveData<Integer> data1 = viewModel != null ? viewModel.getTitleTextColor() : null;
                updateLiveDataRegistration(1, data1);
                dataTitleColor = ViewDataBinding.safeUnbox(data1 != null ? data1.getValue() : null);
            }
            if ((dirtyFlags & 52) != 0) {
                LiveData<Integer> data2 = viewModel != null ? viewModel.getSubtitleTextColor() : null;
                updateLiveDataRegistration(2, data2);
                dataSubtitleColor = ViewDataBinding.safeUnbox(data2 != null ? data2.getValue() : null);
            }
            if ((dirtyFlags & 56) != 0) {
                LiveData<Integer> data3 = viewModel != null ? viewModel.getBackgroundColor() : null;
                updateLiveDataRegistration(3, data3);
                Integer data3Value = data3 != null ? data3.getValue() : null;
                // A null value becomes color 0, fully transparent, for the bar background.
                dataFooterBackground = data3Value != null ? data3Value : 0;
            }
        }
        // Each view is written only under the same mask that read its value, so a view is never
        // set from the default 0 of a skipped block.
        if ((dirtyFlags & 49) != 0) {
            BindingAdapters.bindViewBackgroundRes(this.backArea, dataBackAreaBackgroundRes);
        }
        if ((dirtyFlags & 50) != 0) {
            // The title color goes to leftIcon and the subtitle color to middleTitle.
            this.leftIcon.setTextColor(dataTitleColor);
        }
        if ((dirtyFlags & 52) != 0) {
            this.middleTitle.setTextColor(dataSubtitleColor);
        }
        if ((dirtyFlags & 56) != 0) {
            // The color int is wrapped in a drawable before it becomes the background of
            // titleHoleBackground.
            ViewBindingAdapter.setBackground(this.titleHoleBackground, Converters.convertColorToDrawable(dataFooterBackground));
        }
    }
}
