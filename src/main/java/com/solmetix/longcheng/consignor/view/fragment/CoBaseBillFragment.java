/*
 * Shows the consignor's vehicle waybills in a paged pull-to-refresh list, and opens detail, pay or
 * sign screens when the adapter reports an action on a bill. Pages are requested through
 * VehicleWaybillPresenter2, and results come back through the OrderBatchView callbacks, which
 * append rows or step the page counter back on failure. dataList, pageNo and selectedBill are
 * shared across these paths. Each action callback sets selectedBill, so that a later success
 * callback or event-bus refresh can drop that bill from the list without reloading. initView must
 * run before loadData, because reloading uses the adapter and the empty-state text. Subclasses
 * hook in through onInitExtra, onRefreshBegin, onBillListLoaded and getStartPage.
 */
package com.solmetix.longcheng.consignor.view.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.longcheng.consignor.origin.activity.CoSingleSignActivity;
import com.solmetix.longcheng.consignor.view.activity.CoBillDetailActivity;
import com.solmetix.longcheng.consignor.view.activity.CoPayFreightActivity;
import com.solmetix.longcheng.consignor.view.adapter.CoBaseBillAdapter;
import com.solmetix.longcheng.manager.CoOperateManager;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import app.ui.callback.OrderBatchView;
import app.consignor.presenter2.VehicleWaybillPresenter2;
import app.event2.ContentHolder;
import app.util2.ToastUtils;
import app.util.LogUtil;
import app.util2.RoleUtils;
import androidx.recyclerview.widget.DividerItemDecoration;
import app.decoration.LinearSpacingDecoration;
import app.net.error.ApiError;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoBaseBillFragment extends BaseFragment
      implements OrderBatchView, CoBaseBillAdapter.OnBillActionListener {

  /**
   * Compared against ContentHolder content in refresData. Posting this string triggers
   * refreshAfterSettle.
   */
  public static final String EVENT_REFRESH_BILL_LIST =
        "event_receive_refresh_bill_list";

  /**
   * Posting this string always triggers a full reload, with no check on the selected bill.
   */
  public static final String EVENT_REFRESH_BATCH_SIGN_SETTLE_BILL_LIST =
        "event_receive_batch_sign_settle_refresh_bill_list";

  @BindView(R.id.refreshLayout)
  public SmartRefreshLayout refreshLayout;

  @BindView(R.id.recycle_waitAppoint)
  public RecyclerViewEmptySupport recycleWaitAppoint;

  @BindView(R.id.ll_co_sign_settle)
  public RelativeLayout llCoSignSettle;

  @BindView(R.id.iv_sign_settle_btn)
  public TextView ivSignSettleBtn;

  @BindView(R.id.tv_sign_settle_value)
  public TextView tvSignSettleValue;

  @BindView(R.id.tv_sign_settle_title)
  public TextView tvSignSettleTitle;

  @BindView(R.id.empty_view)
  public View emptyView;

  @BindView(R.id.common_exception_tv)
  public TextView commonExceptionTv;

    @BindView(R.id.tv_to_do_exception)
    public TextView tvToDoException;

    @BindView(R.id.tv_to_do_btn)
    public TextView tvToDoBtn;

    @BindView(R.id.iv_close_notice)
    public ImageView ivCloseNotice;

    @BindView(R.id.ll_to_do_notice)
    public RelativeLayout llToDoNotice;

    /**
     * Created in initRecyclerView around dataList, so removing from dataList and notifying the
     * adapter updates what is shown.
     */
    public CoBaseBillAdapter adapter;

  public List<CoOrderBean.DataBean> dataList;

  /**
   * Stays -1 until initBillType copies the role level in. It must be set before the adapter's mode
   * is set.
   */
  public int billType = -1;

  /**
   * The load-more counter. It is reset to 1 on reload, incremented before each load-more request,
   * and decremented when a list request fails.
   */
  public int pageNo = 1;

  /**
   * The bill most recently acted on. removeSelectedBill and isSettleable read it. It is never
   * cleared after removal.
   */
  public CoOrderBean.DataBean selectedBill;

  @Override
  public BasePresenter createPresenter() {
    return new VehicleWaybillPresenter2();
  }

  @Override
  public int getLayoutId() {
    return R.layout.co_fragment_wait_appoint;
  }

  /**
   * Must return true for refresData to receive ContentHolder events.
   */
  @Override
  public boolean isEventBusEnabled() {
    return true;
  }

  @Override
  public void initView() {
    // billType is set first because initRecyclerView passes it to adapter.setMode. onInitExtra
    // runs last so subclass setup sees ready views.
    this.initBillType();
    this.initRecyclerView();
    this.hideSignSettle();
    this.onInitExtra();
  }

  public void onInitExtra() {

  }

    public void hideSignSettle() {
      llCoSignSettle.setVisibility(View.GONE);
    }


  public final void initBillType() {
    this.billType = RoleUtils.getRoleLevel();
  }

  public void onRefreshBegin() {

  }

  @Override
  public void loadData() {
    // The first load after setup is a full reload from the first page.
    LogUtil.logInfo("CoWaitAppointFrag", "loadData()");
    this.reloadBillList();
  }

  public final void initRecyclerView() {
    new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL)
          .setDrawable(this.getResources().getDrawable(R.drawable.divider_vertical_bg_color));

    // This is the default empty-state text. onFail replaces it with the failure message, and each
    // refresh or successful page restores it.
    commonExceptionTv.setText(getString(R.string.common_no_data));

    recycleWaitAppoint.setEmptyView(emptyView);

    dataList = new ArrayList<>();
    adapter = new CoBaseBillAdapter(activity, dataList, this);
    adapter.setMode(billType);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
    recycleWaitAppoint.setLayoutManager(linearLayoutManager);
    // Adds 16 as spacing between rows via LinearSpacingDecoration, with the layout manager passed
    // in.
    recycleWaitAppoint.addItemDecoration(new LinearSpacingDecoration(activity, 16, linearLayoutManager));
    recycleWaitAppoint.setAdapter(adapter);
    recycleWaitAppoint.setNestedScrollingEnabled(false);
    recycleWaitAppoint.setFocusableInTouchMode(false);
    recycleWaitAppoint.setHasFixedSize(true);
    recycleWaitAppoint.setFocusable(false);

    // Pull-to-refresh repeats reloadBillList's steps inline. Load-more advances pageNo first and
    // then requests that page, so a second page is requested with pageNo 2.
    refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onRefresh(RefreshLayout layout) {
        pageNo = 1;
        adapter.clear();
        commonExceptionTv.setText(getString(R.string.common_no_data));
        loadBillPage(0);
        onRefreshBegin();
      }

      @Override
      public void onLoadMore(RefreshLayout layout) {
        pageNo = pageNo + 1;
        loadBillPage(pageNo);
      }
    });
  }

  /**
   * Passed as the first argument to every list request. Subclasses can override it to change the
   * presenter's start value.
   */
  public int getStartPage() {
    return 0;
  }

  public void loadBillPage(int requestPageNo) {
    // With no presenter the request is skipped silently, and the refresh indicators are not
    // finished here.
    if (this.presenter == null) {
      return;
    }
    ((VehicleWaybillPresenter2)presenter).
          loadVehicleWaybills(this.getStartPage(), requestPageNo);
  }

  /**
   * Runs on the main thread. The two checks are independent, so content matching neither string
   * does nothing.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void refresData(ContentHolder contentHolder) {
    if (EVENT_REFRESH_BILL_LIST.equals(contentHolder.getContent())) {
      refreshAfterSettle();
    }
    if (EVENT_REFRESH_BATCH_SIGN_SETTLE_BILL_LIST.equals(contentHolder.getContent())) {
      reloadBillList();
    }
  }

  @Override
  public void onSignClick(CoOrderBean.DataBean bill) {
    selectedBill = bill;
    // Opens the pay-freight screen. It is told it came from settlement, and the bill object is
    // passed as an extra.
    Intent intent = new Intent(getActivity(), CoPayFreightActivity.class);
    intent.putExtra("from", "pay_fee_from_settle");
    intent.putExtra("bill", bill);
    startActivity(intent);
  }

  @Override
  public void onAddressClick(CoOrderBean.DataBean bill) {
    selectedBill = bill;
    Intent intent = new Intent(getActivity(), CoBillDetailActivity.class);
    // The waybill id is concatenated with an empty string so it travels as a String extra.
    intent.putExtra("vehicleWaybillId", bill.getVehicle_waybill_id() + "");
    startActivity(intent);
  }

    @Override
    public void onReceiptClick(CoOrderBean.DataBean bill) {
        selectedBill = bill;
        startSingleSign(bill);
    }

    /**
     * Only records the selection; nothing else happens for refuse or agree.
     */
    @Override
    public void onRefuseClick(CoOrderBean.DataBean bill) {
        selectedBill = bill;
    }

    @Override
  public void onOperateClick(CoOrderBean.DataBean bill) {
    selectedBill = bill;
    // Hands the bill to the shared operate dialog, using the fragment's activity as context.
    CoOperateManager.getInstance().showVehicleBillOperateDialog(activity, bill);
  }

  @Override
  public void onAgreeClick(CoOrderBean.DataBean bill) {
    selectedBill = bill;
  }

  @Override
  public void onSettleClick(CoOrderBean.DataBean bill) {
    selectedBill = bill;
    Intent intent = new Intent(getActivity(), CoBillDetailActivity.class);
    intent.putExtra("vehicleWaybillId", bill.getVehicle_waybill_id() + "");
    startActivity(intent);
  }

  public final void startSingleSign(CoOrderBean.DataBean bill) {
    Intent intent = new Intent(activity, CoSingleSignActivity.class);
    intent.putExtra("bill", bill);
    startActivity(intent);
  }

  @Override
  public void onFail(String interfaceName, ApiError apiError) {
    super.onFail(interfaceName, apiError);
    // Only failures of the list and search endpoints affect paging. For example, if a load-more
    // for page 3 fails, pageNo drops from 3 to 2, so the next load-more requests 3 again. pageNo
    // never goes below 1.
    if (interfaceName.equals("api/v1/consignor/vehicle_waybill/list")
          || interfaceName.equals("api/v1/consignor/vehicle_waybill/search")) {
      // step back to the page that was last loaded successfully
      if (pageNo > 1) {
        pageNo--;
      }
      commonExceptionTv.setText(getString(R.string.loading_failure));
      // Both indicators are finished because either a refresh or a load-more could have issued the
      // failed request.
      refreshLayout.finishRefresh();
      refreshLayout.finishLoadMore();
      adapter.notifyDataSetChanged();
    }
  }


  @Override
  public void onOrderCancelled(String tag,  CoOrderBean data) {

  }

  @Override
  public void onOrderSaved(String tag, CoOrderBean data) {

  }

  @Override
  public void onOrderInfoLoaded(String tag, CoOrderBean data) {

  }

  @Override
  public void onOrderIdsLoaded(String tag, List<String> ids) {

  }

  @Override
  public void onOrderListFiltered(String tag, List<String> data) {
    // After a successful list operation, the acted-on bill is removed locally instead of the list
    // being reloaded.
    ToastUtils.showCenterToast(this.getActivity(), this.getString(R.string.update_success));
    this.removeSelectedBill();
  }

  @Override
  public void onOrderListRefreshed(String tag, List<String> data) {
    ToastUtils.showCenterToast(this.getActivity(), this.getString(R.string.refresh_bill_success));
    this.removeSelectedBill();
  }

  @Override
  public void onOrderListAppended(String tag, List<String> data) {

  }

  /**
   * Handles one loaded page. The subclass hook sees the whole response before rows are appended.
   * An empty page marks the list as having no more data, which stops further load-more.
   */
  @Override
  public void onOrderUpdated(String tag, CoOrderBean data) {
    commonExceptionTv.setText(getString(R.string.common_no_data));
    refreshLayout.finishRefresh();
    refreshLayout.finishLoadMore();
    this.onBillListLoaded(data);
    if (data.getData().size() > 0){
      adapter.addItems(data.getData());
    } else {
      refreshLayout.finishLoadMoreWithNoMoreData();
    }
  }

  /**
   * Before the adapter exists, dataList is null and this does nothing. If selectedBill is not in
   * the list, List.remove leaves it unchanged, but the adapter is still notified.
   */
  public final void removeSelectedBill() {
    if (dataList == null) {
      return;
    }
    dataList.remove(selectedBill);
    adapter.notifyDataSetChanged();
  }

  public void onBillListLoaded(CoOrderBean data) {

  }


  /**
   * True only when a bill is selected and its detail status is 21, 31 or 32. Otherwise
   * refreshAfterSettle falls back to a full reload.
   */
  public final boolean isSettleable() {
    return selectedBill != null &&
          (selectedBill.getDetail_status() == 21
                || selectedBill.getDetail_status() == 31
                || selectedBill.getDetail_status() == 32);
  }

  public final void refreshAfterSettle() {
    if (this.isSettleable()) {
      this.removeSelectedBill();
    } else {
      this.reloadBillList();
    }
  }

  /**
   * Clears the adapter and resets pageNo to 1, then requests page 0 and calls the subclass hook.
   */
  public final void reloadBillList() {
    pageNo = 1;
    adapter.clear();
    commonExceptionTv.setText(getString(R.string.common_no_data));
    loadBillPage(0);
    onRefreshBegin();
  }
}
