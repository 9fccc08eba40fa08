/*
 * Serves 101 ViewPager pages whose fragments repeat in a three-class cycle. Each page's fragment
 * is kept in the FragmentManager under a tag built from the container id and the position.
 * instantiateItem and destroyItem queue their steps on one shared transaction, which finishUpdate
 * commits and runs at once. setPrimaryItem switches the menu visibility and the user-visible hint
 * so that only the current page is marked visible. saveState returns null and restoreState does
 * nothing.
 */
package com.alrelio.lyracss.basiccalc.adapters;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import com.alrelio.lyracss.basiccalc.ScienceCalculatorFragment;

public class MyLooperAdatper extends PagerAdapter {
    public final FragmentManager fragmentManager;
    /**
     * Opened by the first instantiateItem or destroyItem of an update, and reset to null once
     * finishUpdate commits it.
     */
    public FragmentTransaction curTransaction = null;
    public Fragment currentPrimaryItem = null;
    public final String TAG="FragmentPagerAdapter";

    public MyLooperAdatper(FragmentManager mFragmentManager){
        this.fragmentManager = mFragmentManager;
    }

    @Override
    public int getCount() {
        return 101;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // A page's view is the root view of its fragment.
        return ((Fragment)object).getView()==view;
    }



    // Pages are only detached, not removed, so their fragments can be attached again later
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (this.curTransaction == null) {
            this.curTransaction = this.fragmentManager.beginTransaction();
        }

        this.curTransaction.detach((Fragment)object);
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        if (this.curTransaction != null) {
            try {
                // commitAllowingStateLoss lets the commit go through even after the host state is
                // saved. executePendingTransactions then runs it right away, so attached or added
                // fragments are in place before the pager continues. Exceptions are printed, not
                // rethrown.
                this.curTransaction.commitAllowingStateLoss();
                this.curTransaction = null;
                this.fragmentManager.executePendingTransactions();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    public Fragment getItem(int position) {
        // Example: position 4 gives 4 % 3 = 1 and a VPPagetwo, position 5 gives a VPPageThree, and
        // position 6 gives a VPPageone.
        if(position % 3 == 0)
            return new ScienceCalculatorFragment.VPPageone();
        else if(position % 3 == 1)
            return new ScienceCalculatorFragment.VPPagetwo();
        return new ScienceCalculatorFragment.VPPageThree();
    }

    public long getItemId(int position) {
        // Using the position as the id gives each of the 101 pages its own tag, even when pages
        // share a fragment class.
        return (long)position;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        if (this.curTransaction == null) {
            this.curTransaction = this.fragmentManager.beginTransaction();
        }

        long itemId = this.getItemId(position);
        // For container id 42 and position 7, the tag is android:switcher:42:7.
        String name = this.makeFragmentName(container.getId(), itemId);
        // Reuse the fragment already added under this tag, otherwise create and add a new one
        Fragment fragment = this.fragmentManager.findFragmentByTag(name);
        if (fragment != null) {
            this.curTransaction.attach(fragment);
        } else {
            fragment = this.getItem(position);
            this.curTransaction.add(container.getId(), fragment, this.makeFragmentName(container.getId(), itemId));
        }

        // A page that is created or reattached off screen starts with its menu and visibility hint
        // off until setPrimaryItem selects it.
        if (fragment != this.currentPrimaryItem) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }

        return fragment;
    }

    public final String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Fragment fragment = (Fragment)object;
        // Runs only when the primary page changes; the previous page is switched off before the
        // new one is switched on.
        if (fragment != this.currentPrimaryItem) {
            if (this.currentPrimaryItem != null) {
                this.currentPrimaryItem.setMenuVisibility(false);
                this.currentPrimaryItem.setUserVisibleHint(false);
            }

            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }

            this.currentPrimaryItem = fragment;
        }

    }



}
