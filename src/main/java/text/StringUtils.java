package text;

import android.text.TextUtils;

public class StringUtils {
    /** True for null or "". */
    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }
}
