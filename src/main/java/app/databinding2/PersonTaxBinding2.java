/*
 * Connects a tax-calculation layout to three bound objects: a PersonTaxModel, an AppSettings and a
 * RateModel. The PersonTaxModel's string, boolean and int properties fill the inputs and labels,
 * and user edits flow back into it. The AppSettings supplies eight LiveData colour values that
 * theme the rows and labels, and the RateModel supplies five click actions. Setters and change
 * callbacks do no view work: they set bits in the shared dirtyFlags word under a lock, and a
 * rebind is requested. executeBindings later takes and clears that word, reads only the flagged
 * values and pushes them into the views. Edits in the EditTexts and radio buttons travel back
 * through the InverseBindingListener fields, which are attached only in a pass carrying the
 * full-rebind bit that invalidateAll sets.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.garredor.mylife.R;
import com.garredor.mylife.models.personrate.PersonTaxModel;
import app.ui2.BindingAdapters;
import settings.AppSettings;
import binding.BR;
import rate.RateModel;

/**
 * Extends PersonTaxBinding, which receives the 26 widget references passed in the constructor and
 * holds the rateModel, taxModel and model variables this class reads and assigns. This class adds
 * the remaining row and label views, the dirty-flag bookkeeping, the inverse listeners and the
 * click-listener holders.
 */
public class PersonTaxBinding2 extends PersonTaxBinding {

