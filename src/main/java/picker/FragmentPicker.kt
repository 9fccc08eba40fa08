package picker

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.alrelio.lyracss.angketools.MainActivity
import com.alrelio.lyracss.asr.engine.R

/** Asks which tool the app opens by default: the tools of the main screen, or none. */
class FragmentPicker {
    interface OnSelectedListener {
        /** index: the ToolKind ordinal chosen, or -1 when the user skips. */
        fun onSelected(index: Int, name: String)
    }

    fun show(activity: FragmentActivity, listener: OnSelectedListener) {
        val names = activity.resources.getStringArray(R.array.tool_names)
        val tools = MainActivity.availableTools()
        AlertDialog.Builder(activity)
            .setTitle(R.string.picker_title)
            .setItems(tools.map { names[it.ordinal] }.toTypedArray()) { _, which ->
                listener.onSelected(tools[which].ordinal, names[tools[which].ordinal])
            }
            .setNegativeButton(R.string.picker_skip) { _, _ -> listener.onSelected(-1, "") }
            .setCancelable(false)
            .show()
    }
}
