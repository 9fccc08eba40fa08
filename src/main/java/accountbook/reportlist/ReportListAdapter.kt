/*
 * Shows a mixed list of ReportModel rows in a RecyclerView: AccountRecord rows are swipeable
 * entries that can be edited or deleted, and ReportSummary rows have play, export and calculator
 * buttons. A tap on play first goes through a permission prompt, then TTS setup, then a click
 * listener that loads the summary's day or month transactions and hands them to the shared speech
 * engine. The engine calls back into onEvent and onError, which call postLoading on the matching
 * summaries. Changes to each summary's loadingLiveData are copied into checkedLiveData, which
 * starts or stops the speaker animation. previousId and currentId are written by the click
 * listener and read by onEvent, so each click must set them before playback starts. Export loads
 * the same date range, writes it to Excel and shares the file through FileProvider.
 */
package accountbook.reportlist

import android.Manifest
import android.content.ContentResolver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.FileProvider
import androidx.databinding.ObservableList
import binding.BR
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import listener.ClickListener
import app.currency.CurrencyUnit
import app.permissions.PermissionListener
import app.guide.GuideBuilder
import app.guide.highlight.GuideComponent
import app.guide.highlight.GuideHighlight
import app.ledger.AccountState
import app.ledger.model.AccountDetail
import app.ledger.model.DateRanges
import app.ledger2.LedgerRepository
import app.model.AccountRecord
import app.model.BackgroundStyle
import app.model.ReportModel
import app.model.ReportSummary
import app.model.UserState
import app.network.AnalyticsTracker
import app.network.Dialogs
import app.network.NetworkLog
import app.permission.PermissionGuide
import app.record.RecordType
import settings.AppSettings
import toast.ToastUtil
import app.ui.binding.BindingRecyclerAdapter
import app.ui.binding.BindingRecyclerViewHolder
import com.jakewharton.rxbinding2.view.RxView
import com.alrelio.lyracss.accountbook.R
import com.alrelio.lyracss.accountbook.databinding.ItemListqueryBinding
import com.alrelio.lyracss.accountbook.databinding.ItemMonthquerytotalBinding
import com.alrelio.lyracss.accountbook.utils.CalcPopUpHelper
import com.alrelio.lyracss.accountbook.utils.ListDiffCallback
import com.alrelio.lyracss.accountbook.view.DailyRecordFragment
import com.alrelio.lyracss.accountbook.view.RecordVoiceAccountActivity
import com.alrelio.lyracss.basecomponent.BaseApplication
import com.alrelio.lyracss.basecomponent.view.BaseFragment
import com.alrelio.lyracss.tts.engine.ITtshHandler
import com.alrelio.lyracss.tts.engine.UcsOfflineEngine
import com.daimajia.swipe.SwipeLayout
import java.io.File
import java.util.Calendar

/**
 * Implements ITtshHandler so the speech engine can send playback events to onEvent and onError.
 * The fragment is the lifecycle owner for every observer added here, and it also anchors guides,
 * popups and activity launches.
 */
