/*
 * Stand-in for the one-key login SDK's PhoneNumberAuthHelper (com.mobile.auth.gatewayauth, Aliyun
 * number authentication, not served; it asks the carrier's gateway for the SIM's number). No
 * carrier gateway can be reached here, so one-key login is unavailable: getLoginToken answers
 * through TokenResultListener.onTokenFailed (600007 "no SIM card" when the device reports none,
 * else 600011 "token request failed"), on the main thread like the SDK, and the app takes its SMS
 * login path. The auth page is never shown, so hiding or quitting it has nothing to close.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.mobile.auth.gatewayauth.model.TokenRet;

public class PhoneNumberAuthHelper {

    public static final String CODE_NO_SIM = "600007";
    public static final String CODE_GET_TOKEN_FAIL = "600011";

    private static PhoneNumberAuthHelper instance;

    private final Context context;
    private TokenResultListener listener;
    private AuthUIControlClickListener uiClickListener;
    private AuthUIConfig uiConfig;
    private AuthRegisterXmlConfig xmlConfig;
    private String sdkInfo;

    private PhoneNumberAuthHelper(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper(context);
        }
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setAuthSDKInfo(String info) {
        this.sdkInfo = info;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        this.uiClickListener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        this.uiConfig = config;
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        this.xmlConfig = config;
    }

    public void removeAuthRegisterXmlConfig() {
        this.xmlConfig = null;
    }

    /** No custom views are registered by this stand-in, so there is nothing to remove. */
    public void removeAuthRegisterViewConfig() {
    }

    /** "CMCC", "CUCC" or "CTCC" from the SIM's operator code, or "" when there is none. */
    public String getCurrentCarrierName() {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String op = tm == null ? null : tm.getSimOperator();
        if (op == null) {
            return "";
        }
        switch (op) {
            case "46000": case "46002": case "46004": case "46007": case "46008":
                return "CMCC";
            case "46001": case "46006": case "46009":
                return "CUCC";
            case "46003": case "46005": case "46011":
                return "CTCC";
            default:
                return "";
        }
    }

    public void getLoginToken(Context context, int timeout) {
        TelephonyManager tm = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);
        boolean hasSim = tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY;
        TokenRet ret = new TokenRet();
        ret.setVendorName(getCurrentCarrierName());
        if (hasSim) {
            ret.setCode(CODE_GET_TOKEN_FAIL);
            ret.setMsg("获取token失败");
        } else {
            ret.setCode(CODE_NO_SIM);
            ret.setMsg("未检测到sim卡");
        }
        final String json = ret.toJsonString();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onTokenFailed(json);
            }
        });
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }
}
