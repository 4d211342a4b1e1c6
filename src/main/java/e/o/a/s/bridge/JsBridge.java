/*
 * Methods exposed to a WebView page through @JavascriptInterface, which the page calls on the
 * WebView's own thread. One forwards a page result into the app via EventBus, tagged with
 * callbackId. Two close the hosting activity. One returns the status bar height in dp.
 */
package e.o.a.s.bridge;

import android.app.Activity;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.solmetix.logistics.LogisticsApplication;

import app.event.JsCallbackEvent;
import app.util.ScreenUtils;
import app.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

public class JsBridge {

    public Activity activity;
    public String callbackId;

    public JsBridge(Activity activity, String callbackId) {
        this.activity = activity;
        this.callbackId = callbackId;
    }

    @JavascriptInterface
    public void gasSetRebateRatioSuccess(Object obj) {
        Log.i("api=SetRebateRatio", obj + "");
        // The event carries callbackId (empty if null) and the argument as a string; a null
        // argument becomes "null".
        EventBus.getDefault().post(new JsCallbackEvent(StringUtils.nullToEmpty(callbackId), obj + ""));
    }

    @JavascriptInterface
    public void publicNavigateBack(Object obj) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    @JavascriptInterface
    public void publicNavigateTo(Object obj) {
        Log.i("api=NavigateTo", String.valueOf(obj));
        // The argument is only logged; the activity is finished whatever it holds.
        activity.finish();
    }

    @JavascriptInterface
    public Object publicGetWindowInfo(Object obj) throws JSONException {
        JSONObject info = new JSONObject();
        int statusBarHeight = ScreenUtils.getStatusBarHeight(LogisticsApplication.getContext());
        // Measured in pixels and converted to dp before being returned to the page.
        info.put("statusBarHeight", ScreenUtils.pxToDp(statusBarHeight));
        return info;
    }
}
