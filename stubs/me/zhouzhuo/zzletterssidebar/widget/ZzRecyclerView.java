/* Stand-in for ZzLettersSideBar's ZzRecyclerView (me.zhouzhuo.zzletterssidebar; no Maven Central release). */
package me.zhouzhuo.zzletterssidebar.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** A vertical list that the letter side bar scrolls: it comes with its LinearLayoutManager. */
public class ZzRecyclerView extends RecyclerView {

    private final LinearLayoutManager linearLayoutManager;

    public ZzRecyclerView(Context context) {
        this(context, null);
    }

    public ZzRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZzRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        setLayoutManager(linearLayoutManager);
    }

    public LinearLayoutManager getLinearLayoutManager() {
        return linearLayoutManager;
    }
}
