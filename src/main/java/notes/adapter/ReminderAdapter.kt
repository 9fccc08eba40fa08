/*
 * Backs a RecyclerView of reminder entries where each row is a swipe layout that reveals a delete
 * button and also offers edit, status and long-press menu actions. onBindViewHolder wires every
 * row and hangs a swipe listener and an observer on the shared openedBean LiveData, so starting to
 * open one row closes the others. Deletions go through LedgerRepository and then replaceData,
 * which diffs the old list against the new one with DiffUtil before swapping datas. Editing sends
 * the row's fields to ReminderRecordActivity as intent extras, plus the date through the
 * ReminderDateHolder singleton.
 */
package notes.adapter

import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import app.ledger2.LedgerRepository
import app.livedata.ThreadManager
import app.ui.ItemRecyclerViewHorizontialBinding
import app.ui.binding.BindingRecyclerAdapter
import app.ui.binding.BindingRecyclerViewHolder
import binding.BR
import com.alrelio.lyracss.basecomponent.BaseApplication
import com.alrelio.lyracss.note.R
import com.alrelio.lyracss.note.ReminderAlarm
import com.alrelio.lyracss.note.view.ReminderFragment
import com.alrelio.lyracss.note.view.ReminderRecordActivity
import com.daimajia.swipe.SwipeLayout
import java.io.File
import java.util.Date
import viewmodel.RecordAction
import reminder.ReminderBean
import reminder.ReminderDateHolder
import settings.AppSettings
import speech.SpeechParser
import toast.ToastUtil

/**
 * The fragment is the lifecycle owner for row observers, the launcher for the edit screen and the
 * target of summary refreshes after a delete.
 */
class ReminderAdapter(val fragment: ReminderFragment, list: List<ReminderBean>) : BindingRecyclerAdapter() {

    /**
     * Replaced as a whole by replaceData and addData rather than changed in place, so the diff
     * always compares two separate lists.
     */
    var datas: List<ReminderBean> = list

    /**
     * Holds the bean whose row most recently started opening; every bound row observes it to close
     * itself.
     */
    private val openedBean = MutableLiveData<ReminderBean>()
    /**
     * Every position uses the same row layout.
     */
    override fun getLayoutType(position: Int): Int {
        return R.layout.item_recycler_view_horizontial
    }

    override fun getItemData(position: Int): Any {
        return datas[position]
    }

