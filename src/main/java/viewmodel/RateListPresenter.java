/*
 * showRateList turns each row of the fixed table, in table order, into a RateBean holding the
 * term, the commercial rate and the provident-fund rate, taken by column position. It then hands
 * the list to HousingLoanRateAdapter under a vertical LinearLayoutManager. setTitle sets a fixed
 * title. The rates are display text only; nothing here calculates with them.
 */
package viewmodel;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garredor.mylife.R;
import com.garredor.mylife.models.houseloan.RateBean;
import com.garredor.mylife.views.adapters.houseloan.HousingLoanRateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The rate table of HousingLoanShowRateActivity: the benchmark yearly rates of commercial and
 * provident-fund loans by term (the loan forms' defaults, 4.9 and 3.25, are the long-term ones).
 */
public class RateListPresenter {

    /** Term, commercial rate, provident-fund rate. */
    private static final String[][] RATES = {
            {"1年以内（含1年）", "4.35%", "2.75%"},
            {"1至5年（含5年）", "4.75%", "2.75%"},
            {"5年以上", "4.90%", "3.25%"},
    };

    private final Activity activity;

    public RateListPresenter(Activity activity) {
        this.activity = activity;
    }

    public void showRateList(RecyclerView list) {
        List<RateBean> rates = new ArrayList<>();
        for (String[] rate : RATES) {
            RateBean bean = new RateBean();
            bean.setRepayment(rate[0]);
            bean.setCommercial_loan_interest_rate(rate[1]);
            bean.setInterest_rate_of_provident_fund_loan(rate[2]);
            rates.add(bean);
        }
        list.setLayoutManager(new LinearLayoutManager(activity));
        // Each call builds a new list and adapter, so showing the table again replaces it rather
        // than appending rows.
        list.setAdapter(new HousingLoanRateAdapter(R.layout.adapter_housing_loan_rate, rates));
    }

    public void setTitle(TextView title) {
        title.setText(R.string.housing_loan_rate_title);
    }
}
