/*
 * Hosts a single CoMainWayBillFragment and passes it the position value from the intent's
 * "position" extra. initView4 and onNewIntent both read the position and then rebuild the
 * fragment. The previous fragment is removed in the same transaction, so a relaunch with a new
 * position replaces what is shown rather than stacking. The title bar is hidden, and the status
 * bar is reset on every resume.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentTransaction;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.consignor.view.fragment.CoMainWayBillFragment;

import app.mvp.BasePresenter;
import app.util2.StatusBarUtil;

public class CoWayBillActivity extends BaseActivity {
    /**
     * Defaults to 0 when the intent has no position extra.
     */
    public int position;
    public Fragment currentFragment;

    @Override
    public int getLayoutId() {
        return R.layout.fra_co_main_waybill;
    }

    @Override
    public void initView4() {
        hideTitleBar();
        loadPositions();
        showSubFragment();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    public final void loadPositions() {
        Intent intent = getIntent();
        position = intent.getIntExtra("position", 0);
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Rebuilds the fragment with the position the new intent carries.
        setIntent(intent);
        loadPositions();
        showSubFragment();
    }

    public final void showSubFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Null only on the first call; later calls drop the old fragment so only one stays in the
        // container.
        if (currentFragment != null) {
            transaction.remove(currentFragment);
        }
        currentFragment = new CoMainWayBillFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        currentFragment.setArguments(bundle);
        transaction.add(R.id.way_fra_container, currentFragment);
        transaction.commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on each resume with the transparent color "#00000000".
        StatusBarUtil.initStatusBar(currentActivity, "#00000000", false, false);
    }
}
