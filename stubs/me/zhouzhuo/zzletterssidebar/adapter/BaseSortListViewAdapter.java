/* Stand-in for ZzLettersSideBar's BaseSortListViewAdapter (me.zhouzhuo.zzletterssidebar; no Maven Central release). */
package me.zhouzhuo.zzletterssidebar.adapter;

import android.widget.BaseAdapter;

import java.util.List;

import bean.BaseBean;

/** A letter-sorted ListView adapter: the side bar asks it where a letter's section starts. */
public abstract class BaseSortListViewAdapter<T extends BaseBean> extends BaseAdapter {

    protected List<T> mDatas;

    public BaseSortListViewAdapter(List<T> datas) {
        this.mDatas = datas;
        a_2.sortByLetter(datas);
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** The position of the first item filed under section, or -1. */
    public int getPositionForSection(char section) {
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).getSortLetters().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }
}
