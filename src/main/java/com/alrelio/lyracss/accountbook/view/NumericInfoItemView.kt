/*
 * Amount-entry view that inflates its binding into itself and shares a PhotoPickerViewModel scoped
 * to the enclosing FragmentActivity. Text typed into the input is parsed into a float and written
 * to the view model's currentBean. setViewtype swaps in another bean, refreshes the field and the
 * binding, and attaches the host's TakePhoto when the host is a RecordVoiceAccountActivity.
 */
package com.alrelio.lyracss.accountbook.view

import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.databinding.NumericInfoItemBinding
import app.ledger.ImageInfoViewModel
import app.recordvoice.PhotoPickerViewModel
import binding.BR
import org.devio.takephoto.app.TakePhoto

class NumericInfoItemView : FrameLayout {
    private lateinit var mBinding: NumericInfoItemBinding
    lateinit var viewModel: PhotoPickerViewModel
    companion object {
        private const val TAG = "NumericInfoItemView"
    }

    /**
     * Evaluated on each access; null unless the view's context is a RecordVoiceAccountActivity.
     */
    private val takePhoto: TakePhoto?
        get() = if (context is RecordVoiceAccountActivity) (context as RecordVoiceAccountActivity).takePhoto else null

    constructor(context: Context) : super(context) { init(context) }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { init(context) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { init(context) }
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) { init(context) }

    private fun init(context: Context) {
        val inflater = LayoutInflater.from(context)
        mBinding = NumericInfoItemBinding.inflate(inflater, this, true)
        // Unwrapping the context to its activity makes every such view in that activity get the
        // same view model instance.
        viewModel = ViewModelProvider(scanForActivity(context)).get(PhotoPickerViewModel::class.java)
        mBinding.viewModel = viewModel
        // Binds item to the current beanLiveData value, or null when it holds none.
        mBinding.setVariable(BR.item, viewModel.beanLiveData.value?.get())

        if (this.context is RecordVoiceAccountActivity) {
            (this.context as RecordVoiceAccountActivity).setPhotoListener(viewModel)
        }

        mBinding.inputEdit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Any unparsable text counts as zero: "12.5" stores 12.5f, while "" or "abc"
                // stores 0f.
                val amount = s.toString().toFloatOrNull()
                if (amount != null) {
                    viewModel.currentBean.amount = amount
                } else {
                    viewModel.currentBean.amount = 0f
                }
            }
        })
    }

    /**
     * Walks the baseContext chain of wrappers until a FragmentActivity is found, and throws if the
     * chain ends without one.
     */
    private fun scanForActivity(context: Context): FragmentActivity {
        return if (context is FragmentActivity) {
            context
        } else if (context is ContextWrapper) {
            scanForActivity(context.baseContext)
        } else throw IllegalArgumentException("Context must be a FragmentActivity!")
    }

    fun setViewtype(numericItemBean: ImageInfoViewModel) {
        // currentBean is set before setText because setText fires afterTextChanged, which writes
        // the parsed text back into currentBean. An amount of 3.0f shows as "3.0" and parses back
        // to 3.0f, while 0f shows an empty field and parses to 0f again.
        viewModel.currentBean = numericItemBean
        viewModel.takePhoto = takePhoto
        mBinding.inputEdit.setText(if (numericItemBean.amount==0f) "" else numericItemBean.amount.toString())
        mBinding.setVariable(BR.item, viewModel.beanLiveData.value?.get())
        mBinding.inputEdit.requestFocus()
    }
}
