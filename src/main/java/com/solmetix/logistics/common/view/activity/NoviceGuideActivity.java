/*
 * Novice guide screen: a titled page with two task counts and a vertical list filled by
 * NoviceGuideAdapter, built from activity_nvoice_guide with views injected by binding and no
 * presenter.
 */
package com.solmetix.logistics.common.view.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.common.view.adapter.NoviceGuideAdapter;

import com.solmetix.logistics.base.BasePresenter;
import app.decoration.LinearSpacingDecoration;

/**
 * 新手指引
 */
public class NoviceGuideActivity extends BaseActivity {

    @BindView(R.id.tv_all_count)
    public TextView tvAllCount;
    @BindView(R.id.tv_completed_count)
    public TextView tvCompletedCount;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.tv_fleet_status)
    public TextView tvFleetStatus;
    public LinearLayoutManager layoutManager;
    public NoviceGuideAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_nvoice_guide;
    }

    @Override
    public BasePresenter createPresenter() {
        // Returning null means this screen creates no presenter.
        return null;
    }


    @Override
    public void initViews() {
        setTitle(R.string.fleet_novice_guide);
        // Both counts start at 0 through their format strings, and nothing in this class changes
        // them afterwards.
        tvAllCount.setText(getResources().getString(R.string.fleet_task_all_count, 0));
        tvCompletedCount.setText(getResources().getString(R.string.fleet_task_completed_count, 0));


        adapter = new NoviceGuideAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        recycleView.setLayoutManager(layoutManager);
        // The spacing decoration is given the value 2 and the same layout manager the list uses;
        // the adapter is attached only after the layout manager and decoration are in place.
        recycleView.addItemDecoration(new LinearSpacingDecoration(this, 2, layoutManager));
        recycleView.setAdapter(adapter);

    }

    @OnClick(R.id.tv_fleet_status)
    public void onViewClicked() {

    }
}
