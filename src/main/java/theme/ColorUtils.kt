/*
 * Resolves colour resource ids to colour ints through the app context, via one shared instance.
 */
package theme

import androidx.core.content.ContextCompat
import com.alrelio.lyracss.basecomponent.BaseApplication

/** Colours of the app's resources, by id. */
class ColorUtils {
    fun getColor(colorRes: Int): Int = ContextCompat.getColor(BaseApplication.appContext, colorRes)

    companion object {
        private val instance = ColorUtils()

        @JvmStatic
        fun instance(): ColorUtils = instance
    }
}
