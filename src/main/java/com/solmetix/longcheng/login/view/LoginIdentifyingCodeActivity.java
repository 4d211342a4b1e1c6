/*
 * Second step of SMS-code login. It shows the phone number passed in the "phone" extra and sends
 * the code the user types, or a code filled in from the clipboard, to LoginPresenter.loginByCode.
 * On success it caches the access token and requests the user profile. When the profile arrives,
 * onUserInfoLoaded binds the JPush alias, opens the identity-selection, driver or consignor home
 * screen according to the cached role, and starts the common-info init service. A resend button
 * asks for a new code and restarts a 60-second countdown, and a failed code login re-enables that
 * button.
 */
package com.solmetix.longcheng.login.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.LoginBean;
import com.solmetix.longcheng.common.view.activity.CommonSelectIdentityActivity;
import com.solmetix.longcheng.consignor.view.activity.CoMainActivity;
import com.solmetix.longcheng.driver.view.activity.DrMainActivity;
import com.solmetix.longcheng.service.LongChengInitCommonInfoService;
import com.solmetix.longcheng.widget.PhoneCodeView;

import app.mvp.BasePresenter;
import app.login.callback.LoginView;
import app.login.helper.LoginPresenter;
import app.util2.CountDownHelper;
import app.util.LogUtil;
import app.util2.ConfigStore;
import app.util2.OrderFormatUtils;
import app.util2.RoleUtils;
import app.util2.StringUtils;
import app.net.error.ApiError;

/**
 * 登录验证码
 */
