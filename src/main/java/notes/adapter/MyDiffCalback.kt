package notes.adapter

import androidx.recyclerview.widget.DiffUtil
import reminder.ReminderBean

/** Diff of two reminder lists: one reminder is one id; it changed when a shown field did. */
class MyDiffCalback(private val oldList: List<ReminderBean>, private val newList: List<ReminderBean>) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val a = oldList[oldItemPosition]
        val b = newList[newItemPosition]
        return a.title == b.title && a.content == b.content && a.scheduleDate == b.scheduleDate &&
            a.status == b.status && a.isAlarm == b.isAlarm && a.isAgenda == b.isAgenda
    }
}
