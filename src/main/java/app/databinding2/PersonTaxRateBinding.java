/*
 * Declares the views of a personal tax custom rate screen, plus three bindable variables: the rate
 * model, its view model and an AppSettings theme. The inputs come in company and person pairs for
 * provident fund, birth, pension, injury, medical and unemployment items. There are also maximum
 * and minimum inputs for provident fund and social security. The constructor only stores the
 * views, and a subclass implements the three setters that push the variables into them.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garredor.mylife.viewmodels.persontax.PersonTaxCustomRateViewModel;
import settings.AppSettings;

import com.garredor.mylife.models.personrate.PersonCustomTaxRateModel;

public abstract class PersonTaxRateBinding extends ViewDataBinding {
    /**
     * Fields for the same item come in company and person pairs declared next to each other, and
     * the constructor assigns them in this same order.
     */
    @NonNull
    public final EditText companyProvidentFundField;
    @NonNull
    public final EditText personProvidentFundField;
    @NonNull
    public final EditText companyBirthField;
    @NonNull
    public final EditText personBirthField;
    @NonNull
    public final EditText companyPensionField;
    @NonNull
    public final EditText personPensionField;
    @NonNull
    public final EditText companyInjuryField;
    @NonNull
    public final EditText personInjuryField;
    /**
     * leftIcon, titleText, paymentItemsArea, saveButton and headerLayout are the five non-input
     * views; the other sixteen fields are all EditText.
     */
    @NonNull
    public final TextView leftIcon;
    @NonNull
    public final EditText companyMedicalField;
    @NonNull
    public final EditText personMedicalField;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout paymentItemsArea;
    /**
     * For both provident fund and social security the maximum is declared before the minimum, and
     * the constructor takes them in that order too.
     */
    @NonNull
    public final EditText maxProvidentFundField;
    @NonNull
    public final EditText minProvidentFundField;
    @NonNull
    public final TextView saveButton;
    @NonNull
    public final EditText maxSocialSecurityField;
    @NonNull
    public final EditText minSocialSecurityField;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final EditText companyUnemploymentField;
    @NonNull
    public final EditText personUnemploymentField;
    /**
     * None of the three bindable variables is set by the constructor, so each stays null until its
     * subclass setter runs.
     */
    @Bindable
    public PersonCustomTaxRateModel mModel;
    @Bindable
    public PersonTaxCustomRateViewModel mViewModel;
    @Bindable
    public AppSettings mThemeViewModel;

    /**
     * Sixteen EditText inputs are mixed with labels and containers, and the subclass must pass
     * them in exactly this order. Position is not rate number alone: leftIcon comes between the
     * eighth and ninth input, and titleText, paymentItemsArea, saveButton and headerLayout are spread
     * among the rest. Swapping any two EditText arguments still compiles and binds the wrong
     * input.
     */
    public PersonTaxRateBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText companyProvidentFundField, EditText personProvidentFundField, EditText companyBirthField, EditText personBirthField, EditText companyPensionField, EditText personPensionField, EditText companyInjuryField, EditText personInjuryField, TextView leftIcon, EditText companyMedicalField, EditText personMedicalField, TextView titleText, LinearLayout paymentItemsArea, EditText maxProvidentFundField, EditText minProvidentFundField, TextView saveButton, EditText maxSocialSecurityField, EditText minSocialSecurityField, RelativeLayout headerLayout, EditText companyUnemploymentField, EditText personUnemploymentField) {
        // The local field count goes to ViewDataBinding unchanged; the 21 views are then stored
        // one to one from the parameters of the same name.
        super(_bindingComponent, _root, _localFieldCount);
        this.companyProvidentFundField    = companyProvidentFundField;
        this.personProvidentFundField     = personProvidentFundField;
        this.companyBirthField    = companyBirthField;
        this.personBirthField     = personBirthField;
        this.companyPensionField    = companyPensionField;
        this.personPensionField     = personPensionField;
        this.companyInjuryField   = companyInjuryField;
        this.personInjuryField    = personInjuryField;
        this.leftIcon        = leftIcon;
        this.companyMedicalField     = companyMedicalField;
        this.personMedicalField     = personMedicalField;
        this.titleText      = titleText;
        this.paymentItemsArea    = paymentItemsArea;
        this.maxProvidentFundField   = maxProvidentFundField;
        this.minProvidentFundField   = minProvidentFundField;
        this.saveButton       = saveButton;
        this.maxSocialSecurityField = maxSocialSecurityField;
        this.minSocialSecurityField = minSocialSecurityField;
        this.headerLayout         = headerLayout;
        this.companyUnemploymentField  = companyUnemploymentField;
        this.personUnemploymentField  = personUnemploymentField;
    }

    /**
     * Each of the three setters accepts null, so an implementation has to cope with a missing
     * model, view model or theme.
     */
    public abstract void setModel(@Nullable PersonCustomTaxRateModel Model);

    public abstract void setViewModel(@Nullable PersonTaxCustomRateViewModel ViewModel);

    public abstract void setThemeViewModel(@Nullable AppSettings ThemeViewModel);
}
