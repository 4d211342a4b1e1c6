/*
 * Shows a settings screen with links to the user agreement and privacy policy pages and, for
 * individual-role users only, a transport contract row whose label reflects the cached contract
 * status. initView4 reads the cached user info, sets row visibility, paints the contract label and
 * creates a WebViewPresenter that calls back into the four step methods. A tap on the contract row
 * reaches that presenter only after a vehicle certification check. A contract-signed event
 * re-reads the cache and repaints the label, and onDestroy destroys and clears the presenter.
 */
package com.solmetix.longcheng.common.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;

import app.mvp.BasePresenter;
import app.driver.presenter2.WebViewPresenter;
import app.event2.ContentHolder;
import app.util2.ConfigStore;
import app.util2.RoleUtils;
import app.util2.UserInfoCache;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommonAgreementActivity extends BaseActivity implements WebViewPresenter.StepListener {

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
     * Created in initView4 rather than through createPresenter; every use checks it for null
     * because onDestroy clears it.
     */
    public WebViewPresenter presenter29;
    /**
     * Snapshot of the cached user info, refreshed only in initView4 and on the contract-signed
     * event, so changes made elsewhere are not seen until then.
     */
    public UserInfoBean userInfo;


    @Override
    public BasePresenter createPresenter() {
        // No base presenter is used; the web view presenter lives in presenter29 instead.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_agreement;
    }

    @Override
    public boolean isEventBusEnabled() {
        // Reported as enabled because updatedUserInfo is an event subscriber.
        return true;
    }

    @Override
    public void initView4() {
        userInfo = ConfigStore.getObject("user_info", UserInfoBean.class);
        setTitleText(getString(R.string.consignor_center_setting));

        // For other roles the contract row and its separator are GONE, which removes them from
        // layout and from taps.
        if (RoleUtils.isIndividualRole()) {
            tvLine2.setVisibility(View.VISIBLE);
            llTransportContract.setVisibility(View.VISIBLE);

        } else {
            tvLine2.setVisibility(View.GONE);
            llTransportContract.setVisibility(View.GONE);
        }
        updateContractText();

        // Registering this activity as the step listener is what routes the presenter's steps to
        // onStepOne through onStepFour.
        presenter29 = new WebViewPresenter(this);
        presenter29.setStepListener(this);
    }

    public final void updateContractText() {
        // With no cached user or no info section, the label keeps its layout default text.
        if (userInfo == null || userInfo.getInfo() == null) {
            return;
        }

        // Status 1 shows the cleared text in gray; any other value, such as 0 or 2, shows the
        // not-signed text in red.
        if (userInfo.getInfo().getContract_status() == 1) {
            tvContract.setText(getResources().getString(R.string.info_contract_clear));
            tvContract.setTextColor(getResources().getColor(R.color.co_color_gray));
        } else {
            tvContract.setText(getResources().getString(R.string.info_contract_not_signed));
            tvContract.setTextColor(getResources().getColor(R.color.co_color_red));
        }
    }

    /**
     * The binding class wires the three rows to this method and debounces repeated taps.
     */
    @OnClick({R.id.ll_user_agreement, R.id.ll_privacy_policies, R.id.ll_transport_contract})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_user_agreement:
                // Both document rows open WebViewActivity with a localized title and a fixed page
                // address under the keys title and url.
                Intent intent1 = new Intent(currentActivity, WebViewActivity.class);
                intent1.putExtra("title", getResources().getString(R.string.co_title_user_protocol));
                intent1.putExtra("url", "https://static.app-site.example/html/user_agreement.html");
                startActivity(intent1);
                break;
            case R.id.ll_privacy_policies:
                Intent intent2 = new Intent(currentActivity, WebViewActivity.class);
                intent2.putExtra("title", getResources().getString(R.string.co_title_privacy_policy));
                intent2.putExtra("url", "https://static.app-site.example/html/privacy.html");
                startActivity(intent2);
                break;
            case R.id.ll_transport_contract:
                // An uncertified user gets a toast and an early return, so the presenter is never
                // asked to refresh.
                if (!UserInfoCache.isVehicleCertified()) {
                    showToast(getResources().getString(R.string.tips_can_not_be_success));
                    return;
                }

                if (presenter29 != null) {
                    presenter29.refreshContent();
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatedUserInfo(ContentHolder contentHolder) {
        // Only the contract-signed message matters. The cache is re-read because userInfo is a
        // snapshot, and MAIN thread mode lets the text be changed here.
        if ("event_sign_contract_success".equals(contentHolder.getContent())) {
            userInfo = ConfigStore.getObject("user_info", UserInfoBean.class);
            updateContractText();
        }
    }

    /**
     * Step one is the only step that shows; steps two to four all hide, and each passes true.
     */
    @Override
    public void onStepOne() {
        if (presenter29 != null) {
            presenter29.setPermissionAndShow(true);
        }
    }

    @Override
    public void onStepTwo() {
        if (presenter29 != null) {
            presenter29.setPermissionAndHide(true);
        }
    }

    @Override
    public void onStepThree() {
        if (presenter29 != null) {
            presenter29.setPermissionAndHide(true);
        }
    }

    @Override
    public void onStepFour() {
        if (presenter29 != null) {
            presenter29.setPermissionAndHide(true);
        }
    }

    @Override
    public void onDestroy() {
        // Destroyed before super.onDestroy and then nulled, so any step callback or tap that
        // arrives later is skipped by its null check.
        if (presenter29 != null) {
            presenter29.destroy();
            presenter29 = null;
        }
        super.onDestroy();
    }
}
