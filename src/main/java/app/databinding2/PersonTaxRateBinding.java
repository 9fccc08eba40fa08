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

import viewmodel.PersonCustomTaxRateViewModel;
import settings.AppSettings;

import com.garredor.mylife.models.personrate.PersonCustomTaxRateModel;

/**
 * Binding base for the custom tax rate layout, with three bound variables: the rate model, its
 * view model and the app settings.
 */
public abstract class PersonTaxRateBinding extends ViewDataBinding {
    @NonNull
    public final EditText rateOneInput;
    @NonNull
    public final EditText rateTwoInput;
    @NonNull
    public final EditText rateThreeInput;
    @NonNull
    public final EditText rateFourInput;
    @NonNull
    public final EditText rateFiveInput;
    @NonNull
    public final EditText rateSixInput;
    @NonNull
    public final EditText rateSevenInput;
    @NonNull
    public final EditText rateEightInput;
    @NonNull
    public final TextView rateLabel;
    @NonNull
    public final EditText rateNineInput;
    @NonNull
    public final EditText rateTenInput;
    @NonNull
    public final TextView rateSummary;
    @NonNull
    public final LinearLayout rateContainer;
    @NonNull
    public final EditText rateElevenInput;
    @NonNull
    public final EditText rateTwelveInput;
    @NonNull
    public final TextView rateFooter;
    @NonNull
    public final EditText rateThirteenInput;
    @NonNull
    public final EditText rateFourteenInput;
    @NonNull
    public final RelativeLayout rateRoot;
    @NonNull
    public final EditText rateFifteenInput;
    @NonNull
    public final EditText rateSixteenInput;
    /**
     * Each of the three bound variables has its own abstract setter below.
     */
    @Bindable
    public PersonCustomTaxRateModel customTaxRate;
    @Bindable
    public PersonCustomTaxRateViewModel taxRateViewModel;
    @Bindable
    public AppSettings viewModel;

    /**
     * Sixteen EditText inputs are mixed with labels and containers, and the subclass must pass
     * them in exactly this order. Position is not rate number alone: rateLabel comes between the
     * eighth and ninth input, and rateSummary, rateContainer, rateFooter and rateRoot are spread
     * among the rest. Swapping any two EditText arguments still compiles and binds the wrong
     * input.
     */
    public PersonTaxRateBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText rateOneInput, EditText rateTwoInput, EditText rateThreeInput, EditText rateFourInput, EditText rateFiveInput, EditText rateSixInput, EditText rateSevenInput, EditText rateEightInput, TextView rateLabel, EditText rateNineInput, EditText rateTenInput, TextView rateSummary, LinearLayout rateContainer, EditText rateElevenInput, EditText rateTwelveInput, TextView rateFooter, EditText rateThirteenInput, EditText rateFourteenInput, RelativeLayout rateRoot, EditText rateFifteenInput, EditText rateSixteenInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rateOneInput    = rateOneInput;
        this.rateTwoInput     = rateTwoInput;
        this.rateThreeInput    = rateThreeInput;
        this.rateFourInput     = rateFourInput;
        this.rateFiveInput    = rateFiveInput;
        this.rateSixInput     = rateSixInput;
        this.rateSevenInput   = rateSevenInput;
        this.rateEightInput    = rateEightInput;
        this.rateLabel        = rateLabel;
        this.rateNineInput     = rateNineInput;
        this.rateTenInput     = rateTenInput;
        this.rateSummary      = rateSummary;
        this.rateContainer    = rateContainer;
        this.rateElevenInput   = rateElevenInput;
        this.rateTwelveInput   = rateTwelveInput;
        this.rateFooter       = rateFooter;
        this.rateThirteenInput = rateThirteenInput;
        this.rateFourteenInput = rateFourteenInput;
        this.rateRoot         = rateRoot;
        this.rateFifteenInput  = rateFifteenInput;
        this.rateSixteenInput  = rateSixteenInput;
    }

    public abstract void setCustomTaxRate(@Nullable PersonCustomTaxRateModel CustomTaxRate);

    public abstract void setTaxRateViewModel(@Nullable PersonCustomTaxRateViewModel TaxRateViewModel);

    public abstract void setViewModel(@Nullable AppSettings ViewModel);
}
