package app.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import app.mvp.BaseFragment;

/**
 * Serves pages straight from the held list; getItemPosition is not overridden here, unlike TabStateAdapter.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

    public List<? extends Fragment> fragments;

    public TabPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        // 1: 只有当前页面进入 resumed 状态
        super(fm,1);
        this.fragments=fragments;
    }

    @Override
    public Fragment getItem(int i) {
        // i must be within the list's bounds.
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
