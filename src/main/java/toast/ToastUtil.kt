package toast

import android.widget.Toast
import com.alrelio.lyracss.basecomponent.BaseApplication

/** Shows a short or long toast with the app context. */
class ToastUtil {
    fun show(message: String?, duration: Int) {
        Toast.makeText(BaseApplication.appContext, message, duration).show()
    }

    companion object {
        @JvmField
        val instance = ToastUtil()

        @JvmStatic
        fun getInstance(): ToastUtil = instance
    }
}
