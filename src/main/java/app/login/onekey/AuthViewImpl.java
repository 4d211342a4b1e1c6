/*
 * Configures the one-key login authorization page on the shared auth helper. applyConfig clears
 * earlier custom registrations, registers a custom XML layout, and then sets the page's UI config
 * with privacy links, checkbox, login button, number field and orientation. The layout's delegate
 * fills a header that depends on the carrier and wires three click targets. Two of those targets
 * open another login screen and then close the auth page through the same helper, and the third
 * opens the dialer.
 */
package app.login.onekey;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.PermissionChecker;

import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CommonConfigBean;
import com.solmetix.logistics.login.view.LoginActivity;
import com.solmetix.logistics.login.view.LoginByMessageCodeActivity;

import app.config.AppGlobals;
import app.dialog.DialogManager;
import app.util.CacheUtil;
import app.util.LogUtil;

/**
 * Relies on the fields set by the AuthViewBase constructor: activity starts the next screens,
 * appContext resolves strings, and authHelper receives every registration.
 */
public class AuthViewImpl extends AuthViewBase {

	public AuthViewImpl(Activity activity,PhoneNumberAuthHelper authHelper) {
		super(activity,authHelper);
	}

	/**
	 * The steps run in a fixed order: clear, choose orientation, register layout, set UI config.
	 * The UI config hides the logo, slogan, switch-account control and navigation bar. It keeps
	 * the status bar and privacy checkbox visible, and the checkbox starts unticked. It places the
	 * number field, login button and privacy text at vertical offsets 180, 260 and 400, so they
	 * stack top to bottom. Images and the page background are named by resource-name strings
	 * rather than resource ids.
	 */
	@Override
	public void applyConfig() {
		//移除当前设置的xml布局
		authHelper.removeAuthRegisterXmlConfig();
		// Clearing both kinds of custom registration first means the layout added below is
		// registered on an empty set, even when applyConfig runs again.
		authHelper.removeAuthRegisterViewConfig();
		// API 26 上使用 BEHIND 方向
		int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
		// The test is equality, so only API 26 itself gets BEHIND, while API 27 and later keep
		// sensor portrait; the chosen value feeds setScreenOrientation further down.
		if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
			screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
		}

