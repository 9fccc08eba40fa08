package com.alrelio.lyracss.basecomponent.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import binding.BR;

/**
 * A list whose rows are data-binding layouts: each position names its layout (getLayoutId) and its
 * item (getItem), which is bound as the row's "item" variable.
 */
public abstract class MyBaseAdapter extends RecyclerView.Adapter<MyViewHolder> {

    public abstract int getLayoutId(int position);

    public abstract Object getItem(int position);

    @Override
    public int getItemViewType(int position) {
        return getLayoutId(position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int layoutId) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().executePendingBindings();
    }
}
