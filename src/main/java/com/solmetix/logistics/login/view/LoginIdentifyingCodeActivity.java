/*
 * Runs the code-entry step of phone login for the number passed in the "phone" extra. A four-digit
 * code typed into PhoneCodeView, or taken from the clipboard one second after each resume, is sent
 * through the base presenter's loginByCode. A successful code login saves the token and requests
 * user info. The user-info callbacks then go to navigateAfterLogin, which sets the push alias,
 * starts the home screen for the cached role, and starts an init service. A failed code login
 * makes the resend button usable again; each resend restarts a 60-second countdown on tvTime.
 */
package com.solmetix.logistics.login.view;

import android.content.ClipData;
import android.content.ClipboardManager;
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
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.LoginBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.ralsara.view.activity.OsMainActivity;
import com.solmetix.logistics.service.InitCommonInfoService;
import com.solmetix.logistics.widget.PhoneCodeView;
import com.solmetix.longcheng.common.view.activity.CommonSelectIdentityActivity;
import com.solmetix.longcheng.consignor.view.activity.CoMainActivity;
import com.solmetix.longcheng.driver.view.activity.DrMainActivity;
import com.solmetix.longcheng.service.LongChengInitCommonInfoService;

import app.net.error.ApiError;
import app.shared.freight.net.error.FreightApiError;
import com.solmetix.logistics.base.BasePresenter;
import app.dialog.DialogManager;
import app.util.CacheUtil;
import app.util.CountDownHelper;
import app.util.LogUtil;
import app.util.OrderFormatter;
import app.util.StringUtils;
import app.util.UmengUtils;
import app.util.UserRoleUtils;

/**
 * Code-entry login screen for the phone passed in the "phone" extra. It drives two presenters:
 * app.login.presenter.LoginPresenter (in presenter) and app.login.helper.LoginPresenter.
 */
public class LoginIdentifyingCodeActivity extends BaseActivity implements app.login.contract.LoginView, app.login.callback.LoginView {

  /**
   * Tag used when logging clipboard read and clear failures.
   */
  public String logTag = LoginIdentifyingCodeActivity.class.getName();

  /**
   * Created once in createPresenter, attached to this view there, and detached and nulled in
   * onDestroy; onCodeLoginSuccess2 uses it only when app_id is 2.
   */
  public app.login.helper.LoginPresenter freightPresenter;


  /*上一页*/
  @BindView(R.id.iv_back_login)
  public ImageView ivBackLogin;

  @BindView(R.id.tv_time)
  public TextView tvTime;
  //验证码
  @BindView(R.id.phoneCodeView)
  public PhoneCodeView phoneCodeView;
  @BindView(R.id.tv_phone)
  public TextView tvPhone;
  /*倒计时*/
  public CountDownHelper countDownTimer;
  /*获取验证码button*/
  @BindView(R.id.tv_get_verification_code_btn)
  public TextView tvGetVerificationCodeBtn;
  public String phone;
  /**
   * Created on the first resume and bound to the main looper, so the clipboard task runs on the UI
   * thread; onDestroy removes all of its pending posts.
   */
  public Handler mainHandler;

  @Override
  public void onResume() {
    super.onResume();
    // Every resume posts a new check delayed by 1000 ms; the same handler is reused so that
    // onDestroy can cancel any check that is still waiting.
    if (mainHandler == null) {
      mainHandler = new Handler(Looper.getMainLooper());
    }
    //延迟剪贴板检查
    mainHandler.postDelayed(new ClipboardCheckTask(), 1000L);
  }

  /**
   * 剪贴板
   */
  public class ClipboardCheckTask implements Runnable {
    @Override
    public void run() {
      // Any exception from reading the clipboard or filling the code view is only logged, so the
      // delayed task cannot crash the screen.
      try {
        readClipboardCode();
      } catch (Exception e) {
        LogUtil.logError(logTag, "showClipTextDialog E==" + e);
      }
    }
  }

