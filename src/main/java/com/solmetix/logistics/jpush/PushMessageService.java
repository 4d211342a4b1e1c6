/*
 * Receives JPush callbacks and turns a few of them into app actions, logging the rest. Arriving
 * notifications go through showNotification to a fresh PushRouter. Opened notifications are routed
 * by their extras only when a user id is cached; otherwise the login screen opens. Custom messages
 * carry a JSON extra whose url field triggers logout cleanup or a user-info-changed EventBus
 * event. A failed alias operation schedules a delayed alias reset that reads the same cache keys,
 * user_id and cache_jpush_alias.
 */
package com.solmetix.logistics.jpush;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageService;

import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.logistics.login.view.LoginByMessageCodeActivity;

import app.event.CodeHolder;
import app.location.TrackServiceManager;
import app.push.PushRouter;
import app.util.CacheUtil;
import app.util.LogUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description JPush消息接收处理
 */
public class PushMessageService extends JPushMessageService {

    /*
     * 将到达的通知交给推送路由处理
     */
    public final void showNotification(Context context, NotificationMessage message) {
        // A new router is built for every message, so no router state is kept between
        // notifications.
        PushRouter router = new PushRouter(context);
        router.handleReceivedMessage(message);
    }


    /**
     * 别名操作回调，失败时若已绑定别名则3秒后重新设置
     */
    @SuppressLint("CheckResult")
    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtil.logInfo("PushMessageService", "[onAliasOperatorResult] " + jPushMessage.toString());
        super.onAliasOperatorResult(context, jPushMessage);
        // Any non-zero error code counts as failure; on success nothing more happens beyond the
        // log and the superclass call.
        if (jPushMessage.getErrorCode() != 0) {
            // The timer fires once after 3 seconds and the subscription is not kept, so it cannot
            // be cancelled. Each failure reported here schedules its own separate retry.
            Observable.timer(3L, TimeUnit.SECONDS).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long tick) throws Exception {
                    String jPushAliasCache = (String) CacheUtil.getCacheValue("cache_jpush_alias", "");
                    // The retry only happens while the cache flag equals jpush_alias_bind. A
                    // missing entry falls back to the empty default, so no retry is made.
                    if (jPushAliasCache != null && jPushAliasCache.equals("jpush_alias_bind")) {
                        String userId = (String) CacheUtil.getCacheValue("user_id", "");
                        // The alias is user_ plus the cached id, so id 42 gives user_42. The
                        // sequence number is the current millisecond time cast to int, which keeps
                        // only its low 32 bits and may be negative.
                        JPushInterface.setAlias(LogisticsApplication.getContext(), (int) (System.currentTimeMillis()), "user_" + userId);
                    }
                }
            });
        }
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtil.logInfo("PushMessageService", "[onCheckTagOperatorResult] " + jPushMessage.toString());
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    /**
     * 命令回调，记录厂商通道的token
     *
     * @param context 上下文
     * @param message 相关参数
     */
    @Override
    public void onCommandResult(Context context, CmdMessage message) {
        LogUtil.logInfo("PushMessageService", "[onCommandResult] " + message);
        // Only command 10000 with an extras bundle is handled; every other command is only logged
        // above.
        if (message != null && message.cmd == 10000 && message.extra != null) {
            String registrationId = message.extra.getString("token");
            String platform;
            // Platform codes map to the channel labels listed below. Code 7 and any unlisted code
            // fall to the default label.
            switch (message.extra.getInt("platform")) {
                case 1:
                    platform = "小米";
                    break;
                case 2:
                    platform = "华为";
                    break;
                case 3:
                    platform = "魅族";
                    break;
                case 4:
                    platform = "OPPO";
                    break;
                case 5:
                    platform = "VIVO";
                    break;
                case 6:
                    platform = "ASUS";
                    break;
                case 8:
                    platform = "FCM";
                    break;
                default:
                    platform = "unkown";
            }
            // The token is only logged here; it is not stored or sent anywhere.
            LogUtil.logInfo("PushMessageService", "获取到 " + platform + " 的token:" + registrationId);
        }
    }


    @Override
    public void onConnected(Context context, boolean connected) {
        LogUtil.logInfo("PushMessageService", "[onConnected] " + connected);
    }

    /**
     * 接受到自定义消息
     *
     * @param context       上下文
     * @param customMessage 消息内容
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        LogUtil.logInfo("PushMessageService", "[onMessage] " + customMessage);
        String extra = customMessage.extra;
        // A message with no extra, or whose extra has no non-empty url field, is ignored.
        if (TextUtils.isEmpty(extra)) {
            return;
        }
        try {
            // Malformed JSON throws JSONException, which the catch below turns into a log line.
            JSONObject object = new JSONObject(extra);
            String data = object.optString("url");
            if (TextUtils.isEmpty(data)) {
                return;
            }
            // url values other than logout and user_info_change fall through with no action.
            switch (data) {
                case "logout":
                    // Logout removes the device alias, using the same millisecond-time sequence as
                    // the alias retry. It then calls clearInstance on the TrackServiceManager
                    // singleton with this callback's context.
                    JPushInterface.deleteAlias(LogisticsApplication.getContext(), (int) (System.currentTimeMillis()));
                    TrackServiceManager.getInstance().clearInstance(context);
                    break;
                case "user_info_change":
                    // Subscribers on the default EventBus receive a CodeHolder carrying
                    // event_change_user_info.
                    EventBus.getDefault().post(new CodeHolder("event_change_user_info"));
                    break;
            }
        } catch (JSONException e) {
            LogUtil.logError("PushMessageService", "exception==" + e);
        }
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtil.logInfo("PushMessageService", "[onMobileNumberOperatorResult] " + jPushMessage.toString());
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        LogUtil.logInfo("PushMessageService", "[onMultiActionClicked] 用户点击了通知栏按钮");
        Bundle bundle = intent.getExtras();
        String nActionExtra = bundle.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");
        // A missing action extra ends handling after a debug log.
        if (nActionExtra == null) {
            Log.d("PushMessageService", "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        // Each known extra only produces a log line; none of the buttons starts any other action.
        if (nActionExtra.equals("my_extra1")) {
            LogUtil.logInfo("PushMessageService", "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            LogUtil.logInfo("PushMessageService", "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            LogUtil.logInfo("PushMessageService", "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            LogUtil.logInfo("PushMessageService", "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }


    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
        LogUtil.logInfo("PushMessageService", "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }

    /**
     * 通知消息到达
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        LogUtil.logInfo("PushMessageService", "[onNotifyMessageArrived] " + notificationMessage);
        // Arrival is delegated to showNotification, which hands the message to a new PushRouter.
        showNotification(context, notificationMessage);
    }

    /**
     * 通知消息点击事件
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        LogUtil.logInfo("PushMessageService", "[onNotifyMessageOpened] " + notificationMessage);
        // A missing user id reads as the empty default, so both "never logged in" and a blank id
        // lead to the login screen.
        String userId = (String) CacheUtil.getCacheValue("user_id", "");
        if (TextUtils.isEmpty(userId)) {
            Intent intent = new Intent(context, LoginByMessageCodeActivity.class);
            // Android requires NEW_TASK when an activity is started from outside an Activity
            // context. CLEAR_TOP clears any activities above an existing login screen in that
            // task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        } else if (notificationMessage != null && notificationMessage.notificationExtras != null) {
            PushRouter router = new PushRouter(context);
            router.routeNotification(notificationMessage.notificationExtras);
        }
    }

    /**
     * 通知消息删除事件
     */
    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        LogUtil.logInfo("PushMessageService", "[onNotifyMessageDismiss] " + notificationMessage);
    }

    /**
     * 注册回调
     */
    @Override
    public void onRegister(Context context, String s) {
        LogUtil.logInfo("PushMessageService", "[onRegister] " + s);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtil.logInfo("PushMessageService", "[onTagOperatorResult] " + jPushMessage.toString());
        super.onTagOperatorResult(context, jPushMessage);
    }
}
