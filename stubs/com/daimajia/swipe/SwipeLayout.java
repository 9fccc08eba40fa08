/*
 * Stand-in for AndroidSwipeLayout's com.daimajia.swipe.SwipeLayout (not served): a FrameLayout whose
 * surface (the last child) slides sideways to uncover a drag view added with addDrag. It opens and
 * closes by code or by a horizontal drag and tells its SwipeListeners, with the members the app calls.
 */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SwipeLayout extends FrameLayout {

    public enum ShowMode { LayDown, PullOut }

    public enum DragEdge { Left, Top, Right, Bottom }

    public enum Status { Open, Close, Middle }

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    private final List<SwipeListener> listeners = new ArrayList<>();
    private ShowMode showMode = ShowMode.PullOut;
    private DragEdge dragEdge = DragEdge.Right;
    private View dragView;
    private boolean swipeEnabled = true;
    private Status status = Status.Close;
    private float downX;
    private boolean dragging;
    private final int touchSlop;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setShowMode(ShowMode mode) {
        showMode = mode;
    }

    public ShowMode getShowMode() {
        return showMode;
    }

    public void addDrag(DragEdge edge, View child) {
        dragEdge = edge;
        dragView = child;
        child.setVisibility(status == Status.Close ? INVISIBLE : VISIBLE);
    }

    public View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    public void addSwipeListener(SwipeListener l) {
        listeners.add(l);
    }

    public void removeSwipeListener(SwipeListener l) {
        listeners.remove(l);
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    public Status getOpenStatus() {
        return status;
    }

    public void open() {
        open(true);
    }

    public void open(boolean smooth) {
        if (status == Status.Open) return;
        for (SwipeListener l : new ArrayList<>(listeners)) l.onStartOpen(this);
        place(openOffset());
        status = Status.Open;
        for (SwipeListener l : new ArrayList<>(listeners)) l.onOpen(this);
    }

    public void close() {
        close(true);
    }

    public void close(boolean smooth) {
        if (status == Status.Close) return;
        for (SwipeListener l : new ArrayList<>(listeners)) l.onStartClose(this);
        place(0);
        status = Status.Close;
        for (SwipeListener l : new ArrayList<>(listeners)) l.onClose(this);
    }

    private int openOffset() {
        int w = dragView == null ? 0 : Math.max(dragView.getWidth(), dragView.getMeasuredWidth());
        return dragEdge == DragEdge.Left ? w : -w;
    }

    private void place(float offset) {
        View surface = getSurfaceView();
        if (surface != null && surface != dragView) surface.setTranslationX(offset);
        if (dragView != null) {
            dragView.setVisibility(offset == 0 ? INVISIBLE : VISIBLE);
            if (showMode == ShowMode.PullOut) {
                int w = Math.max(dragView.getWidth(), dragView.getMeasuredWidth());
                dragView.setTranslationX(dragEdge == DragEdge.Left ? offset - w : offset + w);
            }
        }
        for (SwipeListener l : new ArrayList<>(listeners)) l.onUpdate(this, (int) offset, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled || dragView == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnabled || dragView == null) return super.onTouchEvent(ev);
        float dx = ev.getX() - downX;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(dx) > touchSlop) {
                    dragging = true;
                    boolean opening = (dragEdge == DragEdge.Left) == (dx > 0);
                    for (SwipeListener l : new ArrayList<>(listeners)) {
                        if (opening) l.onStartOpen(this); else l.onStartClose(this);
                    }
                }
                if (dragging) {
                    float base = status == Status.Open ? openOffset() : 0;
                    float max = Math.abs(openOffset());
                    float off = Math.max(-max, Math.min(max, base + dx));
                    status = Status.Middle;
                    place(off);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    for (SwipeListener l : new ArrayList<>(listeners)) l.onHandRelease(this, 0f, 0f);
                    if (status == Status.Middle) {
                        boolean open = Math.abs(getSurfaceView().getTranslationX()) > Math.abs(openOffset()) / 2f;
                        status = open ? Status.Close : Status.Open;
                        if (open) open(true); else close(true);
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
