/*
 * Speaks text through the Android TextToSpeech engine from a lazily created shared instance, and
 * turns report lists into spoken chunks. initEngine builds the player and registers a progress
 * listener, but the engine becomes ready only later, when onInit sets the initialized flag after
 * the Chinese locale is accepted. The play methods choose a mode, fill a shared queue of pending
 * texts and start its head when idle. The listener's onDone, onStop and onError callbacks then
 * poll the queue to speak the next text. stop() and those callbacks coordinate through the
 * _speaking and _stopped flags, and the handler is told of progress through numeric event codes.
 */
package com.alrelio.lyracss.tts.engine;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

import util.LogUtil;
import app.network.TimeConfig;

import com.alrelio.lyracss.basecomponent.BaseApplication;
import com.alrelio.lyracss.math.convertor.Num2Voice;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Queue;
import java.util.UUID;

import app.model.ReportModel;
import app.model.AccountRecord;
import app.model.ReportSummary;

import app.record.RecordType;

public class UcsOfflineEngine {
    private TextToSpeech mTTSPlayer;
    /**
     * Receives event codes: -200 when an utterance starts, -100 after a done callback and -300
     * after a stop callback when the queue is then empty, and onError with -999.
     */
    private ITtshHandler mHandler;
    public static final String appKey = "_appKey_";
    /**
     * True until initEngine succeeds and again after release(); release() returns at once while it
     * is set.
     */
    private boolean released = false;
    /**
     * Set only from onInit once the engine starts and accepts the Chinese locale; cleared by
     * release().
     */
    private boolean initialized = false;
    private List<SpeechItem> speechList = new ArrayList<>();
    private static UcsOfflineEngine _engine = null;
    /**
     * Last play style used; switching to another mode makes the play methods stop output or clear
     * the pending queue first.
     */
    private PLAY_MODE _mode = PLAY_MODE.SPARE;
    /**
     * True from onStart until onDone, onStop or onError; the play methods start the queue head
     * themselves only while this is false.
     */
    private boolean _speaking = false;
    /**
     * Set to false by stop() while speaking, so the next completion callback only resets it to
     * true and does not advance the queue; true means a callback should speak the next queued
     * text.
     */
    private boolean _stopped = true;
    public static final String secret = "_secret_";
    /**
     * Pending texts, shared by the play methods and the listener callbacks under the instance
     * lock.
     */
    private Queue<String> speechQueue = new LinkedList<>();
    private long _runDT = 0;
    /**
     * Round-robin counter for the pool; the slot is the counter modulo 3, so after increments 1,
     * 2, 3, 4 the slots are 1, 2, 0, 1.
     */
    private int _TTSIndex = 0;
    private List<TextToSpeech> TTSList = new ArrayList<>();
    Context _ctx = null;
    TimeConfig _dtu = TimeConfig.getInstance();
    /**
     * 检测不到可用TTS引擎
     */
    private boolean canNotFindAvailableTTS = false;

    /**
     * Starts as released so that release() before initEngine does nothing.
     */
    private UcsOfflineEngine(){
        released = true;
        initialized = false;
    }

