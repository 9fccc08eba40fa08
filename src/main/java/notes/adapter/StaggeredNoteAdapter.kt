/*
 * Shows notes in a staggered RecyclerView grid through data binding, backed by a StaggeredNoteBean
 * list that replaceData and appendData swap for a new list after a DiffUtil diff. Each bind gives
 * the item a random height that is kept per position, and tints the date icon in one of three
 * colors by position. The bind also wires a click that opens NewNoteRecordActivity to modify the
 * note, and a long press that opens a popup menu. The menu's delete entry removes the entry
 * through LedgerRepository, reloads the fragment's notes and deletes the note's image file. Item
 * backgrounds follow AppSettings.itemBackgroundRes, observed with the fragment as lifecycle owner.
 */
package notes.adapter

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BindingRecyclerAdapter
import app.ui.binding.BindingRecyclerViewHolder
import com.alrelio.lyracss.basecomponent.BaseApplication
import binding.BR
import com.alrelio.lyracss.note.R
import app.ui.ItemRecyclerViewVerticalBinding
import com.alrelio.lyracss.note.view.NewNoteRecordActivity
import com.alrelio.lyracss.note.view.NoteFragment
import model.NoteSettings
import model.StaggeredNoteBean
import viewmodel.RecordAction
import app.ledger2.LedgerRepository
import settings.AppSettings
import theme.ColorUtils
import toast.ToastUtil
import java.io.File
import java.util.Date

