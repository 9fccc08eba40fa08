/*
 * Schedules reminder alarms and shows them as notifications. schedule sends a broadcast
 * PendingIntent to ReminderAlarmReceiver, and the PendingIntent's request code is the reminder
 * id's hash. When the alarm fires, the receiver passes the extras to notify, which posts a
 * notification whose id is that same hash. cancel rebuilds the matching PendingIntent to remove
 * the alarm.
 */
package com.alrelio.lyracss.note

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.AlarmManagerCompat
import androidx.core.app.NotificationCompat
import java.util.Date

/** The alarms of the reminders, through AlarmManager: each rings as a notification. */
object ReminderAlarm {
    private const val CHANNEL = "reminders"

    private fun operation(context: Context, id: Long, title: String?, content: String?): PendingIntent {
        val intent = Intent(context, ReminderAlarmReceiver::class.java)
            .putExtra("id", id).putExtra("title", title).putExtra("content", content)
        // The same id always yields the same request code, and FLAG_UPDATE_CURRENT replaces the
        // old extras, so scheduling id 5 twice keeps one alarm carrying the newer title.
        return PendingIntent.getBroadcast(context, id.hashCode(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /** Sets (or moves) the alarm of reminder id to at. */
    @JvmStatic
    fun schedule(context: Context, id: Long, title: String, content: String, at: Date) {
        val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val operation = operation(context, id, title, content)
        // Below API 31 exact alarms need no check; on 31 and later, without the permission, the
        // alarm may ring later than at.
        if (Build.VERSION.SDK_INT < 31 || manager.canScheduleExactAlarms()) {
            // RTC_WAKEUP takes the wall-clock milliseconds of at and wakes the device, and
            // allow-while-idle lets it fire in Doze.
            AlarmManagerCompat.setExactAndAllowWhileIdle(manager, AlarmManager.RTC_WAKEUP, at.time, operation)
        } else {
            AlarmManagerCompat.setAndAllowWhileIdle(manager, AlarmManager.RTC_WAKEUP, at.time, operation)
        }
    }

    @JvmStatic
    fun cancel(context: Context, id: Long) {
        val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // The PendingIntent matches the scheduled one by request code and intent, not by extras,
        // so null title and content still cancel it.
        manager.cancel(operation(context, id, null, null))
    }

    /** Shows the reminder that rang. */
    @JvmStatic
    fun notify(context: Context, id: Long, title: String?, content: String?) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= 26) {
            // On API 26 and later a notification needs its channel to exist before it is posted.
            manager.createNotificationChannel(NotificationChannel(CHANNEL, context.getString(R.string.note_channel), NotificationManager.IMPORTANCE_HIGH))
        }
        // Null when the package has no launch activity; the notification then opens nothing.
        val open = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val notification = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(R.drawable.note_ic_pending)
            .setContentTitle(if (title.isNullOrBlank()) context.getString(R.string.note_title_reminders) else title)
            .setContentText(content)
            .setAutoCancel(true)
            .setContentIntent(open?.let { PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE) })
            .build()
        manager.notify(id.hashCode(), notification)
    }
}

/** Receives a reminder's alarm. */
class ReminderAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A missing id extra becomes 0.
        ReminderAlarm.notify(context, intent.getLongExtra("id", 0L), intent.getStringExtra("title"), intent.getStringExtra("content"))
    }
}
