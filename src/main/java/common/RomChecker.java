package common;

import android.text.TextUtils;

import java.lang.reflect.Method;

/** Which vendor system the device runs, from the system properties that each one sets. */
public class RomChecker {
    private static final String EMUI_VERSION = "ro.build.version.emui";
    private static final String MIUI_VERSION = "ro.miui.ui.version.name";

    public static boolean isEmui() {
        return !TextUtils.isEmpty(getProperty(EMUI_VERSION));
    }

    public static boolean isMiui() {
        return !TextUtils.isEmpty(getProperty(MIUI_VERSION));
    }

    /** A system property, or "" when it is not set or cannot be read. */
    private static String getProperty(String key) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method get = properties.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, "");
        } catch (Exception e) {
            return "";
        }
    }
}
