/*
 * Generic in-app browser. initViews reads a title, url, tag, DrFleetAgreeCheckBean and permission
 * flag from the intent, may ask for the camera permission, then loads the url at once. With no url
 * and the tag sign_contract, it waits for RefuelPagePresenter to hand one over through
 * onSessionUrl. loadWebPage sets up the WebView, feeds the progress bar and passes file choosers
 * to FileChooserHelper, whose results return through onActivityResult. WebJsBridge is attached as
 * _dsbridge only on pages isOwnPage accepts; its calls post EventBus codes or close the screen.
 */
package com.solmetix.logistics.common.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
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
import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.DrFleetAgreeCheckBean;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.solmetix.logistics.base.BasePresenter;
import driver.waybill.presenter.RefuelPagePresenter;
import app.config.AppConfig;
import app.event.CodeHolder;
import app.util.AppHelper;
import app.util.FileChooserHelper;
import app.util.LogUtil;
import app.ui.dialog.ActionDialog;
import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;

/**
 * 通用webview
 */
public class WebViewActivity extends BaseActivity implements RefuelPagePresenter.SessionUrlListener {


    @BindView(R.id.tv_webview_title)
    public TextView tvWebviewTitle;
    @BindView(R.id.webview)
    public WebView webview;
    @BindView(R.id.webviewProgress)
    public ProgressBar webviewProgress;

    public static final String logTag = WebViewActivity.class.getName();
    public String title;
    public String url;
    public String tag;
    /**
     * Only the camera is requested; checkCameraPermission matches each result against this array
     * by name.
     */
    public String[] needPermissions = {Manifest.permission.CAMERA};

