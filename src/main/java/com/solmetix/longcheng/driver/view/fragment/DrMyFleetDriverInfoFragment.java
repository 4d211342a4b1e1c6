/*
 * Shows an order count and a money total for a driver or fleet, and hosts a child order-list
 * fragment that receives the loaded waybills. initView reads the "type" argument to choose query
 * type 1 or 2 and the money label. When the host is DrMyFleetDriverInfoActivity, it also takes the
 * id and "from" key from it, then adds the child fragment. loadPage and loadOrders ask the
 * presenter for a page. The presenter answers through showFleetDriverInfo or onFail, and both hand
 * results to the child, so they depend on initView having created it.
 */
package com.solmetix.longcheng.driver.view.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.DrMyFleetDriverInfoBean;
import com.solmetix.longcheng.driver.view.activity.DrMyFleetDriverInfoActivity;

import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import app.driver.contract2.FleetDriverInfoView;
import app.driver.presenter3.MyFleetOrderPresenter;
import app.net.error.ApiError;

public class DrMyFleetDriverInfoFragment extends BaseFragment implements FleetDriverInfoView {

  @BindView(R.id.tv_order_count)
  public TextView tvOrderCount; // 订单数量
  @BindView(R.id.ll_order_count)
  public LinearLayout llOrderCount;
  @BindView(R.id.tv_money)
  public TextView tvMoney;
  @BindView(R.id.text_money)
  public TextView textMoney;
  @BindView(R.id.ll_all_money)
  public LinearLayout llAllMoney;
  @BindView(R.id.cl_container)
  public FrameLayout clContainer;

  public DrNormalOrderListFragment orderListFragment;
  public int queryType;
  public int motorcadeId;
  public String motorcadeKey;

  /**
   * The int goes into the arguments under "type", and initView reads it back: 0 gives query type 1
   * with the money_2 label, and any other value gives query type 2.
   */
  public static DrMyFleetDriverInfoFragment newInstance(int type) {
    DrMyFleetDriverInfoFragment fragment = new DrMyFleetDriverInfoFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("type", type);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public BasePresenter createPresenter() {
    return new MyFleetOrderPresenter();
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_dr_my_fleet_driver_info;
  }

  @Override
  public void loadData() {

  }
  public void loadPage(int pageNum) {
    loadOrders(pageNum);
  }
  @SuppressLint("SetTextI18n")
  @Override
  public void showFleetDriverInfo(DrMyFleetDriverInfoBean driverInfoBean) {
    // Appending "" turns the int total into a String; passing the int directly would make setText
    // treat it as a string resource id.
    tvOrderCount.setText(driverInfoBean.getTotal() + ""); // 累计发车次数
    tvMoney.setText(driverInfoBean.getOrder_total_fee());

    // With no data list, the child fragment is left unchanged and only the two header values
    // update.
    if (driverInfoBean.getData() != null){
      orderListFragment.showWaybills(driverInfoBean.getData());
    }
  }
  /**
   * Uses queryType, motorcadeId and motorcadeKey as initView left them; without arguments or the
   * expected host they stay 0, 0 and null.
   */
  public void loadOrders(int nextPageNum) {
    ((MyFleetOrderPresenter) presenter).loadFleetOrders(queryType, nextPageNum, motorcadeId,motorcadeKey);
  }
  @Override
  public void initView() {
    if (getArguments() != null){
      int type = getArguments().getInt("type");

      if (type == 0){
        queryType = 1;
        textMoney.setText(getResources().getString(R.string.money_2));
      } else {
        queryType = 2;
        textMoney.setText(getResources().getString(R.string.money));
      }
    }
      // Any other host leaves motorcadeId at 0 and motorcadeKey null, and that null key is still
      // passed to the child below.
      if (activity instanceof DrMyFleetDriverInfoActivity) {
          motorcadeId = ((DrMyFleetDriverInfoActivity) activity).getDriverId();
          motorcadeKey = ((DrMyFleetDriverInfoActivity) activity).getFrom();
      }
    orderListFragment = DrNormalOrderListFragment.newInstance(motorcadeKey);
    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
    transaction.add(R.id.cl_container, orderListFragment);

    // Allows the child fragment to move up to RESUMED together with this fragment.
    transaction.setMaxLifecycle(orderListFragment, Lifecycle.State.RESUMED);
    // Commits even if state was already saved, so this transaction may be lost when state is
    // restored.
    transaction.commitAllowingStateLoss();
  }

  @OnClick({R.id.ll_order_count, R.id.ll_all_money})
  public void onViewClicked(View view) {
    // Both clickable rows are bound, but their cases are empty, so clicks currently have no
    // effect.
    switch (view.getId()) {
      case R.id.ll_order_count:

        break;
      case R.id.ll_all_money:

        break;
      default:
        break;
    }
  }
    @Override
    public void onFail(String requestApi, ApiError exception) {
      super.onFail(requestApi,exception);
        if (requestApi==null){
            return;
        }
        // Only failures of this one endpoint are passed to the child list, so it can end its
        // loading state; other failures get only the base handling above.
        if (requestApi.equals("api/v1/driver/motorcade/show_member_driver")){
            orderListFragment.onRequestFailed("api/v1/driver/motorcade/show_member_driver");
        }
    }
}
