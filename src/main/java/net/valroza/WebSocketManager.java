/*
 * Keeps one WebSocket connection to a URL taken from the cached common config and forwards its
 * events to a single SocketCallback on the Android main thread. Callers use getInstance and then
 * start, which builds the client and request that connect and reconnect rely on. The listener from
 * createListener drives the shared state. It sets webSocket and connected on open and clears them
 * on close, and it retries failed opens and failures up to a limit. It answers the server's
 * "onConnect" message with the user id, and on "refuelPayEnd" it stores the payment result and
 * closes the socket.
 */
package net.valroza;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.solmetix.logistics.bean.CommonConfigBean;
import com.solmetix.logistics.bean.OilPayResultBean;

import app.util.CacheUtil;
import app.util.LogUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.json.JSONException;
import org.json.JSONObject;

public class WebSocketManager {

    public static final String TAG = "e.o.a.n.d.c";
    public String socketUrl;
    /**
     * This is true only after an open that returned HTTP 101, and isOpen also needs a non-null
     * webSocket.
     */
    public boolean connected = false;
    /**
     * Counts reconnect attempts since the last successful open, and onOpen resets it to 0.
     */
    public int reconnectCount = 0;
    public OkHttpClient client;
    public Request request;
    public WebSocket webSocket;
    public SocketCallback callback;
    public Gson gson = new Gson();
    public OilPayResultBean payResult;
    public String messageType;
    public String userId;

    public static WebSocketManager instance;

    /**
     * The URL is read only once, when the singleton is first built, so a common config cached
     * later is not picked up. With no cached config, socketUrl stays null and start reports
     * failure.
     */
    public WebSocketManager() {
        // 读取当前环境的socket地址
        CommonConfigBean commonConfig = CacheUtil.getCacheObject("common_config", CommonConfigBean.class);
        if (commonConfig != null) {
            socketUrl = commonConfig.getSocket_url().getValue();
        }
    }

    public static WebSocketManager getInstance() {
        if (instance == null) {
            synchronized (WebSocketManager.class) {
                if (instance == null) {
                    instance = new WebSocketManager();
                }
            }
        }
        return instance;
    }

    /**
     * This must run before connect or reconnect, because those use the client and request built
     * here. If the URL is empty, onFailed fires at once on the caller's thread and no client is
     * built. Each call builds a fresh client, and its 30 s ping interval keeps the idle socket
     * checked.
     */
    public void start(SocketCallback callback) {

        this.callback = callback;

        if (TextUtils.isEmpty(socketUrl)) {
            this.callback.onFailed();
            return;
        }

        // The user id is captured here and sent later in reply to the server's "onConnect"
        // message.
        userId = (String) CacheUtil.getCacheValue("user_id", "");

        client = new OkHttpClient.Builder()
                .writeTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .connectTimeout(60L, TimeUnit.SECONDS)
                .pingInterval(30L, TimeUnit.SECONDS)
                .build();

        request = new Request.Builder()
                .url(socketUrl)
                .build();

        connect();
    }

    /**
     * newWebSocket opens asynchronously, so webSocket keeps its old value until the listener's
     * onOpen stores the new one.
     */
    public void connect() {
        if (isOpen()) {
            LogUtil.logInfo(TAG, "WebSocket 已经连接！");
            return;
        }

        client.newWebSocket(request, createListener());
    }

    /**
     * 重新连接，超过最大重连次数后不再重连
     */
    @SuppressLint("CheckResult")
    public void reconnect() {
        // The count is checked before it is incremented, so attempts run for counts 0 through 5.
        // That gives six reconnects after the last successful open, and after that only a log
        // line.
        if (reconnectCount <= 5) {
            connect();
            reconnectCount++;
        } else {
            LogUtil.logInfo(TAG, "已达最大重连数");
        }
    }

    /**
     * After onFailure webSocket may still be set, but connected is false, so this returns false.
     */
    public boolean isOpen() {
        return !(webSocket == null || !connected);
    }

    /**
     * Returns false without sending when not open. Otherwise it returns OkHttp's send result,
     * which is false when the message cannot be queued, for example while the socket is closing.
     */
    public boolean send(String text) {
        if (!isOpen())
            return false;

        if (webSocket != null) {
            return webSocket.send(text);
        } else {
            return false;
        }
    }

