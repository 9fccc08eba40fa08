package com.garredor.mylife.models.exchange;

/**
 * A selected currency in the exchange list: its code, name and how much of it one unit of the base
 * currency buys (getExchange). The older ExchangeRateItemBean holds the same three values
 * (abbreviation, countryName, countryRate); this is that bean under the names the list reads.
 */
public class MySelectedExchangeRateBean extends ExchangeRateItemBean {

    public MySelectedExchangeRateBean(String code, String name, double exchange) {
        setAbbreviation(code);
        setCountryName(name);
        setCountryRate(exchange);
    }

    public String getCode() {
        return getAbbreviation();
    }

    public String getName() {
        return getCountryName();
    }

    public double getExchange() {
        return getCountryRate();
    }
}
