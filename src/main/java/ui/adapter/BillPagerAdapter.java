/*
 * Pager adapter serving a fixed list of BaseFragment pages, one per position, with the page count
 * taken from the list size.
 */
package ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentPagerAdapter;

import app.mvp.BaseFragment;

import java.util.List;

public class BillPagerAdapter extends FragmentPagerAdapter {
    public List<BaseFragment> fragments;

    public BillPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        // With this behaviour only the page on screen is moved to RESUMED; the other loaded pages
        // stay STARTED.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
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
}
