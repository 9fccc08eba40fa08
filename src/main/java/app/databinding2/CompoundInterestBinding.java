/*
 * Declares the views and two bindable variables of a compound interest calculator layout: a
 * calculator model and an AppSettings theme model. Setting those variables is left to a subclass.
 * The constructor passes the binding component, the root and the LiveData slot count to
 * ViewDataBinding, then stores the twelve views in the order given.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import settings.AppSettings;

import com.garredor.mylife.models.manageMoneyMatters.CompoundInterestFinancingModel;

/**
 * 理财复利计算布局
 */

public abstract class CompoundInterestBinding extends ViewDataBinding {
    @Bindable
    public CompoundInterestFinancingModel calculatorModel;
    @Bindable
    public AppSettings viewModel;

    /**
     * The amountInput argument is stored as principalInput and ratioInput as rateInput. Views are
     * matched purely by position, so swapping two EditText arguments still compiles and binds the
     * wrong field.
     */
    public CompoundInterestBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText amountInput, EditText ratioInput, TextView resultText, LinearLayout principalLayout, LinearLayout rateLayout, LinearLayout yearsLayout, TextView yearsText, EditText yearsInput, LinearLayout periodLayout, LinearLayout contributionLayout, EditText contributionInput, ImageView shareIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.principalInput = amountInput;
        this.rateInput = ratioInput;
        this.resultText = resultText;
        this.principalLayout = principalLayout;
        this.rateLayout = rateLayout;
        this.yearsLayout = yearsLayout;
        this.yearsText = yearsText;
        this.yearsInput = yearsInput;
        this.periodLayout = periodLayout;
        this.contributionLayout = contributionLayout;
        this.contributionInput = contributionInput;
        this.shareIcon = shareIcon;
    }

    /**
     * Both setters are abstract, so each concrete layout binding decides how a new value is stored
     * and applied; null is allowed for either.
     */
    public abstract void setCalculatorModel(@Nullable CompoundInterestFinancingModel CalculatorModel);

    public abstract void setViewModel(@Nullable AppSettings ViewModel);

    /**
     * These final view fields are declared after the constructor, but Java still requires the
     * constructor to assign each exactly once.
     */
    @NonNull
    public final EditText principalInput;
    @NonNull
    public final EditText rateInput;
    @NonNull
    public final TextView resultText;
    @NonNull
    public final LinearLayout principalLayout;
    @NonNull
    public final LinearLayout rateLayout;
    @NonNull
    public final LinearLayout yearsLayout;
    @NonNull
    public final TextView yearsText;
    @NonNull
    public final EditText yearsInput;
    @NonNull
    public final LinearLayout periodLayout;
    @NonNull
    public final LinearLayout contributionLayout;
    @NonNull
    public final EditText contributionInput;
    @NonNull
    public final ImageView shareIcon;
}
