/*
 * Reports app events as key–value pairs to the shared Analytics instance through one lazily
 * created tracker; recordValue sends an int value as its decimal string.
 */
package app.network;

import app.livedata.Analytics;

/** Events of the app, reported through Analytics (which records nothing here). */
public class AnalyticsTracker {
    private static AnalyticsTracker instance;

    public static AnalyticsTracker getInstance() {
        if (instance == null) {
            instance = new AnalyticsTracker();
        }
        return instance;
    }

    public void track(String event, String value) {
        // The event name is passed as both the event and its key, so recordValue("x", 5) sends
        // event x with key x and value "5".
        Analytics.getInstance().onEventKeyValue(event, event, value);
    }

    public void recordValue(String event, int value) {
        track(event, String.valueOf(value));
    }

    public void track() {
    }

    public void onRecognitionFinished() {
    }

    public void onStartListening() {
    }

    public void onStopListening() {
    }

    public void onExpression() {
    }

    public void flush() {
    }
}
