/*
 * Reminder list view model: it keeps its ReminderFragment and, on add, opens
 * ReminderRecordActivity with the NEW type ordinal and request code 999.
 */
package com.alrelio.lyracss.note.viewmodel

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.alrelio.lyracss.note.view.ReminderFragment
import com.alrelio.lyracss.note.view.ReminderRecordActivity

class ReminderViewModel : NRBaseViewModel() {
    private var fragment: ReminderFragment? = null

    override fun attachFragment(fragment:Fragment) {
        // Throws if the fragment is not a ReminderFragment; the field is stored before the base
        // class attaches.
        this.fragment = fragment as ReminderFragment
        super.attachFragment(fragment)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onAddClick(view: View) {
        val intent = Intent(host.context, ReminderRecordActivity::class.java)
        intent.putExtra("type", NRBaseViewModel.ViewType.NEW.ordinal)
        host.startActivityForResult(intent, 999)
    }

    companion object
}
