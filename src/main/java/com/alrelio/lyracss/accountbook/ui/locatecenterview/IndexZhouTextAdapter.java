/*
 * Feeds a RecyclerView a list of LabeledItem names repeated repeatCount times, and maps each
 * adapter position back onto the data by modulo. Tapping a name posts an ItemClickEvent with its
 * adapter position on the default EventBus. As LocateCenterHorizontalView's style listener, it
 * restyles a holder as selected or unselected and returns the item view it inflated last.
 */
package com.alrelio.lyracss.accountbook.ui.locatecenterview;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alrelio.lyracss.accountbook.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import settings.AppSettings;
import s0.ItemClickEvent;
import app.item.LabeledItem;

public class IndexZhouTextAdapter extends RecyclerView.Adapter<IndexZhouTextAdapter.ItemViewHolder> implements LocateCenterHorizontalView.OnItemStyleListener {

    public List<LabeledItem> items;
    public int repeatCount;
    public Context context;

    /**
     * Set on every onCreateViewHolder call, so it is null before the first holder exists and
     * afterwards refers only to the newest inflated view.
     */
    public View currentView;
    public IndexZhouTextAdapter(Context context, List<LabeledItem> items, int repeatCount) {
        this.context = context;
        this.items = items;
        this.repeatCount = repeatCount;
    }

    public List<LabeledItem> getData() {
        return items;
    }

    @Override
    @NonNull
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        currentView = LayoutInflater.from(context).inflate(R.layout.item_text_zhou_index, parent,
                false);
        return new ItemViewHolder(currentView);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // With 3 items and repeatCount 4 there are 12 positions; position 7 gives 7 % 3 = 1 and
        // shows items.get(1).
        int realPosition = position % items.size();
        holder.nameView.setText(items.get(realPosition).getName());
        // The event carries the raw adapter position, not realPosition, so receivers see values up
        // to items.size() * repeatCount - 1.
        final int p = position;
        holder.nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ItemClickEvent(p));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows, and so does a repeatCount of 0.
        return items == null ? 0 : items.size() * repeatCount;
    }

    @Override
    public void applyStyle(boolean selected,int index, RecyclerView.ViewHolder holder, int currentPosition) {
        if (selected) {
            ((ItemViewHolder) holder).nameView.setTextSize(15);
            ((ItemViewHolder) holder).nameView.setTextColor(AppSettings.ThemeColors.getInstance().getSelectedTextColor().getValue());
            ((ItemViewHolder) holder).nameView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            ((ItemViewHolder) holder).nameView.setTextSize(14);
            ((ItemViewHolder) holder).nameView.setTextColor(AppSettings.ThemeColors.getInstance().getNormalTextColor().getValue());
            ((ItemViewHolder) holder).nameView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    @Override
    public View getCurrentView() {
        return currentView;
    }


    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
        }
    }
}
