/*
 * Builds and shows Android dialogs of two kinds: plain AlertDialogs with one positive button, and
 * dialogs inflated from DialogBinding with confirm and cancel buttons, where window gravity
 * decides where they sit. createAlertDialog goes through showDialog. That method shows on the main
 * thread directly or posts to it, and when AppConfig reports isXiaomi it then resizes the window
 * with adjustDialogWidth. The other methods call show() on the calling thread. Each call makes a
 * new dialog and the class keeps no state, and the three custom-layout methods dismiss the dialog
 * before running the chosen callback.
 */
package app.network

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import app.livedata.AppConfig
import com.alrelio.lyracss.basecomponent.R
import databinding.DialogBinding
import util.ScreenUtil

/**
 * 此类用来展示dialog，只显示，并不做其它业务处理
 */
class Dialogs {
    /** dialog helper  */
    fun createAlertDialog(ctx: Context, content: String?, positiveWord: String?, positiveRunnable: Runnable?,title:String?,runnableToSkip: Runnable?): AlertDialog? {
        // A non-null runnableToSkip suppresses the dialog entirely: it runs on the calling thread
        // and null is returned, so callers must handle a null result.
        if(runnableToSkip==null){
            val alertDialog = AlertDialog.Builder(ctx,R.style.LigntAppDialogTheme)
            alertDialog.setTitle(title).setMessage(content)
            // The listener only forwards to positiveRunnable; closing the dialog on click is left
            // to AlertDialog's own button handling.
            alertDialog.setPositiveButton(positiveWord) { dialog, which ->
                if (positiveRunnable != null) {
                    positiveRunnable.run()
                }
            }
            //点击外面，是否关闭对话框
            alertDialog.setCancelable(false)
            // Because showDialog posts the show when called off the main thread, the dialog
            // returned here may not be showing yet.
            val returndialog=alertDialog.create()
            showDialog(returndialog)
            return returndialog
        }else{
            runnableToSkip.run()
            return null
        }
    }

    /**
     * Unlike createAlertDialog, this shows on the calling thread, uses the default theme and stays
     * cancelable, so back or an outside tap closes it without running positiveRunnable.
     */
    fun showSimpleDialog(ctx: Context, content: String?, positiveWord: String?=null, positiveRunnable: Runnable?=null,title:String?="提示") {
        val alertDialog = AlertDialog.Builder(ctx!!)
        alertDialog.setTitle(title).setMessage(content)
        alertDialog.setPositiveButton(positiveWord) { dialog, which ->
            if (positiveRunnable != null) {
                positiveRunnable.run()
            }
        };
        val dialog=alertDialog.create()
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }
    /**
     * Width rule, e.g. with a screen width of 1080 maxWidth is 1036.8: WRAP_CONTENT becomes
     * MATCH_PARENT, an explicit 1200 is cut to 1036, and MATCH_PARENT (-1) fails the > test and
     * stays unchanged.
     */
    fun adjustDialogWidth(dialog: Dialog) {
        val window = dialog.window
        if (window != null) {
            val layoutParams = window.attributes
            // 最大宽度为屏幕宽度的 95%
            val maxWidth = ScreenUtil.screenWidth(dialog.context) * 0.95
            when (layoutParams.width) {
                WindowManager.LayoutParams.WRAP_CONTENT -> {
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                }
                else -> {
                    // 限制最大宽度
                    if (layoutParams.width > maxWidth) {
                        layoutParams.width=maxWidth.toInt()
                    }
                }
            }
            // 稍后在主线程把高度设为自适应
            Handler(Looper.getMainLooper()).post {
                // The posted block runs in a later main-looper turn, after the width assignment
                // below, so it fetches the window again and changes only the height to
                // WRAP_CONTENT.
                val window2 = dialog.window
                if (window2 != null) {
                    val layoutParams2 = window2.attributes
                    layoutParams2.height = WindowManager.LayoutParams.WRAP_CONTENT
                    window2.attributes = layoutParams2
                }
            }
            window.attributes=layoutParams
        }
    }
    /**
     * Dialogs are shown on the main thread. If called there, the dialog shows synchronously;
     * otherwise showDialogNow is posted. In both paths runnable runs right after the show.
     */
    fun showDialog(dialog:Dialog,runnable: Runnable? = null){
        if(Looper.myLooper()==Looper.getMainLooper()){
            showDialogNow(dialog,runnable)
        }else{
            Handler(Looper.getMainLooper()).post {
                showDialogNow(dialog,runnable)
            }
        }
    }

