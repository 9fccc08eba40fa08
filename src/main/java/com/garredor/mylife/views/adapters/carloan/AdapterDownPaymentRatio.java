/*
 * Renders one down-payment ratio per row as a percentage. The selected row is drawn in the
 * highlight colour with its check mark shown, and the others in the plain colour with the mark
 * hidden.
 */
package com.garredor.mylife.views.adapters.carloan;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.alrelio.lyracss.basecomponent.adapters.MyQuickBaseViewAdapter;
import com.alrelio.lyracss.basecomponent.adapters.MyQuickViewHolder;
import com.garredor.mylife.R;
import com.garredor.mylife.models.carloan.DownPaymentRatioBean;

public class AdapterDownPaymentRatio extends MyQuickBaseViewAdapter<DownPaymentRatioBean> {
    protected AdapterDownPaymentRatio() {
        super(0, null);
    }

    @Override
    public void convert(MyQuickViewHolder helper, DownPaymentRatioBean item) {
        // The stored number is multiplied by 100 before the percent sign is appended, so the row
        // shows it as a percentage.
        helper.setText(R.id.ratio, "" + item.getDownPaymentNum()*100 + "%");
        if (item.isSelected()) {
            helper.setTextColor(R.id.ratio, ContextCompat.getColor(mContext, R.color.color_FC9B14));
            View v = helper.getView(R.id.ratio_hook);
            v.setVisibility(View.VISIBLE);
        } else {
            helper.setTextColor(R.id.ratio, ContextCompat.getColor(mContext, R.color.color_050505));
            View v = helper.getView(R.id.ratio_hook);
            // INVISIBLE keeps the mark's space, so rows stay aligned whether selected or not.
            v.setVisibility(View.INVISIBLE);
        }
    }
}
