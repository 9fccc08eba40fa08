package adapters

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import com.alrelio.lyracss.accountbook.R

/** Binding adapters of the category rows and grids: icons by name, tints, the chosen state. */
object BindingHelper {
    /** A category's icon, stored as the entry name of a drawable (AppDatabase.resolveIcon). */
    @JvmStatic
    fun loadIcon(imageView: ImageView, name: String?) {
        val context = imageView.context
        val res = if (name.isNullOrEmpty()) 0 else context.resources.getIdentifier(name, "drawable", context.packageName)
        imageView.setImageResource(if (res != 0) res else R.drawable.an_qita)
    }

    @JvmStatic
    fun setTint(button: ImageButton, color: Int) {
        button.imageTintList = ColorStateList.valueOf(color)
    }

    /** Marks the chosen one of a grid (its background shows it). */
    @JvmStatic
    fun setSelected(view: View, selected: Boolean) {
        view.isSelected = selected
        if (view !is ImageView) view.setBackgroundResource(if (selected) R.drawable.ab_cell_checked else 0)
    }
}
