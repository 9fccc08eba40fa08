/*
 * Turns a fixed list of prebuilt RecyclerViews into ViewPager pages; each view is added to the
 * container when its page is created, removed when destroyed, and serves as its own page key.
 */
package accountbook.reportlist

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

class RecyclerPagerAdapter(private val views: MutableList<RecyclerView>) : PagerAdapter() {
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getCount(): Int {
        return views.size
    }

    override fun destroyItem(
        container: ViewGroup,
        position: Int,
        `object`: Any
    ) {
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(views[position])
        return views[position]
    }
}
