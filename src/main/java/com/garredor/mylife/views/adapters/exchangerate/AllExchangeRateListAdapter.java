/*
 * Builds the sorted full currency list, with one header row that holds a nested list of pinned
 * currencies. Create the adapter with the item list, then call setHeaderList and
 * setHeaderClickListener before the header row is bound. View type 0 creates the header holder,
 * and every other type creates an item holder. Item rows are bound by index into the item list
 * after the header count is subtracted. The header row builds a new nested adapter on each bind
 * and reports taps on it to the listener.
 */
package com.garredor.mylife.views.adapters.exchangerate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrelio.lyracss.basecomponent.adapters.MyBaseSortRecyclerViewAdapter;
import com.alrelio.lyracss.basecomponent.adapters.MyBaseViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garredor.mylife.R;
import com.garredor.mylife.models.exchange.AllExchangeRateHeaderBean;
import com.garredor.mylife.models.exchange.AllExchangeRateItemBean;
import com.garredor.mylife.views.widget.MyDividerItemDecoration;

import java.util.List;

import headerlistener.CountryHeaderClickListener;

import me.zhouzhuo.zzletterssidebar.viewholder.BaseRecyclerViewHolder;

import flagloader.CountryFlagLoader;

public class AllExchangeRateListAdapter extends MyBaseSortRecyclerViewAdapter<AllExchangeRateItemBean> {

    /**
     * The item list is kept here as well as being passed to the base class; binding reads this
     * copy of the reference.
     */
    public Context context;
    /**
     * Read whenever the header row is bound or tapped, so it must be set first.
     */
    public List<AllExchangeRateHeaderBean> headerList;
    public List<AllExchangeRateItemBean> itemList;
    /**
     * Replaced by a new instance on each header bind.
     */
    public AllExchangeRateHeaderAdapter headerAdapter;

    public AllExchangeRateListAdapter(Context context, List<AllExchangeRateItemBean> itemList) {
        super(context, itemList);
        this.context=context;
        this.itemList = itemList;
    }

    public void setHeaderClickListener(CountryHeaderClickListener headerClickListener) {
        this.headerClickListener = headerClickListener;
    }

    public CountryHeaderClickListener headerClickListener;

    /**
     * Only the field is replaced; rows already shown are not refreshed by this call.
     */
    public void setHeaderList(List<AllExchangeRateHeaderBean> headerList) {
        this.headerList = headerList;
    }

    /**
     * The base holder takes the data binding that the item view carries in its tag.
     */
    public static class MyViewHolder extends MyBaseViewHolder {
        public TextView nameView;
        public TextView codeView;
        public ImageView flagView;

        public MyViewHolder(View itemView) {
            super((ViewDataBinding)itemView.getTag());
            flagView = itemView.findViewById(R.id.selected_country_icon);
            codeView = itemView.findViewById(R.id.country_name);
            nameView = itemView.findViewById(R.id.country_name_of_chinese);
        }
    }

    public static class  HeaderHolder extends MyBaseViewHolder{
        public RecyclerView recyclerView;
        public HeaderHolder(@NonNull View itemView) {
            super((ViewDataBinding)itemView.getTag());
            recyclerView = itemView.findViewById(R.id.always_use_exchange_items);
        }
    }

    /**
     * Built with a null binding; getFooterLayoutId below returns 0.
     */
    public static class FooterHolder extends MyBaseViewHolder {

        protected FooterHolder() {
            super(null);
        }
    }

    @Override
    public MyBaseViewHolder createHolder(View itemView, int viewType) {
        // Any view type other than 0 gets an item holder.
        if(viewType!=0){
            return new MyViewHolder(itemView);
        }else{
            return new HeaderHolder(itemView);
        }
    }

    @Override
    public int getFooterLayoutId() {
        return 0;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_all_exchange_rate_item;
    }

    @Override
    public int getHeaderLayoutId() {
        return R.layout.header_all_exchange_rate;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof MyViewHolder){
            // Positions count the header rows, so subtracting them gives the list index. For
            // example, with one header, position 3 maps to itemList index 2.
            final int nPos = position - getHeaderCount();
            // Positions past the end of the list are skipped instead of throwing.
            if(nPos < itemList.size()) {
                onBindItemStart(holder, nPos);

                ((MyViewHolder)holder).flagView.setImageBitmap(CountryFlagLoader.getInstance().getFlagBitmap(context,itemList.get(nPos).getCode()));
                ((MyViewHolder)holder).codeView.setText(itemList.get(nPos).getCode());
                ((MyViewHolder)holder).nameView.setText(itemList.get(nPos).getName());

                onBindItemEnd(holder, nPos);
            }
        }else if (holder instanceof HeaderHolder){
            bindHeaderHolder((HeaderHolder) holder);
        }
    }

    public final void bindHeaderHolder(BaseRecyclerViewHolder holder) {
        // A new adapter is created on every bind and wraps the current headerList reference.
        headerAdapter = new AllExchangeRateHeaderAdapter(R.layout.adapter_all_exchange_rate_header,headerList);
        LinearLayoutManager ms = new LinearLayoutManager(context);
        ms.setOrientation(LinearLayoutManager.VERTICAL);
        ((HeaderHolder)holder).recyclerView.setLayoutManager(ms);
        // The holder's RecyclerView survives rebinding, so this check stops the divider from being
        // added again on each bind.
        if (((HeaderHolder)holder).recyclerView.getItemDecorationCount() == 0)
        ((HeaderHolder)holder).recyclerView.addItemDecoration(new MyDividerItemDecoration(context,DividerItemDecoration.VERTICAL));
        ((HeaderHolder)holder).recyclerView.setAdapter(headerAdapter);

        headerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tap position indexes headerList directly, because the nested adapter was
                // built from that same list.
                if (headerClickListener!=null)
                headerClickListener.onHeaderClick(headerList.get(position));
            }
        });
    }
}
