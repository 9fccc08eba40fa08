/*
 * Binds the mixed-loan result screen, which shows a provident-fund part and a commercial part, the
 * combined totals and a schedule list. This binding fills none of the figures and sets no adapter;
 * bind() only applies the theme's background, text and accent colours. The same AppSettings goes
 * to the title bar, which is rebound at the end of every bind.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garredor.mylife.R;
import com.garredor.mylife.databinding.MylifeBinding;

import binding.BR;
import settings.AppSettings;

/**
 * The result of a mixed loan (activity_house_mixed_loan_detial): the title bar, the combined monthly
 * payment, each part's amount, rate and years, the interest and all that is repaid, and the combined
 * schedule. The theme colours the page and its texts.
 */
public class HouseMixedLoanBinding extends MylifeBinding {

    public final TitleBarBinding titleBar;
    /**
     * Combined monthly payment; the only view given the accent colour.
     */
    public final TextView showMonthlySupply;
    public final TextView totalLoanProvidentFund;
    public final TextView loanRateProvidentFund;
    public final TextView loanTimeOfYearProvidentFund;
    public final TextView totalLoanCommercialLoan;
    public final TextView loanRateCommercialLoan;
    public final TextView loanTimeOfYearCommercialLoan;
    public final TextView accumulatedInterest;
    public final TextView totalAccumulatedRepayment;
    public final RecyclerView repaymentList;
    @Nullable
    public AppSettings viewModel;

    public HouseMixedLoanBinding(@Nullable DataBindingComponent component, View root) {
        // Three observed slots: background, primary text and accent colour.
        super(component, root, 3);
        titleBar = DataBindingUtil.bind(root.findViewById(R.id.title_bar), component);
        setContainedBinding(titleBar);
        showMonthlySupply = root.findViewById(R.id.show_monthly_supply);
        totalLoanProvidentFund = root.findViewById(R.id.total_loan_provident_fund);
        loanRateProvidentFund = root.findViewById(R.id.loan_rate_provident_fund);
        loanTimeOfYearProvidentFund = root.findViewById(R.id.loan_time_of_year_provident_fund);
        totalLoanCommercialLoan = root.findViewById(R.id.total_loan_commercial_loan);
        loanRateCommercialLoan = root.findViewById(R.id.loan_rate_commercial_loan);
        loanTimeOfYearCommercialLoan = root.findViewById(R.id.loan_time_of_year_commercial_loan);
        accumulatedInterest = root.findViewById(R.id.accumulated_interest);
        totalAccumulatedRepayment = root.findViewById(R.id.total_accumulated_repayment);
        repaymentList = root.findViewById(R.id.repayment_list);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable AppSettings viewModel) {
        this.viewModel = viewModel;
        // The title bar is themed from the same settings as the page.
        titleBar.setViewModel(viewModel);
        changed(BR.viewModel);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((AppSettings) value);
        return true;
    }

    @Override
    protected void bind() {
        // With no settings all three colours are null and the layout keeps its own colours.
        Integer background = observe(0, viewModel == null ? null : viewModel.getBackgroundColor());
        Integer text = observe(1, viewModel == null ? null : viewModel.getPrimaryTextColor());
        Integer accent = observe(2, viewModel == null ? null : viewModel.getAccentColor());
        if (background != null) {
            getRoot().setBackgroundColor(background);
        }
        if (text != null) {
            tintTexts(getRoot(), text, titleBar.getRoot(), repaymentList);
        }
        if (accent != null) {
            // Set after the general text colour, so this view ends up in the accent colour even if
            // the tint above reached it.
            showMonthlySupply.setTextColor(accent);
        }
        // The title bar is rebound last, so it picks up the settings passed to it in setViewModel.
        executeBindingsOn(titleBar);
    }
}
