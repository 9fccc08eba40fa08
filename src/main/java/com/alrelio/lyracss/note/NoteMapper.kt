package com.alrelio.lyracss.note

import app.ledger.model.Note
import app.ledger.model.Notepad
import com.alrelio.lyracss.note.beans.NotepadBean
import model.StaggeredNoteBean
import reminder.ReminderBean
import java.util.Date

/**
 * Notes and reminders are rows of the Note table, told apart by category; notepads are rows of
 * Notepad. A reminder keeps its status in repeatFlag (as the reminder list writes it), its alarm
 * flag in remindFlag, its calendar flag in archiveFlag and its calendar event id in reminderTime;
 * its date is dt_schedule when scheduled is 1. A note's date is dt_start.
 */
object NoteMapper {
    const val CATEGORY_NOTE = 0
    const val CATEGORY_REMINDER = 1

    /** The notepad that every database has; notes of a deleted notepad move to it (NoteDao.resetPid). */
    const val DEFAULT_NOTEPAD = 400L

    /** Reminder status: 1 pending, 2 set (overdue once its date has passed). */
    const val STATUS_PENDING = 1
    const val STATUS_SET = 2

    @JvmStatic
    fun toStaggered(note: Note) = StaggeredNoteBean(
        note.id, note.pid, note.title ?: "", note.content ?: "", note.url, note.dt_start ?: note.dt_schedule
    )

    @JvmStatic
    fun toReminder(note: Note) = ReminderBean(
        note.id, note.pid, note.title ?: "", note.content, note.url,
        if (note.scheduled == 1) note.dt_schedule else null,
        note.remindFlag == 1, note.archiveFlag == 1, note.repeatFlag,
        if (note.archiveFlag == 1) note.reminderTime else -1L
    )

    @JvmStatic
    fun toBean(notepad: Notepad) = NotepadBean(notepad.id, notepad.name ?: "")

    /** A new note (category 0) or reminder (category 1); a null schedule leaves it unscheduled. */
    @JvmStatic
    fun newEntry(
        id: Long, category: Int, pid: Long, title: String, content: String, imagePath: String?,
        schedule: Date?, alarm: Boolean, agenda: Boolean, status: Int, agendaId: Long
    ) = Note(
        id, Date(), schedule, pid, category.toString(), null, content, null, imagePath, title,
        if (alarm) 1 else 0, status, 0, if (agenda) 1 else 0, agendaId
    )

    /** Writes the editor's fields into a stored row, keeping its other columns. */
    @JvmStatic
    fun update(
        note: Note, pid: Long, title: String, content: String, schedule: Date?,
        alarm: Boolean, agenda: Boolean, status: Int, agendaId: Long
    ): Note {
        note.pid = pid
        note.title = title
        note.content = content
        note.scheduled = if (schedule == null) 0 else 1
        if (schedule != null) note.dt_schedule = schedule
        note.remindFlag = if (alarm) 1 else 0
        note.archiveFlag = if (agenda) 1 else 0
        note.repeatFlag = status
        note.reminderTime = agendaId
        return note
    }
}
