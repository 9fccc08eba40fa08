package com.alrelio.lyracss.asr.engine;

/**
 * One speech recognition engine under AsrEngine. It reports to the ISpeechListener set on it,
 * with its own tag.
 */
public interface ISpeechEngine {
    int GetTag();

    void setSpeechListener(ISpeechListener listener);

    void startListening();

    void cancel();

    void destroy();
}
