/*
 * Oil-card wallet screen. It shows the card balance, a rotating marketing banner and buttons for
 * transfer, scan-to-pay, top-up, account and a tutorial. initViews sets up a transparent status
 * bar, reads the banner lines from the cached common config and sets the distribution entry's
 * visibility. onResume starts the banner and asks MyHomePresenter for the balance, which comes
 * back through showUserMoney. onStop stops the banner. Scanning uses request code 1, and
 * onActivityResult opens only http or https results in the pay web view.
 */
package com.solmetix.logistics.driver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CommonConfigBean;
import com.solmetix.logistics.bean.UserMoneyInfoBean;
import com.solmetix.logistics.common.view.activity.WebViewActivity;
import com.solmetix.logistics.common.view.activity.WebViewPayActivity;
import com.solmetix.logistics.widget.textbanner.TextBannerView;
import com.solmetix.logistics.zxing.NewCaptureActivity;

import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.WalletBalanceView;
import app.driver.presenter.MyHomePresenter;
import app.util.AppHelper;
import app.util.CacheUtil;
import app.util.LogUtil;
import app.util.NumberUtils;
import app.util.ScreenUtils;
import app.util.StatusBarHelper;
import app.util.StringUtils;
import app.util.TextUtil;
import app.util.UserRoleUtils;
import com.king.zxing.CameraScan;

import java.util.Arrays;
import java.util.List;

public class DrMyOilCardManageActivity extends BaseActivity implements WalletBalanceView {


    @BindView(R.id.tvStatusBar)
    public TextView tvStatusBar;
    @BindView(R.id.tv_balance)
    public TextView tvBalance;
    @BindView(R.id.tv_marquee)
    public TextBannerView tvMarquee;
    @BindView(R.id.ll_banner)
    public ConstraintLayout llBanner;
    @BindView(R.id.llDistribute)
    public LinearLayout llDistribute;

    /**
     * Stays null when the cached config has no marketing content; onResume and onStop check it
     * before starting or stopping the banner.
     */
    public List<String> marketingTexts;

    @Override
    public int getLayoutId() {
        return R.layout.dr_activity_my_oil_card_manage;
    }

    @Override
    public BasePresenter createPresenter() {
        return new MyHomePresenter();
    }

    @Override
    public void initViews() {
        hideTitleBar();
        // Makes the status bar transparent; the tvStatusBar spacer below is then sized to the
        // status bar height so that page content starts under it.
        StatusBarHelper.applyStatusBar(activity, "#00000000", false, false);
        ViewGroup.LayoutParams layoutParams = tvStatusBar.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(activity);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        tvStatusBar.setLayoutParams(layoutParams);
        CommonConfigBean config = CacheUtil.getCacheObject("common_config", CommonConfigBean.class);
        if (config != null && config.getOil_marketing_content() != null) {
            // Each '&'-separated segment becomes one banner line; for example "A&B" gives two
            // lines. The banner row is made visible only when the list is non-empty.
            marketingTexts = Arrays.asList(config.getOil_marketing_content().getValue().split("&"));
            if (marketingTexts.size() > 0) {
                llBanner.setVisibility(View.VISIBLE);
                tvMarquee.setDatas(marketingTexts);
            }
        }
        updateDistributeVisibility();
    }

    public final void updateDistributeVisibility() {
        // The distribution entry is shown only to the individual-driver role and is removed from
        // the layout (GONE) for every other role.
        if (UserRoleUtils.isIndividualDriverRole()) {
            llDistribute.setVisibility(View.VISIBLE);
        } else {
            llDistribute.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Request code 1 is the one used by openScanner, so only scanner results are handled
            // here.
            if (requestCode == 1) {
                String result = CameraScan.parseScanResult(data);
                // Scan results that are empty or not http/https URLs are ignored without any
                // message.
                if (!StringUtils.isEmpty(result) && (result.startsWith("https://") || result.startsWith("http://"))) {
                    LogUtil.logInfo("result=", result);
                    Intent intent = new Intent(activity, WebViewPayActivity.class);
                    intent.putExtra("title", "");
                    intent.putExtra("url", result);
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner runs only while the screen is visible: it starts here and stops in onStop.
        if (marketingTexts != null && marketingTexts.size() > 0) {
            tvMarquee.startFlipping();
        }
        // Reloads the balance on every resume, so a top-up or transfer done on another screen
        // shows when the user comes back.
        if (presenter != null) {
            ((MyHomePresenter) presenter).loadHomeInfo();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (marketingTexts != null && marketingTexts.size() > 0) {
            tvMarquee.stopFlipping();
        }
    }

    @OnClick({R.id.tvBack, R.id.tv_roll_out, R.id.tv_scan, R.id.tv_recharge, R.id.tv_account, R.id.llDistribute,R.id.iv_tutorial})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvBack:
                finish();
                break;
            case R.id.llDistribute:
                Intent distribute = new Intent(DrMyOilCardManageActivity.this, DrOilDistributionNewActivity.class);
                // Tells the distribution screen which card channel to use; this screen always
                // sends 1.
                distribute.putExtra("oil_card_channel", 1);
                startActivity(distribute);
                break;
            case R.id.tv_roll_out://转出油卡
                startActivity(new Intent(activity, DrMyOilCardRollOutActivity.class));
                break;
            case R.id.tv_scan://扫码付
                openScanner();
                break;
            case R.id.tv_recharge:
                AppHelper.openWebPage("", activity);
                break;
            case R.id.tv_account:
                AppHelper.openWebPage("/pages/account/index", activity);
                break;
            case R.id.iv_tutorial://加油操作流程页
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("title", getResources().getString(R.string.dr_desc_main_4));
                intent.putExtra("url", " https://static.fleet-app.example/editor/司机加油操作流程.mp4");
                startActivity(intent);
                break;

        }
    }

    public final void openScanner() {
        // The result returns to onActivityResult under request code 1.
        Intent intent = new Intent(activity, NewCaptureActivity.class);
        startActivityForResult(intent, 1);
    }

    @Override
    public void showUserMoney(UserMoneyInfoBean moneyInfoBean) {
        // A null result leaves the balance text unchanged. Otherwise the balance is turned into a
        // string, passed through NumberUtils.stripTrailingZeros2 and joined to the "¥" sign with
        // sizes 18 and 24 applied.
        if (moneyInfoBean != null) {
            tvBalance.setText(TextUtil.buildSizedText(18, 24, "¥",
                    NumberUtils.stripTrailingZeros2(moneyInfoBean.getGas_oil_balance() + "")));
        }
    }
}
