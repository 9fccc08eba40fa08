/*
 * Builds and shows the app's modal dialogs: a consent dialog for the service agreement and privacy
 * policy, a rating prompt, and a chooser that opens the app's store page. Callers pass Runnables
 * that the button listeners run after a choice, so the caller decides what happens next.
 * postRatingDialog hands work to the main thread, then the private companion builder inflates the
 * layout and wires its buttons, one of which calls openMarket. The consent dialog is shown through
 * showDialog, which sets the width before show. State shared across calls lives in the
 * "APP_PREFERENCES" store ("willrating", "isShared") and in AppConfig's "currentversion" int.
 */
package com.alrelio.lyracss.angketools

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import app.ads.AdConfig
import app.ads.LifecycleHelper
import app.databinding3.ButtonsTextBinding
import app.livedata.Analytics
import app.livedata.AppConfig
import app.livedata.ThreadManager
import androidx.core.content.ContextCompat
import app.network.AnalyticsTracker
import settings.AppSettings
import com.alrelio.lyracss.asr.engine.R
import com.alrelio.lyracss.basecomponent.BaseApplication
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import prefs.PreferenceStore
import com.alrelio.lyracss.basecomponent.databinding.WillRatingBinding

class AppDialogHelper {
    /**
     * Sizes the window to full width and then shows it; the optional Runnable runs right after
     * show() returns, in the same call, not from the show listener.
     */
    fun showDialog(dialog: Dialog, runOnceWhenShow: Runnable? = null) {
        dialog.setOnShowListener(DialogShowListener())
        setDialogWidth(dialog)
        dialog.show()
        runOnceWhenShow?.run()
    }

    fun postRatingDialog(
        context: Context,
        fromPush: Boolean,
        okRunnable: Runnable? = null,
        cancelRunnable: Runnable? = null
    ) {
        // Dialogs must be built and shown on the main thread, so callers on any thread go through
        // this post; the helper instance is passed so the companion builder can reach openMarket.
        ThreadManager.getInstance().postMain { showRatingDialog(context, fromPush, this, okRunnable, cancelRunnable) }
    }

    fun openMarket(
        context: Context,
        application: Application,
        chooserTitle: String,
    ) {
        try {
            // The market scheme asks the system for any store that handles it, keyed on this app's
            // package name.
            val uri: Uri = Uri.parse("market://details?id=${application.packageName}")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // The market can be started from a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val channel = AppConfig.getInstance().getChannelFromContext(context)
            // Only for the "gplay_cn" channel is the intent pinned to the com.android.vending
            // package; other channels let the chooser list every handler.
            if (channel != null && channel == "gplay_cn") {
                intent.setPackage("com.android.vending")
            }
            context.startActivity(Intent.createChooser(intent, chooserTitle))
            // "willrating" is cleared only after startActivity returns; if no store handles the
            // intent, the exception skips this write and the flag keeps its old value.
            PreferenceStore.getInstance().getPrefs("APP_PREFERENCES")
                .putBoolean("willrating", false)
        } catch (e: Exception) {
        }
    }

    fun showPrivacyDialog(
        context: Context, okRunnable: Runnable?,
        cancelRunnable: Runnable?
    ) {
        // The second button's text depends on whether the app runs in browse-only mode; it is then
        // passed through as cancelStr.
        val cancelStr =
            if (BaseApplication.instance.isBrowseOnly()) "浏览" else "不同意"
        showPolicyDialog(context, okRunnable, cancelRunnable, cancelStr)
    }

