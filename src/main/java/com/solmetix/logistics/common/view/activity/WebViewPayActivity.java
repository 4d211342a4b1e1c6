/*
 * Hosts a payment web page in a WebView and takes over navigation to two fixed https payment
 * hosts. initViews reads the title and url extras. Only when url is non-empty does initWebView
 * configure the WebView and start loading. A link whose path ends in pay sends its encoded query
 * to the presenter's verifyOrder, and the answer arrives in showPayVerify, which opens
 * OilScanToPayActivity and closes this screen. A link ending in userAuth stores its decoded
 * redirectUrl in currentUrl and asks the presenter for an auth code. That code comes back through
 * showPayMessage and is appended to currentUrl, which is then loaded.
 */
package com.solmetix.logistics.common.view.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.DrScanPayVerifyBean;
import com.solmetix.logistics.driver.view.activity.OilScanToPayActivity;

import com.solmetix.logistics.base.BasePresenter;
import app.contract.PayVerifyView;
import app.logistics.track.ScanPayPresenter;
import app.util.FileChooserHelper;
import app.util.LogUtil;
import app.util.StringUtils;

import com.lzy.imagepicker.ImagePicker;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class WebViewPayActivity extends BaseActivity implements PayVerifyView {

    public static final String TAG = WebViewPayActivity.class.getName();

    @BindView(R.id.tv_webview_title)
    public TextView tvWebviewTitle;

    @BindView(R.id.webview)
    public WebView webview;

    @BindView(R.id.webview_progress)
    public ProgressBar webviewProgress;

    public String url;
    public String title;
    /**
     * Redirect target taken from a userAuth link. It is set only when the decoded redirectUrl
     * itself points to an allowed host, and is otherwise null; loadAuthCodeUrl loads nothing while
     * it fails that check.
     */
    public String currentUrl;

    @Override
    public BasePresenter createPresenter() {
        // The URL handler casts the presenter to ScanPayPresenter, so this must keep returning
        // that type.
        return new ScanPayPresenter();
    }

    @Override
    public void initViews() {
        hideTitleBar();

        // These settings are made on the shared ImagePicker instance: single mode, one image, no
        // cropping.
        ImagePicker.getInstance().setMultiMode(false);
        ImagePicker.getInstance().setSelectLimit(1);
        ImagePicker.getInstance().setCrop(false);

        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        // A missing title clears the header text instead of leaving the layout's default text.
        if (!TextUtils.isEmpty(title)) {
            tvWebviewTitle.setText(title);
        } else {
            tvWebviewTitle.setText("");
        }
        // Without a url the WebView is never configured or loaded, so the page stays blank.
        if (!TextUtils.isEmpty(url)){
            initWebView();
        }
    }


    public final void initWebView() {
        // If binding has not filled the progress bar, this returns early and no settings or
        // clients are applied.
        if (webviewProgress == null){
            return;
        }
        WebSettings settings = webview.getSettings();

        // Appends a token to the WebView's default user agent string rather than replacing it.
        settings.setUserAgentString(webview.getSettings().getUserAgentString() + " UnionPay/1.0 YOUR_APP_ID");

        settings.setJavaScriptEnabled(true);//启用js效果
        settings.setUseWideViewPort(true);//设定支持viewport
        settings.setLoadsImagesAutomatically(true);//支持自动加载图片
        settings.setAllowFileAccess(true);//允许访问文件
        settings.setBuiltInZoomControls(true);//设置支持缩放

        WebChromeClient chromeClient = new WebChromeClient() {

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                return super.onJsConfirm(view, url, message, result);
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }

            // Shows the bar with the current percentage while loading and hides it at 100; for
            // example, 40 shows the bar at 40, and 100 hides it.
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (webviewProgress != null){
                    if (newProgress == 100) {
                        webviewProgress.setVisibility(View.GONE);
                    } else {
                        webviewProgress.setVisibility(View.VISIBLE);
                        webviewProgress.setProgress(newProgress);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }
            // For Android 5.0+
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Hands the chooser request to FileChooserHelper with this activity. Returning
                // true tells the WebView that filePathCallback will be answered, so the helper
                // must invoke it.
                FileChooserHelper.getInstance().openFileChooser(webView, filePathCallback, WebViewPayActivity.this, fileChooserParams);
                return true;
            }

        };
        webview.setWebChromeClient(chromeClient);
        webview.setHorizontalScrollBarEnabled(false);//水平滚动条不显示
        webview.setVerticalScrollBarEnabled(false);//垂直滚动条不显示
        webview.loadUrl(url);//当激活WebView时加载的地址
        // Links the page navigates to pass through here. Returning true keeps the WebView from
        // loading them itself.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // An empty URL gets the default handling.
                if (TextUtils.isEmpty(url)){
                    return super.shouldOverrideUrlLoading(view,url);
                }
                // Only https links to the two allowed hosts are examined. Everything else loads
                // normally, and so do allowed-host links whose last path segment is neither pay
                // nor userAuth.
                if (isUnionPayUrl(url)) {
                    Uri uri = Uri.parse(url);
                    String lastPathSegment = uri.getLastPathSegment();
                    if ("pay".equalsIgnoreCase(lastPathSegment)){
                        // The query is passed still percent-encoded, exactly as it appears in the
                        // link.
                        String queryPart = uri.getEncodedQuery();
                        LogUtil.logDebug(TAG,"queryPart: " + queryPart);
                        if (presenter != null){
                            ((ScanPayPresenter) presenter).verifyOrder(queryPart);
                        }
                        // Returning true stops the WebView from opening the pay link, even when
                        // there is no presenter.
                        return true;
                    } else if ("userAuth".equalsIgnoreCase(lastPathSegment)){
                        // getQueryParameter already decodes once, and URLDecoder decodes again. A
                        // redirect that was encoded twice therefore ends up as a plain URL.
                        String authPage = uri.getQueryParameter("redirectUrl");
                        LogUtil.logDebug(TAG,"redirectUrl: " + authPage);
                        try {
                            String decodedUrl = authPage == null ? null : URLDecoder.decode(authPage, "UTF-8");
                            // A redirect to any other scheme or host leaves currentUrl null, which
                            // blocks the auth-code request below.
                            currentUrl = isUnionPayUrl(decodedUrl) ? decodedUrl : null;
                            LogUtil.logDebug("解码后的URL为：",authPage);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        // The code is requested only for a valid redirect, and the result returns
                        // through showPayMessage.
                        if (!StringUtils.isEmpty(currentUrl) && presenter != null){
                            ((ScanPayPresenter) presenter).requestAuthCode();
                        }
                        return true;
                    }
                }
                return super.shouldOverrideUrlLoading(view,url);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tax_pay;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.back_button, R.id.close_button})
    public void onViewClicked(View view) {
        // Back first steps through the WebView history and closes the screen only when there is no
        // earlier page; close always finishes.
        switch (view.getId()) {
            case R.id.back_button:
                if (webview.canGoBack()){
                    webview.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.close_button:
                finish();
                break;
        }
    }

    /**
     * Requires the https scheme and an exact match with one of the two hosts, ignoring case. Null
     * or empty input, http links and subdomains of those hosts all return false.
     */
    private static boolean isUnionPayUrl(String link) {
        if (TextUtils.isEmpty(link)) {
            return false;
        }
        Uri uri = Uri.parse(link);
        String host = uri.getHost();
        return "https".equalsIgnoreCase(uri.getScheme())
                && ("qr.95516.com".equalsIgnoreCase(host) || "open.unionpay.com".equalsIgnoreCase(host));
    }

    public void loadAuthCodeUrl(String authCode){
        // Checks currentUrl again so that a null or foreign redirect is never loaded with a code.
        if (!isUnionPayUrl(currentUrl)) {
            return;
        }
        String reqResp = "&userAuthCode=" + authCode + "&respCode=00";
        String lastUrl = currentUrl + reqResp;
        // the auth code is kept out of the log
        LogUtil.logDebug(TAG,"authcode lastUrl: " + currentUrl);
        webview.loadUrl(lastUrl);
    }


    @Override
    public void showPayMessage(String message) {
        if (!StringUtils.isEmpty(message)){
            loadAuthCodeUrl(message);
        }
    }

    @Override
    public void showPayVerify(DrScanPayVerifyBean bean) {
        if (bean != null){
            Intent intent = new Intent(this,OilScanToPayActivity.class);
            intent.putExtra("order_info", bean);
            startActivity(intent);
            finish();
        }
    }

}
