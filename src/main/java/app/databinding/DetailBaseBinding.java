/*
 * Holds typed, final references to the views of a detail screen, handed in once by a subclass
 * constructor after the views are found, plus one bindable model slot.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrelio.lyracss.accountbook.ui.locatecenterview.LocateCenterHorizontalView;

import app.recordvoice.StatisticsViewModel;

public abstract class DetailBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final GridDetailMiddleBinding includedGridDetail;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LocateCenterHorizontalView locateCenterView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final View dividerTop;

    public DetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, TextView textView, ImageView imageView,
            GridDetailMiddleBinding includedGridDetail,
            LocateCenterHorizontalView locateCenterView, View dividerBottom,
            View dividerTop) {
        // The base class sizes its table of observed fields from _localFieldCount, so any local
        // field id a subclass registers must stay below it.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.includedGridDetail = includedGridDetail;
        this.recyclerView = recyclerView;
        this.locateCenterView = locateCenterView;
        this.textView = textView;
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
    }

    @Bindable
    public StatisticsViewModel itemViewModel;
}
