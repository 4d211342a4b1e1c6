/*
 * Shows the outcome of a refuel payment from the int "intent_data" extra. With 1 it shows the
 * success icon, text and a tip; with any other value it shows the failure icon and a
 * contact-support row. Both the back key and the back button open OsMainActivity and close this
 * screen. Tapping contact support opens a dialog whose confirm action dials the support number
 * from cached common config.
 */
package com.solmetix.logistics.ralsara.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.R2;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CommonConfigBean;
import com.solmetix.logistics.ralsara.widget.dialog.OSContactCustomerDialog;

import com.solmetix.logistics.base.BasePresenter;
import app.util.CacheUtil;
import app.util.LogUtil;
import app.util.PhoneCaller;
import app.util.ScreenUtils;
import app.util.StatusBarHelper;

public class OsScanAddOilResultActivity extends BaseActivity {

    private static final String TAG = OsScanAddOilResultActivity.class.getName();

    @BindView(R2.id.tv_status_bar)
    TextView tvStatusBar;
    @BindView(R2.id.iv_result)
    ImageView ivResult;
    @BindView(R2.id.tv_result)
    TextView tvResult;
    @BindView(R2.id.tv_tips)
    TextView tvTips;
    @BindView(R2.id.ll_contact_customer)
    LinearLayout llContactCustomer;
    @BindView(R2.id.tv_back)
    TextView tvBack;

    /**
     * A missing extra reads as 0, which takes the failure branch just as 2 does.
     */
    private int resultType;//1,加油成功；2，加油失败


    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is created, so this screen makes no requests.
        return null;
    }

    @Override
    public void reloadData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_os_scan_add_oil_result;
    }

    @Override
    public void loadData() {
        super.loadData();
    }

    @Override
    public void initViews() {
        LogUtil.logInfo(TAG, "initView()");
        hideTitleBar();
        // The status bar is made transparent and the title bar hidden, so the spacer view below is
        // set to the status bar height.
        StatusBarHelper.applyStatusBar(activity, "#00000000", false, false);
        ViewGroup.LayoutParams params2 = tvStatusBar.getLayoutParams();
        params2.height = ScreenUtils.getStatusBarHeight(activity);
        params2.width = ViewGroup.LayoutParams.MATCH_PARENT;
        tvStatusBar.setLayoutParams(params2);

        resultType = getIntent().getIntExtra("intent_data", 0);
        if (resultType == 1) {
            ivResult.setImageResource(R.mipmap.icon_pay_success);
            tvResult.setText(getResources().getString(R.string.oil_pay_result_success));
            tvTips.setVisibility(View.VISIBLE);
            tvTips.setText(getResources().getString(R.string.oil_refresh_tips));
            llContactCustomer.setVisibility(View.GONE);
        } else {
            ivResult.setImageResource(R.mipmap.icon_pay_failed);
            tvResult.setText(getResources().getString(R.string.oil_pay_result_failed));
            // INVISIBLE keeps the tip's space in the layout, so the failure layout keeps the same
            // spacing, whereas GONE would collapse it.
            tvTips.setVisibility(View.INVISIBLE);
            llContactCustomer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back always leads to the main screen rather than to the previous activity.
        Intent intent = new Intent(this, OsMainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R2.id.tv_back, R2.id.ll_contact_customer})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {

        int id = view.getId();
        if (id == R.id.tv_back) {
            Intent intent = new Intent(this, OsMainActivity.class);
            startActivity(intent);
            finish();

        } else if (id == R.id.ll_contact_customer) { //联系客服
            new OSContactCustomerDialog(activity, new OSContactCustomerDialog.ContactListener() {
                @Override
                public void onContact() {
                    // If the cached config is missing or has no support telephone entry, the fixed
                    // fallback number is dialled instead.
                    CommonConfigBean config = CacheUtil.getCacheObject("common_config", CommonConfigBean.class);
                    PhoneCaller caller = new PhoneCaller(activity);
                    if (config != null && null != config.getCs_telephone()) {
                        caller.callPhone(config.getCs_telephone().getValue());
                    } else {
                        caller.callPhone("0000-00000000");
                    }
                }
            }).show();
        }
    }


}
