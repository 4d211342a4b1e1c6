/*
 * Feeds a fixed list of fragments to a pager. A position maps straight to the list index, and the
 * page count is the list size, so the list must hold one fragment per tab in display order.
 */
package e.o.a.f.c.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.solmetix.logistics.base.BaseFragment;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class BillPagerAdapter extends FragmentPagerAdapter {
    public List<BaseFragment> fragments;

    public BillPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed, while
        // off-screen pages stay at the started state.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
