/*
 * Shows a paged list of fleet vehicles for one list type, requesting pages through
 * FleetVehiclePresenter and receiving them in showFleetCar or, on error, in onFail. Refresh,
 * load-more and search share the page counter: each one sets or advances it before requesting, and
 * the callbacks read it to decide whether to replace or append rows and whether to roll it back.
 * The item handlers read rows from cars by position. Tapping a row's operation button records that
 * row in selectedPosition and opens a dialog, whose choice comes back through onItemOperate. Event
 * bus subscriptions handle vehicle removals and refresh requests.
 */
package com.solmetix.logistics.driver.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.DrMyFleetCarBean;
import com.solmetix.logistics.bean.DrMyFleetCarsOperateBean;
import com.solmetix.logistics.driver.view.activity.DrMyFleetAddCarActivity;
import com.solmetix.logistics.driver.view.activity.DrMyFleetCarsActivity;
import com.solmetix.logistics.driver.view.activity.DrMyFleetDriverTransportOrderActivity;
import com.solmetix.logistics.driver.view.adapter.DrMyFleetCarsAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.solmetix.logistics.base.BaseFragment;
import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.FleetCarView;
import app.driver.presenter.FleetVehiclePresenter;
import app.event.CodeHolder;
import app.util.UserRoleUtils;
import app.util.CacheUtil;
import app.ui.dialog.FleetCarsOperateDialog;
import app.decoration.LinearSpacingDecoration;
import app.event.SizeProvider;
import app.net.error.ApiError;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DrMyFleetCarsFragment extends BaseFragment implements FleetCarView, FleetCarsOperateDialog.OnItemOperateListener {


  @BindView(R.id.refreshLayout)
  public SmartRefreshLayout refreshLayout;
  @BindView(R.id.recycle_view)
  public RecyclerViewEmptySupport recycleView;
  @BindView(R.id.empty_view)
  public View emptyView;
  public DrMyFleetCarsAdapter adapter;

  /**
   * type comes from the arguments and is sent unchanged with every list request; page starts at 1
   * and holds the number of the page requested last.
   */
  public int type;
  public int page = 1;
  public int userId;
  /**
   * Stays null until search is called with non-empty text, and is then sent with every later
   * refresh and load-more.
   */
  public String keyword;
  public List<DrMyFleetCarBean.DataBean> cars;
  /**
   * Index into cars of the row whose operation button was tapped last; onItemOperate reads it
   * after the dialog returns a choice.
   */
  public int selectedPosition;

  /**
   * putSerializable boxes the type as an Integer, and the getInt call in initView reads back that
   * same value.
   */
  public static DrMyFleetCarsFragment newInstance(int type) {
    DrMyFleetCarsFragment drMyFleetCarsFragment = new DrMyFleetCarsFragment();
    Bundle bundle = new Bundle();
    bundle.putSerializable("type", type);
    drMyFleetCarsFragment.setArguments(bundle);
    return drMyFleetCarsFragment;
  }

  @Override
  public void showFleetCarEmpty() {

  }

  /**
   * An empty or null keyword returns without a request, so the previous keyword and page stay in
   * effect. Otherwise the list restarts at page 1, and showFleetCar replaces the rows.
   */
  public void search(String keyword) {
    if (TextUtils.isEmpty(keyword)){
      return;
    }
    this.keyword = keyword;
    page = 1;
    ((FleetVehiclePresenter) presenter).loadVehicleList(type, page, keyword);
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_dr_my_fleet_cars;
  }

  @Override
  public BasePresenter createPresenter() {
    return new FleetVehiclePresenter();
  }

  @Override
  public void initView() {
    if (getArguments() != null) {
      type = getArguments().getInt("type");
    }
    // The cached user id is stored as text; when it is empty, userId stays 0.
    String userIdStr = (String) CacheUtil.getCacheValue("user_id", "");
    if (!TextUtils.isEmpty(userIdStr)) {
      userId = Integer.parseInt(userIdStr);
    }
    cars = new ArrayList<>();
    adapter = new DrMyFleetCarsAdapter(activity, cars);
    LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
    recycleView.setLayoutManager(layoutManager);
    recycleView.addItemDecoration(new LinearSpacingDecoration(activity, 16, layoutManager));
    recycleView.setEmptyView(emptyView);
    recycleView.setAdapter(adapter);
  }

  @Override
  public void initListener() {
    super.initListener();
    refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        ((FleetVehiclePresenter) presenter).loadVehicleList(type, page, keyword);
      }

      @Override
      public void onLoadMore(RefreshLayout refreshlayout) {
        // Load-more advances the page before the request; if that request fails, onFail steps it
        // back, so the next load-more asks for the same page again.
        page++;
        ((FleetVehiclePresenter) presenter).loadVehicleList(type, page, keyword);
      }
    });
    adapter.setOnItemClickListener(new DrMyFleetCarsAdapter.OnItemActionListener() {
      @Override
      public void onLookClick(View view, int position) {
        // The order screen opens if the cached role code is "2" or the stored user id equals the
        // row's transport id; in every other case only a toast is shown.
        if (!UserRoleUtils.getRoleTypeCode().equals("2") && userId != cars.get(position).getTransport_id()) {
          showToast(getResources().getString(R.string.dr_my_fleet_cars_look_click_toast));
        } else {
          Intent intent = new Intent(activity, DrMyFleetDriverTransportOrderActivity.class);
          intent.putExtra("order_id", cars.get(position).getOrder_id());
          startActivity(intent);
        }
      }

      @Override
      public void onOperationClick(View view, int position) {
        if (cars != null) {
          selectedPosition = position;
          openSearchDialog();
        }
      }
    });
  }

  @Override
  public void initData() {
    // The first load starts only under DrMyFleetCarsActivity; autoRefresh fires onRefresh above,
    // which requests page 1.
    if (activity instanceof DrMyFleetCarsActivity) {
      refreshLayout.autoRefresh();
    }
  }

  @Override
  public void showFleetCar(DrMyFleetCarBean drMyFleetCarBean) {
    // Both finish calls run on every response, since nothing records whether a refresh or a
    // load-more started it. On page 1 the old rows are cleared first, and later pages append. An
    // empty page calls finishLoadMoreWithNoMoreData.
    refreshLayout.finishRefresh();
    refreshLayout.finishLoadMore();
    if (page == 1) {
      adapter.clearData();
    }
    adapter.appendData(drMyFleetCarBean.getData());
    if (drMyFleetCarBean.getData().size() == 0){
      refreshLayout.finishLoadMoreWithNoMoreData();
    }
  }

  @Override
  public void onFail(String url, ApiError error) {
    super.onFail(url, error);
    // Only failures of the vehicle-list request stop the spinners. A failed later page is stepped
    // back, for example page 3 fails and the counter returns to 2, while a failed page 1 stays at
    // 1.
    if (url != null && url.equals("api/v1/driver/motorcade/show_vehicle_list")) {
      refreshLayout.finishRefresh();
      refreshLayout.finishLoadMore();
      if (page > 1){
        page --;
      }
    }
  }

  public final void openSearchDialog() {
    FleetCarsOperateDialog fleetCarsOperateDialog = new FleetCarsOperateDialog(context, this);
    fleetCarsOperateDialog.show();
  }

  @Override
  public void onItemOperate(View view, int position, DrMyFleetCarsOperateBean bean) {
    if (cars == null) {
      return;
    }
    // The chosen item is matched by comparing its title with string resources. For the first
    // title, a row whose status is 1 only gets a toast; any other status opens
    // DrMyFleetAddCarActivity with type 1 and the row's vehicle id.
    if (bean.getTitle().equals(getString(R.string.dr_my_fleet_cars_text_2))) {
      boolean isTransport = cars.get(selectedPosition).getStatus() == 1 ? true : false;
      if (isTransport) {
        showToast(getResources().getString(R.string.dr_my_fleet_cars_item_operate_toast));
      } else {
        Intent addCarIntent = new Intent(activity, DrMyFleetAddCarActivity.class);
        addCarIntent.putExtra("type", 1);
        addCarIntent.putExtra("vehicle_id", cars.get(selectedPosition).getVehicle_id());
        context.startActivity(addCarIntent);
      }
    } else if (bean.getTitle().equals(getString(R.string.dr_my_fleet_cars_text))) {
      showToast(getResources().getString(R.string.dr_my_fleet_cars_item_operate_toast_2));
    }
  }

  /**
   * Compares the event's size value with each row's vehicle id and asks the adapter to remove each
   * index that matches.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void removeCar(SizeProvider sizeProvider) {
    for (int i = 0; i < cars.size(); i++) {
      if (sizeProvider.getSize() == cars.get(i).getVehicle_id()) {
        adapter.removeItem(i);
      }
    }
  }

  /**
   * Only the add-car code triggers a reload from page 1; every other code is ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void refresData(CodeHolder event) {
    if ("event_refresh_dr_my_fleet_add_car".equals(event.getCode())) {
      refreshLayout.autoRefresh();
    }
  }

  @Override
  public boolean useEventBus() {
    return true;
  }
}
