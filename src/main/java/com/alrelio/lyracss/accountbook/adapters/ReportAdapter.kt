/*
 * Binds a mixed list of report rows to a RecyclerView: ReportYearMonthBean rows are week or month
 * summaries with speaker, export and calculator buttons, and ReportItemBean rows are single
 * records with swipe-to-delete, tap-to-edit and a long-press menu. The adapter is also the TTS
 * engine's ITtshHandler. A speaker tap shifts previousId and currentId, and queryAndPlay loads
 * that period's records and hands them to the engine. onEvent and onError then map those ids back
 * to rows and flip their playState, which each bound row copies into animState to drive its
 * speaker animation. Item rows share one swipeOpenEvent LiveData so that opening one closes the
 * others, and the list is replaced through update or through the DiffUtil path in updateList.
 */
package com.alrelio.lyracss.accountbook.adapters

import a3.e_2
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.AnimationDrawable
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.FileProvider
import androidx.databinding.ObservableList
import androidx.databinding.library.baseAdapters.BR
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import balance.BalanceType
import com.alrelio.lyracss.accountbook.R
import com.alrelio.lyracss.accountbook.model.AccountInfoBean
import com.alrelio.lyracss.accountbook.utils.CalcPopUpHelper
import com.alrelio.lyracss.accountbook.utils.DiffCalback
import com.alrelio.lyracss.accountbook.view.DailyRecordFragment
import com.alrelio.lyracss.accountbook.view.RecordVoiceAccountActivity
import com.alrelio.lyracss.basecomponent.BaseApplication
import com.alrelio.lyracss.basecomponent.adapters.MyBaseAdapter
import com.alrelio.lyracss.basecomponent.adapters.MyViewHolder
import com.alrelio.lyracss.basecomponent.beans.ReportBaseBean
import com.alrelio.lyracss.basecomponent.beans.ReportItemBean
import com.alrelio.lyracss.basecomponent.beans.ReportYearMonthBean
import com.alrelio.lyracss.basecomponent.view.BaseFragment
import com.alrelio.lyracss.tts.engine.ITtshHandler
import com.alrelio.lyracss.tts.engine.UcsOfflineEngine
import com.daimajia.swipe.SwipeLayout
import common.LogUtil
import common.PermissionDialog
import common.PlayerManager
import common.ToastUtil
import config.AppConfig
import config.ItemStyle
import currency.CurrencyType
import database.AccountStore
import g7.b_2
import listener.ViewClickListener
import permission.PermissionHelper
import records.DateUtil
import theme.ThemeViewModel
import java.io.File
import java.util.ArrayList
import java.util.Calendar

/**
 * The fragment is the lifecycle owner for every binding and LiveData observer, launches record
 * editing, anchors the item menu, and is told of deletions when it is a DailyRecordFragment. The
 * list passed in is held as given until update or updateList replaces it.
 */
class ReportAdapter constructor(private val fragment: Fragment, list: List<ReportBaseBean>) : MyBaseAdapter() , ITtshHandler {
    /**
     * The ordinal is sent both as the operationstatus extra and, plus 1000, as the request code in
     * startRecordActivity, so reordering these constants changes both values; for example, MODIFY
     * gives extra 1 and request code 1001.
     */
    enum class OperationType {
        DELETE,
        MODIFY,
        NEW,
    }

    /**
     * Both beans are re-resolved by onEvent from previousId and currentId, and onError switches
     * off whichever of them is set.
     */
    var playingBean:ReportYearMonthBean? = null
    var playedBean:ReportYearMonthBean? = null
    var list: List<ReportBaseBean> = list
        private set
    private var selectedIndex = -1
    private var ttsEngine: UcsOfflineEngine = UcsOfflineEngine.getInstance()
    /**
     * These hold the ids of the previously and currently tapped summary rows and are shifted on
     * every speaker click; -1 means none, and findYearMonthById returns null for any negative id.
     */
    private var previousId = -1L
    private var currentId = -1L
    /**
     * Every bound item row shares this LiveData. Opening a row posts its bean here, and each row's
     * observer closes its own layout when a different bean arrives.
     */
    private var swipeOpenEvent = MutableLiveData<ReportItemBean>()
    /**
     * The shared engine is set up with this adapter as handler only if it is not yet initialized,
     * but the same option values are applied on every construction.
     */
    init {
        if (ttsEngine.isInitialized().not()) {
            ttsEngine.setupTTsSDK(this)
        }
       ttsEngine.setOption(1.5f,1f, 90f)
    }

