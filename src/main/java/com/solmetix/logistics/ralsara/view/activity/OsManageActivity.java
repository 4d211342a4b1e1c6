/*
 * Shows one station's details, passed in as the "intent_data" extra, and lets the operator toggle
 * its open state and edit its open time. Toggling the switch sends a status update. Success
 * broadcasts a refresh event, and failure flips the switch back without sending another request.
 * The open-time editor returns its result through onActivityResult, which updates the displayed
 * time.
 */
package com.solmetix.logistics.ralsara.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.ralsara.bean.OSDataListBean;
import com.solmetix.logistics.widget.SwitchButton;

import com.solmetix.logistics.base.BasePresenter;
import app.event.CodeHolder;
import app.net.error.ApiError;
import contract.StationStatusView;
import app.ralsara.presenter.StationStatusPresenter;
import app.util.GlideUtils;
import app.util.LogUtil;
import app.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 油站管理
 */

public class OsManageActivity extends BaseActivity implements StationStatusView {

    public static final String TAG = OsManageActivity.class.getName();

    @BindView(R.id.tv_os_name)
    public TextView tvOsName;
    @BindView(R.id.tv_os_type)
    public TextView tvOsType;
    @BindView(R.id.tv_os_location)
    public TextView tvOsLocation;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.iv_os_icon)
    public ImageView ivOsIcon;
    @BindView(R.id.sb_os_state)
    public SwitchButton sbOsState;
    public OSDataListBean stationBean;
    public String openTime;
    /**
     * Set only while onFail flips the switch back, so the change listener ignores that
     * programmatic change.
     */
    private boolean revertingStatus;

    @Override
    public void onStatusUpdated() {
        dismissLoading();
        // Posted on the default bus even though this activity does not subscribe, so other screens
        // can reload station info.
        EventBus.getDefault().post(new CodeHolder("event_refresh_station_info"));
    }

    @Override
    public void onOpenTimeUpdated() {

    }

    @Override
    public BasePresenter createPresenter() {
        return new StationStatusPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.os_manage_activity;
    }

    @Override
    public void initViews() {
        LogUtil.logInfo(TAG, "initView()");
        setTitle(R.string.os_oil_station_manage);
    }

    @Override
    public void reloadData() {
        stationBean = (OSDataListBean) getIntent().getSerializableExtra("intent_data");
        if (stationBean != null) {
            tvOsName.setText(StringUtils.nullToEmpty(stationBean.getStation_name()));
            tvOsLocation.setText(StringUtils.nullToEmpty(stationBean.getAddress()));
            // An is_high_speed value of 0 means not a tollgate station; any other value is shown
            // as a tollgate station.
            if (stationBean.getIs_high_speed() == 0) {
                tvOsType.setText(getResources().getString(R.string.os_not_tollgate));
            } else {
                tvOsType.setText(getResources().getString(R.string.os_is_tollgate));
            }
            GlideUtils.loadRoundedImage4dp(activity, stationBean.getLogo(), ivOsIcon, R.drawable.bg_place_holder);
            openTime = StringUtils.nullToEmpty(stationBean.getOpen_time());
            tvTime.setText(openTime);
            // The switch shows "open": is_stop 1 unchecks it, and any other value checks it.
            if (stationBean.getIs_stop() == 1) {
                sbOsState.setChecked(false);
            } else {
                sbOsState.setChecked(true);
            }
        }

    }

    @Override
    public void loadData() {
        super.loadData();
        // While this listener is attached, any setChecked that changes the state sends an update
        // request, which is why the revert path is guarded.
        sbOsState.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (revertingStatus) {
                    return;
                }
                showLoading();
                ((StationStatusPresenter) presenter).updateStatus(stationBean.getStation_id(), isChecked ? 0 : 1);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any OK result carrying this extra replaces the time;
        // an empty value keeps the old one.
        if (resultCode == RESULT_OK) {
            String openTimeStr = data.getStringExtra("intent_oil_station_time");
            if (!TextUtils.isEmpty(openTimeStr)) {
                openTime = openTimeStr;
                tvTime.setText(openTime);
            }
        }
    }

    @OnClick({R.id.iv_edit})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_edit:
                Intent intent = new Intent(this, OsEditOpenTimeActivity.class);
                intent.putExtra("intent_data", openTime);
                intent.putExtra("intent_oil_station_id", stationBean.getStation_id());
                // Request code 100 is used for this launch.
                startActivityForResult(intent, 100);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFail(String apiPath, ApiError error) {
        super.onFail(apiPath, error);
        dismissLoading();
        // Only a failed status update reverts the switch, restoring the state the user had before
        // the tap.
        if (apiPath.equals("api/v1/oil_station/update/status")) {
            revertingStatus = true;
            sbOsState.setChecked(!sbOsState.isChecked());
            revertingStatus = false;
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }
}
