package utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

/**
 * Shows one of a screen's tab fragments in a container: the first time it is added (with its tag),
 * later it is shown again; the one shown before is hidden, so each keeps its input.
 */
public class FragmentSwitcher {

    private static FragmentSwitcher instance;

    public static FragmentSwitcher getInstance() {
        if (instance == null) {
            instance = new FragmentSwitcher();
        }
        return instance;
    }

    public void switchFragment(FragmentActivity activity, Fragment to, Fragment from, int containerId, String tag) {
        if (to == from) {
            return;
        }
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        if (from != null) {
            transaction.hide(from);
        }
        if (to.isAdded()) {
            transaction.show(to);
        } else {
            transaction.add(containerId, to, tag);
        }
        transaction.commitNowAllowingStateLoss();
    }
}
