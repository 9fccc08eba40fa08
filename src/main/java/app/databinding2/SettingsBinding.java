/*
 * Binds a settings screen layout to a SettingsViewModel and an AppSettings source of colour
 * LiveData. Changes reach the views through a single 64-bit dirty mask. The view model's property
 * notifications, the six colour LiveData and the two setters each set bits, and then a rebind is
 * requested. executeBindings takes a snapshot of the mask, clears it, reads only the values whose
 * bits are set, and pushes them into the matching checkboxes, texts, colours, backgrounds and
 * click listeners. Two-way listeners carry checkbox and text edits back into the view model.
 * Seventeen small click-handler classes forward clicks from many views to view model methods.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import binding.BR;
import settings.AppSettings;
import app.carloan.viewmodel.SettingsViewModel;

/**
 * Holds the 80 views that mapBindings finds in the layout. The 38 views handed to the superclass
 * are reached through its fields, such as checkOne, inputText and titleOne. The views kept here
 * are mostly rows, labels and icons. The bit layout of dirtyFlags is shared by every method below.
 * Bits 0 to 6 belong to the seven observed objects, bit 7 to setAppSettings, and bits 8 to 35 each
 * to one view model property. Bit 36 (0x1000000000) forces a full rebind and appears in every
 * gate.
 */
public class SettingsBinding extends AbstractSettingsBinding {
    /**
     * Null tells mapBindings that this layout has no included layouts to map, so every view comes
     * from the layout's own tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no views are found purely by id. Each entry of the bindings array therefore comes
     * from a binding tag on that view.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * The handlers are created the first time a non-null view model is bound and are then reused.
     * Each rebind only calls bind() with the current view model, so one instance serves every view
     * that is wired to it.
     */
    public OneClickHandler oneHandler;
    public TwoClickHandler twoHandler;
    public ThreeClickHandler threeHandler;
    public FourClickHandler fourHandler;
    public FiveClickHandler fiveHandler;
    public SixClickHandler sixHandler;
    public SevenClickHandler sevenHandler;
    public EightClickHandler eightHandler;
    public NineClickHandler nineHandler;
    public TenClickHandler tenHandler;
    public ElevenClickHandler elevenHandler;
    public TwelveClickHandler twelveHandler;
    public ThirteenClickHandler thirteenHandler;
    public FourteenClickHandler fourteenHandler;
    public FifteenClickHandler fifteenHandler;
    public SixteenClickHandler sixteenHandler;
    public SeventeenClickHandler seventeenHandler;
    /**
     * These listeners are built once in the constructor and attached to the checkboxes and edit
     * texts only on a full rebind. Each one reads the view's current state and writes it into
     * whichever view model is current at that moment.
     */
    public InverseBindingListener boxOneListener;
    public InverseBindingListener textOneListener;
    public InverseBindingListener boxTwoListener;
    public InverseBindingListener textTwoListener;
    public InverseBindingListener boxThreeListener;
    public InverseBindingListener boxFourListener;
    public InverseBindingListener boxFiveListener;
    public InverseBindingListener boxSixListener;
    public InverseBindingListener boxSevenListener;
    public InverseBindingListener textThreeListener;
    public InverseBindingListener boxEightListener;
    public InverseBindingListener boxNineListener;
    public InverseBindingListener textFourListener;
    public InverseBindingListener boxTenListener;
    public InverseBindingListener boxElevenListener;
    // Bit set of pending changes; 0x1000000000L marks a full rebind.
    public long dirtyFlags;
    /**
     * This field and the row, label and icon fields below are filled once in the constructor from
     * fixed slots of the bindings array. They are final because the view tree of a binding never
     * changes after inflation.
     */
    @NonNull
    public final LinearLayout firstRow;
    @NonNull
    public final RelativeLayout secondRow;
    @NonNull
    public final LinearLayout thirdRow;
    @NonNull
    public final TextView thirdRowLabel;
    @NonNull
    public final ImageView thirdRowIcon;

    @NonNull
    public final LinearLayout fourthRow;
    @NonNull
    public final LinearLayout fifthRow;
    @NonNull
    public final TextView fifthRowLabel;
    @NonNull
    public final LinearLayout sixthRow;
    @NonNull
    public final LinearLayout seventhRow;
    @NonNull
    public final TextView seventhRowLabel;
    @NonNull
    public final LinearLayout eighthRow;
    @NonNull
    public final FrameLayout eighthRowFrame;
    @NonNull
    public final LinearLayout ninthRow;
    @NonNull
    public final TextView ninthRowLabel;
    @NonNull
    public final LinearLayout tenthRow;
    @NonNull
    public final LinearLayout eleventhRow;
    @NonNull
    public final TextView eleventhRowLabel;
    @NonNull
    public final LinearLayout twelfthRow;
    @NonNull
    public final LinearLayout thirteenthRow;
    @NonNull
    public final TextView thirteenthRowLabel;
    @NonNull
    public final LinearLayout fourteenthRow;
    @NonNull
    public final LinearLayout fifteenthRow;
    @NonNull
    public final TextView fifteenthRowLabel;
    @NonNull
    public final ImageView fifteenthRowIcon;

    @NonNull
    public final LinearLayout sixteenthRow;
    @NonNull
    public final LinearLayout seventeenthRow;
    @NonNull
    public final TextView seventeenthRowLabel;
    @NonNull
    public final ImageView seventeenthRowIcon;

    @NonNull
    public final LinearLayout eighteenthRow;
    @NonNull
    public final LinearLayout nineteenthRow;
    @NonNull
    public final TextView nineteenthRowLabel;
    @NonNull
    public final LinearLayout twentiethRow;
    @NonNull
    public final LinearLayout twentyFirstRow;
    @NonNull
    public final TextView twentyFirstRowLabel;

    @NonNull
    public final TextView footerLabel;
    @NonNull
    public final ImageView footerIcon;

    @NonNull
    public final LinearLayout footerRow;
    @NonNull
    public final LinearLayout footerRowTwo;
    @NonNull
    public final TextView footerLabelTwo;
    @NonNull
    public final ImageView footerIconTwo;
    @NonNull
    public final LinearLayout footerRowThree;

