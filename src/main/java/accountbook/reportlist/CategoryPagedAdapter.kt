/*
 * Shows one page of a shared category list, where row position plus page * pageSize indexes beans.
 * Clicking a row makes it the only checked category and hands the whole list to the activity's
 * view model, while the list's last entry opens category editing instead.
 */
package accountbook.reportlist

import android.content.Context
import android.view.View
import app.ui.binding.BindingRecyclerAdapter
import app.ui.binding.BindingRecyclerViewHolder
import com.alrelio.lyracss.accountbook.R
import com.alrelio.lyracss.accountbook.databinding.ItemCategoryBinding
import com.alrelio.lyracss.accountbook.model.NewCategoryBean
import com.alrelio.lyracss.accountbook.view.RecordVoiceAccountActivity
import settings.AppSettings

class CategoryPagedAdapter(
    val context: Context,
    private val beans: List<NewCategoryBean>,
    private val page: Int,
    private val pageSize: Int
) : BindingRecyclerAdapter() {

    override fun getLayoutType(position: Int): Int {
        return R.layout.item_category
    }

    override fun getItemData(position: Int): Any {
        return beans[position + page * pageSize]
    }

    override fun onBindViewHolder(holder: BindingRecyclerViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding: ItemCategoryBinding = (holder.binding as ItemCategoryBinding)
        binding.viewModel = AppSettings.instance
        if(context is RecordVoiceAccountActivity){
            holder.binding.lifecycleOwner = context
        }
        val bean = getItemData(position) as NewCategoryBean
        holder.itemView.setOnClickListener(View.OnClickListener {
            onItemClick(position, bean, it)
        })
    }

    override fun getItemCount(): Int {
        // The last page holds only what is left: 10 beans with pageSize 8 give 8 rows on page 0
        // and 10 - 8 = 2 rows on page 1.
        return if(beans.size <= (page + 1) * pageSize){
            beans.size - page * pageSize
        }else{
            pageSize
        }
    }

    private fun onItemClick(position: Int, bean: NewCategoryBean, view: View) {
        // Only the final bean of the whole list acts as the add entry; every earlier bean toggles
        // selection.
        if(position + page * pageSize <beans.size-1){
            val checked = bean.ischecked.value
            // Unchecking every bean first keeps at most one checked; the clicked bean ends up
            // unchecked if it was checked, and stays null if its value was null.
            beans.filter { it.ischecked.value ?: false }.forEach { it.ischecked.value = false }
            bean.ischecked.value = checked?.not()
            if(context is RecordVoiceAccountActivity){
                context.mViewModel.applyCheckedCategory(beans)
            }
        }else{
            //添加类型
            if(context is RecordVoiceAccountActivity){
                context.startEidtCategory()
            }
        }
    }
}
