/*
 * Receives callbacks from the WeChat SDK and tells the user how a WeChat send ended. onCreate
 * builds the IWXAPI handle and passes the launching intent to handleIntent, which calls back into
 * onReq or onResp on this activity. onNewIntent sends later intents through the same handle. Both
 * callbacks close the activity, and onResp first shows a centered toast for the result code.
 */
package com.solmetix.longcheng.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.config.AppConfig2;
import app.util.ToastUtils;
import app.util.LogUtil;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public static String TAG = "WXEntryActivity";
    /**
     * Created in onCreate and reused by onNewIntent, so onNewIntent depends on onCreate having run
     * first.
     */
    public IWXAPI api;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The third argument is the SDK's checkSignature flag, and false turns that check off.
        api = WXAPIFactory.createWXAPI(this, AppConfig2.APP_ID, false);
        try {
            Intent intent = getIntent();
            // In onCreate a handleIntent failure is only logged, so the activity still finishes
            // creating.
            api.handleIntent(intent, this);
        }catch (Exception e){
            LogUtil.logError(TAG,""+e);
        }
        LogUtil.logInfo(TAG,"onCreate: wx");
    }
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return this newer intent.
        setIntent(intent);
        api.handleIntent(intent, this);
        LogUtil.logInfo(TAG, "onNewIntent: wx");
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.logInfo(TAG, "onPause: wx");
    }

    @Override
    public void onReq(BaseReq req) {
        LogUtil.logInfo(TAG, "onReq: req:" + req.toString());
        // Requests are only logged, and then the activity closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtil.logInfo(TAG, "onResp: resp:" + resp.toString());
        LogUtil.logInfo(TAG, "onResp: resp:" + resp.errCode);
        String result = "";
        // Maps the SDK error code to a message: success, cancelled, denied, unsupported, and any
        // other code such as ERR_COMM falls to the generic default text.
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
        ToastUtils.showCenterToast(this, result);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.logInfo(TAG, "onResume: wx");
    }
}
