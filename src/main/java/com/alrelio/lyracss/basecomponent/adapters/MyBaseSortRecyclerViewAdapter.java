package com.alrelio.lyracss.basecomponent.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrelio.lyracss.basecomponent.R;

import java.util.List;

import bean.BaseBean;
import binding.BR;
import me.zhouzhuo.zzletterssidebar.adapter.a_2;
import settings.AppSettings;

/**
 * A letter-sorted list of beans (the side bar's adapter), after an optional header row and before
 * an optional footer row (layout id 0: none). View type 0 is the header, 1 an item, 2 the footer.
 * Rows are data-binding layouts in the app's colours; each row view carries its binding as its tag,
 * from which the subclass's createHolder builds the holder. A subclass binds an item between
 * onBindItemStart (the letter of its section, on the first item of the section, in the view
 * tv_sort_letter) and onBindItemEnd (the tap, to the OnItemClickListener with the item's index).
 */
public abstract class MyBaseSortRecyclerViewAdapter<T extends BaseBean> extends a_2<T, MyBaseViewHolder> {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_FOOTER = 2;

    /** Told the index (in dataList) of the item tapped. */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public Context mContext;
    public List<T> dataList;
    public OnItemClickListener onItemClickListener;

    public MyBaseSortRecyclerViewAdapter(Context context, List<T> dataList) {
        super(dataList);
        this.mContext = context;
        this.dataList = dataList;
    }

    public abstract int getItemLayoutId();

    public abstract int getHeaderLayoutId();

    public abstract int getFooterLayoutId();

    /** The holder of a row of viewType, whose view carries its binding as its tag. */
    public abstract MyBaseViewHolder createHolder(View view, int viewType);

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public int getHeaderCount() {
        return getHeaderLayoutId() == 0 ? 0 : 1;
    }

    public int getFooterCount() {
        return getFooterLayoutId() == 0 ? 0 : 1;
    }

    @Override
    public int getHeadViewSize() {
        return getHeaderCount();
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + dataList.size() + getFooterCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderCount()) {
            return TYPE_HEADER;
        }
        return position < getHeaderCount() + dataList.size() ? TYPE_ITEM : TYPE_FOOTER;
    }

    @NonNull
    @Override
    public MyBaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId = viewType == TYPE_HEADER ? getHeaderLayoutId()
                : viewType == TYPE_FOOTER ? getFooterLayoutId() : getItemLayoutId();
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        binding.setVariable(BR.viewModel, AppSettings.instance);
        binding.getRoot().setTag(binding);
        return createHolder(binding.getRoot(), viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull MyBaseViewHolder holder, int position) {
        holder.binding.executePendingBindings();
    }

    /** Shows the section letter above the item at index when it is the first of its letter. */
    public void onBindItemStart(MyBaseViewHolder holder, int index) {
        TextView letter = holder.itemView.findViewById(R.id.tv_sort_letter);
        if (letter == null) {
            return;
        }
        String section = dataList.get(index).getSortLetters();
        if (index == 0 || !section.equals(dataList.get(index - 1).getSortLetters())) {
            letter.setVisibility(View.VISIBLE);
            letter.setText(section);
        } else {
            letter.setVisibility(View.GONE);
        }
    }

    /** Sends a tap on the item at index to the OnItemClickListener. */
    public void onBindItemEnd(MyBaseViewHolder holder, final int index) {
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, index);
            }
        });
    }
}
