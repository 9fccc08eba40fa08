/*
 * Adds and removes the reminders' calendar events through Android's calendar provider, checking
 * the calendar permissions at each call. addAgenda takes the first visible calendar that the query
 * returns, inserts a half-hour event starting at the date, and returns the new event's id;
 * deleteAgenda later removes an event by that id.
 */
package speech

import android.Manifest
import android.content.ContentUris
import android.content.ContentValues
import android.content.pm.PackageManager
import android.os.Build
import android.provider.CalendarContract
import androidx.core.content.ContextCompat
import com.alrelio.lyracss.basecomponent.BaseApplication
import java.util.Date
import java.util.TimeZone

/** The reminders' calendar events, through Android's calendar provider. */
object SpeechParser {
    /**
     * An event's length in milliseconds: 30 × 60 × 1000 = 1,800,000, so an event at 9:00 ends at
     * 9:30.
     */
    private const val DURATION = 30 * 60 * 1000L

    /**
     * Before API 23 permissions are granted at install, so the runtime check is skipped there.
     */
    private fun allowed(permission: String) = Build.VERSION.SDK_INT < 23 ||
        ContextCompat.checkSelfPermission(BaseApplication.appContext, permission) == PackageManager.PERMISSION_GRANTED

    /** Writes an event at date into the first visible calendar; its id, or -1 when there is none. */
    @JvmStatic
    fun addAgenda(title: String, description: String, date: Date): Long {
        // Reading finds the calendar and writing inserts the event; without either one the -1
        // means that no event exists.
        if (!allowed(Manifest.permission.WRITE_CALENDAR) || !allowed(Manifest.permission.READ_CALENDAR)) return -1L
        val resolver = BaseApplication.appContext.contentResolver
        // use closes the cursor; a null cursor or no visible calendar also gives -1.
        val calendarId = resolver.query(
            CalendarContract.Calendars.CONTENT_URI, arrayOf(CalendarContract.Calendars._ID),
            CalendarContract.Calendars.VISIBLE + " = ?", arrayOf("1"), null
        )?.use { if (it.moveToFirst()) it.getLong(0) else null } ?: return -1L
        val values = ContentValues()
        values.put(CalendarContract.Events.CALENDAR_ID, calendarId)
        values.put(CalendarContract.Events.TITLE, title)
        values.put(CalendarContract.Events.DESCRIPTION, description)
        values.put(CalendarContract.Events.DTSTART, date.time)
        values.put(CalendarContract.Events.DTEND, date.time + DURATION)
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        val uri = resolver.insert(CalendarContract.Events.CONTENT_URI, values) ?: return -1L
        return ContentUris.parseId(uri)
    }

    /** Deletes the event with this id; the number of events deleted. */
    @JvmStatic
    fun deleteAgenda(id: Long): Int {
        if (!allowed(Manifest.permission.WRITE_CALENDAR)) return 0
        val uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, id)
        return BaseApplication.appContext.contentResolver.delete(uri, null, null)
    }
}