    public RxPermissions rxPermissions;
    public boolean isNeedPermission;
    public DrFleetAgreeCheckBean drFleetAgreeCheckBean;
    public RefuelPagePresenter mRefuelPagePresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * RxPermissions reports each permission separately. A refusal where the rationale may still be
     * shown ends the screen with a toast. A refusal without it means the user can no longer be
     * asked, so a dialog pointing to system settings opens. A grant changes nothing.
     */
    @SuppressLint("CheckResult")
    public final void checkCameraPermission() {
        rxPermissions.requestEach(needPermissions).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                for (int i = 0; i < needPermissions.length; i++) {
                    if (permission.name.equalsIgnoreCase(needPermissions[i])) {
                        if (permission.shouldShowRequestPermissionRationale) {
                            showToast(getResources().getString(R.string.please_open_camera_permissions));
                            finish();
                            return;
                        } else if (!permission.granted) {
                            showPermissionDeniedDialog();
                            return;
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initViews() {
        hideTitleBar();

        // These settings go on a shared ImagePicker instance, so single pick, a limit of 1 and no
        // crop also hold for later users of it in the same process.
        com.lzy.imagepicker.ImagePicker.getInstance().setMultiMode(false);
        com.lzy.imagepicker.ImagePicker.getInstance().setSelectLimit(1);
        com.lzy.imagepicker.ImagePicker.getInstance().setCrop(false);

        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        tag = getIntent().getStringExtra("tag");
        drFleetAgreeCheckBean = (DrFleetAgreeCheckBean) getIntent().getSerializableExtra("bean");
        isNeedPermission = getIntent().getBooleanExtra("permission", false);

        rxPermissions = new RxPermissions(this);

        // The request is asynchronous and does not hold back the page, which loads while the
        // answer is pending.
        if (isNeedPermission)
            checkCameraPermission();

        if (!TextUtils.isEmpty(title)) {
            tvWebviewTitle.setText(title);
        }

        // A url in the intent wins over the tag; with neither a url nor the sign_contract tag,
        // nothing is loaded.
        if (!TextUtils.isEmpty(url)) {
            loadWebPage();
        } else if ("sign_contract".equals(tag)) {

            // The presenter is kept in a field so that onDestroy can release it.
            mRefuelPagePresenter = new RefuelPagePresenter(this);
            mRefuelPagePresenter.setSessionUrlListener(this);
            mRefuelPagePresenter.setWebModeAndRegister(false);
        }

    }

    @Override
    public void onSessionUrl(String url) {
        // Replaces the url field, which loadWebPage and isOwnPage then use for the first load.
        this.url = url;
        loadWebPage();
    }

    public final void loadWebPage() {
        // The bar is nulled when the view binding is undone, so a session url arriving after that
        // does nothing instead of touching a cleared WebView.
        if (webviewProgress == null) {
            return;
        }
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(true);
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (webviewProgress != null) {
                    // At 100 the bar is hidden; any lower value shows it with that progress, so
                    // each new page load brings it back.
                    if (newProgress == 100) {
                        webviewProgress.setVisibility(View.GONE);
                    } else {
                        webviewProgress.setVisibility(View.VISIBLE);
                        webviewProgress.setProgress(newProgress);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }


            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {

                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {

                return super.onJsPrompt(view, url, message, defaultValue, result);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {

                return super.onJsConfirm(view, url, message, result);
            }

            @TargetApi(21)
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {

                // Returning true leaves the callback with FileChooserHelper to answer; the chosen
                // file arrives through onActivityResult, which forwards to the same helper.
                FileChooserHelper.getInstance().showFileChooser(webView, filePathCallback, WebViewActivity.this, fileChooserParams);
                return true;
            }


        };
        webview.setWebChromeClient(webChromeClient);

        webview.setHorizontalScrollBarEnabled(false);
        webview.setVerticalScrollBarEnabled(false);
        // The bridge is added before loadUrl because an added interface only appears to JavaScript
        // from the next page load on.
        if (isOwnPage(url)) {
            webview.addJavascriptInterface(new WebJsBridge(), "_dsbridge");
        }

        FileChooserHelper.getInstance().setupWebView(webview, getApplicationContext());
        // The WebViewClient is set after loadUrl; shouldOverrideUrlLoading returns false, so the
        // WebView still loads every link itself and the client only toggles the bridge.
        webview.loadUrl(url);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The bridge goes with the page: kept for the app's own pages, removed elsewhere.
                if (isOwnPage(url)) {
                    view.addJavascriptInterface(new WebJsBridge(), "_dsbridge");
                } else {
                    view.removeJavascriptInterface("_dsbridge");
                }
                return false;
            }
        });
    }

    /**
     * Whether the page gets the WebJsBridge: one of the app's own pages
     * (DocumentWebViewActivity.isOwnPage) or on the host of the agreement page
     * (AppConfig.getProtocolUrl).
     */
    public static boolean isOwnPage(String pageUrl) {
        return DocumentWebViewActivity.isOwnPage(pageUrl, AppConfig.getProtocolUrl());
    }


    public final void showPermissionDeniedDialog() {
        ActionDialog dialog = new ActionDialog(this);
        dialog.setTitleRes(R.string.storage_permission_denied);
        dialog.setOnActionListener(new ActionDialog.OnActionListener() {
            @Override
            public void onPositiveClick(View view) {
                //点击去设置界面
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The two branches cover every SDK level: 9 and up open the app's details settings
                // through a package URI, while older levels use the legacy InstalledAppDetails
                // screen. NEW_TASK is set either way.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                    intent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
                }
                startActivity(intent);

            }

            @Override
            public void onNegativeClick(View view) {
                // 申请拍照权限失败后的处理
                finish();
            }
        });
        dialog.show();
    }

    /**
     * Page scripts call these JavascriptInterface methods on a WebView background thread, not on
     * the UI thread.
     */
    public class WebJsBridge {

        @JavascriptInterface
        public String loadProtocol() {
            LogUtil.logError(getLogTag(), "loadProtocol()");
            // Returns a JSON string holding user_name, plus the captain's name and identity number
            // only when the intent carried a bean.
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("user_name", AppHelper.getCurrentUserName());

            if (drFleetAgreeCheckBean != null) {
                jsonObject.addProperty("captain_name", drFleetAgreeCheckBean.getCaptain_name());
                jsonObject.addProperty("captain_identity_number", drFleetAgreeCheckBean.getCaptain_identity_number());
            }

            return jsonObject.toString();
        }

        @JavascriptInterface
        public void onProtocolSubmit() {
            LogUtil.logError(getLogTag(), "onProtocolSubmit()");
            // Submit and cancel post different codes, event_agree_success or event_agree_refuse,
            // before finishing, so listeners learn the choice even though the screen closes.
            EventBus.getDefault().post(new CodeHolder("event_agree_success"));
            finish();
        }

        @JavascriptInterface
        public void onProtocolCancel() {
            LogUtil.logError(getLogTag(), "onProtocolCancel()");
            EventBus.getDefault().post(new CodeHolder("event_agree_refuse"));
            finish();
        }

        @JavascriptInterface
        public void finishPage() {
            LogUtil.logError(getLogTag(), "finishPage()");
            finish();
        }

        @JavascriptInterface
        public void refreshUserInfo() {
            LogUtil.logError(getLogTag(), "refreshUserInfo()");
            // Unlike the other bridge calls, this one leaves the page open.
            EventBus.getDefault().post(new CodeHolder("event_sign_contract"));
        }
    }

    public static String getLogTag() {
        return logTag;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to FileChooserHelper so that a pending file chooser callback can
        // be completed.
        FileChooserHelper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // The presenter exists only on the sign_contract path, so it may be null; it is released
        // before super.onDestroy runs.
        if (mRefuelPagePresenter != null) {
            mRefuelPagePresenter.release();
            mRefuelPagePresenter = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back walks the WebView history first and closes the screen only when there is
                // none; close always finishes.
                if (webview.canGoBack()) {
                    webview.goBack();
                } else {
                    finish();
                }

                break;
            case R.id.iv_close:
                finish();
                break;
        }
    }
}
