package q7;

import com.garredor.mylife.models.houseloan.HouseLoanResutlModel;
import com.garredor.mylife.models.houseloan.HouseLoanResutlModel.mounthSupplyDetailBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Loan and lending maths: the month-by-month schedule of a loan repaid in equal installments
 * (等额本息) or with equal principal (等额本金), and the total of a sum repaid at once with simple
 * interest. A term is a count of time units and the months of one unit ({@link #getMonths}); rates
 * are yearly, in percent (4.9 means 4.9% a year), and a month's rate is a twelfth of it.
 */
public class LoanCalculator {

    /** Days of a year, for terms counted in days. */
    private static final int DAYS_OF_YEAR = 365;

    /** The months of one time unit: 年 12, 月 1; 日 (and any other unit) 0, a term in days. */
    public int getMonths(String timeType) {
        if ("年".equals(timeType)) {
            return 12;
        }
        if ("月".equals(timeType)) {
            return 1;
        }
        return 0;
    }

    /**
     * Principal plus simple interest, both paid back at the end (一次性还本付息): for time units of
     * months months each, or for time days when months is 0.
     */
    public double calculateLumpSum(float amount, int time, double rate, int months) {
        double years = months > 0 ? time * months / 12.0 : time / (double) DAYS_OF_YEAR;
        return amount + amount * rate / 100 * years;
    }

    /**
     * Equal installments: every month pays the same sum, amount * r * (1 + r)^n / ((1 + r)^n - 1)
     * for n months at the monthly rate r; of it, the interest is r times what is still owed, the
     * rest repays the principal.
     */
    public HouseLoanResutlModel calculateEqualPrincipalInterest(float amount, int time, double rate, int months) {
        int periods = periods(time, months);
        double monthRate = rate / 100 / 12;
        double payment;
        if (monthRate == 0) {
            payment = amount / (double) periods;
        } else {
            double growth = Math.pow(1 + monthRate, periods);
            payment = amount * monthRate * growth / (growth - 1);
        }
        List<mounthSupplyDetailBean> rows = new ArrayList<>();
        double owed = amount;
        for (int i = 1; i <= periods; i++) {
            double interest = owed * monthRate;
            double principal = i == periods ? owed : payment - interest;
            owed -= principal;
            rows.add(row(i, principal, interest, principal + interest, owed));
        }
        return result(amount, rate, periods, payment, payment * periods, rows);
    }

    /**
     * Equal principal: every month repays amount / n of the principal plus r times what is still
     * owed, so the payments fall month by month; the model's monthly payment is the first month's.
     */
    public HouseLoanResutlModel calculateEqualPrincipal(float amount, int time, double rate, int months) {
        int periods = periods(time, months);
        double monthRate = rate / 100 / 12;
        double principal = amount / (double) periods;
        List<mounthSupplyDetailBean> rows = new ArrayList<>();
        double owed = amount;
        double total = 0;
        for (int i = 1; i <= periods; i++) {
            double interest = owed * monthRate;
            owed = i == periods ? 0 : owed - principal;
            total += principal + interest;
            rows.add(row(i, principal, interest, principal + interest, owed));
        }
        return result(amount, rate, periods, principal + amount * monthRate, total, rows);
    }

    /** The months of a term: time units of months months each (a term in days has none). */
    private static int periods(int time, int months) {
        int periods = time * months;
        if (periods <= 0) {
            throw new IllegalArgumentException("no monthly periods in " + time + " x " + months);
        }
        return periods;
    }

    private static HouseLoanResutlModel result(float amount, double rate, int periods, double monthly,
            double total, List<mounthSupplyDetailBean> rows) {
        HouseLoanResutlModel model = new HouseLoanResutlModel();
        model.setLoanTotalAmount((int) amount);
        model.setLoanRate((float) rate);
        model.setLoanTerms(periods);
        model.setMounthSupply(monthly);
        model.setTotalAccumulatedRepayment(total);
        model.setAccumulatedInterest(total - amount);
        model.setMounthSupplyDetailList(rows);
        return model;
    }

    private static mounthSupplyDetailBean row(int period, double principal, double interest, double payment, double owed) {
        mounthSupplyDetailBean row = new mounthSupplyDetailBean();
        row.setRepaymentPeriod(period + "期");
        row.setRepaymentOfPrincipal(money(principal));
        row.setRepaymentOfInterest(money(interest));
        row.setMounthSupplyall(money(payment));
        row.setResidualLoans(money(owed));
        return row;
    }

    /** Two decimals; what rounds to nothing reads 0.00, not -0.00. */
    private static String money(double value) {
        return String.format(Locale.US, "%.2f", Math.abs(value) < 0.005 ? 0 : value);
    }
}
