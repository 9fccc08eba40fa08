package com.alrelio.lyracss.accountbook.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.GenericInfoViewBinding
import app.ledger.GenericInfoViewModel
import app.recordvoice.VoiceRecordViewModel
import binding.BR
import com.alrelio.lyracss.accountbook.R
import settings.AppSettings

/**
 * One row of the record screen (view_generic_info_item) for an [ItemType]: a category, account
 * book or time row shows its value and opens its picker; a note row is an edit field with a
 * microphone that dictates into it. Each row has its own VoiceRecordViewModel.
 */
class GenericInfoItemView : FrameLayout {
    lateinit var mBinding: GenericInfoViewBinding
    val viewModel = VoiceRecordViewModel()

    enum class ItemType(val iconRes: Int, val label: String) {
        CATEGORY(R.drawable.ab_type_category, "分类"),
        NOTE(R.drawable.ab_type_note, "备注"),
        TIME(R.drawable.ab_type_time, "时间"),
        ACCOUNT(R.drawable.ab_type_account, "账本")
    }

    constructor(context: Context) : super(context) { init(context) }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { init(context) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { init(context) }

    private fun init(context: Context) {
        mBinding = GenericInfoViewBinding.inflate(LayoutInflater.from(context), this, true)
        mBinding.setVariable(BR.listModel, AppSettings.instance)
        mBinding.setViewModel(viewModel)
        mBinding.actionButton.setOnClickListener { viewModel.onRecorderClick(it) }
        // The note typed (or dictated) is the row's remark.
        mBinding.inputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val bean = mBinding.itemModel ?: return
                val text = s?.toString() ?: ""
                if (text != bean.remark) bean.remark = text
            }
        })
    }

    /** Shows bean in this row: its type decides what the row is. */
    fun setViewtype(bean: GenericInfoViewModel) {
        viewModel.unbindView()
        viewModel.updateListeningState(bean)
        mBinding.setItemModel(bean)
        mBinding.executePendingBindings()
        viewModel.bindView(this)
    }

    /** The activity behind a context that may wrap it. */
    fun scanForActivity(context: Context): Activity {
        var c: Context = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        throw IllegalArgumentException("Context must be an Activity!")
    }
}
