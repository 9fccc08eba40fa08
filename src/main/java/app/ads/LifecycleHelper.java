package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.lifecycle.LifecycleOwner;

/** Finds the activity, and so the lifecycle owner, behind a context. */
public class LifecycleHelper {

    public Activity toActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalArgumentException("no activity behind " + context);
    }

    public LifecycleOwner getLifecycleOwner(Context context) {
        return (LifecycleOwner) toActivity(context);
    }
}
