/*
 * Holds an observable expression string, starting empty, and a lazily created observable list of
 * ReportModel history entries for data binding.
 */
package app.recordvoice

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.ReportModel

class ExpressionHistoryViewModel : ViewModel() {
    val expression: MutableLiveData<ObservableField<String>> =
        MutableLiveData<ObservableField<String>>(
            ObservableField("")
        )
    private var historyData = MutableLiveData<ObservableArrayList<ReportModel>>()
    val history: ObservableArrayList<ReportModel>?
        get() {
            // The list is created on first read, so each later read returns that same list unless
            // the LiveData is set to null elsewhere.
            if (historyData.value == null) {
                historyData.setValue(ObservableArrayList())
            }
            return historyData.value
        }
}
