/*
 * Hosts a child order-list fragment beneath a summary of order count and total fee. initView picks
 * the order type from the type argument, reads the id and query key from the hosting
 * DrMyFleetDriverInfoActivity, and adds the child into clContainer. Pages are requested through
 * loadOrders or refreshPage with FleetOrderPresenter. Results come back in showFleetDriverInfo,
 * which fills the summary and passes the rows to the child, and failures of that request are
 * forwarded to the child.
 */
package com.solmetix.logistics.driver.view.fragment;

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

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.DrMyFleetDriverInfoBean;
import com.solmetix.logistics.driver.view.activity.DrMyFleetDriverInfoActivity;

import com.solmetix.logistics.base.BaseFragment;
import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.FleetDriverView;
import app.driver.presenter.FleetOrderPresenter;
import app.net.error.ApiError;

public class DrMyFleetDriverInfoFragment extends BaseFragment implements FleetDriverView {


  @BindView(R.id.tv_money)
  public TextView tvMoney;
  @BindView(R.id.ll_all_money)
  public LinearLayout llAllMoney;
  @BindView(R.id.tv_order_count)
  public TextView tvOrderCount;
  @BindView(R.id.ll_order_count)
  public LinearLayout llOrderCount;
  @BindView(R.id.textMoney)
  public TextView textMoney;
  @BindView(R.id.clContainer)
  public FrameLayout clContainer;
  public int orderType;
  public int motorcadeId;
  public DrNormalOrderListFragment orderListFragment;
  public String queryKey;

  public static DrMyFleetDriverInfoFragment newInstance(int type) {
    DrMyFleetDriverInfoFragment fragment = new DrMyFleetDriverInfoFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("type", type);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_dr_my_fleet_driver_info;
  }

  @Override
  public BasePresenter createPresenter() {
    return new FleetOrderPresenter();
  }

  @Override
  public void initView() {
    if (getArguments() != null) {
      int type = getArguments().getInt("type");
      // Type 0 maps to order type 1 and any other value to 2, with the money label set to match;
      // without arguments orderType stays 0.
      if (type == 0) {
        orderType = 1;
        textMoney.setText(getResources().getString(R.string.money_2));
      } else {
        orderType = 2;
        textMoney.setText(getResources().getString(R.string.money));
      }
    }
    // Under any other host, motorcadeId stays 0 and queryKey stays null, and the child is still
    // created with that null key.
    if (activity instanceof DrMyFleetDriverInfoActivity) {
      motorcadeId = ((DrMyFleetDriverInfoActivity) activity).getDriverId();
      queryKey = ((DrMyFleetDriverInfoActivity) activity).getFrom();
    }
    orderListFragment = DrNormalOrderListFragment.newInstance(queryKey);
    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
    transaction.add(R.id.clContainer, orderListFragment);
    // The child is capped at RESUMED and committed allowing state loss, so adding it does not
    // throw if the host's state has already been saved.
    transaction.setMaxLifecycle(orderListFragment, Lifecycle.State.RESUMED);
    transaction.commitAllowingStateLoss();
  }

  @Override
  public void initData() {

  }

  @Override
  @SuppressLint("SetTextI18n")
  public void showFleetDriverInfo(DrMyFleetDriverInfoBean drMyFleetDriverInfoBean) {
    // Concatenation with an empty string turns the numeric total into text, while the fee is set
    // as returned. Rows reach the child only when the data list is non-null.
    tvOrderCount.setText(drMyFleetDriverInfoBean.getTotal() + "");
    tvMoney.setText(drMyFleetDriverInfoBean.getOrder_total_fee());
    if (drMyFleetDriverInfoBean.getData() != null) {
      orderListFragment.showWaybills(drMyFleetDriverInfoBean.getData());
    }
  }

  public void refreshPage(int page) {
    loadOrders(page);
  }

  public void loadOrders(int page) {
    ((FleetOrderPresenter) presenter).requestFleetOrders(orderType, page, motorcadeId, queryKey);
  }

  @Override
  public void onFail(String url, ApiError error) {
    super.onFail(url, error);
    // Only this request's failure is forwarded to the child, with the same URL.
    if (url != null && url.equals("api/v1/driver/motorcade/show_member_driver")) {
      orderListFragment.onRequestFailed("api/v1/driver/motorcade/show_member_driver");
    }
  }

  @OnClick({R.id.ll_order_count, R.id.ll_all_money})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_order_count:
        break;
      case R.id.ll_all_money:
        break;
    }
  }
}
