/*
 * Search screen for consignor bills. It has no presenter and only hosts a search fragment in its
 * container.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.consignor.view.fragment.CoSearchBillFragment;

import com.solmetix.logistics.base.BasePresenter;

public class CoBillSearchActivity extends BaseActivity {
    @Override
    public BasePresenter createPresenter() {
        // No presenter is created, because the activity does nothing but host the fragment.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_search_bills;
    }

    @Override
    public void initViews() {
        // The base title bar is hidden and takes no space.
        this.titleBarLayout.setVisibility(View.GONE);
        // Adds a new search fragment to this layout's container each time initViews runs.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.common_container_search, new CoSearchBillFragment());
        transaction.commit();
    }
}
