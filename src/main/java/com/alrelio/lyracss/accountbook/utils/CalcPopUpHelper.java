/*
 * Shows one shared popup built from popup_layout, either under an anchor view, at given
 * coordinates or at the popup's default position, and switches the app-wide player state to FLAT
 * while it is visible. The popup object is kept in the singleton and reused while callers pass the
 * same Context. A different Context rebuilds it with the same settings. The state field carries
 * the player state read when the popup starts showing, and the dismiss listener writes that value
 * back.
 */
package com.alrelio.lyracss.accountbook.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.alrelio.lyracss.accountbook.R;

import animation.AnimationManager;
import animation.AnimationType;
import app.livedata.AppLogger;
import razerdp.basepopup.BasePopupWindow;
import settings.AppSettings;

public class CalcPopUpHelper {

    /**
     * Set lazily by getInstance, so the popup and the saved state persist between calls.
     */
    public static CalcPopUpHelper instance;

    /**
     * Starts as the player state at construction time; onShowing overwrites it and onDismiss
     * restores from it.
     */
    public AppSettings.PlayerState state = AppSettings.Companion.getInstance().getPlayerState().getValue();
    public BasePopupWindow popupWindow;

    public static CalcPopUpHelper getInstance() {
        if (instance == null) {
            instance = new CalcPopUpHelper();
        }
        return instance;
    }

    public void showAtPosition(Context context, int x, int y) {
        showPopup(context, null, x, y);
    }

    public void showAnchored(Context context, View anchorView) {
        showPopup(context, anchorView, -1, -1);
    }

    public void showPopup(Context context, View anchorView, int x, int y) {
        // Rebuilds when no popup exists yet or the caller's Context differs from the one the
        // current popup was built with.
        if (popupWindow == null || context != popupWindow.getContext()) {
            popupWindow = new BasePopupWindow(context) {
            };
            popupWindow.setContentView(R.layout.popup_layout);
            popupWindow.setPopupFadeEnable(true);
            popupWindow.setShowAnimation(
                    AnimationManager.create().with(AnimationType.SHOW).build());
            popupWindow.setDismissAnimation(
                    AnimationManager.create().with(AnimationType.DISMISS).build());
            popupWindow.setPopupGravityMode(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR);
            popupWindow.setPopupGravity(Gravity.BOTTOM|Gravity.LEFT);
            popupWindow.setOutSideDismiss(true);
        }
        // An anchor takes precedence, so the -1 values passed by showAnchored are read only when
        // anchorView is null.
        if (anchorView != null) {
            popupWindow.showPopupWindow(anchorView);
        } else {
            // Only the pair (-1, -1) means no position, so showAtPosition(context, -1, -1) shows
            // at the default spot, while (-1, 40) is still passed on as coordinates.
            if (x == -1 && y == -1) {
                popupWindow.showPopupWindow();
            } else {
                popupWindow.showPopupWindow(x, y);
            }
        }
        // Both listeners are set on every call and share the state field, so the value saved on
        // showing is the one restored on dismiss.
        popupWindow.setOnPopupWindowShowListener(new BasePopupWindow.OnPopupWindowShowListener() {
            @Override
            public void onShowing() {
                AppLogger.getInstance().info("mBasePopupWindow","onShowing");
                //记录当前状态，弹窗显示期间切换为 FLAT
                state = AppSettings.Companion.getInstance().getPlayerState().getValue();
                AppSettings.Companion.getInstance().setPlayerState(AppSettings.PlayerState.FLAT);
            }
        });
        popupWindow.setOnDismissListener(new BasePopupWindow.OnDismissListener(){
            @Override
            public void onDismiss() {
                AppLogger.getInstance().info("mBasePopupWindow","onDismiss");
                //弹窗关闭后恢复之前记录的状态
                AppSettings.Companion.getInstance().setPlayerState(state);
            }
        });
    }
}
