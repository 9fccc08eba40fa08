/*
 * Feeds a list of History items to rows that all use item_listresult, with the newest item first.
 * Each bind gives the row the shared AppSettings theme and a click handler that passes the row's
 * position and item to the HistoryClickListener. addItem and setItems change the list and then
 * call notifyDataSetChanged.
 */
package com.alrelio.lyracss.basiccalc.adapters;

import android.view.View;

import binding.BR;

import com.alrelio.lyracss.basecomponent.adapters.MyBaseAdapter;
import com.alrelio.lyracss.basecomponent.adapters.MyViewHolder;
import com.alrelio.lyracss.basiccalc.R;

import settings.AppSettings;

import java.util.ArrayList;
import java.util.List;

import calculator.ui.HistoryClickListener;

import app.ledger.model.History;

public class HistoryAdapter extends MyBaseAdapter {

    public List<History> items = new ArrayList<>();
    public HistoryClickListener listener;

    public HistoryAdapter(HistoryClickListener listener) {
        this.listener = listener;
    }

    public static HistoryClickListener getListener(HistoryAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_listresult;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        //获取viewmodel,获取主题颜色
        AppSettings themeviewModel = AppSettings.ThemeColors.getInstance();
        holder.getBinding().setVariable(BR.theme,themeviewModel);
        // The handler keeps the position from this bind and looks the item up when the click
        // happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.clickHistory(position, getItem(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public History getItem(int position) {
        return items.get(position);
    }

    public void addItem(History item) {
        // Inserting at index 0 keeps the newest entry on top: adding C to [A, B] gives [C, A, B].
        items.add(0,item);
        notifyDataSetChanged();
    }

    public void setItems(List<History> list) {
        // Clearing and refilling keeps the same list object; a null list makes addAll throw.
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

}
