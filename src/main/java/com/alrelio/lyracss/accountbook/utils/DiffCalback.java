/*
 * Compares an old and a new list of ReportBaseBean for DiffUtil and treats a null list as size 0.
 * Two items count as the same when their hashCode values are equal, and their contents count as
 * the same when equals holds. Any position outside either list, or any empty list, makes both
 * checks return false.
 */
package com.alrelio.lyracss.accountbook.utils;

import androidx.recyclerview.widget.DiffUtil;

import com.alrelio.lyracss.basecomponent.beans.ReportBaseBean;

import java.util.List;

public  class DiffCalback extends DiffUtil.Callback {
    public List<ReportBaseBean> oldList;
    public List<ReportBaseBean> newList;

    public DiffCalback(List<ReportBaseBean> oldList, List<ReportBaseBean> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList == null ? 0 : oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList == null ? 0 : newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Example: with an old list of 2 and a new list of 3, areItemsTheSame(2, 0) returns false
        // here before any get call is made.
        if(oldItemPosition>=getOldListSize()||newItemPosition>=getNewListSize()|| oldList.size()==0|| newList.size()==0||oldItemPosition>= oldList.size()||newItemPosition>= newList.size()){
            return false;
        }
        if (oldList.get(oldItemPosition).hashCode() == newList.get(newItemPosition).hashCode()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        if(oldItemPosition>=getOldListSize()||newItemPosition>=getNewListSize()|| oldList.size()==0|| newList.size()==0||oldItemPosition>= oldList.size()||newItemPosition>= newList.size()){
            return false;
        }
        return (oldList.get(oldItemPosition).equals(newList.get(newItemPosition)));
    }

}
