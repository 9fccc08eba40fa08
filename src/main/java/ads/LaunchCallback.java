/*
 * Contract for reporting launch results with timings, failure codes and status updates.
 */
package ads;

public interface LaunchCallback {
    void onResult(int showTime, int cacheTime, int skipTime, long sdkTime);
    void onFailed(int code);
    void onStatus(int type,int succ,int t);
}
