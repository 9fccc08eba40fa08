/*
 * Opens NewNoteRecordActivity in new-record mode when add is clicked; the other overrides only
 * forward to RecordAction.
 */
package viewmodel

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.alrelio.lyracss.note.view.NewNoteRecordActivity

class NewNoteRecordAction : RecordAction() {

    override fun bindFragment(fragment: Fragment) {
        super.bindFragment(fragment)
    }
    override fun unbind() {
        super.unbind()
    }
    override fun onCreateView() {
        super.onCreateView()
    }
    override fun onAddClicked(view:View) {
        val intent: Intent = Intent(getFragment().context, NewNoteRecordActivity::class.java)
        // Sends the ordinal of NEW, so the value changes if RecordType is reordered.
        intent.putExtra("type", RecordAction.RecordType.NEW.ordinal)
        // The result comes back to the fragment under request code 999.
        getFragment().startActivityForResult(intent, 999)
    }
}
