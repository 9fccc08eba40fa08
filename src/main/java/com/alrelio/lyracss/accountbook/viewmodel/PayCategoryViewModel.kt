/*
 * Holds a category name and a report list for a pay category view; getReports creates the
 * observable list on its first call and returns that same list afterwards, so callers share one
 * instance.
 */
package com.alrelio.lyracss.accountbook.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.ReportModel as ReportBaseBean

class PayCategoryViewModel:ViewModel() {
    val categoryName = MutableLiveData<ObservableField<String>>(
        ObservableField<String>("")
    )
    private var reports = MutableLiveData<ObservableArrayList<ReportBaseBean>>()
    fun getReports():ObservableArrayList<ReportBaseBean>?{
        if(reports.value==null){
            reports.value = ObservableArrayList<ReportBaseBean>()
        }
        return reports.value
    }

}
