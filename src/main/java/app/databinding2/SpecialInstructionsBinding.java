/*
 * Binds the special deductions page to a deduction model, a view model and theme settings. Its six
 * items follow one pattern, and each is built from its view ids plus accessors into the model, so
 * the constructor and bind loop over them as one array. Listeners set once in the constructor
 * write user input back: a check change, or each edit of an amount field, goes into the model.
 * bind works the other way, copying each item's checked state, amount and row visibilities from
 * the model, then applying the colours. The title bar gets the settings, and its pending bindings
 * run last.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garredor.mylife.R;
import com.garredor.mylife.databinding.MylifeBinding;
import com.garredor.mylife.models.personrate.PersonSpecialShowModel;
import com.garredor.mylife.viewmodels.persontax.SpecialItemViewModel;

import java.util.function.BiConsumer;
import java.util.function.Function;

import binding.BR;
import settings.AppSettings;

/**
 * The special additional deductions (activity_show_special_instructions): for each of the six items
 * a check box (two way to its checked flag), the amount shown while unchecked and an amount field
 * (two way) while checked; the title bar's back goes to the view model.
 */
public class SpecialInstructionsBinding extends MylifeBinding {

    /** One item's views and the model's members for it. */
    public static class Item {
        public final CheckBox check;
        public final View showRow;
        public final TextView showAmount;
        public final View editRow;
        public final EditText editAmount;
        /**
         * The accessors are applied to whichever model is current when called, so an Item never
         * holds a model itself.
         */
        final Function<PersonSpecialShowModel, Boolean> checked;
        final BiConsumer<PersonSpecialShowModel, Boolean> setChecked;
        final Function<PersonSpecialShowModel, String> amount;
        final BiConsumer<PersonSpecialShowModel, String> setAmount;
        /**
         * show and edit return View visibility values for the amount row and for the edit row.
         */
        final Function<PersonSpecialShowModel, Integer> show;
        final Function<PersonSpecialShowModel, Integer> edit;

        /**
         * Looks up the five views under root by id once; the six accessors are kept as given.
         */
        Item(View root, int check, int showRow, int showAmount, int editRow, int editAmount,
             Function<PersonSpecialShowModel, Boolean> checked, BiConsumer<PersonSpecialShowModel, Boolean> setChecked,
             Function<PersonSpecialShowModel, String> amount, BiConsumer<PersonSpecialShowModel, String> setAmount,
             Function<PersonSpecialShowModel, Integer> show, Function<PersonSpecialShowModel, Integer> edit) {
            this.check = root.findViewById(check);
            this.showRow = root.findViewById(showRow);
            this.showAmount = root.findViewById(showAmount);
            this.editRow = root.findViewById(editRow);
            this.editAmount = root.findViewById(editAmount);
            this.checked = checked;
            this.setChecked = setChecked;
            this.amount = amount;
            this.setAmount = setAmount;
            this.show = show;
            this.edit = edit;
        }
    }

    public final TitleBarBinding includedTitle;
    public final Item childrenEducation;
    public final Item continuingEducation;
    public final Item houseLoan;
    public final Item seriousIllness;
    public final Item rentingHouse;
    public final Item supportElderly;
    /**
     * All six items in a fixed order, used by the listener setup, by bind and by the colour loop.
     */
    private final Item[] items;
    @Nullable
    public PersonSpecialShowModel specialModel;
    @Nullable
    public SpecialItemViewModel viewModel;
    @Nullable
    public AppSettings appSettings;

