/*
 * Shows the repayment schedule of a mixed mortgage, one period per row. Principal and interest are
 * rounded half-up to two decimals before display. The monthly total and remaining balance are
 * shown as they come.
 */
package com.garredor.mylife.views.adapters.houseloan;

import android.annotation.SuppressLint;

import com.alrelio.lyracss.basecomponent.adapters.MyQuickBaseViewAdapter;
import com.alrelio.lyracss.basecomponent.adapters.MyQuickViewHolder;
import com.garredor.mylife.R;
import com.garredor.mylife.models.houseloan.HouseMixedLoanResultBean;

import java.math.BigDecimal;
import java.util.List;

public class HousingMixLoanDetailAdapter extends MyQuickBaseViewAdapter<HouseMixedLoanResultBean.mounthSupplyDetailBean> {

    public HousingMixLoanDetailAdapter(int layoutResId, List<HouseMixedLoanResultBean.mounthSupplyDetailBean> data) {
        super(layoutResId, data);
    }

    /**
     * This suppresses the lint API-level warning for the method.
     */
    @SuppressLint("NewApi")
    @Override
    public void convert(MyQuickViewHolder helper, HouseMixedLoanResultBean.mounthSupplyDetailBean item) {
        helper.setText(R.id.number_of_periods,item.getRepaymentPeriod());
        helper.setText(R.id.monthly_supply,String.valueOf(item.getMounthSupplyall()));

        // The double is converted exactly, then rounded half-up to two places, so 12.3456 becomes
        // 12.35. toPlainString avoids exponent notation.
        BigDecimal b1 =new BigDecimal(item.getRepaymentOfPrincipal()).setScale(2, BigDecimal.ROUND_HALF_UP);
        helper.setText(R.id.principal,b1.toPlainString());
        BigDecimal b2 =new BigDecimal(item.getRepaymentOfInterest()).setScale(2, BigDecimal.ROUND_HALF_UP);
        helper.setText(R.id.interest,b2.toPlainString());
        // Unlike principal and interest, the balance is printed without rounding.
        helper.setText(R.id.residue_loan,String.valueOf(item.getResidualLoans()));
    }
}
