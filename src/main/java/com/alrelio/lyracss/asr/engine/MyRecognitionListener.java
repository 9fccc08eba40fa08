package com.alrelio.lyracss.asr.engine;

import android.os.Bundle;

/**
 * What AsrEngine tells the screens that listen to it: the RecognitionListener calls with the
 * results already joined into text and the volume as a whole number (20·log10 of the rms dB).
 */
public interface MyRecognitionListener {
    void onReadyForSpeech(Bundle params);

    void onBeginningOfSpeech();

    void onRmsChanged(int volume);

    void onBufferReceived(byte[] buffer);

    void onEndOfSpeech();

    void onError(int error);

    void onResults(String text);

    void onPartialResults(String text);

    void onEvent(int eventType, Bundle params);
}
