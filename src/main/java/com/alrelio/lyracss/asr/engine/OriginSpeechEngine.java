/*
 * Wraps one SpeechRecognizer created in the constructor. Its RecognitionListener forwards each
 * callback to the ISpeechListener set at the time the callback arrives, so the listener can be set
 * or replaced after construction. Each startListening builds a fresh recognition intent. destroy
 * releases the recognizer and clears the listener.
 */
package com.alrelio.lyracss.asr.engine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import java.util.ArrayList;

/**
 * The engine of the device: Android's SpeechRecognizer, asked for Chinese free-form speech with
 * partial results. Its callbacks go to the listener with the tag 9526. Create it on the main
 * thread, as SpeechRecognizer needs.
 */
public class OriginSpeechEngine implements ISpeechEngine {
    /**
     * Sent with every forwarded callback and returned by GetTag.
     */
    public static final int TAG = 9526;

    private final Context context;
    private SpeechRecognizer recognizer;
    private ISpeechListener listener;

    public OriginSpeechEngine(Context context) {
        this.context = context;
        recognizer = SpeechRecognizer.createSpeechRecognizer(context);
        recognizer.setRecognitionListener(new RecognitionListener() {
            @Override
            public void onReadyForSpeech(Bundle params) {
                // Callbacks that arrive before setSpeechListener or after destroy are dropped.
                if (listener != null) listener.onReadyForSpeech(params, TAG);
            }

            @Override
            public void onBeginningOfSpeech() {
                if (listener != null) listener.onBeginningOfSpeech(TAG);
            }

            @Override
            public void onRmsChanged(float rmsdB) {
                if (listener != null) listener.onRmsChanged(rmsdB, TAG);
            }

            @Override
            public void onBufferReceived(byte[] buffer) {
                if (listener != null) listener.onBufferReceived(buffer, TAG);
            }

            @Override
            public void onEndOfSpeech() {
                if (listener != null) listener.onEndOfSpeech(TAG);
            }

            @Override
            public void onError(int error) {
                if (listener != null) listener.onError(error, TAG);
            }

            @Override
            public void onResults(Bundle results) {
                // The listener gets the best match as text and also the full result bundle.
                if (listener != null) listener.onResults(firstResult(results), results, TAG);
            }

            @Override
            public void onPartialResults(Bundle partialResults) {
                if (listener != null) listener.onPartialResults(partialResults, TAG);
            }

            @Override
            public void onEvent(int eventType, Bundle params) {
                if (listener != null) listener.onEvent(eventType, params, TAG);
            }
        });
    }

    /** The best match of a result bundle, or "" when it holds none. */
    private static String firstResult(Bundle results) {
        // A bundle whose recognition list is ["one plus two"] gives "one plus two"; a null bundle,
        // a missing list or an empty list gives "".
        ArrayList<String> list = results == null ? null : results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        return list == null || list.isEmpty() ? "" : list.get(0);
    }

    @Override
    public int GetTag() {
        return TAG;
    }

    @Override
    public void setSpeechListener(ISpeechListener listener) {
        this.listener = listener;
    }

    @Override
    public void startListening() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-CN");
        // Partial results are turned on, so onPartialResults reaches the listener while the user
        // is still speaking.
        intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
        // Only the best match is requested, which is the one firstResult takes.
        intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
        intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, context.getPackageName());
        recognizer.startListening(intent);
    }

    @Override
    public void cancel() {
        // Stops the current session; the recognizer stays usable for another startListening.
        recognizer.cancel();
    }

    @Override
    public void destroy() {
        recognizer.destroy();
        // The listener is cleared as well, so any late callback reaches no one.
        listener = null;
    }
}
