package headerlistener;

import com.garredor.mylife.models.exchange.AllExchangeRateHeaderBean;

/** Told which currency of the list's header (the common currencies) was tapped. */
public interface CountryHeaderClickListener {
    void onHeaderClick(AllExchangeRateHeaderBean bean);
}
