package com.solmetix.logistics.login.view;

import android.widget.EditText;
import android.widget.TextView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.base.BasePresenter;
import com.solmetix.logistics.bean.CommonConfigBean;

import app.util.CacheUtil;
import app.util.PhoneCaller;
import app.util.PhoneFormatter;
import app.util.StringUtils;
import app.util.ToastUtils;

/**
 * Opened from the SMS login screen ("手机号已停用"): the user whose old number no longer receives
 * codes enters the old phone, the ID card number and the real name. The server offers no
 * self-service endpoint for this, so once the form is complete the screen calls customer service
 * (the number from the cached common config, as the login screen's customer-service link does),
 * who changes the number after checking these details.
 */
public class LoginChangePhoneActivity extends BaseActivity {
    public EditText etInputOldPhone;
    public EditText etInputIdentityCard;
    public EditText etInputRealName;
    public TextView tvBtn;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_change_phone;
    }

    @Override
    public void initViews() {
        setTitleText(getString(R.string.login_change_phone_title));
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    public void onViewClicked() {
        String oldPhone = etInputOldPhone.getText().toString().trim();
        if (!PhoneFormatter.isValidPhone(oldPhone)) {
            ToastUtils.showToast(activity, getString(R.string.login_change_phone_invalid_phone));
            return;
        }
        if (StringUtils.isEmpty(etInputIdentityCard.getText().toString().trim())
                || StringUtils.isEmpty(etInputRealName.getText().toString().trim())) {
            ToastUtils.showToast(activity, getString(R.string.login_change_phone_fill_all));
            return;
        }
        CommonConfigBean config = CacheUtil.getCacheObject("common_config", CommonConfigBean.class);
        PhoneCaller caller = new PhoneCaller(activity);
        if (config == null || config.getCs_telephone() == null) {
            caller.callPhone("010-00000000");
        } else {
            caller.callPhone(config.getCs_telephone().getValue());
        }
    }
}