class ReportListAdapter(val fragment: Fragment, items: List<ReportModel>):
        BindingRecyclerAdapter(), ITtshHandler {

    /**
     * Only applyNewData and update replace this list; getItemData, getItemCount, getLayoutType and
     * findReportById all read it.
     */
    var items: List<ReportModel> = items
        private set

    /**
     * Holds the record whose swipe last started opening. Every bound item row observes it and
     * closes its own swipe when a different record is posted, so at most one row stays pulled
     * open.
     */
    private val selectedItemLiveData: MutableLiveData<AccountRecord> = MutableLiveData()
    /**
     * Records the swipe listener added to each holder's layout on its last bind, so a recycled
     * holder can remove that listener before it gets a new one.
     */
    private val holderSwipeListeners = HashMap<BindingRecyclerViewHolder, SwipeLayout.SwipeListener>()
    /**
     * Records the selection observer added for each holder on its last bind, so it can be removed
     * from selectedItemLiveData when the holder is rebound.
     */
    private val holderObservers = HashMap<BindingRecyclerViewHolder, Observer<AccountRecord>>()
    private var playingIndex = -1
    /**
     * This is a singleton shared with the rest of the app, so the options and handler set here
     * affect every user of the engine.
     */
    private val ttsEngine: UcsOfflineEngine = UcsOfflineEngine.getInstance()
    /**
     * previousId and currentId hold the timeMillis of the summaries clicked before and at the
     * latest play tap; -1 means none, and findReportById maps it to null. Example: tap A (100),
     * then B (200), and these become 100 and 200.
     */
    private var previousId:Long = -1
    private var currentId:Long = -1
    /**
     * These hold the summaries last resolved from the ids in onEvent; onError switches off
     * whichever is set without looking them up again.
     */
    var previousItem:ReportSummary? = null
    var currentItem:ReportSummary? = null

    init {
        // The handler is registered only on first use, but the speech options are applied every
        // time an adapter is built.
        if (!ttsEngine.isInitialized) {
            ttsEngine.setupTTsSDK(this)
        }
        //全局初始化语速,语调,音量
        ttsEngine.setOption(
            1.5f,
            1.0f,
            90.0f
        )
    }

    /**
     * 显示用户指导
     * @param binding 数据绑定
     */
    private fun showGuide(binding: ItemMonthquerytotalBinding) {
        // The guide appears only while UserState is enabled. Any exception from building or
        // showing it is printed and swallowed, so a guide failure never interrupts binding.
        if (UserState.getInstance().isEnabled){
            try {
                // Two highlights are queued, one on the play icon and then one on the export
                // button, each with its own guide layout.
                val guide = GuideBuilder.from(fragment)
                guide.setTag("账本按钮提示") // Set the tag of the guide
                                        .setAlpha(1)
                                        .addGuide(GuideHighlight.builder().addView(binding.playIcon, GuideComponent(R.layout.view_playvoice_guide,3,10)))
                                        .addGuide(GuideHighlight.builder().addView(binding.exportButton, GuideComponent(R.layout.view_saveexcel_guide,3,10)))
                                        .show() // Show Guide
            }
            catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * 请求语音权限并设置TTS
     * @param view 视图
     * @param rxPermissions 权限监听器
     * @param clickListener 点击监听器
     * @param binding 数据绑定
     * @param payload 载荷
     */
    private fun requestVoicePermission(
        view: View,
        rxPermissions: PermissionListener,
        clickListener: ClickListener,
        binding: ItemMonthquerytotalBinding,
        payload: Any?
    ) {
        // When the view has no context, nothing happens: there is no prompt and no playback.
        view.context?.let { context ->
            val permissionGuide = PermissionGuide()
            // Asks for the microphone and phone-state permissions, each with its own rationale
            // entry. On success it runs setupTtsAndClick, and on refusal it shows the
            // no-permission toast.
            permissionGuide.showPermissionRationale(
                context,
                rxPermissions,
                "voicereportadapterapplypermissions",
                arrayOf(
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_PHONE_STATE
                ),
                arrayOf(
                    PermissionGuide.PermissionInfo(
                    "麦克风",
                    "为您提供语音识别"
                ),
                    PermissionGuide.PermissionInfo(
                    "设备标识信息",
                    "为您保障语音识别状态"
                )
                ),
                {
                    // 权限获取成功，设置TTS并执行点击事件
                    setupTtsAndClick(clickListener, binding)
                },
                {
                    // 权限获取失败，显示提示
                    showNoPermissionToast()
                }
            )
        }
    }

    /**
     * 设置TTS并执行点击事件
     * @param clickListener 点击监听器
     * @param binding 数据绑定
     */
    private fun setupTtsAndClick(clickListener: ClickListener, binding: ItemMonthquerytotalBinding) {
        // When the engine reports that no TTS engine is available, a dialog is shown, but only if
        // the activity is still attached and not finishing. The click is not forwarded in this
        // case, so nothing plays.
        if (ttsEngine.isCanNotFindAvailableTTS) {
            if (fragment.activity != null && !fragment.requireActivity().isFinishing) {
                val dialogs = Dialogs()
                dialogs.showNoTtsEngineDialog(fragment.requireActivity())
            }
        } else {
            //全局初始化语速,语调,音量
            ttsEngine.setupTTsSDK(this)
            // The handler is registered again and the options reapplied before every play, so this
            // adapter is the engine's callback target when playback starts.
            ttsEngine.setOption(
                1.5f,
                1.0f,
                90.0f
            )
            // Passes the play icon to clickListener, which is the listener built for this summary
            // in onBindViewHolder.
            clickListener.onClick(binding.playIcon)
        }
    }

    /**
     * 显示无权限提示
     */
    private fun showNoPermissionToast() {
        ToastUtil.getInstance().show("小主，没有足够的权限哦", Toast.LENGTH_SHORT)
    }

    /**
     * 导出记录
     * @param position 位置
     * @param holder 视图持有者
     * @param view 视图
     */
    private fun exportRecords(position: Int, holder:BindingRecyclerViewHolder, view: View) {
        // Only summary rows export. The call returns silently for any other row type, or when no
        // book is selected.
        val data = getItemData(position)
        if (data is ReportSummary) {
            val currentBook = AccountState.getInstance().currentBook ?: return
            
            // An expanded summary exports a single day, from dayStart to dayEnd of its date.
            // Otherwise it exports the whole month holding that date.
            if (data.isExpanded) {
                val startCalendar = Calendar.getInstance().apply { time = DateRanges.dayStart(data.date) }
                val endCalendar = Calendar.getInstance().apply { time = DateRanges.dayEnd(data.date) }
                
                val observable = LedgerRepository.loadTransactionsInRange(currentBook.id, startCalendar.time, endCalendar.time, Int.MAX_VALUE, 0)
                // Only a success callback is passed: the loaded list goes to ShareRecordsHandler,
                // which builds the Excel file and shares it from the holder's context.
                observable.subscribe(ShareRecordsHandler(this, holder))
            } else {
                val startCalendar = Calendar.getInstance().apply { time = DateRanges.monthStart(data.date) }
                val endCalendar = Calendar.getInstance().apply { time = DateRanges.monthEnd(data.date) }
                
                val observable = LedgerRepository.loadTransactionsInRange(currentBook.id, startCalendar.time, endCalendar.time, Int.MAX_VALUE, 0)
                observable.subscribe(ShareRecordsHandler2(this, holder))
            }
        }
    }

    /**
     * 显示计算器弹窗
     * @param view 视图
     */
    private fun showCalcPopup(view: View) {
        //calc icon on (left-top(x, y))
        val location = IntArray(2)
        // Reads the button's top-left corner in screen coordinates, and the calculator popup is
        // placed at that point.
        view.getLocationOnScreen(location)

        CalcPopUpHelper.getInstance()
            .showAtPosition(view.context, location[0], location[1])
    }

    /**
     * 编辑点击事件
     * @param bean 账目记录
     * @param view 视图
     */
    private fun onEditClick(bean: AccountRecord, view: View) {
        // Returns without opening the editor when no book is selected. The record's category must
        // not be null, or the call throws.
        val currentBook = AccountState.getInstance().currentBook ?: return
        // MODIFY has ordinal 1, so startEditActivity uses request code 1000 + 1 = 1001.
        startEditActivity(bean.recordTime, bean.amount, OperationType.MODIFY, bean.category!!)
    }

    /**
     * 删除点击事件
     * @param bean 账目记录
     * @param view 视图
     */
    private fun onDeleteClick(bean: AccountRecord, view: View) {
        // Deletion starts at once, with no confirmation step.
        deleteItem(bean)
    }

    /**
     * 项目长按事件
     * @param holder 视图持有者
     * @param bean 账目记录
     * @param view 视图
     * @return 是否处理了事件
     */
    private fun onItemLongClick(holder:BindingRecyclerViewHolder, bean: ReportModel, view: View): Boolean {
        // The popup is anchored to the whole row rather than the pressed view. Returning true
        // consumes the long press, so no click follows it.
        val itemView = holder.itemView
        showPopupMenu(itemView, bean)
        return true // Return true to indicate that the long click event was handled
    }

    /**
     * 关闭滑动如果不是当前项
     * @param bean 账目记录
     * @param swipeLayout 滑动布局
     * @param accountRecord 账目记录
     */
    private fun closeSwipeIfNotCurrent(bean: AccountRecord, swipeLayout: SwipeLayout, accountRecord: AccountRecord) {
        // Compares with equals. Every row except the one whose record was just posted closes with
        // animation.
        if (accountRecord != bean) {
            swipeLayout.close(true)
        }
    }

    /**
     * 播放状态改变
     * @param bean 报告总结
     * @param position 位置
     * @param isPlaying 是否正在播放
     */
    private fun onPlayStateChanged(bean:ReportSummary, position:Int, isPlaying: Boolean) {
        // Runs on every loadingLiveData change for this summary. It logs the change and copies the
        // flag into checkedLiveData with postValue, so the animation update is delivered on the
        // main thread.
        if (!isPlaying) {
            ttsEngine.ShowMsg("UI_PlAY_${bean.timeMillis}","设置播放动画关闭,Index:$position",true)
            bean.checkedLiveData.postValue(false)
        }
        else {
            ttsEngine.ShowMsg("UI_PlAY_${bean.timeMillis}","设置播放动画开启,Index:$position",true)
            bean.checkedLiveData.postValue(true)
        }
    }

    /**
     * 动画播放状态
     * @param animationDrawable 动画drawable
     * @param checked 是否选中
     */
    private fun animatePlayState(animationDrawable: AnimationDrawable, checked: Boolean) {
        // Stopping and then selecting frame 0 leaves the icon on its first frame instead of
        // wherever the animation stopped.
        if (!checked) {
            animationDrawable.stop()
            animationDrawable.selectDrawable(0)
        }
        else {
            animationDrawable.start()
        }
    }

    /**
     * 播放记录
     * @param summary 报告总结
     */
    private fun playRecord(summary: ReportSummary) {
        // The list passed to the engine starts with the summary itself, followed by one
        // AccountRecord per transaction, and all of it goes to play2Multi in a single call.
        val currentBook = AccountState.getInstance().currentBook ?: return
        val list: MutableList<ReportModel> = ArrayList()
        list.add(summary)
        
        // Uses the same range rule as export: one day when expanded, otherwise the whole month.
        val startDate = if (summary.isExpanded) {
            DateRanges.dayStart(summary.date)
        } else {
            DateRanges.monthStart(summary.date)
        }
        val endDate = if (summary.isExpanded) {
            DateRanges.dayEnd(summary.date)
        } else {
            DateRanges.monthEnd(summary.date)
        }
        
        val observable = LedgerRepository.loadTransactionsInRange(currentBook.id, startDate, endDate, Int.MAX_VALUE, 0)
        observable.subscribe(
            { billRecords: List<AccountDetail> ->
                for (bill in billRecords) {
                    // Type 0 maps to EARNING and every other type to COST. Cost amounts are
                    // negated, so a cost priced 25 becomes -25.
                    val recordType = if (bill.type == 0) RecordType.EARNING else RecordType.COST
                    val amount = if (recordType == RecordType.COST) bill.price * -1 else bill.price
                    
                    val accountRecord = AccountRecord(
                        ReportModel.ReportType.ITEMREPORT,
                        bill.id,
                        bill.entryId,
                        bill.tagId,
                        BackgroundStyle.DEFAULT,
                        recordType,
                        bill.icon,
                        bill.name,
                        bill.content,
                        amount,
                        CurrencyUnit.RMB,
                        bill.date,
                        null
                    )
                    list.add(accountRecord)
                }
                // Any load error goes to PlayErrorHandler, which ignores it. Nothing plays and no
                // loading state changes.
                ttsEngine.play2Multi(list)
            },
            PlayErrorHandler
        )
    }

    /**
     * 删除条目
     * @param record 账目记录
     */
    fun deleteItem(record: AccountRecord) {
        // Deletes by recordTime. Success goes to DeleteSuccessHandler, and failure goes to
        // DeleteErrorHandler, which shows a toast.
        val observable = LedgerRepository.deleteBill(record.recordTime)
        observable.subscribe(
            DeleteSuccessHandler(record),
            DeleteErrorHandler
        )
    }

    /**
     * 获取文件扩展名
     * @param uri 文件URI
     * @return 文件扩展名
     */
    fun getFileExtension(uri: Uri?): String? {
        // Asks the app-wide ContentResolver for the URI's MIME type and maps it to an extension.
        // The result is null when either step knows nothing, and a null uri throws.
        val contentResolver: ContentResolver = BaseApplication.instance.contentResolver
        val mimeType: String? = contentResolver.getType(uri!!)
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
    }

    /**
     * 根据ID查找报告
     * @param id ID
     * @return 报告总结
     */
    fun findReportById(id: Long): ReportSummary? {
        // Negative ids, including the -1 "none" value, return null at once. Otherwise the result
        // is the first summary whose timeMillis equals the id; item rows never match.
        return when {
            id < 0 -> null
            else -> items.firstOrNull { it is ReportSummary && it.timeMillis == id } as? ReportSummary
        }
    }

    /**
     * 菜单项选中
     * @param item 菜单项
     * @param model 报告模型
     */
    fun onMenuItemSelected(item: MenuItem, model:ReportModel?) {
        // Summary rows have no menu actions, and delete is the only menu item handled.
        if (model==null) return
        if (model is ReportSummary) return
        val record = model as AccountRecord
        when (item.itemId) {
            R.id.delete -> {
                deleteItem(record)
            }
        }
    }

    /**
     * 显示弹出菜单
     * @param view 视图
     * @param model 报告模型
     */
    fun showPopupMenu(view: View, model:ReportModel) {
        // The fragment must be a BaseFragment, or this cast throws.
        val baseFragment = fragment as BaseFragment
        val fragmentActivity = baseFragment.findActivity(view.context)
        val popupMenu = PopupMenu(fragmentActivity, view)
        val menu = popupMenu.menu
        popupMenu.menuInflater.inflate(R.menu.reportitemmenu, menu)
        popupMenu.setOnMenuItemClickListener { item: MenuItem ->
            onMenuItemSelected(item,model)
            false
        }
        popupMenu.show()
    }

    /**
     * ITEMREPORT rows get the item layout and every other type gets the summary layout. The
     * binding casts in onBindViewHolder depend on this pairing.
     */
    override fun getLayoutType(position: Int): Int {
        return if (items[position].type == ReportModel.ReportType.ITEMREPORT)
            R.layout.item_listquery
        else
            R.layout.item_monthquerytotal
    }

    /**
     * Positions past the end return null, and onBindViewHolder then stops after the common setup.
     */
    override fun getItemData(position: Int): Any? {
        return if (position < items.size) {
            items[position]
        } else {
            null
        }
    }

    override fun onBindViewHolder(holder: BindingRecyclerViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.binding.setVariable(BR.theme, AppSettings.getInstance())
        try {
            // Any exception from assigning the lifecycle owner is ignored, and binding goes on.
            holder.binding.lifecycleOwner = fragment
        }
        catch (e:Exception) { }

        val bean = getItemData(position) ?: return
        val itemView = holder.itemView
        
        // 显示播放和导出按钮的提示信息
        if (position == 0 && bean is ReportSummary) {
            // The guide is shown only for a summary in the first position while selectedTab is
            // below 1. It is posted so it runs after the current bind returns.
            val binding = holder.binding as ItemMonthquerytotalBinding
            if (AccountState.getInstance().selectedTab < 1) {
                itemView.post { showGuide(binding) }
            }
        }

        if (bean is AccountRecord) {
            val binding = holder.binding as ItemListqueryBinding
            val swipeLayout = binding.swipeLayout
            binding.activatedView.isActivated = true
            swipeLayout.showMode = SwipeLayout.ShowMode.PullOut // Set the swipe layout showMode to PullOut
            // PullOut mode slides the delete view in from the left edge next to the content.
            swipeLayout.addDrag(SwipeLayout.DragEdge.Left, binding.deleteView) // Attach the delete view to the left edge

            // Set click listener for contentView (edit) and deleteView (delete)
            binding.contentView.setOnClickListener { v: View ->
                onEditClick(bean,v)
            }
            binding.deleteView.setOnClickListener { v: View ->
                onDeleteClick(bean,v)
            }
            binding.contentView.setOnLongClickListener { v: View ->
                onItemLongClick(holder,bean,v)
            }

            // Holders are recycled and rebound, so the listener last added to this holder's layout
            // is removed before a new one is added. This keeps repeated binds from stacking
            // listeners on the layout.
            val existingListener = holderSwipeListeners.remove(holder) ?: bean.swipeListener
            if (existingListener != null) {
                swipeLayout.removeSwipeListener(existingListener)
                bean.swipeListener = null
            }
            if (bean.swipeListener == null) {
                // The start callbacks set the flags, and onHandRelease snaps the layout fully open
                // or closed with animation, then clears the flag it used. Opening wins when both
                // are set. onStartOpen also posts this record so the other rows close.
                val swipeListener = object : SwipeLayout.SwipeListener {
                    var isLeftOpened = false
                    var isLeftClosed = false
                    override fun onStartOpen(layout: SwipeLayout?) {
                        selectedItemLiveData.postValue(bean)
                        isLeftOpened = true
                    }

                    override fun onStartClose(layout: SwipeLayout?) {
                        isLeftClosed = true
                    }

                    override fun onClose(layout: SwipeLayout?) {}
                    override fun onUpdate(layout: SwipeLayout?, leftOffset: Int, topOffset: Int) {}
                    override fun onOpen(layout: SwipeLayout?) {}
                    override fun onHandRelease(layout: SwipeLayout?, xvel: Float, yvel: Float) {
                        if (isLeftOpened) {
                            layout?.open(true)
                            isLeftOpened = false
                        } else if (isLeftClosed) {
                            layout?.close(true)
                            isLeftClosed = false
                        }
                    }
                }
                bean.swipeListener = swipeListener
                holderSwipeListeners[holder] = swipeListener
                swipeLayout.addSwipeListener(swipeListener)
            }

            // Observe the currently selected item
            val existingObserve = holderObservers.remove(holder) ?: bean.observer
            if (existingObserve != null) {
                selectedItemLiveData.removeObserver(existingObserve)
                bean.observer = null
            }
            if (bean.observer == null) {
                val observer =
                    Observer { accountRecord: AccountRecord -> closeSwipeIfNotCurrent(bean, swipeLayout, accountRecord) }
                bean.observer = observer
                holderObservers[holder] = observer
                selectedItemLiveData.observe(fragment, observer)
            }
        }

        if (bean is ReportSummary) {
            val binding = holder.binding as ItemMonthquerytotalBinding
            val reportSummary: ReportSummary = bean
            // removeObservers clears every observer the fragment holds on this LiveData, so
            // rebinding never stacks them. The captured position is used only in log messages.
            reportSummary.loadingLiveData.removeObservers(fragment)
            reportSummary.loadingLiveData.observe(fragment) { isPlaying ->
                this.onPlayStateChanged(reportSummary, position, isPlaying)
            }
            // The play icon's drawable must be an AnimationDrawable, or this cast throws.
            val animationDrawable = binding.playIcon.drawable as AnimationDrawable
            // The tag marks which summary the icon currently shows. Observers left on a summary
            // whose row was recycled to another summary see a different tag and leave the icon
            // alone.
            binding.playIcon.setTag(R.id.ib_speaker, reportSummary)
            reportSummary.checkedLiveData.removeObservers(fragment)
            reportSummary.checkedLiveData.observe(
                fragment
            ) { checked: Boolean ->
                if (binding.playIcon.getTag(R.id.ib_speaker) === reportSummary) this.animatePlayState(animationDrawable, checked)
            }
            // show the first frame
            animationDrawable.selectDrawable(0)

            // On tablets the play icon is hidden, so playback cannot start from these rows.
            if (BaseApplication.instance.isPad) {
                binding.playIcon.visibility = View.GONE
            }
            // Each tap first shifts currentId into previousId and stores this summary's id, so
            // onEvent can find both. A playing summary is only stopped. Otherwise, any previous
            // playback is stopped and this summary's range is loaded and played. loadingLiveData
            // must already have a value, or the tap throws.
            val clickListener: ClickListener = object : ClickListener() {
                override fun onViewClick(view: View) {
                    playingIndex = position
                    previousId = currentId
                    currentId = reportSummary.timeMillis
                    if (reportSummary.loadingLiveData.value!!) {
                        ttsEngine.ShowMsg("CLICK_PLAY_${reportSummary.timeMillis}","点击播放关闭,Index:$position",true)
                        ttsEngine.stop() // stop play
                    }
                    else {
                        ttsEngine.ShowMsg("CLICK_PLAY_${reportSummary.timeMillis}","点击播放开启,Index:$position",true)
                        ttsEngine.stop() // stop previous
                        playRecord(reportSummary) // play current
                        AnalyticsTracker.getInstance().track()
                    }
                }
            }

            // Every tap on the play icon goes through requestVoicePermission before clickListener
            // runs.
            val rxPermissions = PermissionListener(fragment)
            RxView.clicks(binding.playIcon).subscribe {obj ->
                //权限请求
                requestVoicePermission(itemView, rxPermissions, clickListener, binding, obj)
            }

            binding.exportButton.setOnClickListener { view ->
                val currentPosition = holder.adapterPosition
                if (currentPosition >= 0) {
                    exportRecords(currentPosition, holder, view)
                }
            }

            binding.calcButton.setOnClickListener {
                view -> showCalcPopup(view)
            }
        }
    }

    /**
     * Counts every entry in items, with no header or footer rows.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Walks down the chain of ContextWrapper base contexts until it finds a FragmentActivity. It
     * throws IllegalArgumentException if the chain ends without one.
     */
    fun toFragmentActivity(context: Context): FragmentActivity {
        return if (context is FragmentActivity) {
            context
        } else if (context is ContextWrapper) {
            toFragmentActivity(context.baseContext)
        } else {
            throw IllegalArgumentException("Context must be a FragmentActivity!")
        }
    }

    fun resetHandler() {
        // Passes this adapter to the engine's resetHandler.
        ttsEngine.resetHandler(this)
    }

    /**
     * Copies the new list, diffs it against the current one, and swaps items before dispatching.
     * Any callback that reads the adapter therefore sees the new data. With no external callback,
     * the adapter itself receives the change notifications.
     */
    fun applyNewData(newdatas:List<ReportModel>, externalCallback: ListUpdateCallback? = null) {
        val oldItems = items
        val newItems = ArrayList(newdatas)
        
        val diffCallback = ListDiffCallback(oldItems, newItems)
        
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        
        // 更新数据
        items = newItems
        
        if (externalCallback != null) {
            diffResult.dispatchUpdatesTo(externalCallback)
        } else {
            diffResult.dispatchUpdatesTo(this)
        }
    }

    /**
     * Returns with a warning when the uri has no path, and does nothing when the file does not
     * exist. The file is shared through the FileProvider authority packageName + ".fileprovider".
     */
    fun shareFile(context: Context, uri:Uri?) {
        var actuallyMimeType: String? = ""
        if (TextUtils.isEmpty(uri?.path)) {
            NetworkLog.warn("", "shareFile context is null or filePath is empty.")
            return
        }
        val fileToShare = File(uri?.path)
        if (fileToShare.exists()) {
            val uriToFile = FileProvider.getUriForFile(
                context,
                context.packageName + ".fileprovider",
                fileToShare
            )
            // The grant flags let the receiving app open the content URI, and NEW_TASK allows
            // starting from a non-activity context.
            val share = Intent()
                .setAction(Intent.ACTION_SEND)
                .addCategory(Intent.CATEGORY_DEFAULT)
                .putExtra(Intent.EXTRA_STREAM, uriToFile)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            //判断分享文件类型
            if (uriToFile == null || TextUtils.isEmpty(uriToFile.toString())) {
                actuallyMimeType = ""
            } else {
                actuallyMimeType = context.contentResolver.getType(uriToFile)
            }
            if (TextUtils.isEmpty(actuallyMimeType)) {
                actuallyMimeType = getFileExtension(uriToFile)
            }
            share.setDataAndType(
                uriToFile,
                if (TextUtils.isEmpty(actuallyMimeType)) "application/vnd.ms-excel" else actuallyMimeType
            )

            try {
                // The chooser is titled with the file name. Any exception from starting it is
                // printed and not rethrown.
                context.startActivity(Intent.createChooser(share, fileToShare.name))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The ordinals DELETE 0, MODIFY 1 and NEW 2 are sent as the operationstatus extra and added to
     * 1000 to form the request code.
     */
    enum class OperationType {
        DELETE,
        MODIFY,
        NEW
    }

    /**
     * An intent is built only when the fragment is a BaseFragment. The ids, operation and record
     * type are passed as extras, with the enums sent by ordinal.
     */
    private fun startEditActivity(
        mid: Long,
        eid: Long,
        operation: OperationType,
        balanceType: RecordType,
    ) {
        val intent = if (fragment is BaseFragment) {
            val context = fragment.requireContext()
            val fragmentActivity = fragment.findActivity(context)
            Intent(fragmentActivity, RecordVoiceAccountActivity::class.java)
        } else {
            null
        }
        if (intent != null) {
            intent.putExtra("mid", mid)
            intent.putExtra("eid", eid)
            intent.putExtra("operationstatus", operation.ordinal)
            intent.putExtra("balancetype", balanceType.ordinal)
        }
        fragment.startActivityForResult(intent, 1000 + operation.ordinal)
    }

    /**
     * Handles the day-range export. It writes the loaded transactions to Excel and shares the
     * result from the holder's context, which is unwrapped to a FragmentActivity.
     */
    private class ShareRecordsHandler(
        private val adapter: ReportListAdapter,
        private val holder: BindingRecyclerViewHolder
    ) : (List<AccountDetail>) -> Unit {
            override fun invoke(billRecords: List<AccountDetail>) {
                val context = holder.itemView.context
                adapter.shareFile(adapter.toFragmentActivity(context), LedgerRepository.exportToExcel(billRecords))
            }
    }

    /**
     * Handles the month-range export, with the same steps as ShareRecordsHandler.
     */
    private class ShareRecordsHandler2(
        private val adapter: ReportListAdapter,
        private val holder: BindingRecyclerViewHolder
    ) : (List<AccountDetail>) -> Unit {
            override fun invoke(billRecords: List<AccountDetail>) {
                val context = holder.itemView.context
                adapter.shareFile(adapter.toFragmentActivity(context), LedgerRepository.exportToExcel(billRecords))
            }
    }

    /**
     * Swallows load errors from playRecord, so a failed load leaves no trace in the UI.
     */
    private object PlayErrorHandler : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            // Do nothing, just consume
        }
    }

    override fun onEvent(event: Int) {
        // Both branches look the summaries up again by id, because items may have been replaced
        // since the tap. A summary that is no longer listed resolves to null and is skipped.
        when(event){
            -300, -100->{
                // For -300 and -100, whichever of the previous and current summaries is still
                // loading gets postLoading(false). When neither is loading, the event is only
                // logged. Each loadingLiveData read here must have a value.
                previousItem = findReportById(previousId)
                currentItem = findReportById(currentId)
                var processed = false
                previousItem?.apply {
                    if (loadingLiveData.value!!) {
                        processed = true
                        ttsEngine.ShowMsg("========================EVENT_END_PlAYED_${timeMillis}","设置关",false)
                        postLoading(false)
                    }
                }
                currentItem?.let {
                    if (it.loadingLiveData.value!!) {
                        processed = true
                        ttsEngine.ShowMsg("========================EVENT_END_PlAYING_${it.timeMillis}","设置关",false)
                        it.postLoading(false)
                    }
                }
                if (!processed) {
                    ttsEngine.ShowMsg("========================EVENT_END_PlAY","没有任何处置，忽略",false)
                }
            }

            -200->{
                // For -200, the previous summary is switched off unless it is the same one, and
                // the current summary is switched on. Example: after tapping A (100) and then B
                // (200), A gets false and B gets true.
                if (previousId != currentId) {
                    previousItem = findReportById(previousId)
                    previousItem?.let {
                        ttsEngine.ShowMsg("========================EVENT_START_PlAYED_${previousId}","设置关",false)
                        it.postLoading(false)
                    }
                }
                currentItem = findReportById(currentId)
                currentItem?.let {
                    ttsEngine.ShowMsg("========================EVENT_START_PlAYING_${currentId}","设置开",false)
                    it.postLoading(true)
                }
                if (currentItem==null) {
                    ttsEngine.ShowMsg("========================EVENT_START_PlAY","没有任何处置，忽略",false)
                }
            }
        }
    }

    /**
     * Uses previousItem and currentItem as last resolved in onEvent. If onEvent has not resolved
     * them yet, either may be null, and that one is skipped.
     */
    override fun onError(errorCode: Int, message: String?) {
        ttsEngine.ShowMsg("ERROR",message,true)
        // Both the previous and the current summary are switched off.
        previousItem?.postLoading(false)
        currentItem?.postLoading(false)
    }

    /**
     * Only shows the delete-failed toast. The list is not changed.
     */
    private object DeleteErrorHandler : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            ToastUtil.getInstance().show(BaseApplication.instance.getString(R.string.s_delete_fail),Toast.LENGTH_SHORT)
        }
    }

    /**
     * Keeps a reference to the given list rather than a copy, and refreshes every row without
     * diffing.
     */
    fun update(items: ObservableList<ReportModel>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * Declared inner so it can reach the fragment. On success it passes the deleted recordTime to
     * a DailyRecordFragment and shows a toast. The adapter's items change only later, through
     * applyNewData or update.
     */
    private inner class DeleteSuccessHandler(private val record: AccountRecord) : (Int) -> Unit {
            override fun invoke(integer: Int) {
                if (fragment is DailyRecordFragment) {
                    fragment.onRecordDeleted(record.recordTime)
                }
                ToastUtil.getInstance().show(
                    BaseApplication.instance.getString(R.string.s_delete_succeed),
                    Toast.LENGTH_SHORT
                )
            }
    }
}
