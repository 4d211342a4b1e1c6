/*
 * Shows a waybill's vehicle counts and a list of drivers for the consignor to assign, and closes
 * once an assignment action completes. initViews reads the waybill id from the intent and attaches
 * two presenters besides the base one. Every onResume asks both for fresh data, and the results
 * come back through billTotalCount and onDriverListRefreshed. Confirming the dialog sends
 * waybillId and the dialog tag to appointPresenter. onHistoryRemoved then shows a toast, posts
 * refresh and finish events, and ends the screen.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.solmetix.logistics.bean.CoLookBillTotalCountBean;
import com.solmetix.logistics.consignor.view.adapter.CoAppointDriverAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.solmetix.logistics.widget.dialog.CoConfirmDialog;

import api.callback.BillTotalCountApi;
import api.callback.DriverRefreshView;
import api.callback.HistoryRemoveView;
import app.consignor.presenter.AssignedDriverPresenter;
import app.consignor.presenter.VehicleNumPresenter;
import app.consignor.presenter.VehicleWaybillPresenter;
import app.event.ValueHolder;
import app.event.CodeHolder;
import app.util.StringUtils;
import app.util.ToastUtils;

import com.solmetix.logistics.base.BasePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/*指派司机*/
public class CoCreateBillAppointDriverActivity extends BaseActivity implements BillTotalCountApi, DriverRefreshView, HistoryRemoveView, CoConfirmDialog.DialogCallback {

