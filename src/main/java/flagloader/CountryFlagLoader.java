package flagloader;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

/**
 * The flag shown beside a currency. The app ships no flag pictures: each currency code gets a
 * placeholder, a solid 3:2 rectangle in a colour of its own (the hue follows the code), made once
 * and kept.
 */
public class CountryFlagLoader {

    private static final int WIDTH = 60;
    private static final int HEIGHT = 40;
    private static CountryFlagLoader instance;
    private final Map<String, Bitmap> flags = new HashMap<>();

    public static CountryFlagLoader getInstance() {
        if (instance == null) {
            instance = new CountryFlagLoader();
        }
        return instance;
    }

    public Bitmap getFlagBitmap(Context context, String code) {
        String key = code == null ? "" : code;
        Bitmap flag = flags.get(key);
        if (flag == null) {
            flag = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
            flag.eraseColor(colorOf(key));
            flags.put(key, flag);
        }
        return flag;
    }

    /** An opaque colour for a code: hue from the code's letters, fixed saturation and brightness. */
    static int colorOf(String code) {
        int hash = 0;
        for (int i = 0; i < code.length(); i++) {
            hash = hash * 31 + code.charAt(i);
        }
        float hue = Math.floorMod(hash * 89, 360);
        float s = 0.6f;
        float v = 0.85f;
        float c = v * s;
        float x = c * (1 - Math.abs((hue / 60f) % 2 - 1));
        float m = v - c;
        float r, g, b;
        if (hue < 60) { r = c; g = x; b = 0; }
        else if (hue < 120) { r = x; g = c; b = 0; }
        else if (hue < 180) { r = 0; g = c; b = x; }
        else if (hue < 240) { r = 0; g = x; b = c; }
        else if (hue < 300) { r = x; g = 0; b = c; }
        else { r = c; g = 0; b = x; }
        return 0xFF000000 | Math.round((r + m) * 255) << 16 | Math.round((g + m) * 255) << 8 | Math.round((b + m) * 255);
    }
}
