package com.solmetix.longcheng.consignor.view.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;

import app.mvp.BasePresenter;
import app.event2.RemarkHolder;
import org.greenrobot.eventbus.EventBus;

/**
 * 批量结算成功
 */
public class CoBatchSettleSuccessActivity extends BaseActivity {

	@BindView(R.id.tv_total_bills)
	public TextView tvTotalBills;
	@BindView(R.id.tv_i_see)
	public TextView tvISee;

	/** 选中的运单的数量 */
	public int selectBillsCount;

	@Override
	public BasePresenter createPresenter() {
		return null;
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_co_batch_settle_success;
	}

	@Override
	public void onRetry() {
		super.onRetry();
		// The count defaults to 0 when the extra is missing.
		selectBillsCount = getIntent().getIntExtra("select_bills_count", 0);
		tvTotalBills.setText(String.valueOf(selectBillsCount));
	}

	@Override
	public void initView4() {
		hideTitleBar();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// `tvTotalBills` and `tvISee` stay null until this call binds them.
		ButterKnife.bind(this);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// The finish event lets other subscribed screens close as well.
		EventBus.getDefault().post(new RemarkHolder("event_receive_finish_activity"));
		finish();
	}

	@OnClick(R.id.tv_i_see)
	@SuppressLint("NonConstantResourceId")
	public void onViewClicked(View view) {
		int id = view.getId();
		if (id == R.id.tv_i_see) {
			EventBus.getDefault().post(new RemarkHolder("event_receive_finish_activity"));
			finish();
		}
	}
}
