/*
 * Pull-to-refresh footer that keeps ClassicsFooter's behaviour and forwards finish and
 * state-change events to an optional FooterListener.
 */
package com.alrelio.lyracss.basecomponent.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.footer.ClassicsFooter;

import component.FooterListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public class MyClassicsFooter extends ClassicsFooter {
    private FooterListener myListener;

    public FooterListener getMyListener() {
        return myListener;
    }

    public void setMyListener(FooterListener myListener) {
        this.myListener = myListener;
    }
    public MyClassicsFooter(Context context) {
        super(context);
    }
    public MyClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // The superclass runs first, and its return value is passed back unchanged after the
        // listener sees the finish.
        int typebase =  super.onFinish(layout, success);
        if(myListener!=null){
            myListener.onFinish(layout,success);
        }
        return typebase;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Here the listener is notified before the superclass handles the state change, the
        // reverse of the order in onFinish.
        if(myListener!=null){
            myListener.onStateChanged(refreshLayout,oldState,newState);
        }
        super.onStateChanged(refreshLayout, oldState, newState);
    }
}
