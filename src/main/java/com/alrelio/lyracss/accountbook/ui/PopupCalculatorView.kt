/*
 * Builds a column with a result line and five rows of equal-width key buttons from KEYS, each
 * button passing its label to press. press edits the shown text as a string and only hands it to
 * CategoryPicker.calculate on =. It keeps a flag so that a digit typed right after a result starts
 * a new sum.
 */
package com.alrelio.lyracss.accountbook.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import calculator.CategoryPicker

/**
 * The calculator of the account book's pop-up: a line with the sum being typed (then its result)
 * over the keys 0-9, the point, + − × ÷, =, C and ⌫; = works the sum out with the voice
 * calculator's reckoning (CategoryPicker.calculate).
 */
class PopupCalculatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    val display = TextView(context)
    /**
     * True only right after = produced a result; every other key clears it.
     */
    private var justCalculated = false

    init {
        orientation = VERTICAL
        display.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        display.textSize = 24f
        display.setTextColor(Color.WHITE)
        display.setPadding(16, 8, 16, 8)
        addView(display, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        for (row in KEYS) {
            val line = LinearLayout(context)
            for (key in row) {
                val button = Button(context)
                button.text = key
                button.setOnClickListener { press(key) }
                line.addView(button, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            }
            addView(line, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    /** What a key does to the line shown. */
    fun press(key: String) {
        val text = display.text.toString()
        when (key) {
            "C" -> display.text = ""
            "⌫" -> display.text = text.dropLast(1)
            "=" -> {
                val result = CategoryPicker.getInstance(context).calculate(text)
                // A null result keeps the typed sum on screen and leaves the flag false.
                display.text = result ?: text
                justCalculated = result != null
                return
            }
            else -> display.text = if (justCalculated && key[0].isDigit()) key else text + key
        }
        justCalculated = false
    }

    companion object {
        /**
         * The last row has two keys, so C and ⌫ each take half the width.
         */
        private val KEYS = listOf(
            listOf("7", "8", "9", "÷"), listOf("4", "5", "6", "×"), listOf("1", "2", "3", "−"),
            listOf("0", ".", "=", "+"), listOf("C", "⌫"))
    }
}
