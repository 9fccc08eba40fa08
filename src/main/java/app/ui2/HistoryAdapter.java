/*
 * RecyclerView adapter for calculation history rows, built on a binding base class. Every row uses
 * the same layout and receives the current theme from AppSettings on each bind. Taps report the
 * row position and its History item to the listener. The list keeps its newest entry at index 0.
 */
package app.ui2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.library.baseAdapters.BR;

import com.alrelio.lyracss.basiccalc.R;

import java.util.ArrayList;
import java.util.List;

import app.ledger.model.History;
import app.ui.binding.BindingRecyclerAdapter;
import app.ui.binding.BindingRecyclerViewHolder;
import calculator.ui.HistoryClickListener;
import b1.AppSettings;

public class HistoryAdapter extends BindingRecyclerAdapter {

    public List<History> items = new ArrayList<>();
    public HistoryClickListener listener;

    public HistoryAdapter(HistoryClickListener l){
        listener = l;
    }

    @Override
    public int getLayoutType(int position) {
        return R.layout.item_listresult;
    }


    @Override
    public void onBindViewHolder(@NonNull BindingRecyclerViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The theme is read again on every bind, so rebinding picks up a theme change.
        holder.getBinding().setVariable(BR.theme, AppSettings.instance.getTheme());
        holder.itemView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click handler captures the position at bind time. Because addItem
                        // and setItems call notifyDataSetChanged, every row is rebound and
                        // positions stay current. A null listener ignores taps.
                        if(listener != null)
                            listener.clickHistory(position,getItemData(position));
                    }
                }
        );
    }

    @Override
    public int getItemCount(){
        return items.size();

    }

    @Override
    public History getItemData(int pos)
    {
        return items.get(pos);
    }


    public void addItem(History item){
        // Inserting at index 0 puts the newest entry at the top. The full-data notification then
        // shifts every existing row down by one.
        items.add(0,item);
        notifyDataSetChanged();
    }

    public void setItems(List<History> h){
        // Replaces the contents in place, so the items list object itself is kept.
        items.clear();
        items.addAll(h);
        notifyDataSetChanged();

    }
}
