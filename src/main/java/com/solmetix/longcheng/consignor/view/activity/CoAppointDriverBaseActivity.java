/*
 * Activity for assigning drivers to one waybill, shared as a base by more specialised screens.
 * `initView4` attaches the presenters, reads the waybill id and source type from the intent, runs
 * the subclass hooks, builds the driver adapter, and then calls `loadDrivers`. When `fromType` is
 * 1, vehicle counts are fetched first, and `onBillCountLoaded` then starts the driver page load;
 * otherwise the driver page loads at once. The adapter reports selection changes through
 * `onAssignCountChanged`. Confirm builds a request from the drivers' assign numbers and sends it
 * through `billPresenter`. The success callbacks post EventBus refresh and finish events and close
 * the screen.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.logistics.bean.CoCommonDriverBean;
import com.solmetix.logistics.bean.CoCreateAppointBillBean;
import com.solmetix.logistics.bean.CoLookBillTotalCountBean;
import com.solmetix.longcheng.consignor.view.adapter.CoAppointDriverAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.mvp.BasePresenter;
import app.event2.ContentHolder;
import app.event2.RemarkHolder;
import app.consignor.presenter2.AssignDriverPresenter;
import app.consignor.presenter2.AssignedWaybillPresenter;
import app.consignor.presenter2.VehicleNumPresenter;
import app.ui.callback.VehicleNumView;
import app.ui.callback.AssignedWaybillView;
import app.ui.callback.ListResultView;
import app.net.error.ApiError;
import app.util.StringUtils;
import app.util2.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
* 指派司机页面基类
*/
public class CoAppointDriverBaseActivity extends BaseActivity implements VehicleNumView, AssignedWaybillView, ListResultView, CoAppointDriverAdapter.AssignCountListener {

