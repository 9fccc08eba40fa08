package app.recordvoice

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The model of a titled list page (the category detail of the statistics): its title. */
class CalculatorViewModel : ViewModel() {
    private val title = MutableLiveData(ObservableField(""))

    fun getTitle(): LiveData<ObservableField<String>> = title

    fun setTitle(text: String) {
        title.value!!.set(text)
    }
}
