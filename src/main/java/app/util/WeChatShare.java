/*
 * Shares images and web links to WeChat through its open SDK. registerWxApi lazily creates one
 * static IWXAPI on the application context and registers the app id. isWxInstalled calls it, so
 * each share sets up the API before checking that WeChat is installed. Each share builds a media
 * message with a PNG thumbnail and tags the request with the current milliseconds as its
 * transaction. It passes descAction through as the scene.
 */
package app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.config.AppGlobals;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信分享
 */
public class WeChatShare {

    /**
     * Null until registerWxApi first runs; getWxApi does not create it.
     */
    public static IWXAPI wxApi;

    public static IWXAPI getWxApi() {
        return wxApi;
    }

    /**
     * 微信注册
     */
    public static IWXAPI registerWxApi(Context context) {
        // Only the first call registers; the application context also holds the receiver, which re-registers
        // the app id whenever the refresh broadcast arrives.
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), AppGlobals.wxAppId);
            wxApi.registerApp(AppGlobals.wxAppId);

            IntentFilter filter = new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
            context.getApplicationContext().registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // 将该app注册到微信
                    getWxApi().registerApp(AppGlobals.wxAppId);
                }
            }, filter);
        }
        return wxApi;
    }

    /**
     * 微信是否安装
     */
    public static boolean isWxInstalled(Context context) {
        registerWxApi(context);
        // When WeChat is missing, context is cast to BaseActivity to show a prompt, so callers
        // must pass a BaseActivity.
        if (!wxApi.isWXAppInstalled()) {
            ((BaseActivity) context).showToast("请先安装微信应用");
            return false;
        }
        return true;
    }

    /**
     * 微信分享图片
     */
    public static void shareImage(Context context, Bitmap bmp, int descAction, boolean needRecycle) {

        if (!isWxInstalled(context)) {
            return;
        }

        WXImageObject imgObj = new WXImageObject(bmp);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // The 50x50 thumbnail is scaled before bmp may be recycled, since a recycled bitmap cannot
        // be read; toPngBytes then recycles the thumbnail.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 50, 50, true);
        if (needRecycle) {
            bmp.recycle();
        }
        msg.thumbData = ImageUtil.toPngBytes(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Millisecond transaction ids tell requests apart; two sent in the same millisecond share
        // one.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = descAction;

        wxApi.sendReq(req);
    }

    /**
     * 分享H5链接
     */
    public static void shareWebpage(Context context, String title, String description, int descAction, String H5_URL) {

        if (!isWxInstalled(context)) {
            return;
        }

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = H5_URL;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;

        // The logo is decoded on every call and recycled by toPngBytes once its PNG bytes are
        // taken.
        Bitmap thum = BitmapFactory.decodeResource(context.getResources(), R.drawable.logo);
        msg.thumbData = ImageUtil.toPngBytes(thum, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = descAction;

        wxApi.sendReq(req);
    }
}