  /*读取剪贴板*/
  public final void readClipboardCode() {
    ClipboardManager cbm = ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE));
    // data stays "" when there is no clipboard manager or no text, which makes the check below
    // fail.
    String data = "";
    if (cbm != null && cbm.getText() != null) {
      data = cbm.getText().toString();
    }
    //规则一:是不是纯数字 规则二:是4位
    if (!StringUtils.isEmpty(data) && OrderFormatter.isDigitsOnly(data) && data.length() == 4) {
      // Passes only for non-empty text of exactly 4 characters that OrderFormatter.isDigitsOnly
      // accepts; for example "12345" fails on length and is left on the clipboard.
      phoneCodeView.setEtCodeText(data);
      // The used code is cleared so the next resume check does not paste it again.
      clearClipboard(cbm);
    }
  }


  /*清除剪贴板内容*/
  public final void clearClipboard(ClipboardManager cbm) {
    try {
      // Callers may pass null, as reloadData does, and the manager is then fetched here; failures
      // are only logged.
      if (cbm == null) {
        cbm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
      }
      if (cbm != null) {
        // The primary clip is overwritten with an empty plain-text clip, since the code clears the
        // clipboard by replacing its content.
        ClipData cdda = ClipData.newPlainText(null, null);
        cbm.setPrimaryClip(cdda);
      }
    } catch (Exception e) {
      LogUtil.logInfo(logTag, "clearClipboard: exception>>" + e.getMessage());
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_login_change_code;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Binds the @BindView fields to this activity's views; they stay null until this line runs.
    ButterKnife.bind(this);
  }


  @Override
  public void initViews() {
    hideTitleBar();
  }

  @Override
  public void loadData() {
    super.loadData();
    //监听输入验证码
    phoneCodeView.setInputListener(new PhoneCodeView.OnCodeInputListener() {
      @Override
      public void onCodeComplete(String code) {
        verifyCode(code);
      }
    });
  }


  @Override
  public void reloadData() {
    super.reloadData();
    //初始化手机号码
    phone = getIntent().getStringExtra("phone");
    // finish() does not return from this method, so with an empty phone the setText and clipboard
    // clearing below still run.
    if (StringUtils.isEmpty(phone)) {
      finish();
    }
    // clearClipboard(null) then empties the clipboard, fetching the manager itself because none is
    // passed.
    tvPhone.setText(phone);
    //清除剪贴板内容
    clearClipboard(null);
  }
  //验证码登录判断
  public final void verifyCode(String code) {
    // Does nothing when no presenter exists. The cast relies on createPresenter returning a
    // app.login.presenter.LoginPresenter.
    if (presenter != null) {
      ((app.login.presenter.LoginPresenter) presenter).loginByCode(phone, code);
    }
  }


  //重新获取验证码
  public final void requestVerificationCode() {
    // Does nothing when presenter is null; it uses the same cast as verifyCode.
    if (presenter != null) {
      ((app.login.presenter.LoginPresenter) presenter).sendCode(phone);
    }
  }


  @Override
  public BasePresenter createPresenter() {
    // The guard creates and attaches freightPresenter only once, while every call returns a new
    // base presenter.
    if (freightPresenter == null) {
      freightPresenter = new app.login.helper.LoginPresenter();
      freightPresenter.attachView(this);
    }
    return new app.login.presenter.LoginPresenter();
  }


  @Override
  public void onFail(String apiPath, ApiError error) {
    super.onFail(apiPath, error);
    // Only a failed code login shows and re-enables the resend button, so the user can request a
    // fresh code.
    if (apiPath.equals("api/v1/login_by_code")) {
      //重新获取验证码
      tvGetVerificationCodeBtn.setVisibility(View.VISIBLE);
      tvGetVerificationCodeBtn.setEnabled(true);
    }
    // A report is sent only when no token is cached; for example, path "api/v1/login_by_code",
    // token "" and message "bad" give "api/v1/login_by_code==userToken===msg=bad".
    String userToken = (String) CacheUtil.getCacheValue("token", "");
    if (StringUtils.isEmpty(userToken)) {
      StringBuilder sb = new StringBuilder(apiPath);
      sb.append("==userToken==").append(userToken == null ? "empty" : userToken);
      sb.append("=msg=");
      if (error.getMsg() != null) {
        sb.append(error.getMsg());
      }
      DialogManager.getInstance().reportLoginState(0, 1, sb.toString());
    }
  }

  @OnClick({R.id.iv_back_login, R.id.tv_get_verification_code_btn})
  public void onViewClicked(View view) {
    // Also reached through LoginIdentifyingCodeActivity_ViewBinding, which forwards both clicks
    // here.
    switch (view.getId()) {
      case R.id.iv_back_login:
        finish();
        break;
      case R.id.tv_get_verification_code_btn://重新获取验证码
        // Order matters: request a code, clear the typed digits, disable the button, then cancel
        // any running timer so two timers never write to tvTime.
        requestVerificationCode();
        phoneCodeView.clearCode();//清空验证码
        tvGetVerificationCodeBtn.setEnabled(false);
        if (countDownTimer != null) {
          countDownTimer.cancel();
        }
        // 60000L gives a 60-second countdown on tvTime; on finish the button is re-enabled only
        // when isUserPage is true and the field has not been nulled by unbind.
        countDownTimer = new CountDownHelper(tvTime, 60000L);
        countDownTimer.start2(new CountDownHelper.TickListener() {
          @Override
          public void onCountdownFinished(boolean isUserPage) {
            if (isUserPage && tvGetVerificationCodeBtn != null){
              tvGetVerificationCodeBtn.setEnabled(true);
            }
          }
        });
        break;
    }
  }

  @Override
  public void onDestroy() {
    // freightPresenter is detached before super.onDestroy; the handler posts and the timer are
    // cancelled after it, so no delayed clipboard check or countdown runs later.
    if (freightPresenter != null) {
      freightPresenter.detachView();
      freightPresenter = null;
    }
    super.onDestroy();
    if (mainHandler != null) {
      mainHandler.removeCallbacksAndMessages(null);
    }
    if (countDownTimer != null) {
      countDownTimer.cancel();
      countDownTimer = null;
    }
  }

  /**
   * A null user returns before any alias, navigation, report or service start; otherwise the alias
   * is "user_" plus the user id, for example "user_42".
   */
  public final void navigateAfterLogin(UserInfoBean userInfoBean) {
    if (userInfoBean == null) {
      return;
    }
    StringBuilder jPushAlias = new StringBuilder();
    jPushAlias.append("user_").append(userInfoBean.getUser_id());
    // A fixed marker is cached under "cache_jpush_alias"; the (int) cast on the next call keeps
    // only the low 32 bits of the time, so that number can be negative.
    CacheUtil.putCacheValue("cache_jpush_alias", "jpush_alias_bind");
    JPushInterface.setAlias(LogisticsApplication.getContext(),
            (int) System.currentTimeMillis(), jPushAlias.toString());
    //判断有身份跳到主页
    String type = UserRoleUtils.getRoleTypeCode();
    Log.i("dbg type==", type);
    UmengUtils.initUmeng();
    // The cached-user branch opens the longcheng screens; the other branch opens the logistics
    // screens, and only that branch handles type "7". A type that matches no case starts no
    // activity.
    if (UserRoleUtils.isUserCached()) {
      if (type.equals("0")) {
        //未设置身份
        Intent intent = new Intent(context, CommonSelectIdentityActivity.class);
        context.startActivity(intent);
        Log.i("dbg 未设置角色==", type);
      } else if (UserRoleUtils.isDriverRoleCode(type)) {
        //进司机主页
        Intent intent = new Intent(context, DrMainActivity.class);
        context.startActivity(intent);
        Log.i("dbg 司机==", type);
      } else if (UserRoleUtils.isCompanyRole(type)) {
        //货主
        Intent intent = new Intent(context, CoMainActivity.class);
        context.startActivity(intent);
        Log.i("dbg 货主==", type);
      }
    } else {
      if (type.equals("0")) {
        //未设置身份
        Intent intent = new Intent(context, com.solmetix.logistics.common.view.activity.CommonSelectIdentityActivity.class);
        context.startActivity(intent);
        Log.i("dbg 未设置角色==", type);
      } else if (type.equals("7")) {
        //进入油站端主页
        Intent intent = new Intent(context, OsMainActivity.class);
        context.startActivity(intent);
        Log.i("dbg 油站==", type);
      } else if (UserRoleUtils.isDriverRoleCode(type)) {
        //进司机主页
        Intent intent = new Intent(context, com.solmetix.logistics.driver.view.activity.DrMainActivity.class);
        context.startActivity(intent);
        Log.i("dbg 司机==", type);
      } else if (UserRoleUtils.isCompanyRole(type)) {
        //货主
        Intent intent = new Intent(context, com.solmetix.logistics.consignor.view.activity.CoMainActivity.class);
        context.startActivity(intent);
        Log.i("dbg 货主==", type);
      }
    }
    // Runs whatever the branch outcome, including when no activity was started.
    DialogManager.getInstance().reportLoginState(1, 1, "");
    startInitService();
  }

  public final void startInitService() {
    // Uses the same isUserCached test as navigateAfterLogin, so the service chosen matches the
    // screen family that was opened.
    if (UserRoleUtils.isUserCached()) {
      Intent intent = new Intent(context, LongChengInitCommonInfoService.class);
      context.startService(intent);
    }else {
      Intent intent = new Intent(context, InitCommonInfoService.class);
      context.startService(intent);
    }
  }


  @Override
  public void onUserInfoLoaded(UserInfoBean value) {
    // Both user-info callbacks, this one and onUserInfoLoaded2, end in the same navigation.
    navigateAfterLogin(value);
  }

  @Override
  public void onPasswordLoginSuccess(String apiPath, com.solmetix.longcheng.bean.LoginBean baseBean) {

  }

  @Override
  public void onCodeLoginSuccess(String apiPath, com.solmetix.longcheng.bean.LoginBean baseBean) {

  }

  public void onFail(String apiPath, FreightApiError error) {

  }

  @Override
  public void onUserInfoLoaded2(UserInfoBean value) {
    //加载完成用户信息后跳转页面
    navigateAfterLogin(value);
  }

  /**
   * Sending a code needs no reaction here; the countdown is started from the click handler.
   */
  @Override
  public void onSendCodeSuccess() {

  }

  @Override
  public void onPasswordLoginSuccess2(String apiPath, LoginBean baseBean) {
  }

  @Override
  public void onCodeLoginSuccess2(String apiPath, LoginBean baseBean) {
    // A response without an access token is handled as a failure through onFail(ApiError), which
    // for the code-login path re-enables the resend button.
    if (StringUtils.isEmpty(baseBean.getAccess_token())) {
      onFail(apiPath, new ApiError(506, context.getString(R.string.code_error)));
      return;
    }
    showToast("登录成功");
    // The cache is read back after saving; if "token" is still empty, a report with the path and
    // the access token is sent, and login continues anyway.
    baseBean.saveTokeAndTag();
    String userToken = (String) CacheUtil.getCacheValue("token", "");
    if (StringUtils.isEmpty(userToken)) {
      StringBuilder sb = new StringBuilder(apiPath);
      sb.append("==userToken==").append(userToken == null ? "empty" : userToken);
      sb.append("==access_token==").append(baseBean.getAccess_token() == null ? "empty" : baseBean.getAccess_token());
      DialogManager.getInstance().reportLoginState(1, 1, sb.toString());
    }

    //app_id为2时由另一个Presenter加载用户信息
    if (baseBean.getApp_id() == 2) {
      // freightPresenter is set in createPresenter and nulled only in onDestroy; both user-info
      // callbacks lead to navigateAfterLogin.
      freightPresenter.requestUserInfo();
    } else {
      ((app.login.presenter.LoginPresenter) presenter).fetchUserInfo();
    }
  }
}
