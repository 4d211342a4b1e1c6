/*
 * Lists the route guidance groups passed in its Intent, along with the start and end addresses, in
 * a vertical RecyclerView. All setup happens in initViews, and the screen uses no presenter.
 */
package com.solmetix.logistics.location;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmetix.logistics.base.BasePresenter;

import butterknife.BindView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.RouteGuideGroup;

import java.util.List;

public class RouteDetailActivity extends BaseActivity {
    public List<RouteGuideGroup> routeGroups;

    public String startAddress;
    public String endAddress;

    public RouteDetailAdapter adapter;

    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_route_detail;
    }

    @Override
    public void initViews() {
        setTitle(R.string.route_detail_title);
        // Missing string extras come back as null and are passed on to the adapter unchanged.
        startAddress = getIntent().getStringExtra("start_address");
        endAddress = getIntent().getStringExtra("end_address");
        // The groups arrive as a Serializable extra under "datas" and are cast without a check; if
        // the extra is absent, the adapter receives null.
        routeGroups = (List<RouteGuideGroup>) getIntent().getSerializableExtra("datas");
        adapter = new RouteDetailAdapter(RouteDetailActivity.this, routeGroups,startAddress,endAddress);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(adapter);

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

}
