/*
 * Screen with five text inputs and two buttons that hands their trimmed contents to a
 * TrackPresenter. etChange listens on the main thread for ContentHolder events and enables submit
 * only while all five inputs hold text; submit parses the truck id and calls setTrackParams, while
 * create calls startTrack with the user id alone. onRetry shows loading and asks the presenter for
 * the service list again.
 */
package com.solmetix.longcheng.common.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;

import app.mvp.BasePresenter;
import app.net.callback3.EmptyListCallback;
import app.presenter.TrackPresenter;
import app.event2.ContentHolder;
import app.util2.TextWatcherAdapter;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class AddTruckPointActivity extends BaseActivity implements EmptyListCallback {

    @BindView(R.id.et_user_id)
    public EditText etUserId;
    @BindView(R.id.et_truck_id)
    public EditText etTruckId;
    @BindView(R.id.et_lon)
    public EditText etLon;
    @BindView(R.id.et_lat)
    public EditText etLat;
    @BindView(R.id.et_time)
    public EditText etTime;
    @BindView(R.id.btn_submit)
    public Button btnSubmit;
    @BindView(R.id.btn_create)
    public Button btnCreate;
    public long truckId ;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void etChange(ContentHolder event) {
        if (event != null) {
            if (event.getContent().equals("event_authentication_change_btn")) {
                // TextUtils.isEmpty is true only for null or zero length, so a field of spaces
                // counts as filled; for example, user id 7 with an empty time keeps submit
                // disabled.
                boolean isEnable = !TextUtils.isEmpty(etUserId.getText())&& !TextUtils.isEmpty(etLon.getText())
                        && !TextUtils.isEmpty(etLat.getText()) && !TextUtils.isEmpty(etTruckId.getText())
                        && !TextUtils.isEmpty(etTime.getText());
                if (isEnable) {
                    btnSubmit.setEnabled(true);
                } else {
                    btnSubmit.setEnabled(false);
                }
            }
        }

    }


    @Override
    public boolean isEventBusEnabled() {
        return true;
    }


    @Override
    public BasePresenter createPresenter() {
        // The casts to TrackPresenter below assume the presenter field holds the object made here.
        return new TrackPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.track_activity_add_truck_point;
    }

    @Override
    public void onRetry() {
        super.onRetry();
        showLoading();
        ((TrackPresenter) presenter).loadServiceList();
    }

    @Override
    public void initView() {
        // One adapter instance is registered on all five fields; TextWatcher callbacks get only
        // the text, not the view, so whatever it does applies alike to every field.
        TextWatcherAdapter listener = new TextWatcherAdapter();
        etUserId.addTextChangedListener(listener);
        etLon.addTextChangedListener(listener);
        etLat.addTextChangedListener(listener);
        etTime.addTextChangedListener(listener);
        etTruckId.addTextChangedListener(listener);
    }

    @OnClick({R.id.btn_submit, R.id.btn_create})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // parseLong throws NumberFormatException for text that isn't a whole number, e.g.
                // "12a", or "   " trimmed to empty, which still passed the non-empty check; such
                // text is ignored.
                try {
                    // When parsing fails, truckId keeps its previous value and no presenter call
                    // is made.
                    truckId  = Long.parseLong(etTruckId.getText().toString().trim());
                } catch (NumberFormatException e) {
                    break;
                }
                ((TrackPresenter) presenter).setTrackParams(etUserId.getText().toString().trim(),truckId,
                        etLon.getText().toString().trim(),etLat.getText().toString().trim(),
                        etTime.getText().toString().trim(),  1);

                break;
            // Create is never disabled by etChange and sends only the trimmed user id, so it runs
            // even while other fields are empty.
            case R.id.btn_create:

                ((TrackPresenter) presenter).startTrack( etUserId.getText().toString().trim(),  2);

                break;
        }
    }
}
