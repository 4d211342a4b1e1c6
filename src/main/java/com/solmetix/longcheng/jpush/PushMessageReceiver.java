/*
 * Receives JPush callbacks, acts on a few of them and passes the rest to LogUtil.c. Custom
 * messages carry a JSON extra whose url field picks an action: logout may first show
 * LogoutActivity, then removes the push alias and clears user caches, while user_info_change posts
 * a ContentHolder on the default EventBus. Arriving and opened notifications go to a new
 * PushRouter on each call. A tap opens the code-login screen while ConfigStore.b returns an empty
 * user_id. A failed alias operation schedules a rebind three seconds later from the alias flag and
 * user_id that ConfigStore.b returns.
 */
package com.solmetix.longcheng.jpush;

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
import cn.jpush.android.service.JPushMessageReceiver;

import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.longcheng.login.view.LoginByMessageCodeActivity;
import com.solmetix.longcheng.login.view.LogoutActivity;

import app.event2.ContentHolder;
import app.push2.PushRouter;
import com.solmetix.longcheng.manager.UserCacheManager;
import app.util2.ActivityStack;
import app.util.LogUtil;
import app.util2.ConfigStore;
import app.util.PhoneFormatter;
import app.util2.RoleUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class PushMessageReceiver extends JPushMessageReceiver {
    @Override
    public void onRegister(Context context, String registrationId) {
        LogUtil.c("PushMessageReceiver", "[onRegister] " + registrationId);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        LogUtil.c("PushMessageReceiver", "[onMessage] " + customMessage);
        // A null or empty extra carries no action, so the method returns before any JSON parsing.
        String extra = customMessage.extra;
        if (TextUtils.isEmpty(extra)) {
            return;
        }
        try {
            JSONObject jsonExtra = new JSONObject(extra);
            // A missing url key gives an empty string rather than an exception, and the next check
            // then ends the call.
            String messageType = jsonExtra.optString("url");
            if (TextUtils.isEmpty(messageType)) {
                return;
            }
            switch (messageType) {
                case "logout":// 用户登出
                    // LogoutActivity opens only when the app is in the foreground and a main
                    // activity is on the stack. In the background, the alias and caches are still
                    // cleared below, but no screen appears.
                    if (!PhoneFormatter.isAppInBackground(context) && ActivityStack.hasMainActivity()) {
                        Intent intentLogout = new Intent(context, LogoutActivity.class);
                        // RoleUtils.isIndividualRole() is evaluated here, before
                        // clearAllCacheJPushAndStopTrackService runs, so it sees the state from
                        // before the logout.
                        intentLogout.putExtra("is_driver", RoleUtils.isIndividualRole());
                        // NEW_TASK lets a receiver context, which is not an Activity, start the
                        // screen; CLEAR_TOP drops any activities above an existing LogoutActivity
                        // in the task.
                        intentLogout.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intentLogout);
                    }
                    // The alias is removed before the caches are cleared. The current time,
                    // narrowed to int, is the sequence number that JPush returns with the result
                    // in onAliasOperatorResult.
                    JPushInterface.deleteAlias(LogisticsApplication.getContext(), (int) System.currentTimeMillis());
                    new UserCacheManager().clearAllCacheJPushAndStopTrackService(context);
                    break;
                case "user_info_change":
                    EventBus.getDefault().post(new ContentHolder("event_change_user_info"));
                    break;
                // Any other url value, for example "order_new", is ignored.
                default:
                    break;
            }
        } catch (JSONException e) {
            // For malformed extra text, the exception is passed to LogUtil.b and the message is
            // dropped.
            LogUtil.b("PushMessageReceiver", "exception==" + e);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtil.c("PushMessageReceiver", "[onAliasOperatorResult] " + jPushMessage.toString());
        super.onAliasOperatorResult(context, jPushMessage);
        // Only a failed alias operation, meaning a non-zero error code, leads to a retry.
        if (jPushMessage.getErrorCode() != 0) {
            // 3 秒后重新绑定别名
            Observable<Long> timer = Observable.timer(3L, TimeUnit.SECONDS);
            // The timer fires once after three seconds on RxJava's computation scheduler. Its
            // Disposable is never kept, which is why the CheckResult lint warning is suppressed.
            timer.subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    // The value for cache_jpush_alias is cast to String and must equal
                    // jpush_alias_bind for the rebind to run; the empty string passed as the
                    // second argument does not match.
                    String jpushAlias = (String) ConfigStore.b("cache_jpush_alias", "");
                    if (jpushAlias != null && jpushAlias.equals("jpush_alias_bind")) {
                        String userId = (String) ConfigStore.b("user_id", "");
                        // With a user_id of 42, the alias becomes user_42. A failure here reports
                        // back to this method, which schedules another attempt three seconds
                        // later.
                        JPushInterface.setAlias(LogisticsApplication.getContext(), (int) System.currentTimeMillis(), "user_" + userId);
                    }
                }
            });
        }
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtil.c("PushMessageReceiver", "[onTagOperatorResult] " + jPushMessage.toString());
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtil.c("PushMessageReceiver", "[onCheckTagOperatorResult] " + jPushMessage.toString());
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtil.c("PushMessageReceiver", "[onMobileNumberOperatorResult] " + jPushMessage.toString());
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        LogUtil.c("PushMessageReceiver", "[onNotifyMessageOpened] " + notificationMessage);
        // When the user_id value is empty, the tap leads to the code-login screen instead of the
        // notification's target.
        if (TextUtils.isEmpty(((String) ConfigStore.b("user_id", "")))) {
            Intent intent = new Intent(context, LoginByMessageCodeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        } else {
            // For a signed-in user, a missing message or missing extras means no navigation
            // happens.
            if (null != notificationMessage && notificationMessage.notificationExtras != null) {
                // Unlike arrival, which passes the whole message to handleReceivedMessage, a tap
                // passes only the extras to routeMessage.
                new PushRouter(context).routeMessage(notificationMessage.notificationExtras);
            }
        }
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        LogUtil.c("PushMessageReceiver", "[onMultiActionClicked] 用户点击了通知栏按钮");
        Bundle bundle = intent.getExtras();
        String nActionExtra = bundle.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            Log.d("PushMessageReceiver", "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        // Each known button extra only produces a log line; no button starts any other work.
        if (nActionExtra.equals("my_extra1")) {
            LogUtil.c("PushMessageReceiver", "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            LogUtil.c("PushMessageReceiver", "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            LogUtil.c("PushMessageReceiver", "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            LogUtil.c("PushMessageReceiver", "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }


    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        LogUtil.c("PushMessageReceiver", "[onNotifyMessageArrived] " + notificationMessage);
        //展示通知
        showNotification(context, notificationMessage);

    }

    /**
     * A new PushRouter is created for each arrival, so nothing is shared between notifications.
     */
    public final void showNotification(Context context, NotificationMessage notificationMessage) {
        PushRouter handler = new PushRouter(context);
        handler.handleReceivedMessage(notificationMessage);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        LogUtil.c("PushMessageReceiver", "[onNotifyMessageDismiss] " + notificationMessage);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        LogUtil.c("PushMessageReceiver", "[onCommandResult] " + cmdMessage);
        // Command 10000 with an extra bundle carries the vendor push token; every other command is
        // only logged above.
        if (cmdMessage != null && cmdMessage.cmd == 10000 && cmdMessage.extra != null) {
            String token = cmdMessage.extra.getString("token");
            // A missing platform key reads as 0 and takes the default label, as does any unlisted
            // code, such as 7.
            int platform = cmdMessage.extra.getInt("platform");
            String system;
            switch (platform) {
                case 1:
                    system = "小米";
                    break;
                case 2:
                    system = "华为";
                    break;
                case 3:
                    system = "魅族";
                    break;
                case 6:
                    system = "ASUS";
                    break;
                case 4:
                    system = "OPPO";
                    break;
                case 5:
                    system = "VIVO";
                    break;
                case 8:
                    system = "FCM";
                    break;
                default:
                    system = "unkown";
            }

            // The token is only logged; this receiver neither stores it nor sends it anywhere.
            LogUtil.c("PushMessageReceiver", "获取到 " + system + " 的token:" + token);
        }
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        LogUtil.c("PushMessageReceiver", "[onConnected] " + isConnected);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
        LogUtil.c("PushMessageReceiver", "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }
}
