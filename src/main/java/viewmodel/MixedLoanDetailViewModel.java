/*
 * parseIntent reads the mixed loan and schedules its provident-fund and commercial parts through
 * HouseLoanDetailViewModel.schedule with one shared calculator. It then merges them into a single
 * HouseMixedLoanResultBean. Totals are added as doubles, while each month's row values are decimal
 * strings added with BigDecimal. The part amounts and rates are stored already formatted as text,
 * so showResult only copies them into views. The callback is posted rather than called directly,
 * and showResult draws nothing until parseIntent has built a result.
 */
package viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garredor.mylife.R;
import com.garredor.mylife.models.houseloan.HouseLoanResutlModel;
import com.garredor.mylife.models.houseloan.HouseMixedLoanBean;
import com.garredor.mylife.models.houseloan.HouseMixedLoanResultBean;
import com.garredor.mylife.views.adapters.houseloan.HousingMixLoanDetailAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import callback.CalculationCallback;
import navigation.IntentNavigator;
import q7.LoanCalculator;

/**
 * The result of a mixed loan (HousingMixLoanDetailActivity): a provident-fund part and a commercial
 * part of one term and one repayment type (HouseMixedLoanBean), each scheduled on its own; every
 * month of the combined schedule, and every total, is the sum of the two parts'.
 */
public class MixedLoanDetailViewModel {

    private final Activity activity;
    private final LoanCalculator calculator = new LoanCalculator();
    private CalculationCallback calculationCallback;
    private HouseMixedLoanBean loan;
    private HouseMixedLoanResultBean result;

    public MixedLoanDetailViewModel(Activity activity) {
        this.activity = activity;
    }

    public void setCalculationCallback(CalculationCallback calculationCallback) {
        this.calculationCallback = calculationCallback;
    }

    public HouseMixedLoanResultBean getResult() {
        return result;
    }

