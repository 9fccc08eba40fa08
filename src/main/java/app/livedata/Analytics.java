/*
 * Forwards app events, page views and caught exceptions to the Umeng analytics and crash SDKs
 * through one shared instance. The event wrappers put their arguments into a HashMap and pass it
 * to onEvent, which always uses the application-wide context. Every method except onEvent catches
 * its own exceptions and only prints them, so a failing SDK call never reaches the caller.
 */
package app.livedata;

import android.app.Activity;
import android.content.Context;

import com.alrelio.lyracss.basecomponent.BaseApplication;
import com.umeng.analytics.MobclickAgent;
import com.umeng.umcrash.UMCrash;

import java.util.HashMap;
import java.util.Map;

public class Analytics {
    /**
     * Created eagerly, so getInstance only builds a new one if this field has been set to null.
     */
    public static Analytics instance = new Analytics();

    public static Analytics getInstance() {
        if (instance == null) {
            instance = new Analytics();
        }
        return instance;
    }
    /**
     * Not wrapped in try/catch, so SDK exceptions reach the caller unless this is reached through
     * one of the wrappers below.
     */
    public void onEvent(String eventId, Map map) {
        MobclickAgent.onEventObject(BaseApplication.instance, eventId, map);
    }
    public void onEventCount(String id, String k, String v, int second) {
        try {
            Map map = new HashMap();
            map.put(k, v);
            // For onEventCount("x", "page", "home", 5) the event "x" carries {page=home,
            // counttimes=5}.
            map.put("counttimes", second);
            onEvent(id, map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onEventKeyValue(String id, String k, String v) {
        try {
            Map map = new HashMap();
            map.put(k, v);
            onEvent(id, map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The context argument is not used here or in onPageStart; only pageName is passed on.
     */
    public void onPageEnd(Context context, String pageName) {
        try{
            MobclickAgent.onPageEnd(pageName);
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    public void onPageStart(Context context,String pageName){
        try{
            MobclickAgent.onPageStart(pageName);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public void onResume(Activity activity) {
    }
    public void onPause(Activity activity) {
    }

    public void reportException(Exception e) {
        try {
            // Both report methods attach the same fixed label, so reports from either cannot be
            // told apart by it.
            UMCrash.generateCustomLog(e, "UmengCapturedException");
        } catch (Exception error) {
            error.printStackTrace();
        }
    }

    public void reportThrowable(Throwable throwable) {
        try {
            UMCrash.generateCustomLog(throwable, "UmengCapturedException");
        } catch (Exception error) {
            error.printStackTrace();
        }
    }

}
