/*
 * Turns recognized speech into calculator results, ledger and memo actions and spoken replies, and
 * tracks whether voice input is on. Recognized text arrives in onExprHandler. It routes the text
 * by its leading keyword to LedgerDao, or else through evaluateExpr and CategoryPicker's calculate
 * to a delayed showComputeResult, which pushes onto resultStack and may speak the answer. Status
 * and answers reach the page through appendMessage, which injects script into the fragment's web
 * view. attachFragment must run before any method that touches voiceCalculatorFragment, and
 * initTtsHandler must run before evaluateExpr because it builds the converter. Voice is switched
 * on by requestPermissions, then toggleVoice, setVoiceEnabled and startVoice.
 */
package prisaro

import android.Manifest
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.livedata.ThreadManager
import app.network.AnalyticsTracker
import app.permission.PermissionGuide
import expression.ExprConverter
import expression.TokenMapLoader
import com.alrelio.lyracss.asr.engine.AsrEngine
import com.alrelio.lyracss.asr.engine.ISpeechHandler
import com.alrelio.lyracss.basecomponent.BaseApplication
import com.alrelio.lyracss.caculator.R
import com.alrelio.lyracss.caculator.view.VoiceCalculatorFragment
import com.alrelio.lyracss.tts.engine.ITtshHandler
import com.alrelio.lyracss.tts.engine.UcsOfflineEngine
import app.permissions.PermissionListener
import java.util.Stack
import ledger.LedgerDao
import org.json.JSONObject
import app.permission.PermissionChecker2
import voice.VoiceSettings
import calculator.CategoryPicker
import evaluator.ResultEvaluator

class VoiceCalculatorViewModel : ViewModel(), ISpeechHandler {
    /**
     * Maps spoken command words to numeric codes; it is filled by initCommands, and only its keys
     * are used here, joined into one string for ExprConverter.
     */
    private val commandCodes: HashMap<String, Int> = HashMap()
    /**
     * Both stay null until initCommands runs, and evaluateExpr dereferences them with !!.
     */
    private var exprConverter: ExprConverter? = null
    private var resultEvaluator: ResultEvaluator? = null
    val database: CategoryPicker = CategoryPicker.getInstance(BaseApplication.appContext)
    val asrEngine: AsrEngine = AsrEngine.getInstance()
    lateinit var ttsHandler: ITtshHandler
    /**
     * The same Stack instance is kept and mutated in place; pushResult posts it again so observers
     * are notified.
     */
    val resultStack = MutableLiveData(Stack<Double>())
    val messages = MutableLiveData("")
    val matchCount = MutableLiveData(0)
    lateinit var voiceCalculatorFragment: VoiceCalculatorFragment
    private val _listening = MutableLiveData(false)
    /**
     * The getter replaces a null value with false, so callers such as toggleVoice can unwrap value
     * with !!.
     */
    val listening: MutableLiveData<Boolean>
        get() {
            if (_listening.value == null) {
                _listening.value = false
            }
            return _listening
        }

    override fun attachFragment(fragment: Fragment) {
        // The cast throws ClassCastException if any other fragment type is passed.
        voiceCalculatorFragment = fragment as VoiceCalculatorFragment
    }

    override fun initTtsHandler() {
        // Loading the token map first also creates exprConverter and resultEvaluator.
        loadTokenMap()
        ttsHandler = object : ITtshHandler {
            override fun onEvent(id: Int) {
                // Event -100 resumes listening and -200 stops it; other ids are ignored.
                when (id) {
                    -100 -> {
                        asrEngine.startListening(false)
                    }
                    -200 -> {
                        asrEngine.stopListening()
                    }
                }
            }

            // Any TTS error resumes listening, so a failed playback does not leave recognition
            // stopped.
            override fun onError(code: Int, msg: String?) {
                asrEngine.startListening(false)
            }
        }
    }

    override fun disableVoice() {
        voiceCalculatorFragment.showTip("关闭语音计算...")
        voiceCalculatorFragment.showTip("关闭语音计算")
        appendMessage(tipMsgVoice2)
        // Both engines are stopped first, then the speech and TTS handlers are detached so no
        // further callbacks reach this view model.
        stopVoiceEngines()
        asrEngine.setSpeechHandler(null)
        UcsOfflineEngine.getInstance().resetHandler(null)
        listening.postValue(false)
    }

    fun stopVoiceEngines() {
        //停止语音识别和语音播报
        asrEngine.stopListening()
        // Removes the same progress and result listeners that startVoice adds.
        asrEngine.removeOListener(voiceCalculatorFragment.binding.progressView)
        asrEngine.removeRListener(voiceCalculatorFragment)
        AnalyticsTracker.getInstance().onStopListening()
        // TTS is stopped only when it is enabled in settings.
        if (VoiceSettings.getInstance().isTtsEnabled()) {
            UcsOfflineEngine.getInstance().stop()
        }
    }

