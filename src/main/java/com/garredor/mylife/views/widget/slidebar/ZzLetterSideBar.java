/*
 * A vertical letter index bar that draws its letters in equal horizontal bands and turns touches
 * into letter selections. On the first draw it sizes the bands, builds a Paint and renders every
 * letter into a cached Bitmap, which each later draw simply copies. Later changes to the height or
 * to showStrings therefore do not re-render that bitmap. A touch maps its y position to a band
 * index, scrolls a linked ListView or ZzRecyclerView to that letter's section, shows the letter in
 * an overlay TextView and reports it to the listener. Touches are ignored until setupViews
 * supplies a listener.
 */
package com.garredor.mylife.views.widget.slidebar;

import ab.LetterSelectListener;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.garredor.mylife.R;

import settings.AppSettings;

import me.zhouzhuo.zzletterssidebar.adapter.BaseSortListViewAdapter;
import me.zhouzhuo.zzletterssidebar.widget.ZzRecyclerView;

public class ZzLetterSideBar extends View {
    //默认显示的字母表
    public static String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    /**
     * The letters shown, top to bottom; one band is used per entry.
     */
    public String[] showStrings;
    /**
     * Band height in pixels; -1 means not yet measured, and it is fixed on the first draw.
     */
    public float letterHeight = -1;
    public Paint paint;
    public BaseSortListViewAdapter listAdapter;
    public me.zhouzhuo.zzletterssidebar.adapter.a_2 recyclerAdapter;
    public ZzRecyclerView recyclerView;
    public ListView listView;
    public TextView overlayText;
    public LetterSelectListener letterListener;
    /**
     * Cached rendering of every letter; it is built once, together with the Paint.
     */
    public Bitmap bitmap;

    /**
     * Links the recycler list, its adapter, the overlay and the listener; the listener must be
     * non-null for any touch to be handled.
     */
    public void setupViews(ZzRecyclerView recyclerView, me.zhouzhuo.zzletterssidebar.adapter.a_2 adapter, TextView overlayText, LetterSelectListener listener){
        this.recyclerView = recyclerView;
        this.recyclerAdapter = adapter;
        this.overlayText = overlayText;
        this.letterListener = listener;
    }

    public ZzLetterSideBar(Context context) {
        super(context);
        initLetters(context);
    }

    public ZzLetterSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLetters(context);
    }

    public ZzLetterSideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLetters(context);
    }

    public final void initLetters(Context context){
        setShowString(letters);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showStrings == null){
           return;
        }
        // Integer division of the view height by the letter count; a height of 540 with the 27
        // default letters gives 20 px bands.
        if (letterHeight == -1) {
            letterHeight = getHeight() / showStrings.length;
        }

        if (paint == null) {
            paint = new Paint();
            // The text is 4 px smaller than a band, so 20 px bands give 16 px text and leave a gap
            // between letters.
            paint.setTextSize(letterHeight - 4);
            paint.setColor(AppSettings.Companion.getInstance().getTextColor().getValue());
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);

            Canvas myCanvas = new Canvas();
            bitmap = Bitmap.createBitmap(getMeasuredWidth(), getMeasuredHeight(),
                    Bitmap.Config.ARGB_8888);
            myCanvas.setBitmap(bitmap);

            // Draw letters on the custom canvas
            float x = getMeasuredWidth() / 2F;

            for (int j = 0; j < showStrings.length; j++) {
                String letter = showStrings[j];
                float xPos = x - paint.measureText(letter) / 2;

                // Each letter's baseline sits at the bottom of its band: letter j is drawn at
                // (j+1)×letterHeight, so "A" is at 20 and "B" at 40.
                float yPos = (j + 1F) * letterHeight;

                myCanvas.drawText(letter, xPos, yPos, paint);
            }
        }

        // Stays null only if showStrings was null on the first draw; after that the cached image
        // is drawn on every pass.
        if (bitmap != null) {
            // Draw the character on the Canvas from our bitmap
            canvas.drawBitmap(bitmap, 0, 0, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        // Returning false without a listener or letters lets the touch fall through to the views
        // beneath.
        if (letterListener == null || showStrings == null){
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // There is no break here, so a down event also runs the move branch and selects a
                // letter straight away.
                setBackgroundResource(R.drawable.side_bar_bg);

            case MotionEvent.ACTION_MOVE:
                // The band index is y divided by band height; with 20 px bands, y = 105 gives 5,
                // which is "F" in the default set.
                int selectPos = (int) (event.getY() / letterHeight);

                // Touches above or below the bands are consumed but select nothing.
                if (selectPos < 0 || selectPos >= showStrings.length) {
                    return true;
                }

                if (listAdapter != null && listView != null
                        && listAdapter.getPositionForSection(showStrings[selectPos].charAt(0)) != -1) {
                    // Header rows sit above the first section, so their count is added to the
                    // adapter position, and a negative result is clamped to 0.
                    int position = listAdapter.getPositionForSection(showStrings[selectPos].charAt(0)) + listView.getHeaderViewsCount();
                    if (position < 0) {
                        position = 0;
                    }
                    listView.setSelection(position);
                }

                // The recycler list scrolls only when recyclerAdapter.k does not return -1 for the
                // letter's first character, and its result is used as the target position.
                if (recyclerAdapter != null && recyclerView != null
                        && recyclerAdapter.k(showStrings[selectPos].charAt(0)) != -1) {
                    int position = recyclerAdapter.k(showStrings[selectPos].charAt(0));

                    // 滑动到相关的首字母
                    Log.e("POS", position + "");
                    recyclerView.getLinearLayoutManager().scrollToPositionWithOffset(position, 0);

                }

                // The selected letter is echoed in the overlay while the finger is down.
                if (overlayText != null) {
                    overlayText.setVisibility(View.VISIBLE);
                    overlayText.setText(showStrings[selectPos]);
                }

                // The listener is told about the letter on every down and move event inside the
                // bar, so the same letter can be reported repeatedly while the finger stays in one
                // band.
                letterListener.onLetterSelected(showStrings[selectPos], selectPos);

                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_OUTSIDE:{
                // Lifting the finger or touching outside clears the pressed background and hides
                // the overlay before onTouchReleased is called.
                setBackgroundResource(android.R.color.transparent);

                // 隐藏气泡
                if (overlayText != null) {
                    overlayText.setVisibility(View.GONE);
                }

                letterListener.onTouchReleased();
                break;
            }
            // Any other action, such as cancel, is reported as not handled, so the overlay and
            // pressed background stay as they were.
            default:
                return false;
        }

        return true;
    }

    //设置字母表的字符集，如果不设置，则用默认的，英文的
    public void setShowString(String[] showStrings) {
        // The array is stored as passed; band height, Paint and bitmap are not recalculated here.
        this.showStrings = showStrings;
    }
}
