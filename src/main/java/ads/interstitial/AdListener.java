/*
 * Receives interstitial ad events: rendered, shown, clicked, closed or failed.
 */
package ads.interstitial;

public interface AdListener {
    void onRendered();
    void onADShow();
    void onClicked();
    void onClosed();
    void onFailed();
}
