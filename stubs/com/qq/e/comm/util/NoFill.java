/* Stand-in for the Tencent GDT ad SDK (not served): the SDK starts, and an ad never fills. */
package com.qq.e.comm.util;

import android.os.Handler;
import android.os.Looper;

/** Answers an ad request on the main thread, as the SDK does, with no fill. */
public final class NoFill {
    private NoFill() {
    }

    public interface Callback {
        void onNoAD(AdError error);
    }

    public static void post(Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onNoAD(AdError.noFill()));
    }
}
