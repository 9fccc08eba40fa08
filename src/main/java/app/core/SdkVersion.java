/*
 * Reads the platform API level from the Build.VERSION.SDK text and logs it, returning 0 if that
 * text isn't a number.
 */
package app.core;

import android.os.Build;
import android.util.Log;

/**
 * SDK版本
 */
public class SdkVersion {

    public static int getSdkVersion() {
        int version = 0;
        try {
            version = Integer.valueOf(Build.VERSION.SDK);
            Log.i("SDKVersion",   String.valueOf(version));
        } catch (NumberFormatException e) {
        }
        return version;
    }

}
