/*
 * Binds a layout holding a RecyclerView, a confirm button and a cancel area to colours taken from
 * AppSettings LiveData. Each change source sets one bit in `dirtyFlags`. `onFieldChange` sets a
 * bit for a LiveData change, `setModel` for a new model, and `invalidateAll` for a full refresh.
 * `requestRebind` then schedules `executeBindings`, which reads and clears the bits under a lock
 * and reapplies only the colours whose masks match. It also re-registers its LiveData observers on
 * slots 0 (background) and 1 (button text).
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.garredor.mylife.R;
import settings.AppSettings;
import binding.BR;

public class RecyclerCancelBinding extends BuyCarInsuranceBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids that carry no binding tag to their index in the array built by `mapBindings`.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes;
    @NonNull
    public final LinearLayout rootLayout;
    // Bits of the bindings that still have to be executed
    public long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewIdIndexes = new SparseIntArray();
        // The cancel area ends up at slot 3, which the constructor passes to the superclass as its
        // LinearLayout.
        viewIdIndexes.put(R.id.cancel_area, 3);
    }

    public RecyclerCancelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the four views under `root` (root layout, RecyclerView, confirm button and cancel
        // area) and hands them to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdIndexes));
    }

    /**
     * `localFieldId` is the slot given to `updateLiveDataRegistration`. Slot 0 is the background
     * LiveData and sets bit 0x1. Slot 1 is the button text LiveData and sets bit 0x2. A true
     * return tells the framework a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSecondCount((MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeFirstCount((MutableLiveData<Integer>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * The model is stored before its bit is raised, so the pass that `requestRebind` schedules
     * reads the new model. Bit 0x4 belongs to both the 0xd and 0xe masks, so the background and
     * the text colour are both refreshed.
     */
    @Override
    public void setModel(@Nullable AppSettings model) {
        this.model = model;

        // Locking on this guards `dirtyFlags` against `executeBindings`, which swaps it out under
        // the same lock.
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }

        // Notifies listeners of the bindable property, then schedules the view update.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only a whole-object change (`BR._all`) marks the text colour dirty. Any other field id is
     * ignored and returns false.
     */
    public final boolean onChangeFirstCount(MutableLiveData<Integer> liveData, int value) {
        if (value == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Marks the background colour dirty with bit 0x1, under the same `BR._all` rule.
     */
    public final boolean onChangeSecondCount(MutableLiveData<Integer> liveData, int value) {
        if (value == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * True while any bit is set. This includes the initial -1 value, so a binding that has never
     * executed reports pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            else {
                return false;
            }
        }
    }

    /**
     * Replaces the flags with 0x8. That bit is in both 0xd and 0xe, so the next pass reapplies
     * every colour.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Accepts only the `viewModel` variable id and routes it to `setModel`. Any other id returns
     * false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean isSet = true;
        if (BR.viewModel == variableId) {
            setModel((AppSettings) variable);
            isSet = true;
        }
        else {
            isSet = false;
        }

        return isSet;
    }

    /**
     * Each colour is read only when its mask matches. For example, a background LiveData change
     * leaves dirtyFlags at 0x1: 0x1 & 0xd is non-zero but 0x1 & 0xe is zero, so only the
     * RecyclerView background is set again.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared in one locked step. A change that arrives during the
        // pass therefore sets a bit for the next pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AppSettings viewModel = this.model;
        int textColor = 0;
        int backgroundColor;

        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xd combines the background LiveData bit with the model and full-refresh bits.
            if ((dirtyFlags & 0xdL) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getBackgroundColor();
                } else {
                    liveData = null;
                }
                // Moves the observer on slot 0 to the current LiveData, or drops it when the model
                // is null, so later colour changes come back through `onFieldChange`.
                updateLiveDataRegistration(0, liveData);

                // A missing model, a missing LiveData or a null value all give 0, which as an ARGB
                // colour is fully transparent.
                Integer value = liveData != null ? (Integer) liveData.getValue() : null;
                if (value != null) {
                    backgroundColor = value;
                } else {
                    backgroundColor = 0;
                }
            } else {
                backgroundColor = 0;
            }
            // 0xe combines the button text LiveData bit with the model and full-refresh bits.
            if ((dirtyFlags & 0xeL) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getButtonTextColor();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(1, liveData);

                // `safeUnbox` turns a null Integer into 0 instead of throwing.
                textColor = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            }
        } else {
            backgroundColor = 0;
        }
        // The views are only written when their own mask matches, so an unrelated change never
        // resets a colour that is already shown.
        if ((dirtyFlags & 0xeL) != 0) {
            this.confirmButton.setTextColor(textColor);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapter.setBackground(this.recyclerView, Converters.convertColorToDrawable(backgroundColor));
        }
    }

    /**
     * `2` is the number of LiveData slots observed. Array slots 2, 3 and 1 fill the superclass's
     * button, cancel area and RecyclerView.
     */
    public RecyclerCancelBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 2, (Button) objects[2], (LinearLayout) objects[3], (RecyclerView) objects[1]);

        this.rootLayout = (LinearLayout) objects[0];
        // Clearing the tags that `mapBindings` relied on stops these views from being bound a
        // second time.
        this.rootLayout.setTag(null);
        this.confirmButton.setTag(null);
        this.recyclerView.setTag(null);

        // Tags the root so this binding can later be looked up from its view. `invalidateAll` then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

}
