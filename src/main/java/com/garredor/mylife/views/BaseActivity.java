/*
 * Base activity that keeps the status bar in step with the app-wide dark mode and theme color
 * settings, and registers itself with a top-activity tracker for its lifetime. It also hides the
 * soft keyboard when a touch reaches the activity unconsumed. onCreate runs super first, then
 * attaches two LiveData observers bound to this activity as lifecycle owner, and onDestroy
 * untracks what onCreate tracked. A navigation-bar check feeds a helper that lets a layout draw
 * beneath the system bars only when such a bar is present.
 */
package com.garredor.mylife.views;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import app.network.StatusBarUtils;

import settings.AppSettings;

import com.alrelio.lyracss.basecomponent.view.BaseCompatActivity;

import app.network.TopActivityTracker;

import java.lang.reflect.Method;

public class BaseActivity extends BaseCompatActivity {

    public View rootView;
    /**
     * Receives the dark mode flag; any exception from the status bar call is printed and
     * swallowed, so a failed restyle does not crash the activity.
     */
    private Observer<Boolean> observer = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean aBoolean) {
            try {
                StatusBarUtils.applyDarkMode(BaseActivity.this, aBoolean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Ignores the new value itself and asks StatusBarUtils to reapply the current theme color to
     * this activity; failures are printed, not thrown.
     */
    private Observer<Integer> observer1 = new Observer<Integer>() {
        @Override
        public void onChanged(Integer aBoolean) {
            try {
                StatusBarUtils.applyThemeColor(BaseActivity.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = (int) (top + v.getY()),
                    right = left + v.getWidth();
            Log.e("info", "控件所在位置:left=" + left + "--right=" + right + "--top:" + top + "--bottom:" + bottom);
            Log.e("info", "点击事件所在位置:left=" + event.getX() + "--right=" + event.getX() + "--top:" + event.getY() + "--bottom:" + event.getY());
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    private boolean hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            return im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        return false;
    }

    /**
     * Starts from the framework boolean resource config_showNavigationBar, or false if that
     * resource id is not found. The system property qemu.hw.mainkeys then overrides it: "1" means
     * no navigation bar, "0" means one, and any other value keeps the resource answer.
     */
    public boolean checkDeviceHasNavigationBar() {
        boolean hasNavigationBar = false;
        Resources rs = getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        // SystemProperties is reached by reflection; if the lookup or the call throws, the
        // exception is dropped and the resource-based value is returned.
        try {
            @SuppressWarnings("rawtypes")
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            @SuppressWarnings("unchecked")
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {

        }
        return hasNavigationBar;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Paired with untrack in onDestroy, so the tracker drops this activity once it is
        // destroyed.
        TopActivityTracker.getInstance().track(this, getClass());

        // With this activity as owner, LiveData delivers the current value once the activity is
        // started and stops calling the observers after destroy, so no explicit removal is needed.
        AppSettings.Companion.getInstance().getDarkMode().observe(this, observer);
        AppSettings.Companion.getInstance().getThemeColor().observe(this, observer1);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TopActivityTracker.getInstance().untrack(this);
    }

    @Override
    public void initToolbar(Toolbar toolbar, boolean initBackPress) {
    }

    public static void platformAdjust(int x) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only touches that no child view consumed reach here. When a view holds focus, the
        // keyboard is hidden and the hide result is returned, so super.onTouchEvent is skipped for
        // that event.
        if (getCurrentFocus() != null) {
            return ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }

        return super.onTouchEvent(event);
    }

    /**
     * 设备有导航栏时，让布局延伸到状态栏和导航栏下方
     */
    public void initBottomBtnView(View rootView) {
        // Without a navigation bar no flags are set, and the layout keeps its default placement.
        if (!checkDeviceHasNavigationBar()) {
            return;
        }
        // LAYOUT_STABLE with the HIDE_NAVIGATION and FULLSCREEN layout flags lets content extend
        // under the status and navigation bars without being resized as the bars change.
        rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

}
