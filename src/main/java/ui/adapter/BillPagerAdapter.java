package ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import b.o.a.n;

import app.mvp.BaseFragment;

import java.util.List;

/**
 * Pages over a fixed list of fragments supplied by the caller.
 */
public class BillPagerAdapter extends n {
    public List<BaseFragment> fragments;

    public BillPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm, 1);
        this.fragments = fragments;
    }

    @Override
    public int e() {
        return fragments.size();
    }

    @Override
    public Fragment v(int position) {
        // An out-of-range position throws IndexOutOfBoundsException.
        return fragments.get(position);
    }
}
