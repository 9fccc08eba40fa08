/*
 * Loads and shows one interstitial ad through the SDK, acting as both its ad listener and its
 * media listener, and forwards exposure, click, close, render-success and no-ad events to an
 * AdListener. load proceeds only once AdSdkManager reports the SDK as started. loadAd replaces any
 * previous ad, sets muted autoplay and requests the ad. After the ad closes it is destroyed and
 * set to null, so isValid and show both return false until the next load.
 */
package ads.interstitial;

import android.app.Activity;

import app.livedata.AppLogger;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.listeners.NegativeFeedbackListener;
import com.qq.e.comm.util.AdError;

import java.util.Objects;

public class InterstitialController implements  UnifiedInterstitialADListener, UnifiedInterstitialMediaListener {

  public UnifiedInterstitialAD ad;
  public boolean renderFailed;

  public AdListener listener;
  public boolean pending;

  /**
   * Any existing ad is closed and destroyed before the new one is created, and renderFailed is
   * reset for the fresh ad.
   */
  public final UnifiedInterstitialAD createAd(Activity activity, String id) {
    if (ad != null) {
      ad.close();
      ad.destroy();
    }
    renderFailed = false;
    ad = new UnifiedInterstitialAD(activity, id, this);
    ad.setNegativeFeedbackListener(new NegativeFeedbackListener() {
      @Override
      public void onComplainSuccess() {
      }
    });
    ad.setMediaListener(this);
    return ad;
  }

  @Override
  public void onADReceive() {
  }
  /**
   * Returns false when no ad exists; otherwise it defers to the SDK's own validity check.
   */
  public boolean isValid() {
    if(Objects.isNull(ad) ) {
      return false;
    } else {
      return ad.isValid();
    }
  }

  @Override
  public void onVideoCached() {
  }

  @Override
  public void onNoAD(AdError error) {
    listener.onFailed();
  }

  @Override
  public void onADOpened() {
  }

  @Override
  public void onADExposure() {
    listener.onADShow();
  }

  @Override
  public void onADClicked() {
    listener.onClicked();
  }

  @Override
  public void onADLeftApplication() {
  }

  @Override
  public void onADClosed() {
    // The ad is destroyed and cleared before the listener hears about the close, so a listener
    // that checks isValid already sees no ad.
    if (!Objects.isNull(ad)) {
      ad.destroy();
      ad= null;
    }
    listener.onClosed();
  }

  @Override
  public void onRenderSuccess() {
    listener.onRendered();
  }

  @Override
  public void onRenderFail() {
    // Render failure only sets this flag; the listener is not told.
    renderFailed = true;
  }

  public void load(Activity activity, String id, AdListener l) {
    if ( !AdSdkManager.isStarted() ) {
      return;
    }
    loadAd(activity,id, l);
  }
  public final void loadAd(Activity activity, String id, AdListener l) {
    AppLogger.getInstance().info("loadCSJInterAD", "加载插屏:1");
    listener = l;
    // The listener is set before loadAD so that callbacks arriving during the load reach it.
    pending = false;
    ad = createAd(activity,id);
    configureVideo();
    ad.loadAD();
  }
  public final void configureVideo() {
    VideoOption.Builder builder = new VideoOption.Builder();
    builder.build();
    // Video ads autoplay muted, using autoplay policy 0.
    VideoOption option = builder.setAutoPlayMuted(true).setAutoPlayPolicy(0).build();
    ad.setVideoOption(option);
  }
  /**
   * Returns false when there is no activity or no ad; true means only that show was requested, not
   * that the ad appeared.
   */
  public boolean show(Activity na) {
    if(Objects.isNull(na) ) {
      return false;
    }
    if(Objects.isNull(ad) ) {
      return false;
    }
    ad.show(na);
    AppLogger.getInstance().info("loadCSJInterAD", "CSJ插屏....调用展示！");
    return true;
  }


  @Override
  public void onVideoInit() {
  }

  @Override
  public void onVideoLoading() {
  }

  @Override
  public void onVideoReady(long l) {
  }

  @Override
  public void onVideoStart() {
  }

  @Override
  public void onVideoPause() {
  }

  @Override
  public void onVideoComplete() {
  }

  @Override
  public void onVideoError(AdError error) {
  }

  @Override
  public void onVideoPageOpen() {
  }

  @Override
  public void onVideoPageClose() {
  }
}
