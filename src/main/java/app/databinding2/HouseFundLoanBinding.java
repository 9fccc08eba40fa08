/*
 * Abstract base for a provident-fund loan form binding. It keeps a title, a yes/no RadioButton
 * pair inside a RadioGroup, and three EditText inputs for amount, period and rate, each with its
 * own LinearLayout row. It also keeps an option row. Three @Bindable properties are declared: a
 * loan data model, a form view model and AppSettings. A concrete subclass fills each one through
 * its abstract setter and turns them into view updates. The views themselves are fixed once the
 * constructor has run.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garredor.mylife.models.houseloan.HouseProvidentFundLoanModel;
import com.garredor.mylife.viewmodels.housebuying.HouseProvidentFundLoanViewModel;
import settings.AppSettings;

public abstract class HouseFundLoanBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RadioButton yesOption;
    @NonNull
    public final RadioButton noOption;
    @NonNull
    public final EditText amountInput;
    @NonNull
    public final LinearLayout amountRow;
    @NonNull
    public final EditText periodInput;
    @NonNull
    public final LinearLayout periodRow;
    @NonNull
    public final LinearLayout optionRow;
    @NonNull
    public final RadioGroup optionGroup;
    @NonNull
    public final EditText rateInput;
    @NonNull
    public final LinearLayout rateRow;
    /**
     * Loan data shown in the form. It is separate from `loanForm`, so a layout can bind to both
     * the data and the form's view model.
     */
    @Bindable
    public HouseProvidentFundLoanModel loanModel;
    @Bindable
    public HouseProvidentFundLoanViewModel loanForm;
    @Bindable
    public AppSettings viewModel;

    /**
     * The views arrive in layout order: title, the two options, then each input followed by its
     * row. The rate input and rate row come after the RadioGroup. `vid` is the number of
     * observable fields the superclass tracks.
     */
    public HouseFundLoanBinding(Object dc, View root, int vid, TextView textView, RadioButton rb, RadioButton rb2, EditText et, LinearLayout ll0, EditText et2, LinearLayout ll1, LinearLayout ll2, RadioGroup rg, EditText et3, LinearLayout ll3) {
        super(dc, root, vid);
        this.titleView = textView;
        this.yesOption = rb;
        this.noOption = rb2;
        this.amountInput = et;
        this.amountRow = ll0;
        this.periodInput = et2;
        this.periodRow = ll1;
        this.optionRow = ll2;
        this.optionGroup = rg;
        this.rateInput = et3;
        this.rateRow = ll3;
    }

    /**
     * The three setters are independent and each accepts null. A subclass has to bind correctly
     * whatever order they are called in, including when only some of them have been set.
     */
    public abstract void setLoanModel(@Nullable HouseProvidentFundLoanModel loanModel);

    public abstract void setLoanForm(@Nullable HouseProvidentFundLoanViewModel loanForm);

    public abstract void setViewModel(@Nullable AppSettings viewModel);

}
