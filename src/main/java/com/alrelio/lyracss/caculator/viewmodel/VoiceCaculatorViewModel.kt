/*
 * Drives a voice calculator screen by turning recognized speech into commands or arithmetic. Each
 * recognized string arrives in onExprHandler. Prefixed strings go to AccountDb for ledger, alarm
 * and memo actions. Other strings are either matched against control keywords or evaluated by
 * KeyDefs, and their results are pushed into LiveData and optionally spoken by the offline TTS
 * engine. Shared state ties the pieces together: the fragment bound in bindFragment, ttsHandler
 * built in initHandlers, and tokenizer and matcher created once loadTokens finishes. All of these
 * must exist before permissions are requested or speech is handled.
 */
package com.alrelio.lyracss.caculator.viewmodel

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import calc.KeyDefs
import com.alrelio.lyracss.asr.engine.AsrEngine
import com.alrelio.lyracss.asr.engine.ISpeechHandler
import com.alrelio.lyracss.basecomponent.BaseApplication
import com.alrelio.lyracss.caculator.R
import com.alrelio.lyracss.caculator.view.VoiceCalculatorFragment
import com.alrelio.lyracss.tts.engine.ITtshHandler
import com.alrelio.lyracss.tts.engine.UcsOfflineEngine
import keyword.KeywordMatcher
import pinyin.ExpressionTokenizer
import pinyin.PinyinLoader
import status.StatusReporter
import callback.FragmentCallback
import executor.MainThreadExecutor
import account.AccountDb
import permission.PermissionRequester
import helper.PermissionHelper
import settings.OfflineSettings
import org.json.JSONObject
import java.util.HashMap
import java.util.Stack

class VoiceCaculatorViewModel : ViewModel(), ISpeechHandler {
    lateinit var voiceCalculatorFragment: VoiceCalculatorFragment
    lateinit var ttsHandler: ITtshHandler

    /**
     * Stays null until initKeywords runs; matchCount dereferences it with !!, so input handled
     * before loading finishes throws.
     */
    private var tokenizer: ExpressionTokenizer? = null
    private var matcher: KeywordMatcher? = null
    /**
     * Maps each spoken control word to the code that matchCount returns; several synonyms share
     * one code.
     */
    private val keywords: MutableMap<String, Int> = HashMap()

    /**
     * Holds every computed result in order; appendResult pushes onto this same Stack instance
     * rather than replacing it.
     */
    val stackLive = MutableLiveData(Stack<Double>())
    val keyDefs = KeyDefs.getInstance(BaseApplication.instance)
    /**
     * Carries the text of the most recent evaluated expression with its result, for example
     * "…=12".
     */
    val textLive = MutableLiveData("")
    /**
     * Receives the keyword code from matchCount whenever a control word is detected, leaving the
     * action to whoever observes it.
     */
    val intLive = MutableLiveData(0)
    val asrEngine = AsrEngine.getInstance()
    val listeningFlag = MutableLiveData(false)