    /**
     * ITEMREPORT rows use the record layout; every other type, including the summary beans, uses
     * the total layout.
     */
    override fun getLayoutRes(position: Int): Int {
        val item = list[position]
        return if (item.type == ReportBaseBean.Type.ITEMREPORT) {
            R.layout.item_listquery
        } else {
            R.layout.item_monthquerytotal
        }
    }

    /**
     * A position at or past the end yields null instead of throwing, so callers holding a stale
     * position get nothing back.
     */
    override fun getItem(position: Int): Any? {
        return if (position < list.size) {
            list[position]
        } else {
            null
        }
    }

    /**
     * Builds the list to speak: the summary bean first, then one ReportItemBean per record in the
     * week or month that contains bean.date. Nothing happens without an account, and query errors
     * go to an empty callback.
     */
    private fun queryAndPlay(bean: ReportYearMonthBean) {
        if (AccountInfoBean.instance.account == null) {
            return
        }
        val list = ArrayList<ReportBaseBean>()

        list.add(bean)
        val start = if (bean.isWeek) DateUtil.weekStart(bean.date) else DateUtil.monthStart(bean.date)
        val end = if (bean.isWeek) DateUtil.weekEnd(bean.date) else DateUtil.monthEnd(bean.date)
        AccountStore.queryRecords(
            AccountInfoBean.instance.account.accountId,
            start, end, Int.MAX_VALUE, 0
        ).subscribe({records ->
            for (record in records) {
                // Kind 0 is treated as earning and every other kind as cost.
                val type =
                    if (record.kind == 0) BalanceType.EARNING else BalanceType.COST
                // Costs are negated so the spoken list carries the sign; for example, a cost
                // record with amount 25 is added as -25, while an earning of 25 stays 25.
                val count =
                    if (type == BalanceType.COST) record.amount * -1 else record.amount
                list.add(
                    ReportItemBean(
                        ReportBaseBean.Type.ITEMREPORT,
                        record.id,
                        record.categoryId,
                        record.title,
                        ItemStyle.DEFAULT,
                        type,
                        record.icon,
                        record.remark,
                        record.date,
                        count,
                        CurrencyType.RMB,
                        record.accountId,
                        null
                    )
                )
            }
            // Playback starts only after the query emits. The engine then reports through onEvent,
            // which is how the tapped row's playState gets turned on.
            ttsEngine.play2Multi(list)
        }, { })
    }

