/*
 * Holds one result string and notifies data binding through BR.result each time setResult replaces
 * it.
 */
package com.alrelio.lyracss.basiccalc.bean;

import androidx.databinding.BaseObservable;

import binding.BR;

public class HistoryItemBean extends BaseObservable {
    public String result;

    public void setResult(String result) {
        this.result = result;
        notifyPropertyChanged(BR.result);
    }
}
