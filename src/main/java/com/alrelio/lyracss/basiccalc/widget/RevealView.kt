package com.alrelio.lyracss.basiccalc.widget

import android.content.Context
import android.view.View

/** The plain coloured layer that the clear key's circular reveal grows over the display. */
class RevealView(context: Context) : View(context) {

    fun setRevealColor(color: Int) {
        setBackgroundColor(color)
    }
}
