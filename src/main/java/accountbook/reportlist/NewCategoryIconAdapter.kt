/*
 * Lists every category icon, one row per bean, and lets the user pick at most one; the choice is
 * kept only in each bean's ischecked LiveData, and the NewCategoryActivity is set as lifecycle
 * owner so bound LiveData in the rows can update.
 */
package accountbook.reportlist

import android.content.Context
import android.view.View
import app.ui.binding.BindingRecyclerAdapter
import app.ui.binding.BindingRecyclerViewHolder
import com.alrelio.lyracss.accountbook.R
import com.alrelio.lyracss.accountbook.model.NewCategoryIconBean
import com.alrelio.lyracss.accountbook.view.NewCategoryActivity

class NewCategoryIconAdapter(val context: Context, internal val icons: List<NewCategoryIconBean>) : BindingRecyclerAdapter() {

    override fun getLayoutType(position: Int): Int {
        return R.layout.item_category_new
    }

    override fun getItemData(position: Int): Any {
        return icons[position]
    }

    override fun onBindViewHolder(holder: BindingRecyclerViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if(context is NewCategoryActivity){
            holder.binding.lifecycleOwner = context
        }
        val bean = getItemData(position) as NewCategoryIconBean
        holder.itemView.setOnClickListener(View.OnClickListener {
            onItemClick(bean,this,it)
        })
    }

    override fun getItemCount(): Int {
        return icons.size
    }
    companion object {

        private fun onItemClick(bean: NewCategoryIconBean, adapter: NewCategoryIconAdapter, view: View) {
            val checked = bean.ischecked.value
            // Same single-choice toggle as the category pages: clear all, then flip the clicked
            // icon, so tapping the selected icon leaves none selected.
            adapter.icons.filter { it.ischecked.value ?: false }.forEach { it.ischecked.value = false }
            bean.ischecked.value = checked?.not()
        }
    }
}
