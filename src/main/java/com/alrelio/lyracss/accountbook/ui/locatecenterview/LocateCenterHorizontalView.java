/*
 * Turns a RecyclerView into a centred horizontal picker. A linear snap helper settles a scroll on
 * one item, and the idle scroll state then selects the child nearest the middle. moveToPosition,
 * or an ItemClickEvent from EventBus, selects a given position directly. Each adapter set is
 * wrapped in a WrapperAdapter, which forwards to the inner adapter and, when that adapter
 * implements OnItemStyleListener, asks it to style each row as selected or not. selectedPosition
 * is the shared state: select changes it, restyles the attached rows and then calls the listener,
 * and setAdapter resets it to -1.
 */
package com.alrelio.lyracss.accountbook.ui.locatecenterview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import s0.ItemClickEvent;

/**
 * A horizontal list whose item in the middle is the selected one: it snaps an item to the centre
 * when a scroll ends (or a label is tapped, ItemClickEvent), tells its listener the position, and
 * lets the adapter (an OnItemStyleListener) style the selected row apart from the others.
 */
public class LocateCenterHorizontalView extends RecyclerView {

    public interface OnSelectedPositionChangedListener {
        void onSelectedPositionChanged(int position);
    }

    public interface OnItemStyleListener {
        /**
         * selected is true only for the row at currentPosition; index is the row's own position.
         */
        void applyStyle(boolean selected, int index, RecyclerView.ViewHolder holder, int currentPosition);

        View getCurrentView();
    }

    private OnSelectedPositionChangedListener listener;
    private WrapperAdapter wrapper;
    /**
     * -1 means nothing is selected yet, so the first selection always goes through and notifies
     * the listener.
     */
    private int selectedPosition = -1;
    private final LinearLayoutManager layoutManager;

    public LocateCenterHorizontalView(@NonNull Context context) {
        this(context, null);
    }

    public LocateCenterHorizontalView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);
        // Together with the side padding set in onLayout, this lets items draw inside the padded
        // area instead of being cut off at its edge.
        setClipToPadding(false);
        new LinearSnapHelper().attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Runs when scrolling stops, including after the snap helper's settle.
                if (newState == SCROLL_STATE_IDLE) selectCentre();
            }
        });
    }

    public void setOnSelectedPositionChangedListener(OnSelectedPositionChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // RecyclerView sees the wrapper, not the inner adapter; a null adapter clears both.
        wrapper = adapter == null ? null : new WrapperAdapter(adapter);
        selectedPosition = -1;
        super.setAdapter(wrapper);
    }

    /** Scrolls position to the middle and selects it. */
    public void moveToPosition(int position) {
        if (wrapper == null || position < 0 || position >= wrapper.getItemCount()) return;
        // Offset 0 places the item at the start of the padded area, which the side padding from
        // onLayout puts at the middle when the items are as wide as the first child.
        layoutManager.scrollToPositionWithOffset(position, 0);
        // The selection is set here at once, rather than through selectCentre.
        select(position);
    }

    private void selectCentre() {
        int centre = getWidth() / 2;
        View best = null;
        int distance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // This is the distance from a child's centre to the list's centre: a child spanning
            // 100 to 300 in a 1080-wide list is 540 − 200 = 340 away. On a tie, the first child
            // counted is kept.
            int d = Math.abs((child.getLeft() + child.getRight()) / 2 - centre);
            if (d < distance) {
                distance = d;
                best = child;
            }
        }
        // getChildAdapterPosition can return NO_POSITION for a child that is being removed; select
        // ignores it.
        if (best != null) select(getChildAdapterPosition(best));
    }

    private void select(int position) {
        // Re-selecting the current position does nothing, so the listener only hears real changes.
        if (position == NO_POSITION || position == selectedPosition) return;
        selectedPosition = position;
        restyle();
        if (listener != null) listener.onSelectedPositionChanged(position);
    }

    private void restyle() {
        for (int i = 0; i < getChildCount(); i++) {
            ViewHolder holder = getChildViewHolder(getChildAt(i));
            // Rows are restyled in place using their current adapter positions, without being
            // rebound.
            if (wrapper != null) wrapper.style(holder, holder.getAdapterPosition());
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Room on both sides for the first and the last item to reach the middle.
        View first = getChildCount() > 0 ? getChildAt(0) : null;
        // A 1080 px list with a 200 px first item gets 440 px on each side. The first child's
        // width stands in for every item's width.
        int side = first == null ? 0 : Math.max(0, (getWidth() - first.getWidth()) / 2);
        if (side != getPaddingLeft()) setPadding(side, getPaddingTop(), side, getPaddingBottom());
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The check stops a second attach from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering on detach stops events from reaching a list that is no longer shown.
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    /**
     * Delivered on the main thread, since the handler touches views and scrolls.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemClick(ItemClickEvent event) {
        if (wrapper != null && event.position < wrapper.getItemCount()) {
            ViewHolder holder = findViewHolderForAdapterPosition(event.position);
            // Only positions that have a laid-out holder move the list; a tap for a position that
            // is not on screen is ignored.
            if (holder != null) moveToPosition(event.position);
        }
    }

    /** The adapter as this list shows it: the inner adapter's rows, styled by the selection. */
    public class WrapperAdapter extends Adapter<ViewHolder> {
        private final Adapter inner;

        WrapperAdapter(Adapter inner) {
            this.inner = inner;
            // Only a whole-data change is forwarded, as a full refresh of the wrapper.
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        public Adapter getInnerAdapter() {
            return inner;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            inner.onBindViewHolder(holder, position);
            // Styling after the inner bind lets the selection style override what the inner
            // adapter set.
            style(holder, position);
        }

        void style(ViewHolder holder, int position) {
            // Rows from an inner adapter that does not implement OnItemStyleListener get no
            // selection styling.
            if (inner instanceof OnItemStyleListener) {
                ((OnItemStyleListener) inner).applyStyle(position == selectedPosition, position, holder, selectedPosition);
            }
        }

        @Override
        public int getItemViewType(int position) {
            return inner.getItemViewType(position);
        }

        @Override
        public int getItemCount() {
            return inner.getItemCount();
        }
    }
}
