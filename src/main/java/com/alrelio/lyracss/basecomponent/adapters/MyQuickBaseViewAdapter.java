package com.alrelio.lyracss.basecomponent.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/** A list of items in rows of one layout (BaseQuickAdapter), with MyQuickViewHolder rows. */
public abstract class MyQuickBaseViewAdapter<T> extends BaseQuickAdapter<T, MyQuickViewHolder> {

    public MyQuickBaseViewAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }
}
