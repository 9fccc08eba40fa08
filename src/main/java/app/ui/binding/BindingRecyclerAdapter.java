package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import binding.BR;

/**
 * The same list of data-binding rows as basecomponent.adapters.MyBaseAdapter, under the names its
 * subclasses call: each position names its layout (getLayoutType) and its item (getItemData), which
 * is bound as the row's "item" variable.
 */
public abstract class BindingRecyclerAdapter extends RecyclerView.Adapter<BindingRecyclerViewHolder> {

    public abstract int getLayoutType(int position);

    public abstract Object getItemData(int position);

    @Override
    public int getItemViewType(int position) {
        return getLayoutType(position);
    }

    @NonNull
    @Override
    public BindingRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int layoutId) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new BindingRecyclerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingRecyclerViewHolder holder, int position) {
        holder.getBinding().setVariable(BR.item, getItemData(position));
        holder.getBinding().executePendingBindings();
    }
}
