package com.garredor.mylife.views.widget.custompopwindow;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garredor.mylife.databinding.AdapterShowListPopItemBinding;

import java.util.List;

import binding.BR;
import settings.AppSettings;

/** The rows of ShowListStringPop: one string each, in the theme's text colour. */
public class ShowListStringAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ShowListStringAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        AdapterShowListPopItemBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setVariable(BR.viewModel, AppSettings.Companion.getInstance());
        binding.titleText.setText(item);
        binding.executePendingBindings();
    }
}
