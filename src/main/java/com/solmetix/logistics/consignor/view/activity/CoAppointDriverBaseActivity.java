/*
 * Runs the screen where the shipper picks drivers for a waybill and sets how many vehicles each
 * driver takes. initViews attaches the presenters and reads waybill_id and fromType from the
 * intent. It then lets a subclass set up searching, builds the list adapter and calls loadData2.
 * When fromType is 1, the default, loadData2 first asks VehicleNumPresenter for vehicle counts,
 * and the billTotalCount callback stores surplusVehicleNum before requesting drivers; any other
 * fromType requests drivers directly. The page-loading and search hooks are empty here and filled
 * in by subclasses. The adapter reports the chosen total through onCountChanged, and the confirm
 * button submits through submitAppoint. The success callbacks show a toast, post EventBus refresh
 * and finish events, and close the screen.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoCommonDriverBean;
import com.solmetix.logistics.bean.CoCreateAppointBillBean;
import com.solmetix.logistics.bean.CoLookBillTotalCountBean;
import com.solmetix.logistics.consignor.view.adapter.CoAppointDriverAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.solmetix.logistics.widget.SwitchButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.BillTotalCountApi;
import api.callback.HistoryClearView;
import api.callback.IdListApi;
import app.consignor.presenter.AssignDriverPresenter;
import app.consignor.presenter.AssignedWaybillPresenter;
import app.consignor.presenter.VehicleNumPresenter;
import app.event.CodeHolder;
import app.event.ValueHolder;
import app.net.error.ApiError;
import app.util.CacheUtil;
import app.util.StringUtils;
import app.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for several presenters: BillTotalCountApi receives vehicle counts, and
 * IdListApi and HistoryClearView receive submit results. The adapter listener feeds the running
 * selection total back into this screen.
 */
