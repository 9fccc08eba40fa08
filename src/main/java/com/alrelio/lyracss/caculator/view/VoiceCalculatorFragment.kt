package com.alrelio.lyracss.caculator.view

import android.graphics.Color
import android.os.Bundle
import android.speech.SpeechRecognizer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.calculator.databinding.VoiceCalculatorFragmentBinding
import app.livedata.ThreadManager
import app.network.Dialogs
import com.alrelio.lyracss.asr.engine.AsrEngine
import com.alrelio.lyracss.asr.engine.MyRecognitionListener
import com.alrelio.lyracss.basecomponent.view.BaseFragment
import com.alrelio.lyracss.caculator.R
import prisaro.VoiceCalculatorViewModel
import settings.AppSettings

/**
 * The voice calculator (tool VOICECACULATOR): the button at the bottom switches voice calculation
 * on and off (after the permissions); what is said is worked out by the view model and shown on
 * the history page, and spoken when voice output is on. The spoken commands come back as the
 * view model's matchCount codes: 1 clear, 2 take back the last result, 3 help, 7 switch off,
 * 8 pause. While on, listening goes on after each result until it is switched off.
 */
class VoiceCalculatorFragment : BaseFragment(), MyRecognitionListener {
    lateinit var binding: VoiceCalculatorFragmentBinding
    lateinit var viewModel: VoiceCalculatorViewModel
    private val asrEngine: AsrEngine = AsrEngine.getInstance()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = VoiceCalculatorFragmentBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this)[VoiceCalculatorViewModel::class.java]
        viewModel.attachFragment(this)
        viewModel.initTtsHandler()
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(AppSettings.instance)
        binding.setVoiceViewModel(viewModel)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        binding.webView.loadUrl(HISTORY_PAGE)
        viewModel.matchCount.observe(viewLifecycleOwner) { code ->
            if (code != null && code > 0) {
                viewModel.matchCount.value = 0
                onCommand(code)
            }
        }
        return binding.root
    }

    private fun onCommand(code: Int) {
        when (code) {
            1 -> {
                viewModel.resultStack.value?.let {
                    it.clear()
                    viewModel.resultStack.value = it
                }
                runScript("window.abyj.clear()")
                showTip(getString(R.string.voice_cleared))
            }
            2 -> {
                val results = viewModel.resultStack.value
                if (results != null && results.isNotEmpty()) {
                    results.pop()
                    viewModel.resultStack.value = results
                    runScript("window.abyj.removeLast()")
                    showTip(getString(R.string.voice_undone))
                } else {
                    showTip(getString(R.string.voice_nothing_to_undo))
                }
            }
            3 -> viewModel.appendMessage(getString(R.string.voice_help))
            7 -> viewModel.disableVoice()
            8 -> {
                viewModel.setVoiceEnabled(false)
                showTip(getString(R.string.voice_status_paused))
            }
        }
    }

    /** Runs a script of the history page, while it is the page shown. */
    private fun runScript(script: String) {
        if (binding.webView.url == HISTORY_PAGE) {
            binding.webView.loadUrl("javascript:$script")
        }
    }

    fun showTip(tip: String) {
        binding.statusText.text = tip
    }

    /**
     * After the permissions were refused: the status steps through the first three texts and the
     * last, the advice, stays in the hint over the history.
     */
    fun showPermissionTip(first: String, second: String, third: String, advice: String) {
        binding.statusText.text = first
        binding.tipsText.text = advice
        binding.tipsText.visibility = View.VISIBLE
        ThreadManager.getInstance().postMainDelayed({ if (view != null) binding.statusText.text = second }, 500)
        ThreadManager.getInstance().postMainDelayed({ if (view != null) binding.statusText.text = third }, 1000)
    }

    private fun isListening(): Boolean = ::viewModel.isInitialized && viewModel.listening.value == true

    override fun onVisibilityChanged(show: Boolean) {
        super.onVisibilityChanged(show)
        if (!show && isListening()) viewModel.setVoiceEnabled(false)
    }

    override fun onPause() {
        super.onPause()
        if (isListening()) viewModel.setVoiceEnabled(false)
    }

    override fun onDestroyView() {
        if (isListening()) viewModel.stopVoiceEngines()
        super.onDestroyView()
    }

    // What the recogniser hears, shown in the status line.

    override fun onReadyForSpeech(params: Bundle?) {
        if (isListening()) showTip(getString(R.string.voice_status_listening))
    }

    override fun onBeginningOfSpeech() {}

    override fun onRmsChanged(volume: Int) {}

    override fun onBufferReceived(buffer: ByteArray?) {}

    override fun onEndOfSpeech() {}

    override fun onError(error: Int) {
        when (error) {
            SpeechRecognizer.ERROR_NETWORK, SpeechRecognizer.ERROR_NETWORK_TIMEOUT, 102 ->
                showTip(getString(R.string.voice_error_network))
            100 -> context?.let { Dialogs().showMicBusyDialog(it) }
            101, SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS, SpeechRecognizer.ERROR_AUDIO ->
                showTip(getString(R.string.voice_error_mic))
        }
    }

    override fun onResults(text: String?) {
        if (!text.isNullOrEmpty()) showTip(text)
        // The recogniser stops after each sentence: listen again while voice calculation is on.
        // A spoken result stops it while it plays and starts it again when done.
        if (isListening()) asrEngine.startListening(false)
    }

    override fun onPartialResults(text: String?) {
        if (!text.isNullOrEmpty()) showTip(text)
    }

    override fun onEvent(eventType: Int, params: Bundle?) {}

    companion object {
        const val HISTORY_PAGE = "file:///android_asset/history.html"
    }
}
