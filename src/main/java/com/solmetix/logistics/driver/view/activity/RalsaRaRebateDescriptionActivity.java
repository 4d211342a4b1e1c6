/*
 * Explains the fuel platform rebate and lets the driver call a support number. initViews hides the
 * title bar, makes the status bar transparent and sizes tvStatusBar to the status bar height. It
 * then reads the shared config to fill the rebate text and the phone list. The call button dials
 * one number picked at random from that list.
 */
package com.solmetix.logistics.driver.view.activity;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CommonConfigBean;
import com.solmetix.logistics.widget.MediumTextView;

import com.solmetix.logistics.base.BasePresenter;
import app.config.CommonConfigHelper;
import app.util.PhoneCaller;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.util.StatusBarHelper;
import app.util.LogUtil;

import java.util.Arrays;
import java.util.Random;

public class RalsaRaRebateDescriptionActivity extends BaseActivity {

    @BindView(R.id.tv_info1)
    public MediumTextView tvInfo1;
    @BindView(R.id.tv_info2)
    public MediumTextView tvInfo2;
    @BindView(R.id.tv_rebate_note)
    public TextView tvRebateNote;
    @BindView(R.id.tv_status_bar)
    public TextView tvStatusBar;

    /**
     * The comma-separated phone config split into entries, so "a,b,c" gives three. Stays null when
     * no config was loaded.
     */
    public String[] phones;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_oil_station_rebate_description;
    }

    @Override
    public void initViews() {
        hideTitleBar();
        StatusBarHelper.applyStatusBar(activity, "#00000000",true, false);

        // tvStatusBar acts as a spacer the height of the status bar, because the status bar is
        // made transparent above.
        ViewGroup.LayoutParams lp = tvStatusBar.getLayoutParams();
        lp.height = ScreenUtils.getStatusBarHeight(activity);
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        tvStatusBar.setLayoutParams(lp);

        CommonConfigBean commonConfig = CommonConfigHelper.getCommonConfig();
        if (commonConfig != null) {
            showRebateInfo(commonConfig);

            String rawDataPhone = commonConfig.getAdd_gas_consumer_phone().getValue();
            phones = rawDataPhone.split(",");
            LogUtil.logInfo("phones==", Arrays.toString(phones));
        }
    }


    @OnClick({R.id.back_btn, R.id.btn_copy_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_copy_phone:
                // With three numbers, nextInt(3) returns 0, 1 or 2, so successive taps may dial
                // different numbers. Nothing happens when the list is null or empty.
                if(phones != null && phones.length > 0) {
                    Random random = new Random();
                    int index = random.nextInt(phones.length);
                    PhoneCaller caller = new PhoneCaller(activity);
                    caller.callPhone(phones[index]);
                }
                break;
            case R.id.back_btn:
                this.finish();
                break;
        }
    }

    public final void showRebateInfo(CommonConfigBean bean) {
        tvInfo1.setText(Html.fromHtml(getString(R.string.label_text_string_15)));

        // The config's rebate proportion is formatted into the second text; a null value becomes
        // empty.
        tvInfo2.setText(Html.fromHtml(getString(R.string.label_text_string_16, StringUtils.nullToEmpty(bean.getOil_platform_rebate_proportion().getValue()))));

        tvRebateNote.setText(Html.fromHtml(getString(R.string.label_text_string_17)));
    }

}
