/*
 * Routes speech recognition through one shared instance that owns the active ISpeechEngine and
 * relays its callbacks to two listener lists. MyRecognitionListener objects get decoded text, a
 * converted volume and int codes, while RecognitionListener objects get the engine's Bundles.
 * Callers first initialize with setupASRSDK or initSpeechRecognizer, which picks HiAiSpeechEngine
 * when RomChecker or AppConfig match and OriginSpeechEngine otherwise. They then call
 * startListening, which posts the real start to the main thread; final text also goes to the
 * ISpeechHandler. Errors are routed by the tag the engine reports to handlers that stop, notify
 * and often restart, with _numNetRetry capping repeated failures until onReadyForSpeech clears it.
 */
package com.alrelio.lyracss.asr.engine;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.network.AnalyticsTracker;
import common.RomChecker;

import com.alrelio.lyracss.basecomponent.BaseApplication;
import com.alrelio.lyracss.basecomponent.utils.CheckPermission;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.livedata.AppConfig;
import app.livedata.ThreadManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.StopEvent;

import json.GsonHolder;

import app.permission.PermissionChecker2;

import text.StringUtils;

public class AsrEngine implements ISpeechListener
{
    /**
     * Created lazily by getInstance; every caller shares its listeners, engine, flags and retry
     * counter.
     */
    private static AsrEngine _engine;

    private boolean _continue = true;
    /**
     * Gates ShowMsg; while false, no log line or toast is produced.
     */
    private boolean _debug = false;

    /**
     * Set by the two-argument init when no HiAi engine was built and the system reports no
     * recognition service.
     */
    private boolean canNotFindRecognizer = false;
    Context _ctx = null;
    ISpeechHandler _speechHandler = null;
    /**
     * Receives text joined by this class and int error and volume codes, including the extra codes
     * 100 to 103 added by the error handlers.
     */
    private List<MyRecognitionListener> rlisteners = new ArrayList<>();
    /**
     * Receives the engine's Bundles unchanged for results and events, but the same converted
     * volume and added error codes as rlisteners.
     */
    private List<RecognitionListener> olisteners = new ArrayList<>();


    private AsrEngine()
    {
    }

    public static AsrEngine getInstance()
    {
        if(_engine == null)
        {
            synchronized(AsrEngine.class)
            {
                if(_engine == null)
                {
                    _engine = new AsrEngine();
                }
            }
        }
        return _engine;
    }

    // 添加或删除
    public void addRListener(MyRecognitionListener listener)
    {
        // Duplicates are allowed, so a listener added twice is called twice per callback; remove
        // drops only the first copy.
        rlisteners.add(listener);
    }

    public void removeRListener(MyRecognitionListener listener)
    {
        rlisteners.remove(listener);
    }

    public void addOListener(RecognitionListener listener)
    {
        olisteners.add(listener);
    }

    public void removeOListener(RecognitionListener listener)
    {
        olisteners.remove(listener);
    }

    // 提供Context
    public void setCtx(Context ctx)
    {
        // Used for toasts, permission checks and lazy re-init in startListening; the two-argument
        // init overwrites it.
        _ctx = ctx;
    }

    public Context getCtx()
    {
        return _ctx;
    }

    // 提供ISpeechHandler
    public void setSpeechHandler(ISpeechHandler h)
    {
        _speechHandler = h;
    }

    public void setCanNotFindRecognizer(boolean canNotFindRecognizer) {
        this.canNotFindRecognizer = canNotFindRecognizer;
    }

    public ISpeechHandler getSpeechHandler()
    {
        return _speechHandler;
    }

    public boolean isCanNotFindRecognizer() {
        return canNotFindRecognizer;
    }

    //_initialized置为true防止重复初始化
    private boolean _initialized = false;
    public boolean is_initialized() {
        return _initialized;
    }

    /**
     * Returns the stored tag set by the three-argument init or setWorkingEngine, not a value read
     * from the engine; release keeps it.
     */
    public int getWorkingEngine()
    {
        return _currentEngineTag;
    }

    private int maxNoInputCount = 10;
    private boolean hasAudioError;

    /**
     * Clears the flag under the instance lock, the same lock that startListening, StartNow and
     * release take.
     */
    private synchronized void listeningStopped() {
        isListening = false;
    }

