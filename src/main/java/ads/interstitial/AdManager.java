/*
 * Keeps one InterstitialController and the listener that each new load passes into it, and reacts
 * to integer codes delivered through an observer. The observer from createObserver ignores every
 * code while AdConfig is disabled or not enabled. Codes 1 and 4 show the loaded ad on the current
 * top activity and reset the ad level, and code 3 only resets the level. show does nothing until
 * load has created a controller.
 */
package ads.interstitial;

import android.app.Activity;

import androidx.lifecycle.Observer;

import java.util.Objects;

import app.livedata.AppConfig;
import app.ads.AdConfig;
import app.network.TopActivityTracker;

public class AdManager {
    public AdListener listener = null;
    public abstract class ChangeObserver implements Observer<Integer> {
    }

    public InterstitialController controller;

    /**
     * The interPage argument is not read; the ad goes on whatever activity TopActivityTracker
     * reports as current at the moment the code arrives.
     */
    public ChangeObserver createObserver(Activity interPage) {
        return new ChangeObserver() {
            @Override
            public void onChanged(Integer code) {

                if (AdConfig.getInstance().disabled) {//广告失效锁死
                    return;
                }
                if (!AdConfig.getInstance().enabled) {//广告功能关闭
                    return;
                }
                if (code == null) {
                    return;
                }
                if (1 == code || 4 == code) {
                    Activity curr =  TopActivityTracker.getInstance().getCurrent();
                    if(!TopActivityTracker.getInstance().isValid(curr)) {
                        return;
                    } else {
                        show(curr);
                        AppConfig.getInstance().getAdLevel().postValue(-1);
                        //上次广告时间清零
                        AppConfig.getInstance().putLong("LATESTADTIMESTAMP", 0L);

                    }
                } else if (3 == code) {
                    AppConfig.getInstance().getAdLevel().postValue(-1);
                }
            }
        };
    }

    public boolean isReady(){
        return controller.isValid();
    }

    public void load(Activity na,String posId){
        if(Objects.isNull(na)){
            return;
        }
        // Each load builds a fresh controller and replaces the previous one, so show and isReady
        // always refer to the most recent load.
        controller = new InterstitialController();
        controller.load(na,posId,listener);
    }

    public void loadWithListener(Activity n,String id,AdListener l){
        // The listener is stored before load because load hands it straight to the new controller.
        listener = l;
        load(n,id);
    }

    public void loadDefault(Activity n,AdListener listener){
        loadWithListener(n,AppConfig.getInstance().getSdkIdH(),listener);
    }

    public void setListener(AdListener l){
        listener = l;
    }

    public void show(Activity na){
        if(Objects.isNull(controller)) {
            return;
        }
        // If the SDK does not yet report the ad valid, the call quietly does nothing.
        if (isReady()) {
            controller.show(na);
        }
    }
}