    /**
     * Runs on every bind. It sets the theme and lifecycle owner, then does type-specific wiring.
     * Listeners and observers are attached anew each time, so each branch first removes what an
     * earlier bind left on the same bean.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.getBinding().setVariable(BR.theme, ThemeViewModel.ThemeColors.get())
        try {
            // A failure to set the lifecycle owner is ignored so the rest of the binding still
            // runs.
            holder.getBinding().setLifecycleOwner(fragment)
        } catch (e: Exception) {
        }
        val item = getItem(position)
        item?.let{ bean ->

        val view = holder.itemView
            //news user click top!
            if (position == 0 && bean is ReportYearMonthBean && AccountInfoBean.instance.pageSize < 1) {
                view.post {
                    if(AppConfig.get().shouldShowGuide()) {
                        try {
                            w2.a_2.b(fragment)
                                .c("账本按钮提示")
                                .e(1)
                                .a(
                                    a3.a_2.m()
                                        .c(
                                            view.findViewById<ImageButton>(R.id.ib_speaker),
                                            e_2(R.layout.view_playvoice_guide,3, 10)
                                        )
                                ).a(a3.a_2.m()
                                            .c(
                                                view.findViewById<ImageButton>(R.id.ib_excel),
                                                e_2(R.layout.view_saveexcel_guide,3, 10)
                                            )
                                )
                                .f()
                        } catch (exception: Exception) {
                            // A failure here is only printed; the row stays bound normally.
                            exception.printStackTrace()
                        }
                    }
                }
            }
            if(bean is ReportItemBean){
                // The bottom_wrapper is added as the left drag view and revealed in PullOut mode.
                // Clicking it deletes the record at once through deleteItem.
                view.findViewById<SwipeLayout>(R.id.swipelayout).apply {
                    view.findViewById<AppCompatImageView>(R.id.iv_queryicon).setActivated(true)
                    setShowMode(SwipeLayout.i_2.PullOut);
                    addDrag(
                        SwipeLayout.f_2.Left,
                        view.findViewById<LinearLayout>(R.id.bottom_wrapper)
                    )
                    view.findViewById<LinearLayout>(R.id.ll_item).setOnClickListener { v->
                        if (AccountInfoBean.instance.account == null) {
                            return@setOnClickListener
                        }
                        // Opens RecordVoiceAccountActivity in MODIFY mode for this record's mid
                        // and eid; the bean must have a non-null balanceType.
                        startRecordActivity(bean.mid,bean.eid,OperationType.MODIFY,bean.balanceType!!)
                    }
                    view.findViewById<LinearLayout>(R.id.bottom_wrapper).setOnClickListener { v->
                        this@ReportAdapter.deleteItem(bean)
                    }
                    //long press shows the item menu
                    view.findViewById<LinearLayout>(R.id.ll_item).setOnLongClickListener { v->
                        showItemMenu(holder.itemView,bean)
                        // Returning true consumes the long press, so the row's click listener does
                        // not also fire.
                        true
                    }
                    (bean).let {itemBean->
                        if (itemBean.swipeListener != null) {
                            // The listener is stored on the bean, so the one from a previous bind
                            // is removed from this layout before a fresh one is added. This keeps
                            // rebinding the same bean here from stacking listeners.
                            removeSwipeListener(itemBean.swipeListener)
                            itemBean.swipeListener = null
                        }
                        if (itemBean.swipeListener == null) {
                            itemBean.swipeListener = object : SwipeLayout.m_2 {
                                private var shouldOpen = false  // 是否应该执行 open
                                private var shouldClose = false // 是否应该执行 close

                                // When a or b has set a flag, the next call here finishes the open
                                // or close with animation and clears that flag so it runs once;
                                // open wins if both are set.
                                override fun d(layout: SwipeLayout?, xOffset: Float, yOffset: Float) {
                                    if (shouldOpen) {
                                        layout?.open(true)
                                        shouldOpen = false
                                    } else if (shouldClose) {
                                        layout?.close(true)
                                        shouldClose = false
                                    }
                                }
                                override fun a(layout: SwipeLayout?) {
                                    // postValue delivers this bean to every row's observer on the
                                    // main thread, and each row that is not showing this bean
                                    // closes.
                                    swipeOpenEvent.postValue(bean)
                                    shouldOpen = true
                                }
                                override fun b(layout: SwipeLayout?) { shouldClose = true }
                                override fun c(layout: SwipeLayout?, leftOffset: Int, topOffset: Int) {}
                                override fun e(layout: SwipeLayout?) {}
                                override fun f(layout: SwipeLayout?) {}
                            }
                            addSwipeListener(itemBean.swipeListener)
                        }
                    }
                    (bean).let {itemBean ->
                        if (itemBean.swipeObserver != null) {
                            // Each bean keeps a single observer on the shared LiveData; the old
                            // one is removed before a new one is registered, so a bean rebound
                            // many times reacts only once.
                            swipeOpenEvent.removeObserver(itemBean.swipeObserver)
                            itemBean.swipeObserver = null
                        }
                        if (itemBean.swipeObserver == null) {
                            itemBean.swipeObserver = Observer { openedBean ->
                                if (openedBean != bean) {
                                    close(true)
                                }
                            }
                            // The fragment is the owner, so the observer is dropped when its
                            // lifecycle is destroyed. LiveData also delivers the last posted bean
                            // to a newly active observer, so a freshly bound row closes if another
                            // row was opened last.
                            swipeOpenEvent.observe(fragment, itemBean.swipeObserver)
                        }
                    }
                }
            }
            if(bean is ReportYearMonthBean){
                // playState feeds animState. Each bind replaces the fragment's observers on both,
                // so only the latest binding reacts, and every playState change is copied into
                // animState with postValue.
                bean.playState.removeObservers(fragment)
                bean.playState.observe(fragment){
                    if(!it){
                        ttsEngine.ShowMsg("UI_PlAY_${bean.id}", "设置播放动画关闭,Index:${position}", true)
                        bean.animState.postValue(false)
                    }else{
                        ttsEngine.ShowMsg("UI_PlAY_${bean.id}", "设置播放动画开启,Index:${position}", true)
                        bean.animState.postValue(true)
                    }
                }
                // The speaker button's drawable must be an AnimationDrawable or this cast fails.
                val animationdrawable = view.findViewById<ImageButton>(R.id.ib_speaker)
                    .drawable as AnimationDrawable
                // The tag records which bean this view shows now. If a recycled view is re-tagged
                // for another bean, animState updates from the old bean fail the identity check
                // and are ignored.
                view.setTag(R.id.ib_speaker, bean)
                bean.animState.removeObservers(fragment)
                bean.animState.observe(fragment){
                    if (view.getTag(R.id.ib_speaker) !== bean) return@observe
                    if (it) {
                        animationdrawable.start()
                    } else {
                        animationdrawable.stop()
                        // Stopping also returns to frame 0 so the icon does not rest on a
                        // mid-animation frame.
                        animationdrawable.selectDrawable(0)
                    }
                }
                animationdrawable.selectDrawable(0)
                // Only visibility changes here; the click handling below is still attached to the
                // hidden button.
                if(BaseApplication.mContext.isSpeakerHidden())
                    view.findViewById<ImageButton>(R.id.ib_speaker).visibility = View.GONE
                val excelOutItem = view.findViewById<ImageButton>(R.id.ib_excel)
                // Each click moves currentId into previousId before storing this bean's id, so
                // onEvent can turn the old row off and the new one on. A click on a playing row
                // only stops the engine. A click on an idle row stops any speech, queues this
                // period and releases PlayerManager; playState must already hold a value.
                val singleClickListener = object : ViewClickListener() {
                    override fun onSingleClick(v: View?) {
                        selectedIndex = position
                        previousId = currentId
                        currentId = bean.id
                        if (bean.playState.value!!) {
                            ttsEngine.ShowMsg("CLICK_PLAY_${bean.id}", "点击播放关闭,Index:${position}", true)
                            ttsEngine.stop()
                        } else {
                            ttsEngine.ShowMsg("CLICK_PLAY_${bean.id}","点击播放开启,Index:${position}",true)
                            ttsEngine.stop()
                            queryAndPlay(bean)
                            PlayerManager.get().release()
                        }
                    }
                }
                val rxPermissions = b_2(fragment)
                f6.a_2.a(view.findViewById<ImageButton>(R.id.ib_speaker)).C { o: Any? ->
                    if (view.context != null) {
                        // Speaker clicks first request RECORD_AUDIO and READ_PHONE_STATE with the
                        // two explanations below. The click logic itself runs only in the granted
                        // branch, and a denial just shows a toast.
                        val permissionHelper = PermissionHelper()
                        permissionHelper.request(view.context, rxPermissions,
                            "voicereportadapterapplypermissions",
                            arrayOf(
                                "android.permission.RECORD_AUDIO",
                                "android.permission.READ_PHONE_STATE"
                            ),
                            arrayOf(
                                PermissionHelper.PermissionInfo(
                                    "麦克风",
                                    "为您提供语音识别"
                                ),
                                PermissionHelper.PermissionInfo(
                                    "设备标识信息",
                                    "为您保障语音识别状态"
                                )
                            ),
                            {
                                if (ttsEngine.isCanNotFindAvailableTTS()) {
                                    // requireActivity throws once the fragment is detached, so
                                    // activity is checked for null first, and the dialog is
                                    // skipped for a finishing activity.
                                    if (fragment.activity != null && !fragment.requireActivity().isFinishing) {
                                        val dialog = PermissionDialog()
                                        dialog.showDialog(fragment.requireActivity())
                                    }
                                } else {
                                    // Unlike init, this path sets the engine up again without
                                    // checking isInitialized, re-applies the options and then runs
                                    // the single-click logic directly.
                                    ttsEngine.setupTTsSDK(this@ReportAdapter)
                                    ttsEngine.setOption(1.5f,1f, 90f)
                                    singleClickListener.onClick(view.findViewById<ImageButton>(R.id.ib_speaker))
                                }
                            },
                            {
                                ToastUtil.show(
                                    "小主，没有足够的权限哦",
                                    Toast.LENGTH_SHORT
                                )
                            })
                    }
                }
                // The position is read when the click happens rather than captured at bind time,
                // so a row moved since binding still exports its own period; NO_POSITION (-1)
                // exits early.
                excelOutItem.setOnClickListener { v ->
                    val currentPosition = holder.adapterPosition
                    val o = if (currentPosition >= 0) this@ReportAdapter.getItem(currentPosition) else null
                    if (o != null && o is ReportYearMonthBean) {
                        val reportYearMonthBean = o as ReportYearMonthBean
                        if (AccountInfoBean.instance.account == null) {
                            return@setOnClickListener
                        }
                        // The week and month branches differ only in their date range. Each
                        // queries every record of the account in that range, exports the records
                        // to a Uri and shares it from the FragmentActivity behind the row's
                        // context.
                        if (reportYearMonthBean.isWeek) {
                            val startCalendar = Calendar.getInstance()
                            startCalendar.time =
                                DateUtil.weekStart(reportYearMonthBean.date)
                            val endCalendar = Calendar.getInstance()
                            endCalendar.time = DateUtil.weekEnd(reportYearMonthBean.date)
                            AccountStore.queryRecords(
                                AccountInfoBean.instance.account.accountId,
                                startCalendar.time,
                                endCalendar.time, Int.MAX_VALUE, 0
                            )
                                .subscribe { datas ->
                                    shareFile(
                                        getFragmentActivity(holder.itemView.context),
                                        AccountStore.exportToUri(datas)
                                    )
                                }
                        } else {
                            val startCalendar = Calendar.getInstance()
                            startCalendar.time =
                                DateUtil.monthStart(reportYearMonthBean.date)
                            val endCalendar = Calendar.getInstance()
                            endCalendar.time = DateUtil.monthEnd(reportYearMonthBean.date)
                            AccountStore.queryRecords(
                                AccountInfoBean.instance.account.accountId,
                                startCalendar.time,
                                endCalendar.time, Int.MAX_VALUE, 0
                            )
                                .subscribe { datas ->
                                    shareFile(
                                        getFragmentActivity(holder.itemView.context),
                                        AccountStore.exportToUri(datas)
                                    )
                                }
                        }
                    }
                }
                val ib_calc = view.findViewById<ImageButton>(R.id.ib_calc)
                ib_calc.setOnClickListener { v ->
                    val location = IntArray(2)
                    ib_calc.getLocationOnScreen(location)
                    val x = location[0]
                    val y = location[1]
                    CalcPopUpHelper.getInstance().show(
                        ib_calc.context,
                        x,
                        y
                    )
                }
            }
        }
    }

     /**
      * Unwraps ContextWrapper layers recursively until a FragmentActivity is found; for example, a
      * theme wrapper around the activity resolves in one step. A chain that ends in any other
      * context throws IllegalArgumentException.
      */
     fun getFragmentActivity(context: Context): FragmentActivity {
        val activity: FragmentActivity
        if (context is FragmentActivity) {
            activity = context
        } else if (context is ContextWrapper) {
            activity = getFragmentActivity((context as ContextWrapper).baseContext)
        } else {
            throw IllegalArgumentException("Context must be a FragmentActivity!")
        }
        return activity
    }

