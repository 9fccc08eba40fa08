package com.garredor.mylife.models.exchange;

/** A common currency in the header of the add-currency list: its code (USD) and name. */
public class AllExchangeRateHeaderBean {

    private final String code;
    private final String name;

    public AllExchangeRateHeaderBean(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