    /**
     * Sets the AppSettings instance as the binding's bean variable, then attaches per-row
     * listeners that capture this item and this bind-time position.
     */
    override fun onBindViewHolder(holder: BindingRecyclerViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = AppSettings.getInstance()
        holder.binding.setVariable(BR.bean, bean)
        val itemBinding = holder.binding as ItemRecyclerViewHorizontialBinding
        val item = this.datas.get(position)
        itemBinding.swipelayout.showMode = SwipeLayout.ShowMode.LayDown
        // With LayDown mode and a left drag edge, the delete button stays in place under the
        // content as the row slides.
        itemBinding.swipelayout.addDrag(SwipeLayout.DragEdge.Left, itemBinding.deleteButton)
        itemBinding.editButton.setOnClickListener {
            startRecordActivity(item.id, item.parentId, item.title, item.content ?: "", item.imagePath, item.scheduleDate, item.isAlarm, item.isAgenda, item.status, item.agendaId, RecordAction.RecordType.MODIFY)
        }
        itemBinding.deleteButton.setOnClickListener {
            deleteBean(item)
        }
        // Reads adapterPosition at press time rather than the captured position, so the menu acts
        // on the row's current index.
        itemBinding.editButton.setOnLongClickListener { view ->
            showPopupMenu(view, holder.adapterPosition) // 调用上下文菜单方法
            true // 返回 true 表示事件已处理
        }

        // 获取合适的宽度
        itemBinding.contentLayout.post {
            // 检查内容区域的宽度
            val currentWidth = itemBinding.contentLayout.width

            // 超过容器宽度的 75% 时按权重占满剩余空间，否则自适应
            if (currentWidth > itemBinding.container.width * 0.75) {
                // 设置一个新的宽度
                val layoutParams = itemBinding.contentLayout.layoutParams as LinearLayout.LayoutParams
                layoutParams.weight = 1f // 设置权重为 1
                layoutParams.width = 0 // 使用权重时，将宽度设置为 0
                itemBinding.contentLayout.layoutParams = layoutParams
            } else {
                val layoutParams = itemBinding.contentLayout.layoutParams as LinearLayout.LayoutParams
                layoutParams.weight = 0f // 设置权重为 0
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT // 设置为自适应
                itemBinding.contentLayout.layoutParams = layoutParams
            }
        }

        val content = itemBinding.contentText.text
        // Hides the text view when the bound text is null, empty or whitespace.
        itemBinding.contentText.visibility = if (content.isNullOrBlank()) View.GONE else View.VISIBLE
        val doneIcon = itemBinding.doneIcon
        val pedingIcon = itemBinding.pendingIcon
        val overdueIcon = itemBinding.overdueIcon
        val statusButton = itemBinding.statusButton
        // Status 2 shows the done icon unless scheduleDate is already past, in which case the
        // overdue icon shows and the status button is activated. Status 1 shows pending. Any other
        // status leaves the icons and activation as they were.
        if (item.status == 2) {
            statusButton.isActivated = false
            pedingIcon.visibility = View.GONE
            overdueIcon.visibility = View.GONE
            doneIcon.visibility = View.VISIBLE
            val date = item.scheduleDate
            if (date != null) {
                // Compared in epoch milliseconds, so a date equal to now does not count as
                // overdue.
                if (date.time < Date().time) {
                    statusButton.isActivated = true
                    pedingIcon.visibility = View.GONE
                    overdueIcon.visibility = View.VISIBLE
                    doneIcon.visibility = View.GONE
                }
            }
        } else if (item.status == 1) {
            statusButton.isActivated = false
            pedingIcon.visibility = View.VISIBLE
            overdueIcon.visibility = View.GONE
            doneIcon.visibility = View.GONE
        }
        statusButton.setOnClickListener {
            // Only an activated (overdue) button reacts: it reloads the entry, sets repeatFlag to
            // 1 and saves it. On success it marks the item status 1 and rebinds the position
            // captured at bind time. Either failing step shows the same toast.
            if (statusButton.isActivated) {
                LedgerRepository.getEntry(item.id).subscribe({
                    it.repeatFlag = 1
                    LedgerRepository.updateEntry(it).subscribe({
                        item.status = 1
                        notifyItemChanged(position)
                    }, { e ->
                        ToastUtil.getInstance().show("更新状态失败", Toast.LENGTH_SHORT)
                        e.printStackTrace()
                    })
                }, { e ->
                    ToastUtil.getInstance().show("更新状态失败", Toast.LENGTH_SHORT)
                    e.printStackTrace()
                })
            }
        }


// 取消注册旧的 SwipeListener
        item.swipeListener?.let {
            // The listener is kept on the bean, so the one attached on this item's previous bind
            // can be found and removed before another is added.
            itemBinding.swipelayout.removeSwipeListener(it)
            item.swipeListener = null // 清空旧的 SwipeListener
        }

        // Always true after the removal above, so every bind installs a fresh listener.
        if (item.swipeListener == null) {
// 创建新的 SwipeListener
            item.swipeListener = object : SwipeLayout.SwipeListener {
                // Set by the start callbacks so the release callback knows which way the drag
                // began; if both are set, open wins.
                var handleOpen = false

                var handleClose = false
                override fun onStartOpen(layout: SwipeLayout?) {
                    // postValue delivers on the main thread later, which triggers the other rows'
                    // observers.
                    openedBean.postValue(item)
                    handleOpen = true
                }

                override fun onOpen(layout: SwipeLayout?) {

                }

                override fun onStartClose(layout: SwipeLayout?) {
                    handleClose = true
                }

                override fun onClose(layout: SwipeLayout?) {
                }

                override fun onUpdate(layout: SwipeLayout?, leftOffset: Int, topOffset: Int) {
                }

                // 松手时按滑动方向补全打开或关闭
                override fun onHandRelease(layout: SwipeLayout?, xvel: Float, yvel: Float) {
                    if (handleOpen) {
                        layout?.open(true)
                        handleOpen = false
                    } else if (handleClose) {
                        layout?.close(true)
                        handleClose = false
                    }
                }
            }

// 注册新的 SwipeListener
            itemBinding.swipelayout.addSwipeListener(item.swipeListener)
        }


// 更新 Observer
        item.observer?.let {
            // Same pattern as the swipe listener: drop this item's previous observer so one item
            // never holds two.
            openedBean.removeObserver(it)
            item.observer = null // 清空旧的 Observer
        }

        if (item.observer == null) {
            // 其他条目被打开时关闭当前条目
            item.observer = Observer { openItem ->
                if (openItem != item) {
                    val swipeLayout = itemBinding.swipelayout
                    swipeLayout.close(true)
                }
            }
            // Bound to the fragment's lifecycle. If openedBean already holds a value, the new
            // observer receives it once active, so a freshly bound row closes unless it is the
            // open one.
            openedBean.observe(fragment, item.observer)
        }

    }

