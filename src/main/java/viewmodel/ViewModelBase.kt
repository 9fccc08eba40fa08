package viewmodel

import androidx.lifecycle.ViewModel

/** The base of the view models in this package (the type of the list title bar's viewModel). */
open class ViewModelBase : ViewModel()
