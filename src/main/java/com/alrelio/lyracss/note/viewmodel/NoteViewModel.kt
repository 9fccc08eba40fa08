/*
 * Note list view model: attach and lifecycle calls only pass through to NRBaseViewModel, and the
 * add button opens NewNoteRecordActivity.
 */
package com.alrelio.lyracss.note.viewmodel

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.alrelio.lyracss.note.view.NewNoteRecordActivity

class NoteViewModel : NRBaseViewModel() {

    override fun attachFragment(fragment:Fragment) {
        super.attachFragment(fragment)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onAddClick(view: View) {
        val intent = Intent(host.context, NewNoteRecordActivity::class.java)
        // Passes the NEW view type's ordinal under "type" and uses request code 999 so the result
        // returns to the host.
        intent.putExtra("type", NRBaseViewModel.ViewType.NEW.ordinal)
        host.startActivityForResult(intent, 999)
    }

}
