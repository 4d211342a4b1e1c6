/*
 * Receives callbacks from the WeChat OpenSDK. Each launching intent, whether at creation or
 * arriving later, is passed to an IWXAPI built with AppConfig2.APP_ID, which calls back onReq or
 * onResp on this activity. Requests are only logged. Responses are turned into a toast chosen by
 * their error code, and both callbacks finish the activity, so it closes once a callback has run.
 */
package com.solmetix.longcheng.dev.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.config.AppConfig2;
import app.util2.ToastUtils;
import app.util2.LogUtils;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public static String TAG = "WXEntryActivity";
    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The api is stored in a field because onNewIntent reuses the same instance.
        api = WXAPIFactory.createWXAPI(this, AppConfig2.APP_ID, false);
        try {
            Intent intent = getIntent();
            // handleIntent parses the intent and calls onReq or onResp synchronously; any
            // exception is logged so a malformed intent does not crash the activity.
            api.handleIntent(intent, this);
        } catch (Exception e) {
            LogUtils.logError(TAG, "" + e);
        }

        LogUtils.logInfo(TAG, "onCreate: wx");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return this intent rather than
        // the one the activity was created with.
        setIntent(intent);
        api.handleIntent(intent, this);
        LogUtils.logInfo(TAG, "onNewIntent: wx");
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.logInfo(TAG, "onPause: wx");

    }

    @Override
    public void onReq(BaseReq baseReq) {
        LogUtils.logInfo(TAG, "onReq: req:" + baseReq.toString());
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        LogUtils.logInfo(TAG, "onResp: resp:" + baseResp.toString());
        String result;
        LogUtils.logInfo(TAG, "onResp: resp:" + baseResp.errCode);
        // 0 means sent, -2 cancelled, -4 refused and -5 unsupported; -1 falls through into
        // default, so it gets the same generic text as any unrecognised code.
        switch (baseResp.errCode) {

            case 0:
                result = "发送成功";
                break;

            case -2:
                result = "发送取消";
                break;

            case -4:
                result = "发送被拒绝";
                break;

            case -5:
                result = "不支持错误";
                break;

            case -1:

            default:
                result = "发送返回";
                break;
        }
        ToastUtils.showCenterToast(this, result);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.logInfo(TAG, "onResume: wx");
    }
}
