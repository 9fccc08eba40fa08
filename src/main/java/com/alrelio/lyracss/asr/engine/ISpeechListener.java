package com.alrelio.lyracss.asr.engine;

import android.os.Bundle;

/**
 * The callbacks of a speech engine to AsrEngine: those of android.speech.RecognitionListener, each
 * with the tag of the engine that sends it (9525 HiAi, 9526 the system recognizer, 9527 UCS,
 * 9528 Baidu), and the results with their text.
 */
public interface ISpeechListener {
    void onReadyForSpeech(Bundle params, int engineTag);

    void onBeginningOfSpeech(int engineTag);

    void onRmsChanged(float rmsdB, int engineTag);

    void onBufferReceived(byte[] buffer, int engineTag);

    void onEndOfSpeech(int engineTag);

    void onError(int error, int engineTag);

    void onResults(String content, Bundle results, int engineTag);

    void onPartialResults(Bundle partialResults, int engineTag);

    void onEvent(int eventType, Bundle params, int engineTag);
}
