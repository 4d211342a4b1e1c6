package com.solmetix.logistics.consignor.view.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;

import com.solmetix.logistics.base.BasePresenter;
import app.event.ValueHolder;
import org.greenrobot.eventbus.EventBus;

public class CoBatchSettleSuccessActivity extends BaseActivity {

    @BindView(R.id.tv_total_bills)
    public TextView tvTotalBills;
    @BindView(R.id.tv_i_see)
    public TextView tvISee;

    public int selectedBillsCount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_batch_settle_success;
    }

    @Override
    public BasePresenter createPresenter() {
        // Returning null leaves this screen without a presenter, since it makes no requests.
        return null;
    }

    @Override
    public void reloadData() {
        super.reloadData();
        // The count is read in reloadData rather than initViews; it shows 0 when the extra is
        // missing.
        selectedBillsCount = getIntent().getIntExtra("select_bills_count",0);
        tvTotalBills.setText(String.valueOf(selectedBillsCount));
    }

    @Override
    public void initViews() {
        hideTitleBar();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posting the event from back as well as from the button means other screens listening for
        // it close whichever way the user leaves.
        EventBus.getDefault().post(new ValueHolder("event_receive_finish_activity"));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_i_see})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_i_see:
                // The same finish event as on back, so both exits behave alike.
                EventBus.getDefault().post(new ValueHolder("event_receive_finish_activity"));
                finish();
                break;
            default:
                break;
        }
    }
}
