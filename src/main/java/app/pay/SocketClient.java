/*
 * Keeps one OkHttp WebSocket connection to the socket URL stored under "common_config" and turns
 * server messages into SocketListener callbacks, each posted to the Android main thread through a
 * one-item RxJava Observable. init must run first: it stores the listener, builds the OkHttpClient
 * and Request that connect and reconnect reuse, then connects. Once open, an "onConnect" message
 * is answered with the user id, while a "refuelPayEnd" message is parsed into an OilPayResultBean,
 * the socket is closed and the result goes to the listener. Failures retry through reconnect,
 * capped by reconnectCount.
 */
package app.pay;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.solmetix.logistics.bean.CommonConfigBean;
import com.solmetix.longcheng.bean.OilPayResultBean;

import app.util.LogUtil;
import app.util2.ConfigStore;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.json.JSONException;
import org.json.JSONObject;

public class SocketClient {
    private static final String TAG = "e.o.b.k.d.b";

    private static SocketClient instance;
    private String userId;
    private String url;
    private OkHttpClient client;
    private Request request;
    private WebSocket webSocket;
    private SocketListener listener;
    /**
     * Only the listener callbacks set connected and webSocket, and isOpen needs both.
     */
    private boolean connected = false;
    /**
     * Counts reconnect attempts since the last successful open; onOpen resets it to 0.
     */
    private int reconnectCount = 0;

    /**
     * Holds the last parsed refuelPayEnd payload; it is not cleared between messages.
     */
    OilPayResultBean payResult;

    private String messageType;
    private Gson gson;

    public SocketClient() {
        gson = new Gson();
        // The URL is read once here, so a socket_url saved after the singleton exists is not
        // picked up; with no stored config url stays null and init reports failure.
        CommonConfigBean bean = ConfigStore.getObject("common_config", CommonConfigBean.class);
        if (null != bean) {
            url = bean.getSocket_url().getValue();
        }
    }


    public static SocketClient getInstance() {
        if (instance == null) {
            synchronized (SocketClient.class) {
                if (instance == null) {
                    instance = new SocketClient();
                }
            }
        }
        return instance;
    }


