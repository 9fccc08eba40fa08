/*
 * Opens ReminderRecordActivity in new-record mode on add. bindFragment keeps the fragment as a
 * ReminderFragment before handing it to RecordAction.
 */
package viewmodel

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.alrelio.lyracss.note.view.ReminderFragment
import com.alrelio.lyracss.note.view.ReminderRecordActivity

class ReminderRecordAction:RecordAction() {
    lateinit var reminderFragment:ReminderFragment
    override fun bindFragment(fragment: Fragment) {
        // Any fragment other than a ReminderFragment fails this cast, and super.bindFragment is
        // then never reached.
        reminderFragment = fragment as ReminderFragment
        super.bindFragment(fragment)
    }
    override fun unbind() {
        super.unbind()
    }
    override fun onCreateView() {
        super.onCreateView()
    }
    override fun onAddClicked(view:View) {
        val intent: Intent = Intent(getFragment().context, ReminderRecordActivity::class.java)
        // Uses the same extra and request code 999 as NewNoteRecordAction.
        intent.putExtra("type", RecordAction.RecordType.NEW.ordinal)
        getFragment().startActivityForResult(intent, 999)
    }
    companion object{

    }
}
