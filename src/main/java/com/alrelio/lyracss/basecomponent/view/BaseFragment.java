package com.alrelio.lyracss.basecomponent.view;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * A tool fragment of the main screen, which shows one tool at a time by hiding the others:
 * onVisibilityChanged tells it when it is shown or hidden.
 */
public class BaseFragment extends Fragment {

    /** Called with true when the fragment is shown, false when it is hidden. */
    public void onVisibilityChanged(boolean show) {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        onVisibilityChanged(!hidden);
    }

    /** The activity behind a context (a view's context may wrap it). */
    public FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return requireActivity();
    }
}