    /**
     * Marks listening as on only when startListening reports success, so the flag never claims a
     * session that failed to start; stopping always clears it.
     */
    fun setListening(value: Boolean) {
        try {
            if (value) {
                if (asrEngine.startListening(true)) {
                    listeningState().postValue(true)
                    StatusReporter.getInstance().onListeningStarted()
                }
            } else {
                asrEngine.stopListening()
                listeningState().postValue(false)
                StatusReporter.getInstance().onListeningStopped()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun bindFragment(fragment: Fragment) {
        voiceCalculatorFragment = fragment as VoiceCalculatorFragment
    }

    /**
     * Must run before toggleVoice, which reads the lateinit ttsHandler to set up or reset the TTS
     * engine.
     */
    fun initHandlers() {
        loadTokens()
        ttsHandler = object : ITtshHandler {
            // Event -100 restarts recognition and -200 stops it, so speech recognition pauses and
            // resumes around TTS playback.
            override fun onEvent(type: Int) {
                when (type) {
                    -100 -> {
                        asrEngine.startListening(false)
                    }
                    -200 -> {
                        asrEngine.stopListening()
                    }
                }
            }

            // A TTS error still restarts recognition, so a failed announcement does not leave the
            // microphone off.
            override fun onError(error: Int, errorMsg: String?) {
                asrEngine.startListening(false)
            }
        }
    }

    /**
     * Detaches this object from both engines so they hold no handler pointing at a cleared view
     * model.
     */
    fun release() {
        asrEngine.stopListening()
        asrEngine.setSpeechHandler(null)
        listeningState().postValue(false)
        UcsOfflineEngine.getInstance().resetHandler(null)
    }

    /**
     * Reposting the same stack object makes LiveData notify observers even though only its
     * contents changed.
     */
    fun appendResult(exprString: String, exprResult: Double) {
        textLive.postValue(exprString)
        stackLive.value?.push(exprResult)
        if (stackLive.value != null) {
            stackLive.postValue(stackLive.value)
        }
    }

    /**
     * Messages are dropped unless the web view shows the history page or if they are empty.
     * JSONObject.quote escapes the text into a valid JavaScript string literal before it is
     * injected.
     */
    fun showMessage(message: String) {
        val webView = voiceCalculatorFragment.getBinding().webView
        if (webView.url != null && webView.url == "file:///android_asset/history.html") {
            if (message.isNotEmpty()) {
                webView.loadUrl("javascript:window.abyj.setAnswer({content: " + JSONObject.quote(message) + ", type: 'string'})")
                if (voiceCalculatorFragment.getBinding().emptyView.visibility == View.VISIBLE) {
                    voiceCalculatorFragment.getBinding().emptyView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Repairs a null value to false so callers such as toggleVoice can read value!! without
     * failing. Assigning value directly requires the main thread.
     */
    fun listeningState(): MutableLiveData<Boolean> {
        if(listeningFlag.value == null){
            listeningFlag.value = false
        }
        return listeningFlag
    }

    /**
     * 先处理以命令词开头的输入（账目分析、闹铃、备忘录），其余按算式计算并显示、播报结果
     */
    override fun onExprHandler(exprStr: String?) {
        if (exprStr == null) {
            return
        }
        StatusReporter.getInstance().onExpressionReceived()
        // Prefixes are tested in order, and each substring length equals its prefix length. For
        // example "闹钟" is two characters, so "闹钟七点" passes "七点" to setAlarm.
        when {
            exprStr.startsWith("完美测试") -> {
                val res = exprStr.substring(4)
                // A null analysis means the text could not be parsed. Otherwise each debug field
                // is sent as its own separate answer.
                val result = AccountDb.analyze(res)
                if (result == null) {
                    showMessage("表达式错误，无法进行账目分析")
                }else{
                    showMessage("账目分析进行中....")
                    showMessage(result.DebugLast())
                    showMessage(result.DebugType())
                    showMessage(result.DebugCategory())
                    showMessage(result.DebugMoney())
                    showMessage(result.DebugDate())
                    showMessage(result.DebugNote())
                }
            }
            exprStr.startsWith("完美补充") -> {
                val res = exprStr.substring(4)
                val result = AccountDb.analyzeSupplement(res)
                if (result == null) {
                    showMessage("表达式错误，无法进行账目分析")
                }else{
                    showMessage("账目分析进行中....")
                    showMessage(result.DebugLast())
                    showMessage(result.DebugType())
                    showMessage(result.DebugCategory())
                    showMessage(result.DebugMoney())
                    showMessage(result.DebugDate())
                    showMessage(result.DebugNote())
                }
            }
            exprStr.startsWith("闹钟") -> {
                val res = exprStr.substring(2)
                val result = AccountDb.setAlarm(res)
                if (!result) {
                    showMessage("设置闹铃失败，请检查原因")
                }else{
                    showMessage("成功设置闹铃，事件ID: --")
                }
            }
            exprStr.startsWith("备忘录") -> {
                val res = exprStr.substring(3)
                // addMemo's result is split three ways: below 0 is a parse error, 0 is a failed
                // insert, and 1 or more is shown as the event ID.
                val result = AccountDb.addMemo(res)
                if(result < 0){
                    showMessage("表达式错误，无法进行备忘录分析")
                }
                else if(result < 1){
                    showMessage("设置备忘录失败，请检查原因")
                }
                else{
                    showMessage("成功设置备忘录到，事件ID:$result")
                }
            }
            exprStr.startsWith("删除备忘录") -> {
                val res = exprStr.substring(5)
                // The number is parsed as a Double. NaN means no number was found, values below 1
                // are rejected, and toLong truncates, so 3.7 deletes ID 3.
                val value = keyDefs.parseNumber(res)
                if(value.isNaN()){
                    showMessage("表达式错误，无法进行备忘录删除")
                    return
                }
                if(value < 1){
                    showMessage("删除备忘录失败，输入参数不正确")
                    return
                }
                val result = AccountDb.deleteMemo(value.toLong())
                if(result > 0){
                    showMessage("成功删除备忘录，rows:$result")
                }
                else{
                    showMessage("删除备忘录失败，请检查具体原因")
                }
            }
            exprStr.startsWith("修改备忘录") -> {
                val res = exprStr.substring(5)
                val value = keyDefs.parseNumber(res)
                if(value.isNaN()){
                    showMessage("表达式错误，无法进行备忘录修改")
                    return
                }
                if(value < 1){
                    showMessage("修改备忘录失败，输入参数不正确")
                    return
                }
                // Only the ID comes from speech; the message and title written are the fixed
                // strings given here.
                val result = AccountDb.updateMemo(value.toLong(),"修改消息","修改标题")
                if(result > 0){
                    showMessage("成功修改备忘录，rows:$result")
                }
                else{
                    showMessage("修改备忘录失败，请检查具体原因")
                }
            }
            else -> {
                var obj: String? = keyDefs.calculate(exprStr)
                obj = obj?.replace(",", "")
                // Keyword matching runs before the empty check. Any nonzero code suppresses
                // calculation and only updates intLive.
                val count = matchCount(exprStr)
                if (exprStr.isNotEmpty() && exprStr != "。") {
                    if (count == 0) {
                        try {
                            // A null calculation result throws NullPointerException here through
                            // !!, which is caught below to show its own message.
                            val result = obj!!.toDouble()
                            // Both expressions are read now, before the 200 ms delay, so the
                            // posted text matches this calculation.
                            val prefix = keyDefs.lastExpression()
                            val suffix = keyDefs.lastSpokenExpression()
                            MainThreadExecutor.getInstance().postDelayed({
                                appendResult(prefix + "=" + obj, result)
                                // When speaking, recognition is stopped first and resumed later
                                // through ttsHandler events. Without TTS it restarts immediately.
                                if (OfflineSettings.getInstance().isTtsEnabled() && !UcsOfflineEngine.getInstance().isCanNotFindAvailableTTS) {
                                    asrEngine.stopListening()
                                    UcsOfflineEngine.getInstance().play("${suffix ?: ""}等于$obj")
                                } else {
                                    asrEngine.startListening(true)
                                }
                            }, 200)
                        } catch (e: NumberFormatException) {
                            // Each failure path restarts recognition so the user can speak again
                            // without toggling voice.
                            showMessage("表达式错误，无法计算")
                            asrEngine.startListening(true)
                        } catch (e: NullPointerException) {
                            showMessage("无法计算，结果为空")
                            asrEngine.startListening(true)
                        }catch (e: IllegalStateException){
                            showMessage("输入有误，无法计算")
                            asrEngine.startListening(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * 进行关键字匹配并返回结果
     * @param expr 表达式字符串
     * @return 返回表达式中包含的关键字的结果，1：算式清屏，2：算式回退 3 帮助
     */
    fun matchCount(expr: String): Int {
        // Splits the input into tokens using the pinyin table and keyword list, then asks the
        // matcher for a code. Zero means no keyword was found.
        val tokens = tokenizer!!.call(expr)
        val result = matcher!!.match(tokens)
        if (result > 0) {
            intLive.postValue(result)
        }
        return result
    }

    fun loadTokens() {
        // Reading the raw pinyin table is handed to the executor rather than run inline, so
        // tokenizer and matcher appear only after it completes.
        MainThreadExecutor.getInstance().execute({
            val tokens = PinyinLoader.load(BaseApplication.instance.resources.openRawResource(R.raw.token))
            initKeywords(tokens)
        })
    }

    fun initKeywords(tokens: HashMap<Char, String>) {
        keywords["清屏"] = 1
        keywords["清空"] = 1
        keywords["清除"] = 1
        keywords["全部删除"] = 1

        keywords["撤销"] = 2
        keywords["取消"] = 2
        keywords["倒退"] = 2
        keywords["后退"] = 2
        keywords["删除"] = 2

        keywords["帮助"] = 3
        keywords["示例"] = 3
        keywords["说明"] = 3

        keywords["退出"] = 7
        keywords["关闭"] = 7

        keywords["暂停"] = 8

        // Concatenates every keyword with no separator into one string for the tokenizer.
        // Iteration order follows HashMap and is not fixed.
        val allKeywords = StringBuilder()
        for (keyword in keywords.keys) {
            allKeywords.append(keyword)
        }
        tokenizer = ExpressionTokenizer(allKeywords.toString(), tokens)
        matcher = KeywordMatcher()
    }

    fun requestPermissions() {
        // Returns quietly when the fragment is detached, since the permission request needs a live
        // context.
        val context = if (voiceCalculatorFragment.context != null) voiceCalculatorFragment.requireContext() else null
        if (context == null) {
            return
        }
        val permissionRequester = PermissionRequester()
        // The three permission names pair by index with the three explanation items. The first
        // callback toggles voice, and the second reports denial.
        permissionRequester.request(
            context, FragmentCallback(voiceCalculatorFragment),
            "voicecaculatorviewmodelapplypermissions",
            arrayOf(
                "android.permission.RECORD_AUDIO",
                "android.permission.READ_PHONE_STATE",
                "android.permission.ACCESS_COARSE_LOCATION"
            ),
            arrayOf(
                PermissionRequester.Item("麦克风", "为您提供语音识别"),
                PermissionRequester.Item("设备标识信息", "为您保障语音识别状态"),
                PermissionRequester.Item("位置", "为您提供更智能语音识别")
            ),
            { toggleVoice(this) },
            { onPermissionDenied(this) })
    }

    companion object {
        private fun toggleVoice(model: VoiceCaculatorViewModel) {
            // A true result from the helper check ends the toggle before any engine setup.
            if (PermissionHelper().check(model, model.voiceCalculatorFragment.activity)) return

            val isInitialized = UcsOfflineEngine.getInstance().isInitialized
            val ttsHandler = model.ttsHandler
            // The TTS SDK is set up only once. Later toggles only swap in this model's handler,
            // and both paths apply the same options.
            if (!isInitialized) {
                UcsOfflineEngine.getInstance().setupTTsSDK(ttsHandler)
                UcsOfflineEngine.getInstance().setOption(1.5f, 1.2f, 90f)
            } else {
                UcsOfflineEngine.getInstance().resetHandler(ttsHandler)
                UcsOfflineEngine.getInstance().setOption(1.5f, 1.2f, 90f)
            }
            // Inverts the current flag. Because listeningState never returns null, the !! cannot
            // fail here.
            val startListening = !model.listeningState().value!!
            if (startListening == true) {
                model.voiceCalculatorFragment.showStatus("开启语音计算...")
                // Shows a transient status now and the final status 1000 ms later. Any TTS
                // playback is stopped when turning voice on.
                MainThreadExecutor.getInstance().postDelayed({ enableVoice(model) }, 1000)
                if (OfflineSettings.getInstance().isTtsEnabled()) {
                    UcsOfflineEngine.getInstance().stop()
                }
            } else {
                model.voiceCalculatorFragment.showStatus("关闭语音计算...")
                MainThreadExecutor.getInstance().postDelayed({ disableVoice(model) }, 1000)
            }
            // The actual engine change happens immediately. The delayed callbacks only update the
            // visible status and message.
            model.setListening(startListening)
        }

        private fun disableVoice(model: VoiceCaculatorViewModel) {
            model.voiceCalculatorFragment.showStatus("关闭语音计算")
            model.showMessage("语音计算已关闭")
        }

        private fun enableVoice(model: VoiceCaculatorViewModel) {
            model.voiceCalculatorFragment.showStatus("开启语音计算")
            model.showMessage("语音计算已开启")
        }

        /**
         * After showing the permission hint, forces listening off so the flag and engine stay
         * consistent.
         */
        private fun onPermissionDenied(model: VoiceCaculatorViewModel) {
            model.voiceCalculatorFragment.showPermissionHint("尝试获取运行所需权限中...", "尝试获取运行所需权限中...", "尝试获取运行所需权限", "未检测到已授予运行所需权限, 请在手机(设置:应用)中授予本App运行所需的权限")
            model.setListening(false)
        }
    }
}
