/*
 * Sets up the ad SDK in two steps: initSdk registers it once with the E id from AppConfig, and
 * startSdk then starts it, posting 1 on success or 2 on failure to the ad level group LiveData.
 * startSdk returns early unless initSdk has run first. The started flag is set right after the
 * start request, before its result arrives, so a later call replays success at once; a start
 * failure clears the flag again.
 */
package ads.interstitial;

import android.content.Context;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;

import app.livedata.AppConfig;
import app.livedata.AppLogger;

public class AdSdkManager {
  public static boolean initialized = false;
  public static boolean started = false;

  public static boolean setStarted(boolean status) {
    return (AdSdkManager.started = status);
  }
  public static void init(Context ctx) {
      initSdk(ctx);
  }

  public static void initSdk(Context ctx) {

    // Repeated init calls are no-ops once the first one has finished.
    if ( initialized ) return;


    GlobalSetting.setEnableCollectAppInstallStatus(true);

    GDTAdSdk.initWithoutStart(ctx, AppConfig.getInstance().getSdkIdE());
    initialized = true;
  }

  public static boolean isStarted(){
    return started;
  }

  public static void startSdk() {

    if ( !initialized ) return;
    GDTAdSdk.OnStartListener listener = new GDTAdSdk.OnStartListener() {
      @Override
      public void onStartFailed(Exception e) {
        Integer isADSuc = 2;
        AppConfig.getInstance().getAdLevelGroup().postValue(isADSuc);
        setStarted(false);
      }

      @Override
      public void onStartSuccess() {
        AppLogger.getInstance().error("HomeActivity", "initGDTAD:::success");
        Integer isADSuc = 1;
        AppConfig.getInstance().getAdLevelGroup().postValue(isADSuc);
      }
    };
    // When already started, success is reported again without restarting the SDK.
    if ( started ) {
        listener.onStartSuccess();
        AppLogger.getInstance().error("HomeActivity", "initGDTAD:::direct success()");
        return;
    }

    GDTAdSdk.start(listener);
    GlobalSetting.setChannel(1);
    GlobalSetting.setEnableMediationTool(true);

    started = true;
  }
}
