package com.alrelio.lyracss.tts.engine;

/**
 * Hears from UcsOfflineEngine: onEvent(-200) when an utterance starts, -100 when the queue has
 * been spoken to its end, -300 when it ended by a stop; onError(-999, utteranceId) when one fails.
 */
public interface ITtshHandler {
    void onEvent(int event);

    void onError(int code, String msg);
}
