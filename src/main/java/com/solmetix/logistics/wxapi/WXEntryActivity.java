/*
 * Receives callbacks from the WeChat Open SDK and turns a response into a short toast. The IWXAPI
 * created in onCreate with the app id from AppGlobals parses the launching intent and dispatches
 * to onReq or onResp on this handler. onNewIntent repeats that for intents delivered to a running
 * instance. Both callbacks finish the activity.
 */
package com.solmetix.logistics.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.config.AppGlobals;
import app.util.LogUtil;
import app.util.ToastUtils;

/**
 * 在包名.wxapi创建一个类 class WXEntryActivity extends Activity implements IWXAPIEventHandler
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public static String TAG = "WXEntryActivity";
    public IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The final false argument turns off the SDK's signature check.
        wxApi = WXAPIFactory.createWXAPI(this, AppGlobals.wxAppId, false);
        // An exception while handling the intent is only logged, and then neither callback runs.
        try {
            Intent intent = getIntent();
            wxApi.handleIntent(intent, this);
        } catch (Exception e) {
            LogUtil.logError(TAG, "" + e);
        }
        LogUtil.logInfo(TAG, "onCreate: wx");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this intent instead of the one that first started the
        // activity.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
        LogUtil.logInfo(TAG, "onNewIntent: wx");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.logInfo(TAG, "onResume: wx");
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.logInfo(TAG, "onPause: wx");
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests are not processed; they are logged and the activity closes.
        LogUtil.logInfo(TAG, "onReq: req:" + req.toString());
        finish();
    }

    //app发送消息给微信，处理返回消息的回调
    @Override
    public void onResp(BaseResp resp) {
        LogUtil.logInfo(TAG, "onResp: resp:" + resp.toString());
        LogUtil.logInfo(TAG, "onResp: resp:" + resp.errCode);
        String result = "";
        //分享的判断
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                result = "发送成功";
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = "发送取消";
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = "发送被拒绝";
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                result = "不支持错误";
                break;
            default:
                result = "发送返回";
                break;
        }
        // The toast is shown before finish, so it stays visible after the activity closes.
        ToastUtils.showToast(this, result);
        finish();
    }
}
