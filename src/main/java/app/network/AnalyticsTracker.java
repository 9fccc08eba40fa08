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
}
