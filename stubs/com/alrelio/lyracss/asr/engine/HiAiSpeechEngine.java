/* Stand-in for the engine over Huawei's HiAI speech SDK (not to be had): see the class comment. */
package com.alrelio.lyracss.asr.engine;

import android.content.Context;

/**
 * Stand-in for the engine over Huawei's HiAI speech SDK (tag 9525), which is not to be had. The
 * SDK's service is never present, so building the engine fails as it does on a device without
 * it, and AsrEngine goes on with the system recognizer (OriginSpeechEngine).
 */
public class HiAiSpeechEngine implements ISpeechEngine {
    public static final int TAG = 9525;

    public HiAiSpeechEngine(Context context) {
        throw new UnsupportedOperationException("HiAI speech service not available");
    }

    @Override
    public int GetTag() {
        return TAG;
    }

    @Override
    public void setSpeechListener(ISpeechListener listener) {
    }

    @Override
    public void startListening() {
    }

    @Override
    public void cancel() {
    }

    @Override
    public void destroy() {
    }
}
