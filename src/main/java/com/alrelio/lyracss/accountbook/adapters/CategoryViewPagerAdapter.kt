/*
 * Serves a fixed list of RecyclerViews as ViewPager pages. Each view instance is its own page key,
 * so isViewFromObject compares by identity, and destroyItem removes exactly the view that
 * instantiateItem added.
 */
package com.alrelio.lyracss.accountbook.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

class CategoryViewPagerAdapter(val viewList: List<RecyclerView>) : PagerAdapter() {

    override fun isViewFromObject(arg0: View, arg1: Any): Boolean {
        return arg0 === arg1
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The same RecyclerView is reused each time its page is instantiated.
        container.addView(viewList[position])
        return viewList[position]
    }

    override fun getCount(): Int {
        return viewList.size
    }

}
