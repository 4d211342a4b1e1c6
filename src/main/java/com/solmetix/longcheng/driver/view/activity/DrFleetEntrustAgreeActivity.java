/*
 * Displays the fleet-captain entrustment agreement with the captain's name and ID number taken
 * from the "bean" intent extra, and reports the user's choice. Agree and refuse each post their
 * own ContentHolder event on EventBus and close the screen, so the opener learns the answer from
 * the event rather than from an activity result. When "isOnlyCheck" is true the buttons are hidden
 * and the page can only be read.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.DrFleetAgreeCheckBean;

import app.event2.ContentHolder;
import app.mvp.BasePresenter;
import org.greenrobot.eventbus.EventBus;

/**
 * 确认车队长委托协议页面
 */
public class DrFleetEntrustAgreeActivity extends BaseActivity {


    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id_number)
    TextView tvIdNumber;
    @BindView(R.id.scroll_layout)
    NestedScrollView scrollLayout;
    @BindView(R.id.ll_agreement_content)
    LinearLayout llAgreementContent;
    @BindView(R.id.ll_agreement_root)
    RelativeLayout llAgreementRoot;
    @BindView(R.id.tv_refuse_btn)
    TextView tvRefuseBtn;
    @BindView(R.id.tv_agree_btn)
    TextView tvAgreeBtn;
    @BindView(R.id.ll_bottom_btn)
    LinearLayout llBottomBtn;
    /**
     * Filled from the "bean" extra, or an empty bean when the extra is absent.
     */
    private DrFleetAgreeCheckBean agreeBean;
    /**
     * From the "isOnlyCheck" extra, false when absent; true hides the agree and refuse buttons.
     */
    private boolean onlyCheck;


    @Override
    public BasePresenter createPresenter() {
        // No presenter, since the page loads no data of its own.
        return null;
    }

    @Override
    public void initView4() {
        setTitleText(getString(R.string.fleet_entrust_agree_title));
        agreeBean = (DrFleetAgreeCheckBean) getIntent().getSerializableExtra("bean");
        // A missing extra falls back to an empty bean so the setText calls below still have an
        // object to read from.
        if (agreeBean == null) {
            agreeBean = new DrFleetAgreeCheckBean();
        }

        onlyCheck = getIntent().getBooleanExtra("isOnlyCheck", false);
        // The buttons are hidden for read-only viewing and shown otherwise.
        if (onlyCheck) {
            llBottomBtn.setVisibility(View.GONE);
        } else {
            llBottomBtn.setVisibility(View.VISIBLE);
        }

        tvName.setText(agreeBean.getCaptain_name());
        tvIdNumber.setText(agreeBean.getCaptain_identity_number());
    }

    @OnClick({R.id.tv_refuse_btn, R.id.tv_agree_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_refuse_btn:
                // Refusing and agreeing differ only in the event name posted; both close the
                // screen right after.
                EventBus.getDefault().post(new ContentHolder("event_agree_refuse"));
                finish();
                break;
            case R.id.tv_agree_btn:
                EventBus.getDefault().post(new ContentHolder("event_agree_success"));
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fleet_entrust_agree;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The annotated views are bound once super.onCreate has returned.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


}
