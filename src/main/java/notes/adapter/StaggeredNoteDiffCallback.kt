package notes.adapter

import androidx.recyclerview.widget.DiffUtil
import model.StaggeredNoteBean

/** Diff of two note lists: one note is one id; it changed when its title, content or date did. */
class StaggeredNoteDiffCallback(private val oldList: List<StaggeredNoteBean>, private val newList: List<StaggeredNoteBean>) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val a = oldList[oldItemPosition]
        val b = newList[newItemPosition]
        return a.title == b.title && a.content == b.content && a.date == b.date && a.pid == b.pid
    }
}
