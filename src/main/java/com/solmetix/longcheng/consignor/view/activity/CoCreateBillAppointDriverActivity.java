/*
 * Shows the vehicle counts and the assigned drivers for one waybill, and submits a confirmed
 * assignment change for it. initView reads the waybill id from the intent and attaches two extra
 * presenters, while createPresenter supplies the one that loads counts. Each onResume asks for the
 * counts and the driver list again, and the answers arrive in onBillCountLoaded and showDrivers. A
 * confirmed dialog stores its type and asks VehicleWaybillPresenter to submit. When that succeeds,
 * the activity shows a toast, posts a refresh event and a finish event over EventBus, and closes.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.app.Activity;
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

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.logistics.bean.CoCommonDriverBean;
import com.solmetix.logistics.bean.CoLookBillTotalCountBean;
import com.solmetix.longcheng.consignor.view.adapter.CoAppointDriverAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.solmetix.longcheng.widget.dialog.CoConfirmDialog;

import app.ui.callback.VehicleNumView;
import app.ui.callback.AssignedDriverView;
import app.ui.callback.VehicleWaybillView;

import app.consignor.presenter2.AssignedDriverPresenter;
import app.consignor.presenter2.VehicleNumPresenter;
import app.consignor.presenter2.VehicleWaybillPresenter;

import app.event2.ContentHolder;
import app.event2.RemarkHolder;

import app.mvp.BasePresenter;

import app.util2.StringUtils;
import app.util2.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有司机页面
 */