		/**
		 * 加入自定义控件
		 */
		authHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
				.setLayout(R.layout.layout_auth_view_impl, new AbstractPnsViewDelegate() {
                    // Runs once the custom layout is inflated; the unqualified findViewById calls
                    // resolve to the delegate's method, not to an activity.
                    @Override
                    public void onViewCreated(View view) {
                        TextView tv_top_text_view = (TextView) findViewById(R.id.tv_top_text_view);
                        //获取当前运营商
                        String carrierName = authHelper.getCurrentCarrierName();
                        // Each comparison calls equals on the constant, so a null carrier name
                        // falls through to the else branch and hides the header instead of
                        // throwing; each of the three recognized codes picks its own string
                        // resource.
                        if ("CMCC".equals(carrierName)) {
                            tv_top_text_view.setText(appContext.getString(R.string.top_text_view));
                        } else if ("CUCC".equals(carrierName)) {
                            tv_top_text_view.setText(appContext.getString(R.string.top_text_view_3));
                        } else if ("CTCC".equals(carrierName)) {
                            tv_top_text_view.setText(appContext.getString(R.string.top_text_view_2));
                        } else {
                            tv_top_text_view.setVisibility(View.GONE);
                        }

                        // This view is visible only when AppGlobals.debugMode is set; otherwise it
                        // is GONE, so the listener attached below cannot be triggered.
                        TextView tv_foot_text_view = (TextView) findViewById(R.id.tv_foot_text_view);

                        if (AppGlobals.debugMode) {
                            tv_foot_text_view.setVisibility(View.VISIBLE);
                        } else {
                            tv_foot_text_view.setVisibility(View.GONE);
                        }
                        //此方法是 授权页中"其他登录方式"的点击方法
                        findViewById(R.id.tv_foot_text_view).setOnClickListener(new View.OnClickListener() {
                            // Starts LoginActivity first and quits the auth page afterwards, so
                            // the next screen is already launched when the auth page closes.
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(activity, LoginActivity.class);
                                activity.startActivity(intent);
                                authHelper.quitLoginPage();
                            }
                        });
                        // view_0d6c reports an event through DialogManager, then follows the same
                        // start-then-quit order but opens LoginByMessageCodeActivity.
                        findViewById(R.id.view_0d6c).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DialogManager.getInstance().report(appContext.getString(R.string.auth_view_text_2), appContext.getString(R.string.auth_view_text_4), 0, "");
                                Intent intent = new Intent(activity, LoginByMessageCodeActivity.class);
                                activity.startActivity(intent);
                                authHelper.quitLoginPage();

                            }
                        });
                        // view_0b39 reports an event, then opens the dialer only if CALL_PHONE is
                        // granted; otherwise a toast says where to enable phone permission.
                        // Exceptions here are caught and logged, not passed on.
                        findViewById(R.id.view_0b39).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DialogManager.getInstance().report(appContext.getString(R.string.auth_view_text_2), appContext.getString(R.string.auth_view_text), 0, "");
                                try {
                                    int callPhonePer = PermissionChecker.checkSelfPermission(LogisticsApplication.getContext(), Manifest.permission.CALL_PHONE);
                                    if (callPhonePer == PackageManager.PERMISSION_GRANTED) {
                                        String hotLine;
                                        // The number comes from the cached common_config object; a
                                        // missing cache entry and a missing cs_telephone field
                                        // both fall back to the same hard-coded number, so with
                                        // nothing cached the URI is tel: plus that fallback.
                                        CommonConfigBean bean = CacheUtil.getCacheObject("common_config", CommonConfigBean.class);
                                        if (bean != null) {
                                            if (bean.getCs_telephone() != null) {
                                                hotLine = bean.getCs_telephone().getValue();
                                            } else {
                                                hotLine = "0123-45678900";
                                            }
                                        } else {
                                            hotLine = "0123-45678900";
                                        }
                                        // ACTION_DIAL opens the dialer with the number filled in;
                                        // the user still places the call.
                                        Intent intentPhone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + hotLine));
                                        intentPhone.setFlags(intentPhone.FLAG_ACTIVITY_NEW_TASK);
                                        activity.startActivity(intentPhone);
                                    } else {
                                        // The message joins a fixed prefix, a string resource and
                                        // a fixed suffix naming the settings path to the phone
                                        // permission.
                                        Toast.makeText(LogisticsApplication.getContext(), "请到" + LogisticsApplication.getContext().getResources().getString(R.string.auth_view_click_toast) + "》权限》电话》中打开电话权限", Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    // On failure the click only leaves a log entry tagged xxd,
                                    // with no feedback on screen.
                                    LogUtil.logError("xxd", "tv_contact_service" + e);
                                }

                            }
                        });
                    }
                }).build());


		/**
		 * 通过该接口设置授权页的样式
		 */
		authHelper.setAuthUIConfig(new AuthUIConfig.Builder()
				// -------------      隐私协议的UI设置          ------------------

				.setAppPrivacyOne(LogisticsApplication.getContext().getResources().getString(R.string.auth_view_text_6),"https://static.app-host.example/html/user_agreement.html")
				.setAppPrivacyTwo(LogisticsApplication.getContext().getResources().getString(R.string.auth_view_text_5),"https://static.app-host.example/html/privacy.html")
				.setAppPrivacyColor(LogisticsApplication.getContext().getResources().getColor(R.color.color_approval_reason_text),LogisticsApplication.getContext().getResources().getColor(R.color.color_begin_date_text))			// 设置隐私条款颜色
                .setPrivacyTextSize(11)
				.setLogoHidden(true)
				.setSloganHidden(true)
				.setSwitchAccHidden(true)															// 设置切换账号控件是否隐藏
				.setPrivacyState(false )
				.setCheckboxHidden(false)																// 设置隐私条款勾选框是否隐藏
				.setStatusBarHidden(false)															// 设置授权页面状态栏是否隐藏
				.setNavHidden(true)																	// 设置授权页面导航栏是否隐藏

				.setLogBtnOffsetY(260)																// 设置登录按钮相对状态栏顶部的偏移
				.setLogBtnMarginLeftAndRight(43)													// 设置登录按钮左右边距
				.setLogBtnHeight(48)																// 设置登录按钮高度
                .setLogBtnBackgroundDrawable(LogisticsApplication.getContext().getResources().getDrawable(R.drawable.shape_solid_34_red))																	// 设置一键登录按钮背景图片

				.setPrivacyBefore(LogisticsApplication.getContext().getResources().getString(R.string.auth_view_text_3))																		// 设置协议条款前文字
				.setPrivacyOffsetY(400)																// 隐私条款相对于状态栏顶部偏移量
				.setProtocolGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT)										// 设置协议条款文字的停靠位置
				.setCheckedImgPath("img_checkbox_checked_red")										// 设置隐私条款checkbox的背景图片
				.setUncheckedImgPath("img_checkbox_unchecked")										// 设置隐私条款checkbox的背景图片
				.setCheckBoxWidth(24)																// 设置隐私条款checkbox的宽度
				.setCheckBoxHeight(24)																// 设置隐私条款checkbox的高度
				.setLightColor(true)																// 设置页面明暗度，配合状态栏字体设置使用
				.setStatusBarColor(Color.parseColor("#F7F8FA"))										// 设置状态栏颜色
				.setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LOW_PROFILE)								// 设置状态栏UI属性
				.setWebNavTextSize(20)
				.setNumberSize(26)
				.setNumberColor(0xFF000000)
				.setNumFieldOffsetY(180)
				.setAuthPageActIn("in_activity", "out_activity")
				.setAuthPageActOut("in_activity", "out_activity")

				// 指定授权页页面方向
				.setScreenOrientation(screenOrientation)

				.setVendorPrivacyPrefix("《")
				.setVendorPrivacySuffix("》")
				.setPageBackgroundPath("page_background_color")


				.setLogoImgPath("mytel_app_launcher")
				.setLogBtnBackgroundPath("login_btn_bg")
				.create());


	}


}
