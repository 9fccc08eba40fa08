/*
 * Renders one loan-term choice per row, writing the term as text and styling the row by its
 * selection flag. Selected rows get the highlight colour and a visible check mark; other rows get
 * the plain colour and a hidden one.
 */
package com.garredor.mylife.views.adapters.carloan;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.alrelio.lyracss.basecomponent.adapters.MyQuickBaseViewAdapter;
import com.alrelio.lyracss.basecomponent.adapters.MyQuickViewHolder;
import com.garredor.mylife.R;
import com.garredor.mylife.models.carloan.CarLoanTermBean;

public class AdapterCarLoanTerm extends MyQuickBaseViewAdapter<CarLoanTermBean> {
    /**
     * The layout id is 0 and there is no initial data, so rows come from whatever the base adapter
     * is given later.
     */
    protected AdapterCarLoanTerm() {
        super(0, null);
    }

    @Override
    public void convert(MyQuickViewHolder helper, CarLoanTermBean item) {
        // Concatenating with an empty string turns the term value into text for setText.
        helper.setText(R.id.loan_term, "" + item.getTime());

        if (item.isSelected()) {
            helper.setTextColor(R.id.loan_term, ContextCompat.getColor(mContext, R.color.color_FC9B14));
            View v = helper.getView(R.id.car_loan_hook);
            v.setVisibility(View.VISIBLE);
        } else {
            helper.setTextColor(R.id.loan_term, ContextCompat.getColor(mContext, R.color.color_050505));
            View v = helper.getView(R.id.car_loan_hook);
            // INVISIBLE rather than GONE keeps the mark's space reserved, so the row layout does
            // not shift when selection changes.
            v.setVisibility(View.INVISIBLE);
        }
    }
}
