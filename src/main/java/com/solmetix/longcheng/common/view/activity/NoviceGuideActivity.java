/*
 * Shows a novice guide screen with a title, two counters and a list. initView4 fills both counters
 * with 0 through formatted string resources. It then attaches a NoviceGuideAdapter to the
 * RecyclerView, with a vertical LinearLayoutManager and a spacing decoration. The view fields are
 * filled by ButterKnife binding, so they are only usable once binding has run.
 */
package com.solmetix.longcheng.common.view.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.common.view.adapter.NoviceGuideAdapter;

import app.decoration.LinearSpacingDecoration;
import app.mvp.BasePresenter;

/**
 * 新手引导
 */
public class NoviceGuideActivity extends BaseActivity {


    @BindView(R.id.tv_all_count)
    public TextView tvAllCount;
    @BindView(R.id.tv_all_completed_count)
    public TextView tvCompletedCount;
    @BindView(R.id.recycleView)
    public RecyclerView recycleView;
    @BindView(R.id.tv_fleet_status)
    public TextView tvFleetStatus;


    public NoviceGuideAdapter adapter;
    public LinearLayoutManager layoutManager;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_novice_guide;
    }

    @Override
    public void initView4() {
        setTitle(R.string.novice_guide_title);
        // The 0 fills each string resource's format argument; nothing in this class updates the
        // counts afterwards.
        tvAllCount.setText(getResources().getString(R.string.novice_guide_all_text, 0));
        tvCompletedCount.setText(getResources().getString(R.string.novice_guide_all_completed_text, 0));

        adapter = new NoviceGuideAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        recycleView.setLayoutManager(layoutManager);
        // The decoration receives the same layoutManager instance that is set on the list.
        recycleView.addItemDecoration(new LinearSpacingDecoration(this, 2, layoutManager));
        recycleView.setAdapter(adapter);
    }

    @OnClick({R.id.tv_fleet_status})
    public void onViewClicked() {

    }

}
