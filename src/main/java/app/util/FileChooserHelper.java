package app.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Web pages' file inputs: sets up the WebView and opens the system file chooser for an
 * &lt;input type="file"&gt;, returning the chosen files to the page.
 */
public class FileChooserHelper {

    public static final int REQUEST_FILE_CHOOSER = 10086;

    private static FileChooserHelper instance;

    private ValueCallback<Uri[]> filePathCallback;

    public static synchronized FileChooserHelper getInstance() {
        if (instance == null) {
            instance = new FileChooserHelper();
        }
        return instance;
    }

    /** Enables what the app's pages need: JavaScript, DOM storage and file access. */
    public void setupWebView(WebView webView, Context context) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    public void init(WebView webView, Context context) {
        setupWebView(webView, context);
    }

    /** Opens the chooser; the page's callback gets the result in onActivityResult. */
    public boolean showFileChooser(WebView webView, ValueCallback<Uri[]> callback, Activity activity,
                                   WebChromeClient.FileChooserParams params) {
        if (filePathCallback != null) {
            // A chooser still open for an earlier input is answered with nothing.
            filePathCallback.onReceiveValue(null);
        }
        filePathCallback = callback;
        Intent intent;
        if (params != null) {
            intent = params.createIntent();
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
        }
        try {
            activity.startActivityForResult(intent, REQUEST_FILE_CHOOSER);
            return true;
        } catch (ActivityNotFoundException e) {
            LogUtil.logError("FileChooserHelper", "no file chooser: " + e.getMessage());
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
            return false;
        }
    }

    public boolean openFileChooser(WebView webView, ValueCallback<Uri[]> callback, Activity activity,
                                   WebChromeClient.FileChooserParams params) {
        return showFileChooser(webView, callback, activity, params);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_FILE_CHOOSER || filePathCallback == null) {
            return;
        }
        filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
        filePathCallback = null;
    }
}
