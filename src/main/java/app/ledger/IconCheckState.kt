/*
 * Pairs an icon name with a LiveData flag for its checked state.
 */
package app.ledger

import androidx.lifecycle.MutableLiveData

class IconCheckState(var ischecked: MutableLiveData<Boolean>, val iconName: String)
