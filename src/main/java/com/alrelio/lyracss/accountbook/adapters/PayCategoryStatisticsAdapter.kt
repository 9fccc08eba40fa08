/*
 * Lists category summaries for StatisticsActivity. A tapped row puts its category into the shared
 * AccountInfoBean instance and opens PayCategoryDetailActivity for a result. The fixed request
 * code is held in the companion object and exposed through getRequestCode. update replaces the
 * backing list and redraws every row.
 */
package com.alrelio.lyracss.accountbook.adapters

import android.content.Intent
import androidx.databinding.ObservableList
import com.alrelio.lyracss.accountbook.R
import com.alrelio.lyracss.accountbook.model.AccountInfoBean
import com.alrelio.lyracss.accountbook.view.PayCategoryDetailActivity
import com.alrelio.lyracss.accountbook.view.StatisticsActivity
import com.alrelio.lyracss.basecomponent.BaseApplication
import com.alrelio.lyracss.basecomponent.adapters.MyBaseAdapter
import com.alrelio.lyracss.basecomponent.adapters.MyViewHolder
import theme.ThemeViewModel
import util.ToastUtil
import binding.BR
import beans.Category

class PayCategoryStatisticsAdapter(val activity: StatisticsActivity, var list: ObservableList<Category>) : MyBaseAdapter() {

    @Override
    override fun getItemLayout(position: Int): Int {
        return R.layout.item_reportsummary
    }

    @Override
    override fun getItem(position: Int): Any {
        return list[position]
    }

    @Override
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.binding.setVariable(BR.themeColors, ThemeViewModel.getInstance())
        holder.binding.setLifecycleOwner(activity)
        val category = list[position]
        holder.itemView.setOnClickListener {
            // The shared field is assigned before the null check, so a null category is stored
            // too.
            AccountInfoBean.getIntance().category = category
            if (category != null) {
                var intent = Intent(BaseApplication.appContext, PayCategoryDetailActivity::class.java)
                // The shared request code lets the returned result be matched to this launch.
                activity.startActivityForResult(intent, requestCode)
            } else
                ToastUtil.showLong("所选项目没有数据", 1)
        }
    }

    @Override
    override fun getItemCount(): Int {
        return list.size
    }

    fun update(items: ObservableList<Category>) {
        list = items
        // A full refresh is used because no diff between the old and new lists is computed.
        notifyDataSetChanged()
    }

    companion object {
        private val requestCode = 9999

        public fun getRequestCode(): Int {
            return requestCode
        }
    }
}
