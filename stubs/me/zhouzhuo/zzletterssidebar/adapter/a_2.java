/*
 * Stand-in for ZzLettersSideBar's letter-sorted RecyclerView adapter (me.zhouzhuo.zzletterssidebar; no
 * Maven Central release), under the minified name the code calls (a_2, k(char)).
 */
package me.zhouzhuo.zzletterssidebar.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import bean.BaseBean;
import me.zhouzhuo.zzletterssidebar.viewholder.BaseRecyclerViewHolder;

/**
 * A RecyclerView adapter over beans sorted by their letter (A-Z, then "#"), after any header rows:
 * k(section) gives the adapter position where a letter's section starts.
 */
public abstract class a_2<T extends BaseBean, VH extends BaseRecyclerViewHolder> extends RecyclerView.Adapter<VH> {

    protected List<T> mDatas;

    public a_2(List<T> datas) {
        this.mDatas = datas;
        sortByLetter(datas);
    }

    /** Rows before the first bean (headers). */
    public int getHeadViewSize() {
        return 0;
    }

    /** The adapter position of the first bean filed under section, or -1 if none is. */
    public int k(char section) {
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).getSortLetters().charAt(0) == section) {
                return i + getHeadViewSize();
            }
        }
        return -1;
    }

    /** Sorts the beans in place by letter, "#" last; a stable sort keeps each section's order. */
    public static <T extends BaseBean> void sortByLetter(List<T> datas) {
        if (datas == null) {
            return;
        }
        Collections.sort(datas, (a, b) -> {
            String x = a.getSortLetters();
            String y = b.getSortLetters();
            if (x.equals(y)) return 0;
            if (x.equals("#")) return 1;
            if (y.equals("#")) return -1;
            return x.compareTo(y);
        });
    }
}
