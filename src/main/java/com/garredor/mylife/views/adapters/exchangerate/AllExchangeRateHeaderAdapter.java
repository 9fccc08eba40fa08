/*
 * Fills the pinned-currency list shown in the exchange-rate screen's header. Each row shows a flag
 * looked up by currency code, the code itself and the currency's name.
 */
package com.garredor.mylife.views.adapters.exchangerate;

import com.alrelio.lyracss.basecomponent.adapters.MyQuickBaseViewAdapter;
import com.alrelio.lyracss.basecomponent.adapters.MyQuickViewHolder;
import com.garredor.mylife.R;
import com.garredor.mylife.models.exchange.AllExchangeRateHeaderBean;

import java.util.List;

import flagloader.CountryFlagLoader;

public class AllExchangeRateHeaderAdapter extends MyQuickBaseViewAdapter<AllExchangeRateHeaderBean> {

    public AllExchangeRateHeaderAdapter(int layoutResId, List<AllExchangeRateHeaderBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(MyQuickViewHolder helper, AllExchangeRateHeaderBean item) {
        // The flag image is loaded by the item's currency code from the shared flag loader.
        helper.setImageBitmap(R.id.selected_country_icon, CountryFlagLoader.getInstance().getFlagBitmap(mContext,item.getCode()));
        helper.setText(R.id.country_name,item.getCode());
        helper.setText(R.id.country_name_of_chinese,item.getName());
        
    }
}
