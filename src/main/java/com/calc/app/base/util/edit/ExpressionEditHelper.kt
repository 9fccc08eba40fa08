package com.calc.app.base.util.edit

import android.widget.EditText

/**
 * Readies a calculator's expression field for the keypad: the field takes the focus so that its
 * cursor shows where the next key goes, and keeps the cursor at the end of what it is given.
 */
object ExpressionEditHelper {

    @JvmStatic
    fun setup(editText: EditText) {
        editText.isCursorVisible = true
        editText.requestFocus()
        editText.setSelection(editText.text.length)
    }
}
