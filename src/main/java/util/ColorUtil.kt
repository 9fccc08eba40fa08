package util

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

/** Tints drawables (a toolbar's icons after a theme change). */
class ColorUtil {
    /** A tinted copy of the drawable, or null for none. */
    fun tintDrawable(drawable: Drawable?, colors: ColorStateList): Drawable? {
        if (drawable == null) return null
        val wrapped = DrawableCompat.wrap(drawable.mutate())
        DrawableCompat.setTintList(wrapped, colors)
        return wrapped
    }

    companion object {
        @JvmField
        val instance = ColorUtil()
    }
}
