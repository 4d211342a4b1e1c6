/*
 * Lists the agreement pages and, for drivers, a transport-contract row whose label shows whether
 * the cached user has signed. initViews reads the cached user_info, shows or hides that row by
 * role, paints the contract label, and creates a RefuelPagePresenter that reports back through the
 * RefuelStepListener callbacks. Tapping the contract row requires driver verify status 2 and then
 * asks the presenter to loadBalance. A sign-success event re-reads the cache and repaints the
 * label, and onDestroy releases the presenter before the base teardown.
 */
package com.solmetix.logistics.common.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.UserInfoBean;

import driver.waybill.presenter.RefuelPagePresenter;

import com.solmetix.logistics.base.BasePresenter;

import app.event.CodeHolder;
import app.util.CacheUtil;
import app.util.DriverVerifyUtils;
import app.util.UserRoleUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 协议
 */
public class CommonAgreementActivity extends BaseActivity implements RefuelPagePresenter.RefuelStepListener {

    @BindView(R.id.iv_suggestion_arrow)
    public ImageView ivSuggestionArrow;
    @BindView(R.id.ll_user_agreement)
    public RelativeLayout llUserAgreement;
    @BindView(R.id.iv_agreement_arrow)
    public ImageView ivAgreementArrow;
    @BindView(R.id.ll_privacy_policies)
    public RelativeLayout llPrivacyPolicies;
    @BindView(R.id.iv_about_arrow)
    public ImageView ivAboutArrow;
    @BindView(R.id.ll_transport_contract)
    public RelativeLayout llTransportContract;
    @BindView(R.id.tv_line_2)
    public TextView tvLine2;
    @BindView(R.id.tv_contract)
    public TextView tvContract;
    /**
     * This presenter is separate from the base one, which createPresenter leaves null. It is
     * created in initViews and nulled in onDestroy, which is why each callback checks it for null.
     */
    public RefuelPagePresenter presenter2;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_agreement;
    }

    /**
     * Holds a snapshot of the cached user; it is re-read only when the sign-success event arrives.
     */
    public UserInfoBean userInfo;

    @Override
    public void initViews() {
        userInfo = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
        setTitleText(getString(R.string.title_protocol));
        // The row and its separator line are shown or hidden together, and only the driver role
        // sees them.
        if (UserRoleUtils.isDriverRole()) {
            tvLine2.setVisibility(View.VISIBLE);
            llTransportContract.setVisibility(View.VISIBLE);
        } else {
            tvLine2.setVisibility(View.GONE);
            llTransportContract.setVisibility(View.GONE);
        }
        // The label is painted before the presenter exists, so it depends only on the cached user.
        refreshContractStatus();

        presenter2 = new RefuelPagePresenter(CommonAgreementActivity.this);
        // This activity is registered as the step listener right after the presenter is created,
        // so every step callback below drives this presenter.
        presenter2.setStepListener(this);
    }

    /**
     * Does nothing when the cache held no user or the user has no info. contract_status 1 selects
     * the contract text with cl_2CB09C; any other value, including 0, selects contract_2 with
     * cl_7D857F.
     */
    public final void refreshContractStatus() {
        if (userInfo != null) {
            if (userInfo.getInfo() != null) {
                if (userInfo.getInfo().getContract_status() == 1) {
                    tvContract.setText(getResources().getString(R.string.contract));
                    tvContract.setTextColor(getResources().getColor(R.color.cl_2CB09C));
                } else {
                    tvContract.setText(getResources().getString(R.string.contract_2));
                    tvContract.setTextColor(getResources().getColor(R.color.cl_7D857F));
                }
            }
        }
    }


    /**
     * Start registers in web mode; next, finish and cancel all reload in web mode.
     */
    @Override
    public void onStepStart() {
        if (presenter2 != null) {
            presenter2.setWebModeAndRegister(true);
        }
    }

    @Override
    public void onStepNext() {
        if (presenter2 != null) {
            presenter2.setWebModeAndLoad(true);
        }
    }

    @Override
    public void onStepFinish() {
        if (presenter2 != null) {
            presenter2.setWebModeAndLoad(true);
        }
    }

    @Override
    public void onStepCancel() {
        if (presenter2 != null) {
            presenter2.setWebModeAndLoad(true);
        }
    }

    /**
     * Opts this activity into event bus delivery, which updatedUserInfo depends on.
     */
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @OnClick({R.id.ll_user_agreement, R.id.ll_privacy_policies, R.id.ll_transport_contract})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_user_agreement:
                Intent suggestIntent = new Intent(activity, WebViewActivity.class);
                suggestIntent.putExtra("title", getResources().getString(R.string.tv_user_agreement));
                suggestIntent.putExtra("url", "https://static.freight.example/html/user_agreement.html");
                startActivity(suggestIntent);
                break;
            case R.id.ll_privacy_policies:
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("title", getResources().getString(R.string.tv_dr_privacy));
                intent.putExtra("url", "https://static.freight.example/html/privacy.html");
                startActivity(intent);
                break;
            case R.id.ll_transport_contract:
                // Only verify status 2 proceeds. Any other status shows the not-authenticated
                // toast and returns before the presenter is touched.
                if (DriverVerifyUtils.getDriverVerifyStatus() != 2) {
                    showToast(getResources().getString(R.string.tv_not_authen));
                    return;
                }
                if (presenter2 != null) {
                    presenter2.loadBalance();
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is released and nulled before super.onDestroy, so any later step callback
        // finds null and does nothing.
        if (presenter2 != null) {
            presenter2.release();
            presenter2 = null;
        }
        super.onDestroy();
    }


    /**
     * Runs on the main thread because refreshContractStatus changes views. Codes other than the
     * sign-success one are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatedUserInfo(CodeHolder codeHolder) {
        if ("event_sign_contract_success".equals(codeHolder.getCode())) {
            userInfo = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
            refreshContractStatus();
        }
    }

}
