/*
 * Shows a rationale dialog before requesting permissions and routes the outcome to optional
 * onGranted or onDenied callbacks. showPermissionRationale first reads a stored boolean under
 * keyOfApplying and the current grant state. If the flag is true or every permission is already
 * held, it dispatches at once. Otherwise it builds a styled list from the PermissionInfo rows and
 * shows MessageDialog. Confirming requests the permissions through PermissionListener and stores
 * true. Refusing or dismissing stores false and shows a hint about granting permissions in system
 * settings.
 */
package app.permission

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.core.content.PermissionChecker
import app.network.Dialogs
import app.permissions.PermissionListener
import app.util.MessageDialog
import app.livedata.AppConfig

/**
 * 权限申请
 */
class PermissionGuide {

    /**
     * Either callback may be null, in which case nothing runs.
     */
    private fun dispatchResult(granted: Boolean, onGranted: Runnable?, onDenied: Runnable?) {
        if (granted) {
            onGranted?.run()
        } else {
            onDenied?.run()
        }
    }

    fun showPermissionRationale(
        context: Context?,
        rxPermissions: PermissionListener,
        keyOfApplying: String,
        permissions: Array<out String>,
        mPermissionInfoBean: Array<PermissionInfo>,
        onGranted: Runnable?,
        onDenied: Runnable?
    ) {
        if (context == null) return
        val hasApplied = AppConfig.getInstance().getBooleanPref(keyOfApplying)
        // An empty permissions array counts as granted, so onGranted runs without any dialog.
        val hasGranted = permissions.all { PermissionChecker.checkSelfPermission(context, it) == PermissionChecker.PERMISSION_GRANTED }

        // The rationale dialog is only shown while the request for this key has not been made yet
        if (hasApplied) {
            // After an earlier request, the current grant state decides the callback, so a user
            // who denied gets onDenied without being asked again.
            dispatchResult(hasGranted, onGranted, onDenied)
            return
        }
        if (hasGranted) {
            dispatchResult(true, onGranted, onDenied)
            return
        }

        val permissionDescription: SpannableStringBuilder = SpannableStringBuilder("为了更好地保证您的个人权限，并为您提供优质服务，我们会申请以下权限:\n\n")
        mPermissionInfoBean.forEach {
            val name = SpannableString(it.name + "\n")
            // Each name is drawn at 1.1 times normal size. Its description follows in grey at 0.9
            // times, with a blank line after each pair.
            name.setSpan(RelativeSizeSpan(1.1f), 0, name.length, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE)
            permissionDescription.append(name)
            val info = SpannableString(it.info + "\n")
            val infoColor = ForegroundColorSpan(Color.parseColor("#999999"))
            val infoSize = RelativeSizeSpan(0.9f)
            info.setSpan(infoColor, 0, info.length, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE)
            info.setSpan(infoSize, 0, info.length, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE)
            permissionDescription.append(info)
            permissionDescription.append("\n")
        }
        permissionDescription.append("\n")

        MessageDialog().show(context, "温馨提示",
            permissionDescription, "不同意",{ dialog, which ->
                AppConfig.getInstance().putBoolean(keyOfApplying, false)
                // Refusing stores false, so the dialog shows again on the next call, and neither
                // callback runs.
                Dialogs().showSimpleDialog(context, "如您需要更全面地使用本App，您可通过 \"手机设置->应用\" 中授予本App的运行所需的权限", "确认", null, "授予权限说明")
            }, "确认", { dialog, which ->
                rxPermissions.request(*permissions).subscribe({ permission ->
                    AppConfig.getInstance().putBoolean(keyOfApplying, true)
                    // Storing true before dispatching makes later calls skip the dialog. An error
                    // is only printed and runs no callback.
                    dispatchResult(permission.granted, onGranted, onDenied)

                }, { it.printStackTrace() })

            }, { dialog ->
                AppConfig.getInstance().putBoolean(keyOfApplying, false)
                // Dismissing the dialog is treated like refusing.
                Dialogs().showSimpleDialog(context, "如您需要更全面地使用本App，您可通过 \"手机设置->应用\" 中授予本App的运行所需的权限", "确认", null, "授予权限说明")
            }, false)
    }

    /**
     * Holds the title and explanation for one row of the rationale text.
     */
    class PermissionInfo(val name: String, val info: String)

}
