package reminder;

import androidx.lifecycle.Observer;

import com.daimajia.swipe.SwipeLayout;

import java.util.Date;

/**
 * A row of the reminder list (a Note of category 1). status: 1 pending, 2 set (shown overdue once
 * scheduleDate has passed). agendaId is the calendar event, -1 when there is none. The adapter keeps
 * the row's swipe listener and its observer of the opened row here, to replace them on a rebind.
 */
public class ReminderBean {
    public final long id;
    public final long parentId;
    public final String title;
    public final String content;
    public final String imagePath;
    public final Date scheduleDate;
    public final boolean isAlarm;
    public final boolean isAgenda;
    public int status;
    public final long agendaId;
    public SwipeLayout.SwipeListener swipeListener;
    public Observer<ReminderBean> observer;

    public ReminderBean(long id, long parentId, String title, String content, String imagePath, Date scheduleDate,
            boolean isAlarm, boolean isAgenda, int status, long agendaId) {
        this.id = id;
        this.parentId = parentId;
        this.title = title;
        this.content = content;
        this.imagePath = imagePath;
        this.scheduleDate = scheduleDate;
        this.isAlarm = isAlarm;
        this.isAgenda = isAgenda;
        this.status = status;
        this.agendaId = agendaId;
    }
}