    private float lastRmsdB = 0;  //上次rms值
    private boolean isListening;

    /**
     * Does nothing unless _debug is true; the toast path needs _ctx, since Toast.makeText takes
     * it.
     */
    private void ShowMsg(String tag,String context,Boolean showToast)
    {
        if(!_debug)
        {
            return;
        }
        String msg = "BUASR:"+tag+":"+context;
        Logger.info("-------", msg);
        if(showToast)
        {
            Toast.makeText(_ctx,
                    msg,
                    Toast.LENGTH_LONG).show();
        }
    }

    //初始化SDK====start
    public boolean setupASRSDK(ISpeechHandler h)
    {
        // Initializes with the application context and tag 9528; true is returned whenever the
        // permission check passes, whatever init itself returned.
        if(CheckPermission.hasPermission()) {
            initSpeechRecognizer(BaseApplication.appContext, h, 9528);
            setSpeechHandler(h);
            return true;
        } else {
            return false;
        }
    }

    public static void platformAdjust(int a)
    {
    }

    private int _numNetRetry = 0;
    /**
     * The parameter shadows the field; it decides whether the current session is cancelled before
     * the new start is posted.
     */
    public synchronized boolean startListening(boolean _continue) {
        this._continue = _continue;
        // Lazy init covers the never-initialized and released states, but only when a context and
        // handler were set before; otherwise false is returned without notifying listeners.
        if(_currentEngine==null)
        {
            if(_ctx!=null&&_speechHandler!=null) {
                if(!initSpeechRecognizer(_ctx, _speechHandler))
                    return false;
            }
            if(_currentEngine==null)
                return false;
        }
        boolean noRecordPermission = false;

        // UCS引擎需要录音权限
        if(_currentEngine.GetTag()==9527)
        {
            if(!Recorder.isHasPermission(_ctx))
            {
                noRecordPermission = true;
            }
        }

        // In both branches StartNow runs later on the main thread, so this returns before the
        // engine starts; StartNow ignores a start while isListening is set, which is why continue
        // mode stops first.
        if(_continue) {
            stopListening();
            ThreadManager.getInstance().postMain(new Runnable() {
                @Override
                public void run() {
                    StartNow();
                }
            });
        } else
        {
            ThreadManager.getInstance().postMain(new Runnable() {
                @Override
                public void run() {
                    StartNow();
                }
            });
        }

        if(1 == (noRecordPermission?1:0)) { //其实就是noRecordPermission为true就走这
            if (noRecordPermission) {
                for (MyRecognitionListener listener : rlisteners)
                    listener.onError(100);
                for (RecognitionListener listener : olisteners)
                    listener.onError(100);
            }
            stopListening();
            return false;
        }

        return true;
    }

    // restart listening (start)
    public synchronized void StartContinue()
    {
        // Posts rather than calls StartNow, so restarts requested from error callbacks run on the
        // main thread as a separate task.
        ThreadManager.getInstance().postMain(new Runnable() {
            @Override
            public void run() {
                StartNow();
            }
        });
    }

    private  synchronized void StartNow() {
        // Makes repeated starts harmless: a second StartNow during an active session, or one after
        // release nulled the engine, does nothing.
        if(isListening)
        {
            return;
        }
        if(_currentEngine==null) return;
        // Each session clears the audio-error flag and volume baseline before the engine's own
        // startListening.
        hasAudioError = false;
        isListening = true;
        lastRmsdB = 0;
        ShowMsg("Call_Start","speech engine is startListening",false);
        _currentEngine.startListening();  // 真正去启动录音机了
    }

    //停止录音机动作
    public void stopListening() {
        // cancel goes only to an engine this class marked as listening; the flag is cleared either
        // way.
        if(isListening)
        {
            _currentEngine.cancel();
        }
        listeningStopped();
        isListening = false;
        ShowMsg("Call_Stop","speech engine is stopListening",false);
    }

