/*
 * Stand-in for JPush's JPushInterface (JPush client SDK, not served; push is a remote service).
 * Keeps what the app sets (registration id, alias, tags) in SharedPreferences and answers each
 * operation through the app's JPushMessageReceiver/JPushMessageService callbacks, as the SDK does
 * once its server has replied. No push server is reached (init reports the local registration id
 * and a connection state of false): no message ever arrives by itself.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import cn.jpush.android.service.JPushDispatcher;

public class JPushInterface {

    private static final String TAG = "JPushInterface";
    private static final String PREFS = "jpush.standin";
    private static boolean debugMode;

    public static void setDebugMode(boolean enable) {
        debugMode = enable;
    }

    public static void init(Context context) {
        final String rid = getRegistrationID(context);
        if (debugMode) {
            Log.d(TAG, "init, registration id " + rid);
        }
        JPushDispatcher.dispatch(context, target -> {
            target.onRegister(context, rid);
            target.onConnected(context, false);
        });
    }

    public static String getRegistrationID(Context context) {
        SharedPreferences prefs = prefs(context);
        String rid = prefs.getString("rid", null);
        if (rid == null) {
            rid = UUID.randomUUID().toString().replace("-", "").substring(0, 18);
            prefs.edit().putString("rid", rid).apply();
        }
        return rid;
    }

    public static void setAlias(final Context context, final int sequence, final String alias) {
        prefs(context).edit().putString("alias", alias).apply();
        final JPushMessage message = new JPushMessage();
        message.setSequence(sequence);
        message.setAlias(alias);
        message.setErrorCode(0);
        JPushDispatcher.dispatch(context, target -> target.onAliasOperatorResult(context, message));
    }

    public static void deleteAlias(final Context context, final int sequence) {
        prefs(context).edit().remove("alias").apply();
        final JPushMessage message = new JPushMessage();
        message.setSequence(sequence);
        message.setErrorCode(0);
        JPushDispatcher.dispatch(context, target -> target.onAliasOperatorResult(context, message));
    }

    public static void setTags(final Context context, final int sequence, final Set<String> tags) {
        Set<String> copy = tags == null ? new HashSet<>() : new HashSet<>(tags);
        prefs(context).edit().putStringSet("tags", copy).apply();
        final JPushMessage message = new JPushMessage();
        message.setSequence(sequence);
        message.setTags(copy);
        message.setErrorCode(0);
        JPushDispatcher.dispatch(context, target -> target.onTagOperatorResult(context, message));
    }

    /** Reports a tapped notification; with no push server it is only logged. */
    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK) {
        Log.i(TAG, "notification opened: " + msgId + " via " + whichPushSDK);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
