/*
 * Shows a route's guide steps in a vertical list. initView4 reads the start and end address
 * strings and a serialized list of RouteGuideGroup from the launching Intent, under the keys
 * "start_address", "end_address" and "datas", and passes all three to a RouteDetailAdapter.
 * createPresenter returns null, so the screen has no presenter.
 */
package com.solmetix.longcheng.location;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.mvp.BasePresenter;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.RouteGuideGroup;

import java.util.List;

public class RouteDetailActivity extends BaseActivity {
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;

    public List<RouteGuideGroup> routeGuideGroups;
    public String startAddress;
    public String endAddress;
    public RouteDetailAdapter adapter;

    @Override
    public void initView4() {
        setTitle(R.string.str_route);

        startAddress = getIntent().getStringExtra("start_address");
        endAddress = getIntent().getStringExtra("end_address");
        // getSerializableExtra returns null when "datas" is absent, and that null is passed to the
        // adapter unchanged.
        routeGuideGroups = (List<RouteGuideGroup>) getIntent().getSerializableExtra("datas");

        adapter = new RouteDetailAdapter(this, routeGuideGroups, startAddress, endAddress);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(adapter);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_route_detail;
    }
}
