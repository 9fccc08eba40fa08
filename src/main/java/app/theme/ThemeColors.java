package app.theme;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

/**
 * App 主题颜色工具。
 */
public class ThemeColors {

    /**
     * 给颜色混入透明度。
     *
     * @param color 原始颜色
     * @param alpha 0-255，按比例缩放原颜色的 alpha
     * @return 带透明度的颜色
     *
     * 说明：这里通过把原颜色的 alpha 通道乘上 alpha/255 来实现。
     */
    @ColorInt
    public static int withAlpha(@ColorInt int color, @IntRange(from = 0, to = 255) int alpha) {
        // Scales the existing alpha instead of replacing it. Integer division truncates, so alpha
        // 128 with alpha 128 gives 128 * 128 / 255 = 64. Passing 255 keeps the original alpha. The
        // largest product is 255 * 255, which cannot overflow an int.
        return ColorUtils.setAlphaComponent(color, Color.alpha(color) * alpha / 255);
    }

    /**
     * 通过 Context + 属性 id 读取颜色。
     *
     * @param context      上下文
     * @param attrId       R.attr.xxxx
     * @param defaultColor 取不到时的默认颜色
     * @return 属性对应颜色（或默认色）
     */
    @ColorInt
    public static int getThemeColor(@NonNull Context context, @AttrRes int attrId, @ColorInt int defaultColor) {
        TypedValue tv = MaterialAttributes.resolve(context, attrId);
        // defaultColor is used only when resolve returns null. Otherwise tv.data is returned
        // without checking tv.type, so a resolved attribute that is not a color still yields its
        // raw data.
        return tv != null ? tv.data : defaultColor;
    }

    /**
     * 通过 Context + 属性 id 读取颜色。
     *
     * @param context 上下文
     * @param attrId  R.attr.xxxx
     * @return 属性对应颜色
     */
    @ColorInt
    public static int getThemeColorByName(Context context, @AttrRes int attrId, String defaultColor) {
        return MaterialColors.getColor(context, attrId, defaultColor);
    }

    /**
     * 通过 View + 属性 id 获取当前主题颜色。
     *
     * @param view   任意 View（用于拿到 context）
     * @param attrId R.attr.xxxx
     * @return 属性对应颜色
     */
    @ColorInt
    public static int getViewThemeColor(@NonNull View view, @AttrRes int attrId) {
        return MaterialColors.getColor(view, attrId);
    }

    /**
     * 通过 View + 属性 id 读取颜色（带默认值）。
     *
     * @param view         任意 View（用于拿到 context）
     * @param attrId       R.attr.xxxx
     * @param defaultColor 取不到时的默认颜色
     * @return 属性对应颜色（或默认色）
     */
    @ColorInt
    public static int getViewThemeColorOr(@NonNull View view, @AttrRes int attrId, @ColorInt int defaultColor) {
        // This goes through getThemeColor, so a null resolve here falls back to defaultColor.
        return getThemeColor(view.getContext(), attrId, defaultColor);
    }

    /**
     * 判断颜色是否为亮色。
     * <p>
     * 说明：透明色视为非亮色；否则亮度大于 0.5 即为亮色。
     *
     * @param color 待判断的颜色
     * @return true=亮色，false=暗色
     */
    public static boolean isLightColor(@ColorInt int color) {
        // Only 0x00000000 is excluded. Other colors with zero alpha still reach
        // calculateLuminance, which uses RGB only.
        return color != Color.TRANSPARENT && ColorUtils.calculateLuminance(color) > 0.5;
    }

    /**
     * 标准 Alpha 合成。
     *
     * @param backgroundColor 底色（用于计算混合后的 RGB）
     * @param foregroundColor 带透明度的前景色（用于提供 alpha 与 RGB）
     * @return 合成后的颜色
     */
    @ColorInt
    public static int compositeColor(@ColorInt int backgroundColor, @ColorInt int foregroundColor) {
        // The order is swapped on purpose, because ColorUtils.compositeColors takes the foreground
        // first and the background second.
        return ColorUtils.compositeColors(foregroundColor, backgroundColor);
    }

    /**
     * 按比例混入另一种颜色。
     *
     * @param base         基础颜色
     * @param mix          参与混合的颜色
     * @param ratio        混合比例（0-1）
     * @return 混合后的颜色
     */
    @ColorInt
    public static int blendColors(@ColorInt int base, @ColorInt int mix, @FloatRange(from = 0f, to = 1f) float ratio) {
        // 把 mix 的 alpha 按 ratio 缩放，再通过 alpha 合成叠加到 base 上。
        int alpha = Math.round(Color.alpha(mix) * ratio);
        // Example: mix alpha 255 with ratio 0.25 rounds 63.75 up to 64, giving about a quarter of
        // mix over base. A translucent mix is weighted by alpha times ratio, so alpha 128 with
        // ratio 0.5 gives 64.
        return compositeColor(base, ColorUtils.setAlphaComponent(mix, alpha));
    }

    /**
     * 按比例混入另一种颜色（View + attrId 版本）。
     *
     * 步骤：
     * 1. 把 overlay 的 alpha 按 ratio 缩放（不影响 overlay 的 RGB）；
     * 2. 再通过 alpha 合成把缩放后的 overlay 叠加到 base 上。
     *
     * @param view        任意 View（用于拿到 context）
     * @param baseId      底色属性（R.attr.xxx）
     * @param overlayId   叠加色属性（R.attr.xxx）
     * @param ratio       混合比例（0-1）
     * @return 混合后的颜色
     */
    @ColorInt
    public static int blendViewColors(@NonNull View view,
                                      @AttrRes int baseId,
                                      @AttrRes int overlayId,
                                      @FloatRange(from = 0f, to = 1f) float ratio) {
        int base = getViewThemeColor(view, baseId);
        int overlay = getViewThemeColor(view, overlayId);
        // Both colors come from the same view's theme, and ratio is passed on unchanged.
        return blendColors(base, overlay, ratio);
    }
}
