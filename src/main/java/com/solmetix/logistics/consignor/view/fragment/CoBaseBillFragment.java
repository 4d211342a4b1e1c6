/*
 * Shows a paged, pull-to-refresh list of vehicle waybills for the consignor and handles the
 * buttons on each row. initViewData reads the user role, builds the adapter and list, and hides
 * the sign-settle bar; initData then calls reloadList, which clears the adapter and asks
 * VehicleWaybillPresenter2 for the first page. Results return through the OrderListApi callbacks:
 * orderAction appends rows or marks the end of data, and onFail rolls the page counter back. Row
 * actions record selectedBill and open other screens. EventBus refresh events or batch results
 * later either remove that bill locally or reload the whole list. Subclasses shape the list
 * through getBillType, onAfterInit, onReloadRequested and onListLoaded.
 */
package com.solmetix.logistics.consignor.view.fragment;

import com.solmetix.logistics.base.BaseActivity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.consignor.origin.activity.CoSingleSignActivity;
import com.solmetix.logistics.consignor.view.activity.CoBillDetailActivity;
import com.solmetix.logistics.consignor.view.activity.CoPayFreightActivity;
import com.solmetix.logistics.consignor.view.adapter.CoBaseBillAdapter;
import com.solmetix.logistics.manager.CoOperateManager;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.solmetix.logistics.base.BaseFragment;
import com.solmetix.logistics.base.BasePresenter;
import api.callback.OrderListApi;
import app.consignor.presenter.VehicleWaybillPresenter2;
import app.event.CodeHolder;
import app.net.error.ApiError;
import app.decoration.LinearSpacingDecoration;
import androidx.recyclerview.widget.DividerItemDecoration;
import app.util.LogUtil;
import app.util.ToastUtils;
import app.util.UserRoleUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoBaseBillFragment extends BaseFragment implements OrderListApi, CoBaseBillAdapter.BillActionListener {

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycle_wait_appoint)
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
     * Built in initView, so every method that touches the adapter needs initViewData to have run
     * first.
     */
    public CoBaseBillAdapter adapter;
    public List<CoOrderBean.DataBean> billList;
    /**
     * The last bill the user acted on from a row. It is never cleared here, so removeSelectedBill
     * and isSignSettleState always refer to the most recent action.
     */
    public CoOrderBean.DataBean selectedBill;
    /**
     * Stays -1 until readSavedStatus stores the user role type, which initView then hands to
     * adapter.setRole.
     */
    public int status = -1;
    /**
     * The page number last requested by load-more; onFail lowers it after a failed list or search
     * call, but never below 1.
     */
    public int pageIndex = 1;

    @Override
    public boolean isTitleBarShown() {
        return true;
    }

    /** Registers with EventBus so the @Subscribe handlers below receive their events. */
    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        // loadPage casts presenter to VehicleWaybillPresenter2, so a subclass that returns another
        // presenter here breaks loading.
        return new VehicleWaybillPresenter2();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_co_base_bill;
    }

    @Override
    public void initViewData() {
        readSavedStatus();
        initView();
        hideSignSettleBar();
        onAfterInit();
    }

    public void onAfterInit() {
    }

    @Override
    public void initData() {
        LogUtil.logInfo("CoWaitAppointFrag", "loadData()");
        reloadList();
    }

    public void initView() {
        // This divider decoration is built but never attached to the list
        DividerItemDecoration decoration = new DividerItemDecoration(context, 1);
        decoration.setDrawable(getResources().getDrawable(R.drawable.shape_item_decoration_16_grey));
        commonExceptionTv.setText(getString(R.string.common_exception_tv));
        // The empty view takes the place of the list while the adapter holds no rows;
        // commonExceptionTv sits inside that empty state.
        recycleWaitAppoint.setEmptyView(emptyView);
        billList = new ArrayList<>();
        // billList goes to the adapter's constructor; removeSelectedBill later removes from
        // billList and then notifies the adapter.
        adapter = new CoBaseBillAdapter(context, billList, this);
        adapter.setRole(status);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recycleWaitAppoint.setLayoutManager(layoutManager);
        recycleWaitAppoint.addItemDecoration(new LinearSpacingDecoration(context, 16, layoutManager));
        recycleWaitAppoint.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        recycleWaitAppoint.setNestedScrollingEnabled(false);
        recycleWaitAppoint.setFocusableInTouchMode(false);
        recycleWaitAppoint.setHasFixedSize(true);
        recycleWaitAppoint.setFocusable(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter is raised before the request. If that page fails, onFail lowers it
                // again, so the next load-more asks for the same page.
                CoBaseBillFragment.this.pageIndex++;
                loadPage(pageIndex);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // These steps are the same as reloadList's.
                pageIndex = 1;
                adapter.clearBills();
                commonExceptionTv.setText(getString(R.string.common_exception_tv));
                loadPage(0);
                onReloadRequested();
            }
        });
    }

    public void hideSignSettleBar() {
        llCoSignSettle.setVisibility(View.GONE);
    }

    public void onReloadRequested() {
    }

    public final void readSavedStatus() {
        status = UserRoleUtils.getUserRoleType();
    }

    public int getBillType() {
        // Default bill type sent to the presenter; subclasses override it to choose which list is
        // loaded.
        return 0;
    }

    public void loadPage(int page) {
        // With no presenter, loadPage does nothing and the refresh spinner is not stopped by a
        // callback.
        if (presenter != null) {
            ((VehicleWaybillPresenter2) presenter).loadVehicleWaybills(getBillType(), page);
        }
    }

    /**
     * Hook called with each response before its rows are appended.
     */
    public void onListLoaded(CoOrderBean coOrderBean) {

    }

    @Override
    public void orderAction(String code, CoOrderBean response) {
        // Both the refresh and the load-more animations are stopped, whichever one started the
        // request. The empty-state text changes to its loaded form so an empty result shows it.
        commonExceptionTv.setText(getString(R.string.common_exception_tv_3));
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        onListLoaded(response);
        // An empty page appends nothing and calls finishLoadMoreWithNoMoreData() on the refresh layout instead.
        if (response.getData().size() > 0) {
            adapter.addBills(response.getData());
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void orderSnapshot(String code, CoOrderBean response) {

    }

    @Override
    public void orderRecord(String code, CoOrderBean response) {

    }

    @Override
    public void orderUpdate(String code, CoOrderBean response) {

    }

    /**
     * Only the waybill list and search codes are handled here; every other code is left to the
     * superclass. Worked example: a load-more from page 2 to 3 fails, pageIndex goes back to 2,
     * and the next load-more asks for page 3 again. When pageIndex is 1 it stays at 1.
     */
    @Override
    public void onFail(String code, ApiError apiError) {
        super.onFail(code, apiError);
        if (code.equals("api/v1/consignor/vehicle_waybill/list") || code.equals("api/v1/consignor/vehicle_waybill/search")) {
            if (pageIndex > 1) {
                pageIndex--;
            }
            commonExceptionTv.setText(getString(R.string.common_exception_tv_3));
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void idsBatchA(String code, List<String> response) {

    }

    @Override
    public void idsBatchB(String code, List<String> response) {

    }

    @Override
    public void idsBatchD(String code, List<String> response) {
        // After a batch result, only the last selected bill is dropped from the list, so no new
        // request is made.
        ToastUtils.showToast(getActivity(), getString(R.string.co_bill_detail_ids_batch_d_toast));
        removeSelectedBill();
    }

    @Override
    public void idsBatchC(String code, List<String> response) {
        ToastUtils.showToast(getActivity(), getString(R.string.co_bill_detail_ids_batch_c_toast));
        removeSelectedBill();
    }

    @Override
    public void onAddressClick(CoOrderBean.DataBean bean) {
        // The waybill id is sent as a String, built by concatenating it with an empty string.
        selectedBill = bean;
        Intent intent = new Intent(getActivity(), CoBillDetailActivity.class);
        intent.putExtra("vehicleWaybillId", bean.getVehicle_waybill_id() + "");
        startActivity(intent);
    }

    @Override
    public void refuseBill(CoOrderBean.DataBean bean) {
        // Refusing and agreeing only record the selection here; subclasses may act on it.
        selectedBill = bean;
    }

    @Override
    public void operateBill(CoOrderBean.DataBean bean) {
        selectedBill = bean;
        // The host activity must be a BaseActivity, or this cast throws.
        CoOperateManager.getInstance().showVehicleBillOperateDialog((BaseActivity) activity, bean);
    }

    @Override
    public void agreeBill(CoOrderBean.DataBean bean) {
        selectedBill = bean;
    }


    @Override
    public void confirmReceipt(CoOrderBean.DataBean bean) {
        selectedBill = bean;
        startSingleSign(bean);
    }

    @Override
    public void confirmSignFor(CoOrderBean.DataBean bean) {
        selectedBill = bean;
        Intent intent = new Intent(getActivity(), CoPayFreightActivity.class);
        // The "from" extra tells CoPayFreightActivity which flow opened it; the whole bill travels
        // in the "bill" extra.
        intent.putExtra("from", "pay_fee_from_settle");
        intent.putExtra("bill", bean);
        startActivity(intent);
    }

    @Override
    public void confirmSignSettle(CoOrderBean.DataBean bean) {
        selectedBill = bean;
        // Opens the same detail screen as onAddressClick.
        Intent intent = new Intent(getActivity(), CoBillDetailActivity.class);
        intent.putExtra("vehicleWaybillId", bean.getVehicle_waybill_id() + "");
        startActivity(intent);
    }

    public final void startSingleSign(CoOrderBean.DataBean bean) {
        Intent intent = new Intent(context, CoSingleSignActivity.class);
        intent.putExtra("bill", bean);
        startActivity(intent);
    }

    /**
     * Runs on the main thread because both branches change views. Both codes are checked
     * independently, so a code matches at most one branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresData(CodeHolder codeHolder) {
        if ("event_receive_refresh_bill_list".equals(codeHolder.getCode())) {
            refreshByState();
        }
        if ("event_receive_batch_sign_settle_refresh_bill_list".equals(codeHolder.getCode())) {
            reloadList();
        }
    }

    public final void refreshByState() {
        // For a sign-settle bill only that row is removed locally; every other case reloads from
        // page one.
        if (isSignSettleState()) {
            removeSelectedBill();
        } else {
            reloadList();
        }
    }

    // Detail statuses 21, 31 and 32 let the selected bill be dropped locally instead of reloading the list
    public final boolean isSignSettleState() {
        return selectedBill != null && (selectedBill.getDetail_status() == 21 || selectedBill.getDetail_status() == 31 || selectedBill.getDetail_status() == 32);
    }

    public final void removeSelectedBill() {
        // billList.remove compares by equals, so nothing is removed if selectedBill is null or is
        // no longer in the list.
        if (billList != null) {
            billList.remove(selectedBill);
            adapter.notifyDataSetChanged();
        }
    }

    public final void reloadList() {
        // pageIndex becomes 1 but page 0 is requested. The first load-more then raises pageIndex
        // to 2 and requests page 2.
        pageIndex = 1;
        adapter.clearBills();
        commonExceptionTv.setText(getString(R.string.common_exception_tv));
        loadPage(0);
        onReloadRequested();
    }

}
