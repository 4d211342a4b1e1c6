/*
 * Hosts a single CoMainWayBillFragment in fr_co_main_way_bill and passes it the "position" int
 * from the launching intent. initViews and onNewIntent both read the position and then rebuild the
 * fragment. The previous fragment is removed in the same transaction, so only one stays attached.
 * The screen has no presenter and hides the title bar, and onResume applies a transparent status
 * bar.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.consignor.view.fragment.CoMainWayBillFragment;

import com.solmetix.logistics.base.BasePresenter;
import app.util.StatusBarHelper;

/**
 * 货主端运单列表主页面
 */
public class CoWayBillActivity extends BaseActivity {
    public Fragment currentFragment;

    // 传给运单页面的位置
    public int position;

    /**
     * 读取传入的位置
     */
    public final void readPosition() {
        // A missing extra gives position 0.
        position = getIntent().getIntExtra("position", 0);
    }

    /**
     * 显示首页
     */
    public final void showMainFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // currentFragment is null on the first call from initViews, so nothing is removed then.
        if (null != currentFragment) {
            fragmentTransaction.remove(currentFragment);
        }
        currentFragment = new CoMainWayBillFragment();
        //传递参数
        Bundle bundle = new Bundle();
        // The fragment receives the position through its arguments bundle under the same
        // "position" key.
        bundle.putInt("position", position);
        currentFragment.setArguments(bundle);
        fragmentTransaction.add(R.id.fr_co_main_way_bill, currentFragment);
        fragmentTransaction.commit();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initViews() {
        hideTitleBar();
        readPosition();
        showMainFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // "#00000000" is ARGB with zero alpha, which makes the status bar fully transparent.
        StatusBarHelper.applyStatusBar(activity, "#00000000", false, false);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Rebuilds the fragment with the position the new intent carries.
        setIntent(intent);
        // setIntent must come before this line, because readPosition reads getIntent(); otherwise
        // the old position would be reused.
        readPosition();
        showMainFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_way_bill;
    }
}
