/*
 * Lists the loan rate table, one term per row. Each row shows the term with its commercial and
 * provident-fund rates, all passed to setText unformatted.
 */
package com.garredor.mylife.views.adapters.houseloan;

import com.alrelio.lyracss.basecomponent.adapters.MyQuickBaseViewAdapter;
import com.alrelio.lyracss.basecomponent.adapters.MyQuickViewHolder;
import com.garredor.mylife.R;
import com.garredor.mylife.models.houseloan.RateBean;

import java.util.List;

public class HousingLoanRateAdapter extends MyQuickBaseViewAdapter<RateBean> {

    public HousingLoanRateAdapter(int layoutResId, List<RateBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(MyQuickViewHolder helper, RateBean item) {
        helper.setText(R.id.loan_time,item.getRepayment());
        helper.setText(R.id.loan_rate,item.getCommercial_loan_interest_rate());
        helper.setText(R.id.loan_provident_rate,item.getInterest_rate_of_provident_fund_loan());
    }
}
