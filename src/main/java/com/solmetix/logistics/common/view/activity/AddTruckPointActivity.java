/*
 * A form that sends a truck position to a TrackPresenter: user id, truck id, longitude, latitude
 * and time. initViews attaches one shared text watcher to all five fields. etChange runs on the
 * main thread for CodeHolder events and enables submit only while every field has text. Submit
 * parses the truck id and calls startTracking. Create calls resumeTracking with the user id alone.
 */
package com.solmetix.logistics.common.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;

import app.contract.MarkerView;
import app.logistics.track.TrackPresenter;
import app.event.CodeHolder;
import com.solmetix.logistics.base.BasePresenter;
import app.util2.TextWatcherAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddTruckPointActivity extends BaseActivity implements MarkerView {

    @BindView(R.id.et_user_id)
    public EditText etUserId;
    @BindView(R.id.et_lon)
    public EditText etLon;
    @BindView(R.id.et_lat)
    public EditText etLat;
    @BindView(R.id.btn_submit)
    public Button btnSubmit;
    @BindView(R.id.btn_create)
    public Button btnCreate;
    @BindView(R.id.et_time)
    public EditText etTime;
    @BindView(R.id.et_truck_id)
    public EditText etTruckId;
    /**
     * Set only when parsing succeeds, so a failed parse leaves the previous value untouched.
     */
    public long truckId;


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void etChange(CodeHolder codeHolder) {
        // Events with any other code are ignored, so the button state changes only on this one
        // event.
        if (codeHolder != null && codeHolder.getCode().equals("event_authentication_change_btn")) {
            // A single empty field disables submit. For example, a filled form with the time
            // cleared becomes disabled.
            if (TextUtils.isEmpty(etUserId.getText()) || TextUtils.isEmpty(etLon.getText()) || TextUtils.isEmpty(etLat.getText())
                    || TextUtils.isEmpty(etTruckId.getText()) || TextUtils.isEmpty(etTime.getText())) {
                btnSubmit.setEnabled(false);
            } else {
                btnSubmit.setEnabled(true);
            }
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }


    @Override
    public BasePresenter createPresenter() {
        return new TrackPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_truck_point;
    }


    /**
     * Shows the loading indicator before asking the presenter for the service list. Hiding it
     * again is left to later callbacks.
     */
    @Override
    public void reloadData() {
        super.reloadData();
        showLoading();
        ((TrackPresenter) presenter).loadServiceList();
    }


    @Override
    public void initViews() {
        // One watcher instance serves all five fields, so a change in any field is handled the
        // same way.
        TextWatcherAdapter textWatcher = new TextWatcherAdapter();
        etUserId.addTextChangedListener(textWatcher);
        etLon.addTextChangedListener(textWatcher);
        etLat.addTextChangedListener(textWatcher);
        etTime.addTextChangedListener(textWatcher);
        etTruckId.addTextChangedListener(textWatcher);

    }


    @OnClick({R.id.btn_submit, R.id.btn_create})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:

                try {
                    // The text is trimmed first, so " 42 " parses to 42. Text such as "abc" or a
                    // value outside the long range throws.
                    truckId = Long.parseLong(etTruckId.getText().toString().trim());
                } catch (NumberFormatException e) {
                    // Breaking out of the switch here means a non-numeric truck id sends no
                    // tracking request.
                    break;
                }
                ((TrackPresenter) presenter).startTracking(etUserId.getText().toString().trim(), truckId, etLon.getText().toString().trim(),
                        etLat.getText().toString().trim(), etTime.getText().toString().trim(), 1);

                break;
            // Create uses only the user id. The other fields, and whether submit is enabled, play
            // no part in this path.
            case R.id.btn_create:
                ((TrackPresenter) presenter).resumeTracking(etUserId.getText().toString().trim(), 2);

                break;
        }
    }
}
