/*
 * Shows a receiver agreement built from the logged-in user's cached real-name identity, a driver
 * passed in by the starting Intent, and today's date. All of the work happens in reloadData. The
 * screen has no presenter, and loadData and initViews only defer to the base class or set the
 * title.
 */
package com.solmetix.logistics.driver.view.activity;

import android.content.Intent;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.DrSearchDriverBean;
import com.solmetix.logistics.bean.UserInfoBean;

import com.solmetix.logistics.base.BasePresenter;
import app.util.CacheUtil;
import app.util.DateUtils;
import app.util.StringUtils;

import java.util.Date;

public class DrMyReceiverAgreementActivity extends BaseActivity {
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    public DrSearchDriverBean driverBean;
    public UserInfoBean userInfo;

    @Override
    public void reloadData() {
        super.reloadData();
        Intent intent = getIntent();
        // The extra is read as a Serializable under the key "driverBean". If the caller did not
        // supply it, driverBean stays null and the agreement body keeps its layout text.
        driverBean = (DrSearchDriverBean) intent.getSerializableExtra("driverBean");

        userInfo = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
        // The content is filled only when the extra is present, the cached "user_info" object is
        // present, and the user has real-name data. Null names or numbers become empty strings
        // instead of the text "null".
        if (driverBean != null && userInfo != null) {
            if (userInfo.getDriver_real_name() != null) {
                String senderName = StringUtils.nullToEmpty(userInfo.getDriver_real_name().getIdentity_name());
                String senderIdentity = StringUtils.nullToEmpty(userInfo.getDriver_real_name().getIdentity_number());
                String driverName = StringUtils.nullToEmpty(driverBean.getName());
                String driverIdentity = StringUtils.nullToEmpty(driverBean.getIdentity_number());

                // The four values fill the resource's placeholders in this order: sender name,
                // sender identity number, driver name, driver identity number. The result is
                // parsed as HTML, so markup in the string resource is rendered.
                tvContent.setText(Html.fromHtml(getString(R.string.dr_my_receiver_agreement_content, senderName,
                        senderIdentity,
                        driverName,
                        driverIdentity)));
            }
        }

        // The date line is set even when the content could not be filled, and it uses the current
        // device date.
        tvTime.setText(getString(R.string.dr_my_receiver_agreement_time, DateUtils.formatChineseDate(new Date())));
    }

    @Override
    public void loadData() {
        super.loadData();
    }

    @Override
    public void initViews() {
        setTitle(R.string.dr_receiver_agreement_title);
    }

    @Override
    public BasePresenter createPresenter() {
        // Returning null gives the base class no presenter for this screen.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_receiver_agreement;
    }
}