    /**
     * An agendaId of -1 skips agenda deletion. The alarm and the agenda are deleted before the
     * entry and regardless of whether the entry deletion succeeds.
     */
    fun deleteBean(bean: ReminderBean){
        ReminderAlarm.cancel(BaseApplication.appContext, bean.id)
        if (bean.agendaId != -1L) SpeechParser.deleteAgenda(bean.agendaId)
        // On success it rebuilds the list without every entry whose id matches, then diffs it in
        // through replaceData. On failure only a toast appears and the list is unchanged.
        LedgerRepository.deleteEntry(bean.id).subscribe({
            val copyList: MutableList<ReminderBean> = mutableListOf()
            for (old in datas) {
                if (old.id == bean.id) {
                } else {
                    copyList += old
                }
            }
            val l = copyList.toMutableList()
            replaceData(l)
            // Touches the fragment's binding only while the fragment still has an activity.
            fragment.activity?.let { fragment.getBinding().tipLayout.visibility = View.GONE }
            ThreadManager.getInstance().runOnSingle {
                // Reads the adapter's size after replaceData has swapped the list, so the summary
                // gets the reduced count.
                fragment.refreshSummary(fragment.getSelection(), null, null, null, fragment.getAdapter().datas.size)
            }
            // The image file is removed only after the entry deletion has succeeded.
            if (!bean.imagePath.isNullOrBlank()) {
                val file = File(bean.imagePath)
                if (file.exists()) file.delete()
            }
        }, {
            ToastUtil.getInstance().show(BaseApplication.appContext.getString(R.string.s_delete_fail), Toast.LENGTH_SHORT)
        })

    }
    override fun getItemCount(): Int {
        return this.datas.size
    }

    /**
     * Copies the input so later changes to the caller's list cannot reach datas. The diff is
     * computed against the old list before the swap. Updates go to the given callback instead of
     * this adapter when one is passed.
     */
    @Synchronized
    fun replaceData(newdatas: List<ReminderBean>, callback: ListUpdateCallback? = null) {
        val replacedata: MutableList<ReminderBean> = mutableListOf<ReminderBean>()
        replacedata.addAll(newdatas)
        val diffResult = DiffUtil.calculateDiff(MyDiffCalback(this.datas, replacedata))
        this.datas = replacedata
        if (callback != null) {
            diffResult.dispatchUpdatesTo(callback)
        } else {
            diffResult.dispatchUpdatesTo(this)
        }
    }

    @Synchronized
    fun addData(newdatas: List<ReminderBean>, callback: ListUpdateCallback?, keepExisting: Int) {
        val replacedata: MutableList<ReminderBean> = mutableListOf()
        if (keepExisting != 0) {
            replacedata.addAll(this.datas)
        }
        replacedata.addAll(newdatas)
        val diffResult = DiffUtil.calculateDiff(MyDiffCalback(this.datas, replacedata))
        this.datas = replacedata
        if (callback != null) {
            diffResult.dispatchUpdatesTo(callback)
        } else {
            diffResult.dispatchUpdatesTo(this)
        }
    }

    /**
     * Inflates menu_noteitem anchored to the pressed view and routes clicks to handleMenuItem with
     * the position taken at long-press time.
     */
    fun showPopupMenu(view: View, position: Int) {
        val context: Context = fragment.findActivity(view.getContext())
        val popupMenu: PopupMenu = PopupMenu(context, view)
        val menu: Menu = popupMenu.getMenu()
        val inflater: MenuInflater = popupMenu.getMenuInflater()
        inflater.inflate(R.menu.menu_noteitem, menu)

        popupMenu.setOnMenuItemClickListener { item: MenuItem ->
            handleMenuItem(item, position)
            false
        }

        popupMenu.show()
    }

    fun handleMenuItem(item: MenuItem, position: Int) {
        var bean: ReminderBean
        // A stale or -1 position makes the lookup throw, and the menu action is then dropped
        // silently.
        try {
            bean = this.datas[position]
        } catch (e: java.lang.Exception) {
            return
        }

        val id = item.itemId
        // Only the delete item has an effect; other menu ids are ignored.
        if (id == R.id.delete) {
            deleteBean(bean)
        }

    }

    fun startRecordActivity(id: Long, pid: Long, title: String, content: String, imagepath: String?, date: Date?, alarm: Boolean, agenda: Boolean, status: Int, agendaId: Long, type: RecordAction.RecordType) {
        // getContext()!! throws if the fragment is no longer attached when edit is tapped.
        val intent = Intent(fragment.findActivity(fragment.getContext()!!), ReminderRecordActivity::class.java)
        // The date travels through the singleton holder, not as an extra, so the holder must be
        // set before the activity reads it.
        ReminderDateHolder.getInstance().setDate(date)
        intent.putExtra("id", id)
        intent.putExtra("pid", pid)
        intent.putExtra("title", title)
        intent.putExtra("content", content)
        // The record type is sent as its ordinal, so the receiver must map it back using the same
        // enum order.
        intent.putExtra("type", type.ordinal)
        intent.putExtra("alarm", alarm)
        intent.putExtra("agenda", agenda)
        intent.putExtra("agendaID", agendaId)
        intent.putExtra("status", status)
        if (imagepath != null) {
            intent.putExtra("imagepath", imagepath)
        }
        // The result comes back to the fragment under request code 999.
        fragment.startActivityForResult(intent, 999)
    }
}
