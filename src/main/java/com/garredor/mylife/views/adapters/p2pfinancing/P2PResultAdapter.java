/*
 * Fills one row of a loan repayment schedule list: the base quick adapter calls convert with a
 * recycled holder and one monthly supply detail item, and convert writes that item's period,
 * principal part, interest part and total monthly payment into four text views.
 */
package com.garredor.mylife.views.adapters.p2pfinancing;

import com.alrelio.lyracss.basecomponent.adapters.MyQuickBaseViewAdapter;
import com.alrelio.lyracss.basecomponent.adapters.MyQuickViewHolder;
import com.garredor.mylife.R;
import com.garredor.mylife.models.houseloan.HouseLoanResutlModel;

import java.util.List;

public class P2PResultAdapter extends MyQuickBaseViewAdapter<HouseLoanResutlModel.mounthSupplyDetailBean> {

    public P2PResultAdapter(int layoutResId, List<HouseLoanResutlModel.mounthSupplyDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(MyQuickViewHolder helper, HouseLoanResutlModel.mounthSupplyDetailBean item) {
        // Every call overwrites all four views, so a recycled row never keeps text from an earlier
        // item.
        helper.setText(R.id.number_of_periods, item.getRepaymentPeriod());
        helper.setText(R.id.principal, item.getRepaymentOfPrincipal());
        helper.setText(R.id.interest, item.getRepaymentOfInterest());
        helper.setText(R.id.monthly_supply, item.getMounthSupplyall());
    }
}