    fun showPolicyDialog(
        context: Context,
        okRunnable: Runnable?,
        cancelRunnable: Runnable?,
        cancelStr: CharSequence
    ) {
        var binding = ButtonsTextBinding.inflate(
            LayoutInflater.from(
                context,
            )
        )
        // The layout binds to the AppSettings singleton as its view model.
        binding.setViewModel(AppSettings.getInstance())
        try {
            // A lifecycle owner lets the binding observe LiveData; if none can be found the dialog
            // still shows, only without that binding update.
            binding.lifecycleOwner = LifecycleHelper().getLifecycleOwner(context)
        } catch (e: Exception) {
        }

        var rootView = binding.root
        val builder: MaterialAlertDialogBuilder =
            MaterialAlertDialogBuilder(context, R.style.LigntAppDialogTheme1)
        builder.setBackground(ContextCompat.getDrawable(context, R.drawable.dialog_privacy))
        // Each span covers the whole bracketed string, so the full title is clickable; appending
        // it to the builder below keeps the span.
        val userAgreementSpan = SpannableString(
            "《服务协议》"
        ).apply { setSpan(UserAgreementSpan(context), 0, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE) }
        val privateSpan = SpannableString(
            "《隐私政策》"
        ).apply { setSpan(PrivacyPolicySpan(context), 0, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE) }

        // Gray foreground marks the three permission explanations apart from their numbered
        // labels.
        val cameraTp = SpannableString("使用语音识别，会申请麦克风权限，以提供语音识别功能；\n").apply {
            setSpan(ForegroundColorSpan(Color.GRAY), 0, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        val cardTp = SpannableString("使用语音识别，会申请位置权限，以提供更精准的语音识别；\n").apply {
            setSpan(ForegroundColorSpan(Color.GRAY), 0, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        val moreTp = SpannableString("使用语音合成、识别等增值功能，会获取设备标识信息等权限。\n").apply {
            setSpan(ForegroundColorSpan(Color.GRAY), 0, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        // The message is built in order: welcome text, three label plus gray explanation pairs,
        // then the two clickable links separated by a space.
        val authritySpannableStringBuilder = SpannableStringBuilder().apply {
            append("欢迎使用本软件！\n在使用前，请您认真阅读我们的服务协议和隐私政策，以了解我们的服务内容和对您个人信息的处理规则。我们将按照服务协议和隐私政策为您提供优质服务。\n")
            append("1、麦克风权限：")
            append(cameraTp)
            append("2、存储权限：")
            append(cardTp)
            append("3、其它权限：")
            append(moreTp)
            append(userAgreementSpan)
            append(" ")
            append(privateSpan)
            append("\n")
        }

        binding.messageView.visibility = View.VISIBLE
        binding.messageView.text = "服务协议和隐私政策提示"
        binding.titleView.text = authritySpannableStringBuilder
        // Without LinkMovementMethod, taps on the ClickableSpans in this TextView would not reach
        // their onClick.
        binding.titleView.movementMethod = LinkMovementMethod.getInstance()
        // The negative button carries the agree text and the positive button carries cancelStr;
        // the listeners below follow that same pairing.
        binding.negativeButton.text = "同意并进入"
        binding.positiveButton.text = cancelStr

        // Not cancelable, so back or outside taps cannot close it; the user has to press one of
        // the two buttons for a Runnable to run.
        builder.setCancelable(false)
        builder.setView(rootView)
        val alertDialog = builder.create()

        binding.negativeButton.setOnClickListener(RunAndDismissClickListener(okRunnable, alertDialog))
        // Besides running cancelRunnable and dismissing, this listener lowers the stored
        // "currentversion" by one.
        binding.positiveButton.setOnClickListener(DecrementVersionClickListener(cancelRunnable, alertDialog))
        try {
            showDialog(alertDialog, null)
        } catch (e: Exception) {
        }
    }

    /**
     * MATCH_PARENT width overrides the theme's default dialog width; it is applied before show()
     * by showDialog.
     */
    fun setDialogWidth(dialog: Dialog) {
        // A Dialog created from a builder has a window, so the non-null assertion holds for
        // dialogs passed in by this class.
        val params = dialog.window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        // When AppConfig's device check is true, the window is also centered horizontally.
        if (AppConfig.getInstance().isXiaomi()) {
            params.gravity = Gravity.CENTER_HORIZONTAL
        }
        dialog.window!!.attributes = params
    }

    companion object {
        private fun showRatingDialog(
            context: Context,
            fromPush: Boolean,
            helper: AppDialogHelper,
            okRunnable: Runnable?,
            cancelRunnable: Runnable?
        ) {
            try {
                val baseApplication = context.applicationContext as BaseApplication
                // The prompt is built only when fromPush is true; with false the method does
                // nothing, and neither Runnable runs.
                if (fromPush) {
                    AnalyticsTracker.getInstance().recordValue("ratingDialog", AdConfig.baseWidth)

                    val binding = WillRatingBinding.inflate(LayoutInflater.from(context), null, false)
                    binding.setTheme(AppSettings.getInstance())
                    try {
                        binding.lifecycleOwner = LifecycleHelper().getLifecycleOwner(context)
                    } catch (e: Exception) {
                    }
                    val rootView = binding.root
                    // The checkbox starts from the saved "isShared" value, and the cancel button
                    // writes its state back, so the choice carries over to the next prompt.
                    binding.mcbCheckbox.isChecked =
                        PreferenceStore.getInstance().getPrefs("APP_PREFERENCES")
                            .getBoolean("isShared", false)
                    val alertDialog: AlertDialog =
                        AlertDialog.Builder(context, R.style.rating_dialog).setView(rootView).create()
                    // Rating opens the store chooser, then dismisses and runs okRunnable;
                    // "willrating" is cleared inside openMarket only if the chooser launched.
                    binding.btnRating.setOnClickListener { v: View? ->
                        helper.openMarket(context, baseApplication, "**给个5星好评**")
                        alertDialog.dismiss()
                        if (okRunnable != null) {
                            okRunnable.run()
                        }
                    }
                    binding.btnCancel.setOnClickListener { v: View? ->
                        if (binding.mcbCheckbox.isChecked()) {
                            PreferenceStore.getInstance().getPrefs("APP_PREFERENCES")
                                .putBoolean("isShared", true)
                        } else {
                            PreferenceStore.getInstance().getPrefs("APP_PREFERENCES")
                                .putBoolean("isShared", false)
                        }
                        alertDialog.dismiss()
                        if (cancelRunnable != null) {
                            cancelRunnable.run()
                        }
                    }
                    // Showing on a finishing Activity throws a window error, so that case is
                    // skipped; a non-Activity context is shown directly, and any failure goes to
                    // Analytics.
                    try {
                        if (context is Activity) {
                            if (!context.isFinishing) {
                                alertDialog.show()
                            }
                        } else {
                            alertDialog.show()
                        }
                    } catch (ad: Exception) {
                        Analytics.getInstance().reportException(ad)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val isDebuggable: Boolean
            get() {
                try {
                    // Masks the application flags with FLAG_DEBUGGABLE; a nonzero result means the
                    // debuggable bit is set, and any exception reading the flags yields false.
                    return 0 != BaseApplication.instance.applicationInfo.flags and (ApplicationInfo.FLAG_DEBUGGABLE)
                } catch (e: java.lang.Exception) {
                }
                return false
            }
    }

    /**
     * Passed to every dialog shown through showDialog; its onShow is empty, so it only replaces
     * any earlier show listener.
     */
    class DialogShowListener() : DialogInterface.OnShowListener {
        override fun onShow(dialog: DialogInterface?) {
            // Nothing to do when the dialog is shown.
        }
    }

    /**
     * Runs the Runnable before dismissing, so the callback sees the dialog still attached.
     */
    class RunAndDismissClickListener(private val runnable: Runnable?, private val dialog: AlertDialog) :
        View.OnClickListener {
        override fun onClick(v: View) {
            if (runnable != null) {
                runnable.run()
            }
            dialog.dismiss()
        }
    }

    class DecrementVersionClickListener(private val runnable: Runnable?, private val dialog: AlertDialog) :
        View.OnClickListener {
        override fun onClick(v: View) {
            // The counter is read with default 0 and never goes below zero: 3 becomes 2, while 0
            // stays 0 and is written back as 0.
            var version = AppConfig.getInstance().getIntPref("currentversion", 0)
            if (version > 0) {
                version--
            }
            AppConfig.getInstance().putInt("currentversion", version)
            if (runnable != null) {
                runnable.run()
            }
            dialog.dismiss()
        }
    }

    /**
     * Opens HelpActivity with a bundled asset page and the user-agreement page type code.
     */
    class UserAgreementSpan(val context: Context) : ClickableSpan() {

        override fun onClick(view: View) {
            val intent = Intent(context, HelpActivity::class.java)
            intent.putExtra("url", "file:///android_asset/useragreement.html")
            intent.putExtra("pagetype", HelpActivity.PageType.USERAGREEMENT.code)
            context.startActivity(intent)
        }

        /**
         * Overrides the default link look with a fixed blue and an underline; the color parse is a
         * constant, so it cannot fail at runtime.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.parseColor("#6F9CFF")
            ds.isUnderlineText = true
        }
    }

    /**
     * Same as UserAgreementSpan, but loads a remote page and passes the private page type code to
     * HelpActivity.
     */
    class PrivacyPolicySpan(val context: Context) : ClickableSpan() {

        override fun onClick(view: View) {
            val intent = Intent(context, HelpActivity::class.java)
            intent.putExtra("url", "https://api.appserver.example:1919/calc/privacy.html")
            intent.putExtra("pagetype", HelpActivity.PageType.PRIVATE.code)
            context.startActivity(intent)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.parseColor("#6F9CFF")
            ds.isUnderlineText = true
        }
    }
}