    public final WebSocketListener createListener() {
        return new WebSocketListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                super.onOpen(webSocket, response);

                LogUtil.logInfo(TAG, "onOpen response = " + response.toString());

                WebSocketManager.this.webSocket = webSocket;
                // 101 (Switching Protocols) is the status of a completed WebSocket upgrade. Any
                // other code counts as not connected and goes through reconnect.
                connected = (response.code() == 101);
                if (!connected) {
                    reconnect();
                } else {
                    LogUtil.logInfo(TAG, "WebSocket 连接成功");
                    reconnectCount = 0;
                    if (callback != null) {
                        // The single-item Observable only serves to run the callback on the
                        // Android main thread, and the same hop is used for every callback below.
                        Observable.just(1).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<Integer>() {
                                    @Override
                                    public void accept(Integer integer) throws Exception {
                                        callback.onConnected();
                                    }
                                });
                    }
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                super.onMessage(webSocket, bytes);
            }

            @SuppressLint("CheckResult")
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                super.onMessage(webSocket, text);

                LogUtil.logInfo(TAG, "onMessage text = " + text);
                try {
                    JSONObject jsonObject = new JSONObject(text);
                    // If the text is not JSON or has no "type", the exception is logged and no
                    // callback fires.
                    messageType = jsonObject.getString("type");
                    // Only two types are acted on here. Any other type still reaches the callback
                    // below, with null data.
                    switch (messageType) {
                        case "onConnect":
                            JsonObject jsonObj = new JsonObject();
                            jsonObj.addProperty("uid", userId);

                            String msg = gson.toJson(jsonObj);
                            WebSocketManager.this.send(msg);
                            break;
                        case "refuelPayEnd":
                            String data = jsonObject.getString("data");
                            payResult = gson.fromJson(data, OilPayResultBean.class);
                            // The connection ends after one payment result, but this message is
                            // still delivered to the callback below.
                            WebSocketManager.this.close();
                            break;
                    }
                } catch (JSONException e) {
                    LogUtil.logError(TAG, "exception==" + e);
                    return;
                }
                if (callback != null) {
                    // The fields are copied first because the callback runs later on the main
                    // thread, and a following message could overwrite messageType or payResult in
                    // between. payResult is passed only for "refuelPayEnd", so a result kept from
                    // an earlier message never goes out with another type.
                    final String type = messageType;
                    final OilPayResultBean result = payResult;
                    Observable.just(1).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Integer>() {
                                @Override
                                public void accept(Integer integer) throws Exception {
                                    if ("refuelPayEnd".equals(type)) {
                                        callback.onMessage(type, result);
                                    } else {
                                        callback.onMessage(type, null);
                                    }
                                }
                            });
                }
            }

            @SuppressLint("CheckResult")
            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                super.onClosing(webSocket, code, reason);
                LogUtil.logInfo(TAG, "WebSocket 正在关闭 code = " + code + " , reason = " + reason);
                // onClosing and onClosed both clear the state and both post onClosed, so one
                // graceful shutdown can notify the callback twice.
                WebSocketManager.this.webSocket = null;
                connected = false;
                if (callback != null) {
                    Observable.just(1).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Integer>() {
                                @Override
                                public void accept(Integer integer) throws Exception {
                                    callback.onClosed();
                                }
                            });
                }
            }

            @SuppressLint("CheckResult")
            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                super.onClosed(webSocket, code, reason);
                LogUtil.logInfo(TAG, "WebSocket 关闭成功 code = " + code + " , reason = " + reason);
                WebSocketManager.this.webSocket = null;
                connected = false;
                if (callback != null) {
                    Observable.just(1).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Integer>() {
                                @Override
                                public void accept(Integer integer) throws Exception {
                                    callback.onClosed();
                                }
                            });
                }
            }

            @SuppressLint("CheckResult")
            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                super.onFailure(webSocket, t, response);
                if (response != null) {
                    LogUtil.logInfo(TAG, "WebSocket 连接失败：" + response.message());
                }
                LogUtil.logInfo(TAG, "WebSocket 连接失败异常原因：" + t.toString());

                // Unlike the close handlers, this leaves webSocket as it was, and the false
                // connected flag alone makes isOpen false.
                connected = false;
                if (callback != null) {
                    Observable.just(1).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Integer>() {
                                @Override
                                public void accept(Integer integer) throws Exception {
                                    callback.onFailed();
                                }
                            });
                }

                // A failure whose message is null, empty or exactly "Socket closed" is not
                // retried. Any other failure goes through reconnect and its attempt limit.
                if (!TextUtils.isEmpty(t.getMessage()) && !t.getMessage().equals("Socket closed")) {
                    reconnect();
                }
            }
        };
    }

    public void close() {
        if (isOpen() && webSocket != null) {
            // 1000 is the WebSocket normal-closure status. This only starts the closing handshake,
            // and the listener's close handlers clear the state. When not open, nothing happens.
            webSocket.close(1000, "normal close!");
        }
    }

}