    /**
     * Reads the two parts and works out the combined schedule; the callback hears that it is ready
     * from the main looper, so after the activity has registered it.
     */
    public void parseIntent(Intent intent) {
        // The bean is read from the extra under the navigator's info key; when it is missing, loan
        // and result stay null, the callback never fires and showResult returns at once.
        loan = (HouseMixedLoanBean) intent.getSerializableExtra(IntentNavigator.getInstance().infoExtraKey);
        if (loan == null) {
            return;
        }
        // Both parts go through the same repayment type and term, so their schedules cover the
        // same number of months; type 1 picks equal instalments, any other value equal principal.
        HouseLoanResutlModel fund = HouseLoanDetailViewModel.schedule(calculator, loan.getLoanType(),
                loan.getProvidentLoanAmount(), loan.getLoanTerms(), loan.getProvidentLoanRate());
        HouseLoanResutlModel commercial = HouseLoanDetailViewModel.schedule(calculator, loan.getLoanType(),
                loan.getCommercialLoanAmount(), loan.getLoanTerms(), loan.getCommercialLoanRate());
        result = new HouseMixedLoanResultBean();
        // Stored as display text: money gives two decimals, and percent strips trailing zeros, so
        // 4.90 reads "4.9%" and 3.25 reads "3.25%".
        result.setProvidentloanTotalAmount(HouseLoanDetailViewModel.money(loan.getProvidentLoanAmount()));
        result.setProvidentLoanRate(HouseLoanDetailViewModel.percent(loan.getProvidentLoanRate()));
        result.setCommercialloanTotalAmount(HouseLoanDetailViewModel.money(loan.getCommercialLoanAmount()));
        result.setCommercialLoanRate(HouseLoanDetailViewModel.percent(loan.getCommercialLoanRate()));
        result.setLoanTerms(loan.getLoanTerms());
        // These three totals are doubles and are formatted only when shown.
        result.setMounthSupply(fund.getMounthSupply() + commercial.getMounthSupply());
        result.setAccumulatedInterest(fund.getAccumulatedInterest() + commercial.getAccumulatedInterest());
        result.setTotalAccumulatedRepayment(fund.getTotalAccumulatedRepayment() + commercial.getTotalAccumulatedRepayment());
        List<HouseMixedLoanResultBean.mounthSupplyDetailBean> rows = new ArrayList<>();
        List<HouseLoanResutlModel.mounthSupplyDetailBean> fundRows = fund.getMounthSupplyDetailList();
        List<HouseLoanResutlModel.mounthSupplyDetailBean> commercialRows = commercial.getMounthSupplyDetailList();
        // Rows are paired by index, and each row's period label comes from the provident-fund
        // part.
        for (int i = 0; i < fundRows.size(); i++) {
            HouseLoanResutlModel.mounthSupplyDetailBean a = fundRows.get(i);
            HouseLoanResutlModel.mounthSupplyDetailBean b = commercialRows.get(i);
            HouseMixedLoanResultBean.mounthSupplyDetailBean row = new HouseMixedLoanResultBean.mounthSupplyDetailBean();
            row.setRepaymentPeriod(a.getRepaymentPeriod());
            row.setRepaymentOfPrincipal(sum(a.getRepaymentOfPrincipal(), b.getRepaymentOfPrincipal()));
            row.setRepaymentOfInterest(sum(a.getRepaymentOfInterest(), b.getRepaymentOfInterest()));
            row.setMounthSupplyall(sum(a.getMounthSupplyall(), b.getMounthSupplyall()));
            row.setResidualLoans(sum(a.getResidualLoans(), b.getResidualLoans()));
            rows.add(row);
        }
        result.setMounthSupplyDetailList(rows);
        // The field is read when the posted runnable runs, not when it is posted, so whichever
        // callback is registered by then is the one notified.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (calculationCallback != null) {
                calculationCallback.calculateComplete();
            }
        });
    }

    /**
     * Exact decimal addition of two numeric strings, keeping the larger scale: "1.5" plus "2.25"
     * gives "3.75"; text that is not a number throws NumberFormatException.
     */
    private static String sum(String a, String b) {
        return new BigDecimal(a).add(new BigDecimal(b)).toPlainString();
    }

    public void setTitle(TextView title) {
        // A fixed title, unlike the single-loan screen, whose title depends on the repayment type.
        title.setText(R.string.mixed_loan_detail_title);
    }

    /**
     * The combined monthly payment (equal principal: the first month's); the provident-fund part's
     * amount, rate and years; the commercial part's; the interest and all that is repaid; the
     * combined schedule in the list.
     */
    public void showResult(TextView monthlySupply, TextView fundAmount, TextView fundRate, TextView fundYears,
            TextView commercialAmount, TextView commercialRate, TextView commercialYears,
            TextView accumulatedInterest, TextView totalRepayment, RecyclerView repaymentList) {
        if (result == null) {
            return;
        }
        monthlySupply.setText(HouseLoanDetailViewModel.money(result.getMounthSupply()));
        fundAmount.setText(result.getProvidentloanTotalAmount());
        fundRate.setText(result.getProvidentLoanRate());
        // Both parts share one term, so the provident-fund and commercial years fields show the
        // same value.
        fundYears.setText(HouseLoanDetailViewModel.years(activity, result.getLoanTerms()));
        commercialAmount.setText(result.getCommercialloanTotalAmount());
        commercialRate.setText(result.getCommercialLoanRate());
        commercialYears.setText(HouseLoanDetailViewModel.years(activity, result.getLoanTerms()));
        accumulatedInterest.setText(HouseLoanDetailViewModel.money(result.getAccumulatedInterest()));
        totalRepayment.setText(HouseLoanDetailViewModel.money(result.getTotalAccumulatedRepayment()));
        // A new layout manager and adapter are set on each call, so calling again replaces the
        // list instead of adding to it.
        repaymentList.setLayoutManager(new LinearLayoutManager(activity));
        repaymentList.setAdapter(new HousingMixLoanDetailAdapter(R.layout.adapter_housing_loan_detail, result.getMounthSupplyDetailList()));
    }
}
