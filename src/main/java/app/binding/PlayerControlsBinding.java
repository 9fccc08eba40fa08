/*
 * Keeps eight calculator image buttons and seven spacer views in step with observable data. Each
 * button's background colour, image and tint come from a per-key bean found in the view model's
 * keyBeans map, and the spacers' colour and visibility come from AppSettings. A change callback
 * only sets a bit in dirtyFlags; the later executeBindings pass snapshots those bits, re-reads
 * only the sources whose masks match, re-registers observers in their numbered slots and redraws
 * only the affected views. Slot numbers tie together the registration calls in executeBindings,
 * the cases in onFieldChange and the bit each onChange handler sets. Clicks travel the other way:
 * each button's ClickHandler carries an id from 1 to 8, and handleClick turns that id into a key
 * press on the view model.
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

import app.listener.ClickHandler;
import settings.AppSettings;
import app.ui2.BindingAdapters;
import app.viewmodel.RecordViewModel;
import com.alrelio.lyracss.basiccalc.databinding.InnerfragmentSciencepageoneBinding;
import binding.BR;
import calculator.ui.CalculatorViewModel;

import java.util.Map;

/**
 * Binds eight image buttons (piButton to radianButton) and seven spacer views to per-key state
 * from a CalculatorViewModel and to spacer state from AppSettings. Every observed value owns one bit in
 * dirtyFlags, and executeBindings redraws only the views whose bits are set.
 */
public class PlayerControlsBinding extends InnerfragmentSciencepageoneBinding implements ClickHandler.Listener {

    /**
     * Handed to mapBindings by the one-view constructor together with sparseLayoutIds. Both are
     * null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sparseLayoutIds = null;
    /**
     * The seven spacers never get their own data. executeBindings paints all of them with one
     * shared colour and gives them one shared visibility.
     */
    @NonNull
    public final View spacerOne;
    @NonNull
    public final View spacerTwo;
    @NonNull
    public final View spacerThree;
    @NonNull
    public final View spacerFour;
    @NonNull
    public final View spacerFive;
    @NonNull
    public final View spacerSix;
    /**
     * The root LinearLayout, taken from bindings[0]. Nothing is bound to it; only its tag is
     * cleared.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final View spacerSeven;
    /**
     * Each listener is a ClickHandler built with a fixed id. The id comes back as viewId in
     * handleClick, and the listener is attached to its button only during a full rebind.
     */
    @Nullable
    public final View.OnClickListener firstClickListener;
    @Nullable
    public final View.OnClickListener seventhClickListener;
    @Nullable
    public final View.OnClickListener eighthClickListener;
    @Nullable
    public final View.OnClickListener fourthClickListener;
    @Nullable
    public final View.OnClickListener sixthClickListener;
    @Nullable
    public final View.OnClickListener fifthClickListener;
    @Nullable
    public final View.OnClickListener secondClickListener;
    @Nullable
    public final View.OnClickListener thirdClickListener;
    /**
     * Bit layout: bits 0 to 41 match the onFieldChange slots, bit 42 is a new AppSettings, bit 43
     * a new view model, and bit 44 a full rebind. Every access is made under synchronized(this).
     * The starting value of -1L is replaced by invalidateAll before the constructor returns.
     */
    public long dirtyFlags = -1L;

