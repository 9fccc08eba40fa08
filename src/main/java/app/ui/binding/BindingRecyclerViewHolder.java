package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import com.alrelio.lyracss.basecomponent.adapters.MyViewHolder;

/** A row of a BindingRecyclerAdapter: a MyViewHolder (its binding) under the name these adapters use. */
public class BindingRecyclerViewHolder extends MyViewHolder {
    public BindingRecyclerViewHolder(ViewDataBinding binding) {
        super(binding);
    }
}