    override fun getItemCount(): Int {
        return list.size
    }
    /**
     * Both playedBean and playingBean are reset when they are set.
     */
    override fun onError(code: Int, msg: String?) {
        ttsEngine.ShowMsg("ERROR", msg, true)
        // Uses the beans that onEvent resolved last, so an error before any onEvent has set them
        // changes no row.
        playedBean?.let {
            it.updatePlayState(false)
        }
        playingBean?.let {
            it.updatePlayState(false)

        }
    }

    /**
     * Both beans are looked up again from their ids on each event instead of keeping references,
     * so a list replaced by update or updateList is still searched. Event ids other than -300,
     * -100 and -200 are ignored.
     */
    override fun onEvent(eventid: Int) {
        when(eventid){
            // playback ended or stopped
            -300, -100 -> {
                 playedBean = findYearMonthById(previousId)
                 playingBean = findYearMonthById(currentId)
                 // Only rows whose playState is currently true are switched off. isFind records
                 // whether any was, and only affects the log line; playState must hold a value.
                 var isFind = false
                playedBean?.let {
                    if(it.playState.value!!) {
                        ttsEngine.ShowMsg("========================EVENT_END_PlAYED_${it.id}", "设置关", false)
                        it.updatePlayState(false)
                        isFind = true
                    }
                }
                playingBean?.let {
                    if(it.playState.value!!) {
                        ttsEngine.ShowMsg("========================EVENT_END_PlAYING_${it.id}", "设置关", false)
                        it.updatePlayState(false)
                        isFind = true
                    }
                }
                if(!isFind) ttsEngine.ShowMsg("========================EVENT_END_PlAY", "没有任何处置，忽略", false)
            }
            // playback started
            -200 -> {
                // Tapping the same row again leaves previousId equal to currentId, so that row is
                // not switched off just before being switched on; for example, tapping row id 5
                // after id 3 turns 3 off and 5 on.
                if(previousId!=currentId) {
                    playedBean = findYearMonthById(previousId)
                    playedBean?.let {
                        ttsEngine.ShowMsg("========================EVENT_START_PlAYED_${previousId}", "设置关", false)
                        it.updatePlayState(false)
                    }
                }
                playingBean = findYearMonthById(currentId)
                playingBean?.let {
                    ttsEngine.ShowMsg("========================EVENT_START_PlAYING_${currentId}", "设置开", false)
                    it.updatePlayState(true)
                }?:let{
                    ttsEngine.ShowMsg("========================EVENT_START_PlAY", "没有任何处置，忽略", false)
                    return
                }
            }
        }
    }
    /**
     * A linear scan that matches summary rows only, so an item row with the same id is skipped;
     * negative ids such as the initial -1 return null at once.
     */
    private fun findYearMonthById(id: Long): ReportYearMonthBean?{
        if(id < 0 ) return null
        for(item in list){
            if(item is ReportYearMonthBean && item.id == id){
                return item
            }
        }

        return null

    }
    fun update(items: ObservableList<ReportBaseBean>){
        // Takes the given observable list as the data and redraws every row without diffing.
        this.list = items
        notifyDataSetChanged()
    }
    /**
     * 更新列表
     *
     * @param newdatas  最新的列表
     * @param callback  实现各个刷新动画
     */

