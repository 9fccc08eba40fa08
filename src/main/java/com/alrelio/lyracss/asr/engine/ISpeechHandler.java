package com.alrelio.lyracss.asr.engine;

import androidx.fragment.app.Fragment;

/**
 * Receives the text that AsrEngine recognised (null after an audio error that restarts listening).
 * The view models that implement it also take their screen, their TTS handler and the switch-off
 * through it; those default to doing nothing, so a lambda can still stand for the handler.
 */
public interface ISpeechHandler {
    void onExprHandler(String expr);

    default void attachFragment(Fragment fragment) {
    }

    default void initTtsHandler() {
    }

    default void disableVoice() {
    }
}
