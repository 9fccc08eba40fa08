/*
 * Lists per-category pie chart entries on the statistics screen; tapping one stores it in the
 * shared AccountState and opens the category detail screen for a result under REQUEST_CODE. update
 * swaps in a new list and redraws every row.
 */
package accountbook.reportlist

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.databinding.ObservableList
import app.ui.binding.BindingRecyclerAdapter
import app.ui.binding.BindingRecyclerViewHolder
import com.alrelio.lyracss.accountbook.R
import app.ledger.AccountState
import app.ledger.CategoryPieData
import com.alrelio.lyracss.accountbook.view.PayCategoryDetailActivity
import com.alrelio.lyracss.accountbook.view.StatisticsActivity
import com.alrelio.lyracss.basecomponent.BaseApplication
import binding.BR
import settings.AppSettings
import toast.ToastUtil

class StatisticsAdapter(val activity: StatisticsActivity, private var items: ObservableList<CategoryPieData>) : BindingRecyclerAdapter() {
    override fun getLayoutType(position: Int): Int {
        return R.layout.item_reportsummary
    }

    override fun getItemData(position: Int): Any {
        return items[position]
    }

    override fun onBindViewHolder(holder: BindingRecyclerViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.binding.setVariable(BR.viewModel, AppSettings.instance)
        holder.binding.lifecycleOwner = activity
        val pieData = items[position]
        holder.itemView.setOnClickListener(View.OnClickListener {
            onItemClick(pieData,this,it)
        })
    }

    override fun getItemCount(): Int {
        return items.size
    }

    companion object {

        val REQUEST_CODE = 9999

        private fun onItemClick(pieData: CategoryPieData?, adapter: StatisticsAdapter, view: View) {
            // pieData is written to AccountState before the null check, so a null entry also
            // clears whatever was stored there, and a toast is shown instead of opening the
            // screen.
            AccountState.instance.pieData = pieData
            if(pieData != null){
                val intent = Intent(BaseApplication.h, PayCategoryDetailActivity::class.java)
                adapter.activity.startActivityForResult(intent,  REQUEST_CODE)
            }else{
                ToastUtil.instance.show("所选项目没有数据", Toast.LENGTH_LONG)
            }
        }
    }
    fun update(items: ObservableList<CategoryPieData>) {
        this.items = items
        // No diff is done, so every visible row is rebound even if only one entry changed.
        this.notifyDataSetChanged()
    }
}