    /**
     * ButterKnife fills these fields in `onCreate`. They are null before `ButterKnife.bind` runs.
     */
    @BindView(R.id.tv_cancel_search)
    public TextView tvCancelSearch;
    @BindView(R.id.iv_clear)
    public ImageView ivClear;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.tv_co_all_bill)
    public TextView tvCoAllBill;
    @BindView(R.id.tv_co_appointed)
    public TextView tvCoAppointed;
    @BindView(R.id.tv_co_remainder_bill)
    public TextView tvCoRemainderBill;
    @BindView(R.id.ll_bill_count_num)
    public LinearLayout llBillCountNum;
    @BindView(R.id.recycle_wait_appoint)
    public RecyclerViewEmptySupport recycleWaitAppoint;
    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.common_exception_img)
    public ImageView commonExceptionImg;
    @BindView(R.id.common_exception_tv)
    public TextView commonExceptionTv;
    @BindView(R.id.common_exception_view)
    public LinearLayout commonExceptionView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_confirm_btn)
    public TextView tvConfirmBtn;
    @BindView(R.id.ll_search_parent)
    public View llSearchParent;

    /**
     * Created and attached in `initPresenter`, and detached in `onDestroy`.
     */
    public AssignDriverPresenter driverPresenter;

    public AssignedWaybillPresenter billPresenter;

    public CoAppointDriverAdapter adapter;
    /**
     * The same list object is handed to the adapter. `submitAppointBills` later reads
     * `go_assign_num` from these entries to build the request.
     */
    public List<CoCommonDriverBean> drivers = new ArrayList<>();
    /**
     * The total the adapter last reported through `onAssignCountChanged`. It is compared against
     * `remainingCount` on submit and on success.
     */
    public int selectedCount;
    /**
     * 剩余可指派的车辆数
     */
    public int remainingCount;
    /**
     * Read from the "waybill_id" extra, so it is null if the extra is absent.
     */
    public String waybillId;
    /**
     * One-based page counter. `onRefresh` resets it to 1, `onLoadMore` increments it before
     * loading, and `onFail` steps it back after a failed load-more.
     */
    public int pageIndex = 1;
    /**
     * Read from the "fromType" extra and defaults to 1 when absent. The value 1 makes
     * `loadDrivers` fetch vehicle counts before drivers.
     */
    public int fromType;


    @Override
    public void beforeSetContentView() {
        super.beforeSetContentView();
        // With pan mode the window shifts so the focused search field stays visible, instead of
        // resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_appoint_driver_base;
    }

    @Override
    public BasePresenter createPresenter() {
        // `loadDrivers` casts `presenter` to `VehicleNumPresenter` when `fromType` is 1. A
        // subclass that overrides this method must return that type or avoid the path.
        return new VehicleNumPresenter();
    }

    /**
     * Subclasses that add presenters must call super so both presenters here are attached before
     * initView4 goes on.
     */
    public void initPresenter(){
        billPresenter = new AssignedWaybillPresenter();
        billPresenter.attachView(this);

        driverPresenter = new AssignDriverPresenter();
        driverPresenter.attachView(this);
    }

    public final void initCustomViews(){

    }

    /**
     * Shows the clear icon only while the search field has text. The watcher is registered in
     * `initView4`.
     */
    public TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!StringUtils.isEmpty(etSearch.getText().toString())) {
                ivClear.setVisibility(View.VISIBLE);
            } else {
                ivClear.setVisibility(View.GONE);
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Hook that is empty here. It runs in `initView4` after the intent extras are read and before
     * the adapter is built.
     */
    public void setupSearchView(){

    }

    /**
     * Hook that is empty here. It is called from the IME search action, and only when the field is
     * not empty.
     */
    public void searchDrivers(String content){

    }

    /**
     * Hook that is empty here. It is called with the page number on pull-to-refresh and on
     * load-more.
     */
    public void loadSearchPage(int page){

    }

    public final void readIntentExtras(){
        waybillId = getIntent().getStringExtra("waybill_id");
        fromType = getIntent().getIntExtra("fromType", 1);
    }

    /**
     * The steps run in a fixed order: presenters first so later loads can use them, then the
     * extras that `loadDrivers` depends on, then the hooks and the adapter, and the load comes
     * last.
     */
    @Override
    public void initView4() {
        initPresenter();
        readIntentExtras();
        initCustomViews();
        setupSearchView();
        initAdapterView();
        llBillCountNum.setVisibility(View.VISIBLE);
        etSearch.addTextChangedListener(searchTextWatcher);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search action with non-empty text triggers a search. Returning false
                // leaves the event unconsumed for default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(etSearch.getText())) {
                        searchDrivers(etSearch.getText().toString());
                    }
                }
                return false;
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // This path loads page 1 and sets pageIndex to 1. The other callback
                // increments before loading, so its first call asks for page 2.
                pageIndex = 1;
                if (adapter != null){
                    // The adapter's drivers are cleared before page 1 is requested, so the
                    // refreshed results replace the old rows.
                    adapter.clearDrivers();
                }
                loadSearchPage(pageIndex);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter is pre-incremented. For example, `pageIndex` 1 becomes 2 and page 2
                // is requested. If that load fails, `onFail` restores 1.
                loadSearchPage(++pageIndex);
            }
        });

        loadDrivers();
    }

    /**
     * For `fromType` 1, only the count request starts here, and the driver page follows from
     * `onBillCountLoaded`. For any other value, such as 2, `loadDriverPage(1)` runs immediately.
     */
    public void loadDrivers() {
        if (fromType == 1){
            ((VehicleNumPresenter) presenter).requestVehicleNum(waybillId);
        } else {
            loadDriverPage(pageIndex);
        }
    }

    /**
     * Hook that is empty here. It is called from `loadDrivers` or from `onBillCountLoaded` with
     * the current `pageIndex`.
     */
    public void loadDriverPage(int page){

    }

    /**
     * Builds a new adapter over `drivers` on every call and installs it on the list. Callers may
     * invoke it again to rebuild the list.
     */
    public void initAdapterView(){
        adapter = new CoAppointDriverAdapter(currentActivity, drivers);
        // The adapter is configured before the listener is set and before it is attached to the
        // RecyclerView.
        configAdapter();
        adapter.setListener(this);
        recycleWaitAppoint.setLayoutManager(new LinearLayoutManager(currentActivity));
        commonExceptionTv.setText(getString(R.string.common_exception_tv_5));
        recycleWaitAppoint.setEmptyView(emptyView);
        recycleWaitAppoint.setAdapter(adapter);
    }

    public void configAdapter(){
        // Passes remainingCount as it is at call time. In initView4 that is before onBillCountLoaded
        // assigns it.
        adapter.setAssignEditorMode(true, remainingCount);
        adapter.setCommonDriverMode(false);
    }

    @Override
    public void onAssignCountChanged(int selectedDriverCount, boolean anyChoosen) {
        this.selectedCount = selectedDriverCount;
        // Confirm is enabled only while at least one driver has been chosen.
        tvConfirmBtn.setEnabled(anyChoosen);
    }

    @Override
    public void onBillCountLoaded(String tag, CoLookBillTotalCountBean bean) {
        // Appending "" converts the number to a String. `setText(int)` would treat the number as a
        // string resource id.
        tvCoAllBill.setText(bean.getRequired_vehicle_num() + "");
        tvCoAppointed.setText(bean.getAssigned_vehicle_num() + "");
        tvCoRemainderBill.setText(bean.getSurplus_vehicle_num() + "");
        remainingCount = bean.getSurplus_vehicle_num();
        // The driver page is requested only after `remainingCount` has been stored.
        loadDriverPage(pageIndex);
    }

    @Override
    public void onAppointSuccess(String tag, List<String> ids) {
        ToastUtils.showTransparentToast(currentActivity, getString(R.string.co_appoint_driver_base_appoint_success_toast));
        // Equality means every remaining vehicle was assigned. For example, 3 selected with 3
        // remaining posts the finish event, while 2 of 3 posts only the refresh events.
        if (selectedCount == remainingCount) {
            //全部指派完成时发送关闭页面事件
            EventBus.getDefault().post(new RemarkHolder("event_receive_finish_activity"));
        }
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_bill_list"));
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_bill_detail"));
        finish();
    }

    @Override
    public void onListLoaded(String tag, List<String> ids) {
        // Unlike `onAppointSuccess`, this callback always posts the finish-activity event.
        ToastUtils.showTransparentToast(currentActivity, getString(R.string.co_appoint_driver_base_appoint_success_toast));
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_bill_list"));
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_bill_detail"));
        EventBus.getDefault().post(new RemarkHolder("event_receive_finish_activity"));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The `@BindView` fields and click bindings become usable only after this call.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // billPresenter and driverPresenter are detached here. Subclasses detach the presenters
        // they add.
        detachView(billPresenter);
        detachView(driverPresenter);
    }

    public void onConfirmClick() {
        submitAppointBills();
    }

    public final void submitAppointBills() {
        // Blocks over-assignment. For example, 5 selected with 2 remaining shows the toast
        // formatted with 3, and no request is sent.
        if (selectedCount > remainingCount) {
            ToastUtils.showCenterToast(currentActivity, String.format(currentActivity.getString(R.string.co_appoint_driver_base_submit_appoint_bills_toast), selectedCount - remainingCount));
            return;
        }
        CoCreateAppointBillBean reqBean = new CoCreateAppointBillBean();
        List<CoCreateAppointBillBean.DataBean> datas = new ArrayList<>();
        // Only drivers with a positive assign number are included, each paired with its user id.
        // Drivers with 0 are omitted.
        for (CoCommonDriverBean driver : drivers) {
            if (driver.getGo_assign_num() > 0) {
                CoCreateAppointBillBean.DataBean dataBean = new CoCreateAppointBillBean.DataBean();
                dataBean.setNum(driver.getGo_assign_num());
                dataBean.setUser_id(driver.getUser_id());
                datas.add(dataBean);
            }
        }
        reqBean.setDriver(datas);
        reqBean.setWaybill_id(waybillId);
        billPresenter.createAppointBill(reqBean);

    }

    /**
     * One handler serves all three bound views. It dispatches on the view id.
     */
    @OnClick({R.id.tv_cancel_search, R.id.iv_clear, R.id.tv_confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel_search:
                finish();
                break;
            case R.id.iv_clear:
                etSearch.setText("");
                break;
            case R.id.tv_confirm_btn:
                onConfirmClick();
                break;
        }
    }

    @Override
    public void onFail(String tag, ApiError apiError) {
        super.onFail(tag, apiError);
        // The counter is rolled back only for a failed load-more beyond page 1. For example, a
        // failed request for page 3 resets `pageIndex` to 2, so the next load-more asks for 3
        // again. A failed refresh leaves it at 1.
        if (refreshLayout.getState() == RefreshState.Loading && pageIndex > 1) {
            pageIndex--;
        }
        // Both indicators are stopped, because the failure may belong to either a refresh or a
        // load-more.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }
}