    @Override
    public void onReadyForSpeech(Bundle params,int engineTag) {
        // Reaching readiness resets the shared counter, so the retry caps in the error handlers
        // count only failures in a row.
        _numNetRetry = 0;
        ShowMsg("SPEECH_"+engineTag,"ReadyForSpeech",true);
        for (MyRecognitionListener listener : rlisteners)
            listener.onReadyForSpeech(params!=null? params:new Bundle());
        for (RecognitionListener listener : olisteners)
            listener.onReadyForSpeech(params!=null? params:new Bundle());
    }

    @Override
    public void onBufferReceived(byte[] bytes, int engineTag) {
        for (MyRecognitionListener listener : rlisteners)
            listener.onBufferReceived(bytes);
        for (RecognitionListener listener : olisteners)
            listener.onBufferReceived(bytes);
    }

    @Override
    public void onEndOfSpeech(int engineTag) {
        ShowMsg("SPEECH_"+engineTag,"EndOfSpeech",true);
        for (MyRecognitionListener listener : rlisteners)
            listener.onEndOfSpeech();
        for (RecognitionListener listener : olisteners)
            listener.onEndOfSpeech();
    }

    @Override
    public void onPartialResults(Bundle partialResults, int engineTag) {

        try {
            // Diagnostic logging only; a null Bundle or null value throws here and is caught and
            // printed.
            Bundle bundle = partialResults;
            for (String key : bundle.keySet()) {
                String content = bundle.get(key).toString();
                Log.e("asr onPartialResults", "Key=" + key + ", content=" + content);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Text comes from the first source that yields it: the RESULTS_RECOGNITION list joined,
        // else recognizeResult in the results_recognition JSON, else the results_partial JSON
        // below. Example: a list ["ab", "cd"] gives "abcd".
        ArrayList<String> results = null;
        try {
            results = partialResults.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        } catch (Exception e) {
            e.printStackTrace();
        }
        StringBuilder text = new StringBuilder();
        if(results!=null) {
            for (String t : results) {
                text.append(t);
            }
        }
        else
        {
            if(!StringUtils.isEmpty(partialResults.getString("results_recognition")))
            {
                JsonObject jsonObject = GsonHolder.getGson().fromJson(partialResults.getString("results_recognition"), JsonObject.class);
                JsonElement _rlt = jsonObject.get("recognizeResult");
                if(_rlt!=null) {
                    text.append(_rlt.getAsString());
                }
            }
            // Last fallback: results_partial holding {"result":[{"word":"a"},{"word":"b"}]} gives
            // "ab".
            if(StringUtils.isEmpty(text))
            {
                String partialResult = partialResults.getString("results_partial");
                if(!StringUtils.isEmpty(partialResult)) {
                    JsonObject jsonObject = GsonHolder.getGson().fromJson(partialResult, JsonObject.class);
                    JsonArray _pa = jsonObject.getAsJsonArray("result");
                    if(_pa!=null) {
                        for (JsonElement element : _pa) {
                            text.append(element.getAsJsonObject().get("word").getAsString());
                        }
                    }
                }
            }
        }
        // rlisteners get the joined text, possibly empty; olisteners get the original Bundle.
        for (MyRecognitionListener listener : rlisteners)
            listener.onPartialResults(text.toString());
        for (RecognitionListener listener : olisteners)
            listener.onPartialResults(partialResults);
        Log.e("exprresult", "partialresult:::" + text);
    }

    // 引擎标识: 9527 UCS, 9528 百度, 9526 原生, 9525 HiAi
    @Override
    public void onError(int error, int engineTag) {
        // Any tag not listed, including unknown ones, goes to IflyErrorHandler, which only
        // notifies.
        if (engineTag == 9527) {
            UcsErrorHandler(error);
        } else if (engineTag == 9528) {
            BaiduErrorHandler(error);
        } else if (engineTag == 9526) {
            originErrorHandler(error);
        } else if (engineTag == 9525) {
            hiAiErrorHandler(error);
        } else {
            IflyErrorHandler(error);
        }
    }

    @Override
    public void onEvent(int eventType, Bundle params, int engineTag) {
        // Tag 9526 shares the UCS event handler and 9525 falls to IflyEvnentHandler; every event
        // handler forwards the event to both lists.
        if (engineTag == 9527) {
            UcsEvnentHandler(eventType, params);
        } else if (engineTag == 9528){
            BaiduEvnentHandler(eventType, params);
        } else if (engineTag == 9526) {
            UcsEvnentHandler(eventType, params);
        }else{
            IflyEvnentHandler(eventType, params);
        }
    }

    @Override
    public void onResults(String content,Bundle results, int engineTag) {
        try {
            Bundle bundle = results;
            for (String key : bundle.keySet()) {
                String value = bundle.get(key).toString();
                Log.e("asr onResults", "Key=" + key + ", content=" + value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ArrayList<String> _results = null;
        try {
            _results = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Same source order as onPartialResults with two differences: recognizeResult is itself a
        // JSON array string whose se_query values are joined, and the last fallback reads
        // results_recognition again. Example: [{"se_query":"a"},{"se_query":"b"}] gives "ab".
        StringBuilder _content = new StringBuilder();
        if(_results!=null) {
            for (String t : _results) {
                _content.append(t);
            }
        } else {
            String _result = new String();
            if(!StringUtils.isEmpty(results.getString("results_recognition")))
            {
                JsonObject jsonObject = GsonHolder.getGson().fromJson(results.getString("results_recognition"), JsonObject.class);
                JsonElement _rlt = jsonObject.get("recognizeResult");
                if(_rlt!=null) {
                    String s_rlt = _rlt.getAsString();
                    JsonArray elements = GsonHolder.getGson().fromJson(s_rlt, JsonArray.class);
                    for (JsonElement element : elements) {
                        _content.append(element.getAsJsonObject().get("se_query").getAsString());
                    }
                }
            }
            if(StringUtils.isEmpty(_content))
            {
                 _result = results.getString("results_recognition");
                if(!StringUtils.isEmpty(_result)) {
                    JsonObject jsonObject = GsonHolder.getGson().fromJson(_result, JsonObject.class);
                    JsonArray _pa = jsonObject.getAsJsonArray("result");
                    if(_pa!=null) {
                        for (JsonElement element : _pa) {
                            _content.append(element.getAsJsonObject().get("word").getAsString());
                        }
                    }
                }
            }
        }
        for (MyRecognitionListener listener : rlisteners)
            listener.onResults(_content.toString());
        for (RecognitionListener listener : olisteners)
            listener.onResults(results);
        // Only when a handler is set: analytics are flushed first, then the final text goes to
        // onExprHandler.
        if(_speechHandler!=null) {
            AnalyticsTracker.getInstance().flush();
            _speechHandler.onExprHandler(_content.toString());
        }
        // A final result ends the session without calling cancel, so the next StartNow may
        // proceed.
        isListening = false;
        Log.e("exprresult", "result:::" + _content);
    }

    @Override
    public void onBeginningOfSpeech(int engineTag) {
        ShowMsg("SPEECH_"+engineTag,"BeginningOfSpeech",true);
        for (MyRecognitionListener listener : rlisteners)
            listener.onBeginningOfSpeech();
        for (RecognitionListener listener : olisteners)
            listener.onBeginningOfSpeech();
    }

    @Override
    public void onRmsChanged(float rmsdB, int engineTag) {
        // Converts to 20·log10(rmsdB), rounded. For example, 10 gives 20, 100 gives 40 and 1 gives
        // 0. A value of 0 or below gives 0.
        int volume = rmsdB > 0 ? Math.round((float)Math.log10(rmsdB) * 20) : 0;
        // Both listener kinds get the converted value, not raw rmsdB; for RecognitionListener the
        // int is widened back to float.
        for (MyRecognitionListener listener : rlisteners)
            listener.onRmsChanged(volume);
        for (RecognitionListener listener : olisteners)
            listener.onRmsChanged(volume);
    }

    /**
     * Every error stops and notifies. Listening restarts until the fourth error in a row without
     * reaching readiness.
     */
    private void originErrorHandler(int error) {
        stopListening();
        for (MyRecognitionListener listener : rlisteners)
            listener.onError(error);
        for (RecognitionListener listener : olisteners)
            listener.onError(error);
        // The counter is shared with UcsErrorHandler and BaiduErrorHandler. Trace: errors one to
        // three raise it to 1, 2, 3 and restart; the fourth makes 4, resets it to 0 and stays
        // stopped, so a fifth error restarts again.
        if (++_numNetRetry <= 3) {
            startListening(true);
        } else {
            _numNetRetry = 0;
        }
    }

    //讯飞错误处理
    private void IflyErrorHandler(int error) {
        // Only notifies: no stop, no restart and no retry counting, so the engine's state is left
        // as it is.
        for (MyRecognitionListener listener : rlisteners)
            listener.onError(error);
        for (RecognitionListener listener : olisteners)
            listener.onError(error);
    }

    /**
     * True only when both RECORD_AUDIO and READ_PHONE_STATE are granted to _ctx; a missing
     * READ_PHONE_STATE alone sends UcsErrorHandler down its 101 path.
     */
    private boolean HasRecordPermisson()
    {
        String p = Manifest.permission.RECORD_AUDIO;
        if (ContextCompat.checkSelfPermission(_ctx, p) != PackageManager.PERMISSION_GRANTED) { // 是否具有android.permission.RECORD_AUDIO权限
            return false;
        } else {
            String p2 = Manifest.permission.READ_PHONE_STATE;
            if (ContextCompat.checkSelfPermission(_ctx, p2) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
            else {
                return true;
            }
        }
    }

    //UCS回调
    private void UcsErrorHandler(int error){
        // Listeners first get the raw code, then possibly further codes below, so one failure can
        // arrive as two or three onError calls.
        stopListening();
        for (MyRecognitionListener listener : rlisteners)
            listener.onError(error);
        for (RecognitionListener listener : olisteners)
            listener.onError(error);
        boolean doRestart = false;
        String msg = "";
        switch (error) //回调的是错误ID
        {
            // These five codes add ERROR_NETWORK and restart; the fourth in a row without
            // readiness sends 102 instead, resets the counter and stays stopped.
            case 91002:
            case 91003:
            case 91007:
            case 91008:
            case 91009:
                ++_numNetRetry;
                doRestart = true;
                msg = "网络问题";
                for (MyRecognitionListener listener : rlisteners)
                    listener.onError(SpeechRecognizer.ERROR_NETWORK);
                for (RecognitionListener listener : olisteners)
                    listener.onError(SpeechRecognizer.ERROR_NETWORK);
                if (_numNetRetry > 3) {
                    _numNetRetry = 0;
                    for (MyRecognitionListener listener : rlisteners)
                        listener.onError(102);
                    for (RecognitionListener listener : olisteners)
                        listener.onError(102);
                    doRestart = false;
                }
                break;
            // Without permissions, 101 is sent, hasAudioError is set and nothing restarts;
            // otherwise the same counter restarts three times in a row and sends 103 on the
            // fourth.
            default:
                if(!HasRecordPermisson())
                {
                    hasAudioError = true;
                    msg = "录音设备权限不足";
                    for (MyRecognitionListener listener : rlisteners)
                        listener.onError(101);
                    for (RecognitionListener listener : olisteners)
                        listener.onError(101);
                }
                else
                {
                    doRestart = true;
                    msg = "ASR错误，连续三次停止引擎";
                    ++_numNetRetry;
                    if (_numNetRetry > 3) {
                        _numNetRetry = 0;
                        for (MyRecognitionListener listener : rlisteners)
                            listener.onError(103);
                        for (RecognitionListener listener : olisteners)
                            listener.onError(103);
                        doRestart = false;
                    }
                }
                break;
        }

        // The restart is posted to the main thread; msg only feeds the debug message.
        if(doRestart)
        {
            StartContinue();
            ShowMsg("Error_Ucs", msg+",error重启监听",true);//显示消息
        }
    }

    //百度错误处理
    private void BaiduErrorHandler(int error)
    {
        stopListening();
        for (MyRecognitionListener listener : rlisteners)
            listener.onError(error);
        for (RecognitionListener listener : olisteners)
            listener.onError(error);
        boolean doRestart = false;
        String msg = "";
        switch (error)
        {
            // Permission errors set hasAudioError, send 101 and do not restart.
            case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
                hasAudioError = true;
                msg = "录音设备权限不足";
                for (MyRecognitionListener listener : rlisteners)
                    listener.onError(101);
                for (RecognitionListener listener : olisteners)
                    listener.onError(101);
                break;
            // Busy, client, server, no-match, speech-timeout, network-timeout and unlisted codes
            // restart with no limit; only ERROR_NETWORK is capped.
            case SpeechRecognizer.ERROR_RECOGNIZER_BUSY:
                doRestart = true;
                msg = "引擎忙";
                break;
            case SpeechRecognizer.ERROR_CLIENT:
                doRestart = true;
                msg = "其它客户端错误";
                break;
            case SpeechRecognizer.ERROR_SERVER:
                doRestart = true;
                msg = "服务端错误";
                break;
            case SpeechRecognizer.ERROR_NO_MATCH:
                doRestart = true;
                msg = "没有匹配的识别结果";
                break;
            case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
                doRestart = true;
                msg = "没有语音输入";
                break;
            case SpeechRecognizer.ERROR_AUDIO:
                // Waits 150 ms on the main thread and returns at once, skipping the messages and
                // restart below; the delayed task alone decides between a restart and code 100.
                ThreadManager.getInstance().postMainDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (Recorder.isHasPermission(_ctx)) {
                            ShowMsg("ERROR_Baidu","音频问题,录音机打开正常，正常现象，重启监听",true);//显示消息
                            if(_speechHandler!=null) {
                                // The handler receives null as the result before listening
                                // restarts.
                                _speechHandler.onExprHandler(null); // 发送空值回调
                            }
                            StartContinue(); //正常处理，要求重启
                        } else {
                            ShowMsg("ERROR_Baidu","音频问题,录音机打开失败,不重启监听",true);//显示消息
                            for (MyRecognitionListener listener : rlisteners)
                                listener.onError(100);
                            for (RecognitionListener listener : olisteners)
                                listener.onError(100);
                        }
                    }
                }, 150);
               return;
            case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
                doRestart = true;
                msg = "网络连接超时";
                break;
            case SpeechRecognizer.ERROR_NETWORK:
                msg = "网络问题";
                doRestart = true;
                    // Shares _numNetRetry with the other handlers: the fourth ERROR_NETWORK in a
                    // row sends 102, resets the count to 0 and stops restarting.
                    if (++_numNetRetry > 3) {
                        _numNetRetry = 0;
                        for (MyRecognitionListener listener : rlisteners)
                            listener.onError(102);
                        for (RecognitionListener listener : olisteners)
                            listener.onError(102);
                        doRestart = false;
                    }
                break;
            default:
                doRestart = true;
                msg = "未知错误:" + error;
                break;
        }
        ShowMsg("ERROR_Baidu", msg, true);
        if(doRestart)
        {
            StartContinue();
            ShowMsg("RUN_Baidu",msg+",error重启监听",true);//显示消息
        }
    }

    private void BaiduEvnentHandler(int eventType, Bundle params)
    {
        // params is read before forwarding, so a null Bundle throws before any listener is called.
        String reason = params.getString("reason");
        int errCode = params.getInt("error", 0);
        for (MyRecognitionListener listener : rlisteners)
            listener.onEvent(eventType,params);
        for (RecognitionListener listener : olisteners)
            listener.onEvent(eventType,params);
    }

    private void IflyEvnentHandler(int eventType, Bundle params)
    {
        String reason = params.getString("reason");
        int errCode = params.getInt("error", 0);
        for (MyRecognitionListener listener : rlisteners)
            listener.onEvent(eventType,params);
        for (RecognitionListener listener : olisteners)
            listener.onEvent(eventType,params);
    }

    private void UcsEvnentHandler(int eventType, Bundle params)
    {
        // Used for tags 9527 and 9526; besides forwarding it only shows a debug message.
        ShowMsg("SPEECH_UCS","Envent:"+eventType,true);
        for (MyRecognitionListener listener : rlisteners)
            listener.onEvent(eventType,params);
        for (RecognitionListener listener : olisteners)
            listener.onEvent(eventType,params);
    }

    private void hiAiErrorHandler(int error) {
        // Error 8 neither notifies nor restarts; StopEvent(true) releases the engine through
        // onEventBackgroundThread if this instance is registered.
        if (error == 8) {
            EventBus.getDefault().post(new StopEvent(true));
            return;
        }
        // Any other error restarts at once, with no cap and without touching _numNetRetry.
        stopListening();
        for (MyRecognitionListener listener : rlisteners)
            listener.onError(error);
        for (RecognitionListener listener : olisteners)
            listener.onError(error);
        startListening(true);
    }

    /**
     * Engine built by the two-argument init: HiAiSpeechEngine if its construction succeeds, else
     * OriginSpeechEngine.
     */
    private ISpeechEngine _originEngine = null;
    /**
     * Stored tag only; callbacks are routed by the tag each engine passes in. Starts at 9526 and
     * is overwritten by the three-argument init and setWorkingEngine.
     */
    private int _currentEngineTag = 9526;
    /**
     * The engine that StartNow, stopListening and release act on; null before init and after
     * release.
     */
    private ISpeechEngine _currentEngine = null;

    public boolean initSpeechRecognizer(Context _ctx ,ISpeechHandler _speechHandler)
    {
        // Until release clears the flag, a repeat call keeps the existing engine and does not
        // store the context or handler passed here.
        if(_initialized) //已经初始化自动返回
        {
            return true;
        }

        //动态权限未获取的话初始化要停
        PermissionChecker2 permission = new PermissionChecker2();
        // Posting StopEvent(true) releases and unregisters this instance if it was registered on
        // the EventBus.
        if (!permission.isGranted()) {
            EventBus.getDefault().post(new StopEvent(true));
            return false;
        }

        if(_currentEngine!=null)
        {
            stopListening();
            _currentEngine.destroy();
        }

        hasAudioError = false;
        isListening = false;
        this._ctx = _ctx;
        this._speechHandler = _speechHandler;

        // A constructor exception is printed and leaves _originEngine null, so the platform
        // recognizer is tried next.
        if(RomChecker.isEmui() || RomChecker.isMiui() || AppConfig.getInstance().isHuawei())
        {
            try {
                _originEngine = new HiAiSpeechEngine(_ctx);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (this._originEngine == null) {
            if (!SpeechRecognizer.isRecognitionAvailable(_ctx)) {
                canNotFindRecognizer = true;
                return false;
            } else {
                _originEngine = new OriginSpeechEngine(_ctx);
            }
        }
        // All engine callbacks enter this class through the ISpeechListener methods above.
        _originEngine.setSpeechListener(this);
        this._currentEngine = _originEngine;
        _initialized = true;
        return _initialized;
    }

    public boolean initSpeechRecognizer(Context ctx ,ISpeechHandler speechHandler,int _b_tag)
    {
        // Checking first keeps repeated init calls from registering twice; the two-argument form
        // never registers.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The tag is stored even when the delegate returns early or fails.
        _currentEngineTag = _b_tag;
        return initSpeechRecognizer(ctx, speechHandler);
    }

    public Boolean setWorkingEngine(int engine)
    {
        // Same tag: true only for 9527 or 9528. A different tag is accepted only if it is 9528;
        // e.g. from 9526, asking 9528 stops any session and returns true, while asking 9527 from
        // 9528 returns false and changes nothing.
        if(_currentEngineTag==engine)
        {
            if(!(_currentEngineTag==9527 || _currentEngineTag==9528))
            {
                return false;
            }
            return true;
        }

        if(engine==9528) {
            _currentEngineTag = engine;
            if(_currentEngine!=null) {
                stopListening();
            }
            //关闭当前录音机，重置状态，切换引擎

            _currentEngine = _originEngine;
            isListening = false;
            ShowMsg("Call_Setworking","Baidu speech engine is ready",false);
            return true;
        }
        return false;
    }

    /**
     * Runs on the main thread. After unregistering, later StopEvents are ignored until the
     * three-argument init registers again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBackgroundThread(StopEvent stopEvent) {
        // Only events with isStop true act, and the unregister comes before release.
        if (stopEvent.isStop()) {
            if (EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().unregister(this);
            release();
        }
    }

    public synchronized void release() {
        // _initialized is cleared even with no engine; listeners, context, handler and tag remain
        // for a later init or lazy re-init in startListening.
        if (_currentEngine != null) {
            stopListening();
            _currentEngine.destroy(); //真正释放在这里
            _originEngine = null;
            _currentEngine = null;
        }
        _initialized = false;
    }
}
