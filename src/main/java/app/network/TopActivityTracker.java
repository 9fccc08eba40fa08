package app.network;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** The activity on top, as the activities report themselves (track on create, untrack on leaving). */
public class TopActivityTracker {
    private static TopActivityTracker instance;
    private WeakReference<Activity> current = new WeakReference<>(null);

    public static TopActivityTracker getInstance() {
        if (instance == null) {
            instance = new TopActivityTracker();
        }
        return instance;
    }

    public void track(Activity activity, Class<?> type) {
        current = new WeakReference<>(activity);
    }

    public void untrack(Activity activity) {
        if (current.get() == activity) {
            current = new WeakReference<>(null);
        }
    }

    public Activity getCurrent() {
        return current.get();
    }

    /** An activity that is there and neither finishing nor destroyed. */
    public boolean isValid(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