public class LoginIdentifyingCodeActivity extends BaseActivity implements LoginView {
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    //手机号
    private String phone;
    @BindView(R.id.iv_back_login)
    ImageView ivBackLogin;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.phone_code_view)
    PhoneCodeView phoneCodeView;
    @BindView(R.id.tv_get_verification_code_btn)
    TextView tvGetVerificationCodeBtn;

    /**
     * Main-looper handler that delays the clipboard check; onDestroy removes all its pending
     * callbacks so a queued ClipTextRunnable does not run after the activity is gone.
     */
    private Handler handler;

    /**
     * Countdown for the resend button; it is replaced on every resend click, and onDestroy cancels
     * it and drops it.
     */
    private CountDownHelper countDownTimer;

    private String tag = LoginIdentifyingCodeActivity.class.getName();

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_identifying_code;
    }

    @Override
    public void initView4() {
        hideTitleBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onFail(String apiName, ApiError apiError) {
        super.onFail(apiName, apiError);
        // Only a failed code login re-shows and re-enables the resend button so a new code can be
        // requested; other failed calls get only the base-class handling.
        if (apiName.equals("api/v1/login_by_code")) {
            tvGetVerificationCodeBtn.setVisibility(View.VISIBLE);
            tvGetVerificationCodeBtn.setEnabled(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The handler is created once and reused, and each resume posts a new clipboard check 1000
        // ms later, so a code copied while the app was in the background is picked up after
        // returning.
        if (null == handler) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.postDelayed(new ClipTextRunnable(), 1000);
    }

    /**
     * 读取剪切板的暗号 Runnable
     */
    private class ClipTextRunnable implements Runnable {

        @Override
        public void run() {
            // Any exception from reading or clearing the clipboard is logged and swallowed here,
            // so it cannot propagate out of the posted runnable on the main thread.
            try {
                pasteClipboardCode();

            } catch (Exception e) {
                LogUtil.logError(tag, "showClipTextDialog E==" + e);

            }

        }
    }

    /**
     * 清除剪切板
     */
    private void clearClipboard(ClipboardManager clipboardManager) {
        try {
            // Callers may pass null to have the manager looked up here; pasteClipboardCode passes
            // the one it already fetched.
            if (clipboardManager == null) {
                //获取剪贴板管理器
                clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            }
            if (clipboardManager != null) {
                // The primary clip is replaced by an empty plain-text clip rather than removed, so
                // the next pasteClipboardCode finds nothing to fill in.
                ClipData clipData = ClipData.newPlainText(null, null);
                clipboardManager.setPrimaryClip(clipData);
            }
        } catch (Exception e) {
            LogUtil.logInfo(tag, "clearClipboard: exception>>" + e.getMessage());
        }
    }

    /**
     * 加载用户信息成功
     *
     * @param userInfo
     */
    @Override
    public void onUserInfoLoaded(UserInfoBean userInfo) {
        // A null profile stops here: no alias, no navigation and no init service.
        if (userInfo == null) return;

        //设置极光推送别名
        String user_id = "user_" + userInfo.getUser_id();
        // Records that the alias was bound. The JPush sequence argument is the current time in
        // milliseconds truncated to int, so it can be any int value, including a negative one.
        ConfigStore.putValue("cache_jpush_alias", "jpush_alias_bind");
        JPushInterface.setAlias(LogisticsApplication.getContext(), (int) System.currentTimeMillis(), user_id);

        String role = RoleUtils.getRoleType();
        Log.i("xxd type==", role);

        // Role "0" (no role set) goes to identity selection, an individual role goes to the driver
        // home and an enterprise role goes to the consignor home; any other code opens nothing,
        // but the init service below still starts.
        if (role.equals("0")) {

            Intent intent = new Intent(currentActivity, CommonSelectIdentityActivity.class);
            currentActivity.startActivity(intent);
            Log.i("xxd 未设置角色==", role);

        } else if (RoleUtils.isIndividualRoleCode(role)) {

            Intent intent = new Intent(currentActivity, DrMainActivity.class);
            currentActivity.startActivity(intent);
            Log.i("xxd 司机==", role);

        } else if (RoleUtils.isEnterpriseRoleCode(role)) {
            Intent intent = new Intent(currentActivity, CoMainActivity.class);
            currentActivity.startActivity(intent);
            Log.i("xxd 货主==", role);

        }

        //启动 初始化基础数据 服务
        startInitInfoService();

    }

    /**
     * 启动 初始化基础数据 服务
     */
    private void startInitInfoService() {
        Intent mainIntent = new Intent(currentActivity, LongChengInitCommonInfoService.class);
        startService(mainIntent);
    }

    @Override
    public void initData() {
        super.initData();
        //浏览输入 验证码已经完成的回调
        phoneCodeView.setInputListener(new PhoneCodeView.OnInputListener() {
            @Override
            public void onInputComplete(String code) {
                verifyCode(code);
            }

        });
    }

    /**
     * 验证码获取 服务器发送 短信 成功
     */
    @Override
    public void onSendCodeSuccess() {

    }

    @Override
    public void onPasswordLoginSuccess(String phone, LoginBean data) {

    }

    /**
     * 用户在输入验证码界面登录成功
     *
     * @param phone
     * @param data
     */
    @Override
    public void onCodeLoginSuccess(String phone, LoginBean data) {
        showToast("登录成功");
        //缓存token
        ConfigStore.putValue("token", data.getAccess_token());
        //加载用户信息
        ((LoginPresenter) presenter).requestUserInfo();

    }

    @Override
    public BasePresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // Reads the phone extra; an empty value calls finish, but the rest of this method still
        // runs. The clipboard is then cleared so a code copied earlier is not auto-filled by the
        // next check.
        phone = getIntent().getStringExtra("phone");
        if (StringUtils.isEmpty(phone)) {
            finish();
        }
        tvPhone.setText(phone);

        clearClipboard(null);
    }

    @OnClick({R.id.iv_back_login, R.id.tv_get_verification_code_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_login:
                finish();
                break;
            case R.id.tv_get_verification_code_btn:
                // Resend asks for a new code, empties the entered digits, disables the button and
                // restarts a 60000 ms countdown shown in tvTime; a running countdown is cancelled
                // first so only one timer updates tvTime.
                requestCode();
                //清除显示的验证码
                phoneCodeView.clearCode();
                tvGetVerificationCodeBtn.setEnabled(false);
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                countDownTimer = new CountDownHelper(tvTime, 60000L);
                countDownTimer.start3(new CountDownHelper.CountDownCallback() {
                    @Override
                    public void setEnabled(boolean b) {
                        // Only a true value re-enables the button; the null check covers the field
                        // having been cleared by unbinding.
                        if (b) {
                            if (tvGetVerificationCodeBtn != null) {
                                tvGetVerificationCodeBtn.setEnabled(true);
                            }

                        }
                    }
                });
                break;
        }
    }

    /**
     * 再次请求验证码
     */
    private void requestCode() {
        // Resends to the phone read in onRetry; nothing is sent if there is no presenter.
        if (presenter != null) {
            ((LoginPresenter) presenter).sendCode(phone);
        }
    }

    //验证码发送完毕 请求登录
    private void verifyCode(String code) {
        // Uses the same phone as the resend, paired with the code just completed.
        if (presenter != null)
            ((LoginPresenter) presenter).loginByCode(phone, code);
    }

    /**
     * 检测剪切板中上次复制的验证码
     */
    private void pasteClipboardCode() {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        String clipTxt = "";
        //如果当前有剪切板并且有文字，才获取
        if (clipboardManager != null && clipboardManager.getText() != null) {
            //获取剪切板文字
            clipTxt = clipboardManager.getText().toString();
        }

        //是纯数字 且 长度 == 4 才显示
        if (!StringUtils.isEmpty(clipTxt) && OrderFormatUtils.isDigitsOnly(clipTxt) && clipTxt.length() == 4) {
            phoneCodeView.setEtCodeText(clipTxt);
            //自动填入验证码后，清除剪切板
            clearClipboard(clipboardManager);
        }
    }
}