class StaggeredNoteAdapter(
    private val fragment: NoteFragment,
    mStaggeredGridNoteBeans: MutableList<StaggeredNoteBean>
) : BindingRecyclerAdapter() {

    /**
     * Starts as the constructor's list. replaceData and appendData later swap in a fresh list, so
     * callers holding the result of getNoteBeans can end up with a stale list.
     */
    private var noteBeans: MutableList<StaggeredNoteBean> = mStaggeredGridNoteBeans
    /**
     * Per-position heights that onBindViewHolder grows on demand. clear and the data updates leave
     * them as they are, so a position keeps its height across data changes.
     */
    private val heights = ArrayList<Int>()

    fun clear() {
        // Empties the current list in place, which until the first replace or append is the
        // caller's own constructor list.
        noteBeans.clear()
        notifyDataSetChanged()
    }

    /**
     * 设置drawableLeft、drawableRight等的颜色
     */
    fun tintCompoundDrawables(v: TextView, color: Int) {
        val drawables = v.compoundDrawables

        for (d in drawables) {
            if (d != null)
                // SRC_IN keeps each drawable's shape but paints it entirely in color.
                d.colorFilter =
                    PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
    }

    @Synchronized
    fun replaceData(
        newdatas: List<StaggeredNoteBean>,
        callback: ListUpdateCallback? = null
    ) {

        // Copying keeps the adapter's list separate from the caller's newdatas.
        val newDataArr = mutableListOf<StaggeredNoteBean>()
        newDataArr.addAll(newdatas)
        val diffResult: DiffUtil.DiffResult =
            DiffUtil.calculateDiff(StaggeredNoteDiffCallback(noteBeans, newDataArr))

        // The list is swapped before dispatch so binds triggered by the notify calls read the new
        // data.
        noteBeans = newDataArr
        if (callback !=null){
            // With a custom callback the adapter itself gets no notify calls unless the callback
            // forwards them.
            diffResult.dispatchUpdatesTo(callback)
        }else {
            diffResult.dispatchUpdatesTo(this)
        }
    }

    fun openNoteEditor(
        id: Long,
        pid: Long,
        title: String,
        content: String,
        image: String?,
        date: Date,
        type: RecordAction.RecordType
    ){
        val activity = fragment.findActivity(fragment.requireContext())
        val intent = Intent(activity, NewNoteRecordActivity::class.java)
        // The date is handed over through the NoteSettings singleton, not as an intent extra.
        NoteSettings.instance().date = date
        intent.putExtra("id", id)
        intent.putExtra("pid", pid)
        intent.putExtra("title", title)
        intent.putExtra("content", content)
        intent.putExtra("type", type.ordinal)
        image?.let {
            intent.putExtra("imagepath", image)
        }
        // The result comes back to the fragment under request code 999.
        fragment.startActivityForResult(intent, 999)
    }


    override fun getLayoutType(position: Int) = R.layout.item_recycler_view_vertical

    override fun getItemCount() = noteBeans.size

    @Synchronized
    fun appendData(
        newdatas: List<StaggeredNoteBean>,
        callback: ListUpdateCallback? = null
    ) {
        // The new list is old items plus new ones, so the diff reports only insertions at the end
        // unless the callback matches items differently.
        val newDataArr = mutableListOf<StaggeredNoteBean>()
        newDataArr.addAll(noteBeans)
        newDataArr.addAll(newdatas)
        val diffResult: DiffUtil.DiffResult =
            DiffUtil.calculateDiff(StaggeredNoteDiffCallback(noteBeans, newDataArr))

        noteBeans = newDataArr
        if (callback !=null){
            diffResult.dispatchUpdatesTo(callback)
        }else {
            diffResult.dispatchUpdatesTo(this)
        }
    }

    override fun onBindViewHolder(holder: BindingRecyclerViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.binding.setVariable(
            BR.viewModel,
            AppSettings.instance
        )
        holder.binding.executePendingBindings()
        val b = holder.binding as ItemRecyclerViewVerticalBinding
        val item = getItemData(position)
        // Fills every missing slot up to position. For example, with 2 heights stored and position
        // 5, four values are added for positions 2 to 5, each from 100 to 399.
        while (heights.size <= position) {
            heights.add((100 + Math.random() * 300).toInt())
        }
        val lp = b.container.layoutParams
        lp.height = heights[position]
        b.container.layoutParams = lp

        // The click uses the item captured at bind time.
        b.root.setOnClickListener {
            openNoteEditor(
                item.id,
                item.pid,
                item.title,
                item.content,
                item.imagePath,
                item.date,
                RecordAction.RecordType.MODIFY
            )
        }
        b.root.setOnLongClickListener {
            // Reads the position at press time because the bind-time position can be outdated
            // after diffs.
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                showPopupMenu(it, currentPosition)
            }
            true
        }
        // Colors cycle by position: 0, 3, 6 get dot1; 1, 4 get dot2; 2, 5 get dot3.
        if (position % 3 == 0) {
            tintCompoundDrawables(
                b.date,
                ColorUtils.instance().getColor(R.color.dot1)
            )
        } else if (position % 3 == 1) {
            tintCompoundDrawables(
                b.date,
                ColorUtils.instance().getColor(R.color.dot2)
            )
        } else {
            tintCompoundDrawables(
                b.date,
                ColorUtils.instance().getColor(R.color.dot3)
            )
        }

        val t = holder.binding as ItemRecyclerViewVerticalBinding
        val imageView = t.ivBng
        // The tag marks views that already observe the background image
        if (imageView.tag == null) {
            val applyImageResource = Observer<Int> {
                imageView.setImageResource(it)
                imageView.scaleType = ImageView.ScaleType.FIT_XY
            }
            (holder.binding as ItemRecyclerViewVerticalBinding).root.post {
                AppSettings.instance.itemBackgroundRes.observe(fragment, applyImageResource)
            }
            imageView.tag = applyImageResource
        }
    }
    fun showPopupMenu(view: View, index: Int) {
        val activity = fragment.findActivity(view.context)
        val popup = PopupMenu(activity, view)
        val popupMenu = popup.menu
        val menuInflater = popup.menuInflater
        menuInflater.inflate(R.menu.menu_noteitem, popupMenu)
        popup.setOnMenuItemClickListener {
            handleMenuItem(it, index)
            // Returning false reports the menu click as not consumed.
            false
        }
        popup.show()

    }
    fun getFragment(): NoteFragment {
        return fragment
    }

    fun getNoteBeans(): List<StaggeredNoteBean> {
        return noteBeans
    }

    override fun getItemData(position: Int): StaggeredNoteBean {
        return noteBeans[position]
    }

    fun handleMenuItem(item: MenuItem, index: Int) {
        val noteBean = noteBeans[index]
        when (item.itemId) {
            R.id.delete -> {
                // On success the notes reload before the image file is deleted. On error only a
                // toast is shown and the file stays.
                LedgerRepository.deleteEntry(noteBean.id).subscribe({
                    getFragment().reloadNotes()
                    val file = noteBean.imagePath
                    // Null or blank paths skip file deletion.
                    if (!file.isNullOrBlank()) {
                        val f = File(noteBean.imagePath)
                        if (f.exists()) f.delete()
                    }
                }, {
                    ToastUtil.instance
                        .show(BaseApplication.instance.getString(R.string.s_delete_fail), Toast.LENGTH_SHORT)
                })
            }
        }
    }

}
