package com.garredor.mylife.models.exchange;

import annotation.SortField;
import bean.BaseBean;

/** A currency of the add-currency list, filed under the first letter of its code. */
public class AllExchangeRateItemBean extends BaseBean {

    @SortField(isSortField = true)
    private final String code;
    private final String name;

    public AllExchangeRateItemBean(String code, String name) {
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
