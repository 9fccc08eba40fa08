/*
 * Holds one row view of a MyQuickBaseViewAdapter, handing it unchanged to BaseQuickAdapter's
 * holder.
 */
package com.alrelio.lyracss.basecomponent.adapters;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

/** A row of a MyQuickBaseViewAdapter. */
public class MyQuickViewHolder extends BaseViewHolder {

    public MyQuickViewHolder(View view) {
        super(view);
    }
}
