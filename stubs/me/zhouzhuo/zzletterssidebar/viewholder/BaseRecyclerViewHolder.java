/* Stand-in for ZzLettersSideBar's BaseRecyclerViewHolder (me.zhouzhuo.zzletterssidebar; no Maven Central release). */
package me.zhouzhuo.zzletterssidebar.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of a letter-sorted list. */
public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {

    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