    private fun showDialogNow(dialog: Dialog, runnable: Runnable?) {
        dialog.show()
        // The width adjustment happens only after show() and only when AppConfig reports isXiaomi;
        // other devices keep the theme's window size.
        if(AppConfig.getInstance().isXiaomi()) {
            adjustDialogWidth(dialog)
        }
        if(runnable!=null){
            runnable.run()
        }
    }

    /**
     * Fixed notice about a missing speech-input engine, with a single acknowledge button and no
     * callback, shown through showSimpleDialog with its default title.
     */
    fun showNoSpeechEngineDialog(ctx: Context) {
        showSimpleDialog(ctx,"没有找到系统语音输入引擎。" +
                "\n你可尝试打开手机 设置-->搜索\"语音输入\" 设置 \"语音输入引擎\"。" +
                "\n设置完成后重启App使用此功能。","知道了")
    }
    /**
     * Same pattern for a missing text-to-speech engine.
     */
    fun showNoTtsEngineDialog(ctx: Context) {
        showSimpleDialog(ctx,"没有找到系统语音引擎支持。" +
                "\n你可尝试打开手机 设置-->搜索\"文本转语音\" 设置 \"语音引擎\"。" +
                "\n设置完成后重启App使用此功能。","知道了")
    }
    /**
     * Microphone-busy notice; its button only closes the dialog.
     */
    fun showMicBusyDialog(ctx: Context) {
        showSimpleDialog(ctx,"麦克风被占用啦，请关闭其它占用麦克风的App，然后重试~","知道了")
    }

    /**
     * 弹出自定义dialog
     * @param ctx
     * @param content 主要内容
     * @param confirmtxt 确认按钮文字
     * @param confirmrunnable 确认回调
     * @param canceltxt 取消按钮文字
     * @param cancelrunnable 取消回调
     * @points dialog 弹出自定义布局
     */
    fun showLandscapeDialog(ctx: Context, content: String?, confirmtxt: String?, confirmrunnable: Runnable?, canceltxt: String?, cancelrunnable: Runnable?){
        // Builds from the shared DialogBinding layout. Null texts keep whatever the layout
        // defines. The message is left-aligned at 18sp before the window is centered vertically at
        // full width.
        val builder = AlertDialog.Builder(ctx,R.style.landscapedialog)
        var binding = DialogBinding.inflate(LayoutInflater.from(ctx))
        val milestoneDialogView: View = binding.root
        if(content!=null) binding.message.setText(content)
        if(confirmtxt!=null) binding.confirm.setText(confirmtxt)
        if(canceltxt!=null) binding.cancel.setText(canceltxt)
        binding.message.setGravity(Gravity.LEFT)
        binding.message.setTextSize(18f)
        builder.setView(milestoneDialogView)
        val dialog = builder.create()
        // Each button dismisses the dialog first and then runs its callback if one is given, so a
        // null callback makes the button just close the dialog.
        binding.confirm.setOnClickListener { v->
            dialog.dismiss()
            if(confirmrunnable!=null){
                confirmrunnable.run()
            }
        }
        binding.cancel.setOnClickListener { v->
            dialog.dismiss()
            if(cancelrunnable!=null){
                cancelrunnable.run()
            }
        }
        // Window attributes are edited only after show(), and the !! throws if the dialog has no
        // window. The assignment at the end hands the edited attributes back to the window so they
        // take effect.
        dialog.show()
        /*
         * 获取Dialog所在的窗体
         */
        val dialogWindow: Window? = dialog.window
        /*
         * 设置Dialog的 重力方向
         */
        val lp = dialogWindow!!.attributes
        lp.gravity = Gravity.CENTER_VERTICAL; // 显示在中间
        // 设置AlertDialog宽为满屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        /*
         * 设置布局大小 为满宽
         */
        dialog.window?.attributes = lp;
    }

    /**
     * 弹出自定义dialog
     * @param ctx
     * @param contentPrefix 必须输入内容的部分
     * @param confirmrunnable 确认回调
     * @param cancelrunnable 取消回调
     * @points dialog 弹出自定义布局
     */
    fun showUnsavedChangesDialog(ctx: Context, contentPrefix: String, confirmrunnable: Runnable?, cancelrunnable: Runnable?) {
        val confirmtxt="不保存删除"
        val canceltxt="返回修改"
        // For example, contentPrefix Name yields a message starting "Name"为必须输入内容的部分, which quotes
        // canceltxt, the same text the cancel button shows.
        val content="\""+contentPrefix+"\"为必须输入内容的部分，请选择是\"不保存并删除\"此条或\""+canceltxt+"\"此条";
        showVerticalDialog(ctx,content,confirmtxt,confirmrunnable,canceltxt,cancelrunnable);
    }