public class CoCreateBillAppointDriverActivity extends BaseActivity implements
        VehicleNumView,
        AssignedDriverView,
        VehicleWaybillView,
        CoConfirmDialog.ConfirmListener {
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
    @BindView(R.id.common_empty_view)
    public View emptyView;
    @BindView(R.id.common_exception_img)
    public ImageView commonExceptionImg;
    @BindView(R.id.common_exception_tv)
    public TextView commonExceptionTv;
    @BindView(R.id.common_exception_view)
    public LinearLayout commonExceptionView;

    /**
     * A new adapter is built over this same list object each time showDrivers runs, so the list is
     * refilled in place rather than replaced.
     */
    public CoAppointDriverAdapter driverAdapter;
    public List<CoCommonDriverBean> driverList = new ArrayList<>();

    /**
     * Read from the "waybill_id" extra in initView, and null if that extra is absent; it is passed
     * to every request and to both screens started from here.
     */
    public String waybillId;
    public AssignedDriverPresenter assignedDriverPresenter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_co_create_bill_appoint_driver;
    }


    @Override
    public void onBillCountLoaded(String tag, CoLookBillTotalCountBean bean) {
        // Concatenating with "" turns each count into text, so if a count is an int, setText shows
        // its digits instead of treating it as a string resource id.
        tvCoAllBill.setText("" + bean.getRequired_vehicle_num());
        tvCoAppointed.setText("" + bean.getAssigned_vehicle_num());
        tvCoRemainderBill.setText("" + bean.getSurplus_vehicle_num());
    }

    @Override
    public BasePresenter createPresenter() {
        // The base class holds this as presenter, and onResume casts it back to
        // VehicleNumPresenter, so the two must stay in step.
        return new VehicleNumPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field and connects the search click through the generated binding
        // class.
        ButterKnife.bind(this);
    }

    /**
     * Runs after each driver response, so each refresh builds and sets a fresh adapter instead of
     * notifying the old one.
     */
    public final void initDriverList() {
        driverAdapter = new CoAppointDriverAdapter(currentActivity, driverList);
        driverAdapter.setShowAssignedCount(true);
        driverAdapter.setCommonDriverMode(true);
        recycleAppointedDriver.setLayoutManager(new LinearLayoutManager(currentActivity));

        // When the list is empty, the empty view shows the driver-search-empty message.
        commonExceptionTv.setText(getString(R.string.co_driver_search_empty));
        recycleAppointedDriver.setEmptyView(emptyView);
        recycleAppointedDriver.setAdapter(driverAdapter);
    }

    @Override
    public void showDrivers(String tag, List<CoCommonDriverBean> driverList) {
        // An empty response leaves the list empty, so the empty view is shown.
        this.driverList.clear();
        this.driverList.addAll(driverList);
        initDriverList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the two presenters that initView attached by hand.
        detachView(assignedDriverPresenter);
        detachView(vehicleWaybillPresenter);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(RemarkHolder holder) {
        // The constant comes first, so a null remark gives false instead of throwing.
        if ("event_receive_finish_activity".equals(holder.getRemark())) {
            finish();
        }
    }


    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void initView() {
        // Both presenters are attached here, before onResume uses assignedDriverPresenter and
        // before onDialogConfirm uses vehicleWaybillPresenter.
        vehicleWaybillPresenter = new VehicleWaybillPresenter();
        vehicleWaybillPresenter.attachView(this);
        waybillId = getIntent().getStringExtra("waybill_id");
        getIntent().getIntExtra("required_vehicle_num", 0);
        assignedDriverPresenter = new AssignedDriverPresenter();
        assignedDriverPresenter.attachView(this);
        initTitleBar();
    }

    public final void initTitleBar() {
        //待发布类型使用不同的标题
        String type = getIntent().getStringExtra("type");
        // For example, type "wait_publish" gives the publish title, while null, empty or any other
        // value gives the look-bill title.
        if (!StringUtils.isEmpty(type) && type.equals("wait_publish")) {
            setTitleText(getString(R.string.co_publish_bill));
        } else {
            setTitleText(getString(R.string.co_lookbill_publish));
        }
        // The right title button opens the my-appointed-driver screen with fromType 1 and the
        // current waybill id, read through the static helpers at the end of this class.
        setRightText(getString(R.string.co_tv_title_right), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(CoCreateBillAppointDriverActivity.this), CoMyAppointDriverActivity.class);
                intent.putExtra("fromType", 1);
                intent.putExtra("waybill_id", getWaybillId(CoCreateBillAppointDriverActivity.this));
                startActivity(intent);
            }
        });
    }

    /**
     * Remembers which dialog action was confirmed, because onVehicleWaybillLoaded receives only a
     * tag and a list and uses this value to pick its toast.
     */
    public int confirmType;
    public VehicleWaybillPresenter vehicleWaybillPresenter;

    @Override
    public void onDialogConfirm(int type) {
        confirmType = type;
        vehicleWaybillPresenter.loadVehicleWaybill(waybillId, type);
    }


    @Override
    public void onResume() {
        super.onResume();
        ((VehicleNumPresenter) presenter).requestVehicleNum(waybillId);
        assignedDriverPresenter.requestAssignedDrivers(waybillId);
    }

    @OnClick({R.id.tv_search_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search_layout:
                Intent intent = new Intent(currentActivity, CoAppointDriverSearchActivity.class);
                intent.putExtra("waybill_id", waybillId);
                intent.putExtra("fromType", 1);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onVehicleWaybillLoaded(String tag, List<String> actuallyList) {
        // Type 2 shows the cancel-success toast, and every other value shows the appoint-success
        // toast. For example, 1, or 0 when no dialog has been confirmed yet, both give the appoint
        // message.
        if (confirmType == 1) {
            ToastUtils.showCenterToast(currentActivity, getString(R.string.co_hint_appoint_success));
        } else if (confirmType == 2) {
            ToastUtils.showCenterToast(currentActivity, getString(R.string.co_cancel_assign_success));
        } else {
            ToastUtils.showCenterToast(currentActivity, getString(R.string.co_hint_appoint_success));
        }
        // The finish event also reaches this activity's own finishActivity, and any other
        // subscriber to that remark finishes as well.
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_bill_list"));
        EventBus.getDefault().post(new RemarkHolder("event_receive_finish_activity"));
        finish();
    }

    @Override
    public void onDialogCancel(int type) {
    }


    /**
     * Reads the activity's fields for the anonymous title-button listener.
     */
    private static Activity getActivity(CoCreateBillAppointDriverActivity activity) {
        return activity.currentActivity;
    }

    private static String getWaybillId(CoCreateBillAppointDriverActivity activity) {
        return activity.waybillId;
    }
}