    @BindView(R.id.tv_search_layout)
    public TextView tvSearchLayout;
    @BindView(R.id.tv_co_all_bill)
    public TextView tvCoAllBill;
    @BindView(R.id.tv_co_appointed)
    public TextView tvCoAppointed;
    @BindView(R.id.tv_co_remainder_bill)
    public TextView tvCoRemainderBill;
    @BindView(R.id.ll_bill_count_num)
    public LinearLayout llBillCountNum;
    @BindView(R.id.recycle_appointed_driver)
    public RecyclerViewEmptySupport recycleAppointedDriver;
    /**
     * Shown by the list in place of its rows when the adapter has no drivers, via setEmptyView in
     * initRecyclerView.
     */
    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.common_exception_img)
    public ImageView commonExceptionImg;
    @BindView(R.id.common_exception_tv)
    public TextView commonExceptionTv;
    @BindView(R.id.common_exception_view)
    public LinearLayout commonExceptionView;

    public AssignedDriverPresenter billCountPresenter;
    public VehicleWaybillPresenter appointPresenter;
    /**
     * Tag of the last confirmed dialog; onHistoryRemoved reads it to pick the toast text, so it
     * must be set before the load that leads there.
     */
    public int confirmType;
    /**
     * The adapter is handed this same list instance, so refreshes change it in place rather than
     * replacing it.
     */
    public List<CoCommonDriverBean> driverList = new ArrayList<>();
    public CoAppointDriverAdapter driverAdapter;
    /**
     * Taken from the "waybill_id" extra and passed to every load and to each screen started from
     * here; it stays null if the extra is absent.
     */
    public String waybillId;

    @Override
    public BasePresenter createPresenter() {
        // onResume casts presenter to VehicleNumPresenter, so the type returned here must stay in
        // step with that cast.
        return new VehicleNumPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.co_activity_appoint_driver;
    }

    @Override
    public void initViews() {
        appointPresenter = new VehicleWaybillPresenter();
        appointPresenter.attachView(this);
        waybillId = getIntent().getStringExtra("waybill_id");
        getIntent().getIntExtra("required_vehicle_num", 0);
        billCountPresenter = new AssignedDriverPresenter();
        billCountPresenter.attachView(this);
        initTitleBar();
    }

    /**
     * Type "wait_publish" selects the unassigned-count title; any other value, including null or
     * empty, selects the assign-driver title.
     */
    public final void initTitleBar() {
        String type = getIntent().getStringExtra("type");
        if (!StringUtils.isEmpty(type) && type.equals("wait_publish")) {
            setTitleText(getString(R.string.co_bill_with_no_appoint_num));
        } else {
            setTitleText(getString(R.string.co_appoint_driver));
        }
        setRightText(getString(R.string.co_my_driver), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, CoMyAppointDriverActivity.class);
                intent.putExtra("fromType", 1);
                intent.putExtra("waybill_id", waybillId);
                startActivity(intent);
            }
        });

    }

    /**
     * Runs on every driver refresh and builds a new adapter each time over the shared driverList,
     * with the empty view attached before the adapter is set.
     */
    public final void initRecyclerView() {
        driverAdapter = new CoAppointDriverAdapter(activity, driverList);
        driverAdapter.setShowBillCount(true);
        driverAdapter.setMyDriverMode(true);
        recycleAppointedDriver.setLayoutManager(new LinearLayoutManager(activity));
        commonExceptionTv.setText(getString(R.string.co_no_driver));
        recycleAppointedDriver.setEmptyView(emptyView);
        recycleAppointedDriver.setAdapter(driverAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks up the search click; those fields are null until
        // this runs.
        ButterKnife.bind(this);
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Runs on the main thread so finish() is safe to call; onHistoryRemoved posts this same value,
     * so every subscribed instance closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(ValueHolder valueHolder) {
        if ("event_receive_finish_activity".equals(valueHolder.getValue())) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches only the two presenters created in initViews; the base presenter is left to the
        // base class.
        detachView(billCountPresenter);
        detachView(appointPresenter);
    }


    @Override
    public void onDriverListRefreshed(String tag, List<CoCommonDriverBean> data) {
        // Clearing and refilling keeps the list instance the adapter holds; a null data list would
        // throw in addAll.
        driverList.clear();
        driverList.addAll(data);
        initRecyclerView();
    }

    @Override
    public void billTotalCount(String tag, CoLookBillTotalCountBean data) {
        // Appending an empty string turns each count into text, so a number never reaches the
        // resource-id overload of setText.
        tvCoAllBill.setText(data.getRequired_vehicle_num() + "");
        tvCoAppointed.setText(data.getAssigned_vehicle_num() + "");
        tvCoRemainderBill.setText(data.getSurplus_vehicle_num() + "");
    }

    @Override
    public void onDialogConfirm(int tag) {
        // Stored before the request so the later callback knows which action was confirmed.
        confirmType = tag;
        appointPresenter.loadVehicleWaybill(waybillId, confirmType);
    }

    @Override
    public void onDialogCancel(int tag) {
    }

    @Override
    public void onResume() {
        // Both loads repeat on every resume, so counts and drivers are current after returning
        // from the search or my-driver screens.
        super.onResume();
        ((VehicleNumPresenter) presenter).loadVehicleNum(waybillId);
        billCountPresenter.loadAssignedDrivers(waybillId);
    }

    @OnClick(R.id.tv_search_layout)
    public void onViewClicked(View view) {
        // The only handled id opens driver search for this waybill with fromType 1, the same flag
        // the my-driver screen receives.
        switch (view.getId()) {
            case R.id.tv_search_layout:
                Intent intent = new Intent(activity, CoAppointDriverSearchActivity.class);
                intent.putExtra("waybill_id", waybillId);
                intent.putExtra("fromType", 1);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onHistoryRemoved(String tag, List<String> data) {
        // Tag 2 shows the failure message; tag 1 and every other value show the finished message.
        if (confirmType == 1) {
            ToastUtils.showToast(activity, getString(R.string.co_cancel_appoint_finished));
        } else if (confirmType == 2) {
            ToastUtils.showToast(activity, getString(R.string.co_failed_to_cancel_assign));
        } else {
            ToastUtils.showToast(activity, getString(R.string.co_cancel_appoint_finished));
        }
        // The refresh event goes out first so list screens reload, then the finish event closes
        // other open instances of this screen before this one finishes.
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_list"));
        EventBus.getDefault().post(new ValueHolder("event_receive_finish_activity"));
        finish();
    }
}