    /**
     * 弹出自定义dialog
     * @param ctx
     * @param content 主要内容
     * @param confirmtxt 确认按钮文字
     * @param confirmrunnable 确认回调
     * @param canceltxt 取消按钮文字
     * @param cancelrunnable 取消回调
     * @points dialog 弹出自定义布局
     */
    fun showVerticalDialog(ctx: Context, content: String?, confirmtxt: String?, confirmrunnable: Runnable?, canceltxt: String?, cancelrunnable: Runnable?){
        // Same construction as showLandscapeDialog, but the message keeps the layout's style and
        // the window is anchored to the bottom.
        val builder = AlertDialog.Builder(ctx,R.style.landscapedialog)
        var binding = DialogBinding.inflate(LayoutInflater.from(ctx))
        val milestoneDialogView: View = binding.root
        if(content!=null) binding.message.setText(content)
        if(confirmtxt!=null) binding.confirm.setText(confirmtxt)
        if(canceltxt!=null) binding.cancel.setText(canceltxt)
        builder.setView(milestoneDialogView)
        val dialog = builder.create()
        binding.confirm.setOnClickListener { v->
            dialog.dismiss()
            if(confirmrunnable!=null){
                confirmrunnable.run()
            }
        }
        binding.cancel.setOnClickListener { v->
            dialog.dismiss()
            if(cancelrunnable!=null){
                cancelrunnable.run()
            }
        }
        dialog.show()
        /*
         * 获取Dialog所在的窗体
         */
        val dialogWindow: Window? = dialog.window
        /*
         * 设置Dialog的 重力方向
         */
        val lp = dialogWindow!!.attributes
        lp.gravity = Gravity.BOTTOM; // 显示在底部
        // 设置AlertDialog宽为满屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // verticalMargin is a fraction of the container height, so 0.05f lifts the bottom-anchored
        // dialog by 5% of it, e.g. 96 px on a 1920 px tall screen.
        lp.verticalMargin = 0.05f;
        /*
         * 设置布局大小 为满宽
         */
        dialog.window?.attributes = lp;
    }

    /**
     * 弹出自定义dialog
     * @param ctx
     * @param content 主要内容
     * @param confirmtxt 确认按钮文字
     * @param confirmrunnable 确认回调
     * @param canceltxt 取消按钮文字
     * @param cancelrunnable 取消回调
     * @points dialog 弹出自定义布局
     */
    fun showCenterDialog(ctx: Context, content: String?, confirmtxt: String?, confirmrunnable: Runnable?, canceltxt: String?, cancelrunnable: Runnable?){
        // Same construction again, with both button labels forced to black and the window centered
        // at full width.
        val builder = AlertDialog.Builder(ctx,R.style.landscapedialog)
        var binding = DialogBinding.inflate(LayoutInflater.from(ctx))
        val milestoneDialogView: View = binding.root
        if(content!=null) binding.message.setText(content)
        if(confirmtxt!=null) binding.confirm.setText(confirmtxt)
        if(canceltxt!=null) binding.cancel.setText(canceltxt)
        binding.confirm.setTextColor(Color.BLACK)
        binding.cancel.setTextColor(Color.BLACK)
        builder.setView(milestoneDialogView)
        val dialog = builder.create()
        binding.confirm.setOnClickListener { v->
            dialog.dismiss()
            if(confirmrunnable!=null){
                confirmrunnable.run()
            }
        }
        binding.cancel.setOnClickListener { v->
            dialog.dismiss()
            if(cancelrunnable!=null){
                cancelrunnable.run()
            }
        }
        dialog.show()
        /*
         * 获取Dialog所在的窗体
         */
        val dialogWindow: Window? = dialog.window
        /*
         * 设置Dialog的 重力方向
         */
        val lp = dialogWindow!!.attributes
        lp.gravity = Gravity.CENTER; // 显示在中间
        // 设置AlertDialog宽为满屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        /*
         * 设置布局大小 为满宽
         */
        dialog.window?.attributes = lp;
    }
}