    /**
     * mapBindings walks the root view and collects the 16 tagged views into an array indexed 0 to
     * 15. The other constructor depends on that exact index order.
     */
    public PlayerControlsBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 16, includedLayouts, sparseLayoutIds));
    }

    /**
     * Index layout of bindings: 0 is the container, the odd indices 1 to 15 are the eight buttons
     * handed to the base class, and the even indices 2 to 14 are the spacers.
     */
    public PlayerControlsBinding(DataBindingComponent component, View root, Object[] bindings) {
        // 42 is the number of observable slots the base class must track, matching cases 0 to 41
        // in onFieldChange. Raising the slot count means changing this number too.
        super(component, root, 42
                , (AppCompatImageButton) bindings[1]
                , (AppCompatImageButton) bindings[3]
                , (AppCompatImageButton) bindings[5]
                , (AppCompatImageButton) bindings[7]
                , (AppCompatImageButton) bindings[9]
                , (AppCompatImageButton) bindings[11]
                , (AppCompatImageButton) bindings[13]
                , (AppCompatImageButton) bindings[15]
        );
        // Each tag is cleared once mapBindings has used it to find its view.
        this.piButton.setTag(null);
        this.eButton.setTag(null);
        this.percentButton.setTag(null);
        this.memoryAddButton.setTag(null);
        this.memoryRecallButton.setTag(null);
        this.memoryClearButton.setTag(null);
        this.degreesButton.setTag(null);
        this.radianButton.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.spacerOne = (View) bindings[10];
        this.spacerOne.setTag(null);
        this.spacerTwo = (View) bindings[12];
        this.spacerTwo.setTag(null);
        this.spacerThree = (View) bindings[14];
        this.spacerThree.setTag(null);
        // The spacer fields are not in index order: spacerFour to spacerSeven sit at indices 2, 4,
        // 6 and 8, and spacerOne to spacerThree at 10, 12 and 14. This matters only if the cast
        // order is edited.
        this.spacerFour = (View) bindings[2];
        this.spacerFour.setTag(null);
        this.spacerFive = (View) bindings[4];
        this.spacerFive.setTag(null);
        this.spacerSix = (View) bindings[6];
        this.spacerSix.setTag(null);
        this.spacerSeven = (View) bindings[8];
        this.spacerSeven.setTag(null);
        // Links the root view to this binding so the binding can later be found from that view.
        setRootTag(root);
        // The numbers passed here are the viewId values handleClick switches on. The eight
        // buttons, in the base's order, are given ids 1 to 8 in executeBindings, whatever order
        // these lines use.
        this.firstClickListener = new ClickHandler(this, 1);
        this.seventhClickListener = new ClickHandler(this, 7);
        this.eighthClickListener = new ClickHandler(this, 8);
        this.fourthClickListener = new ClickHandler(this, 4);
        this.sixthClickListener = new ClickHandler(this, 6);
        this.fifthClickListener = new ClickHandler(this, 5);
        this.secondClickListener = new ClickHandler(this, 2);
        this.thirdClickListener = new ClickHandler(this, 3);
        // Runs last so that every final field, the click listeners included, is assigned before a
        // rebind can read them. invalidateAll sets only bit 44, which appears in every mask in
        // executeBindings. The first pass therefore reads every source, registers every slot and
        // attaches all eight click listeners.
        invalidateAll();
    }

    /**
     * Called when an observed object in slot localFieldId changes, and dispatched by slot number.
     * The cast in each case must match what executeBindings registers in that slot: a
     * RecordViewModel bean or a LiveData. For example, a change to the seventh key's tint LiveData
     * arrives as slot 2 and sets bit 0x4.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeEighthKeyColors((RecordViewModel) object, fieldId);
            case 1:
                return this.onChangeEighthKeyImageValue((MutableLiveData<Integer>) object, fieldId);
            case 2:
                return this.onChangeSeventhKeyTint((MutableLiveData<Integer>) object, fieldId);
            case 3:
                return this.onChangeFifthKeyImage((RecordViewModel) object, fieldId);
            case 4:
                return this.onChangeSeventhKeyImageValue((MutableLiveData<Integer>) object, fieldId);
            case 5:
                return this.onChangeSeventhKeyColors((RecordViewModel) object, fieldId);
            case 6:
                return this.onChangeFirstKeyImage((RecordViewModel) object, fieldId);
            case 7:
                return this.onChangeSixthKeyImageValue((MutableLiveData<Integer>) object, fieldId);
            case 8:
                return this.onChangeThirdKeyImage((RecordViewModel) object, fieldId);
            case 9:
                return this.onChangeFifthKeyImageValue((MutableLiveData<Integer>) object, fieldId);
            case 10:
                return this.onChangeFirstKeyTint((MutableLiveData<Integer>) object, fieldId);
            case 11:
                return this.onChangeThirdKeyImageValue((MutableLiveData<Integer>) object, fieldId);
            case 12:
                return this.onChangeSixthKeyColors((RecordViewModel) object, fieldId);
            case 13:
                return this.onChangeEighthKeyTint((MutableLiveData<Integer>) object, fieldId);
            case 14:
                return this.onChangeFourthKeyTint((MutableLiveData<Integer>) object, fieldId);
            case 15:
                return this.onChangeFifthKeyBackColor((MutableLiveData<Integer>) object, fieldId);
            case 16:
                return this.onChangeThirdKeyTint((MutableLiveData<Integer>) object, fieldId);
            case 17:
                return this.onChangePlayerState((MutableLiveData<AppSettings.PlayerState>) object, fieldId);
            case 18:
                return this.onChangeSixthKeyTint((MutableLiveData<Integer>) object, fieldId);
            case 19:
                return this.onChangeSecondKeyTint((MutableLiveData<Integer>) object, fieldId);
            case 20:
                return this.onChangeFourthKeyBackColor((MutableLiveData<Integer>) object, fieldId);
            case 21:
                return this.onChangeSeventhKeyImage((RecordViewModel) object, fieldId);
            case 22:
                return this.onChangeFifthKeyTint((MutableLiveData<Integer>) object, fieldId);
            case 23:
                return this.onChangeFourthKeyImage((RecordViewModel) object, fieldId);
            case 24:
                return this.onChangeSeventhKeyBackColor((MutableLiveData<Integer>) object, fieldId);
            case 25:
                return this.onChangeSecondKeyColors((RecordViewModel) object, fieldId);
            case 26:
                return this.onChangeSecondKeyBackColor((MutableLiveData<Integer>) object, fieldId);
            case 27:
                return this.onChangeFirstKeyImageValue((MutableLiveData<Integer>) object, fieldId);
            case 28:
                return this.onChangeThirdKeyColors((RecordViewModel) object, fieldId);
            case 29:
                return this.onChangeSecondKeyImageValue((MutableLiveData<Integer>) object, fieldId);
            case 30:
                return this.onChangeFourthKeyColors((RecordViewModel) object, fieldId);
            case 31:
                return this.onChangeSixthKeyBackColor((MutableLiveData<Integer>) object, fieldId);
            case 32:
                return this.onChangeSecondKeyImage((RecordViewModel) object, fieldId);
            case 33:
                return this.onChangeThirdKeyBackColor((MutableLiveData<Integer>) object, fieldId);
            case 34:
                return this.onChangeFirstKeyColors((RecordViewModel) object, fieldId);
            case 35:
                return this.onChangeFourthKeyImageValue((MutableLiveData<Integer>) object, fieldId);
            case 36:
                return this.onChangeEighthKeyBackColor((MutableLiveData<Integer>) object, fieldId);
            case 37:
                return this.onChangeFifthKeyColors((RecordViewModel) object, fieldId);
            case 38:
                return this.onChangeSpacerColor((MutableLiveData<Integer>) object, fieldId);
            case 39:
                return this.onChangeEighthKeyImage((RecordViewModel) object, fieldId);
            case 40:
                return this.onChangeFirstKeyBackColor((MutableLiveData<Integer>) object, fieldId);
            case 41:
                return this.onChangeSixthKeyImage((RecordViewModel) object, fieldId);
        }
        // An id outside 0 to 41 marks nothing dirty and asks for no rebind.
        return false;
    }

    /**
     * Every onChange handler below follows one rule. Only fieldId == BR.all marks the slot
     * dirty and returns true. Any other field id is ignored and returns false, so no rebind is
     * caused. Here slot 24 sets 1L << 24 = 0x1000000.
     */
    public final boolean onChangeSeventhKeyBackColor(MutableLiveData<Integer> observable, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 holds the colour-side registration of the bean whose map key ends in 8. Its bit 0x1
     * sits in both inner masks of that group, so the tint and back colour are both re-read, and
     * radianButton's tint and background are both redrawn.
     */
    public final boolean onChangeEighthKeyColors(RecordViewModel viewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 25 is the colour-side registration of the bean ending in 2. A change redraws eButton's
     * tint and background, but not its image, which is tied to slot 32.
     */
    public final boolean onChangeSecondKeyColors(RecordViewModel viewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 is the image-side registration of the bean ending in 1. Bit 0x40 appears only in the
     * first-key image masks, so only piButton's image is redrawn.
     */
    public final boolean onChangeFirstKeyImage(RecordViewModel viewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 32 drives eButton's image. From this bit upward the literal needs the L suffix, because
     * values above bit 31 do not fit an int and would not compile.
     */
    public final boolean onChangeSecondKeyImage(RecordViewModel viewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeThirdKeyImage(RecordViewModel viewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFourthKeyImage(RecordViewModel viewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFifthKeyImage(RecordViewModel viewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 41 is the highest slot and drives memoryClearButton's image. Bits 42 to 44 above it are
     * left for setTheme, setViewModel and invalidateAll.
     */
    public final boolean onChangeSixthKeyImage(RecordViewModel viewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFourthKeyColors(RecordViewModel viewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSeventhKeyImage(RecordViewModel viewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEighthKeyImage(RecordViewModel viewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeThirdKeyColors(RecordViewModel viewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFirstKeyColors(RecordViewModel viewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSeventhKeyColors(RecordViewModel viewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFifthKeyColors(RecordViewModel viewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSixthKeyColors(RecordViewModel viewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17 is the player-state LiveData. Bit 0x20000 is missing from the key mask
     * 0x1bbffffdffff, so a state change skips all button work and only updates spacer visibility.
     */
    public final boolean onChangePlayerState(MutableLiveData<AppSettings.PlayerState> observable, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeThirdKeyBackColor(MutableLiveData<Integer> observable, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 is the seventh key's tint LiveData on its own. Unlike slot 5, which covers the whole
     * bean, it re-reads and redraws only degreesButton's tint.
     */
    public final boolean onChangeSeventhKeyTint(MutableLiveData<Integer> observable, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 40 is the first key's back-colour LiveData. Bit 0x10000000000 is in the back-colour
     * masks 0x190400000000 but not in the tint mask 0x180400000400, so only piButton's background
     * changes.
     */
    public final boolean onChangeFirstKeyBackColor(MutableLiveData<Integer> observable, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 38 is the spacer-colour LiveData. Its bit appears only in the masks of the
     * spacer-colour read and the spacer background loop.
     */
    public final boolean onChangeSpacerColor(MutableLiveData<Integer> observable, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEighthKeyBackColor(MutableLiveData<Integer> observable, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEighthKeyTint(MutableLiveData<Integer> observable, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFirstKeyImageValue(MutableLiveData<Integer> observable, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSecondKeyImageValue(MutableLiveData<Integer> observable, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 drives piButton's tint. The redraw still happens only on API 21 or newer, because of
     * the version check in executeBindings.
     */
    public final boolean onChangeFirstKeyTint(MutableLiveData<Integer> observable, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeThirdKeyImageValue(MutableLiveData<Integer> observable, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSecondKeyBackColor(MutableLiveData<Integer> observable, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSecondKeyTint(MutableLiveData<Integer> observable, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFourthKeyImageValue(MutableLiveData<Integer> observable, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFifthKeyImageValue(MutableLiveData<Integer> observable, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeThirdKeyTint(MutableLiveData<Integer> observable, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSixthKeyImageValue(MutableLiveData<Integer> observable, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFourthKeyBackColor(MutableLiveData<Integer> observable, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSeventhKeyImageValue(MutableLiveData<Integer> observable, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFourthKeyTint(MutableLiveData<Integer> observable, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEighthKeyImageValue(MutableLiveData<Integer> observable, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFifthKeyBackColor(MutableLiveData<Integer> observable, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFifthKeyTint(MutableLiveData<Integer> observable, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSixthKeyBackColor(MutableLiveData<Integer> observable, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSixthKeyTint(MutableLiveData<Integer> observable, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reports true from any callback or setter until executeBindings takes the snapshot and zeroes
     * the field.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Assigns rather than ORs, so any pending slot bits are dropped. Nothing is lost, because bit
     * 44 alone satisfies every mask and forces every read and redraw.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x100000000000L;
        }
        requestRebind();
    }

    /**
     * Runs on a button click. viewId 1 to 8 selects the key bean named for that button, and the
     * view-model handles it as a key press.
     */
    @Override
    public final void handleClick(int viewId, View view) {
        // localize variables for thread safety
        CalculatorViewModel viewModel = this.mViewModel;

        // viewId 1 to 8 selects the bean whose map key ends in that digit. Any other id falls to
        // default and does nothing.
        switch (viewId) {
            case 1: {
                // With no view model, or no key map, the click is silently ignored and onKeyClick
                // is not called.
                if (viewModel != null) {
                    Map<String, RecordViewModel> viewModelKeyBeans = viewModel.getKeyBeans();
                    if (viewModelKeyBeans != null) {
                        // If the map has no entry for this key, get yields null and that null is
                        // what onKeyClick receives.
                        viewModel.onKeyClick(viewModelKeyBeans.get("inonevp_xwyd1"));
                    }
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    Map<String, RecordViewModel> viewModelKeyBeans = viewModel.getKeyBeans();
                    if (viewModelKeyBeans != null) {
                        viewModel.onKeyClick(viewModelKeyBeans.get("inonevp_xwyd2"));
                    }
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    Map<String, RecordViewModel> viewModelKeyBeans = viewModel.getKeyBeans();
                    if (viewModelKeyBeans != null) {
                        viewModel.onKeyClick(viewModelKeyBeans.get("inonevp_xwyd3"));
                    }
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    Map<String, RecordViewModel> viewModelKeyBeans = viewModel.getKeyBeans();
                    if (viewModelKeyBeans != null) {
                        viewModel.onKeyClick(viewModelKeyBeans.get("inonevp_xwyd4"));
                    }
                }
                break;
            }
            case 5: {
                if (viewModel != null) {
                    Map<String, RecordViewModel> viewModelKeyBeans = viewModel.getKeyBeans();
                    if (viewModelKeyBeans != null) {
                        viewModel.onKeyClick(viewModelKeyBeans.get("inonevp_xwyd5"));
                    }
                }
                break;
            }
            case 6: {
                if (viewModel != null) {
                    Map<String, RecordViewModel> viewModelKeyBeans = viewModel.getKeyBeans();
                    if (viewModelKeyBeans != null) {
                        viewModel.onKeyClick(viewModelKeyBeans.get("inonevp_xwyd6"));
                    }
                }
                break;
            }
            case 7: {
                if (viewModel != null) {
                    Map<String, RecordViewModel> viewModelKeyBeans = viewModel.getKeyBeans();
                    if (viewModelKeyBeans != null) {
                        viewModel.onKeyClick(viewModelKeyBeans.get("inonevp_xwyd7"));
                    }
                }
                break;
            }
            case 8: {
                if (viewModel != null) {
                    Map<String, RecordViewModel> viewModelKeyBeans = viewModel.getKeyBeans();
                    if (viewModelKeyBeans != null) {
                        viewModel.onKeyClick(viewModelKeyBeans.get("inonevp_xwyd8"));
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Redraws from the dirty bits in three stages: spacer sources from AppSettings, key sources
     * from the view model's map, and then the view updates. Each view update reuses the mask of
     * the read that fills its local, so a read is never skipped for a view that is about to be
     * drawn.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the same lock as the handlers means a change arriving mid-pass
        // sets a fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // localize variables for thread safety
        AppSettings appSettings = this.mTheme;
        CalculatorViewModel viewModel = this.mViewModel;
        // Both default to 0, and 0 is also the value of View.VISIBLE. They stay 0 when the spacer
        // section is skipped or a source is null.
        int spacerColor = 0;
        int spacerVisibility = 0;

        // Mask 0x144000020000 is bits 44 (full rebind), 42 (new AppSettings), 38 (spacer colour)
        // and 17 (player state). It does not include bit 43, so swapping the view model leaves the
        // spacers alone.
        if ((dirtyFlags & 0x144000020000L) != 0L) {
            // Bits 44, 42 and 17 only. A colour-only change, bit 38, skips reading the state.
            long playerStateFlags = dirtyFlags & 0x140000020000L;
            if (playerStateFlags != 0L) {
                LiveData<AppSettings.PlayerState> playerState = null;
                if (appSettings != null) {
                    // read appSettings.playerState
                    playerState = appSettings.getPlayerState();
                }
                // Points slot 17 at the current LiveData, so later changes reach onFieldChange
                // case 17. When there are no settings, null is passed.
                updateLiveDataRegistration(17, playerState);
                // A null AppSettings, null LiveData or null value all count as not LIGHTTHING, so
                // the spacers stay VISIBLE.
                boolean isLightThing = (playerState != null ? playerState.getValue() : null) == AppSettings.PlayerState.LIGHTTHING;
                if (playerStateFlags != 0L) {
                    dirtyFlags |= isLightThing ? 0x400000000000L : 0x200000000000L;
                }
                // INVISIBLE hides the spacers but keeps their room in the layout, so the buttons
                // do not shift.
                spacerVisibility = isLightThing ? View.INVISIBLE : View.VISIBLE;
            }
            // Bits 44, 42 and 38. A player-state change alone, bit 17, does not re-read the
            // colour.
            if ((dirtyFlags & 0x144000000000L) != 0L) {
                LiveData<Integer> spacerColorData = null;
                if (appSettings != null) {
                    // read appSettings.spacerColor
                    spacerColorData = appSettings.getSpacerColor();
                }
                updateLiveDataRegistration(38, spacerColorData);
                // safeUnbox turns a null LiveData value into 0.
                spacerColor = ViewDataBinding.safeUnbox(spacerColorData != null ? spacerColorData.getValue() : null);
            }
        }

        // All 24 locals default to 0. Only the ones whose group mask matched are overwritten.
        int firstKeyBackColor = 0;
        int firstKeyImage = 0;
        int firstKeyTint = 0;
        int secondKeyBackColor = 0;
        int secondKeyImage = 0;
        int secondKeyTint = 0;
        int thirdKeyBackColor = 0;
        int thirdKeyImage = 0;
        int thirdKeyTint = 0;
        int fourthKeyBackColor = 0;
        int fourthKeyImage = 0;
        int fourthKeyTint = 0;
        int fifthKeyBackColor = 0;
        int fifthKeyImage = 0;
        int fifthKeyTint = 0;
        int sixthKeyBackColor = 0;
        int sixthKeyImage = 0;
        int sixthKeyTint = 0;
        int seventhKeyBackColor = 0;
        int seventhKeyImage = 0;
        int seventhKeyTint = 0;
        int eighthKeyBackColor = 0;
        int eighthKeyImage = 0;
        int eighthKeyTint = 0;

        // Mask 0x1bbffffdffff covers every key slot plus bits 43 and 44, but leaves out 42, 38 and
        // 17. Changes to AppSettings therefore never touch the buttons.
        if ((dirtyFlags & 0x1bbffffdffffL) != 0L) {
            // The map is read once per pass. If the view model or map is null, every bean lookup
            // below yields null and every value falls back to 0.
            Map<String, RecordViewModel> viewModelKeyBeans = null;
            if (viewModel != null) {
                // read viewModel.keyBeans
                viewModelKeyBeans = viewModel.getKeyBeans();
            }

            // Eighth-key colour group: bits 44, 43, 36 (back colour), 13 (tint) and 0 (bean). Each
            // key is looked up twice per pass, once for this colour group and once for its image
            // group in a separate slot.
            if ((dirtyFlags & 0x181000002001L) != 0L) {
                RecordViewModel keyBean = null;
                if (viewModelKeyBeans != null) {
                    keyBean = viewModelKeyBeans.get("inonevp_xwyd8");
                }
                // Registers slot 0 on this bean, or on null when it is missing, so replacing the
                // bean itself sets bit 0.
                updateRegistration(0, keyBean);
                // Leaves out bit 36, so a back-colour-only change skips re-reading the tint.
                if ((dirtyFlags & 0x180000002001L) != 0L) {
                    LiveData<Integer> tintData = keyBean != null ? keyBean.getTintColor() : null;
                    updateLiveDataRegistration(13, tintData);
                    Integer tintValue = tintData != null ? tintData.getValue() : null;
                    // A missing tint becomes 0, the same result safeUnbox gives in the other
                    // reads.
                    eighthKeyTint = tintValue != null ? tintValue : 0;
                }
                if ((dirtyFlags & 0x181000000001L) != 0L) {
                    LiveData<Integer> backColorData = keyBean != null ? keyBean.getBackColor() : null;
                    updateLiveDataRegistration(36, backColorData);
                    eighthKeyBackColor = ViewDataBinding.safeUnbox(backColorData != null ? backColorData.getValue() : null);
                }
            }
            // Fifth-key image group: bits 44, 43, 9 (image LiveData) and 3 (bean). This group has
            // no inner split, because it reads only one value.
            if ((dirtyFlags & 0x180000000208L) != 0L) {
                RecordViewModel keyBean = null;
                if (viewModelKeyBeans != null) {
                    keyBean = viewModelKeyBeans.get("inonevp_xwyd5");
                }
                updateRegistration(3, keyBean);
                LiveData<Integer> imageData = keyBean != null ? keyBean.getImage() : null;
                updateLiveDataRegistration(9, imageData);
                fifthKeyImage = ViewDataBinding.safeUnbox(imageData != null ? imageData.getValue() : null);
            }
            // Seventh-key colour group: bits 44, 43, 24 (back colour), 5 (bean) and 2 (tint).
            if ((dirtyFlags & 0x180001000024L) != 0L) {
                RecordViewModel keyBean = null;
                if (viewModelKeyBeans != null) {
                    keyBean = viewModelKeyBeans.get("inonevp_xwyd7");
                }
                updateRegistration(5, keyBean);
                if ((dirtyFlags & 0x180000000024L) != 0L) {
                    LiveData<Integer> tintData = keyBean != null ? keyBean.getTintColor() : null;
                    updateLiveDataRegistration(2, tintData);
                    Integer tintValue = tintData != null ? tintData.getValue() : null;
                    seventhKeyTint = tintValue != null ? tintValue : 0;
                }
                if ((dirtyFlags & 0x180001000020L) != 0L) {
                    LiveData<Integer> backColorData = keyBean != null ? keyBean.getBackColor() : null;
                    updateLiveDataRegistration(24, backColorData);
                    seventhKeyBackColor = ViewDataBinding.safeUnbox(backColorData != null ? backColorData.getValue() : null);
                }
            }
            // First-key image group: bits 44, 43, 27 (image LiveData) and 6 (bean).
            if ((dirtyFlags & 0x180008000040L) != 0L) {
                RecordViewModel keyBean = null;
                if (viewModelKeyBeans != null) {
                    keyBean = viewModelKeyBeans.get("inonevp_xwyd1");
                }
                updateRegistration(6, keyBean);
                LiveData<Integer> imageData = keyBean != null ? keyBean.getImage() : null;
                updateLiveDataRegistration(27, imageData);
                firstKeyImage = ViewDataBinding.safeUnbox(imageData != null ? imageData.getValue() : null);
            }
            if ((dirtyFlags & 0x180000000900L) != 0L) {
                RecordViewModel keyBean = null;
                if (viewModelKeyBeans != null) {
                    keyBean = viewModelKeyBeans.get("inonevp_xwyd3");
                }
                updateRegistration(8, keyBean);
                LiveData<Integer> imageData = keyBean != null ? keyBean.getImage() : null;
                updateLiveDataRegistration(11, imageData);
                thirdKeyImage = ViewDataBinding.safeUnbox(imageData != null ? imageData.getValue() : null);
            }
            // Sixth-key colour group: bits 44, 43, 31 (back colour), 18 (tint) and 12 (bean).
            if ((dirtyFlags & 0x180080041000L) != 0L) {
                RecordViewModel keyBean = null;
                if (viewModelKeyBeans != null) {
                    keyBean = viewModelKeyBeans.get("inonevp_xwyd6");
                }
                updateRegistration(12, keyBean);
                if ((dirtyFlags & 0x180000041000L) != 0L) {
                    LiveData<Integer> tintData = keyBean != null ? keyBean.getTintColor() : null;
                    updateLiveDataRegistration(18, tintData);
                    Integer tintValue = tintData != null ? tintData.getValue() : null;
                    sixthKeyTint = tintValue != null ? tintValue : 0;
                }
                if ((dirtyFlags & 0x180080001000L) != 0L) {
                    LiveData<Integer> backColorData = keyBean != null ? keyBean.getBackColor() : null;
                    updateLiveDataRegistration(31, backColorData);
                    sixthKeyBackColor = ViewDataBinding.safeUnbox(backColorData != null ? backColorData.getValue() : null);
                }
            }
            // Second lookup of the key ending in 7, for the image side. The bean goes in slot 21
            // and its image LiveData in slot 4.
            if ((dirtyFlags & 0x180000200010L) != 0L) {
                RecordViewModel keyBean = null;
                if (viewModelKeyBeans != null) {
                    keyBean = viewModelKeyBeans.get("inonevp_xwyd7");
                }
                updateRegistration(21, keyBean);
                LiveData<Integer> imageData = keyBean != null ? keyBean.getImage() : null;
                updateLiveDataRegistration(4, imageData);
                seventhKeyImage = ViewDataBinding.safeUnbox(imageData != null ? imageData.getValue() : null);
            }
            if ((dirtyFlags & 0x180800800000L) != 0L) {
                RecordViewModel keyBean = null;
                if (viewModelKeyBeans != null) {
                    keyBean = viewModelKeyBeans.get("inonevp_xwyd4");
                }
                updateRegistration(23, keyBean);
                LiveData<Integer> imageData = keyBean != null ? keyBean.getImage() : null;
                updateLiveDataRegistration(35, imageData);
                fourthKeyImage = ViewDataBinding.safeUnbox(imageData != null ? imageData.getValue() : null);
            }
            // Second-key colour group: bits 44, 43, 26 (back colour), 25 (bean) and 19 (tint).
            if ((dirtyFlags & 0x180006080000L) != 0L) {
                RecordViewModel keyBean = null;
                if (viewModelKeyBeans != null) {
                    keyBean = viewModelKeyBeans.get("inonevp_xwyd2");
                }
                updateRegistration(25, keyBean);
                if ((dirtyFlags & 0x180002080000L) != 0L) {
                    LiveData<Integer> tintData = keyBean != null ? keyBean.getTintColor() : null;
                    updateLiveDataRegistration(19, tintData);
                    Integer tintValue = tintData != null ? tintData.getValue() : null;
                    secondKeyTint = tintValue != null ? tintValue : 0;
                }
                if ((dirtyFlags & 0x180006000000L) != 0L) {
                    LiveData<Integer> backColorData = keyBean != null ? keyBean.getBackColor() : null;
                    updateLiveDataRegistration(26, backColorData);
                    secondKeyBackColor = ViewDataBinding.safeUnbox(backColorData != null ? backColorData.getValue() : null);
                }
            }
            if ((dirtyFlags & 0x180210010000L) != 0L) {
                RecordViewModel keyBean = null;
                if (viewModelKeyBeans != null) {
                    keyBean = viewModelKeyBeans.get("inonevp_xwyd3");
                }
                updateRegistration(28, keyBean);
                if ((dirtyFlags & 0x180010010000L) != 0L) {
                    LiveData<Integer> tintData = keyBean != null ? keyBean.getTintColor() : null;
                    updateLiveDataRegistration(16, tintData);
                    Integer tintValue = tintData != null ? tintData.getValue() : null;
                    thirdKeyTint = tintValue != null ? tintValue : 0;
                }
                if ((dirtyFlags & 0x180210000000L) != 0L) {
                    LiveData<Integer> backColorData = keyBean != null ? keyBean.getBackColor() : null;
                    updateLiveDataRegistration(33, backColorData);
                    thirdKeyBackColor = ViewDataBinding.safeUnbox(backColorData != null ? backColorData.getValue() : null);
                }
            }
            // Fourth-key colour group: bits 44, 43, 30 (bean), 20 (back colour) and 14 (tint).
            if ((dirtyFlags & 0x180040104000L) != 0L) {
                RecordViewModel keyBean = null;
                if (viewModelKeyBeans != null) {
                    keyBean = viewModelKeyBeans.get("inonevp_xwyd4");
                }
                updateRegistration(30, keyBean);
                if ((dirtyFlags & 0x180040004000L) != 0L) {
                    LiveData<Integer> tintData = keyBean != null ? keyBean.getTintColor() : null;
                    updateLiveDataRegistration(14, tintData);
                    Integer tintValue = tintData != null ? tintData.getValue() : null;
                    fourthKeyTint = tintValue != null ? tintValue : 0;
                }
                if ((dirtyFlags & 0x180040100000L) != 0L) {
                    LiveData<Integer> backColorData = keyBean != null ? keyBean.getBackColor() : null;
                    updateLiveDataRegistration(20, backColorData);
                    fourthKeyBackColor = ViewDataBinding.safeUnbox(backColorData != null ? backColorData.getValue() : null);
                }
            }
            if ((dirtyFlags & 0x180120000000L) != 0L) {
                RecordViewModel keyBean = null;
                if (viewModelKeyBeans != null) {
                    keyBean = viewModelKeyBeans.get("inonevp_xwyd2");
                }
                updateRegistration(32, keyBean);
                LiveData<Integer> imageData = keyBean != null ? keyBean.getImage() : null;
                updateLiveDataRegistration(29, imageData);
                secondKeyImage = ViewDataBinding.safeUnbox(imageData != null ? imageData.getValue() : null);
            }
            // First-key colour group: bits 44, 43, 40 (back colour), 34 (bean) and 10 (tint).
            if ((dirtyFlags & 0x190400000400L) != 0L) {
                RecordViewModel keyBean = null;
                if (viewModelKeyBeans != null) {
                    keyBean = viewModelKeyBeans.get("inonevp_xwyd1");
                }
                updateRegistration(34, keyBean);
                if ((dirtyFlags & 0x180400000400L) != 0L) {
                    LiveData<Integer> tintData = keyBean != null ? keyBean.getTintColor() : null;
                    updateLiveDataRegistration(10, tintData);
                    Integer tintValue = tintData != null ? tintData.getValue() : null;
                    firstKeyTint = tintValue != null ? tintValue : 0;
                }
                if ((dirtyFlags & 0x190400000000L) != 0L) {
                    LiveData<Integer> backColorData = keyBean != null ? keyBean.getBackColor() : null;
                    updateLiveDataRegistration(40, backColorData);
                    firstKeyBackColor = ViewDataBinding.safeUnbox(backColorData != null ? backColorData.getValue() : null);
                }
            }
            // Fifth-key colour group. Here back colour is read before tint, but the two inner
            // masks, bits 15 and 22, keep the reads independent.
            if ((dirtyFlags & 0x182000408000L) != 0L) {
                RecordViewModel keyBean = null;
                if (viewModelKeyBeans != null) {
                    keyBean = viewModelKeyBeans.get("inonevp_xwyd5");
                }
                updateRegistration(37, keyBean);
                if ((dirtyFlags & 0x182000008000L) != 0L) {
                    LiveData<Integer> backColorData = keyBean != null ? keyBean.getBackColor() : null;
                    updateLiveDataRegistration(15, backColorData);
                    fifthKeyBackColor = ViewDataBinding.safeUnbox(backColorData != null ? backColorData.getValue() : null);
                }
                if ((dirtyFlags & 0x182000400000L) != 0L) {
                    LiveData<Integer> tintData = keyBean != null ? keyBean.getTintColor() : null;
                    updateLiveDataRegistration(22, tintData);
                    Integer tintValue = tintData != null ? tintData.getValue() : null;
                    fifthKeyTint = tintValue != null ? tintValue : 0;
                }
            }
            if ((dirtyFlags & 0x188000000002L) != 0L) {
                RecordViewModel keyBean = null;
                if (viewModelKeyBeans != null) {
                    keyBean = viewModelKeyBeans.get("inonevp_xwyd8");
                }
                updateRegistration(39, keyBean);
                LiveData<Integer> imageData = keyBean != null ? keyBean.getImage() : null;
                updateLiveDataRegistration(1, imageData);
                eighthKeyImage = ViewDataBinding.safeUnbox(imageData != null ? imageData.getValue() : null);
            }
            // Sixth-key image group: bits 44, 43, 41 (bean) and 7 (image LiveData).
            if ((dirtyFlags & 0x1a0000000080L) != 0L) {
                RecordViewModel keyBean = null;
                if (viewModelKeyBeans != null) {
                    keyBean = viewModelKeyBeans.get("inonevp_xwyd6");
                }
                updateRegistration(41, keyBean);
                LiveData<Integer> imageData = keyBean != null ? keyBean.getImage() : null;
                updateLiveDataRegistration(7, imageData);
                sixthKeyImage = ViewDataBinding.safeUnbox(imageData != null ? imageData.getValue() : null);
            }
        }

        // From here on each view is touched only when its own mask matches. For example, bit 40
        // alone redraws piButton's background and nothing else.
        if ((dirtyFlags & 0x190400000000L) != 0L) {
            BindingAdapters.bindBackground(this.piButton, firstKeyBackColor);
        }
        if ((dirtyFlags & 0x180008000040L) != 0L) {
            BindingAdapters.bindImage(this.piButton, firstKeyImage);
        }
        // Only bit 44 attaches the listeners, so setViewModel does not reattach them. They need no
        // data, because handleClick reads mViewModel at click time.
        if ((dirtyFlags & 0x100000000000L) != 0L) {
            this.piButton.setOnClickListener(firstClickListener);
            this.eButton.setOnClickListener(secondClickListener);
            this.percentButton.setOnClickListener(thirdClickListener);
            this.memoryAddButton.setOnClickListener(fourthClickListener);
            this.memoryRecallButton.setOnClickListener(fifthClickListener);
            this.memoryClearButton.setOnClickListener(sixthClickListener);
            this.degreesButton.setOnClickListener(seventhClickListener);
            this.radianButton.setOnClickListener(eighthClickListener);
        }
        // setImageTintList exists only from API 21, so older devices keep each button's existing
        // tint.
        if ((dirtyFlags & 0x180400000400L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            // Wraps the single tint colour in a colour state list, so every button state uses the
            // same colour.
            this.piButton.setImageTintList(Converters.convertColorToColorStateList(firstKeyTint));
        }
        if ((dirtyFlags & 0x180006000000L) != 0L) {
            BindingAdapters.bindBackground(this.eButton, secondKeyBackColor);
        }
        if ((dirtyFlags & 0x180120000000L) != 0L) {
            BindingAdapters.bindImage(this.eButton, secondKeyImage);
        }
        if ((dirtyFlags & 0x180002080000L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.eButton.setImageTintList(Converters.convertColorToColorStateList(secondKeyTint));
        }
        if ((dirtyFlags & 0x180210000000L) != 0L) {
            BindingAdapters.bindBackground(this.percentButton, thirdKeyBackColor);
        }
        if ((dirtyFlags & 0x180000000900L) != 0L) {
            BindingAdapters.bindImage(this.percentButton, thirdKeyImage);
        }
        if ((dirtyFlags & 0x180010010000L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.percentButton.setImageTintList(Converters.convertColorToColorStateList(thirdKeyTint));
        }
        if ((dirtyFlags & 0x180040100000L) != 0L) {
            BindingAdapters.bindBackground(this.memoryAddButton, fourthKeyBackColor);
        }
        if ((dirtyFlags & 0x180800800000L) != 0L) {
            BindingAdapters.bindImage(this.memoryAddButton, fourthKeyImage);
        }
        if ((dirtyFlags & 0x180040004000L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.memoryAddButton.setImageTintList(Converters.convertColorToColorStateList(fourthKeyTint));
        }
        if ((dirtyFlags & 0x182000008000L) != 0L) {
            BindingAdapters.bindBackground(this.memoryRecallButton, fifthKeyBackColor);
        }
        if ((dirtyFlags & 0x180000000208L) != 0L) {
            BindingAdapters.bindImage(this.memoryRecallButton, fifthKeyImage);
        }
        if ((dirtyFlags & 0x182000400000L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.memoryRecallButton.setImageTintList(Converters.convertColorToColorStateList(fifthKeyTint));
        }
        if ((dirtyFlags & 0x180080001000L) != 0L) {
            BindingAdapters.bindBackground(this.memoryClearButton, sixthKeyBackColor);
        }
        if ((dirtyFlags & 0x1a0000000080L) != 0L) {
            BindingAdapters.bindImage(this.memoryClearButton, sixthKeyImage);
        }
        if ((dirtyFlags & 0x180000041000L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.memoryClearButton.setImageTintList(Converters.convertColorToColorStateList(sixthKeyTint));
        }
        if ((dirtyFlags & 0x180001000020L) != 0L) {
            BindingAdapters.bindBackground(this.degreesButton, seventhKeyBackColor);
        }
        if ((dirtyFlags & 0x180000200010L) != 0L) {
            BindingAdapters.bindImage(this.degreesButton, seventhKeyImage);
        }
        if ((dirtyFlags & 0x180000000024L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.degreesButton.setImageTintList(Converters.convertColorToColorStateList(seventhKeyTint));
        }
        if ((dirtyFlags & 0x181000000001L) != 0L) {
            BindingAdapters.bindBackground(this.radianButton, eighthKeyBackColor);
        }
        if ((dirtyFlags & 0x188000000002L) != 0L) {
            BindingAdapters.bindImage(this.radianButton, eighthKeyImage);
        }
        if ((dirtyFlags & 0x180000002001L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.radianButton.setImageTintList(Converters.convertColorToColorStateList(eighthKeyTint));
        }
        // Does not match bit 17, so a player-state-only pass does not repaint the spacers with the
        // default colour 0.
        if ((dirtyFlags & 0x144000000000L) != 0L) {
            BindingAdapters.bindBackground(this.spacerOne, spacerColor);
            BindingAdapters.bindBackground(this.spacerTwo, spacerColor);
            BindingAdapters.bindBackground(this.spacerThree, spacerColor);
            BindingAdapters.bindBackground(this.spacerFour, spacerColor);
            BindingAdapters.bindBackground(this.spacerFive, spacerColor);
            BindingAdapters.bindBackground(this.spacerSix, spacerColor);
            BindingAdapters.bindBackground(this.spacerSeven, spacerColor);
        }
        // Does not match bit 38. Without that, a colour-only pass would reset the spacers to
        // VISIBLE, because spacerVisibility keeps its default.
        if ((dirtyFlags & 0x140000020000L) != 0L) {
            this.spacerOne.setVisibility(spacerVisibility);
            this.spacerTwo.setVisibility(spacerVisibility);
            this.spacerThree.setVisibility(spacerVisibility);
            this.spacerFour.setVisibility(spacerVisibility);
            this.spacerFive.setVisibility(spacerVisibility);
            this.spacerSix.setVisibility(spacerVisibility);
            this.spacerSeven.setVisibility(spacerVisibility);
        }
    }

    /**
     * Returns false for any variable id other than appSettings and viewModel. A non-null value of
     * the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (BR.appSettings == variableId) {
            setTheme((AppSettings) value);
        } else {
            if (BR.viewModel != variableId) {
                return false;
            }
            setViewModel((CalculatorViewModel) value);
        }
        return true;
    }

    /**
     * Bit 43 is in every key mask, so all eight buttons are re-read and redrawn and every key slot
     * is re-registered on the new view model's beans. The spacers and click listeners are left
     * untouched.
     */
    @Override
    public void setViewModel(@Nullable CalculatorViewModel Model) {
        this.mViewModel = Model;
        synchronized (this) {
            dirtyFlags |= 0x80000000000L;
        }
        // Notifies observers of this binding first, then schedules executeBindings rather than
        // running it here.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Bit 42 selects only the spacer section. The spacer colour and player state are re-read from
     * the new settings, and slots 17 and 38 are re-registered.
     */
    @Override
    public void setTheme(@Nullable AppSettings playerStateModel) {
        this.mTheme = playerStateModel;
        synchronized (this) {
            dirtyFlags |= 0x40000000000L;
        }
        notifyPropertyChanged(BR.appSettings);
        super.requestRebind();
    }

}
