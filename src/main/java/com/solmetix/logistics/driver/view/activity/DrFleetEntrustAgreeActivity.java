/*
 * Displays a fleet entrust agreement with the captain's name and identity number, taken from a
 * DrFleetAgreeCheckBean passed as the "bean" extra. When isOnlyCheck is true, the refuse and agree
 * buttons are hidden and the page is read-only. Otherwise, each button posts its own CodeHolder
 * code on the default EventBus and closes the screen, leaving the outcome to EventBus subscribers
 * of those codes.
 */
package com.solmetix.logistics.driver.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.DrFleetAgreeCheckBean;

import com.solmetix.logistics.base.BasePresenter;
import app.event.CodeHolder;

import org.greenrobot.eventbus.EventBus;

/**
 * 查看车队委托协议
 */
public class DrFleetEntrustAgreeActivity extends BaseActivity {


    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_id_number)
    public TextView tvIdNumber;
    @BindView(R.id.ll_agreement_content)
    public LinearLayout llAgreementContent;
    @BindView(R.id.scroll_layout)
    public NestedScrollView scrollLayout;
    @BindView(R.id.tv_refuse_btn)
    public TextView tvRefuseBtn;
    @BindView(R.id.tv_agree_btn)
    public TextView tvAgreeBtn;
    @BindView(R.id.ll_agreement_root)
    public RelativeLayout llAgreementRoot;
    @BindView(R.id.ll_bottom_btn)
    public LinearLayout llBottomBtn;


    public DrFleetAgreeCheckBean agreeCheckBean;
    public boolean isOnlyCheck;

    @Override
    public BasePresenter createPresenter() {
        // There is no presenter: the screen loads nothing and reports its result only through
        // EventBus.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dr_activity_fleet_entrust_agree;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {
        setTitleText(getString(R.string.dr_fleet_agreement));
        agreeCheckBean = (DrFleetAgreeCheckBean) getIntent().getSerializableExtra("bean");
        // If the bean extra is absent, an empty bean takes its place, so the name and ID views get
        // whatever its getters return instead of failing on null.
        if (agreeCheckBean == null) {
            agreeCheckBean = new DrFleetAgreeCheckBean();
        }

        isOnlyCheck = getIntent().getBooleanExtra("isOnlyCheck", false);
        if (isOnlyCheck) {
            llBottomBtn.setVisibility(View.GONE);
        } else {
            llBottomBtn.setVisibility(View.VISIBLE);
        }
        tvName.setText(agreeCheckBean.getCaptain_name());
        tvIdNumber.setText(agreeCheckBean.getCaptain_identity_number());
    }

    @OnClick({R.id.tv_refuse_btn, R.id.tv_agree_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_refuse_btn:
                // The refuse and agree codes are the only result this screen gives; no result
                // intent is set.
                EventBus.getDefault().post(new CodeHolder("event_agree_refuse"));
                finish();
                break;
            case R.id.tv_agree_btn:
                EventBus.getDefault().post(new CodeHolder("event_agree_success"));
                finish();
                break;
        }
    }
}
