/*
 * Hosts a web page with its own title bar, progress bar and file chooser, and gives a JavaScript
 * bridge only to the app's own pages. The page address comes straight from the url extra, or, for
 * the sign_contract tag with no url, later from WebViewPresenter calling onTitle. Both paths end
 * in initWebView, which configures the WebView, decides whether the first page gets the bridge and
 * loads it. Through ProtocolJsBridge those pages can read user and captain data, post agreement
 * results on EventBus and close the screen. Camera permission is requested only when the
 * permission extra is true.
 */
package com.solmetix.longcheng.common.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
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

import com.google.gson.JsonObject;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.DrFleetAgreeCheckBean;
import com.solmetix.logistics.common.view.activity.DocumentWebViewActivity;

import app.config.AppConfig2;
import app.dialog.MessageDialog3;
import app.driver.presenter2.WebViewPresenter;
import app.event2.ContentHolder;
import app.mvp.BasePresenter;
import app.util.FileChooserHelper;
import app.util.LogUtil;
import app.util2.WaybillUtils;

import com.lzy.imagepicker.ImagePicker;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class WebViewActivity extends BaseActivity implements WebViewPresenter.TitleListener {
    @BindView(R.id.tv_webview_title)
    public TextView tvWebviewTitle;
    @BindView(R.id.webview)
    public WebView webview;
    @BindView(R.id.webview_progress)
    public ProgressBar webviewProgress;
    public static final String TAG = WebViewActivity.class.getName();
    public String title;
    public String url;
    public String tag;
    /**
     * checkCameraPermission matches each permission result only against the entries of this array.
     */
    public String[] permissions = {Manifest.permission.CAMERA};
    public RxPermissions rxPermissions;
    public boolean needPermission;//是否需要检查相机权限
    /**
     * Null when no bean extra was passed; loadProtocol then leaves out the captain fields.
     */
    public DrFleetAgreeCheckBean agreeCheckBean;
    public WebViewPresenter signPresenter;

    @Override
    public void initView4() {
        hideTitleBar();
        ImagePicker.getInstance().setMultiMode(false);
        ImagePicker.getInstance().setSelectLimit(1);
        ImagePicker.getInstance().setCrop(false);
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        tag = getIntent().getStringExtra("tag");
        agreeCheckBean = (DrFleetAgreeCheckBean) getIntent().getSerializableExtra("bean");

        // Defaults to false, so the camera check runs only when the caller asks for it.
        needPermission = getIntent().getBooleanExtra("permission", false);
        rxPermissions = new RxPermissions(this);
        if (needPermission) {
            checkCameraPermission();
        }

        if (!TextUtils.isEmpty(title)) {
            tvWebviewTitle.setText(title);
        }
        // With a url the page loads now. Without one, only the sign_contract tag leads to a page,
        // through onTitle; any other tag leaves the WebView empty.
        if (!TextUtils.isEmpty(url)) {
            initWebView();
        } else {
            if ("sign_contract".equals(tag)) {
                signPresenter = new WebViewPresenter(this);
                signPresenter.setTitleListener(this);
                signPresenter.setPermissionAndHide(false);
            }
        }


    }


    public class ProtocolJsBridge {


        @JavascriptInterface
        public String loadProtocol() {
            LogUtil.logError(TAG, "loadProtocol()");
            // Returns a JSON object string with user_name, plus captain_name and
            // captain_identity_number when agreeCheckBean is set.
            JsonObject json = new JsonObject();
            json.addProperty("user_name", WaybillUtils.getUserName());
            if (agreeCheckBean != null) {
                json.addProperty("captain_name", agreeCheckBean.getCaptain_name());
                json.addProperty("captain_identity_number", agreeCheckBean.getCaptain_identity_number());
            }

            return json.toString();
        }



        @JavascriptInterface
        public void finishPage() {
            //返回
            LogUtil.logError(TAG, "finishPage()");
            finish();
        }


        @JavascriptInterface
        public void onProtocolSubmit() {
            LogUtil.logError(TAG, "onProtocolSubmit()");
            // Agreement accepted: posts event_agree_success for other screens, then closes.
            // onProtocolCancel does the same with event_agree_refuse.
            EventBus.getDefault().post(new ContentHolder("event_agree_success"));
            finish();
        }

        @JavascriptInterface
        public void onProtocolCancel() {
            LogUtil.logError(TAG, "onProtocolCancel()");
            EventBus.getDefault().post(new ContentHolder("event_agree_refuse"));
            finish();
        }

        @JavascriptInterface
        public void refreshUserInfo() {
            LogUtil.logError(TAG, "refreshUserInfo()");
            // Unlike the submit and cancel calls, this one leaves the page open.
            EventBus.getDefault().post(new ContentHolder("event_sign_contract"));
        }
    }

    /**
     * 检查相机权限
     */
    @SuppressLint("CheckResult")
    public final void checkCameraPermission() {
        // requestEach emits one Permission per requested name. A denial that can still be asked
        // again (rationale true) shows a toast and closes the screen. A denial without rationale,
        // such as after the user chose not to be asked again, opens the settings dialog. A grant
        // does nothing.
        rxPermissions
                .requestEach(permissions)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        for (int i = 0; i < permissions.length; i++) {
                            if (permission.name.equalsIgnoreCase(permissions[i])) {
                                if (permission.shouldShowRequestPermissionRationale) {
                                    showToast(getResources().getString(R.string.m_permission_tips));
                                    finish();
                                    return;
                                } else if (!permission.granted) {
                                    showPermissionDialog();
                                    return;
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Confirm opens the system app-details settings for this package in a new task, and cancel
     * closes the screen. On API 9 and above the standard app-details action is used; older
     * releases address the legacy InstalledAppDetails screen by class name.
     */
    public final void showPermissionDialog() {
        MessageDialog3 builder = new MessageDialog3(this);
        builder.setPrimaryText(R.string.m_permission_tips_grand_permission);
        builder.setListener(new MessageDialog3.ButtonListener() {

            @Override
            public void onConfirmClick(View view) {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", WebViewActivity.this.getPackageName(), null));
                } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                    intent.putExtra("com.android.settings.ApplicationPkgName", WebViewActivity.this.getPackageName());
                }
                startActivity(intent);
            }

            @Override
            public void onCancelClick(View view) {
                finish();
            }
        });

        builder.show();
    }


    public final void initWebView() {
        // unbind sets webviewProgress to null, so a call after unbinding returns here before
        // touching cleared views.
        if (webviewProgress == null) {
            return;
        }

        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);//是否允许执行js，默认为false

        settings.setUseWideViewPort(true);
        settings.setLoadsImagesAutomatically(true);//是否自动加载图片
        settings.setAllowFileAccess(true);//设置可以访问文件
        settings.setBuiltInZoomControls(true);//设置是否出现缩放工具

        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {

                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                return super.onJsConfirm(view, url, message, result);
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String value, JsPromptResult result) {
                return super.onJsPrompt(view, url, message, value, result);
            }

            @Override
            public void onProgressChanged(WebView view, int progress) {
                if (webviewProgress != null) {
                    // At 100 the bar is hidden. Any other value shows the bar and sets its
                    // progress, so a new navigation makes it visible again.
                    if (progress == 100) {
                        webviewProgress.setVisibility(View.GONE);
                    } else {
                        webviewProgress.setVisibility(View.VISIBLE);
                        webviewProgress.setProgress(progress);
                    }
                }
                super.onProgressChanged(view, progress);

            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                //只在Android5.0系统以上，回调此方法
                //使用自定义工具类处理
                FileChooserHelper.getInstance().showFileChooser(webView, filePathCallback, WebViewActivity.this, fileChooserParams);
                // Returning true tells the WebView that the app owns filePathCallback, so
                // FileChooserHelper has to deliver it a result; onActivityResult forwards results
                // for that purpose.
                return true;
            }
        };


        webview.setWebChromeClient(webChromeClient);
        webview.setHorizontalScrollBarEnabled(false);//水平不显示小方块
        webview.setVerticalScrollBarEnabled(false); //垂直不显示小方块
        //js与java交互
        if (isOwnPage(url)) {
            // The first page's bridge is decided from the url about to be loaded; later
            // navigations are handled in shouldOverrideUrlLoading.
            webview.addJavascriptInterface(new ProtocolJsBridge(), "_dsbridge");
        }

        //dsbridge初始化
        FileChooserHelper.getInstance().init(webview, getApplicationContext());


        webview.loadUrl(url);

        //开启WebViewClient 拦截跳转
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The bridge goes with the page: kept for the app's own pages, removed elsewhere.
                if (isOwnPage(url)) {
                    view.addJavascriptInterface(new ProtocolJsBridge(), "_dsbridge");
                } else {
                    view.removeJavascriptInterface("_dsbridge");
                }
                // Returning false lets the WebView load the new url itself. Added or removed
                // interfaces take effect from the next page load, which is the page being
                // navigated to.
                return false;
            }
        });
    }

    /**
     * Whether the page gets the ProtocolJsBridge: one of the app's own pages
     * (DocumentWebViewActivity.isOwnPage), or on this variant's server (AppConfig2.NET_URL) or the
     * host of its agreement page (AppConfig2.getAgreementUrl).
     */
    public static boolean isOwnPage(String pageUrl) {
        return DocumentWebViewActivity.isOwnPage(pageUrl, AppConfig2.NET_URL, AppConfig2.getAgreementUrl());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded, so a file chooser opened in onShowFileChooser gets its answer
        // here.
        FileChooserHelper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // Exists only on the sign_contract path. It is destroyed before super.onDestroy and then
        // nulled, so it is released only once.
        if (signPresenter != null) {
            signPresenter.destroy();
            signPresenter = null;
        }

        super.onDestroy();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void onTitle(String mUrl) {
        this.url = mUrl;
        initWebView();
    }

    @OnClick({R.id.back, R.id.close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Back walks the WebView history first and closes the screen only when no history
                // is left; close always closes.
                if (webview.canGoBack()) {
                    webview.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.close:
                finish();
                break;
        }
    }
}
