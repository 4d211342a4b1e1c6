/*
 * Stand-in for DSBridge's DWebView (com.github.wendux:DSBridge-Android, not served): a WebView with
 * DSBridge's JS bridge. Objects registered with addJavascriptObject(object, namespace) are reached
 * from the page through window._dsbridge.call("namespace.method", '{"data": ...}'), which calls the
 * object's @JavascriptInterface method of that name with the data and answers
 * '{"code":0,"data":result}' (code -1 when there is no such method), as DSBridge's synchronous
 * calls do.
 */
package wendu.dsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView {

    private static final String BRIDGE_NAME = "_dsbridge";

    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String call(String methodName, String argStr) {
                return DWebView.this.call(methodName, argStr);
            }
        }, BRIDGE_NAME);
    }

    public void addJavascriptObject(Object object, String namespace) {
        if (namespace == null) {
            namespace = "";
        }
        if (object != null) {
            javaScriptNamespaceInterfaces.put(namespace, object);
        }
    }

    String call(String methodName, String argStr) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", -1);
            ret.put("data", "");
            String namespace = "";
            int dot = methodName.lastIndexOf('.');
            if (dot >= 0) {
                namespace = methodName.substring(0, dot);
                methodName = methodName.substring(dot + 1);
            }
            Object target = javaScriptNamespaceInterfaces.get(namespace);
            if (target == null) {
                return ret.toString();
            }
            Object arg = null;
            if (argStr != null && !argStr.isEmpty()) {
                JSONObject args = new JSONObject(argStr);
                arg = args.opt("data");
            }
            Method method;
            try {
                method = target.getClass().getMethod(methodName, Object.class);
            } catch (NoSuchMethodException e) {
                return ret.toString();
            }
            if (!method.isAnnotationPresent(JavascriptInterface.class)) {
                return ret.toString();
            }
            Object result = method.invoke(target, arg);
            ret.put("code", 0);
            ret.put("data", result == null ? JSONObject.NULL : result);
        } catch (JSONException | IllegalAccessException | InvocationTargetException e) {
            // the page gets code -1, as DSBridge answers a failed call
        }
        return ret.toString();
    }
}