    public void init(final SocketListener listener) {
        this.listener = listener;
        // Without a URL no client or request is built, so connect must not be called on this path.
        if (TextUtils.isEmpty(url)) {
            listener.onFailure();
            return;
        }
        // An unset id becomes "" and is sent as such in the uid reply.
        userId = (String) ConfigStore.getValue("user_id", "");
        client = new OkHttpClient.Builder()
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)//设置读取超时时间
                .connectTimeout(60, TimeUnit.SECONDS)
                .pingInterval(30, TimeUnit.SECONDS)//心跳保持
                .build();
        request = new Request.Builder()
                .url(url)
                .build();
        connect();
    }


    public void connect() {
        if (isOpen()) {
            LogUtil.logInfo(TAG, "WebSocket 已经连接！");
            return;
        }
        // newWebSocket returns at once and its result is ignored; the field is assigned only in
        // onOpen, so sendMessage returns false until then.
        client.newWebSocket(request, createListener());
    }

    /**
     * Allows attempts while the count is 0 through 5, so six reconnects can run back to back with
     * no delay before the limit is logged.
     */
    @SuppressLint("CheckResult")
    public void reconnect() {
        if (reconnectCount <= 5) {
            connect();
            reconnectCount++;
        } else {
            LogUtil.logInfo(TAG, "已达最大重连数");
        }

    }

    /**
     * Returns false when not open, otherwise whatever OkHttp's WebSocket.send reports for queueing
     * the text.
     */
    public boolean sendMessage(String msg) {
        if (!isOpen()) {
            return false;
        }
        if (webSocket == null) {
            return false;
        }
        return webSocket.send(msg);

    }

    /**
     * Sends close code 1000 only when open; onClosing and onClosed then clear the state and notify
     * the listener.
     */
    public void close() {
        if (isOpen()) {
            if (webSocket != null) {
                webSocket.close(1000, "normal close!");
            }
        }
    }


    public final WebSocketListener createListener() {
        return new WebSocketListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                super.onOpen(webSocket, response);
                LogUtil.logInfo(TAG, "onOpen response = " + response.toString());
                SocketClient.this.webSocket = webSocket;
                // Only HTTP 101 counts as connected; any other code goes to reconnect.
                connected = response.code() == 101;
                if (!connected) {
                    reconnect();
                } else {
                    LogUtil.logInfo(TAG, "WebSocket 连接成功");
                    reconnectCount = 0;
                    if (listener != null) {
                        // Hops to the main thread so listener code can touch views; the returned
                        // Disposable is not kept.
                        Observable.just(1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) throws Exception {
                                listener.onConnected();
                            }
                        });

                    }

                }

            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                // Binary frames are ignored.
                super.onMessage(webSocket, bytes);
            }

            @SuppressLint("CheckResult")
            @Override
            public void onMessage(WebSocket webSocket, final String text) {
                super.onMessage(webSocket, text);
                LogUtil.logInfo(TAG, "onMessage text = " + text);
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(text);
                    // getString throws JSONException when the text is not JSON or lacks "type";
                    // the catch logs and returns, so the listener hears nothing for that message.
                    messageType = jsonObject.getString("type");
                    switch (messageType) {
                        case "onConnect":
                            //连接成功
                            JsonObject jsonObj = new JsonObject();
                            // With user id "42" the reply text is {"uid":"42"}.
                            jsonObj.addProperty("uid", userId);
                            String jsonstr = gson.toJson(jsonObj);
                            sendMessage(jsonstr);
                            break;
                        case "refuelPayEnd":
                            // "data" holds a JSON string that Gson parses into the result bean.
                            String dataStr = jsonObject.getString("data");
                            payResult = gson.fromJson(dataStr, OilPayResultBean.class);
                            // Closing here means the listener gets onMessage with the result and,
                            // later, onClosed.
                            close();
                            break;
                        default:
                            break;
                    }

                } catch (JSONException e) {
                    LogUtil.logError(TAG, "exception==" + e);
                    return;
                }
                if (listener != null) {
                    // Copied into finals because the main-thread callback runs later, when a newer
                    // message may have replaced messageType or payResult.
                    final String type = messageType;
                    final OilPayResultBean result = payResult;
                    Observable.just(1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            // Only refuelPayEnd carries the result; every other type, onConnect
                            // and unknown ones included, arrives with null.
                            if ("refuelPayEnd".equals(type)) {
                                listener.onMessage(type, result);
                            } else {
                                listener.onMessage(type, null);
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
                // Both onClosing and onClosed clear the socket and call listener.onClosed, so one
                // close can reach the listener twice.
                SocketClient.this.webSocket = null;
                connected = false;
                if (listener != null) {
                    Observable.just(1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            listener.onClosed();
                        }
                    });
                }
            }

            @SuppressLint("CheckResult")
            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                super.onClosed(webSocket, code, reason);
                LogUtil.logInfo(TAG, "WebSocket 关闭成功 code = " + code + " , reason = " + reason);
                SocketClient.this.webSocket = null;
                connected = false;
                if (listener != null) {
                    Observable.just(1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            listener.onClosed();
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
                // webSocket is left set here, but connected false alone makes isOpen false.
                connected = false;
                if (listener != null) {
                    Observable.just(1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            listener.onFailure();
                        }
                    });
                }
                // A null or empty message, or "Socket closed", ends here without a retry; any
                // other failure calls reconnect.
                if (TextUtils.isEmpty(t.getMessage())) {
                    return;
                }
                if (t.getMessage().equals("Socket closed")) {//手动关闭不处理
                    return;
                }
                reconnect();
            }

        };
    }

    /**
     * True only between a 101 onOpen and the next close or failure.
     */
    public boolean isOpen() {
        return webSocket != null && connected;
    }

}