    fun updateList(newdatas: List<ReportBaseBean>, callback: ListUpdateCallback? = null) {
        // Copies newdatas so later changes to the caller's list do not alter the adapter's data,
        // then diffs the old list against the copy with DiffCalback. The copy is assigned before
        // dispatching so getItemCount already matches the new size when the notifications arrive;
        // updates go to the given callback, or to this adapter by default.
        val newlist = ArrayList<ReportBaseBean>()
        newlist.addAll(newdatas)
        val result = DiffUtil.calculateDiff(DiffCalback(list, newlist))
        list = newlist
        //最后通过DiffUtil的静态方法calculateDiff()来获取一个DiffResult对象，该对象可以识别新旧列表之间所有的差异点，并且还能将它们转换成一系列更新操作
        if (callback != null) {
            result.dispatchUpdatesTo(callback)
        } else {
            result.dispatchUpdatesTo(this)
        }


    }
    /**
     * 这里的工具类需要一个上下文和文件路径
     * @param context
     * @param uri
     */
     fun shareFile(context: Context, uri: Uri?) {
        // Shares only a Uri whose path names an existing file. The file gets a FileProvider Uri
        // under the packageName.fileprovider authority and is sent with SEND, read/write grants
        // and a chooser titled with the file name; an empty path or a missing file does nothing.
        if (TextUtils.isEmpty(uri?.path)) {
            //如果传入数据有缺失直接返回
            LogUtil.log("", "shareFile context is null or filePath is empty.")
            return
        }
        val file = File(uri?.path?:"")//具体的文件,需要审查文件是否存在
        if (file.exists()) {
            val shareUri: Uri? = FileProvider.getUriForFile(
                context,
                context.packageName + ".fileprovider", file
            )
            val intent = Intent()
            intent.action = "android.intent.action.SEND"
            intent.addCategory("android.intent.category.DEFAULT")
            intent.putExtra(Intent.EXTRA_STREAM, shareUri)
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the context is not an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            val type = if (shareUri != null && !TextUtils.isEmpty(shareUri.toString())) context.contentResolver.getType(shareUri) else ""
            // The MIME type is taken from the resolver first, then from getFileExtension, and
            // application/vnd.ms-excel is used when both are empty.
            val mimeType = if (TextUtils.isEmpty(type)) getFileExtension(shareUri) else type
            intent.setDataAndType(
                shareUri,
                if (TextUtils.isEmpty(mimeType)) "application/vnd.ms-excel" else mimeType
            )
            try {
                // A missing target or any other start failure is only printed.
                context.startActivity(Intent.createChooser(intent, file.name))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


     /**
      * Asks the application context's resolver for the Uri's type and maps it through MimeTypeMap;
      * the Uri must be non-null, and an unknown type yields null.
      */
     fun getFileExtension(uri: Uri?): String? {
        val contentResolver = BaseApplication.mContext.contentResolver
        val mimeType = contentResolver.getType(uri!!)
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
    }
    fun handleMenuItem(item: MenuItem,data: ReportBaseBean?){
        // Only item rows respond, and only the delete entry acts; summary rows and null data are
        // ignored, and any other non-summary bean must be a ReportItemBean for the cast to
        // succeed.
        if (data != null && data !is ReportYearMonthBean) {
            val itemBean = data as ReportItemBean
            if (item.itemId == R.id.delete) {
                deleteItem(itemBean)
            }
        }
    }
     fun showItemMenu(v: View, data: ReportBaseBean?) {
        // The adapter's fragment must be a BaseFragment. The popup is anchored to the row and
        // inflated from reportitemmenu, and returning false leaves the menu click unconsumed after
        // handleMenuItem runs.
        val popupMenu = PopupMenu((fragment as BaseFragment).findActivity(v.context), v)
        popupMenu.menu.let {
            val inflater: MenuInflater = popupMenu.menuInflater
            inflater.inflate(R.menu.reportitemmenu, it)

        }
        popupMenu.setOnMenuItemClickListener { item ->
            handleMenuItem(item,data)
            false
        }
        popupMenu.show()
    }
     /**
      * Deletes by the record's mid. On success a DailyRecordFragment host receives the id and a
      * success toast is shown; any error shows the failure toast instead.
      */
     fun deleteItem(bean: ReportItemBean) {
        AccountStore.deleteRecord(bean.mid)
            .subscribe({
                (fragment as? DailyRecordFragment)?.onRecordDeleted(bean.mid)
                val string = BaseApplication.mContext.getString(R.string.s_delete_succeed)
                ToastUtil.show(string,Toast.LENGTH_SHORT)
            }, {
                val string = BaseApplication.mContext.getString(R.string.s_delete_fail)
                ToastUtil.show(string,Toast.LENGTH_SHORT)
            })
    }

    /**
     * The intent is built only when the fragment is a BaseFragment. The request code is the
     * operation ordinal plus 1000; for example, NEW gives 1002.
     */
    private fun startRecordActivity(mid: Long,eid: Long,operation:OperationType,balanceType: BalanceType) {
        var intent: Intent? = null
        if(fragment is BaseFragment) {
            intent =
                Intent(fragment.findActivity(fragment.requireContext()), RecordVoiceAccountActivity::class.java)
        }
        intent?.putExtra("mid",mid)
        intent?.putExtra("eid",eid)
        intent?.putExtra("operationstatus", operation.ordinal)
        intent?.putExtra("balancetype",balanceType.ordinal)
        fragment.startActivityForResult(intent, operation.ordinal + 1000)
    }

    /**
     * Passes this adapter to the engine again, since init hands it over only when the engine is
     * first set up.
     */
    fun resetTtsHandler() {
        ttsEngine.resetHandler(this)
    }
}
