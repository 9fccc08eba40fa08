package com.alrelio.lyracss.basecomponent.view.resizingedittext

import android.content.Context
import android.text.InputType
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatEditText

/**
 * An edit text whose text gets smaller as it grows, down to a third of the size the layout gives,
 * so a long expression still fits on one line of the calculator's display.
 */
class ResizingEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private val maxTextSize = textSize
    private val minTextSize = maxTextSize / 3

    /** With suggestions off the keyboard offers no word completions for the expression. */
    fun setAutoSuggestEnable(enable: Boolean) {
        inputType = if (enable) InputType.TYPE_CLASS_TEXT
        else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        fitText(width)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fitText(w)
    }

    private fun fitText(viewWidth: Int) {
        // maxTextSize is 0 while the super constructor sets the first text.
        if (maxTextSize <= 0f) return
        val available = viewWidth - paddingLeft - paddingRight
        if (available <= 0) return
        val measure = TextPaint(paint)
        val content = text?.toString() ?: ""
        var size = maxTextSize
        measure.textSize = size
        while (size > minTextSize && measure.measureText(content) > available) {
            size -= 1f
            measure.textSize = size
        }
        if (size != textSize) setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }
}
