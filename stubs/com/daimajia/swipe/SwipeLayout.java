/*
 * Stand-in for AndroidSwipeLayout's com.daimajia.swipe.SwipeLayout (no registry serves the library).
 * A FrameLayout whose last child (the surface) slides sideways to show the view added with addDrag;
 * a horizontal swipe tells the listeners, which open or close it.
 */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class SwipeLayout extends FrameLayout {
    public enum ShowMode { LayDown, PullOut }

    public enum DragEdge { Left, Right }

    public enum Status { Middle, Open, Close }

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    private final Map<DragEdge, View> dragViews = new EnumMap<>(DragEdge.class);
    private final List<SwipeListener> listeners = new ArrayList<>();
    private ShowMode showMode = ShowMode.PullOut;
    private DragEdge currentEdge = DragEdge.Left;
    private Status status = Status.Close;
    private final int touchSlop;
    private float downX;
    private boolean dragging;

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
        dragViews.put(edge, child);
        currentEdge = edge;
    }

    public void addSwipeListener(SwipeListener listener) {
        if (listener != null) listeners.add(listener);
    }

    public void removeSwipeListener(SwipeListener listener) {
        listeners.remove(listener);
    }

    public View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private boolean swipeEnabled = true;

    /** A layout whose swipe is off does not follow the finger (it still opens and closes by code). */
    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    private int openOffset() {
        View drag = dragViews.get(currentEdge);
        int width = drag == null ? 0 : drag.getWidth();
        return currentEdge == DragEdge.Right ? -width : width;
    }

    private void moveSurface(int offset) {
        View surface = getSurfaceView();
        if (surface == null) return;
        // Only the surface moves, whatever the show mode; the library's PullOut mode slides the
        // dragged view out along with the surface.
        surface.setTranslationX(offset);
        for (SwipeListener l : new ArrayList<>(listeners)) l.onUpdate(this, offset, 0);
    }

    /**
     * The smooth flag is ignored: the surface jumps to the open offset and onOpen fires at once,
     * where the library animates it.
     */
    public void open(boolean smooth) {
        moveSurface(openOffset());
        status = Status.Open;
        for (SwipeListener l : new ArrayList<>(listeners)) l.onOpen(this);
    }

    public void close(boolean smooth) {
        if (status == Status.Close && (getSurfaceView() == null || getSurfaceView().getTranslationX() == 0)) return;
        moveSurface(0);
        status = Status.Close;
        for (SwipeListener l : new ArrayList<>(listeners)) l.onClose(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnabled) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                return true;
            // The surface never follows the finger: passing the touch slop only sets Middle and
            // fires onStartOpen or onStartClose.
            case MotionEvent.ACTION_MOVE: {
                float dx = ev.getX() - downX;
                if (!dragging && Math.abs(dx) > touchSlop) {
                    dragging = true;
                    boolean opening = status == Status.Close;
                    status = Status.Middle;
                    for (SwipeListener l : new ArrayList<>(listeners)) {
                        if (opening) l.onStartOpen(this);
                        else l.onStartClose(this);
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Both velocities are always zero, and release neither opens nor closes the
                    // layout; the library settles it and passes the real speeds.
                    for (SwipeListener l : new ArrayList<>(listeners)) l.onHandRelease(this, 0f, 0f);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
