/*
 * Shows a sortable city list for the personal tax screens: a header row of fixed city buttons
 * followed by one row per CityWagesBean. The base adapter inflates header and item layouts from
 * the ids returned here and asks createHolder for a holder by view type. onBindViewHolder then
 * fills city rows from dataList and hands the header the current CityListener. A tap on any header
 * button reports that button's text through the listener.
 */
package com.garredor.mylife.views.adapters.persontax;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.alrelio.lyracss.basecomponent.adapters.MyBaseSortRecyclerViewAdapter;
import com.alrelio.lyracss.basecomponent.adapters.MyBaseViewHolder;
import com.garredor.mylife.R;
import com.garredor.mylife.models.personrate.CityWagesBean;

import java.util.List;

import listener.CityListener;

public class PersonTaxCityAdapter extends MyBaseSortRecyclerViewAdapter<CityWagesBean> {
    /**
     * 构造器
     */
   public PersonTaxCityAdapter(Context context, List<CityWagesBean> mList) {
        super(context, mList);
        this.context = context;
    }

    public Context context;

    @Override
    public int getFooterLayoutId() {
        return 0;
    }

    @Override
    public int getHeaderLayoutId() {
        return R.layout.adapter_person_tax_city_item_header;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_person_tax_city_item;
    }

    @Override
    public void onBindViewHolder(@NonNull MyBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if(holder instanceof MyViewHolder){
            // positions after the header map into the data list
            int recyclerViewPosition = position-getHeaderCount();
            // This check stops positions past the data, such as a footer slot, from reading
            // dataList; for example, with one header, adapter position 1 reads index 0, and
            // position size+1 is skipped.
            if (recyclerViewPosition< dataList.size()) {
                // The start and end hooks receive the data index, not the adapter position.
                onBindItemStart(holder,recyclerViewPosition);
                ((MyViewHolder) holder).cityName.setText(dataList.get(recyclerViewPosition).getCityName());
                onBindItemEnd(holder,recyclerViewPosition);
            }
        }else if(holder instanceof HeaderViewHolder){
            ((HeaderViewHolder) holder).setListener(cityListener);
        }
    }

    public CityListener cityListener;

    public void setCityListener(CityListener cityListener) {
        this.cityListener = cityListener;
    }

    // view type 0 is the header, every other type is a city row
    @Override
    public MyBaseViewHolder createHolder(View view, int viewType) {
        switch (viewType) {
            case -1:
                break;
            case 0:
                return new PersonTaxCityAdapter.HeaderViewHolder(view);
            default:
                break;
        }
        return new PersonTaxCityAdapter.MyViewHolder(view);
    }

    public static class MyViewHolder extends MyBaseViewHolder {
        public TextView cityName;

        public MyViewHolder(@NonNull View itemView) {
            // The item view's tag must hold its ViewDataBinding; a tag of any other type makes
            // this cast throw.
            super((ViewDataBinding) itemView.getTag());
            cityName = itemView.findViewById(R.id.city_name);
        }
    }

    public static class HeaderViewHolder extends MyBaseViewHolder implements View.OnClickListener {
        public CityListener listener;

        public HeaderViewHolder(@NonNull View itemView) {
            super((ViewDataBinding) itemView.getTag());
            customCityName = itemView.findViewById(R.id.city_name_custom);
            beijingCityName = itemView.findViewById(R.id.city_name_beijing);
            shanghaiCityName = itemView.findViewById(R.id.city_name_shanghai);
            shenzhenCityName = itemView.findViewById(R.id.city_name_shenzhen);
            guangzhouCityName = itemView.findViewById(R.id.city_name_guangzhou);
            chengduCityName = itemView.findViewById(R.id.city_name_chengdu);
            chongqingCityName = itemView.findViewById(R.id.city_name_chongqing);
            wuhanCityName = itemView.findViewById(R.id.city_name_wuhan);
            xianCityName = itemView.findViewById(R.id.city_name_xian);
            // This holder is the single click listener for all nine buttons, and onClick tells
            // them apart only by their text.
            customCityName.setOnClickListener(this);
            beijingCityName.setOnClickListener(this);
            shanghaiCityName.setOnClickListener(this);
            shenzhenCityName.setOnClickListener(this);
            guangzhouCityName.setOnClickListener(this);
            chengduCityName.setOnClickListener(this);
            chongqingCityName.setOnClickListener(this);
            wuhanCityName.setOnClickListener(this);
            xianCityName.setOnClickListener(this);
        }

        public void setListener(CityListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            // Taps that arrive before a listener is set are dropped.
            if (listener == null) {
                return;
            }
            // The reported name is whatever text the tapped view currently shows, including the
            // custom entry.
            listener.onCitySelected(((TextView) v).getText().toString());
        }

        public TextView customCityName;
        public TextView beijingCityName;
        public TextView shanghaiCityName;
        public TextView shenzhenCityName;
        public TextView guangzhouCityName;
        public TextView chengduCityName;
        public TextView chongqingCityName;
        public TextView wuhanCityName;
        public TextView xianCityName;
    }

}
