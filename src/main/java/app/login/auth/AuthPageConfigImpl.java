/*
 * Sets up the phone-number auth SDK's login page through the PhoneNumberAuthHelper held by the
 * base class. configure() first clears earlier XML and view registrations. It then registers a
 * custom layout whose delegate fills in a carrier label and wires three click handlers, and
 * finally builds the page's AuthUIConfig. Two handlers start another login activity and then close
 * the SDK page with quitLoginPage. The third opens the dialer with a support number read from
 * ConfigStore.
 */
package app.login.auth;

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
import com.solmetix.longcheng.login.view.LoginActivity;
import com.solmetix.longcheng.login.view.LoginByMessageCodeActivity;

import app.config.AppConfig2;
import app.util2.ConfigStore;
import app.util.LogUtil;

/**
 * Concrete configuration that AuthPageConfig.create returns; it keeps no fields of its own beyond
 * the activity, context and helper set by the base constructor.
 */
public class AuthPageConfigImpl extends AuthPageConfig {
    public AuthPageConfigImpl(Activity activity, PhoneNumberAuthHelper authHelper) {
        super(activity, authHelper);
    }

    @Override
    public void configure() {
        //先将旧的配置清除
        authHelper.removeAuthRegisterXmlConfig();
        // Both removals run before anything is added, so a repeated configure call starts with no
        // custom layout or views registered.
        authHelper.removeAuthRegisterViewConfig();
        // Only API 26 exactly gets BEHIND; API 25 or 27 gets SENSOR_PORTRAIT. The value is applied
        // by setScreenOrientation at the end of the UI config.
        int mobileuihe; //Android 8.0（API 26）上跟随前一个Activity的方向，其余为竖屏感应
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            mobileuihe = ActivityInfo.SCREEN_ORIENTATION_BEHIND;//跟随前一个Activity的方向
        } else {
            mobileuihe = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT; //根据传感器在竖屏方向间旋转
        }
        // The SDK inflates this layout and then calls onViewCreated with it. findViewById on the
        // delegate therefore looks up ids inside that layout, not in activity.
        authHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.layout_auth_pop_function, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        TextView sw_msg_front = (TextView) findViewById(R.id.sw_msg_front);
                        String carrierName = authHelper.getCurrentCarrierName();
                        // The constant is compared first, so a null carrier name falls through to
                        // the else branch and hides the label instead of throwing.
                        if ("CMCC".equals(carrierName)) {
                            sw_msg_front.setText(context.getString(R.string.phone_cm));
                        } else if ("CUCC".equals(carrierName)) {
                            sw_msg_front.setText(context.getString(R.string.phone_uni));
                        } else if ("CTCC".equals(carrierName)) {
                            sw_msg_front.setText(context.getString(R.string.phone_dx));
                        } else {
                            sw_msg_front.setVisibility(View.GONE);
                        }
                        TextView tv_contact_service = (TextView) findViewById(R.id.tv_contact_service);
                        // The static flag is read each time the view is created, so a change shows
                        // up the next time the page is built.
                        if (AppConfig2.showServiceEntry) {
                            tv_contact_service.setVisibility(View.VISIBLE);
                        } else {
                            tv_contact_service.setVisibility(View.GONE);
                        }
                        // This listener is attached even when the view is GONE. It opens
                        // LoginActivity and then closes the SDK page; the dial action belongs to
                        // tv_contact_serviceA.
                        findViewById(R.id.tv_contact_service).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(activity, LoginActivity.class);
                                activity.startActivity(intent);
                                authHelper.quitLoginPage();
                            }
                        });

                        // Uses the same open-then-quit order as above, targeting
                        // LoginByMessageCodeActivity.
                        findViewById(R.id.tv_msg_login).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(activity, LoginByMessageCodeActivity.class);
                                activity.startActivity(intent);
                                authHelper.quitLoginPage();
                            }
                        });

                        // The whole handler sits in try/catch, so any exception while reading the
                        // config or starting the dialer is only logged and the page stays open.
                        findViewById(R.id.tv_contact_serviceA).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    //检查是否获得了拨打电话权限
                                    if (PermissionChecker.checkSelfPermission(LogisticsApplication.getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)
                                    {
                                        // The hint is built around the app_name string resource.
                                        // Nothing is dialed on this branch.
                                        String message = "请到" + LogisticsApplication.getContext().getResources().getString(R.string.app_name) + "》权限》电话》中打开电话权限";
                                        Toast.makeText(LogisticsApplication.getContext(), message, Toast.LENGTH_SHORT).show();
                                    } else {
                                        String strContactServiceeCall = null;
                                        CommonConfigBean commonConfigBean = ConfigStore.getObject("common_config", CommonConfigBean.class);
                                        // The stored number is used only when both the bean and
                                        // its cs_telephone entry are non-null; otherwise the fixed
                                        // literal below is dialed.
                                        if (null != commonConfigBean && null != commonConfigBean.getCs_telephone()) {
                                            strContactServiceeCall = commonConfigBean.getCs_telephone().getValue();
                                        } else {
                                            strContactServiceeCall = "0000-00000000";
                                        }
                                        //用intent启动拨打电话
                                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + strContactServiceeCall));
                                        // Starts the dialer in a new task, separate from the task
                                        // of the activity that launches it.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        activity.startActivity(intent);
                                    }
                                } catch (Exception e) {
                                    LogUtil.logError("xxd", "tv_contact_service" + e);
                                }
                            }
                        });
                    }
                }).build());

        // setAuthUIConfig is applied last, after the custom layout has been registered. The
        // vertical offsets rise from 180 (number) to 260 (login button) to 400 (privacy text), so
        // they stack top-down in that order. setPrivacyState(false) makes the agreement checkbox
        // start unchecked.
        authHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setAppPrivacyOne(LogisticsApplication.getContext().getResources().getString(R.string.user_service_agreement),
                        "https://static.app.example/html/user_agreement.html")
                .setAppPrivacyTwo(LogisticsApplication.getContext().getResources().getString(R.string.privacy_policy),
                        "https://static.app.example/html/privacy.html")
                .setAppPrivacyColor(LogisticsApplication.getContext().getResources().getColor(R.color.text_black), LogisticsApplication.getContext().getResources().getColor(R.color.text_grey))
                .setPrivacyTextSize(11)

                .setNavHidden(true) // 导航栏是否隐藏
                .setLogoHidden(true) // logo是否隐藏
                .setSloganHidden(true) // logo下标语是否隐藏
                .setSwitchAccHidden(true) //是否隐藏切换账号按钮
                .setPrivacyState(false)//设置隐私协议的check框初始化状态
                .setCheckboxHidden(false)//是否隐藏隐私协议的check框
                .setLightColor(true)
                .setStatusBarHidden(true)//是否隐藏状态栏
                .setLogBtnOffsetY(260)//登录按钮相对于导航栏下边沿的y偏移
                .setLogBtnMarginLeftAndRight(43) //登录按钮左右边距
                .setLogBtnHeight(48) //登录按钮高度
                .setLogBtnBackgroundDrawable(LogisticsApplication.getContext().getResources().getDrawable(R.drawable.button_oval_shape_red)) //登录按钮背景
                .setPrivacyBefore(LogisticsApplication.getContext().getResources().getString(R.string.app_privacy_before))//协议最前面的文字
                .setPrivacyOffsetY(400)//隐私条款的y偏移
                .setProtocolGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT)//协议文字垂直居中、靠左显示
                .setCheckedImgPath("img_checkbox_checked_red")//设置CheckBox被选中时的背景图片
                .setUncheckedImgPath("img_checkbox_unchecked")//设置CheckBox未被选中时的图片
                .setCheckBoxWidth(24)//CheckBox宽，单位dp
                .setCheckBoxHeight(24) //CheckBox高，单位dp

                .setStatusBarColor(Color.TRANSPARENT) //设置状态栏颜色

                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)//授权页布局延伸到状态栏下

                .setWebNavTextSize(20)  //协议网页标题字体大小：sp

                .setNumberSize(26)//手机号字体大小
                .setNumberColor(Color.BLACK)//手机号字体颜色
                .setNumFieldOffsetY(180)//手机号码栏的y偏移

                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setPageBackgroundPath("page_background_color")//设置自定义页面背景图片
                .setLogoImgPath("mytel_app_launcher")

                .setLogBtnBackgroundPath("login_btn_bg")//设置自定义登录按钮图片路径
                .setScreenOrientation(mobileuihe)
                .create());

    }
}
