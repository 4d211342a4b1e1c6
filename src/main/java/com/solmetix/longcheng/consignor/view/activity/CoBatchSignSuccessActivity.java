/*
 * Shows the outcome of a batch sign. onRetry reads a CoBatchSignBean from the "bean" intent extra
 * and shows the failed count and the success count, each only when it is above zero. Leaving by
 * the back button or by the OK view posts a RemarkHolder finish remark on the default EventBus and
 * then closes the screen. Other screens that subscribe to that remark can close as well. The text
 * views are bound in onCreate, and showResultCounts needs them bound before it runs.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.CoBatchSignBean;

import app.event2.RemarkHolder;
import app.mvp.BasePresenter;

import org.greenrobot.eventbus.EventBus;

public class CoBatchSignSuccessActivity extends BaseActivity {


    @BindView(R.id.ll_success_icon)
    LinearLayout llSuccessIcon;
    @BindView(R.id.tv_sign_failed)
    TextView tvSignFailed;
    @BindView(R.id.tv_sign_complete_ok)
    TextView tvSignCompleteOk;
    @BindView(R.id.tv_sign_success)
    TextView tvSignSuccess;
    /**
     * Set in onRetry from the "bean" extra. It stays null when the extra is absent, and then both
     * count lines remain hidden.
     */
    private CoBatchSignBean signBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_batch_sign_success;
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is created, because this screen only shows data passed in its intent.
        return null;
    }

    @Override
    public void onRetry() {
        super.onRetry();

        // A missing extra gives null here, and showResultCounts handles that case.
        signBean = (CoBatchSignBean) getIntent().getSerializableExtra("bean");
        showResultCounts();
    }

    private void showResultCounts() {
        // Both lines start hidden so that a zero or missing count is never shown. For example,
        // failed 0 and success 3 leaves only the success line visible.
        tvSignFailed.setVisibility(View.GONE);
        tvSignSuccess.setVisibility(View.GONE);
        if (signBean != null) {
            if (signBean.getFailed_num() > 0) {
                tvSignFailed.setVisibility(View.VISIBLE);
                tvSignFailed.setText(currentActivity.getString(com.solmetix.longcheng.R.string.co_sing_failed_count, signBean.getFailed_num()));
            }
            if (signBean.getSuccess_num() > 0) {
                tvSignSuccess.setVisibility(View.VISIBLE);
                tvSignSuccess.setText(currentActivity.getString(com.solmetix.longcheng.R.string.co_sing_success_count, signBean.getSuccess_num()));
            }
        }
    }

    @Override
    public void initView4() {
        hideTitleBar();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Tells subscribers that the flow is over, the same as the OK view does, so that screens
        // waiting on this remark close too.
        EventBus.getDefault().post(new RemarkHolder("event_receive_finish_activity"));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_sign_complete_ok})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // Only this one id is wired to the handler, so the check only filters out any other
        // caller.
        if (view.getId() == R.id.tv_sign_complete_ok) {
            EventBus.getDefault().post(new RemarkHolder("event_receive_finish_activity"));
            finish();
        }
    }

}
