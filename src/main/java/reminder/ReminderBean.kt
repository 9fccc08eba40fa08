package reminder

import androidx.lifecycle.Observer
import com.daimajia.swipe.SwipeLayout
import java.util.Date

/**
 * A row of the reminder list (a Note of category 1). status: 1 pending, 2 set (shown overdue once
 * scheduleDate has passed). agendaId is the calendar event, -1 when there is none. The adapter keeps
 * the row's swipe listener and its observer of the opened row here, to replace them on a rebind.
 */
class ReminderBean(
    val id: Long,
    val parentId: Long,
    val title: String,
    val content: String?,
    val imagePath: String?,
    val scheduleDate: Date?,
    val isAlarm: Boolean,
    val isAgenda: Boolean,
    var status: Int,
    val agendaId: Long
) {
    var swipeListener: SwipeLayout.SwipeListener? = null
    var observer: Observer<ReminderBean>? = null
}
