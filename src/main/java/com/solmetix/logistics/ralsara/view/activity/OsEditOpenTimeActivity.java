/*
 * Edits a station's opening hours as a start and an end time of day, carried in and out as one
 * "HH:mm-HH:mm" string. reloadData splits the incoming string or defaults both ends to 00:00. Each
 * time label opens a picker dialog, and a picked value is kept only if the end stays strictly
 * after the start. Confirm sends the joined string and the station id to StationStatusPresenter.
 * onOpenTimeUpdated then broadcasts a refresh event and returns the same joined string as the
 * activity result.
 */
package com.solmetix.logistics.ralsara.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;

import com.solmetix.logistics.base.BasePresenter;
import app.event.CodeHolder;
import contract.StationStatusView;
import app.ralsara.presenter.StationStatusPresenter;
import app.ralsara.dialog.TimePickerDialog;
import app.util.LogUtil;
import app.util.OrderFormatter;
import app.util.StringUtils;
import app.util.ToastUtils;

public class OsEditOpenTimeActivity extends BaseActivity implements StationStatusView {

    public static final String TAG = OsEditOpenTimeActivity.class.getName();

    @BindView(R.id.tv_start_time)
    public TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    public TextView tvEndTime;
    @BindView(R.id.btn_confirm)
    public TextView btnConfirm;

    /**
     * Last accepted start and end in picker format. Confirm sends these fields, not the label
     * text.
     */
    public String startTime;
    public String endTime;
    public String intentData;
    /**
     * Station id from the intent, or 0 when the extra is absent.
     */
    public long ralsaRaId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_open_time;
    }

    @Override
    public void initViews() {
        LogUtil.logInfo(TAG, "initView()");
        setTitle(R.string.load_time);
    }

    @Override
    public void reloadData() {
        intentData = getIntent().getStringExtra("intent_data");
        ralsaRaId = getIntent().getLongExtra("intent_oil_station_id", 0);
        if (TextUtils.isEmpty(intentData)) {
            startTime = "00:00";
            endTime = "00:00";
        } else {
            // For example, "08:00-18:00" gives start "08:00" and end "18:00". A string with no
            // dash sets only startTime, to the whole string.
            String[] split = intentData.split("-");
            if (split.length > 0) {
                startTime = split[0];
            }
            if (split.length > 1) {
                endTime = split[1];
            }
        }
        tvStartTime.setText(startTime);
        tvEndTime.setText(endTime);
        updateConfirmButton();
    }

    @Override
    public void loadData() {
        super.loadData();
    }

    @Override
    public BasePresenter createPresenter() {
        return new StationStatusPresenter();
    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.btn_confirm})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                // The rapid-click check stops a double tap from opening two dialogs.
                if (OrderFormatter.isNotRapidClick())
                    showTimePicker(0);
                break;
            case R.id.tv_end_time:
                if (OrderFormatter.isNotRapidClick())
                    showTimePicker(1);
                break;
            case R.id.btn_confirm:
                // Joined with a dash, the same format that reloadData splits and onOpenTimeUpdated
                // returns.
                String time = startTime + "-" + endTime;
                showLoading();
                ((StationStatusPresenter)presenter).updateOpenTime(ralsaRaId, time);
                break;
        }
    }

    /**
     * 显示时间选择器弹窗
     *
     * @param type 0:起始时间 1:结束时间
     */
    public final void showTimePicker(int type) {
        TimePickerDialog timePickerDialog = new TimePickerDialog(activity);
        if (type == 0)
            timePickerDialog.setInitialTime(startTime);
        else
            timePickerDialog.setInitialTime(endTime);
        timePickerDialog.setListener(new TimePickerDialog.OnTimeSelectedListener() {
            @Override
            public void onTimeSelected(String time) {
                // type is 0 for the start label. A picked start is checked against the current
                // end, so with both ends at the 00:00 default a start is refused until a later end
                // has been chosen.
                if (type == 0) {
                    //起始
                    if (isEndTimeAfter(time, endTime)) {
                        startTime = time;
                        tvStartTime.setText(time);
                    } else {
                        ToastUtils.showToast(activity, getResources().getString(R.string.notice_load_time));
                    }
                } else {
                    //结束
                    if (isEndTimeAfter(startTime, time)) {
                        endTime = time;
                        tvEndTime.setText(time);
                    } else {
                        ToastUtils.showToast(activity, getResources().getString(R.string.notice_load_time));
                    }
                }
                // The button is re-checked whether the pick was accepted or refused.
                updateConfirmButton();
            }
        });
        timePickerDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 判断结束时间是否晚于开始时间
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @return 是否晚于
     */
    public final boolean isEndTimeAfter(String startTime, String endTime) {
        // Compares hours, then minutes, as integers, and equal times return false. For example,
        // "08:30" against "08:45" has equal hours and 30 < 45, so it returns true; "18:00" against
        // "08:00" has 18 > 8, so it returns false.
        String[] split1 = splitTime(startTime);
        String[] split2 = splitTime(endTime);
        //如果时有效的
        if (split1.length > 1 && split2.length > 1) {
            if (Integer.parseInt(split1[0]) > Integer.parseInt(split2[0])) {
                return false;
            }
            if (Integer.parseInt(split1[0]) == Integer.parseInt(split2[0])) {
                return Integer.parseInt(split1[1]) < Integer.parseInt(split2[1]);
            }
            return true;
        } else {
            return false;
        }
    }

    public final String[] splitTime(String time) {
        String timeText;
        // Empty input counts as midnight, so the comparison always gets an hour and a minute part.
        if (StringUtils.isEmpty(time))
            timeText = "00:00";
        else
            timeText = time;
        return timeText.split(":");
    }

    /**
     * 判断表单是否已填写
     *
     * @return 是否填写
     */
    public final boolean isBothTimesSet() {
        // Reads the label text rather than the startTime and endTime fields.
        return !StringUtils.isEmpty(tvStartTime.getText().toString())
                && !StringUtils.isEmpty(tvEndTime.getText().toString());
    }

    public final void updateConfirmButton() {
        if (isBothTimesSet()) {
            btnConfirm.setEnabled(true);
        } else {
            btnConfirm.setEnabled(false);
        }
    }

    @Override
    public void onStatusUpdated() {

    }

    @Override
    public void onOpenTimeUpdated() {
        dismissLoading();
        // The event is posted on the default EventBus, which does not need this activity
        // registered; isEventBusEnabled turns that registration off.
        org.greenrobot.eventbus.EventBus.getDefault().post(new CodeHolder("event_refresh_station_info"));
        Intent intent = new Intent();
        // The result carries the accepted times in the same dash-joined format as the incoming
        // extra.
        intent.putExtra("intent_oil_station_time", startTime + "-" + endTime);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

}
