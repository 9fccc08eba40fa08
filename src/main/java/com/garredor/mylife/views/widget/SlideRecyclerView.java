/*
 * Lets each row of a vertical list be dragged left to reveal a menu held in the row's second
 * child, then settles it open or shut. onInterceptTouchEvent records the down point, finds the
 * touched row, closes any other open row and reads the menu width; on a move it claims the gesture
 * once it is clearly horizontal. onTouchEvent then scrolls that row with the finger, and on
 * release starts a Scroller animation that computeScroll steps frame by frame. The touch handlers
 * share touchedPosition, slidingView, menuWidth, isDragging, lastX and the pooled VelocityTracker.
 */
package com.garredor.mylife.views.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SlideRecyclerView extends RecyclerView {
    /**
     * Adapter position of the row under the last down event, or -1 when the down hit no row;
     * dragging is only handled while it is not -1.
     */
    public int touchedPosition;
    public float downX;
    public float downY;
    public int touchSlop;
    public ViewGroup slidingView;
    public boolean isDragging;
    public float lastX;
    public Scroller scroller;
    public VelocityTracker velocityTracker;
    public Rect childHitRect;
    /**
     * Width of the open menu and the largest scrollX a row may reach; -1 when the row does not
     * have exactly two children, which turns off dragging and settling for that gesture.
     */
    public int menuWidth;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Minimum finger travel in pixels before a move counts as a drag rather than a tap.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller((context));
    }


    /**
     * 关闭当前已滑开的View
     */
    public void closeSlidingView() {
        // Snaps the last touched row shut at once, without animation; does nothing if no row was
        // touched or it is already closed.
        if (slidingView != null) {
            if (slidingView.getScrollX() != 0) {
                slidingView.scrollTo(0, 0);
            }
        }
    }

    /**
     * 记录触屏事件轨迹
     *
     * @param motionEvent 触屏事件
     */
    public final void trackVelocity(MotionEvent motionEvent) {
        // The tracker is taken from the platform pool on first use after each recycle, so every
        // gesture starts with fresh samples.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(motionEvent);
    }

    /**
     * 判断点击点的Item position
     *
     * @param x 点击点x坐标
     * @param y 点击点y坐标
     * @return 在列表中的位置
     */
    public int pointToPosition(int x, int y) {
        //当前时刻只能看到的最顶端的item position
        int firstVisibleItemPosition=((LinearLayoutManager)getLayoutManager()).findFirstVisibleItemPosition();
        // One Rect is kept and reused for the hit tests, so no object is allocated per touch.
        Rect frame = this.childHitRect;
        if (frame == null) {
            this.childHitRect = new Rect();
            frame = this.childHitRect;
        }
        //从下往上一个个Item判断
        for (int i = getChildCount() - 1; i >= 0; i--) {
            final View child=getChildAt(i);
            if(child.getVisibility()==View.VISIBLE){
                child.getHitRect(frame);
                if (frame.contains(x, y)) {
                    // Child index plus the first visible adapter position gives the adapter
                    // position; for example first visible 10 and child 2 give 12, which
                    // onInterceptTouchEvent later turns back into child 2.
                    return firstVisibleItemPosition + i;
                }
            }
        }
        return -1;
    }

    @Override
    public void computeScroll() {
        // Returns true while an open or close animation is running; each pass moves the row to the
        // interpolated offset and invalidate schedules the next frame, repeating until the
        // Scroller finishes.
        if (scroller.computeScrollOffset()) {
            /**
             * computeScrollOffset()方法返回前 会根据动画持续的时间(这里是联系startXXX()的duration来控制)
             * 算出当前的scrollX和scrollY，保存在curX和curY中
             */
            slidingView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            //刷新
            invalidate();
        }
    }

    //释放速度轨迹
    public final void recycleVelocityTracker() {
        // Clearing, recycling and nulling the tracker means the next trackVelocity call obtains a
        // new one instead of touching a released object.
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        trackVelocity(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //如果Scroller滑动没有完成,取消动画
                if (!scroller.isFinished()) {
                    // A new touch stops any open or close animation in progress, leaving the row
                    // where it currently is.
                    scroller.abortAnimation();
                }
                downX = x;
                downY = y;
                lastX = x;
                //获取按下位置属于的Item position
                touchedPosition = pointToPosition(x, y);
                //如果不在，则会返回-1
                if(touchedPosition!=-1) {
                    //获取之前正在显示菜单的Item
                    ViewGroup lastSlidingView = slidingView;
                    //获取当前container Item
                    slidingView = (ViewGroup) getChildAt(touchedPosition - ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition());
                    //如果点击的是另一个Item，自动关闭之前展开的Item
                    if (lastSlidingView != null && lastSlidingView != slidingView && lastSlidingView.getScrollX() != 0) {
                        lastSlidingView.scrollTo(0, 0);
                    }
                    // Only a row with exactly two children has a menu; the second child's current
                    // width becomes the drag limit.
                    if (slidingView.getChildCount() == 2) {
                        menuWidth=slidingView.getChildAt(1).getWidth();
                    } else {
                        menuWidth = -1;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                //获取评估的速度
                velocityTracker.computeCurrentVelocity(1000);
                // Velocities are in pixels per second because of the 1000 unit passed just above;
                // the tracker exists here because trackVelocity ran at the top of this method.
                float xVelocity=velocityTracker.getXVelocity();
                float yVelocity=velocityTracker.getYVelocity();
                //快速滑动直接判断
                if(Math.abs(xVelocity)>600&&Math.abs(xVelocity)>Math.abs(yVelocity)){
                    // A horizontal fling faster than 600 px/s is claimed at once, before the
                    // finger has passed touchSlop.
                    isDragging=true;
                    return true;
                }
                //如果Move事件中判定本次滑动事件为拖动
                if (Math.abs(x - downX) >= touchSlop && Math.abs(x - downX) > Math.abs(y - downY)) {
                    // Returning true steals the rest of the gesture from the children, so later
                    // events go to onTouchEvent with isDragging set.
                    isDragging = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // The gesture ended without a drag being claimed, so its samples are released.
                recycleVelocityTracker();
                break;
        }
        // When no swipe is claimed, RecyclerView's own interception still runs, so vertical list
        // scrolling keeps working.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Only a claimed drag on a real row is handled here; anything else goes to the ordinary
        // list behaviour below.
        if(isDragging&&touchedPosition!=-1){
            float x=e.getX();
            trackVelocity(e);
            switch (e.getAction()){
                case MotionEvent.ACTION_MOVE:
                    if (menuWidth != -1) {
                        // lastX minus x is positive when the finger moves left; with menuWidth 200
                        // and scrollX 0, a 30 px left move gives 30, which lies in (0, 200] and is
                        // applied, while a right move from 0 is ignored. lastX is updated either
                        // way.
                        float deltaX=lastX-x;
                        //只有当它不足拉出的最大距离
                        if(slidingView.getScrollX()+deltaX<=menuWidth&&slidingView.getScrollX()+deltaX>0){
                            //跟随手指滑动
                            slidingView.scrollBy((int) deltaX, 0);
                        }
                        //实时更新
                        lastX=x;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (menuWidth != -1) {
                        //获取scrollBy()滑动的绝对距离
                        int scrollX = slidingView.getScrollX();
                        // Settling order: a leftward release faster than 600 px/s opens, a
                        // rightward one at 600 px/s or more closes, otherwise the row opens once
                        // it is at least half out. With menuWidth 200 and scrollX 120, 120 >= 100,
                        // so it scrolls 80 px over 80 ms, since the duration in milliseconds
                        // equals the distance.
                        velocityTracker.computeCurrentVelocity(1000);
                        if(velocityTracker.getXVelocity() < -600)
                            //当向左的速度大于阈值时，则展开
                            scroller.startScroll(scrollX,0,
                                    menuWidth - scrollX,0, Math.abs(menuWidth-scrollX));
                        else if(velocityTracker.getXVelocity() >= 600)
                            //当水平速度大于阈值且向右时，直接关闭
                            scroller.startScroll(scrollX,0, -scrollX,0, Math.abs(scrollX));
                        else if (scrollX >= menuWidth / 2)
                            //当前展开超过一半，则展开
                            scroller.startScroll(scrollX,0,
                                    menuWidth - scrollX,0, Math.abs(menuWidth - scrollX));
                        else
                            scroller.startScroll(scrollX,0,-scrollX,0,Math.abs(scrollX));
                        // Triggers a redraw so computeScroll starts applying the animation.
                        invalidate();
                    }
                    // Resetting the gesture state makes the next gesture start undragged with no
                    // row selected, until a new down event picks one.
                    menuWidth = -1;
                    isDragging = false;
                    touchedPosition=-1;
                    recycleVelocityTracker();
                    break;
            }
            return true;
        }else{
            // Any touch reaching here without a claimed drag snaps the last touched row shut.
            closeSlidingView();
        }
        // The tracker is released before the default handling, so the next event obtains a new
        // one.
        recycleVelocityTracker();
        return super.onTouchEvent(e);
    }
}
