package com.alrelio.lyracss.basecomponent.adapters;

import androidx.databinding.ViewDataBinding;

import me.zhouzhuo.zzletterssidebar.viewholder.BaseRecyclerViewHolder;

/** A row of a MyBaseSortRecyclerViewAdapter: the binding of its data-binding layout. */
public class MyBaseViewHolder extends BaseRecyclerViewHolder {

    public final ViewDataBinding binding;

    public MyBaseViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