    fun setVoiceEnabled(enabled: Boolean) {
        try {
            if (enabled) {
                startVoice()
            } else {
                stopVoiceEngines()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The flag is posted even when starting or stopping threw, because the exception is caught
        // above. The UI state follows the request, except that it stays false when startVoice
        // stops the engines because no TTS engine is available.
        listening.postValue(enabled && (!VoiceSettings.getInstance().isTtsEnabled() || !UcsOfflineEngine.getInstance().isCanNotFindAvailableTTS()))
    }

    fun pushResult(msg: String, result: Double) {
        // The push acts on the current value at once, while both posts reach observers later on
        // the main thread; if the stack value is null, nothing is pushed or posted.
        messages.postValue(msg)
        resultStack.value?.push(result)
        resultStack.value?.let {
            resultStack.postValue(it)
        }
    }

    fun appendMessage(message: String) {
        // Output reaches the page only while the web view shows the bundled history page; at any
        // other URL, or for an empty message, nothing is shown.
        if (voiceCalculatorFragment.binding.webView.url != null && voiceCalculatorFragment.binding.webView.url == "file:///android_asset/history.html") {
            if (message.isNotEmpty()) {
                //消息以转义后的JS字符串字面量传入
                val jsCmd = "javascript:window.abyj.setAnswer({content: ${JSONObject.quote(message)}, type: 'string'})"
                voiceCalculatorFragment.binding.webView.loadUrl(jsCmd)
                // Once an answer is shown, the tips text is hidden.
                if (voiceCalculatorFragment.binding.tipsText.visibility == View.VISIBLE) voiceCalculatorFragment.binding.tipsText.visibility = View.GONE
            }
        }
    }

    override fun onExprHandler(expr: String?) {
        val originStr = expr
        // A null expression does nothing, not even the analytics call.
        if (originStr != null) {
            AnalyticsTracker.getInstance().onExpression()
            // Each branch strips its keyword with substring of that keyword's length: four
            // characters for the two ledger forms, two for the alarm, three for a memo and five
            // for memo deletion or update.
            if (originStr.startsWith("完美测试")) {
                val book = LedgerDao.parseLedger(originStr.substring(4))
                if (book == null) {
                    appendMessage(errorMsgVoice + "，" + "无法进行账目分析")
                } else {
                    appendMessage(tipMsgVoice4)
                    var comment = book.DebugLast()
                    appendMessage(comment)
                    comment = book.DebugType()
                    appendMessage(comment)
                    comment = book.DebugCategory()
                    appendMessage(comment)
                    comment = book.DebugMoney()
                    appendMessage(comment)
                    comment = book.DebugDate()
                    appendMessage(comment)
                    comment = book.DebugNote()
                    appendMessage(comment)
                }
            } else if (originStr.startsWith("完美补充")) {
                val book = LedgerDao.parseLedgerSupplement(originStr.substring(4))
                if (book == null) {
                    appendMessage(errorMsgVoice + "，" + "无法进行账目分析")
                } else {
                    appendMessage(tipMsgVoice4)
                    var comment = book.DebugLast()
                    appendMessage(comment)
                    comment = book.DebugType()
                    appendMessage(comment)
                    comment = book.DebugCategory()
                    appendMessage(comment)
                    comment = book.DebugMoney()
                    appendMessage(comment)
                    comment = book.DebugDate()
                    appendMessage(comment)
                    comment = book.DebugNote()
                    appendMessage(comment)
                }
            } else if (originStr.startsWith("闹钟")) {
                val result = LedgerDao.setAlarm(originStr.substring(2))
                if (!result) {
                    appendMessage("设置闹铃失败，请检查原因")
                } else {
                    appendMessage("成功设置闹铃，事件ID: --")
                }
            } else if (originStr.startsWith("备忘录")) {
                val id = LedgerDao.addMemo(originStr.substring(3))
                // addMemo results split three ways: a negative id means the text could not be
                // parsed, 0 means saving failed, and any id of 1 or more is reported back.
                if (id < 0L) {
                    appendMessage(errorMsgVoice + "，" + "无法进行备忘录分析")
                } else if (id < 1L) {
                    appendMessage("设置备忘录失败，请检查原因")
                } else {
                    appendMessage("成功设置备忘录到，事件ID:$id")
                }
            } else if (originStr.startsWith("删除备忘录")) {
                val q = database.parseNumber(originStr.substring(5))//获取备忘录ID
                // parseNumber yields a Double. NaN reports a parse error, values below 1 such as
                // 0.5 are rejected, and other values are truncated by toLong, so 3.7 deletes id 3.
                if (q.isNaN()) {
                    appendMessage(errorMsgVoice + "，" + "无法进行备忘录删除")
                } else if (q < 1) {
                    appendMessage("删除备忘录失败，输入参数不正确")
                } else {
                    val result = LedgerDao.deleteMemo(q.toLong())//删除备忘录id
                    if (result > 0) {
                        appendMessage("成功删除备忘录，rows:$result")
                    } else {
                        appendMessage("删除备忘录失败，请检查具体原因")
                    }
                }
            } else if (originStr.startsWith("修改备忘录")) {
                val q = database.parseNumber(originStr.substring(5))//获取备忘录ID
                // Uses the same id checks as deletion; a valid row is updated with fixed message
                // and title strings.
                if (q.isNaN()) {
                    appendMessage(errorMsgVoice + "，" + "无法进行备忘录修改")
                } else if (q < 1) {
                    appendMessage("修改备忘录失败，输入参数不正确")
                } else {
                    val result = LedgerDao.updateMemo(q.toLong(), "修改消息", "修改标题")//修改备忘录数据，id、消息内容message、标题title
                    if (result > 0) {
                        appendMessage("成功修改备忘录，rows:$result")
                    } else {
                        appendMessage("修改备忘录失败，请检查具体原因")
                    }
                }
            } else {
                var converted: String? = database.calculate(originStr)?.replace(",", "")
                // evaluateExpr runs even for empty text, and any nonzero count it returns skips
                // the numeric result.
                val result1 = evaluateExpr(originStr)
                if (originStr.isNotEmpty() && "。" != originStr && result1 == 0) {
                    try {
                        // A null converted text throws NullPointerException here, and unparsable
                        // text throws NumberFormatException; each is mapped to its own message
                        // below.
                        val value = converted!!.toDouble()
                        // The expression and speech texts are read now, before the 200 ms delay,
                        // and passed into showComputeResult.
                        val qq = database.getExpressionText()
                        val zz = database.getSpeechText()
                        ThreadManager.getInstance()
                            .postMainDelayed({
                                showComputeResult(
                                    this@VoiceCalculatorViewModel,
                                    qq,
                                    converted,
                                    value,
                                    zz
                                )
                            }, 200)
                    } catch (e: NumberFormatException) {
                        appendMessage(errorMsgVoice3)
                    } catch (e: NullPointerException) {
                        appendMessage(errorMsgVoice5)
                    } catch (e: IllegalStateException) {
                        appendMessage(errorMsgVoice2)
                    }
                }
            }
        }
    }

    fun evaluateExpr(expr: String): Int {
        // Requires initCommands to have run; the evaluator counts matches in the converter's
        // output.
        val result = exprConverter!!.call(expr)
        val matchCount = resultEvaluator!!.evaluate(result)
        // Only positive counts are posted, so matchCount keeps its last positive value when a
        // later expression yields 0.
        if (matchCount > 0) {
            this.matchCount.postValue(matchCount)
        }
        return matchCount
    }

    fun loadTokenMap() {
        //加载token字典
        val tokenMap =
            TokenMapLoader.load(BaseApplication.appContext.getResources().openRawResource(R.raw.token))
        // The token map is read from the raw resource through the application context rather than
        // the fragment's.
        initCommands(tokenMap)
    }

    fun initCommands(tokenMap: HashMap<Char, String>) {
        //配置命令
        commandCodes["清屏"] = 1//清屏命令
        commandCodes["清空"] = 1//清屏命令
        commandCodes["清除"] = 1//清屏命令
        commandCodes["全部删除"] = 1//清屏命令
        commandCodes["撤销"] = 2//撤销命令
        commandCodes["取消"] = 2//撤销命令
        commandCodes["倒退"] = 2//撤销命令
        commandCodes["后退"] = 2//撤销命令
        commandCodes["删除"] = 2//撤销命令
        commandCodes["帮助"] = 3//帮助命令
        commandCodes["示例"] = 3//帮助命令
        commandCodes["说明"] = 3//帮助命令
        commandCodes["退出"] = 7//关闭语音计算
        commandCodes["关闭"] = 7//关闭语音计算
        commandCodes["暂停"] = 8//暂停语音计算
        val command = StringBuilder()
        // HashMap key order is unspecified, so the joined string need not follow the insertion
        // order above; each word appears once, even where several words share a code.
        for (cmd in commandCodes.keys) {
            command.append(cmd)
        }
        val CMD = command.toString()
        exprConverter = ExprConverter(CMD, tokenMap)
        resultEvaluator = ResultEvaluator()
    }

    fun startVoice() {
        // Listening starts when TTS is off in settings or a TTS engine is available; otherwise
        // both engines are stopped, and setVoiceEnabled then posts false.
        if (!VoiceSettings.getInstance().isTtsEnabled() || !UcsOfflineEngine.getInstance().isCanNotFindAvailableTTS()) {
            if (VoiceSettings.getInstance().isTtsEnabled()) {
                //开始识别前停止语音播报
                UcsOfflineEngine.getInstance().stop()
            }
            // Listeners are added before startListening(true) and removed by stopVoiceEngines;
            // analytics records a start only when startListening returns true.
            asrEngine.addOListener(voiceCalculatorFragment.binding.progressView)
            asrEngine.addRListener(voiceCalculatorFragment)
            if (asrEngine.startListening(
                    true
                )
            ) AnalyticsTracker.getInstance().onStartListening()
        } else {//无TTS可用责停止语音识别及语音合成组建
            stopVoiceEngines()
        }
    }

    fun requestPermissions() {
        // Without an attached context, no prompt is shown and voice state is left unchanged.
        val context: Context? = if (voiceCalculatorFragment.context != null) {
            voiceCalculatorFragment.requireContext()
        } else {
            null
        }
        if (context == null) {
            return
        }
        // The granted callback toggles voice and the denied callback forces it off; both receive
        // this view model.
        PermissionGuide()
            .showPermissionRationale(context, PermissionListener(voiceCalculatorFragment), "voicecaculatorviewmodelapplypermissions",
                arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION),
                arrayOf(
                    PermissionGuide.PermissionInfo("麦克风", "为您提供语音识别"),
                    PermissionGuide.PermissionInfo("设备标识信息", "为您保障语音识别状态"),
                    PermissionGuide.PermissionInfo("位置", "为您提供更智能语音识别")),
                { toggleVoice(this) }, { onPermissionDenied(this) })
    }

    private fun toggleVoice(viewModel: VoiceCalculatorViewModel) {
        // When the checker intercepts, the method returns before TTS setup and nothing is toggled.
        if (PermissionChecker2().shouldIntercept(viewModel, viewModel.voiceCalculatorFragment.activity)) return
        // The TTS engine is set up once and afterwards only given this view model's handler again;
        // the same options are applied in both cases.
        if (!UcsOfflineEngine.getInstance().isInitialized) {
            UcsOfflineEngine.getInstance().setupTTsSDK(viewModel.ttsHandler)
            UcsOfflineEngine.getInstance().setOption(1.5f, 1.2f, 90.0f)
        } else {
            UcsOfflineEngine.getInstance().resetHandler(viewModel.ttsHandler)
            UcsOfflineEngine.getInstance().setOption(1.5f, 1.2f, 90.0f)
        }
        // The new state is the inverse of the current flag, so each call that gets this far flips
        // voice on or off.
        val enabled = !listening.value!!
        if (enabled) {
            viewModel.voiceCalculatorFragment.showTip("开启语音计算...")
            viewModel.voiceCalculatorFragment.showTip("开启语音计算")
            viewModel.appendMessage(tipMsgVoice1)
        } else {
            viewModel.voiceCalculatorFragment.showTip("关闭语音计算...")
            viewModel.voiceCalculatorFragment.showTip("关闭语音计算")
            viewModel.appendMessage(tipMsgVoice2)
        }
        viewModel.setVoiceEnabled(enabled)
    }

    private fun onPermissionDenied(viewModel: VoiceCalculatorViewModel) {
        viewModel.voiceCalculatorFragment.showPermissionTip("尝试获取运行所需权限中...", "尝试获取运行所需权限中...", "尝试获取运行所需权限", "未检测到已授予运行所需权限, 请在手机(设置:应用)中授予本App运行所需的权限")
        // A denial always ends with listening posted as false.
        viewModel.setVoiceEnabled(false)
    }

    private fun showComputeResult(
        viewModel: VoiceCalculatorViewModel,
        headCommon: String,
        expression: String?,
        result: Double,
        tailCommon: String?
    ) {
        // For example, headCommon "1+2" with expression "3" pushes the message "1+2=3" and the
        // result 3.0.
        viewModel.pushResult("$headCommon=$expression", result)
        // Speech needs TTS enabled and available; a null tailCommon is spoken as nothing before
        // the equals word.
        if (VoiceSettings.getInstance().isTtsEnabled() && !UcsOfflineEngine.getInstance().isCanNotFindAvailableTTS()) {
            UcsOfflineEngine.getInstance().play("${tailCommon ?: ""}等于${expression}")
        }
    }

    /**
     * User-facing status and error texts that the handlers above append to the page.
     */
    companion object {
        const val errorMsgVoice = "表达式错误"
        const val tipMsgVoice1 = "语音计算已开启"
        const val tipMsgVoice2 = "语音计算已关闭"
        const val errorMsgVoice2 = "输入有误，无法计算"
        const val tipMsgVoice4 = "账目分析进行中...."
        const val errorMsgVoice3 = "表达式错误，无法计算"
        const val errorMsgVoice5 = "无法计算，结果为空"
    }
}
