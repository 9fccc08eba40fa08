/*
 * Serves a fixed list of fragments as pager pages, with each page title taken by the same index
 * from a separate list.
 */
package com.garredor.mylife.views.adapters.persontax;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class HomePageAdapter extends FragmentPagerAdapter {
    /**
     * Page count comes from this list alone; titles must be set through setTitles before the pager
     * asks for them and must hold at least as many entries, or getPageTitle fails on a null list
     * or an index out of range.
     */
    public List<Fragment> fragments;

    public List<String> titles;

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    public HomePageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
