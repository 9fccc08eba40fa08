/*
 * Adapter that shows one row per TypeSelectBean, with every row using item_type_select.
 * onBindViewHolder applies the theme, sets the label and installs a click listener that calls
 * onItemClick. onItemClick picks a destination from the bean's PageType: PERSONALTAX, CHEDAI,
 * FANGDAI and LICAI each open their own activity through IntentNavigator. Every other type opens
 * ScaleCalculateActivity, which receives the type's ordinal.
 */
package com.garredor.mylife.adapters

import android.content.Context
import android.content.Intent
import android.view.View
import com.ak.lyracss.scaleunit.ScaleCalculateActivity
import com.ak.lyracss.scaleunit.ScaleCalculateActivity.PageType
import com.alrelio.lyracss.basecomponent.adapters.MyBaseAdapter
import com.alrelio.lyracss.basecomponent.adapters.MyViewHolder
import com.garredor.mylife.R
import com.garredor.mylife.databinding.ItemTypeSelectBinding
import com.garredor.mylife.models.TypeSelectBean
import com.garredor.mylife.views.carloan.CarBuyingMainActivity
import com.garredor.mylife.views.housingloan.HousingLoanCalculationActivity
import com.garredor.mylife.views.manageMoneyMatters.ManageMoneyMattersActivity
import com.garredor.mylife.views.personalIncomeTax.PersonalIncomeTaxActivity
import settings.AppSettings
import navigation.IntentNavigator

class TypeNameSelectAdapter(val context: Context, private val typeList: List<TypeSelectBean>) :
    MyBaseAdapter() {




    /**
     * The adapter argument is always this adapter, passed from the bind-time listener, so
     * adapter.context is the same context the adapter was built with.
     */
    private fun onItemClick(bean: TypeSelectBean, adapter: TypeNameSelectAdapter, view: View) {

        when (bean.type) {

            PageType.PERSONALTAX -> {
                IntentNavigator.getInstance()
                    .navigate(adapter.context, PersonalIncomeTaxActivity::class.java)

            }
            PageType.CHEDAI -> {
                IntentNavigator.getInstance()
                    .navigate(adapter.context, CarBuyingMainActivity::class.java)
            }

            PageType.FANGDAI -> {
                IntentNavigator.getInstance()
                    .navigate(adapter.context, HousingLoanCalculationActivity::class.java)
            }

            PageType.LICAI -> {
                IntentNavigator.getInstance()
                    .navigate(adapter.context, ManageMoneyMattersActivity::class.java)
            }

            else -> {

                val intent = Intent(adapter.context, ScaleCalculateActivity::class.java)
                // Only the ordinal is sent, so reordering PageType constants changes which page
                // the receiver reads.
                intent.putExtra("SCALEPAGETYPE", bean.type.ordinal)
                adapter.context.startActivity(intent)

            }
        }

    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.item_type_select
    }

    override fun getItem(position: Int): Any {
        return typeList[position]
    }

    /**
     * The listener is reset on every bind, so a recycled row view always captures the item at its
     * current position.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val dataBinding = holder.binding as ItemTypeSelectBinding
        dataBinding.setThemeViewModel(AppSettings.ThemeColors.getInstance())
        val item = getItem(position) as TypeSelectBean
        holder.itemView.setOnClickListener {
            onItemClick(item, this, it)
        }
        when (item.type) {

            PageType.PERSONALTAX -> {
                (holder.binding as ItemTypeSelectBinding).tvName.text =
                    context.getString(item.textRes.value!!)
            }
            PageType.CHEDAI -> {
                (holder.binding as ItemTypeSelectBinding).tvName.text =
                    context.getString(item.textRes.value!!)
            }

            PageType.FANGDAI -> {
                (holder.binding as ItemTypeSelectBinding).tvName.text =
                    context.getString(item.textRes.value!!)
            }

            PageType.LICAI -> {
                (holder.binding as ItemTypeSelectBinding).tvName.text =
                    context.getString(item.textRes.value!!)
            }

            else -> {
                // The else branch requires textRes as well; labels shorter than four characters
                // get the suffix 换算, so a three-character label becomes five characters, and
                // longer labels stay as they are.
                val text = context.getString(item.textRes.value!!)
                if (text.length < 4) {
                    (holder.binding as ItemTypeSelectBinding).tvName.text = "${text}换算"
                } else {
                    (holder.binding as ItemTypeSelectBinding).tvName.text = text
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // Matches the list that getItem indexes, so positions passed to bind are always in range.
        return typeList.size
    }
}