    public SpecialInstructionsBinding(@Nullable DataBindingComponent component, View root) {
        // The 3 covers slot 0 for the model, registered in setSpecialModel, and slots 1 and 2 for
        // the colours observed in bind.
        super(component, root, 3);
        includedTitle = DataBindingUtil.bind(root.findViewById(R.id.included_title), component);
        setContainedBinding(includedTitle);
        // Each item pairs its layout ids with the model's checked, amount and visibility members
        // for the same deduction.
        childrenEducation = new Item(root, R.id.children_education, R.id.children_education_show,
                R.id.children_education_show_amount, R.id.children_education_edit, R.id.children_education_amount,
                PersonSpecialShowModel::isChildrenEducationChecked, PersonSpecialShowModel::setChildrenEducationChecked,
                PersonSpecialShowModel::getChildrenEducationAmount, PersonSpecialShowModel::setChildrenEducationAmount,
                PersonSpecialShowModel::getShowChildrenEducationVisiable, PersonSpecialShowModel::getEditChildrenEducationVisiable);
        continuingEducation = new Item(root, R.id.continuing_education, R.id.continuing_education_show,
                R.id.continuing_education_show_amount, R.id.continuing_education_edit, R.id.continuing_education_amount,
                PersonSpecialShowModel::isContinuingEducationChecked, PersonSpecialShowModel::setContinuingEducationChecked,
                PersonSpecialShowModel::getContinuingEducationAmount, PersonSpecialShowModel::setContinuingEducationAmount,
                PersonSpecialShowModel::getShowContinuingEducationVisiable, PersonSpecialShowModel::getEditContinuingEducationVisiable);
        houseLoan = new Item(root, R.id.housing_loan_interest, R.id.housing_loan_interest_show,
                R.id.housing_loan_interest_show_amount, R.id.housing_loan_interest_edit, R.id.housing_loan_interest_amount,
                PersonSpecialShowModel::isHouseLoanChecked, PersonSpecialShowModel::setHouseLoanChecked,
                PersonSpecialShowModel::getHouseLoanAmount, PersonSpecialShowModel::setHouseLoanAmount,
                PersonSpecialShowModel::getShowHouseLoanVisiable, PersonSpecialShowModel::getEditHouseLoanVisiable);
        seriousIllness = new Item(root, R.id.medical, R.id.medical_show,
                R.id.medical_show_amount, R.id.medical_edit, R.id.medical_amount,
                PersonSpecialShowModel::isSeriousIllnessChecked, PersonSpecialShowModel::setSeriousIllnessChecked,
                PersonSpecialShowModel::getSeriousIllnessAmount, PersonSpecialShowModel::setSeriousIllnessAmount,
                PersonSpecialShowModel::getShowSeriousIllnessVisiable, PersonSpecialShowModel::getEditSeriousIllnessVisiable);
        rentingHouse = new Item(root, R.id.housing_rent, R.id.housing_rent_show,
                R.id.housing_rent_show_amount, R.id.housing_rent_edit, R.id.housing_rent_amount,
                PersonSpecialShowModel::isRentingHouseChecked, PersonSpecialShowModel::setRentingHouseChecked,
                PersonSpecialShowModel::getRentingHouseAmount, PersonSpecialShowModel::setRentingHouseAmount,
                PersonSpecialShowModel::getShowRentingHouseVisiable, PersonSpecialShowModel::getEditRentingHouseVisiable);
        supportElderly = new Item(root, R.id.support_for_the_elderly, R.id.support_for_the_elderly_show,
                R.id.support_for_the_elderly_show_amount, R.id.support_for_the_elderly_edit, R.id.support_for_the_elderly_amount,
                PersonSpecialShowModel::isSupportElderlyChecked, PersonSpecialShowModel::setSupportElderlyChecked,
                PersonSpecialShowModel::getSupportElderlyAmount, PersonSpecialShowModel::setSupportElderlyAmount,
                PersonSpecialShowModel::getShowSupportElderlyVisiable, PersonSpecialShowModel::getEditSupportElderlyVisiable);
        items = new Item[]{childrenEducation, continuingEducation, houseLoan, seriousIllness, rentingHouse, supportElderly};
        for (Item item : items) {
            // Each listener captures its own item and writes only when the model differs from the
            // box, so bind setting the box from the model doesn't write the same value back.
            item.check.setOnCheckedChangeListener((button, isChecked) -> {
                if (specialModel != null && item.checked.apply(specialModel) != isChecked) {
                    item.setChecked.accept(specialModel, isChecked);
                }
            });
            // Only the last callback is given. It runs on every text change of the amount field
            // and stores the field's whole text in the model, empty text included.
            TextViewBindingAdapter.setTextWatcher(item.editAmount, null, null, null, () -> {
                if (specialModel != null) item.setAmount.accept(specialModel, item.editAmount.getText().toString());
            });
        }
        // viewModel is read at click time, so one set later still gets the back click; with none,
        // the click is ignored.
        includedTitle.backArea.setOnClickListener(v -> {
            if (viewModel != null) viewModel.onBack(v);
        });
        setRootTag(root);
        invalidateAll();
    }

    public void setSpecialModel(@Nullable PersonSpecialShowModel specialModel) {
        // Registered before storing, so the previous model stops being watched and the new one's
        // changes reach slot 0.
        updateRegistration(0, specialModel);
        this.specialModel = specialModel;
        changed(BR.specialModel);
    }

    public void setViewModel(@Nullable SpecialItemViewModel viewModel) {
        this.viewModel = viewModel;
        changed(BR.viewModel);
    }

    public void setAppSettings(@Nullable AppSettings appSettings) {
        this.appSettings = appSettings;
        // The title bar follows the same settings.
        includedTitle.setViewModel(appSettings);
        changed(BR.appSettings);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (variableId == BR.specialModel) {
            setSpecialModel((PersonSpecialShowModel) value);
        } else if (variableId == BR.viewModel) {
            setViewModel((SpecialItemViewModel) value);
        } else if (variableId == BR.appSettings) {
            setAppSettings((AppSettings) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void bind() {
        includedTitle.middleTitle.setText(R.string.special_items_title);
        // Without a model the items keep their previous state, but the colours below are still
        // applied.
        if (specialModel != null) {
            for (Item item : items) {
                boolean checked = item.checked.apply(specialModel);
                // setChecked is skipped when the box already matches, so the item's listener isn't
                // fired for no change.
                if (item.check.isChecked() != checked) item.check.setChecked(checked);
                // Both amount views get the same string. The shown amount takes it as plain text;
                // the field takes it through the adapter, which leaves the field alone when the
                // text is equal, so a rebind after typing doesn't reset it.
                item.showAmount.setText(item.amount.apply(specialModel));
                TextViewBindingAdapter.setText(item.editAmount, item.amount.apply(specialModel));
                // The model decides which of the two rows shows; its values are View visibility
                // constants.
                item.showRow.setVisibility(item.show.apply(specialModel));
                item.editRow.setVisibility(item.edit.apply(specialModel));
            }
        }
        Integer background = observe(1, appSettings == null ? null : appSettings.getBackgroundColor());
        // Slots 1 and 2 are used here; slot 0 stays with the model that its setter registered.
        Integer text = observe(2, appSettings == null ? null : appSettings.getPrimaryTextColor());
        if (background != null) getRoot().setBackgroundColor(background);
        if (text != null) {
            for (Item item : items) {
                // Only each item's check box, shown amount and amount field take the text colour.
                item.check.setTextColor(text);
                item.showAmount.setTextColor(text);
                item.editAmount.setTextColor(text);
            }
        }
        // Run last, so the bar's own bindings, using the settings passed in setAppSettings, apply
        // in this same pass.
        executeBindingsOn(includedTitle);
    }
}
