/*
 * Edits a reminder's date and its alarm and calendar flags on top of the shared record editor.
 * onCreate loads an opened reminder's state into the fields, and the date dialog changes schedule,
 * status, alarm and agenda. beforeSave turns those fields into an alarm and a calendar event for
 * the record id, and beforeDelete removes both. agendaId carries one save's calendar event on to
 * the next save or delete.
 */
package com.alrelio.lyracss.note.view

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.ui.DialogReminderBinding
import com.alrelio.lyracss.note.NoteMapper
import com.alrelio.lyracss.note.R
import com.alrelio.lyracss.note.ReminderAlarm
import reminder.ReminderDateHolder
import settings.AppSettings
import speech.SpeechParser
import utils.ReminderHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The reminder editor (extras of an opened reminder also: alarm, agenda, agendaID, status; its date
 * comes through ReminderDateHolder). The date line opens the reminder date dialog. When it is
 * saved, an alarm is set for a future date with the alarm flag, and a calendar event is written
 * with the calendar flag.
 */
class ReminderRecordActivity : BaseNoteReminderRecordActivity() {
    override val category = NoteMapper.CATEGORY_REMINDER
    override val titleRes = R.string.note_title_reminders
    /**
     * Null until an opened reminder brings its date or the dialog picks one; until then the date
     * line stays empty.
     */
    override var schedule: Date? = null
    override var alarm = false
    override var agenda = false
    override var status = NoteMapper.STATUS_SET
    /**
     * -1 means no calendar event is on record for this reminder.
     */
    override var agendaId = -1L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new reminder keeps the defaults: no date, alarm and agenda off, status set.
        if (noteid != -1L) {
            schedule = ReminderDateHolder.getInstance().getDate()
            alarm = intent.getBooleanExtra("alarm", false)
            agenda = intent.getBooleanExtra("agenda", false)
            agendaId = intent.getLongExtra("agendaID", -1L)
            status = intent.getIntExtra("status", NoteMapper.STATUS_SET)
        }
        showDate()
        mBinding.tvDate.setOnClickListener { popReminderDialog(null, false) }
    }

    private fun showDate() {
        mBinding.tvDate.text = schedule?.let { SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(it) }
    }

    /**
     * Takes date (when given) as the reminder's date and opens the dialog on it: the date first,
     * then the time, or the time alone when showTimePicker is set.
     */
    fun popReminderDialog(date: Date?, showTimePicker: Boolean) {
        // A given date is taken before the dialog opens, so cancelling the dialog keeps it; status
        // goes back to set.
        if (date != null) {
            schedule = date
            status = NoteMapper.STATUS_SET
            showDate()
        }
        val b: DialogReminderBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_reminder, null, false)
        b.setTheme(AppSettings.instance)
        b.lifecycleOwner = this
        val calendar = Calendar.getInstance()
        // With no date yet, the pickers start at the current time.
        calendar.time = schedule ?: Date()
        b.datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        b.timePicker.setIs24HourView(true)
        b.timePicker.currentHour = calendar.get(Calendar.HOUR_OF_DAY)
        b.timePicker.currentMinute = calendar.get(Calendar.MINUTE)
        b.cbAlarm.isChecked = alarm
        b.cbAgenda.isChecked = agenda
        // False puts the dialog on the date step, where Ok only moves on to the time; a second Ok
        // stores the pick.
        var timeStep = showTimePicker
        val showStep = {
            b.datePicker.visibility = if (timeStep) View.GONE else View.VISIBLE
            b.timePicker.visibility = if (timeStep) View.VISIBLE else View.GONE
            b.btnOk.setText(if (timeStep) R.string.note_ok else R.string.note_reminder_next)
        }
        showStep()
        val dialog = Dialog(this)
        dialog.setContentView(b.root)
        b.btnCancel.setOnClickListener { dialog.dismiss() }
        b.btnOk.setOnClickListener {
            if (!timeStep) {
                timeStep = true
                showStep()
            } else {
                val picked = Calendar.getInstance()
                picked.set(b.datePicker.year, b.datePicker.month, b.datePicker.dayOfMonth,
                    b.timePicker.currentHour, b.timePicker.currentMinute, 0)
                // Seconds and milliseconds are zeroed, so picking 9:30 stores exactly 9:30:00.000.
                picked.set(Calendar.MILLISECOND, 0)
                schedule = picked.time
                status = NoteMapper.STATUS_SET
                alarm = b.cbAlarm.isChecked
                agenda = b.cbAgenda.isChecked
                // The request is not awaited; agenda stays checked, and beforeSave writes the
                // event only if the permission is held by then.
                if (agenda && !calendarAllowed()) {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR), 1)
                }
                showDate()
                dialog.dismiss()
            }
        }
        ReminderHelper.getInstance().attach(dialog)
        dialog.show()
    }

    /**
     * Below API 23 permissions are granted at install; from 23 on only WRITE_CALENDAR is checked.
     */
    private fun calendarAllowed() = Build.VERSION.SDK_INT < 23 ||
        ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED

    override fun beforeSave(id: Long, title: String, content: String) {
        val date = schedule
        // An alarm is set only for a future date with the alarm flag; otherwise any alarm for this
        // id is cancelled, so unchecking alarm or picking a past time removes it.
        if (alarm && date != null && date.after(Date())) ReminderAlarm.schedule(this, id, title, content, date)
        else ReminderAlarm.cancel(this, id)
        // The old event is deleted first, so a save leaves at most the one new event that agendaId
        // then holds, or -1 when none is written.
        if (agendaId != -1L) {
            SpeechParser.deleteAgenda(agendaId)
            agendaId = -1L
        }
        if (agenda && date != null && calendarAllowed()) agendaId = SpeechParser.addAgenda(title, content, date)
    }

    /**
     * Cancels the alarm and removes any calendar event, so nothing is left to fire for a deleted
     * record.
     */
    override fun beforeDelete(id: Long) {
        ReminderAlarm.cancel(this, id)
        if (agendaId != -1L) SpeechParser.deleteAgenda(agendaId)
        agendaId = -1L
    }
}
