package com.alrelio.lyracss.tts.engine;

import android.content.Context;
import android.media.AudioManager;

/**
 * The click of a calculator key, played as the system's keyboard sound: its own sound for
 * delete, for = (the return key) and for space, the standard one for the rest.
 */
public class KeyboardSound {
    private static KeyboardSound instance;
    private final AudioManager audioManager;

    private KeyboardSound(Context context) {
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public static synchronized KeyboardSound getInstance(Context context) {
        if (instance == null) {
            instance = new KeyboardSound(context);
        }
        return instance;
    }

    public void play(String sound) {
        if (audioManager == null) {
            return;
        }
        audioManager.playSoundEffect(effectOf(sound));
    }

    static int effectOf(String sound) {
        if (sound == null) {
            return AudioManager.FX_KEYPRESS_STANDARD;
        }
        switch (sound) {
            case "DEL":
            case "CLR":
            case "删除":
            case "清除":
                return AudioManager.FX_KEYPRESS_DELETE;
            case "=":
            case "EQUAL":
            case "等于":
                return AudioManager.FX_KEYPRESS_RETURN;
            case " ":
                return AudioManager.FX_KEYPRESS_SPACEBAR;
            default:
                return AudioManager.FX_KEYPRESS_STANDARD;
        }
    }
}
