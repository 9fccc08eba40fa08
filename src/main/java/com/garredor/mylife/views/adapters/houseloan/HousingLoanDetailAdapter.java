/*
 * Shows a mortgage repayment schedule, one period per row. Each row holds the period label, the
 * total monthly payment, and its principal and interest parts, plus the balance that remains.
 */
package com.garredor.mylife.views.adapters.houseloan;

import com.alrelio.lyracss.basecomponent.adapters.MyQuickBaseViewAdapter;
import com.alrelio.lyracss.basecomponent.adapters.MyQuickViewHolder;
import com.garredor.mylife.R;
import com.garredor.mylife.models.houseloan.HouseLoanResutlModel;

import java.util.List;

public class HousingLoanDetailAdapter extends MyQuickBaseViewAdapter<HouseLoanResutlModel.mounthSupplyDetailBean> {

    public HousingLoanDetailAdapter(int layoutResId, List<HouseLoanResutlModel.mounthSupplyDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(MyQuickViewHolder helper, HouseLoanResutlModel.mounthSupplyDetailBean item) {
        // The period value is passed to setText as it is, with no conversion.
        helper.setText(R.id.number_of_periods,item.getRepaymentPeriod());
        // The numbers are shown through String.valueOf with no rounding or formatting.
        helper.setText(R.id.monthly_supply,String.valueOf(item.getMounthSupplyall()));
        helper.setText(R.id.principal,String.valueOf(item.getRepaymentOfPrincipal()));
        helper.setText(R.id.interest,String.valueOf(item.getRepaymentOfInterest()));
        helper.setText(R.id.residue_loan,String.valueOf(item.getResidualLoans()));
    }
}
