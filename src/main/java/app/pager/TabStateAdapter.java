/*
 * Feeds a ViewPager from a fragment list held by reference, saving the state of pages that leave
 * the window. Because getItemPosition reports every page as gone, changing the list and calling
 * notifyDataSetChanged rebuilds all pages.
 */
package app.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import app.mvp.BaseFragment;

public class TabStateAdapter extends FragmentStatePagerAdapter {

    public List<? extends Fragment> fragments;

    public TabStateAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        // 1: 只有当前页面进入 resumed 状态
        super(fm, 1);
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

    @Override
    public int getItemPosition(Object object) {
        // -2: POSITION_NONE，刷新时重建页面
        return -2;
    }

}