public class CoAppointDriverBaseActivity extends BaseActivity implements BillTotalCountApi, HistoryClearView, IdListApi, CoAppointDriverAdapter.OnCountChangeListener {

    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.tv_co_all_bill)
    public TextView tvCoAllBill;
    @BindView(R.id.tv_co_appointed)
    public TextView tvCoAppointed;
    @BindView(R.id.tv_co_remainder_bill)
    public TextView tvCoRemainderBill;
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
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_confirm_btn)
    public TextView tvConfirmBtn;
    @BindView(R.id.ll_search_parent)
    public View llSearchParent;
    @BindView(R.id.tv_cancel_search)
    public TextView tvCancelSearch;
    @BindView(R.id.iv_clear)
    public ImageView ivClear;
    @BindView(R.id.ll_bill_count_num)
    public LinearLayout llBillCountNum;
    @BindView(R.id.ll_join_my_driver)
    public LinearLayout llJoinMyDriver;
    @BindView(R.id.sb_join_my_driver)
    public SwitchButton sbJoinMyDriver;

    /**
     * The same list instance is handed to the adapter, so subclasses refill it in place.
     * submitAppoint reads each driver's go_assign_num from it.
     */
    public List<CoCommonDriverBean> driverList = new ArrayList<>();
    public CoAppointDriverAdapter adapter;


    /**
     * Page 1 is the first page. A refresh resets it, load-more increments it before the request,
     * and onFail decrements it when a load-more fails.
     */
    public int pageNum = 1;

    /**
     * Set only by onCountChanged. It is checked against surplusVehicleNum before submitting and
     * again after success.
     */
    public int selectedCount;

    public String waybillId;
    /**
     * Defaults to 1 when the intent has no "fromType" extra, which selects the path that fetches
     * vehicle counts first.
     */
    public int fromType;

    public AssignedWaybillPresenter createBillPresenter;
    public AssignDriverPresenter driverListPresenter;

    /**
     * Stays 0 until billTotalCount runs. setAdapterConfig passes the value it holds at the moment
     * initRecycleView runs, and initViews builds the list before loadData2 fetches the count.
     */
    public int surplusVehicleNum;

    /**
     * "1" or "0" once the switch or a subclass sets it. It stays null in this class until then,
     * and submitAppoint omits the field while it is empty.
     */
    public String joinMyDriverFlag;

    /** Current search text; subclasses reset it when they set up their search views. */
    public String searchKeyword;

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_appoint_driver;
    }

    /**
     * Only onTextChanged does any work. It shows the clear icon while the box has text and hides
     * it otherwise.
     */
    public TextWatcher searchWatcher = new TextWatcher() {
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
     * This becomes the inherited presenter. loadData2 casts it back to VehicleNumPresenter, so a
     * subclass that returns another type here breaks the fromType 1 path.
     */
    @Override
    public BasePresenter createPresenter() {
        return new VehicleNumPresenter();
    }

    @Override
    public void initViews() {
        // The order matters. Presenters must exist and waybillId must be read before anything
        // requests data, and the adapter must exist before loadData2 can deliver results into it.
        attachPresenter();
        initIntentData();
        initExtraData();
        initSearchViews();
        initRecycleView();

        llBillCountNum.setVisibility(View.VISIBLE);
        etSearch.addTextChangedListener(searchWatcher);

        // Only the keyboard's search action triggers a query. Returning false leaves the editor's
        // default handling in place.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchDriver(etSearch.getText().toString());
                }
                return false;
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-to-refresh starts over at page 1 and empties the adapter, so stale rows
                // are not mixed with the new first page.
                pageNum = 1;
                if (adapter != null) {
                    adapter.clearDrivers();
                }
                loadDriverPage(pageNum);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageNum++;
                loadDriverPage(pageNum);
            }
        });

        sbJoinMyDriver.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    joinMyDriverFlag = "1";
                } else {
                    joinMyDriverFlag = "0";
                }
               // Persisting the choice lets a subclass restore the switch the next time the screen
               // opens.
               CacheUtil.putCacheValue("cache_co_join_my_driver_open",joinMyDriverFlag);
            }
        });

        loadData2();
    }

    public void initSearchViews() {

    }

    /**
     * This hook and searchDriver below are empty here; subclasses decide how pages and keyword
     * searches are fetched.
     */
    public void loadDriverPage(int page) {

    }

    public void searchDriver(String keyword) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields annotated with @BindView and the @OnClick handler stay unbound until this call,
        // so it must follow super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void beforeSetContentView() {
        super.beforeSetContentView();
        // ADJUST_PAN makes the keyboard shift the window instead of resizing it, which keeps the
        // bottom confirm button from being squeezed.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both extra presenters were attached in attachPresenter, so they are detached here to
        // stop callbacks after destruction.
        detachView(createBillPresenter);
        detachView(driverListPresenter);
    }

    public final void initExtraData() {
    }

    public void loadData2() {
        // Example: when the intent omits fromType, the value is 1, so drivers are requested only
        // after billTotalCount has supplied the surplus count.
        if (fromType == 1) {
            //需要获取车辆数量，再请求司机列表
            ((VehicleNumPresenter) presenter).loadVehicleNum(waybillId);
        } else {
            requestDriverList(pageNum);
        }
    }

    public void requestDriverList(int pageNum) {

    }

    /**
     * Each call creates a new adapter over the same driverList and reapplies setAdapterConfig and
     * the count listener. The empty view appears whenever the list has no rows.
     */
    public void initRecycleView() {
        adapter = new CoAppointDriverAdapter(activity, driverList);
        setAdapterConfig();
        adapter.setOnCountChangeListener(this);

        recycleWaitAppoint.setLayoutManager(new LinearLayoutManager(activity));
        commonExceptionTv.setText(getString(R.string.text_consignor_assign_driver_empty));
        recycleWaitAppoint.setEmptyView(emptyView);
        recycleWaitAppoint.setAdapter(adapter);
    }

    /**
     * An overridable entry point for the confirm button. The final submitAppoint holds the fixed
     * validation and request logic.
     */
    public void confirmAppoint() {
        submitAppoint();
    }

    public final void submitAppoint() {
        // Example: with selectedCount 5 and surplusVehicleNum 3, the toast reports 2 too many and
        // nothing is sent.
        if (selectedCount > surplusVehicleNum) {
            ToastUtils.showToast(activity, String.format(activity.getString(R.string.text_consignor_over_assign_driver_count), selectedCount - surplusVehicleNum));
            return;
        }
        CoCreateAppointBillBean coCreateAppointBillBean = new CoCreateAppointBillBean();
        List<CoCreateAppointBillBean.DataBean> appointDrivers = new ArrayList<>();
        // Only drivers with a positive count are sent. For counts 2, 0 and 1, the request holds
        // two entries, with num 2 and num 1.
        for (CoCommonDriverBean driver : driverList) {
            if (driver.getGo_assign_num() > 0) {
                CoCreateAppointBillBean.DataBean assignedDriver = new CoCreateAppointBillBean.DataBean();
                assignedDriver.setNum(driver.getGo_assign_num());
                assignedDriver.setUser_id(driver.getUser_id());
                appointDrivers.add(assignedDriver);
            }
        }
        coCreateAppointBillBean.setDriver(appointDrivers);
        coCreateAppointBillBean.setWaybill_id(waybillId);
        if (!StringUtils.isEmpty(joinMyDriverFlag)) {
            coCreateAppointBillBean.setAdd_common_driver(joinMyDriverFlag);
        }
        createBillPresenter.submitAssignedWaybill(coCreateAppointBillBean);
    }

    /**
     * The same handler serves all three views, and the switch tells them apart by view id.
     */
    @OnClick({R.id.tv_cancel_search, R.id.iv_clear, R.id.tv_confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel_search:
                finish();
                break;
            case R.id.iv_clear:
                // Clearing the text also fires searchWatcher, which hides this icon again.
                etSearch.setText("");
                break;
            case R.id.tv_confirm_btn:
                confirmAppoint();
                break;
        }
    }

    public void setAdapterConfig() {
        // Lets the user edit each driver's count with surplusVehicleNum as the cap, outside "my
        // driver" mode. Subclasses may override this.
        adapter.setCountEditable(true, surplusVehicleNum);
        adapter.setMyDriverMode(false);
    }

    public final void initIntentData() {
        waybillId = getIntent().getStringExtra("waybill_id");
        fromType = getIntent().getIntExtra("fromType", 1);
    }

    @Override
    public void billTotalCount(String what, CoLookBillTotalCountBean response) {
        // Appending "" only converts the numbers to text for display.
        tvCoAllBill.setText(response.getRequired_vehicle_num() + "");
        tvCoAppointed.setText(response.getAssigned_vehicle_num() + "");
        tvCoRemainderBill.setText(response.getSurplus_vehicle_num() + "");
        surplusVehicleNum = response.getSurplus_vehicle_num();

        // The driver list is requested only after the surplus count is known, which completes the
        // two-step load started in loadData2.
        requestDriverList(pageNum);
    }

    @Override
    public void onFail(String what, ApiError error) {
        super.onFail(what, error);
        // The page is rolled back only when a load-more was in progress past page 1, so a retry
        // asks for the same page again.
        if (refreshLayout.getState() == RefreshState.Loading && pageNum > 1) {
            pageNum--;
        }
        // Both calls are made so that whichever spinner was active stops.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void idsList(String what, List<String> response) {
        ToastUtils.showCenterToast(activity, getString(R.string.text_pre_deate_success));
        // Other screens listening for these codes refresh their bill list and detail, then the
        // finish event closes screens listening for it.
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_list"));
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_detail"));
        EventBus.getDefault().post(new ValueHolder("event_receive_finish_activity"));
        finish();
    }

    @Override
    public void onHistoryCleared(String what, List<String> result) {
        ToastUtils.showCenterToast(activity, getString(R.string.text_pre_deate_success));
        // Example: with surplus 3 and selected 3, every remaining vehicle has a driver, so the
        // finish event is posted. With 2 selected, only the refresh events go out.
        if (selectedCount == surplusVehicleNum) {//剩余车辆已全部分派时通知关闭页面
            EventBus.getDefault().post(new ValueHolder("event_receive_finish_activity"));
        }
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_list"));
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_detail"));
        finish();
    }

    @Override
    public void onCountChanged(int count, boolean isAppointEnable) {
        selectedCount = count;
        // The adapter decides whether submitting is allowed; this screen only mirrors that
        // decision on the button.
        tvConfirmBtn.setEnabled(isAppointEnable);
    }

    /**
     * Called first in initViews. Subclasses that override it should call super so that both
     * presenters exist.
     */
    public void attachPresenter() {
        createBillPresenter = new AssignedWaybillPresenter();
        createBillPresenter.attachView(this);

        driverListPresenter = new AssignDriverPresenter();
        driverListPresenter.attachView(this);
    }
}
