/*
 * Shows the driver a fixed list of order-receiving modes read from two string arrays, highlights
 * the one passed in as the "mode" extra, and sends a tapped row through RobStatusPresenter as a
 * new status. initView4 creates the adapter that onRetry fills and initData attaches a listener
 * to, so both of those depend on it running first. When the presenter reports completion through
 * onRefreshDone, an event bus message announces that the mode changed.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.logistics.bean.DrReceiveOrderModeBean;
import com.solmetix.longcheng.driver.view.adapter.DrReceiveOrderModeAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.decoration.LinearSpacingDecoration;
import app.driver.contract2.RefreshDoneView2;
import app.driver.presenter3.RobStatusPresenter;
import app.event2.ContentHolder;
import app.mvp.BasePresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class DrReceiveOrderModeActivity
    extends BaseActivity
    implements RefreshDoneView2 {
  @BindView(R.id.recycle_view) public RecyclerViewEmptySupport recycleView;
  @BindView(R.id.empty_view) public View emptyView;
  @BindView(R.id.smartRefreshLayout) public SmartRefreshLayout refreshLayout;

  public List<DrReceiveOrderModeBean> orderModes;
  public DrReceiveOrderModeAdapter adapter;
  public String[] typeNames;
  public String[] infoNames;
  /**
   * Index of the selected mode, taken from the intent; it defaults to 0 when the extra is absent.
   */
  public int mode;

  @Override public int getLayoutId() {
    return R.layout.dr_activity_receive_order_mode;
  }

  @Override public void initView4() {
    setTitle(R.string.title_dr_receive_order_mode);

    mode = getIntent().getIntExtra("mode", 0);

    // Both gestures are off; the list is rebuilt from resources in onRetry rather than fetched.
    refreshLayout.setEnableRefresh(false);
    refreshLayout.setEnableLoadMore(false);

    orderModes = new ArrayList<>();
    adapter = new DrReceiveOrderModeAdapter(this, orderModes);
    LinearLayoutManager manager;
    recycleView.setLayoutManager(manager = new LinearLayoutManager(currentActivity));
    recycleView.addItemDecoration(new LinearSpacingDecoration(currentActivity, 16, manager));
    recycleView.setEmptyView(emptyView);
    recycleView.setAdapter(adapter);
  }

  @Override public void onRetry() {
    super.onRetry();

    typeNames = getResources().getStringArray(R.array.dr_receive_order_type_texts_arr);
    infoNames = getResources().getStringArray(R.array.dr_receive_order_mode_info_texts_arr);

    List<DrReceiveOrderModeBean> newOrderModes = new ArrayList<>();
    // Entries are paired by index, so the info array must be at least as long as the type array;
    // with 3 types and 2 infos, the third pass throws ArrayIndexOutOfBoundsException.
    for (int i = 0; i < typeNames.length; i++) {
      DrReceiveOrderModeBean orderMode = new DrReceiveOrderModeBean();
      orderMode.setType(typeNames[i]);
      orderMode.setInfo(infoNames[i]);
      newOrderModes.add(orderMode);
    }
    adapter.setItems(newOrderModes);
    // The mode value doubles as the list position, so mode 1 highlights the second row.
    adapter.setSelectedPosition(mode);
  }

  @Override public void initData() {
    super.initData();
    adapter.setOnItemClickListener(new DrReceiveOrderModeAdapter.OnItemClickListener() {
      @Override public void onItemClick(View view, int position) {
        ((RobStatusPresenter) presenter).updateRobStatus(position);
      }
    });
  }

  @Override public BasePresenter createPresenter() {
    return new RobStatusPresenter();
  }

  @Override public void onRefreshDone() {
    EventBus.getDefault().post(new ContentHolder("event_refresh_dr_receive_order_mode_changed"));
  }
}
