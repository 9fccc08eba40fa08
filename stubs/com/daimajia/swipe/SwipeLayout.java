package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for AndroidSwipeLayout's SwipeLayout (com.daimajia.swipe), which is not served. So far
 * it holds only the swipe listener type under the minified name the report models use (m_2:
 * a start open, b start close, c update, d hand release, e open, f close).
 */
public class SwipeLayout extends FrameLayout {

    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface m_2 {
        void a(SwipeLayout layout);

        void b(SwipeLayout layout);

        void c(SwipeLayout layout, int leftOffset, int topOffset);

        void d(SwipeLayout layout, float xvel, float yvel);

        void e(SwipeLayout layout);

        void f(SwipeLayout layout);
    }
}
