/*
 * ViewPager adapter that cycles three calculator page fragments across 101 positions.
 * instantiateItem and destroyItem queue add, attach and detach operations on one lazily begun
 * transaction, and finishUpdate commits it. Fragments are found again through a tag built from the
 * container id and position, so a detached page is reattached rather than recreated.
 * setPrimaryItem tracks the visible fragment and switches the menu and user-visible hints so only
 * that fragment reports as shown.
 */
package app.ui2;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import com.alrelio.lyracss.caculator.view.ScienceCalculatorFragment;

public class SciencePagerAdapter extends PagerAdapter {

    public final FragmentManager fragmentManager;
    public FragmentTransaction currentTransaction = null;
    public Fragment currentFragment = null;
    public final String tag = "FragmentPagerAdapter";

    public SciencePagerAdapter(FragmentManager fm) {
        fragmentManager = fm;
    }

    /**
     * Builds the lookup key; for example, container id 7 and item 4 give "android:switcher:7:4".
     */
    public final String makeSwitcherTag(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The transaction is shared with instantiateItem until finishUpdate commits and clears it.
        if (this.currentTransaction == null) {
            this.currentTransaction = this.fragmentManager.beginTransaction();
        }
        // Detaching keeps the fragment and its tag in the manager, which lets instantiateItem find
        // and reattach it later.
        this.currentTransaction.detach((Fragment)object);
    }

    public void finishUpdate(ViewGroup container) {
        try {
            if (this.currentTransaction != null) {
                // commitAllowingStateLoss still commits after state has been saved. Running
                // pending transactions immediately creates the fragment views before the pager
                // matches them in isViewFromObject. Any exception is printed and swallowed.
                this.currentTransaction.commitAllowingStateLoss();
                this.currentTransaction = null;
                this.fragmentManager.executePendingTransactions();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getCount() {
        return 101;
    }

    public Fragment getItem(int position) {
        // The page type follows position mod 3; for example, position 50 gives 50 % 3 = 2, which
        // selects VPPageThree.
        return position % 3 == 0 ?
                new ScienceCalculatorFragment.VPPageone():
                position % 3 == 1 ?
                        new ScienceCalculatorFragment.VPPagetwo():
                        new ScienceCalculatorFragment.VPPageThree();
    }

    public long getItemId(int position) {
        // The id equals the position, so each of the 101 positions gets its own tag and fragment
        // even when pages share a class.
        return position;
    }

    public Object instantiateItem(ViewGroup container, int position) {
        if (this.currentTransaction == null) {
            this.currentTransaction = this.fragmentManager.beginTransaction();
        }

        long itemId = this.getItemId(position);
        String name = this.makeSwitcherTag(container.getId(), itemId);
        Fragment fragment = this.fragmentManager.findFragmentByTag(name);
        if (fragment != null) {
            this.currentTransaction.attach(fragment);
        } else {
            fragment = this.getItem(position);
            this.currentTransaction.add(container.getId(), fragment, this.makeSwitcherTag(container.getId(), itemId));
        }

        // Any fragment other than the current one is marked hidden until setPrimaryItem promotes
        // it.
        if (fragment != this.currentFragment) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }

        return fragment;
    }

    public boolean isViewFromObject(View view, Object object) {

        // A page matches a view only when the fragment's root view is that exact object.
        return ((Fragment)object).getView() == view;
    }

    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    public Parcelable saveState() {
        return null;
    }

    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment)object;
        // Acts only when the primary page changes. The previous fragment loses its menu and
        // visible hint, and the new one gains them.
        if (fragment != this.currentFragment) {
            if (this.currentFragment != null) {
                this.currentFragment.setMenuVisibility(false);
                this.currentFragment.setUserVisibleHint(false);
            }

            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }

            this.currentFragment = fragment;
        }
    }
}