    /**
     * Copies an asset to dest in 1024-byte reads when isCover is true or dest is absent; failures
     * are printed, not thrown, and both streams are closed in the finally block even after a
     * partial copy.
     */
    private void copyFromAssetsToSdcard(Context context, boolean isCover, String source, String dest) {
        File file = new File(dest);
        if (isCover || (!isCover && !file.exists())) {
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                is = context.getAssets().open(source);
                String path = dest;
                fos = new FileOutputStream(path);
                byte[] buffer = new byte[1024];
                int size = 0;
                while ((size = is.read(buffer, 0, 1024)) != -1) {
                    fos.write(buffer, 0, size);
                }
                fos.flush();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 解析后创建语音
     *
     * @param items 报表记录
     * @return 语音
     */
    private List<String> createVoiceQueue(List<ReportModel> items) {
        // Builds a header from the first summary, numbered entries for each account record and a
        // closing line, split into strings kept under 750 characters. It always returns at least
        // one string, since the last buffer is added even when there are no records.
        List<String> voice = new LinkedList<>();
        Date nowDate = new Date();
        DateFormat formatYMD = new SimpleDateFormat("yyyy\u5e74MM\u6708dd\u65e5");
        DateFormat formatYM = new SimpleDateFormat("yyyy\u5e74MM\u6708");
        DateFormat formatDM = new SimpleDateFormat("MM\u6708dd\u65e5");
        String voiceDate = "";
        String yearOfStartTime = "", endmarker = "";
        // Only the first ReportSummary counts; with none, the header and closing stay empty.
        for (ReportModel item : items) {
            if (item instanceof ReportSummary) {
                ReportSummary summary = (ReportSummary) item;
                Date date = summary.getDate();
                if (summary.isExpanded()) {
                    // A day in the current year is read without its year. An expanded summary is
                    // read by day, a collapsed one by month, as the list and its adapter take them.
                    if (date.getYear() == nowDate.getYear()) {
                        voiceDate = formatDM.format(date);
                        yearOfStartTime = "\u5f53\u65e5";
                    } else {
                        voiceDate = formatYMD.format(date);
                        yearOfStartTime = "\u5f53\u65e5";
                    }
                } else {
                    voiceDate = formatYM.format(date);
                    yearOfStartTime = "\u5f53\u6708";
                }
                // Amounts go to Num2Voice as their Float text, so an income of 12.5 is converted
                // from the string 12.5.
                String voiceEarning = "\u6536\u5165\u603b\u8ba1\uff1a" + Num2Voice.convert(Float.toString(summary.getIncome())) + ",";
                String voiceCost = "\u652f\u51fa\u603b\u8ba1\uff1a" + Num2Voice.convert(Float.toString(summary.getExpense())) + ",";
                voiceDate += "\u8d26\u76ee\uff0c\u5c0f\u8bed\u64ad\u62a5\u3002";
                // The closing holds the period word chosen above, both totals and a fixed ending,
                // and is appended after the last record.
                endmarker = yearOfStartTime + voiceEarning + voiceCost + "\u64ad\u62a5\u7ed3\u675f\uff0c\u611f\u8c22\u60a8\u7684\u6536\u542c\uff0c\u3002";
                break;
            }
        }
        String voiceBuf=voiceDate;
        int i=0;
        String voiceItem;
        for (ReportModel item : items) {
            if (item instanceof AccountRecord) {
                // Records are numbered from 1 in list order, counting only AccountRecord entries.
                i++;
                AccountRecord ar= (AccountRecord) item;
                String itemIndex = "\u7b2c" + i + "\u7b14\uff0c";
                voiceItem = itemIndex;
                Date date = ar.getDate();

                voiceItem += formatDM.format(date);
                // The time-of-day text comes from TimeConfig and follows the month-day from
                // formatDM.
                voiceItem += _dtu.formatTime(date);
                voiceItem += "\uff0c";
                String title=ar.getAccountName();
                // A null or empty account name is left out together with its separator.
                if(title!=null&&!title.isEmpty()){
                    voiceItem+=(title+"\uff0c");
                }
                String strNum = Num2Voice.convert(Float.toString(Math.abs(ar.getBalance())));
                // The amount is read from the absolute balance and labeled by category; a record
                // that is neither EARNING nor COST gets no amount.
                if(ar.getCategory()==RecordType.EARNING){
                    voiceItem+=("\u6536\u5165"+Num2Voice.convert(Float.toString(Math.abs(ar.getBalance())))+"\uff0c\u3002");
                }else if(ar.getCategory()==RecordType.COST){
                    voiceItem+=("\u652f\u51fa"+Num2Voice.convert(Float.toString(Math.abs(ar.getBalance())))+"\uff0c\u3002");
                }
                // With a 700-character buffer and a 60-character item, 760 is not under 750, so
                // the buffer is stored and the item starts the next chunk. An item that alone
                // exceeds 750 still forms its own chunk.
                if(voiceBuf.length()+voiceItem.length()<750){
                    voiceBuf+=voiceItem;
                }else{
                    voice.add(voiceBuf);
                    voiceBuf=voiceItem;
                }
            }
        }
        // The closing goes on the last chunk, which is added even when it holds only the header.
        voiceBuf+=endmarker;
        voice.add(voiceBuf);
        return voice;
    }

    /**
     * Creates the shared instance on the first call and returns the same one afterwards.
     */
    public static UcsOfflineEngine getInstance() {

        if (_engine == null) {
            _engine = new UcsOfflineEngine();
        }
        return _engine;
    }

    /**
     * Gives the asynchronous onInit time to finish: when not yet initialized it sleeps three times
     * 100 ms, 300 ms in all, then returns either way; interruptions are ignored.
     */
    private void initCheck() {
        if (initialized)
            return;
        for (int i = 0; i < 3; i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
            }
        }
    }

    private void makeDir(String path) {
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    public static void platformAdjust(int platform) {
    }

    private void play2PoolAsync(final String text) {
    }

    /**
     * Single mode drops the pending queue when coming from another mode and flushes what is
     * playing, so the new text starts at once.
     */
    private void playImmediately(String text) {
        synchronized (this) {
            if (_mode != PLAY_MODE.SINGLE) {
                synchronized (this) {
                    speechQueue.clear();
                }
            }
            _mode=PLAY_MODE.SINGLE;
            speak(text, TextToSpeech.QUEUE_FLUSH);
        }
    }

    /**
     * Queues the text three times, each behind its own fixed prefix, after stopping output when
     * switching from another mode. The first copy starts here only when nothing is speaking;
     * otherwise the running utterance's completion callback polls it.
     */
    private void playMulti(final String text) {
        synchronized (this) {
            if (_mode != PLAY_MODE.MULTI) {
                stop();
            }
            _mode=PLAY_MODE.MULTI;
            speechQueue.clear();
            speechQueue.offer("\u5c0f\u7231\u64ad\u62a5\u7b2c\u4e00\u6b21\uff1a" + text);
            speechQueue.offer("\u5c0f\u7231\u64ad\u62a5\u7b2c\u4e8c\u6b21\uff1a" + text);
            speechQueue.offer("\u5c0f\u7231\u64ad\u62a5\u7b2c\u4e09\u6b21\uff1a" + text);
            if (!_speaking) {
                String txt = speechQueue.poll();
                if (txt != null)
                    speak(txt, TextToSpeech.QUEUE_FLUSH);
            }
        }
    }

    /**
     * Appends one text to the queue; switching into this mode first stops output and empties the
     * queue. Playback starts here only when idle, and later texts are spoken one by one from the
     * completion callbacks.
     */
    private void playQueued(String text) {
        synchronized (this) {
            if (_mode != PLAY_MODE.QUEUED) {
                stop();
                speechQueue.clear();
            }
            _mode=PLAY_MODE.QUEUED;
            speechQueue.offer(text);
            if (!_speaking) {
                String txt = speechQueue.poll();
                if (txt != null)
                    speak(txt, TextToSpeech.QUEUE_FLUSH);
            }
        }
    }

    /**
     * Each call gets a fresh random utterance id in the params map; TextToSpeech reports progress
     * to the listener only for utterances that carry an id.
     */
    private void speak(String text, int mode) {
        HashMap<String, String> map = new HashMap<>();
        map.put("utteranceId", UUID.randomUUID().toString());
        mTTSPlayer.speak(text, mode, map);
    }

    /**
     * Takes the last item of speechList, so items come out in reverse order of insertion, and only
     * when idle.
     */
    private void updateSpeech() {
        if (!_speaking && speechList.size() > 0) {
            SpeechItem si = speechList.remove(speechList.size() - 1);
            speak(si.content, TextToSpeech.QUEUE_FLUSH);
        }
    }

    public void InitTTSPool(Context context, int ttsVolume, int ttsRate, int respect) {
        if (BaseApplication.instance.isTtsDisabled()) {
            mTTSPlayer = null;
            return;
        }
    }

    public void ShowMsg(final String strInfo, final String strParam, final Boolean fsync) {
    }

    /**
     * Returns true when TTS is disabled or the player was built, and false with the player nulled
     * if construction throws. True does not mean the engine is ready; readiness is shown later by
     * initialized.
     */
    public Boolean initEngine(Context context, float volume, float rate, float respect, ITtshHandler handler) {
        // The keyboard sound singleton is obtained first, even when TTS is disabled.
        KeyboardSound.getInstance(context);
        if (BaseApplication.instance.isTtsDisabled()) {
            mTTSPlayer = null;
            return true;
        }
        _ctx = context;
        mHandler = handler;
        try {
            // An existing player is reused, so repeated calls only replace the context and
            // handler.
            if (mTTSPlayer == null) {
                mTTSPlayer = new TextToSpeech(BaseApplication.instance, new TextToSpeech.OnInitListener() {
                    @Override
                    public void onInit(int status) {
                        if (status == TextToSpeech.SUCCESS) {
                            if (mTTSPlayer != null) {
                                // The Chinese locale must be available at language or country
                                // level; otherwise canNotFindAvailableTTS is set and initialized
                                // stays false.
                                int result = mTTSPlayer.setLanguage(Locale.CHINA);
                                if (result != TextToSpeech.LANG_COUNTRY_AVAILABLE && result != TextToSpeech.LANG_AVAILABLE) {
                                    LogUtil.logError("\u8bed\u97f3\u5408\u6210\u521d\u59cb\u5316", "TTS\u4e0d\u652f\u6301\u4e2d\u6587");
                                    canNotFindAvailableTTS = true;
                                    return;
                                }
                                initialized = true;
                            }
                        }
                    }
                });
                // The volume argument is applied as the pitch.
                mTTSPlayer.setSpeechRate(rate);
                mTTSPlayer.setPitch(volume);
                mTTSPlayer.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String utteranceId) {
                        synchronized (UcsOfflineEngine.this) {
                            _speaking = true;
                            if (mHandler != null)
                                mHandler.onEvent(-200);
                        }
                    }

                    @Override
                    public void onDone(String utteranceId) {
                        // After a finished utterance the queue head is spoken unless stop() marked
                        // this callback to be skipped. The empty check comes after the poll, so
                        // -100 is sent as soon as the last queued text has been started.
                        synchronized (UcsOfflineEngine.this) {
                            _speaking = false;
                            if (!_stopped) {
                                _stopped = true;
                            } else {
                                _stopped = true;
                                String txt = speechQueue.poll();
                                if (txt != null)
                                    speak(txt, TextToSpeech.QUEUE_FLUSH);
                            }
                            if (speechQueue.size() == 0) {
                                if (mHandler != null)
                                    mHandler.onEvent(-100);
                            }
                        }
                    }

                    @Override
                    public void onError(String utteranceId) {
                        // Advances the queue as onDone does, but reports through onError with -999
                        // and the utterance id, outside the lock.
                        synchronized (UcsOfflineEngine.this) {
                            _speaking = false;
                            if (!_stopped) {
                                _stopped = true;
                            } else {
                                String txt = speechQueue.poll();
                                if (txt != null)
                                    speak(txt, TextToSpeech.QUEUE_FLUSH);
                            }
                        }
                        Log.e("ing", "TTS onError __ type :  errorMsg : " + utteranceId);
                        if (mHandler != null)
                            mHandler.onError(-999, utteranceId);
                    }

                    @Override
                    public void onBeginSynthesis(String utteranceId, int sampleRateInHz, int audioFormat, int channelCount) {
                        super.onBeginSynthesis(utteranceId, sampleRateInHz, audioFormat, channelCount);
                    }

                    @Override
                    public void onStop(String utteranceId, boolean interrupted) {
                        super.onStop(utteranceId, interrupted);
                        synchronized (UcsOfflineEngine.this) {
                            _speaking = false;
                            if (!_stopped) {
                                _stopped = true;
                            } else {
                                _stopped = true;
                                String txt = speechQueue.poll();
                                if (txt != null)
                                    speak(txt, TextToSpeech.QUEUE_FLUSH);
                            }
                            if (speechQueue.size() == 0) {
                                if (mHandler != null)
                                    mHandler.onEvent(-300);
                            }
                        }
                    }
                });
            }
            // Marks the engine live so that release() will shut it down.
            released = false;
            return true;
        } catch (Exception ex) {
            mTTSPlayer = null;
            Log.e("file_init", "error msg : " + ex.getMessage());
            ex.printStackTrace();
        }
        return false;
    }

    public boolean isCanNotFindAvailableTTS() {
        return canNotFindAvailableTTS;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * Each play entry returns silently when no player exists, for example when TTS is disabled or
     * initEngine failed.
     */
    public void play(String text) {
        if (mTTSPlayer == null)
            return;
        initCheck();
        playImmediately(text);
    }

    public void play2Multi(String text) {
        if (mTTSPlayer == null)
            return;
        if (text == null)
            return;
        initCheck();
        playMulti(text);
    }

    /**
     * Round-robin playback over the TTSList pool after a 130 ms pause; it returns without speaking
     * when the pool has no entry for the chosen slot. These utterances carry no id.
     */
    public void play2Pool(String text) {
        if (BaseApplication.instance.isTtsDisabled()) {
            mTTSPlayer = null;
            return;
        }
        _runDT = System.currentTimeMillis();
        try {
            Thread.sleep(130);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        _TTSIndex++;
        int ii = _TTSIndex % 3;
        if (TTSList.size() <= ii) {
            return;
        }
        TTSList.get(ii).speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    public void play2Queue(String text) {
        if (mTTSPlayer == null)
            return;
        initCheck();
        playQueued(text);
    }

    public void playSound(String sound) {
        try {
            KeyboardSound qSound = KeyboardSound.getInstance(BaseApplication.instance);
            if (qSound == null)
                return;
            qSound.play(sound);
        } catch (Exception e) {
        }
    }

    /**
     * Returns early when TTS is disabled or the engine is already released; otherwise stops and
     * shuts down the player and clears initialized, so setupTTsSDK will initialize again.
     */
    public void release() {
        if (BaseApplication.instance.isTtsDisabled()) {

            return;
        }
        if (released)
            return;
        if (mTTSPlayer != null) {
            mTTSPlayer.stop();
            mTTSPlayer.shutdown();
            mTTSPlayer = null;
        }
        initialized = false;
        released = true;
    }

    /**
     * Swaps the handler only when a player exists, returning false otherwise.
     */
    public Boolean resetHandler(ITtshHandler handler) {
        if ((_engine == null) || (mTTSPlayer == null))
            return false;
        mHandler = handler;
        return true;
    }

    /**
     * Applies volume as pitch, plus the rate, to the main player, and to the pool slot at the
     * current index only when the pool has at least three entries.
     */
    public Boolean setOption(float volume, float rate, float respect) {
        if (mTTSPlayer == null)
            return false;
        mTTSPlayer.setSpeechRate(rate);
        mTTSPlayer.setPitch(volume);
        int ic = _TTSIndex % 3;
        if (TTSList.size() > 2) {
            TextToSpeech tts = TTSList.get(ic);
            tts.setPitch(volume);
            tts.setSpeechRate(rate);
        }
        return true;
    }

    /**
     * Until onInit has set initialized, each call goes to initEngine with pitch 1.5 and rate 1.0;
     * after that only the handler is replaced.
     */
    public void setupTTsSDK(ITtshHandler handler) {
        if (!initialized) {
            initEngine(BaseApplication.instance, 1.5f, 1.0f, 80, handler);
        } else {
            resetHandler(handler);
        }
    }

    /**
     * While speaking, clears _speaking and sets _stopped to false, so the next completion callback
     * does not advance the queue. Pending texts are discarded only in QUEUED and MULTI modes.
     */
    public void stop() {
        if (mTTSPlayer == null)
            return;
        if (_speaking) {
            _stopped = false;
            _speaking = false;
        }
        mTTSPlayer.stop();
        if (_mode == PLAY_MODE.QUEUED || _mode == PLAY_MODE.MULTI) {
            synchronized (this) {
                speechQueue.clear();
            }
        }
        if (TTSList.size() > 2) {
            int ic = _TTSIndex % 3;
            TTSList.get(ic).stop();
        }
    }

    /**
     * A single chunk is played in single mode; two or more go through the list version of
     * playMulti.
     */
    public void play2Multi(List<ReportModel> items) {
        List<String> voices=createVoiceQueue(items);
        if(voices==null||voices.isEmpty())
            return;
        if(voices.size()==1){
            play(voices.get(0));
        }else{
            if (mTTSPlayer == null)
                return;
            initCheck();
            playMulti(voices);
        }
    }

    /**
     * 多次播报
     *
     * @param texts 字串式语音
     */
    private void playMulti(final List<String> texts) {
        // This variant does not call stop(); if something is speaking, its onStop is marked to skip
        // the advance. The first chunk flushes current speech at once, and later chunks follow
        // from onDone. Each chunk gets the same suffix.
        synchronized (this) {
            _mode = PLAY_MODE.MULTI;
            speechQueue.clear();
            for(String text:texts){
                speechQueue.offer(text+"\uff0c\u3002");
            }
            if (_speaking) {
                _stopped = false;
            }
            String txt = speechQueue.poll();
            if (txt != null)
                speak(txt, TextToSpeech.QUEUE_FLUSH);
        }
    }

    /**
     * Pairs a text with the mode it was queued for; updateSpeech reads only its content.
     */
    public class SpeechItem {
        public String content;
        public UcsOfflineEngine.PLAY_MODE playMode;

        public SpeechItem(String content, UcsOfflineEngine.PLAY_MODE playMode) {
            this.content = content;
            this.playMode = playMode;
        }
    }

    /**
     * SPARE is the starting mode; QUEUED, MULTI and SINGLE are set by playQueued, the playMulti
     * methods and playImmediately.
     */
    public enum PLAY_MODE {SPARE, QUEUED, MULTI, SINGLE}
}
