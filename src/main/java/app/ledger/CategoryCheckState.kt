/*
 * Pairs a PayCategory with a LiveData flag for its checked state.
 */
package app.ledger

import androidx.lifecycle.MutableLiveData
import app.ledger.model.PayCategory

class CategoryCheckState(var ischecked: MutableLiveData<Boolean>, val category: PayCategory)
