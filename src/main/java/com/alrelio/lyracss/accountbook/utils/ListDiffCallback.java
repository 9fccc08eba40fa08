/*
 * Gives DiffUtil a comparison of two ReportModel lists and treats a null list as empty. Items
 * count as the same entry when their hashCode values match, and as unchanged when equals holds.
 */
package com.alrelio.lyracss.accountbook.utils;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import app.model.ReportModel;

public class ListDiffCallback extends DiffUtil.Callback {
    public List<ReportModel> oldList;
    public List<ReportModel> newList;

    public ListDiffCallback(List<ReportModel> oldList, List<ReportModel> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        // A null list reports size 0, so DiffUtil treats every item of the other list as inserted
        // or removed.
        return oldList!=null?oldList.size():0;
    }

    @Override
    public int getNewListSize() {
        return newList!=null?newList.size():0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // The first two checks short-circuit before either list is dereferenced: with oldList
        // null, getOldListSize is 0, so any position fails and oldList.size() is never reached.
        // Identity is decided by hashCode alone.
        return oldItemPosition < getOldListSize()
                && newItemPosition < getNewListSize()
                && oldList.size()!=0
                && newList.size()!=0
                && oldItemPosition < oldList.size()
                && newItemPosition < newList.size()
                && oldList.get(oldItemPosition).hashCode()==newList.get(newItemPosition).hashCode();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // The same bounds guards apply here, and then full equality decides whether the row's
        // contents changed.
        return oldItemPosition < getOldListSize()
                && newItemPosition < getNewListSize()
                && oldList.size()!=0
                && newList.size()!=0
                && oldItemPosition < oldList.size()
                && newItemPosition < newList.size()
                && oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
    }

}