    /**
     * Entry point for an inflated view. mapBindings walks the hierarchy and returns an array of 80
     * views indexed by their binding tag, which the second constructor then unpacks.
     */
    public SettingsBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // The array size of 80 must match the highest binding index in the layout plus one. A view
        // whose tag index is not below 80 would not fit in the array, and every cast below assumes
        // that a given slot holds that exact view type.
        this(component, view, ViewDataBinding.mapBindings(component, view, 80, sIncludes, sViewsWithIds));
    }

    /**
     * The slot indexes are fixed by the layout's binding tags and do not follow the order of the
     * rows. For example, eighthRowFrame comes from slot 3 while eighthRow comes from slot 28, so
     * both must be edited in step with the layout.
     */
    public SettingsBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 7 is the count of local observable field ids (0 to 6) that the superclass reserves
        // for updateRegistration and updateLiveDataRegistration. onFieldChange later switches on
        // exactly these ids.
        super(component, view, 7, (TextView) bindings[44], (CheckBox) bindings[41], (TextView) bindings[45], (TextView) bindings[8],
                (TextView) bindings[32], (CheckBox) bindings[29], (TextView) bindings[33], (TextView) bindings[50], (CheckBox) bindings[47],
                (TextView) bindings[51], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[26], (CheckBox) bindings[23],
                (TextView) bindings[27], (TextView) bindings[70], (CheckBox) bindings[67], (TextView) bindings[71], (TextView) bindings[77],
                (CheckBox) bindings[74], (TextView) bindings[78], (TextView) bindings[38], (CheckBox) bindings[35], (TextView) bindings[39],
                (TextView) bindings[6], (TextView) bindings[57], (CheckBox) bindings[54], (TextView) bindings[58], (TextView) bindings[13],
                (CheckBox) bindings[10], (TextView) bindings[14], (RelativeLayout) bindings[2], (TextView) bindings[20], (CheckBox) bindings[17],
                (TextView) bindings[21], (TextView) bindings[64], (CheckBox) bindings[61], (TextView) bindings[65]);
        // Fires when checkOne's checked state changes through the inverse attribute listener. With
        // no view model bound, the edit is simply dropped, and the view keeps its state until the
        // next rebind writes over it.
        this.boxOneListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean checked = SettingsBinding.this.checkOne.isChecked();
                SettingsViewModel model = SettingsBinding.this.viewModel;
                if (model != null) {
                    model.setBoxOne(checked);
                }
            }
        };
        // Pulls the current text of inputText as a String, through the adapter, and stores it with
        // setTextOne. If the view model answers by notifying BR.valueOne, the rebind writes that
        // text back into inputText.
        this.textOneListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(SettingsBinding.this.inputText);
                SettingsViewModel model = SettingsBinding.this.viewModel;
                if (model != null) {
                    model.setTextOne(textString);
                }
            }
        };
        // Same pattern as the first checkbox listener, but for checkTwo feeding setBoxTwo. The
        // matching read path for this checkbox is gated by bit 0x10000 (BR.boxTwo).
        this.boxTwoListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean checked = SettingsBinding.this.checkTwo.isChecked();
                SettingsViewModel model = SettingsBinding.this.viewModel;
                if (model != null) {
                    model.setBoxTwo(checked);
                }
            }
        };
        // The text source is valueTwo, and on a rebind valueTwo is filled from the view model's
        // valueThree property. The written property and the displayed property therefore have
        // different names.
        this.textTwoListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(SettingsBinding.this.valueTwo);
                SettingsViewModel model = SettingsBinding.this.viewModel;
                if (model != null) {
                    model.setTextTwo(textString);
                }
            }
        };
        this.boxThreeListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean checked = SettingsBinding.this.checkThree.isChecked();
                SettingsViewModel model = SettingsBinding.this.viewModel;
                if (model != null) {
                    model.setBoxThree(checked);
                }
            }
        };
        this.boxFourListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean checked = SettingsBinding.this.checkFour.isChecked();
                SettingsViewModel model = SettingsBinding.this.viewModel;
                if (model != null) {
                    model.setBoxFour(checked);
                }
            }
        };
        this.boxFiveListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean checked = SettingsBinding.this.checkFive.isChecked();
                SettingsViewModel model = SettingsBinding.this.viewModel;
                if (model != null) {
                    model.setBoxFive(checked);
                }
            }
        };
        this.boxSixListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean checked = SettingsBinding.this.checkSix.isChecked();
                SettingsViewModel model = SettingsBinding.this.viewModel;
                if (model != null) {
                    model.setBoxSix(checked);
                }
            }
        };
        this.boxSevenListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean checked = SettingsBinding.this.checkSeven.isChecked();
                SettingsViewModel model = SettingsBinding.this.viewModel;
                if (model != null) {
                    model.setBoxSeven(checked);
                }
            }
        };
        // Reads valueSeven, which on a rebind displays the view model's titleTen, and stores the
        // text through setTextThree.
        this.textThreeListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(SettingsBinding.this.valueSeven);
                SettingsViewModel model = SettingsBinding.this.viewModel;
                if (model != null) {
                    model.setTextThree(text);
                }
            }
        };
        this.boxEightListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean checked = SettingsBinding.this.checkEight.isChecked();
                SettingsViewModel model = SettingsBinding.this.viewModel;
                if (model != null) {
                    model.setBoxEight(checked);
                }
            }
        };
        this.boxNineListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean checked = SettingsBinding.this.checkNine.isChecked();
                SettingsViewModel model = SettingsBinding.this.viewModel;
                if (model != null) {
                    model.setBoxNine(checked);
                }
            }
        };
        // Reads valueNine, which on a rebind displays valueEleven, and stores the text through
        // setTextFour. valueNine also carries a click listener, so a tap and a text edit can both
        // reach the view model.
        this.textFourListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text4 = TextViewBindingAdapter.getTextString(SettingsBinding.this.valueNine);
                SettingsViewModel model = SettingsBinding.this.viewModel;
                if (model != null) {
                    model.setTextFour(text4);
                }
            }
        };
        this.boxTenListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean checked = SettingsBinding.this.checkTen.isChecked();
                SettingsViewModel model = SettingsBinding.this.viewModel;
                if (model != null) {
                    model.setBoxTen(checked);
                }
            }
        };
        this.boxElevenListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean checked = SettingsBinding.this.checkEleven.isChecked();
                SettingsViewModel model = SettingsBinding.this.viewModel;
                if (model != null) {
                    model.setBoxEleven(checked);
                }
            }
        };
        // Setting every bit here keeps the binding marked as pending during construction.
        // invalidateAll at the end of the constructor then replaces the mask with the single
        // full-rebind bit.
        this.dirtyFlags = -1L;
        // Clearing the tags removes the binding_N markers that mapBindings used to locate each
        // view. Those markers are therefore not left on the live view tree.
        this.titleOne.setTag(null);
        this.checkOne.setTag(null);
        this.valueOne.setTag(null);
        this.inputText.setTag(null);
        this.titleTwo.setTag(null);
        this.checkTwo.setTag(null);
        this.valueTwo.setTag(null);
        this.titleThree.setTag(null);
        this.checkThree.setTag(null);
        this.valueThree.setTag(null);
        this.headerAction.setTag(null);
        // Superclass fields such as titleOne are already assigned by super(). Fields declared in
        // this class must be assigned here, before their tags are cleared, or setTag would run on
        // a null reference.
        this.firstRow = (LinearLayout) bindings[0];
        this.firstRow.setTag(null);
        this.secondRow = (RelativeLayout) bindings[1];
        this.secondRow.setTag(null);
        this.thirdRow = (LinearLayout) bindings[11];
        this.thirdRow.setTag(null);
        this.thirdRowLabel = (TextView) bindings[12];
        this.thirdRowLabel.setTag(null);
        this.thirdRowIcon = (ImageView) bindings[15];
        this.thirdRowIcon.setTag(null);
        this.fourthRow = (LinearLayout) bindings[16];
        this.fourthRow.setTag(null);
        this.fifthRow = (LinearLayout) bindings[18];
        this.fifthRow.setTag(null);
        this.fifthRowLabel = (TextView) bindings[19];
        this.fifthRowLabel.setTag(null);
        this.sixthRow = (LinearLayout) bindings[22];
        this.sixthRow.setTag(null);
        this.seventhRow = (LinearLayout) bindings[24];
        this.seventhRow.setTag(null);
        this.seventhRowLabel = (TextView) bindings[25];
        this.seventhRowLabel.setTag(null);
        this.eighthRow = (LinearLayout) bindings[28];
        this.eighthRow.setTag(null);
        this.eighthRowFrame = (FrameLayout) bindings[3];
        this.eighthRowFrame.setTag(null);
        this.ninthRow = (LinearLayout) bindings[30];
        this.ninthRow.setTag(null);
        this.ninthRowLabel = (TextView) bindings[31];
        this.ninthRowLabel.setTag(null);
        this.tenthRow = (LinearLayout) bindings[34];
        this.tenthRow.setTag(null);
        this.eleventhRow = (LinearLayout) bindings[36];
        this.eleventhRow.setTag(null);
        this.eleventhRowLabel = (TextView) bindings[37];
        this.eleventhRowLabel.setTag(null);
        this.twelfthRow = (LinearLayout) bindings[40];
        this.twelfthRow.setTag(null);
        this.thirteenthRow = (LinearLayout) bindings[42];
        this.thirteenthRow.setTag(null);
        this.thirteenthRowLabel = (TextView) bindings[43];
        this.thirteenthRowLabel.setTag(null);
        this.fourteenthRow = (LinearLayout) bindings[46];
        this.fourteenthRow.setTag(null);
        this.fifteenthRow = (LinearLayout) bindings[48];
        this.fifteenthRow.setTag(null);
        this.fifteenthRowLabel = (TextView) bindings[49];
        this.fifteenthRowLabel.setTag(null);
        this.fifteenthRowIcon = (ImageView) bindings[52];
        this.fifteenthRowIcon.setTag(null);
        this.sixteenthRow = (LinearLayout) bindings[53];
        this.sixteenthRow.setTag(null);
        this.seventeenthRow = (LinearLayout) bindings[55];
        this.seventeenthRow.setTag(null);
        this.seventeenthRowLabel = (TextView) bindings[56];
        this.seventeenthRowLabel.setTag(null);
        this.seventeenthRowIcon = (ImageView) bindings[59];
        this.seventeenthRowIcon.setTag(null);
        this.eighteenthRow = (LinearLayout) bindings[60];
        this.eighteenthRow.setTag(null);
        this.nineteenthRow = (LinearLayout) bindings[62];
        this.nineteenthRow.setTag(null);
        this.nineteenthRowLabel = (TextView) bindings[63];
        this.nineteenthRowLabel.setTag(null);
        this.twentiethRow = (LinearLayout) bindings[66];
        this.twentiethRow.setTag(null);
        this.twentyFirstRow = (LinearLayout) bindings[68];
        this.twentyFirstRow.setTag(null);
        this.twentyFirstRowLabel = (TextView) bindings[69];
        this.twentyFirstRowLabel.setTag(null);
        this.footerLabel = (TextView) bindings[7];
        this.footerLabel.setTag(null);
        this.footerIcon = (ImageView) bindings[72];
        this.footerIcon.setTag(null);
        this.footerRow = (LinearLayout) bindings[73];
        this.footerRow.setTag(null);
        this.footerRowTwo = (LinearLayout) bindings[75];
        this.footerRowTwo.setTag(null);
        this.footerLabelTwo = (TextView) bindings[76];
        this.footerLabelTwo.setTag(null);
        this.footerIconTwo = (ImageView) bindings[79];
        this.footerIconTwo.setTag(null);
        this.footerRowThree = (LinearLayout) bindings[9];
        this.footerRowThree.setTag(null);
        this.headerTitle.setTag(null);
        this.titleFour.setTag(null);
        this.checkFour.setTag(null);
        this.valueFour.setTag(null);
        this.titleFive.setTag(null);
        this.checkFive.setTag(null);
        this.valueFive.setTag(null);
        this.titleSix.setTag(null);
        this.checkSix.setTag(null);
        this.valueSix.setTag(null);
        this.titleSeven.setTag(null);
        this.checkSeven.setTag(null);
        this.valueSeven.setTag(null);
        this.headerSubtitle.setTag(null);
        this.titleEight.setTag(null);
        this.checkEight.setTag(null);
        this.valueEight.setTag(null);
        this.titleNine.setTag(null);
        this.checkNine.setTag(null);
        this.valueNine.setTag(null);
        this.header.setTag(null);
        this.titleTen.setTag(null);
        this.checkTen.setTag(null);
        this.valueTen.setTag(null);
        this.titleEleven.setTag(null);
        this.checkEleven.setTag(null);
        this.valueEleven.setTag(null);
        // Links this binding to the root view, so that a later lookup of the binding from that
        // view can find this instance.
        this.setRootTag(view);
        // Marks everything dirty and asks for the first executeBindings. That pass is the only
        // place where the two-way listeners get attached and where every view receives its first
        // value.
        this.invalidateAll();
    }

    /**
     * Called by the framework when one of the seven registered observables reports a change. A
     * true return tells the superclass to request a rebind, and false means the change is ignored.
     */
    @Override  // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids are fixed by the registration calls. Id 2 is the view model, registered in
        // setViewModel. Ids 0, 1 and 3 to 6 are the colour LiveData, registered in executeBindings
        // with the same numbers. The casts depend on that pairing.
        switch(localFieldId) {
            case 0: {
                return this.onLiveDataOneChanged(((MutableLiveData)object), fieldId);
            }
            case 1: {
                return this.onLiveDataTwoChanged(((MutableLiveData)object), fieldId);
            }
            case 2: {
                return this.onViewModelFieldChanged(((SettingsViewModel)object), fieldId);
            }
            case 3: {
                return this.onLiveDataThreeChanged(((MutableLiveData)object), fieldId);
            }
            case 4: {
                return this.onLiveDataFourChanged(((MutableLiveData)object), fieldId);
            }
            case 5: {
                return this.onLiveDataFiveChanged(((MutableLiveData)object), fieldId);
            }
            case 6: {
                return this.onLiveDataSixChanged(((MutableLiveData)object), fieldId);
            }
            // Unknown ids are ignored without setting any dirty bit.
            default: {
                return false;
            }
        }
    }

    /**
     * Replacing the view model re-registers local field 2, so notifications from the old model no
     * longer reach onFieldChange. Then bit 4 is set, which makes the next executeBindings re-read
     * every view-model-backed value and re-wire every click handler.
     */
    @Override
    public void setViewModel(@Nullable SettingsViewModel viewModel) {
        // Passing null unregisters any earlier model. The later pass then sees viewModel as null,
        // so checkboxes are unchecked, texts are cleared and click listeners are removed.
        this.updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 4 is part of every view model gate in executeBindings, so this one bit stands
            // for "all view model properties" without setting bits 8 to 35.
            this.dirtyFlags |= 4L;
        }
        // Tells any observer of this binding itself that the viewModel variable changed, for
        // example a parent binding that reads it.
        this.notifyPropertyChanged(BR.viewModel);
        // The views are updated on the next scheduled executeBindings, not during this call, so
        // several setter calls in a row lead to a single pass.
        super.requestRebind();
    }

    /**
     * AppSettings itself is not registered as an observable. Only the six colour LiveData it
     * returns are observed, and they are registered inside executeBindings after bit 0x80 makes
     * that pass fetch them again.
     */
    @Override
    public void setAppSettings(@Nullable AppSettings appSettings) {
        this.appSettings = appSettings;
        synchronized(this) {
            // Bit 0x80 is shared by all six colour gates. For example, the colour-one gate
            // 0x1000000081 and the colour-five gate 0x10000000a0 both contain 0x80, so a new
            // AppSettings refreshes every colour and swaps every LiveData registration.
            this.dirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(BR.appSettings);
        super.requestRebind();
    }

    /**
     * Maps one property id of the view model to its own dirty bit. Only the views that depend on
     * that property are touched on the next pass. Returning true triggers the rebind, and false
     * leaves the view tree alone.
     */
    public final boolean onViewModelFieldChanged(SettingsViewModel viewModel, int fieldId) {
        // A notification for BR.all means "everything changed". It sets bit 4, the same bit that
        // setViewModel sets, so every view model read and every listener wiring repeats.
        if(fieldId == BR.all) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        // Example: a BR.valueOne notice sets 0x100. In executeBindings only the gate 0x1000000104
        // matches, so getValueOne is read and written into inputText, and nothing else is re-read.
        if(fieldId == BR.valueOne) {
            synchronized(this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        // BR.boxNine sets 0x200, which drives checkNine through the gate 0x1000000204.
        if(fieldId == BR.boxNine) {
            synchronized(this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        // The valueTen property feeds titleNine's text through the gate 0x1000000404.
        if(fieldId == BR.valueTen) {
            synchronized(this) {
                this.dirtyFlags |= 0x400L;
            }
            return true;
        }
        if(fieldId == BR.valueEleven) {
            synchronized(this) {
                this.dirtyFlags |= 0x800L;
            }
            return true;
        }
        if(fieldId == BR.boxTen) {
            synchronized(this) {
                this.dirtyFlags |= 0x1000L;
            }
            return true;
        }
        // BR.valueThirteen sets bit 13 (0x2000), which drives valueTen's text.
        if(fieldId == BR.valueThirteen) {
            synchronized(this) {
                this.dirtyFlags |= 0x2000L;
            }
            return true;
        }
        if(fieldId == BR.boxFour) {
            synchronized(this) {
                this.dirtyFlags |= 0x4000L;
            }
            return true;
        }
        if(fieldId == BR.valueSix) {
            synchronized(this) {
                this.dirtyFlags |= 0x8000L;
            }
            return true;
        }
        if(fieldId == BR.boxTwo) {
            synchronized(this) {
                this.dirtyFlags |= 0x10000L;
            }
            return true;
        }
        if(fieldId == BR.valueThree) {
            synchronized(this) {
                this.dirtyFlags |= 0x20000L;
            }
            return true;
        }
        if(fieldId == BR.boxSeven) {
            synchronized(this) {
                this.dirtyFlags |= 0x40000L;
            }
            return true;
        }
        if(fieldId == BR.titleTen) {
            synchronized(this) {
                this.dirtyFlags |= 0x80000L;
            }
            return true;
        }
        // BR.boxOne sets 0x100000, the bit that the checkOne gate 0x1000100004 tests. If setBoxOne
        // in the view model raises this notice, a user toggle comes back as a setChecked call with
        // the same value.
        if(fieldId == BR.boxOne) {
            synchronized(this) {
                this.dirtyFlags |= 0x100000L;
            }
            return true;
        }
        // The titleTwo property is shown in valueOne, under the gate 0x1000200004.
        if(fieldId == BR.titleTwo) {
            synchronized(this) {
                this.dirtyFlags |= 0x200000L;
            }
            return true;
        }
        if(fieldId == BR.boxThree) {
            synchronized(this) {
                this.dirtyFlags |= 0x400000L;
            }
            return true;
        }
        if(fieldId == BR.titleThree) {
            synchronized(this) {
                this.dirtyFlags |= 0x800000L;
            }
            return true;
        }
        if(fieldId == BR.titleFour) {
            synchronized(this) {
                this.dirtyFlags |= 0x1000000L;
            }
            return true;
        }
        if(fieldId == BR.boxEight) {
            synchronized(this) {
                this.dirtyFlags |= 0x2000000L;
            }
            return true;
        }
        if(fieldId == BR.titleEleven) {
            synchronized(this) {
                this.dirtyFlags |= 0x4000000L;
            }
            return true;
        }
        if(fieldId == BR.valueNine) {
            synchronized(this) {
                this.dirtyFlags |= 0x8000000L;
            }
            return true;
        }
        if(fieldId == BR.boxEleven) {
            synchronized(this) {
                this.dirtyFlags |= 0x10000000L;
            }
            return true;
        }
        if(fieldId == BR.valueFifteen) {
            synchronized(this) {
                this.dirtyFlags |= 0x20000000L;
            }
            return true;
        }
        if(fieldId == BR.boxFive) {
            synchronized(this) {
                this.dirtyFlags |= 0x40000000L;
            }
            return true;
        }
        // From here on the bits pass 0x80000000 and need long literals. An int literal of the same
        // digits would be negative and would set the wrong bits when widened.
        if(fieldId == BR.titleSix) {
            synchronized(this) {
                this.dirtyFlags |= 0x80000000L;
            }
            return true;
        }
        if(fieldId == BR.titleSeven) {
            synchronized(this) {
                this.dirtyFlags |= 0x100000000L;
            }
            return true;
        }
        if(fieldId == BR.boxSix) {
            synchronized(this) {
                this.dirtyFlags |= 0x200000000L;
            }
            return true;
        }
        if(fieldId == BR.titleEight) {
            synchronized(this) {
                this.dirtyFlags |= 0x400000000L;
            }
            return true;
        }
        // BR.valueSeven uses bit 35 (0x800000000), the highest property bit. Bit 36 is kept for
        // the full rebind, so a new property would have to use a higher bit and would need every
        // gate mask updated to match.
        if(fieldId == BR.valueSeven) {
            synchronized(this) {
                this.dirtyFlags |= 0x800000000L;
            }
            return true;
        }

        // Properties with no bit in this list, including any the view model may add, do not
        // trigger a rebind.
        return false;
    }

    /**
     * LiveData changes reach this binding with fieldId BR.all, so any other field id is ignored.
     * Bit 0x1 makes the next pass re-read colour one and recolour the value texts.
     */
    public final boolean onLiveDataOneChanged(MutableLiveData<Integer> search, int fieldId) {
        if(fieldId == BR.all) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }

        return false;
    }

    /**
     * Colour four drives the backgrounds of secondRow and header through bit 0x10.
     */
    public final boolean onLiveDataFourChanged(MutableLiveData<Integer> search, int fieldId) {
        if(fieldId == BR.all) {
            synchronized(this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }

        return false;
    }

    /**
     * Bit 0x2 refreshes colour two, which sets the text colour of the eleven title views.
     */
    public final boolean onLiveDataTwoChanged(MutableLiveData<Integer> search, int fieldId) {
        if(fieldId == BR.all) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }

        return false;
    }

    /**
     * Bit 0x8 refreshes colour three, whose only target is headerSubtitle's text colour.
     */
    public final boolean onLiveDataThreeChanged(MutableLiveData<Integer> search, int fieldId) {
        if(fieldId == BR.all) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }

        return false;
    }

    /**
     * Any set bit counts as pending. Because executeBindings clears the mask in one step, this
     * returns false right after a pass until a new change arrives.
     */
    @Override  // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L ? true : false;
        }
    }

    /**
     * Bit 0x40 refreshes colour six, used for the text colour of the row labels, both footer
     * labels and headerTitle.
     */
    public final boolean onLiveDataSixChanged(MutableLiveData<Integer> search, int fieldId) {
        if(fieldId == BR.all) {
            synchronized(this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }

        return false;
    }

    /**
     * The mask is replaced rather than ORed, because bit 36 alone already passes every gate. It is
     * the only bit that re-attaches the two-way listeners.
     */
    @Override  // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1000000000L;
        }
        this.requestRebind();
    }

    /**
     * Bit 0x20 refreshes colour five, which fills the backgrounds of the even rows, footerRow and
     * footerRowThree.
     */
    public final boolean onLiveDataFiveChanged(MutableLiveData<Integer> search, int fieldId) {
        if(fieldId == BR.all) {
            synchronized(this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }

        return false;
    }

    /**
     * Generic setter used when variables are set by BR id. It returns true only for the two ids
     * this layout declares. A value of the wrong type for either id fails on the cast with a
     * ClassCastException.
     */
    @Override  // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if(BR.viewModel == variableId) {
            this.setViewModel(((SettingsViewModel)variable));
            return true;
        }

        // Any other id is reported as unhandled, so the caller can tell that this layout has no
        // such variable.
        if(BR.appSettings != variableId) {
            return false;
        }

        this.setAppSettings(((AppSettings)variable));
        return true;
    }

    /**
     * The single place where views are written. It snapshots the mask, reads only the values whose
     * bits are set, and then writes only the views whose gate matches. A read and its write always
     * use the same mask, so a local left at its default is never applied.
     */
    @Override  // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // Copy-and-clear happens under the lock, so a change that arrives during the pass sets a
        // fresh bit and produces another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Both variables are read once into locals, so a setter call during this pass does not mix
        // two models within one update.
        SettingsViewModel viewModel = this.viewModel;
        AppSettings appSettings = this.appSettings;

        // These stay null unless a non-null view model is bound in this pass. In that case the
        // listener step below clears the views' click listeners.
        OneClickHandler oneClickHandler = null;
        TwoClickHandler twoClickHandler = null;
        ThreeClickHandler threeClickHandler = null;
        FourClickHandler fourClickHandler = null;
        FiveClickHandler fiveClickHandler = null;
        SixClickHandler sixClickHandler = null;
        SevenClickHandler sevenClickHandler = null;
        EightClickHandler eightClickHandler = null;
        NineClickHandler nineClickHandler = null;
        TenClickHandler tenClickHandler = null;
        ElevenClickHandler elevenClickHandler = null;
        TwelveClickHandler twelveClickHandler = null;
        ThirteenClickHandler thirteenClickHandler = null;
        FourteenClickHandler fourteenClickHandler = null;
        FifteenClickHandler fifteenClickHandler = null;
        SixteenClickHandler sixteenClickHandler = null;
        SeventeenClickHandler seventeenClickHandler = null;

        // The defaults of false and null are what the views receive when their gate matches but
        // viewModel is null. A null view model therefore unchecks the boxes and empties the texts.
        boolean boxElevenViewModel = false;
        boolean boxThreeViewModel = false;
        String titleEightViewModel = null;
        boolean boxTenViewModel = false;
        String valueThirteenViewModel = null;
        String valueSevenViewModel = null;
        String valueNineViewModel = null;
        String valueSixViewModel = null;
        String valueOneViewModel = null;
        boolean boxNineViewModel = false;
        boolean boxFiveViewModel = false;
        boolean boxFourViewModel = false;
        String titleTenViewModel = null;
        boolean boxOneViewModel = false;
        String valueElevenViewModel = null;
        boolean boxSixViewModel = false;
        String titleFourViewModel = null;
        String valueFifteenViewModel = null;
        String titleSevenViewModel = null;
        String valueThreeViewModel = null;
        String titleThreeViewModel = null;
        String valueTenViewModel = null;
        boolean boxEightViewModel = false;
        boolean boxSevenViewModel = false;
        boolean boxTwoViewModel = false;
        String titleTwoViewModel = null;
        String titleElevenViewModel = null;
        String titleSixViewModel = null;

        // This mask is bit 2 together with bits 8 to 36, which is every view model bit. A change
        // that is only about colours skips all the view model reads.
        if((0x1fffffff04L & dirtyFlags) != 0L) {
            // Handlers are rebound only when the model itself changed or on a full rebind. A
            // single property notice such as 0x100 leaves the listeners as they are.
            if((dirtyFlags & 0x1000000004L) != 0L && viewModel != null) {
                // The handler is created lazily and kept in a field, so later passes reuse the
                // same instance and only refresh the model it points to.
                if(this.oneHandler == null) {
                    this.oneHandler = new OneClickHandler();
                }

                // bind returns null only for a null model. That cannot happen here because of the
                // gate, so every handler local is non-null inside this block.
                oneClickHandler = this.oneHandler.bind(viewModel);
                if(this.twoHandler == null) {
                    this.twoHandler = new TwoClickHandler();
                }

                twoClickHandler = this.twoHandler.bind(viewModel);
                if(this.threeHandler == null) {
                    this.threeHandler = new ThreeClickHandler();
                }

                threeClickHandler = this.threeHandler.bind(viewModel);
                if(this.fourHandler == null) {
                    this.fourHandler = new FourClickHandler();
                }

                fourClickHandler = this.fourHandler.bind(viewModel);
                if(this.fiveHandler == null) {
                    this.fiveHandler = new FiveClickHandler();
                }

                fiveClickHandler = this.fiveHandler.bind(viewModel);
                if(this.sixHandler == null) {
                    this.sixHandler = new SixClickHandler();
                }

                sixClickHandler = this.sixHandler.bind(viewModel);
                if(this.sevenHandler == null) {
                    this.sevenHandler = new SevenClickHandler();
                }

                sevenClickHandler = this.sevenHandler.bind(viewModel);
                if(this.eightHandler == null) {
                    this.eightHandler = new EightClickHandler();
                }

                eightClickHandler = this.eightHandler.bind(viewModel);
                if(this.nineHandler == null) {
                    this.nineHandler = new NineClickHandler();
                }

                nineClickHandler = this.nineHandler.bind(viewModel);
                if(this.tenHandler == null) {
                    this.tenHandler = new TenClickHandler();
                }

                tenClickHandler = this.tenHandler.bind(viewModel);
                if(this.elevenHandler == null) {
                    this.elevenHandler = new ElevenClickHandler();
                }

                elevenClickHandler = this.elevenHandler.bind(viewModel);
                if(this.twelveHandler == null) {
                    this.twelveHandler = new TwelveClickHandler();
                }

                twelveClickHandler = this.twelveHandler.bind(viewModel);
                if(this.thirteenHandler == null) {
                    this.thirteenHandler = new ThirteenClickHandler();
                }

                thirteenClickHandler = this.thirteenHandler.bind(viewModel);
                if(this.fourteenHandler == null) {
                    this.fourteenHandler = new FourteenClickHandler();
                }

                fourteenClickHandler = this.fourteenHandler.bind(viewModel);
                if(this.fifteenHandler == null) {
                    this.fifteenHandler = new FifteenClickHandler();
                }

                fifteenClickHandler = this.fifteenHandler.bind(viewModel);
                if(this.sixteenHandler == null) {
                    this.sixteenHandler = new SixteenClickHandler();
                }

                sixteenClickHandler = this.sixteenHandler.bind(viewModel);
                if(this.seventeenHandler == null) {
                    this.seventeenHandler = new SeventeenClickHandler();
                }

                seventeenClickHandler = this.seventeenHandler.bind(viewModel);
            }

            // Each read from here on is gated by its own property bit, bit 2 and bit 36. Example:
            // a pass with mask 0x10000000 reads only isBoxEleven and skips the other 27 getters.
            if((dirtyFlags & 0x1010000004L) != 0L && viewModel != null) {
                boxElevenViewModel = viewModel.isBoxEleven();
            }

            if((dirtyFlags & 0x1000400004L) != 0L && viewModel != null) {
                boxThreeViewModel = viewModel.isBoxThree();
            }

            if((dirtyFlags & 0x1400000004L) != 0L && viewModel != null) {
                titleEightViewModel = viewModel.getTitleEight();
            }

            if((dirtyFlags & 0x1000001004L) != 0L && viewModel != null) {
                boxTenViewModel = viewModel.isBoxTen();
            }

            if((dirtyFlags & 0x1000002004L) != 0L && viewModel != null) {
                valueThirteenViewModel = viewModel.getValueThirteen();
            }

            if((dirtyFlags & 0x1800000004L) != 0L && viewModel != null) {
                valueSevenViewModel = viewModel.getValueSeven();
            }

            if((dirtyFlags & 0x1008000004L) != 0L && viewModel != null) {
                valueNineViewModel = viewModel.getValueNine();
            }

            if((dirtyFlags & 0x1000008004L) != 0L && viewModel != null) {
                valueSixViewModel = viewModel.getValueSix();
            }

            // With mask 0x100, only this read and its write to inputText run. With mask 0x4, all
            // 28 property reads run.
            if((dirtyFlags & 0x1000000104L) != 0L && viewModel != null) {
                valueOneViewModel = viewModel.getValueOne();
            }

            if((dirtyFlags & 0x1000000204L) != 0L && viewModel != null) {
                boxNineViewModel = viewModel.isBoxNine();
            }

            if((dirtyFlags & 0x1040000004L) != 0L && viewModel != null) {
                boxFiveViewModel = viewModel.isBoxFive();
            }

            if((dirtyFlags & 0x1000004004L) != 0L && viewModel != null) {
                boxFourViewModel = viewModel.isBoxFour();
            }

            if((dirtyFlags & 0x1000080004L) != 0L && viewModel != null) {
                titleTenViewModel = viewModel.getTitleTen();
            }

            if((dirtyFlags & 0x1000100004L) != 0L && viewModel != null) {
                boxOneViewModel = viewModel.isBoxOne();
            }

            if((dirtyFlags & 0x1000000804L) != 0L && viewModel != null) {
                valueElevenViewModel = viewModel.getValueEleven();
            }

            if((dirtyFlags & 0x1200000004L) != 0L && viewModel != null) {
                boxSixViewModel = viewModel.isBoxSix();
            }

            if((dirtyFlags & 0x1001000004L) != 0L && viewModel != null) {
                titleFourViewModel = viewModel.getTitleFour();
            }

            if((dirtyFlags & 0x1020000004L) != 0L && viewModel != null) {
                valueFifteenViewModel = viewModel.getValueFifteen();
            }

            if((dirtyFlags & 0x1100000004L) != 0L && viewModel != null) {
                titleSevenViewModel = viewModel.getTitleSeven();
            }

            if((dirtyFlags & 0x1000020004L) != 0L && viewModel != null) {
                valueThreeViewModel = viewModel.getValueThree();
            }

            if((dirtyFlags & 0x1000800004L) != 0L && viewModel != null) {
                titleThreeViewModel = viewModel.getTitleThree();
            }

            if((dirtyFlags & 0x1000000404L) != 0L && viewModel != null) {
                valueTenViewModel = viewModel.getValueTen();
            }

            if((dirtyFlags & 0x1002000004L) != 0L && viewModel != null) {
                boxEightViewModel = viewModel.isBoxEight();
            }

            if((dirtyFlags & 0x1000040004L) != 0L && viewModel != null) {
                boxSevenViewModel = viewModel.isBoxSeven();
            }

            if((dirtyFlags & 0x1000010004L) != 0L && viewModel != null) {
                boxTwoViewModel = viewModel.isBoxTwo();
            }

            if((dirtyFlags & 0x1000200004L) != 0L && viewModel != null) {
                titleTwoViewModel = viewModel.getTitleTwo();
            }

            if((dirtyFlags & 0x1004000004L) != 0L && viewModel != null) {
                titleElevenViewModel = viewModel.getTitleEleven();
            }

            if((dirtyFlags & 0x1080000004L) != 0L && viewModel != null) {
                titleSixViewModel = viewModel.getTitleSix();
            }
        }

        // A colour local keeps 0 whenever its LiveData is missing or holds null. Zero becomes a
        // fully transparent colour when written as a text colour or background.
        int oneColorValue = 0;
        int twoColorValue = 0;
        int threeColorValue = 0;
        int fourColorValue = 0;
        int fiveColorValue = 0;
        int sixColorValue = 0;
        // The outer gate covers bits 0, 1, 3 to 7 and 36, which are all the colour sources plus
        // the full-rebind bit. Bit 2 is left out, so a change of view model never touches the
        // colours.
        if((dirtyFlags & 0x10000000fbL) != 0L) {
            // Colour one is refreshed for its own LiveData change (bit 0), for a new AppSettings
            // (bit 7) or for a full rebind.
            if((dirtyFlags & 0x1000000081L) != 0L) {
                LiveData colorOne = null;
                if(appSettings != null) {
                    colorOne = appSettings.getColorOne();
                }

                // The LiveData is re-registered under the same local id that onFieldChange
                // switches on. Passing null, when appSettings or its LiveData is null, drops the
                // earlier observer so a stale source stops triggering rebinds.
                this.updateLiveDataRegistration(0, colorOne);
                // safeUnbox turns a null value into 0, so an empty LiveData yields colour 0 and
                // not a NullPointerException.
                oneColorValue = ViewDataBinding.safeUnbox((colorOne != null ? (Integer) colorOne.getValue() : null));
            }

            if((dirtyFlags & 0x1000000082L) != 0L) {
                LiveData colorTwo = null;
                if(appSettings != null) {
                    colorTwo = appSettings.getColorTwo();
                }

                this.updateLiveDataRegistration(1, colorTwo);
                twoColorValue = ViewDataBinding.safeUnbox((colorTwo != null ? (Integer) colorTwo.getValue() : null));
            }

            if((dirtyFlags & 0x1000000088L) != 0L) {
                LiveData colorThree = null;
                if(appSettings != null) {
                    colorThree = appSettings.getColorThree();
                }

                this.updateLiveDataRegistration(3, colorThree);
                threeColorValue = ViewDataBinding.safeUnbox((colorThree != null ? (Integer) colorThree.getValue() : null));
            }

            if((dirtyFlags & 0x1000000090L) != 0L) {
                LiveData colorFour = null;
                if(appSettings != null) {
                    colorFour = appSettings.getColorFour();
                }

                this.updateLiveDataRegistration(4, colorFour);
                // Colours four and five check for null by hand instead of using safeUnbox, and the
                // outcome is the same: a null value leaves the local at 0.
                Integer colorFourBoxed = null;
                if(colorFour != null) {
                    colorFourBoxed = (Integer) colorFour.getValue();
                }

                if(colorFourBoxed != null) {
                    fourColorValue = colorFourBoxed;
                }
            }

            if((dirtyFlags & 0x10000000a0L) != 0L) {
                LiveData colorFive = null;
                if(appSettings != null) {
                    colorFive = appSettings.getColorFive();
                }

                this.updateLiveDataRegistration(5, colorFive);
                Integer colorFiveBoxed = null;
                if(colorFive != null) {
                    colorFiveBoxed = (Integer) colorFive.getValue();
                }

                if(colorFiveBoxed != null) {
                    fiveColorValue = colorFiveBoxed;
                }
            }

            if((dirtyFlags & 0x10000000c0L) != 0L) {
                LiveData colorSix = null;
                if(appSettings != null) {
                    colorSix = appSettings.getColorSix();
                }

                this.updateLiveDataRegistration(6, colorSix);
                sixColorValue = ViewDataBinding.safeUnbox((colorSix != null ? (Integer) colorSix.getValue() : null));
            }
        }

        // Colour two is applied to every titleX view in one group. One LiveData change recolours
        // all eleven titles together.
        if((dirtyFlags & 0x1000000082L) != 0L) {
            this.titleOne.setTextColor(twoColorValue);
            this.titleTwo.setTextColor(twoColorValue);
            this.titleThree.setTextColor(twoColorValue);
            this.titleFour.setTextColor(twoColorValue);
            this.titleFive.setTextColor(twoColorValue);
            this.titleSix.setTextColor(twoColorValue);
            this.titleSeven.setTextColor(twoColorValue);
            this.titleEight.setTextColor(twoColorValue);
            this.titleNine.setTextColor(twoColorValue);
            this.titleTen.setTextColor(twoColorValue);
            this.titleEleven.setTextColor(twoColorValue);
        }

        // Writing through the adapter compares with the current state first, so a value that
        // arrived from checkOne itself does not fire the inverse listener again.
        if((dirtyFlags & 0x1000100004L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkOne, boxOneViewModel);
        }

        // The two-way listeners are attached only on bit 36, that is once after construction and
        // again after each invalidateAll. They read the current viewModel field when they fire, so
        // a model swap needs no re-attach.
        if((dirtyFlags & 0x1000000000L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(this.checkOne, null, this.boxOneListener);
            TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, this.textOneListener);
            CompoundButtonBindingAdapter.setListeners(this.checkTwo, null, this.boxTwoListener);
            TextViewBindingAdapter.setTextWatcher(this.valueTwo, null, null, null, this.textTwoListener);
            CompoundButtonBindingAdapter.setListeners(this.checkThree, null, this.boxThreeListener);
            CompoundButtonBindingAdapter.setListeners(this.checkFour, null, this.boxFourListener);
            CompoundButtonBindingAdapter.setListeners(this.checkFive, null, this.boxFiveListener);
            CompoundButtonBindingAdapter.setListeners(this.checkSix, null, this.boxSixListener);
            CompoundButtonBindingAdapter.setListeners(this.checkSeven, null, this.boxSevenListener);
            TextViewBindingAdapter.setTextWatcher(this.valueSeven, null, null, null, this.textThreeListener);
            CompoundButtonBindingAdapter.setListeners(this.checkEight, null, this.boxEightListener);
            CompoundButtonBindingAdapter.setListeners(this.checkNine, null, this.boxNineListener);
            TextViewBindingAdapter.setTextWatcher(this.valueNine, null, null, null, this.textFourListener);
            CompoundButtonBindingAdapter.setListeners(this.checkTen, null, this.boxTenListener);
            CompoundButtonBindingAdapter.setListeners(this.checkEleven, null, this.boxElevenListener);
        }

        // Colour one recolours the twelve value text views, including the editable ones.
        if((dirtyFlags & 0x1000000081L) != 0L) {
            this.valueOne.setTextColor(oneColorValue);
            this.inputText.setTextColor(oneColorValue);
            this.valueTwo.setTextColor(oneColorValue);
            this.valueThree.setTextColor(oneColorValue);
            this.valueFour.setTextColor(oneColorValue);
            this.valueFive.setTextColor(oneColorValue);
            this.valueSix.setTextColor(oneColorValue);
            this.valueSeven.setTextColor(oneColorValue);
            this.valueEight.setTextColor(oneColorValue);
            this.valueNine.setTextColor(oneColorValue);
            this.valueTen.setTextColor(oneColorValue);
            this.valueEleven.setTextColor(oneColorValue);
        }

        // valueOne displays the view model's titleTwo property. The listener for inputText, the
        // next view, writes back into setTextOne.
        if((dirtyFlags & 0x1000200004L) != 0L) {
            TextViewBindingAdapter.setText(this.valueOne, titleTwoViewModel);
        }

        // The adapter's setText skips the write when the text is equal to the current one. This
        // keeps typing in inputText from being reset when the view model echoes the same text
        // back.
        if((dirtyFlags & 0x1000000104L) != 0L) {
            TextViewBindingAdapter.setText(this.inputText, valueOneViewModel);
        }

        if((dirtyFlags & 0x1000010004L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkTwo, boxTwoViewModel);
        }

        if((dirtyFlags & 0x1000020004L) != 0L) {
            TextViewBindingAdapter.setText(this.valueTwo, valueThreeViewModel);
        }

        if((dirtyFlags & 0x1000800004L) != 0L) {
            TextViewBindingAdapter.setText(this.titleThree, titleThreeViewModel);
        }

        // Every click listener is re-wired when bit 2 or bit 36 is set. Several handlers serve
        // more than one view: for example sixClickHandler is on thirdRow, thirdRowIcon and
        // valueNine, and oneClickHandler on valueThree, fifteenthRow and fifteenthRowIcon. With a
        // null model each local is null, and all these views lose their click listeners.
        if((dirtyFlags & 0x1000000004L) != 0L) {
            this.titleThree.setOnClickListener(tenClickHandler);
            this.valueThree.setOnClickListener(oneClickHandler);
            this.headerAction.setOnClickListener(sixteenClickHandler);
            this.thirdRow.setOnClickListener(sixClickHandler);
            this.thirdRowLabel.setOnClickListener(fourteenClickHandler);
            this.thirdRowIcon.setOnClickListener(sixClickHandler);
            this.fifthRow.setOnClickListener(eightClickHandler);
            this.seventhRow.setOnClickListener(fifteenClickHandler);
            this.eighthRowFrame.setOnClickListener(sixteenClickHandler);
            this.ninthRow.setOnClickListener(fiveClickHandler);
            this.eleventhRow.setOnClickListener(threeClickHandler);
            this.thirteenthRow.setOnClickListener(seventeenClickHandler);
            this.fifteenthRow.setOnClickListener(oneClickHandler);
            this.fifteenthRowLabel.setOnClickListener(tenClickHandler);
            this.fifteenthRowIcon.setOnClickListener(oneClickHandler);
            this.seventeenthRow.setOnClickListener(elevenClickHandler);
            this.seventeenthRowLabel.setOnClickListener(thirteenClickHandler);
            this.seventeenthRowIcon.setOnClickListener(elevenClickHandler);
            this.nineteenthRow.setOnClickListener(twelveClickHandler);
            this.twentyFirstRow.setOnClickListener(sevenClickHandler);
            this.twentyFirstRowLabel.setOnClickListener(twoClickHandler);
            this.footerIcon.setOnClickListener(sevenClickHandler);
            this.footerRowTwo.setOnClickListener(nineClickHandler);
            this.footerLabelTwo.setOnClickListener(fourClickHandler);
            this.footerIconTwo.setOnClickListener(nineClickHandler);
            this.titleFive.setOnClickListener(twoClickHandler);
            this.valueFive.setOnClickListener(sevenClickHandler);
            this.titleSix.setOnClickListener(fourClickHandler);
            this.valueSix.setOnClickListener(nineClickHandler);
            this.titleEight.setOnClickListener(thirteenClickHandler);
            this.valueEight.setOnClickListener(elevenClickHandler);
            this.titleNine.setOnClickListener(fourteenClickHandler);
            this.valueNine.setOnClickListener(sixClickHandler);
        }

        if((dirtyFlags & 0x1000400004L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkThree, boxThreeViewModel);
        }

        if((dirtyFlags & 0x1001000004L) != 0L) {
            TextViewBindingAdapter.setText(this.valueThree, titleFourViewModel);
        }

        // Colour five becomes a ColorDrawable background for each of the twelve row containers
        // listed. Each call converts the colour again, so the views get separate drawables.
        if((dirtyFlags & 0x10000000a0L) != 0L) {
            ViewBindingAdapter.setBackground(this.firstRow, Converters.convertColorToDrawable(fiveColorValue));
            ViewBindingAdapter.setBackground(this.fourthRow, Converters.convertColorToDrawable(fiveColorValue));
            ViewBindingAdapter.setBackground(this.sixthRow, Converters.convertColorToDrawable(fiveColorValue));
            ViewBindingAdapter.setBackground(this.eighthRow, Converters.convertColorToDrawable(fiveColorValue));
            ViewBindingAdapter.setBackground(this.tenthRow, Converters.convertColorToDrawable(fiveColorValue));
            ViewBindingAdapter.setBackground(this.twelfthRow, Converters.convertColorToDrawable(fiveColorValue));
            ViewBindingAdapter.setBackground(this.fourteenthRow, Converters.convertColorToDrawable(fiveColorValue));
            ViewBindingAdapter.setBackground(this.sixteenthRow, Converters.convertColorToDrawable(fiveColorValue));
            ViewBindingAdapter.setBackground(this.eighteenthRow, Converters.convertColorToDrawable(fiveColorValue));
            ViewBindingAdapter.setBackground(this.twentiethRow, Converters.convertColorToDrawable(fiveColorValue));
            ViewBindingAdapter.setBackground(this.footerRow, Converters.convertColorToDrawable(fiveColorValue));
            ViewBindingAdapter.setBackground(this.footerRowThree, Converters.convertColorToDrawable(fiveColorValue));
        }

        // secondRow and header share colour four.
        if((dirtyFlags & 0x1000000090L) != 0L) {
            ViewBindingAdapter.setBackground(this.secondRow, Converters.convertColorToDrawable(fourColorValue));
            ViewBindingAdapter.setBackground(this.header, Converters.convertColorToDrawable(fourColorValue));
        }

        // Colour six is the label colour. It covers the row labels, footerLabel, footerLabelTwo
        // and headerTitle, but not the titleX views, which follow colour two.
        if((dirtyFlags & 0x10000000c0L) != 0L) {
            this.thirdRowLabel.setTextColor(sixColorValue);
            this.fifthRowLabel.setTextColor(sixColorValue);
            this.seventhRowLabel.setTextColor(sixColorValue);
            this.ninthRowLabel.setTextColor(sixColorValue);
            this.eleventhRowLabel.setTextColor(sixColorValue);
            this.thirteenthRowLabel.setTextColor(sixColorValue);
            this.fifteenthRowLabel.setTextColor(sixColorValue);
            this.seventeenthRowLabel.setTextColor(sixColorValue);
            this.nineteenthRowLabel.setTextColor(sixColorValue);
            this.twentyFirstRowLabel.setTextColor(sixColorValue);
            this.footerLabel.setTextColor(sixColorValue);
            this.footerLabelTwo.setTextColor(sixColorValue);
            this.headerTitle.setTextColor(sixColorValue);
        }

        if((dirtyFlags & 0x1000004004L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkFour, boxFourViewModel);
        }

        if((dirtyFlags & 0x1000008004L) != 0L) {
            TextViewBindingAdapter.setText(this.valueFour, valueSixViewModel);
        }

        if((dirtyFlags & 0x1080000004L) != 0L) {
            TextViewBindingAdapter.setText(this.titleFive, titleSixViewModel);
        }

        if((dirtyFlags & 0x1040000004L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkFive, boxFiveViewModel);
        }

        if((dirtyFlags & 0x1100000004L) != 0L) {
            TextViewBindingAdapter.setText(this.valueFive, titleSevenViewModel);
        }

        if((dirtyFlags & 0x1400000004L) != 0L) {
            TextViewBindingAdapter.setText(this.titleSix, titleEightViewModel);
        }

        if((dirtyFlags & 0x1200000004L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkSix, boxSixViewModel);
        }

        if((dirtyFlags & 0x1800000004L) != 0L) {
            TextViewBindingAdapter.setText(this.valueSix, valueSevenViewModel);
        }

        if((dirtyFlags & 0x1000040004L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkSeven, boxSevenViewModel);
        }

        if((dirtyFlags & 0x1000080004L) != 0L) {
            TextViewBindingAdapter.setText(this.valueSeven, titleTenViewModel);
        }

        // Colour three has a single target, so its bit only recolours headerSubtitle.
        if((dirtyFlags & 0x1000000088L) != 0L) {
            this.headerSubtitle.setTextColor(threeColorValue);
        }

        if((dirtyFlags & 0x1004000004L) != 0L) {
            TextViewBindingAdapter.setText(this.titleEight, titleElevenViewModel);
        }

        if((dirtyFlags & 0x1002000004L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkEight, boxEightViewModel);
        }

        if((dirtyFlags & 0x1008000004L) != 0L) {
            TextViewBindingAdapter.setText(this.valueEight, valueNineViewModel);
        }

        if((dirtyFlags & 0x1000000404L) != 0L) {
            TextViewBindingAdapter.setText(this.titleNine, valueTenViewModel);
        }

        if((dirtyFlags & 0x1000000204L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkNine, boxNineViewModel);
        }

        if((dirtyFlags & 0x1000000804L) != 0L) {
            TextViewBindingAdapter.setText(this.valueNine, valueElevenViewModel);
        }

        if((dirtyFlags & 0x1000001004L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkTen, boxTenViewModel);
        }

        if((dirtyFlags & 0x1000002004L) != 0L) {
            TextViewBindingAdapter.setText(this.valueTen, valueThirteenViewModel);
        }

        // The last two writes are for the eleventh checkbox and value view. After them the pass is
        // complete, and any bit set during the pass is still waiting in dirtyFlags for the next
        // one.
        if((dirtyFlags & 0x1010000004L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkEleven, boxElevenViewModel);
        }

        if((dirtyFlags & 0x1020000004L) != 0L) {
            TextViewBindingAdapter.setText(this.valueEleven, valueFifteenViewModel);
        }
    }

    /**
     * Forwards a click to the bound view model. The instance lives as long as the binding and is
     * shared by every view that executeBindings wires to it.
     */
    public static class OneClickHandler implements View.OnClickListener {
        public SettingsViewModel value;

        /**
         * Stores the model and returns this handler, or null when there is no model. The caller
         * can therefore pass the result straight to setOnClickListener and get no listener for a
         * null model.
         */
        public OneClickHandler bind(SettingsViewModel viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }

        /**
         * The value is non-null whenever this handler is attached, because bind returns null for a
         * null model and the view then gets no listener.
         */
        @Override
        public void onClick(View view) {
            this.value.onClickFirst(view);
        }
    }

    public static class TwoClickHandler implements View.OnClickListener {
        public SettingsViewModel value;

        public TwoClickHandler bind(SettingsViewModel viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onClickSecond(view);
        }
    }

    public static class ThreeClickHandler implements View.OnClickListener {
        public SettingsViewModel value;

        public ThreeClickHandler bind(SettingsViewModel viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onClickThird(view);
        }
    }

    public static class FourClickHandler implements View.OnClickListener {
        public SettingsViewModel value;

        public FourClickHandler bind(SettingsViewModel viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onClickFourth(view);
        }
    }

    public static class FiveClickHandler implements View.OnClickListener {
        public SettingsViewModel value;

        public FiveClickHandler bind(SettingsViewModel viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onClickFifth(view);
        }
    }

    public static class SixClickHandler implements View.OnClickListener {
        public SettingsViewModel value;

        public SixClickHandler bind(SettingsViewModel viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onClickSixth(view);
        }
    }

    public static class SevenClickHandler implements View.OnClickListener {
        public SettingsViewModel value;

        public SevenClickHandler bind(SettingsViewModel viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onClickSeventh(view);
        }
    }

    public static class EightClickHandler implements View.OnClickListener {
        public SettingsViewModel value;

        public EightClickHandler bind(SettingsViewModel viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onClickEighth(view);
        }
    }

    public static class NineClickHandler implements View.OnClickListener {
        public SettingsViewModel value;

        public NineClickHandler bind(SettingsViewModel viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onClickNinth(view);
        }
    }

    public static class TenClickHandler implements View.OnClickListener {
        public SettingsViewModel value;

        public TenClickHandler bind(SettingsViewModel viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onClickTenth(view);
        }
    }

    public static class ElevenClickHandler implements View.OnClickListener {
        public SettingsViewModel value;

        public ElevenClickHandler bind(SettingsViewModel viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }

        /**
         * This handler serves seventeenthRow, seventeenthRowIcon and valueEight, and routes their
         * clicks to onClickRestoreDefaults.
         */
        @Override
        public void onClick(View view) {
            this.value.onClickRestoreDefaults(view);
        }
    }

    public static class TwelveClickHandler implements View.OnClickListener {
        public SettingsViewModel value;

        public TwelveClickHandler bind(SettingsViewModel viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onClickTwelfth(view);
        }
    }

    public static class ThirteenClickHandler implements View.OnClickListener {
        public SettingsViewModel value;

        public ThirteenClickHandler bind(SettingsViewModel viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onClickThirteenth(view);
        }
    }

    public static class FourteenClickHandler implements View.OnClickListener {
        public SettingsViewModel value;

        public FourteenClickHandler bind(SettingsViewModel viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onClickFourteenth(view);
        }
    }

    public static class FifteenClickHandler implements View.OnClickListener {
        public SettingsViewModel value;

        public FifteenClickHandler bind(SettingsViewModel viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onClickFifteenth(view);
        }
    }

    public static class SixteenClickHandler implements View.OnClickListener {
        public SettingsViewModel value;

        public SixteenClickHandler bind(SettingsViewModel viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onClickSixteenth(view);
        }
    }

    /**
     * The last handler, wired only to thirteenthRow.
     */
    public static class SeventeenClickHandler implements View.OnClickListener {
        public SettingsViewModel value;

        public SeventeenClickHandler bind(SettingsViewModel viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onClickSeventeenth(view);
        }
    }
}
