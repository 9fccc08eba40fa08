package reminder

import java.util.Date

/** Hands the schedule date of the reminder being opened from the list to its editor. */
class ReminderDateHolder {
    private var date: Date? = null

    fun setDate(date: Date?) {
        this.date = date
    }

    fun getDate(): Date? = date

    companion object {
        private val instance = ReminderDateHolder()

        @JvmStatic
        fun getInstance(): ReminderDateHolder = instance
    }
}
