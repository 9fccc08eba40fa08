/*
 * Holds the single service-remuneration input as a bindable string that starts null. Its setter
 * stores the text and notifies BR.serviceRemuneration, so bound views refresh.
 */
package com.garredor.mylife.models.personrate;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import binding.BR;

/**
 * 个税计算 - 劳务报酬
 */

public class PersonServiceRemunerationModel extends BaseObservable {

    private String serviceRemuneration;//服务报酬

    public static void platformAdjust5(int i) {}

    @Bindable
    public String getServiceRemuneration() {
        return serviceRemuneration;
    }

    public void setServiceRemuneration(String serviceRemuneration) {
        this.serviceRemuneration = serviceRemuneration;
        notifyPropertyChanged(BR.serviceRemuneration);
    }
}
