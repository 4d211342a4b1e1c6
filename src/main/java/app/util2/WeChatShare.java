/*
 * Shares images and web links through the WeChat Open SDK using one lazily created static IWXAPI.
 * initApi creates the API on the application context, registers the app id, and listens for the
 * SDK's refresh broadcast so it can register again. Each share first calls checkWxInstalled, which
 * also runs initApi. It then builds a WXMediaMessage with a thumbnail, wraps it in a
 * SendMessageToWX request tagged with the current time, and sends it to the scene the caller
 * passes.
 */
package app.util2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.config.AppConfig2;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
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
     * The API is null until initApi runs, so getApi can return null.
     */
    public static IWXAPI api;

    public static IWXAPI getApi() {
        return api;
    }



    /**
     * 初始化api
     *
     * @param context
     * @return
     */
    public static IWXAPI initApi(Context context) {
        // Created once; the refresh receiver re-registers the app id and stays on the application
        // context.
        if (api == null) {
            // The application context is used so that neither the API nor the receiver keeps an
            // Activity alive.
            Context appContext = context.getApplicationContext();
            api = WXAPIFactory.createWXAPI(appContext, AppConfig2.wxAppId);
            api.registerApp(AppConfig2.wxAppId);
            // The receiver is registered only once, because the api null check guards it; each
            // refresh broadcast registers the app id again.
            appContext.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    api.registerApp(AppConfig2.wxAppId);
                }
            }, new IntentFilter(ConstantsAPI.ACTION_REFRESH_WXAPP));
        }
        return api;
    }

    /**
     * 判断微信是否安装
     *
     * @param context
     * @return
     */
    public static boolean checkWxInstalled(Context context) {
        initApi(context);
        // The context must be a BaseActivity to show the toast; any other context type throws
        // ClassCastException here.
        if (!api.isWXAppInstalled()) {
            ((BaseActivity) context).showToast("请先安装微信应用");
            return false;
        }
        return true;
    }

    /**
     * 分享图片
     *
     * @param context
     * @param bitmap
     * @param scene
     */
    public static void shareImage(Context context, Bitmap bitmap, int scene, boolean isRecycle) {
        if (!checkWxInstalled(context)) {
            return;
        }
        WXImageObject wxImageObject = new WXImageObject(bitmap);
        WXMediaMessage wxMediaMessage = new WXMediaMessage();
        wxMediaMessage.mediaObject = wxImageObject;
        // The 50x50 thumbnail is made before the optional recycle, because a recycled bitmap can
        // no longer be scaled.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 50, 50, true);
        if (isRecycle) {
            bitmap.recycle();
        }
        wxMediaMessage.thumbData = ImageUtil.bitmapToBytes(thumb, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds tags the request so the SDK's response can be matched
        // to it.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = wxMediaMessage;
        // The caller passes one of the SDK's SendMessageToWX.Req scene constants.
        req.scene = scene; //targetScene
        api.sendReq(req);
    }

    /**
     * 分享链接
     *
     * @param context
     * @param title
     * @param description
     * @param scene
     * @param webUrl
     */
    public static void shareWebpage(Context context, String title, String description, int scene, String webUrl) {
        if (!checkWxInstalled(context)) {
            return;
        }
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = webUrl;
        WXMediaMessage wxMediaMessage = new WXMediaMessage(webPage);
        wxMediaMessage.title = title;
        wxMediaMessage.description = description;
        // The app launcher icon is always used as the link thumbnail.
        Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        wxMediaMessage.thumbData = ImageUtil.bitmapToBytes(thumb, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = wxMediaMessage;
        req.scene = scene;
        api.sendReq(req);
    }
}
