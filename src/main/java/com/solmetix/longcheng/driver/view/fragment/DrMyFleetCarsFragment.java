/*
 * Shows a paged, pull-to-refresh list of fleet vehicles for the fleet type passed in its
 * arguments. Refresh and search reset pageIndex to 1 and load-more increments it, and each of them
 * calls FleetVehiclePresenter.loadVehicleList with the current type, page and keyword.
 * showFleetCar clears the adapter for page 1 and appends otherwise, and onFail rolls the page back
 * when the list request fails. EventBus messages trigger a refresh or remove rows by vehicle id.
 * Item buttons open the transport-order or add-car screens or show a toast.
 */
package com.solmetix.longcheng.driver.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.solmetix.longcheng.R;
import com.solmetix.logistics.bean.DrMyFleetCarBean;
import com.solmetix.longcheng.driver.view.activity.DrMyFleetAddCarActivity;
import com.solmetix.longcheng.driver.view.activity.DrMyFleetCarsActivity;
import com.solmetix.longcheng.driver.view.activity.DrMyFleetDriverTransportOrderActivity;
import com.solmetix.longcheng.driver.view.adapter.DrMyFleetCarsAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import app.driver.contract2.FleetCarView;
import app.driver.presenter3.FleetVehiclePresenter;
import app.event2.ContentHolder;
import app.event2.CountProvider;
import app.net.error.ApiError;
import app.util2.ConfigStore;
import app.util2.RoleUtils;
import app.decoration.LinearSpacingDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 车
 */
public class DrMyFleetCarsFragment extends BaseFragment implements FleetCarView {
    @BindView(R.id.recycle_view)
    public RecyclerViewEmptySupport recycleView;

    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    // 分页
    public int pageIndex = 1;
    // 车队类型
    public int fleetType;
    /**
     * Wraps fleetCars; the item callbacks index fleetCars with the adapter position they receive.
     */
    public DrMyFleetCarsAdapter carsAdapter;
    // 车队数据
    public List<DrMyFleetCarBean.DataBean> fleetCars;
    /**
     * Stays 0 when no user id is stored, so the transport_id comparison in onLookWbClick is then
     * made against 0.
     */
    public int userId;//用户id
    /**
     * Null until search is first called with a non-empty key; after that it is sent with every
     * page request, including pull-to-refresh.
     */
    public String keyword;//搜索key

    /**
     * The Integer stored with putSerializable is read back with getInt in initView.
     */
    public static DrMyFleetCarsFragment newInstance(int type) {
        DrMyFleetCarsFragment fragment = new DrMyFleetCarsFragment();
        Bundle args = new Bundle();
        args.putSerializable("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    public void search(String key) {
        // An empty key is ignored, so search cannot clear a previous keyword.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        keyword = key;
        // Page 1 makes showFleetCar clear the old results before it appends the search hits.
        pageIndex = 1;
        ((FleetVehiclePresenter) presenter).loadVehicleList(fleetType,pageIndex,keyword);
    }

    @Override
    public int getLayoutId2() {
        return R.layout.fragment_dr_my_fleet_cars_2;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {

        return new FleetVehiclePresenter();
    }

    @Override
    public void showFleetCar(DrMyFleetCarBean bean) {
        // Both are finished whichever gesture started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Example: a refresh loads page 1 and replaces the list, and two load-more gestures then
        // request pages 2 and 3 and append each one.
        if (pageIndex == 1) {
            carsAdapter.clearCars();
        }
        carsAdapter.appendCars(bean.getData());
        // Only an empty page stops further load-more; a short, non-empty page still allows another
        // request.
        if(bean.getData().size() == 0){
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showFleetCarEmpty() {

    }


    @Override
    public void afterViewCreated() {
        super.afterViewCreated();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Reset so the response replaces the list instead of being appended.
                pageIndex = 1;
                ((FleetVehiclePresenter) presenter).loadVehicleList(fleetType, pageIndex, keyword);
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {
                // Incremented before the request; onFail undoes this if the list call fails.
                pageIndex++;
                ((FleetVehiclePresenter) presenter).loadVehicleList(fleetType, pageIndex, keyword);
            }
        });
        carsAdapter.setListener(new DrMyFleetCarsAdapter.CarActionListener() {
            @Override
            public void onLookWbClick(View view, int position) {
                // 角色为 "2" 时可查看全部，否则只能查看自己运输的车辆
                if (RoleUtils.getRoleType().equals("2") || userId == fleetCars.get(position).getTransport_id()) {
                    Intent mIntent = new Intent(activity, DrMyFleetDriverTransportOrderActivity.class);
                    mIntent.putExtra("order_id", fleetCars.get(position).getOrder_id());
                    startActivity(mIntent);
                } else {
                    showToast(getResources().getString(R.string.dr_my_fleet_cars_look_click_toast));
                }
            }

            @Override
            public void onReapplyClick(View view, int position) {
                Intent intent = new Intent(activity, DrMyFleetAddCarActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("vehicle_id", fleetCars.get(position).getVehicle_id());
                context.startActivity(intent);
            }

            @Override
            public void onOperateClick(View view, int position) {
                showToast(getResources().getString(R.string.dr_my_fleet_cars_item_operate_toast_2));
            }
        });

    }

    @Override
    public void initView() {
        // Without arguments, fleetType stays 0.
        if (getArguments() != null) {
            fleetType = getArguments().getInt("type");
        }

        // A stored id that is not a decimal integer makes parseInt throw a NumberFormatException.
        String id = (String) ConfigStore.getValue("user_id", "");
        if (!TextUtils.isEmpty(id)){
            userId = Integer.parseInt(id);
        }
        // Created before the adapter so that the adapter and the click callbacks start from the
        // same list instance.
        fleetCars = new ArrayList<>();
        carsAdapter = new DrMyFleetCarsAdapter(activity, fleetCars);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        recycleView.setLayoutManager(manager);
        recycleView.addItemDecoration(new LinearSpacingDecoration(activity, 16, manager));
        recycleView.setEmptyView(emptyView);
        recycleView.setAdapter(carsAdapter);
    }

    @Override
    public void loadData() {
        // Loads automatically only inside DrMyFleetCarsActivity, where autoRefresh fires the
        // onRefresh listener above; in other hosts the first load comes from search, a pull
        // gesture or the refresh event.
        if (activity instanceof DrMyFleetCarsActivity) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onFail(String path, ApiError error) {
        super.onFail(path, error);
        // Only failures of the vehicle-list endpoint stop the spinners and adjust paging; other
        // paths get just the base handling.
        if (path != null && path.equals("api/v1/driver/motorcade/show_vehicle_list")) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // 加载失败时回退页码
            if (pageIndex > 1) {
                // Example: load-more moves pageIndex from 2 to 3 and the request fails, so
                // pageIndex returns to 2 and the next load-more asks for page 3 again. Page 1 is
                // never decremented.
                pageIndex--;
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresData(ContentHolder holder) {
        // autoRefresh runs onRefresh again, reloading page 1 with the current keyword.
        if ("event_refresh_dr_my_fleet_add_car".equals(holder.getContent())) {
            refreshLayout.autoRefresh();
        }
    }


    /**
     * count() is compared with each row's vehicle_id, and every match is passed by index to the
     * adapter's removeCar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeCar(CountProvider countProvider) {
        for (int i = 0; i < fleetCars.size(); i++) {
            if (countProvider.count() == fleetCars.get(i).getVehicle_id()) {
                carsAdapter.removeCar(i);
            }
        }
    }


}
