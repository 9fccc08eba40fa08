package app.network

import model.Named

/** A plain text choice of an options picker. */
class OptionItem(val text: String) : Named {
    override fun a(): String = text
}
