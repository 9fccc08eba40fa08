package com.garredor.mylife.views.adapters.exchangerate;

import com.alrelio.lyracss.basecomponent.adapters.MyQuickBaseViewAdapter;
import com.alrelio.lyracss.basecomponent.adapters.MyQuickViewHolder;
import com.garredor.mylife.R;
import com.garredor.mylife.models.exchange.MySelectedExchangeRateBean;

import java.util.List;

import flagloader.CountryFlagLoader;

/**
 * Lists the user's chosen currencies and shows, for each one, the shared amount converted by that
 * currency's rate. Call setQuantity to change the amount every row uses. Taps on a row's delete
 * button go through the base adapter's child-click mechanism.
 */
public class ExchangeRateListAdapter extends MyQuickBaseViewAdapter<MySelectedExchangeRateBean> {
    /**
     * One amount shared by all rows, 0.00 until set.
     */
    public double quantity =0.00;
    /**
     * Only stores the value; rows already on screen keep the old result until they are bound
     * again.
     */
    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public ExchangeRateListAdapter(int layoutResId, List<MySelectedExchangeRateBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(MyQuickViewHolder helper, MySelectedExchangeRateBean item) {
        // Each row's holder is marked as not recyclable.
        helper.setIsRecyclable(false);
        helper.setImageBitmap(R.id.selected_country_icon, CountryFlagLoader.getInstance().getFlagBitmap(mContext,item.getCode()));
        helper.setText(R.id.selected_country_name,item.getCode());

        // For example, a quantity of 100 and an exchange rate of 0.1454 give 14.54.
        double v = quantity * item.getExchange();
        // The result is rounded to two decimals, using the default locale's number format.
        helper.setText(R.id.quantity_of_money,  String.format("%.2f", v));;
        helper.setText(R.id.chinese_abbreviation,item.getName());
        // Delete taps reach the adapter's child-click listener rather than the row click.
        helper.addOnClickListener(R.id.txt_delete);
    }
}