    /**
     * No included sub-layouts, so mapBindings has no nested bindings to build for this root.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression, keyed by id and valued by their slot
     * in the bindings array that mapBindings fills.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Index 54 is the last of the 55 slots; the constructor casts that slot to RadioGroup, so
        // the two numbers must stay in step.
        sViewsWithIds.put(R.id.loan_mode_group, 54);
    }

    // views
    @NonNull
    public final LinearLayout rowLayoutA;
    @NonNull
    public final LinearLayout rowLayoutB;
    @NonNull
    public final TextView labelA;
    @NonNull
    public final LinearLayout rowLayoutC;
    @NonNull
    public final TextView labelB;
    @NonNull
    public final LinearLayout rowLayoutD;
    @NonNull
    public final TextView labelC;
    @NonNull
    public final TextView labelD;
    @NonNull
    public final LinearLayout rowLayoutE;
    @NonNull
    public final TextView labelE;
    @NonNull
    public final LinearLayout rowLayoutF;
    @NonNull
    public final TextView labelF;
    /**
     * Receives the drawable from taxModel.getPaymentItemsIcon(); when no taxModel is bound the
     * pass hands it null, which clears the image.
     */
    @NonNull
    public final ImageView paymentItemsIconView;
    @NonNull
    public final LinearLayout rowLayoutG;
    @NonNull
    public final LinearLayout rowLayoutH;
    @NonNull
    public final LinearLayout rowLayoutI;
    @NonNull
    public final LinearLayout rowLayoutJ;
    @NonNull
    public final LinearLayout rowLayoutK;
    @NonNull
    public final LinearLayout rowLayoutL;
    @NonNull
    public final LinearLayout rowLayoutM;
    @NonNull
    public final LinearLayout rowLayoutN;
    @NonNull
    public final LinearLayout rowLayoutO;
    @NonNull
    public final LinearLayout rowLayoutP;
    @NonNull
    public final LinearLayout rowLayoutQ;
    @NonNull
    public final LinearLayout rowLayoutR;
    @NonNull
    public final LinearLayout rowLayoutS;
    @NonNull
    public final TextView labelG;
    @NonNull
    public final LinearLayout rowLayoutT;
    @NonNull
    public final TextView labelH;
    // variables
    public PaymentItemsClickListener paymentItemsClickListener;
    /**
     * These holders start null and are created lazily in executeBindings the first time a non-null
     * rateModel is bound. Later passes reuse the same instances and only replace their presenter,
     * so the views keep one listener object per action.
     */
    public CityClickListener cityClickListener;
    public StartingPointClickListener startingPointClickListener;
    public SpecialDeductionClickListener specialDeductionClickListener;
    public CalculateClickListener calculateClickListener;
    // Inverse Binding Event Handlers
    public InverseBindingListener accumulationFundCompanyListener = new InverseBindingListener() {
        // Runs when incomeInput's text changes, once executeBindings has attached the watcher in a
        // full-rebind pass. It copies the text into taxModel's accumulationFundCompany. With no
        // taxModel bound the edit is dropped and lives only in the view.
        @Override
        public void onChange() {
            // Inverse of model.accumulationFundCompany
            //         is model.setAccumulationFundCompany((java.lang.String) value)
            String value;
            // The view is read at callback time rather than relying on TextWatcher arguments, so
            // the model receives the whole current text after each keystroke.
            value = TextViewBindingAdapter.getTextString(incomeInput);
            // Maybe set new value to the model
            PersonTaxModel model = taxModel;
            // taxModel was copied into a local, so the null check and the setter call use the same
            // reference even if setTaxModel swaps the field meanwhile.
            if (model != null) {
                // If the setter notifies BR.accumulationFundCompany, onChangeModel sets
                // 0x200000000 and the next pass writes this same text back to incomeInput. That
                // write is skipped when nothing changed, so there is no loop.
                model.setAccumulationFundCompany(value);
            }
        }
    };
    /**
     * Pairs deductionInput with accumulationFundPerson. The model-to-view direction runs under bit
     * 0x100000000, and this listener carries the view-to-model direction.
     */
    public InverseBindingListener accumulationFundPersonListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.accumulationFundPerson
            //         is model.setAccumulationFundPerson((java.lang.String) value)
            String value;
            value = TextViewBindingAdapter.getTextString(deductionInput);
            // Maybe set new value to the model
            PersonTaxModel model = taxModel;
            if (model != null) {
                model.setAccumulationFundPerson(value);
            }
        }
    };
    /**
     * Pairs dependentInput with baseOfProvidentFund. That input is refreshed from the model under
     * bit 0x10000 and recoloured with accentColor.
     */
    public InverseBindingListener baseOfProvidentFundListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.baseOfProvidentFund
            //         is model.setBaseOfProvidentFund((java.lang.String) value)
            String value;
            value = TextViewBindingAdapter.getTextString(dependentInput);
            // Maybe set new value to the model
            PersonTaxModel model = taxModel;
            if (model != null) {
                model.setBaseOfProvidentFund(value);
            }
        }
    };
    /**
     * Pairs allowanceInput with birthCompany; the reverse direction runs under bit 0x80000000.
     */
    public InverseBindingListener birthCompanyListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.birthCompany
            //         is model.setBirthCompany((java.lang.String) value)
            String value;
            value = TextViewBindingAdapter.getTextString(allowanceInput);
            // Maybe set new value to the model
            PersonTaxModel model = taxModel;
            if (model != null) {
                model.setBirthCompany(value);
            }
        }
    };
    /**
     * Pairs bonusInput with birthPersonal; the reverse direction runs under bit 0x40000000.
     */
    public InverseBindingListener birthPersonalListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.birthPersonal
            //         is model.setBirthPersonal((java.lang.String) value)
            String value;
            value = TextViewBindingAdapter.getTextString(bonusInput);
            // Maybe set new value to the model
            PersonTaxModel model = taxModel;
            if (model != null) {
                model.setBirthPersonal(value);
            }
        }
    };
    /**
     * Pairs rateInput with endowmentInsuranceCompany; the reverse direction runs under bit
     * 0x800000.
     */
    public InverseBindingListener endowmentInsuranceCompanyListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.endowmentInsuranceCompany
            //         is model.setEndowmentInsuranceCompany((java.lang.String) value)
            String value;
            value = TextViewBindingAdapter.getTextString(rateInput);
            // Maybe set new value to the model
            PersonTaxModel model = taxModel;
            if (model != null) {
                model.setEndowmentInsuranceCompany(value);
            }
        }
    };
    /**
     * Pairs rateExtraInput with endowmentInsurancePersonal; the reverse direction runs under bit
     * 0x400000.
     */
    public InverseBindingListener endowmentInsurancePersonalListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.endowmentInsurancePersonal
            //         is model.setEndowmentInsurancePersonal((java.lang.String) value)
            String value;
            value = TextViewBindingAdapter.getTextString(rateExtraInput);
            // Maybe set new value to the model
            PersonTaxModel model = taxModel;
            if (model != null) {
                model.setEndowmentInsurancePersonal(value);
            }
        }
    };
    /**
     * Pairs maleRadio's checked state with the boolean partialPayment. It is attached through
     * CompoundButtonBindingAdapter.setListeners rather than a text watcher.
     */
    public InverseBindingListener partialPaymentListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.partialPayment
            //         is model.setPartialPayment((boolean) value)
            boolean value;
            // isChecked is read when the callback fires, so the model gets the state after the
            // toggle. That holds whether the user tapped the button or a group change unchecked
            // it.
            value = maleRadio.isChecked();
            // Maybe set new value to the model
            PersonTaxModel model = taxModel;
            if (model != null) {
                model.setPartialPayment(value);
            }
        }
    };
    /**
     * Pairs femaleRadio's checked state with fullPayment. Each radio writes its own boolean, so
     * the model holds two separate flags rather than one choice.
     */
    public InverseBindingListener fullPaymentListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.fullPayment
            //         is model.setFullPayment((boolean) value)
            boolean value;
            value = femaleRadio.isChecked();
            // Maybe set new value to the model
            PersonTaxModel model = taxModel;
            if (model != null) {
                model.setFullPayment(value);
            }
        }
    };
    /**
     * Pairs childInput with allPay; the reverse direction runs under bit 0x800, and the input is
     * also recoloured with accentColor.
     */
    public InverseBindingListener allPayListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.allPay
            //         is model.setAllPay((java.lang.String) value)
            String value;
            value = TextViewBindingAdapter.getTextString(childInput);
            // Maybe set new value to the model
            PersonTaxModel model = taxModel;
            if (model != null) {
                model.setAllPay(value);
            }
        }
    };
    /**
     * Pairs elderInput with industrialInjuryCompany; the reverse direction runs under bit
     * 0x20000000.
     */
    public InverseBindingListener industrialInjuryCompanyListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.industrialInjuryCompany
            //         is model.setIndustrialInjuryCompany((java.lang.String) value)
            String value;
            value = TextViewBindingAdapter.getTextString(elderInput);
            // Maybe set new value to the model
            PersonTaxModel model = taxModel;
            if (model != null) {
                model.setIndustrialInjuryCompany(value);
            }
        }
    };
    /**
     * Pairs disabledInput with industrialInjuryPersonal; the reverse direction runs under bit
     * 0x10000000.
     */
    public InverseBindingListener industrialInjuryPersonalListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.industrialInjuryPersonal
            //         is model.setIndustrialInjuryPersonal((java.lang.String) value)
            String value;
            value = TextViewBindingAdapter.getTextString(disabledInput);
            // Maybe set new value to the model
            PersonTaxModel model = taxModel;
            if (model != null) {
                model.setIndustrialInjuryPersonal(value);
            }
        }
    };
    /**
     * Pairs spouseInput with medicalCareCompany; the reverse direction runs under bit 0x2000000.
     */
    public InverseBindingListener medicalCareCompanyListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.medicalCareCompany
            //         is model.setMedicalCareCompany((java.lang.String) value)
            String value;
            value = TextViewBindingAdapter.getTextString(spouseInput);
            // Maybe set new value to the model
            PersonTaxModel model = taxModel;
            if (model != null) {
                model.setMedicalCareCompany(value);
            }
        }
    };
    /**
     * Pairs otherInput with medicalCarePersonal; the reverse direction runs under bit 0x1000000.
     */
    public InverseBindingListener medicalCarePersonalListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.medicalCarePersonal
            //         is model.setMedicalCarePersonal((java.lang.String) value)
            String value;
            value = TextViewBindingAdapter.getTextString(otherInput);
            // Maybe set new value to the model
            PersonTaxModel model = taxModel;
            if (model != null) {
                model.setMedicalCarePersonal(value);
            }
        }
    };
    /**
     * Pairs remarkInput with socialSecurityBase; the reverse direction runs under bit 0x8000, and
     * the input is recoloured with accentColor.
     */
    public InverseBindingListener socialSecurityBaseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.socialSecurityBase
            //         is model.setSocialSecurityBase((java.lang.String) value)
            String value;
            value = TextViewBindingAdapter.getTextString(remarkInput);
            // Maybe set new value to the model
            PersonTaxModel model = taxModel;
            if (model != null) {
                model.setSocialSecurityBase(value);
            }
        }
    };
    /**
     * Pairs noteInput with unemploymentCompany; the reverse direction runs under bit 0x8000000.
     */
    public InverseBindingListener unemploymentCompanyListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.unemploymentCompany
            //         is model.setUnemploymentCompany((java.lang.String) value)
            String value;
            value = TextViewBindingAdapter.getTextString(noteInput);
            // Maybe set new value to the model
            PersonTaxModel model = taxModel;
            if (model != null) {
                model.setUnemploymentCompany(value);
            }
        }
    };
    /**
     * Pairs extraInput with unemploymentPersonal; the reverse direction runs under bit 0x4000000.
     */
    public InverseBindingListener unemploymentPersonalListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.unemploymentPersonal
            //         is model.setUnemploymentPersonal((java.lang.String) value)
            String value;
            value = TextViewBindingAdapter.getTextString(extraInput);
            // Maybe set new value to the model
            PersonTaxModel model = taxModel;
            if (model != null) {
                model.setUnemploymentPersonal(value);
            }
        }
    };
    /**
     * Bit map of pending work. Bits 0x1 to 0x8 and 0x20 to 0x100 mark the AppSettings LiveData in
     * local slots 0-3 and 5-8; 0x10 marks the whole taxModel, 0x200 rateModel and 0x400 the
     * AppSettings model. Bits 0x800 to 0x200000000 mark one taxModel property each, and
     * 0x400000000 forces a full rebind. Starting at -1 sets every bit, so hasPendingBindings
     * reports true before the first pass.
     */
    public long dirtyFlags = -1L;
    /**
     * Reports only this binding's own flags, read under the same lock the setters and
     * executeBindings use. Any set bit counts as pending, even one whose pass would change nothing
     * visible.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x400000000L;
        }
        // Called after the lock is released; the base class schedules the executeBindings pass
        // rather than running it here.
        requestRebind();
    }
    /**
     * Called by the base class when an object registered in a local slot reports a change. The
     * slot number picks the handler to match the registration calls: 4 is the taxModel from
     * setTaxModel, and 0-3 and 5-8 are the AppSettings LiveData registered in executeBindings. A
     * true result marks the change as relevant so a rebind follows; an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData0((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeData1((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeData2((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeData3((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeModel((PersonTaxModel) object, fieldId);
            case 5 :
                return onChangeData5((MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeData6((MutableLiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeData7((MutableLiveData<Integer>) object, fieldId);
            case 8 :
                return onChangeData8((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a taxModel property id into one dirty bit, so the next pass re-reads only that getter
     * and updates only its view. BR._all sets 0x10, which every taxModel read and write mask
     * contains, so all properties refresh. Example: a BR.payBase notice sets 0x4000, and the pass
     * re-reads getPayBase and reapplies visibility to dependentContainer and summaryContainer. Ids
     * not listed return false and cause no rebind.
     */
    public final boolean onChangeModel(PersonTaxModel model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.allPay) {
            synchronized (this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.fullPayment) {
            synchronized (this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.partialPayment) {
            synchronized (this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.payBase) {
            synchronized (this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.socialSecurityBase) {
            synchronized (this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.baseOfProvidentFund) {
            synchronized (this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.payTheCity) {
            synchronized (this) {
                    dirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.startingPointOfIndividualIncomeTax) {
            synchronized (this) {
                    dirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.specialAdditionalDeduction) {
            synchronized (this) {
                    dirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.paymentItemsIcon) {
            synchronized (this) {
                    dirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.paymentItems) {
            synchronized (this) {
                    dirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == BR.endowmentInsurancePersonal) {
            synchronized (this) {
                    dirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == BR.endowmentInsuranceCompany) {
            synchronized (this) {
                    dirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == BR.medicalCarePersonal) {
            synchronized (this) {
                    dirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == BR.medicalCareCompany) {
            synchronized (this) {
                    dirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == BR.unemploymentPersonal) {
            synchronized (this) {
                    dirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == BR.unemploymentCompany) {
            synchronized (this) {
                    dirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == BR.industrialInjuryPersonal) {
            synchronized (this) {
                    dirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == BR.industrialInjuryCompany) {
            synchronized (this) {
                    dirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == BR.birthPersonal) {
            synchronized (this) {
                    dirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == BR.birthCompany) {
            synchronized (this) {
                    dirtyFlags |= 0x80000000L;
            }
            return true;
        }
        else if (fieldId == BR.accumulationFundPerson) {
            synchronized (this) {
                    dirtyFlags |= 0x100000000L;
            }
            return true;
        }
        else if (fieldId == BR.accumulationFundCompany) {
            synchronized (this) {
                    dirtyFlags |= 0x200000000L;
            }
            return true;
        }
        // An unrecognised property id leaves dirtyFlags untouched, and returning false tells the
        // base class not to schedule a pass.
        return false;
    }
    /**
     * The LiveData handlers react only to BR._all, the id a LiveData change arrives with. This one
     * covers primaryTextColor in slot 0 via bit 0x1, which re-tints maleRadio.
     */
    public final boolean onChangeData0(MutableLiveData<Integer> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is secondaryText, bit 0x2; it feeds only rowLayoutA's background.
     */
    public final boolean onChangeData1(MutableLiveData<Integer> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x02L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is secondaryHalftextColor, bit 0x4; it colours the eight labels and four display text
     * views.
     */
    public final boolean onChangeData2(MutableLiveData<Integer> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x04L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is blue, bit 0x8; it tints femaleRadio's button.
     */
    public final boolean onChangeData3(MutableLiveData<Integer> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x08L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is semitransparent, bit 0x20. Slot 4 belongs to taxModel, which is why the numbering
     * skips it.
     */
    public final boolean onChangeData5(MutableLiveData<Integer> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is secondaryTextSubsubtitle1, bit 0x40; it feeds only rowLayoutG's background.
     */
    public final boolean onChangeData6(MutableLiveData<Integer> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is cardBackgroundColor, bit 0x80; it sets the background of dependentContainer,
     * summaryContainer and most row layouts.
     */
    public final boolean onChangeData7(MutableLiveData<Integer> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is accentColor, bit 0x100; it sets the text colour of dependentInput, childInput and
     * remarkInput.
     */
    public final boolean onChangeData8(MutableLiveData<Integer> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * rateModel is never registered for observation, so only this setter triggers its refresh. Bit
     * 0x200 makes the next pass point the five click holders at the new presenter, or clear the
     * views' listeners when it is null. notifyPropertyChanged informs observers of this binding
     * object itself, not the views.
     */
    @Override
    public void setRateModel(@Nullable RateModel rateModel) {
        this.rateModel = rateModel;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.rateModel);
        // Flags are set before the rebind request, so the scheduled pass is guaranteed to see
        // them.
        super.requestRebind();
    }
    /**
     * updateRegistration must come first. It moves the slot-4 observer from the previous model to
     * the new one, or drops it for null, so later property notices reach onChangeModel. Bit 0x10
     * then makes the next pass re-read every property. With null, every text becomes null, both
     * radios are unchecked and the visibility ints become 0.
     */
    @Override
    public void setTaxModel(@Nullable PersonTaxModel taxModel) {
        updateRegistration(4, taxModel);
        this.taxModel = taxModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.taxModel);
        super.requestRebind();
    }
    /**
     * Bit 0x400 makes the next pass fetch all eight LiveData again from the new AppSettings and
     * move their slot registrations. With null, each slot is unregistered and every colour falls
     * back to 0, which is fully transparent.
     */
    @Override
    public void setModel(@Nullable AppSettings model) {
        this.model = model;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Generic entry for setting a variable by its BR id. An id other than rateModel, taxModel and
     * model returns false without touching anything. A value of the wrong type for a matching id
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.rateModel == variableId) {
            setRateModel((RateModel) variable);
        }
        else if (BR.taxModel == variableId) {
            setTaxModel((PersonTaxModel) variable);
        }
        else if (BR.model == variableId) {
            setModel((AppSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * mapBindings walks the inflated root and fills an array of 55 view slots. Tags locate the
     * bound views, and sViewsWithIds supplies the id-only group at index 54.
     */
    public PersonTaxBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed to super is the number of local observable slots, matching cases 0-8 in
     * onFieldChange. Each cast below must agree with the layout's view at that slot index, or
     * construction throws ClassCastException.
     */
    public PersonTaxBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (android.widget.EditText) bindings[52]
            , (android.widget.EditText) bindings[50]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[48]
            , (android.widget.EditText) bindings[46]
            , (android.widget.TextView) bindings[53]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[30]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[44]
            , (android.widget.EditText) bindings[42]
            , (android.widget.RadioGroup) bindings[54]
            , (android.widget.EditText) bindings[36]
            , (android.widget.EditText) bindings[34]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[40]
            , (android.widget.EditText) bindings[38]
            );
        // Bound views carry tags that let mapBindings find them. Once the array is built those
        // tags are no longer needed, so each bound view's tag is cleared.
        this.incomeInput.setTag(null);
        this.deductionInput.setTag(null);
        this.dependentInput.setTag(null);
        this.dependentContainer.setTag(null);
        this.allowanceInput.setTag(null);
        this.bonusInput.setTag(null);
        this.bonusLabel.setTag(null);
        this.rateInput.setTag(null);
        this.rateExtraInput.setTag(null);
        this.maleRadio.setTag(null);
        this.femaleRadio.setTag(null);
        this.childInput.setTag(null);
        this.elderInput.setTag(null);
        this.disabledInput.setTag(null);
        // Views declared in this class are taken from their slots. The indices do not follow field
        // order: labelD comes from slot 2 and rowLayoutN from slot 4, for example.
        this.rowLayoutA = (android.widget.LinearLayout) bindings[0];
        this.rowLayoutA.setTag(null);
        this.rowLayoutB = (android.widget.LinearLayout) bindings[1];
        this.rowLayoutB.setTag(null);
        this.labelA = (android.widget.TextView) bindings[12];
        this.labelA.setTag(null);
        this.rowLayoutC = (android.widget.LinearLayout) bindings[14];
        this.rowLayoutC.setTag(null);
        this.labelB = (android.widget.TextView) bindings[15];
        this.labelB.setTag(null);
        this.rowLayoutD = (android.widget.LinearLayout) bindings[17];
        this.rowLayoutD.setTag(null);
        this.labelC = (android.widget.TextView) bindings[18];
        this.labelC.setTag(null);
        this.labelD = (android.widget.TextView) bindings[2];
        this.labelD.setTag(null);
        this.rowLayoutE = (android.widget.LinearLayout) bindings[20];
        this.rowLayoutE.setTag(null);
        this.labelE = (android.widget.TextView) bindings[21];
        this.labelE.setTag(null);
        this.rowLayoutF = (android.widget.LinearLayout) bindings[23];
        this.rowLayoutF.setTag(null);
        this.labelF = (android.widget.TextView) bindings[24];
        this.labelF.setTag(null);
        this.paymentItemsIconView = (android.widget.ImageView) bindings[26];
        this.paymentItemsIconView.setTag(null);
        this.rowLayoutG = (android.widget.LinearLayout) bindings[28];
        this.rowLayoutG.setTag(null);
        this.rowLayoutH = (android.widget.LinearLayout) bindings[29];
        this.rowLayoutH.setTag(null);
        this.rowLayoutI = (android.widget.LinearLayout) bindings[31];
        this.rowLayoutI.setTag(null);
        this.rowLayoutJ = (android.widget.LinearLayout) bindings[33];
        this.rowLayoutJ.setTag(null);
        this.rowLayoutK = (android.widget.LinearLayout) bindings[35];
        this.rowLayoutK.setTag(null);
        this.rowLayoutL = (android.widget.LinearLayout) bindings[37];
        this.rowLayoutL.setTag(null);
        this.rowLayoutM = (android.widget.LinearLayout) bindings[39];
        this.rowLayoutM.setTag(null);
        this.rowLayoutN = (android.widget.LinearLayout) bindings[4];
        this.rowLayoutN.setTag(null);
        this.rowLayoutO = (android.widget.LinearLayout) bindings[41];
        this.rowLayoutO.setTag(null);
        this.rowLayoutP = (android.widget.LinearLayout) bindings[43];
        this.rowLayoutP.setTag(null);
        this.rowLayoutQ = (android.widget.LinearLayout) bindings[45];
        this.rowLayoutQ.setTag(null);
        this.rowLayoutR = (android.widget.LinearLayout) bindings[47];
        this.rowLayoutR.setTag(null);
        this.rowLayoutS = (android.widget.LinearLayout) bindings[49];
        this.rowLayoutS.setTag(null);
        this.labelG = (android.widget.TextView) bindings[5];
        this.labelG.setTag(null);
        this.rowLayoutT = (android.widget.LinearLayout) bindings[51];
        this.rowLayoutT.setTag(null);
        this.labelH = (android.widget.TextView) bindings[9];
        this.labelH.setTag(null);
        this.spouseInput.setTag(null);
        this.otherInput.setTag(null);
        this.taxLabel.setTag(null);
        this.totalLabel.setTag(null);
        this.taxContainer.setTag(null);
        this.remarkInput.setTag(null);
        this.summaryContainer.setTag(null);
        this.summaryLabel.setTag(null);
        this.resultLabel.setTag(null);
        this.noteInput.setTag(null);
        this.extraInput.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit and schedules the first pass. That
        // first pass is what attaches the inverse watchers and checked listeners, so removing this
        // call would leave user edits unsynced.
        invalidateAll();
    }
    /**
     * Takes a snapshot of dirtyFlags and clears it under the lock, so changes arriving while the
     * pass runs set fresh bits for the next pass instead of being lost. It first reads the flagged
     * values into locals, then writes each local into its views. Each write is guarded by the mask
     * of its own read, so unrelated views are untouched. Locals keep their defaults of null, false
     * or 0 when the owning variable is null, which blanks or resets the views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Variables are read once into locals, so a setter running concurrently cannot change them
        // partway through the pass.
        RateModel rateModel = this.rateModel;
        PersonTaxModel taxModel = this.taxModel;
        AppSettings model = this.model;
        PaymentItemsClickListener rateModelOnPaymentItemsClick = null;
        CityClickListener rateModelOnCityClick = null;
        StartingPointClickListener rateModelOnStartingPointClick = null;
        SpecialDeductionClickListener rateModelOnSpecialDeductionClick = null;
        CalculateClickListener rateModelOnCalculateClick = null;
        androidx.lifecycle.LiveData<java.lang.Integer> modelPrimaryTextColor = null;
        androidx.lifecycle.LiveData<java.lang.Integer> modelSecondaryText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> modelSecondaryHalftextColor = null;
        androidx.lifecycle.LiveData<java.lang.Integer> modelBlue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> modelSemitransparent = null;
        androidx.lifecycle.LiveData<java.lang.Integer> modelSecondaryTextSubsubtitle1 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> modelCardBackgroundColor = null;
        androidx.lifecycle.LiveData<java.lang.Integer> modelAccentColor = null;
        int modelPrimaryTextColorValue = 0;
        int modelSecondaryTextValue = 0;
        int modelSecondaryHalftextColorValue = 0;
        int modelBlueValue = 0;
        int modelSemitransparentValue = 0;
        int modelSecondaryTextSubsubtitle1Value = 0;
        int modelCardBackgroundColorValue = 0;
        int modelAccentColorValue = 0;
        android.graphics.drawable.Drawable converttaxModelPaymentItemsIcon = null;
        java.lang.String taxModelUnemploymentPersonal = null;
        java.lang.String taxModelEndowmentInsuranceCompany = null;
        java.lang.String taxModelUnemploymentCompany = null;
        java.lang.String taxModelSpecialAdditionalDeduction = null;
        java.lang.String taxModelAccumulationFundCompany = null;
        boolean taxModelPartialPayment = false;
        java.lang.String taxModelEndowmentInsurancePersonal = null;
        java.lang.String taxModelMedicalCarePersonal = null;
        java.lang.String taxModelIndustrialInjuryPersonal = null;
        java.lang.String taxModelIndustrialInjuryCompany = null;
        int taxModelPaymentItems = 0;
        java.lang.String taxModelStartingPointOfIndividualIncomeTax = null;
        java.lang.String taxModelBaseOfProvidentFund = null;
        boolean taxModelFullPayment = false;
        java.lang.String taxModelMedicalCareCompany = null;
        java.lang.String taxModelAllPay = null;
        java.lang.String taxModelBirthCompany = null;
        java.lang.String taxModelSocialSecurityBase = null;
        java.lang.String taxModelAccumulationFundPerson = null;
        java.lang.String taxModelBirthPersonal = null;
        java.lang.String taxModelPayTheCity = null;
        int taxModelPayBase = 0;
        // Mask 0x400000200 is rateModel's bit plus the full-rebind bit. With a null rateModel this
        // block is skipped and the five locals stay null, so the later block with the same mask
        // clears every click listener.
        if ((dirtyFlags & 0x400000200L) != 0 && rateModel != null) {
            if (paymentItemsClickListener == null) {
                paymentItemsClickListener = new PaymentItemsClickListener();
            }
            // setValue stores the presenter and returns the same holder. One instance per action
            // is therefore reused across passes instead of a new listener being allocated each
            // time.
            rateModelOnPaymentItemsClick = paymentItemsClickListener.setValue(rateModel);
            if (cityClickListener == null) {
                cityClickListener = new CityClickListener();
            }
            rateModelOnCityClick = cityClickListener.setValue(rateModel);
            if (startingPointClickListener == null) {
                startingPointClickListener = new StartingPointClickListener();
            }
            rateModelOnStartingPointClick = startingPointClickListener.setValue(rateModel);
            if (specialDeductionClickListener == null) {
                specialDeductionClickListener = new SpecialDeductionClickListener();
            }
            rateModelOnSpecialDeductionClick = specialDeductionClickListener.setValue(rateModel);
            if (calculateClickListener == null) {
                calculateClickListener = new CalculateClickListener();
            }
            rateModelOnCalculateClick = calculateClickListener.setValue(rateModel);
        }
        // 0x7fffff810 is the union of 0x10, every taxModel property bit from 0x800 to 0x200000000,
        // and 0x400000000. The nested reads are skipped entirely when nothing about taxModel is
        // dirty.
        if ((dirtyFlags & 0x7fffff810L) != 0) {
            // Each inner mask is one property bit plus 0x10 and 0x400000000. A whole-model change
            // or full rebind therefore re-reads every getter, while a single property notice
            // re-reads just its own. Example: flags of 0x200000 match this mask but not
            // 0x400100010 below, so only getPaymentItems runs.
            if ((dirtyFlags & 0x400200010L) != 0) {
                    if (taxModel != null) {
                        // read taxModel.paymentItems
                        taxModelPaymentItems = taxModel.getPaymentItems();
                    }
            }
            if ((dirtyFlags & 0x404000010L) != 0) {
                    if (taxModel != null) {
                        // read taxModel.unemploymentPersonal
                        taxModelUnemploymentPersonal = taxModel.getUnemploymentPersonal();
                    }
            }
            if ((dirtyFlags & 0x410000010L) != 0) {
                    if (taxModel != null) {
                        // read taxModel.industrialInjuryPersonal
                        taxModelIndustrialInjuryPersonal = taxModel.getIndustrialInjuryPersonal();
                    }
            }
            if ((dirtyFlags & 0x440000010L) != 0) {
                    if (taxModel != null) {
                        // read taxModel.birthPersonal
                        taxModelBirthPersonal = taxModel.getBirthPersonal();
                    }
            }
            // The icon arrives as a Drawable and is handed to the ImageView unchanged. With no
            // model it stays null, and the later write clears the image.
            if ((dirtyFlags & 0x400100010L) != 0) {
                    if (taxModel != null) {
                        // read taxModel.paymentItemsIcon
                        converttaxModelPaymentItemsIcon = taxModel.getPaymentItemsIcon();
                    }
            }
            if ((dirtyFlags & 0x408000010L) != 0) {
                    if (taxModel != null) {
                        // read taxModel.unemploymentCompany
                        taxModelUnemploymentCompany = taxModel.getUnemploymentCompany();
                    }
            }
            if ((dirtyFlags & 0x400080010L) != 0) {
                    if (taxModel != null) {
                        // read taxModel.specialAdditionalDeduction
                        taxModelSpecialAdditionalDeduction = taxModel.getSpecialAdditionalDeduction();
                    }
            }
            // Boolean getters default to false with no model, so the later setChecked unchecks the
            // radio.
            if ((dirtyFlags & 0x400001010L) != 0) {
                    if (taxModel != null) {
                        // read taxModel.fullPayment
                        taxModelFullPayment = taxModel.isFullPayment();
                    }
            }
            // accumulationFundCompany's mask shows the bit pattern at its widest: 0x200000000 plus
            // 0x400000000 gives 0x600000000, and 0x10 is added on top.
            if ((dirtyFlags & 0x600000010L) != 0) {
                    if (taxModel != null) {
                        // read taxModel.accumulationFundCompany
                        taxModelAccumulationFundCompany = taxModel.getAccumulationFundCompany();
                    }
            }
            if ((dirtyFlags & 0x400002010L) != 0) {
                    if (taxModel != null) {
                        // read taxModel.partialPayment
                        taxModelPartialPayment = taxModel.isPartialPayment();
                    }
            }
            if ((dirtyFlags & 0x400400010L) != 0) {
                    if (taxModel != null) {
                        // read taxModel.endowmentInsurancePersonal
                        taxModelEndowmentInsurancePersonal = taxModel.getEndowmentInsurancePersonal();
                    }
            }
            if ((dirtyFlags & 0x401000010L) != 0) {
                    if (taxModel != null) {
                        // read taxModel.medicalCarePersonal
                        taxModelMedicalCarePersonal = taxModel.getMedicalCarePersonal();
                    }
            }
            if ((dirtyFlags & 0x420000010L) != 0) {
                    if (taxModel != null) {
                        // read taxModel.industrialInjuryCompany
                        taxModelIndustrialInjuryCompany = taxModel.getIndustrialInjuryCompany();
                    }
            }
            if ((dirtyFlags & 0x400040010L) != 0) {
                    if (taxModel != null) {
                        // read taxModel.startingPointOfIndividualIncomeTax
                        taxModelStartingPointOfIndividualIncomeTax = taxModel.getStartingPointOfIndividualIncomeTax();
                    }
            }
            if ((dirtyFlags & 0x400010010L) != 0) {
                    if (taxModel != null) {
                        // read taxModel.baseOfProvidentFund
                        taxModelBaseOfProvidentFund = taxModel.getBaseOfProvidentFund();
                    }
            }
            if ((dirtyFlags & 0x402000010L) != 0) {
                    if (taxModel != null) {
                        // read taxModel.medicalCareCompany
                        taxModelMedicalCareCompany = taxModel.getMedicalCareCompany();
                    }
            }
            if ((dirtyFlags & 0x400000810L) != 0) {
                    if (taxModel != null) {
                        // read taxModel.allPay
                        taxModelAllPay = taxModel.getAllPay();
                    }
            }
            if ((dirtyFlags & 0x400800010L) != 0) {
                    if (taxModel != null) {
                        // read taxModel.endowmentInsuranceCompany
                        taxModelEndowmentInsuranceCompany = taxModel.getEndowmentInsuranceCompany();
                    }
            }
            if ((dirtyFlags & 0x480000010L) != 0) {
                    if (taxModel != null) {
                        // read taxModel.birthCompany
                        taxModelBirthCompany = taxModel.getBirthCompany();
                    }
            }
            if ((dirtyFlags & 0x400008010L) != 0) {
                    if (taxModel != null) {
                        // read taxModel.socialSecurityBase
                        taxModelSocialSecurityBase = taxModel.getSocialSecurityBase();
                    }
            }
            if ((dirtyFlags & 0x500000010L) != 0) {
                    if (taxModel != null) {
                        // read taxModel.accumulationFundPerson
                        taxModelAccumulationFundPerson = taxModel.getAccumulationFundPerson();
                    }
            }
            // payBase is an int that is later passed straight to setVisibility. With no model it
            // stays 0, which equals View.VISIBLE, so both containers show.
            if ((dirtyFlags & 0x400004010L) != 0) {
                    if (taxModel != null) {
                        // read taxModel.payBase
                        taxModelPayBase = taxModel.getPayBase();
                    }
            }
            if ((dirtyFlags & 0x400020010L) != 0) {
                    if (taxModel != null) {
                        // read taxModel.payTheCity
                        taxModelPayTheCity = taxModel.getPayTheCity();
                    }
            }
        }
        // 0x4000005ef covers the eight LiveData bits, the AppSettings bit 0x400 and the
        // full-rebind bit. It leaves out 0x10 and 0x200, because taxModel and rateModel feed no
        // colours.
        if ((dirtyFlags & 0x4000005efL) != 0) {
            // Each LiveData is fetched from model again and re-registered in its slot before being
            // read. That way a replaced AppSettings no longer delivers changes from its old
            // LiveData. A null LiveData or a null value leaves the colour at 0.
            if ((dirtyFlags & 0x400000401L) != 0) {
                    // read model.primaryTextColor
                    modelPrimaryTextColor = model != null ? model.getPrimaryTextColor() : null;
                    // Registering here, rather than in setModel, is what routes a later emission
                    // of this LiveData to onChangeData0.
                    updateLiveDataRegistration(0, modelPrimaryTextColor);
                    // read model.primaryTextColor.getValue()
                    java.lang.Integer value = modelPrimaryTextColor != null ? modelPrimaryTextColor.getValue() : null;
                    if (value != null) {
                        // unbox model.primaryTextColor.getValue()
                        modelPrimaryTextColorValue = value;
                    }
            }
            if ((dirtyFlags & 0x400000402L) != 0) {
                    // read model.secondaryText
                    modelSecondaryText = model != null ? model.getSecondaryText() : null;
                    updateLiveDataRegistration(1, modelSecondaryText);
                    // read model.secondaryText.getValue()
                    java.lang.Integer value = modelSecondaryText != null ? modelSecondaryText.getValue() : null;
                    if (value != null) {
                        // unbox model.secondaryText.getValue()
                        modelSecondaryTextValue = value;
                    }
            }
            if ((dirtyFlags & 0x400000404L) != 0) {
                    // read model.secondaryHalftextColor
                    modelSecondaryHalftextColor = model != null ? model.getSecondaryHalftextColor() : null;
                    updateLiveDataRegistration(2, modelSecondaryHalftextColor);
                    // read model.secondaryHalftextColor.getValue()
                    modelSecondaryHalftextColorValue = ViewDataBinding.safeUnbox(modelSecondaryHalftextColor != null ? modelSecondaryHalftextColor.getValue() : null);
            }
            if ((dirtyFlags & 0x400000408L) != 0) {
                    // read model.blue
                    modelBlue = model != null ? model.getBlue() : null;
                    updateLiveDataRegistration(3, modelBlue);
                    // read model.blue.getValue()
                    java.lang.Integer value = modelBlue != null ? modelBlue.getValue() : null;
                    if (value != null) {
                        // unbox model.blue.getValue()
                        modelBlueValue = value;
                    }
            }
            if ((dirtyFlags & 0x400000420L) != 0) {
                    // read model.semitransparent
                    modelSemitransparent = model != null ? model.getSemitransparent() : null;
                    updateLiveDataRegistration(5, modelSemitransparent);
                    // read model.semitransparent.getValue()
                    modelSemitransparentValue = ViewDataBinding.safeUnbox(modelSemitransparent != null ? modelSemitransparent.getValue() : null);
            }
            if ((dirtyFlags & 0x400000440L) != 0) {
                    // read model.secondaryTextSubsubtitle1
                    modelSecondaryTextSubsubtitle1 = model != null ? model.getSecondaryTextSubsubtitle1() : null;
                    updateLiveDataRegistration(6, modelSecondaryTextSubsubtitle1);
                    // read model.secondaryTextSubsubtitle1.getValue()
                    java.lang.Integer value = modelSecondaryTextSubsubtitle1 != null ? modelSecondaryTextSubsubtitle1.getValue() : null;
                    if (value != null) {
                        // unbox model.secondaryTextSubsubtitle1.getValue()
                        modelSecondaryTextSubsubtitle1Value = value;
                    }
            }
            if ((dirtyFlags & 0x400000480L) != 0) {
                    // read model.cardBackgroundColor
                    modelCardBackgroundColor = model != null ? model.getCardBackgroundColor() : null;
                    updateLiveDataRegistration(7, modelCardBackgroundColor);
                    // read model.cardBackgroundColor.getValue()
                    java.lang.Integer value = modelCardBackgroundColor != null ? modelCardBackgroundColor.getValue() : null;
                    if (value != null) {
                        // unbox model.cardBackgroundColor.getValue()
                        modelCardBackgroundColorValue = value;
                    }
            }
            if ((dirtyFlags & 0x400000500L) != 0) {
                    // read model.accentColor
                    modelAccentColor = model != null ? model.getAccentColor() : null;
                    updateLiveDataRegistration(8, modelAccentColor);
                    // read model.accentColor.getValue()
                    modelAccentColorValue = ViewDataBinding.safeUnbox(modelAccentColor != null ? modelAccentColor.getValue() : null);
            }
        }
        // Writes into incomeInput only when accumulationFundCompany's bit, the whole-model bit or
        // the full-rebind bit is set. TextViewBindingAdapter.setText leaves the view alone when
        // the text is unchanged, so an edit echoed back through the model does not retrigger its
        // watcher or move the cursor.
        if ((dirtyFlags & 0x600000010L) != 0) {
            // read taxModelAccumulationFundCompany
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.incomeInput, taxModelAccumulationFundCompany);
        }
        // Only the full-rebind bit reaches this block. The listeners are installed on the first
        // pass and again after each invalidateAll, never on ordinary property changes. Each
        // EditText gets a text watcher whose only callback is the inverse listener for one
        // taxModel property.
        if ((dirtyFlags & 0x400000000L) != 0) {
            // Null checked-change listeners mean setListeners installs only the inverse-binding
            // callback on each radio, with no other listener chained.
            android.widget.CompoundButton.OnCheckedChangeListener AndroidCompoundButtonCheckedAttrChanged = (android.widget.CompoundButton.OnCheckedChangeListener)null;
            android.widget.CompoundButton.OnCheckedChangeListener AndroidCompoundButtonCheckedAttrChanged2 = (android.widget.CompoundButton.OnCheckedChangeListener)null;
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.incomeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accumulationFundCompanyListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.deductionInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accumulationFundPersonListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dependentInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, baseOfProvidentFundListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.allowanceInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, birthCompanyListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bonusInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, birthPersonalListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.rateInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, endowmentInsuranceCompanyListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.rateExtraInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, endowmentInsurancePersonalListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.maleRadio, AndroidCompoundButtonCheckedAttrChanged, partialPaymentListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.femaleRadio, AndroidCompoundButtonCheckedAttrChanged2, fullPaymentListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.childInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, allPayListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.elderInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, industrialInjuryCompanyListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.disabledInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, industrialInjuryPersonalListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.spouseInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, medicalCareCompanyListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otherInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, medicalCarePersonalListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remarkInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, socialSecurityBaseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noteInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, unemploymentCompanyListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.extraInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, unemploymentPersonalListener);
        }
        // deductionInput is refreshed from accumulationFundPerson; the 0x100000000 bit in this
        // mask matches the one onChangeModel sets for that property.
        if ((dirtyFlags & 0x500000010L) != 0) {
            // read taxModelAccumulationFundPerson
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deductionInput, taxModelAccumulationFundPerson);
        }
        // accentColor colours three inputs. The mask includes 0x400 as well as 0x100, so a new
        // AppSettings recolours them even before its LiveData emits.
        if ((dirtyFlags & 0x400000500L) != 0) {
            this.dependentInput.setTextColor(modelAccentColorValue);
            this.childInput.setTextColor(modelAccentColorValue);
            this.remarkInput.setTextColor(modelAccentColorValue);
        }
        if ((dirtyFlags & 0x400010010L) != 0) {
            // read taxModelBaseOfProvidentFund
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dependentInput, taxModelBaseOfProvidentFund);
        }
        // A single cardBackgroundColor value becomes a ColorDrawable for each container listed.
        // rowLayoutA and rowLayoutG are left out because they take other colours below.
        if ((dirtyFlags & 0x400000480L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dependentContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(modelCardBackgroundColorValue));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rowLayoutB, androidx.databinding.adapters.Converters.convertColorToDrawable(modelCardBackgroundColorValue));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rowLayoutC, androidx.databinding.adapters.Converters.convertColorToDrawable(modelCardBackgroundColorValue));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rowLayoutD, androidx.databinding.adapters.Converters.convertColorToDrawable(modelCardBackgroundColorValue));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rowLayoutE, androidx.databinding.adapters.Converters.convertColorToDrawable(modelCardBackgroundColorValue));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rowLayoutF, androidx.databinding.adapters.Converters.convertColorToDrawable(modelCardBackgroundColorValue));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rowLayoutH, androidx.databinding.adapters.Converters.convertColorToDrawable(modelCardBackgroundColorValue));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rowLayoutI, androidx.databinding.adapters.Converters.convertColorToDrawable(modelCardBackgroundColorValue));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rowLayoutJ, androidx.databinding.adapters.Converters.convertColorToDrawable(modelCardBackgroundColorValue));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rowLayoutK, androidx.databinding.adapters.Converters.convertColorToDrawable(modelCardBackgroundColorValue));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rowLayoutL, androidx.databinding.adapters.Converters.convertColorToDrawable(modelCardBackgroundColorValue));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rowLayoutM, androidx.databinding.adapters.Converters.convertColorToDrawable(modelCardBackgroundColorValue));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rowLayoutN, androidx.databinding.adapters.Converters.convertColorToDrawable(modelCardBackgroundColorValue));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rowLayoutO, androidx.databinding.adapters.Converters.convertColorToDrawable(modelCardBackgroundColorValue));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rowLayoutP, androidx.databinding.adapters.Converters.convertColorToDrawable(modelCardBackgroundColorValue));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rowLayoutQ, androidx.databinding.adapters.Converters.convertColorToDrawable(modelCardBackgroundColorValue));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rowLayoutR, androidx.databinding.adapters.Converters.convertColorToDrawable(modelCardBackgroundColorValue));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rowLayoutS, androidx.databinding.adapters.Converters.convertColorToDrawable(modelCardBackgroundColorValue));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rowLayoutT, androidx.databinding.adapters.Converters.convertColorToDrawable(modelCardBackgroundColorValue));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.summaryContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(modelCardBackgroundColorValue));
        }
        // The same int from getPayBase controls both containers and is passed to setVisibility
        // unchanged, so the model has to hold a View visibility constant. Example: 8 (View.GONE)
        // hides both, and 0 shows both.
        if ((dirtyFlags & 0x400004010L) != 0) {
            // read taxModelPayBase
            this.dependentContainer.setVisibility(taxModelPayBase);
            this.summaryContainer.setVisibility(taxModelPayBase);
        }
        // allowanceInput is refreshed from birthCompany; its matching inverse listener is
        // birthCompanyListener.
        if ((dirtyFlags & 0x480000010L) != 0) {
            // read taxModelBirthCompany
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allowanceInput, taxModelBirthCompany);
        }
        if ((dirtyFlags & 0x440000010L) != 0) {
            // read taxModelBirthPersonal
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bonusInput, taxModelBirthPersonal);
        }
        // bonusLabel takes its text colour from semitransparent, bit 0x20, and is also the view
        // that triggers the calculate action below.
        if ((dirtyFlags & 0x400000420L) != 0) {
            this.bonusLabel.setTextColor(modelSemitransparentValue);
        }
        // Attaches the RateModel actions to their views; with no rateModel each call receives null
        // and clears the previous listener. bonusLabel gets calculate, rowLayoutC city, rowLayoutD
        // starting point, rowLayoutE special deduction and rowLayoutF payment items.
        if ((dirtyFlags & 0x400000200L) != 0) {
            this.bonusLabel.setOnClickListener(rateModelOnCalculateClick);
            this.rowLayoutC.setOnClickListener(rateModelOnCityClick);
            this.rowLayoutD.setOnClickListener(rateModelOnStartingPointClick);
            this.rowLayoutE.setOnClickListener(rateModelOnSpecialDeductionClick);
            this.rowLayoutF.setOnClickListener(rateModelOnPaymentItemsClick);
        }
        if ((dirtyFlags & 0x400800010L) != 0) {
            // read taxModelEndowmentInsuranceCompany
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateInput, taxModelEndowmentInsuranceCompany);
        }
        if ((dirtyFlags & 0x400400010L) != 0) {
            // read taxModelEndowmentInsurancePersonal
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateExtraInput, taxModelEndowmentInsurancePersonal);
        }
        // primaryTextColor tints maleRadio through the project's BindingAdapters helper;
        // femaleRadio takes the blue colour a few steps below.
        if ((dirtyFlags & 0x400000401L) != 0) {
            BindingAdapters.setButtonTintColor(this.maleRadio, modelPrimaryTextColorValue);
        }
        // CompoundButtonBindingAdapter.setChecked skips the call when the state already matches. A
        // value echoed back from the model therefore does not fire partialPaymentListener again.
        if ((dirtyFlags & 0x400002010L) != 0) {
            // read taxModelPartialPayment
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.maleRadio, taxModelPartialPayment);
        }
        if ((dirtyFlags & 0x400001010L) != 0) {
            // read taxModelFullPayment
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.femaleRadio, taxModelFullPayment);
        }
        if ((dirtyFlags & 0x400000408L) != 0) {
            BindingAdapters.setButtonTintColor(this.femaleRadio, modelBlueValue);
        }
        if ((dirtyFlags & 0x400000810L) != 0) {
            // read taxModelAllPay
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.childInput, taxModelAllPay);
        }
        if ((dirtyFlags & 0x420000010L) != 0) {
            // read taxModelIndustrialInjuryCompany
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.elderInput, taxModelIndustrialInjuryCompany);
        }
        if ((dirtyFlags & 0x410000010L) != 0) {
            // read taxModelIndustrialInjuryPersonal
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.disabledInput, taxModelIndustrialInjuryPersonal);
        }
        // rowLayoutA alone takes secondaryText, bit 0x2, as its background.
        if ((dirtyFlags & 0x400000402L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rowLayoutA, androidx.databinding.adapters.Converters.convertColorToDrawable(modelSecondaryTextValue));
        }
        // secondaryHalftextColor colours all eight labels declared here plus taxLabel, totalLabel,
        // summaryLabel and resultLabel from the base class.
        if ((dirtyFlags & 0x400000404L) != 0) {
            this.labelA.setTextColor(modelSecondaryHalftextColorValue);
            this.labelB.setTextColor(modelSecondaryHalftextColorValue);
            this.labelC.setTextColor(modelSecondaryHalftextColorValue);
            this.labelD.setTextColor(modelSecondaryHalftextColorValue);
            this.labelE.setTextColor(modelSecondaryHalftextColorValue);
            this.labelF.setTextColor(modelSecondaryHalftextColorValue);
            this.labelG.setTextColor(modelSecondaryHalftextColorValue);
            this.labelH.setTextColor(modelSecondaryHalftextColorValue);
            this.taxLabel.setTextColor(modelSecondaryHalftextColorValue);
            this.totalLabel.setTextColor(modelSecondaryHalftextColorValue);
            this.summaryLabel.setTextColor(modelSecondaryHalftextColorValue);
            this.resultLabel.setTextColor(modelSecondaryHalftextColorValue);
        }
        // The drawable read under bit 0x100000 goes to paymentItemsIconView; this is the only
        // writer of that view's image here.
        if ((dirtyFlags & 0x400100010L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.paymentItemsIconView, converttaxModelPaymentItemsIcon);
        }
        // rowLayoutG takes its background from secondaryTextSubsubtitle1, bit 0x40, instead of the
        // card colour.
        if ((dirtyFlags & 0x400000440L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rowLayoutG, androidx.databinding.adapters.Converters.convertColorToDrawable(modelSecondaryTextSubsubtitle1Value));
        }
        if ((dirtyFlags & 0x402000010L) != 0) {
            // read taxModelMedicalCareCompany
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spouseInput, taxModelMedicalCareCompany);
        }
        if ((dirtyFlags & 0x401000010L) != 0) {
            // read taxModelMedicalCarePersonal
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otherInput, taxModelMedicalCarePersonal);
        }
        // taxLabel shows payTheCity for display only. It has no inverse listener, so text flows
        // only from model to view.
        if ((dirtyFlags & 0x400020010L) != 0) {
            // read taxModelPayTheCity
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxLabel, taxModelPayTheCity);
        }
        // paymentItems is an int used as taxContainer's visibility. Like payBase it is 0, meaning
        // visible, when no model is bound.
        if ((dirtyFlags & 0x400200010L) != 0) {
            // read taxModelPaymentItems
            this.taxContainer.setVisibility(taxModelPaymentItems);
        }
        if ((dirtyFlags & 0x400008010L) != 0) {
            // read taxModelSocialSecurityBase
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkInput, taxModelSocialSecurityBase);
        }
        // summaryLabel and resultLabel below are display-only, showing specialAdditionalDeduction
        // and startingPointOfIndividualIncomeTax. Taps on their rows reach RateModel through the
        // click actions instead.
        if ((dirtyFlags & 0x400080010L) != 0) {
            // read taxModelSpecialAdditionalDeduction
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryLabel, taxModelSpecialAdditionalDeduction);
        }
        if ((dirtyFlags & 0x400040010L) != 0) {
            // read taxModelStartingPointOfIndividualIncomeTax
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultLabel, taxModelStartingPointOfIndividualIncomeTax);
        }
        if ((dirtyFlags & 0x408000010L) != 0) {
            // read taxModelUnemploymentCompany
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteInput, taxModelUnemploymentCompany);
        }
        // extraInput receives unemploymentPersonal; with unemploymentPersonalListener this closes
        // the two-way loop for the last edited field.
        if ((dirtyFlags & 0x404000010L) != 0) {
            // read taxModelUnemploymentPersonal
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraInput, taxModelUnemploymentPersonal);
        }
    }
    // Listener Stub Implementations
    public  static class PaymentItemsClickListener implements android.view.View.OnClickListener{
        /**
         * executeBindings calls setValue only with a non-null rateModel and clears the views'
         * listeners when rateModel is null. onClick therefore never sees a null presenter through
         * these views.
         */
        public RateModel presenter;
        /**
         * Returns the holder itself when a presenter is given and null otherwise, so the result
         * can go straight to setOnClickListener.
         */
        public PaymentItemsClickListener setValue(RateModel presenter) {
            this.presenter = presenter;
            return presenter == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the tapped view to RateModel.onPaymentItemsClick; this holder is attached
            // to rowLayoutF.
            presenter.onPaymentItemsClick(view);
        }
    }
    /**
     * Follows the same holder pattern for the starting-point action, attached to rowLayoutD.
     */
    public  static class StartingPointClickListener implements android.view.View.OnClickListener{
        public RateModel presenter;
        public StartingPointClickListener setValue(RateModel presenter) {
            this.presenter = presenter;
            return presenter == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the tapped view to RateModel.onStartingPointClick, with no null check on
            // presenter.
            presenter.onStartingPointClick(view);
        }
    }
    /**
     * Holder for the special-deduction action, attached to rowLayoutE.
     */
    public  static class SpecialDeductionClickListener implements android.view.View.OnClickListener{
        public RateModel presenter;
        public SpecialDeductionClickListener setValue(RateModel presenter) {
            this.presenter = presenter;
            return presenter == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the tapped view to RateModel.onSpecialDeductionClick.
            presenter.onSpecialDeductionClick(view);
        }
    }
    /**
     * Holder for the calculate action. Unlike the others it is attached to bonusLabel rather than
     * a row layout.
     */
    public  static class CalculateClickListener implements android.view.View.OnClickListener{
        public RateModel presenter;
        public CalculateClickListener setValue(RateModel presenter) {
            this.presenter = presenter;
            return presenter == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the tapped view to RateModel.onCalculateClick.
            presenter.onCalculateClick(view);
        }
    }
    /**
     * Holder for the city action, attached to rowLayoutC.
     */
    public  static class CityClickListener implements android.view.View.OnClickListener{
        public RateModel presenter;
        public CityClickListener setValue(RateModel presenter) {
            this.presenter = presenter;
            return presenter == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the tapped view to RateModel.onCityClick.
            presenter.onCityClick(view);
        }
    }
}
