/*
 * Horizontal row of page-indicator icons with one highlighted. setShape picks the icon size in dp
 * (6×6 for OVAL, 14×2 for RECTANGLE). initIcons builds that many ImageViews sized by screen
 * density and swaps them into the layout through a posted task. setSelection paints every icon
 * with the normal drawable and then the chosen one with the selected drawable. setShape must come
 * before initIcons for a new size to apply, and initIcons must run before setSelection, which
 * reads the icon array.
 */
package com.alrelio.lyracss.basecomponent.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alrelio.lyracss.basecomponent.R;

import app.livedata.ThreadManager;

/**
 * 类说明：导航图标视图
 */
public class IconIndicator extends LinearLayout {
    /**
     * Set to OVAL by every constructor; it decides both the icon size and which drawables
     * setSelection uses.
     */
    private IndicatorShape shape;
    private ImageView[] mIcons;
    private int width;
    private int height;
    private float density;
    private Context mContext;

    public IconIndicator(Context context) {
        super(context);
        this.shape=IndicatorShape.OVAL;
        this.width=6;
        this.height=6;
        this.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        this.mContext=context;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        density  = dm.density;
    }

    public IconIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.shape=IndicatorShape.OVAL;
        this.width=6;
        this.height=6;
        this.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        this.mContext=context;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        density  = dm.density;
    }

    public IconIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.shape=IndicatorShape.OVAL;
        this.width=6;
        this.height=6;
        this.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        this.mContext=context;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        density  = dm.density;
    }

    public void initIcons(int count){
        mIcons = new ImageView[count];

        for (int i = 0; i < count; i++) {
            mIcons[i] = new ImageView(mContext);
            // Every icon but the last gets an 8 dp right margin, so spacing appears only between
            // icons.
            if(i!=(count-1)) {
                // The cast applies after multiplying. Density 2.75 with width 6 gives
                // (int) 16.5 = 16 px.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) (density * width), (int) (density * height));
                lp.setMargins(0, 0, (int) (density * 8), 0);
                mIcons[i].setLayoutParams(lp);
            }else{
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) (density * width), (int) (density * height));
                lp.setMargins(0, 0, 0, 0);
                mIcons[i].setLayoutParams(lp);
            }
        }
        // Attaching the views is posted through ThreadManager rather than done inline; the array
        // is filled before the post, so setSelection can use it right away even if the views are
        // not attached yet.
        ThreadManager.getInstance().postMain(new Runnable() {
            @Override
            public void run() {
                IconIndicator.this.removeAllViews();
                for(int i = 0; i<mIcons.length; i++){
                    IconIndicator.this.addView(mIcons[i]);
                }
            }
        });
    }

    /**
     * 设置选中的图标的图片
     * @param position
     */
    public void setSelection(int position) {
        // 恢复所有图标图片
        for(View view:mIcons){
            if(this.shape== IndicatorShape.OVAL){
                view.setBackgroundResource(R.drawable.page_indicator_circle_nor);
            }else {
                view.setBackgroundResource(R.drawable.page_indicator_bar_nor);
            }
        }
        // 设置当前页图标图片
        if(this.shape== IndicatorShape.OVAL){
            // position indexes mIcons directly; after initIcons(4), valid positions are 0 to 3.
            mIcons[position].setBackgroundResource(R.drawable.page_indicator_circle_sel);
        }else {
            mIcons[position].setBackgroundResource(R.drawable.page_indicator_bar_sel);
        }
    }

    /**
     * Only the stored size changes; icons already built keep their old layout params until
     * initIcons runs again.
     */
    public void setShape(IndicatorShape shape) {
        this.shape = shape;
        if (this.shape == IndicatorShape.OVAL){
            this.width=6;
            this.height=6;
        }else {
            this.width=14;
            this.height=2;
        }
    }

    public IndicatorShape getShape() {
        return shape;
    }

    public enum IndicatorShape{
        OVAL,
        RECTANGLE
    }
}
