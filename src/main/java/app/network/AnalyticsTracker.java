package app.network;

import app.livedata.Analytics;

/** Named events of the app, reported through Analytics. */
public class AnalyticsTracker {
    private static AnalyticsTracker instance;

    public static AnalyticsTracker getInstance() {
        if (instance == null) {
            instance = new AnalyticsTracker();
        }
        return instance;
    }

    public void track(String event, String value) {
        Analytics.getInstance().onEventKeyValue(event, event, value);
    }

    /** The account book was used (a sentence read, a summary read aloud). */
    public void track() {
        track("accountbook", "use");
    }

    /** A note was dictated on the record screen. */
    public void onRecognitionFinished() {
        track("accountbook_note", "dictated");
    }

    public void recordValue(String event, int value) {
        track(event, String.valueOf(value));
    }

    private long listeningSince = 0;
    private int pendingExpressions = 0;

    /** Voice calculation switched on. */
    public void onStartListening() {
        listeningSince = System.currentTimeMillis();
        track("voice_listening", "start");
    }

    /** Voice calculation switched off: reports how long it listened, in seconds. */
    public void onStopListening() {
        if (listeningSince > 0) {
            recordValue("voice_listening_seconds", (int) ((System.currentTimeMillis() - listeningSince) / 1000));
            listeningSince = 0;
        }
    }

    /** A recognised text reached the voice calculator; counted until the next flush. */
    public void onExpression() {
        pendingExpressions++;
    }

    /** Reports the recognised texts counted since the last flush. */
    public void flush() {
        if (pendingExpressions > 0) {
            recordValue("voice_expressions", pendingExpressions);
            pendingExpressions = 0;
        }
    }
}
