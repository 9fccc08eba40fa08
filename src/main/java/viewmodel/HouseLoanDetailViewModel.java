package viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garredor.mylife.R;
import com.garredor.mylife.models.houseloan.HouseCommercialBean;
import com.garredor.mylife.models.houseloan.HouseLoanResutlModel;
import com.garredor.mylife.views.adapters.houseloan.HousingLoanDetailAdapter;

import java.math.BigDecimal;

import callback.CalculationCallback;
import navigation.IntentNavigator;
import q7.LoanCalculator;

/**
 * The result of a commercial or provident-fund loan (HousingLoanDetailActivity): the loan that the
 * form sent (a HouseCommercialBean: amount, yearly rate in percent, years, type 1 for equal
 * installments, any other for equal principal) and its monthly schedule.
 */
public class HouseLoanDetailViewModel {

    /** The bean's type of a loan repaid in equal installments (等额本息). */
    public static final int EQUAL_INSTALLMENTS = 1;

    private final Activity activity;
    private final LoanCalculator calculator = new LoanCalculator();
    private CalculationCallback calculationCallback;
    private HouseCommercialBean loan;
    private HouseLoanResutlModel result;

    public HouseLoanDetailViewModel(Activity activity) {
        this.activity = activity;
    }

    public void setCalculationCallback(CalculationCallback calculationCallback) {
        this.calculationCallback = calculationCallback;
    }

    public HouseLoanResutlModel getResult() {
        return result;
    }

    /** Reads the loan and works out its schedule; the callback then hears that it is ready. */
    public void parseIntent(Intent intent) {
        loan = (HouseCommercialBean) intent.getSerializableExtra(IntentNavigator.getInstance().infoExtraKey);
        if (loan == null) {
            return;
        }
        result = schedule(calculator, loan.getLoanType(), loan.getLoanAmount(), loan.getLoanTerms(), loan.getLoanRate());
        if (calculationCallback != null) {
            calculationCallback.calculateComplete();
        }
    }

    /** The schedule of one loan of the given type over years years. */
    static HouseLoanResutlModel schedule(LoanCalculator calculator, int type, float amount, int years, double rate) {
        if (type == EQUAL_INSTALLMENTS) {
            return calculator.calculateEqualPrincipalInterest(amount, years, rate, 12);
        }
        return calculator.calculateEqualPrincipal(amount, years, rate, 12);
    }

    public void setTitle(TextView title) {
        title.setText(titleOf(loan == null ? 0 : loan.getLoanType()));
    }

    static int titleOf(int type) {
        return type == EQUAL_INSTALLMENTS ? R.string.loan_detail_equal_installments : R.string.loan_detail_equal_principal;
    }

    /**
     * The monthly payment (equal principal: the first month's), the loan, its rate and years, the
     * interest and all that is repaid, and the schedule in the list.
     */
    public void showResult(TextView monthlySupply, TextView totalLoan, TextView loanRate, TextView loanYears,
            TextView accumulatedInterest, TextView totalRepayment, RecyclerView repaymentList) {
        if (result == null) {
            return;
        }
        monthlySupply.setText(money(result.getMounthSupply()));
        totalLoan.setText(money(loan.getLoanAmount()));
        loanRate.setText(percent(loan.getLoanRate()));
        loanYears.setText(years(activity, loan.getLoanTerms()));
        accumulatedInterest.setText(money(result.getAccumulatedInterest()));
        totalRepayment.setText(money(result.getTotalAccumulatedRepayment()));
        repaymentList.setLayoutManager(new LinearLayoutManager(activity));
        repaymentList.setAdapter(new HousingLoanDetailAdapter(R.layout.adapter_housing_loan_detail, result.getMounthSupplyDetailList()));
    }

    static String money(double value) {
        return String.format("%.2f", value);
    }

    /** A yearly rate in percent as typed: 4.9 reads "4.9%". */
    static String percent(double rate) {
        return BigDecimal.valueOf(rate).stripTrailingZeros().toPlainString() + "%";
    }

    static String years(Activity activity, int years) {
        return activity.getString(R.string.loan_years_value, years);
    }
}
