/*
 * Shows a web page in a WebView with its own title bar, progress bar and back, close and feedback
 * buttons. The page address comes from the launching intent. When none is given and the tag is
 * "sign_contract", it comes from a RefuelPagePresenter, which hands a session address back through
 * onSessionUrl. initWebView configures the WebView and attaches JsBridge as "_dsbridge" only for
 * hosts that isOwnPage accepts. Scripts on those pages can then read the user's and captain's
 * names and post agreement events over EventBus. A camera permission request can run first, and
 * the page's file-chooser requests go through FileChooserHelper, with results coming back via
 * onActivityResult.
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
import com.solmetix.logistics.R2;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.DrFleetAgreeCheckBean;

import com.solmetix.logistics.base.BasePresenter;
import app.config.AppGlobals;
import app.event.CodeHolder;
import driver.waybill.presenter.RefuelPagePresenter;
import app.ui.dialog.ActionDialog;
import app.util.AppHelper;
import app.util.FileChooserHelper;
import app.util.LogUtil;
import app.util.OrderFormatter;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;

/**
 * 显示文档
 */
public class DocumentWebViewActivity extends BaseActivity implements RefuelPagePresenter.SessionUrlListener {

    /**
     * Returned by getClassName and used as the log tag for every bridge call.
     */
    public static final String className = DocumentWebViewActivity.class.getName();

    @BindView(R2.id.tv_webview_title)
    public TextView tvWebviewTitle;
    @BindView(R2.id.tv_document_right)
    public TextView tvDocumentRight;
    @BindView(R2.id.webview)
    public WebView webview;
    @BindView(R2.id.webview_progress)
    public ProgressBar webviewProgress;

    public String title;
    public String url;
    public String tag;
    /**
     * Read from the "bean" extra and may be null, in which case loadProtocol sends only the user
     * name.
     */
    public DrFleetAgreeCheckBean agreeCheckBean;

    /**
     * 是否需要使用相机权限
     */
    public boolean needCameraPermission;
    public RxPermissions rxPermissions;
    /**
     * The permission callback matches each result by name against this array.
     */
    public String[] cameraPermissions = new String[]{Manifest.permission.CAMERA};

    /**
     * Created only in the sign-contract case, so it stays null otherwise; onDestroy releases it
     * when set.
     */
    public RefuelPagePresenter signContractPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_document_web_view;
    }

    @Override
    public void initViews() {
        hideTitleBar();

        // All extras are optional: missing strings stay null and "permission" defaults to false.
        this.title = getIntent().getStringExtra("title");
        this.url = getIntent().getStringExtra("url");
        this.tag = getIntent().getStringExtra("tag");
        this.agreeCheckBean = (DrFleetAgreeCheckBean) getIntent().getSerializableExtra("bean");
        this.needCameraPermission = getIntent().getBooleanExtra("permission", false);

        rxPermissions = new RxPermissions(this);
        // The request is asynchronous, so the code below runs and the page starts loading before
        // the user answers.
        if (needCameraPermission) {
            requestCameraPermission();
        }

        if (!TextUtils.isEmpty(title)) {
            tvWebviewTitle.setText(title);
        }
        // A non-empty url is loaded at once. Otherwise only the "sign_contract" tag leads to a
        // page, fetched by the presenter, and any other tag leaves the WebView with nothing
        // loaded.
        if (!TextUtils.isEmpty(url)) {
            initWebView();
        } else if ("sign_contract".equals(tag)) {
            // The activity registers itself as the session listener, so onSessionUrl can store the
            // address and build the WebView once it arrives.
            signContractPresenter = new RefuelPagePresenter(this);
            signContractPresenter.setSessionUrlListener(this);
            signContractPresenter.setWebModeAndRegister(false);
        }


    }

    @SuppressLint("CheckResult")
    public final void requestCameraPermission() {
        // requestEach emits one Permission per requested name, so with the single camera entry the
        // consumer runs once.
        rxPermissions.requestEach(cameraPermissions)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        for (int i = 0; i < cameraPermissions.length; i++) {
                            if (permission.name.equalsIgnoreCase(cameraPermissions[i])) {
                                // The user refused but may still be asked again later, so the
                                // screen closes after a toast.
                                if (permission.shouldShowRequestPermissionRationale) {
                                    showToast(getResources().getString(R.string.permission_msg_reject));
                                    finish();
                                    return;
                                }
                                // Denied with no rationale to show, so the user is offered the
                                // settings dialog instead. A granted permission falls through and
                                // nothing further happens.
                                if (!permission.granted) {
                                    showSettingsDialog();
                                    return;
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void onSessionUrl(String sessionUrl) {
        // Overwrites any earlier url, so each delivered address goes through a fresh initWebView
        // setup and load.
        this.url = sessionUrl;
        initWebView();
    }

    public final void initWebView() {
        // Returns quietly once the bound views are gone; the binding's unbind sets webviewProgress
        // to null, so a late session address does not reach a null webview.
        if (null == webviewProgress) {
            return;
        }

        WebSettings settings = webview.getSettings();
        //设置支持Js
        settings.setJavaScriptEnabled(true);
        //将图片调整到适合webview的大小
        settings.setUseWideViewPort(true);
        //设置自动加载图片
        settings.setLoadsImagesAutomatically(true);
        //设置支持文件
        settings.setAllowFileAccess(true);
        //  显示放大缩小
        settings.setBuiltInZoomControls(true);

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
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Guards callbacks arriving after the binding is cleared. Example: 40 shows the
                // bar at 40, and 100 hides it until the next load reports progress.
                if (null != webviewProgress) {
                    //加载完成隐藏
                    if (newProgress == 100) {
                        webviewProgress.setVisibility(View.GONE);
                    } else {
                        webviewProgress.setVisibility(View.VISIBLE);
                        webviewProgress.setProgress(newProgress);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                FileChooserHelper.getInstance().showFileChooser(webView, filePathCallback, DocumentWebViewActivity.this, fileChooserParams);
                // Returning true tells the WebView the app now owns filePathCallback;
                // FileChooserHelper completes it, with the picked result arriving through
                // onActivityResult.
                return true;
            }
        };

        webview.setWebChromeClient(webChromeClient);

        webview.setHorizontalScrollBarEnabled(false);//水平不显示小方块
        webview.setVerticalScrollBarEnabled(false); //垂直不显示小方块
        // Only the initial url is checked here, with no extra base urls, so just the API host and
        // the H5 preview host qualify.
        if (isOwnPage(url)) {
            webview.addJavascriptInterface(new JsBridge(), "_dsbridge");
        }
        // Done before loadUrl, so whatever the helper configures applies to the first request.
        FileChooserHelper.getInstance().setupWebView(webview, getApplicationContext());
        webview.loadUrl(url);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The bridge goes with the page: kept for the app's own pages, removed elsewhere.
                if (isOwnPage(url)) {
                    view.addJavascriptInterface(new JsBridge(), "_dsbridge");
                } else {
                    view.removeJavascriptInterface("_dsbridge");
                }
                // Returning false lets the WebView load every navigation itself; the override only
                // toggles the bridge.
                return false;
            }
        });
    }

    /**
     * Whether the page is the app's own: served by the app's server (AppGlobals.apiBaseUrl), the
     * app's H5 host (OrderFormatter's pages) or the host of one of otherBaseUrls. Only these get
     * the JsBridge.
     */
    public static boolean isOwnPage(String pageUrl, String... otherBaseUrls) {
        // Only hosts are compared, so scheme, port and path are ignored and http and https
        // addresses on one host both count. A null url, or one without a host such as a bare path,
        // gives false.
        String host = pageUrl == null ? null : Uri.parse(pageUrl).getHost();
        if (host == null) {
            return false;
        }
        // buildPreviewUrl is called with an empty argument just to learn the H5 host. A base url
        // with no host yields null, and equals(null) is false, so such an entry never matches.
        if (host.equals(Uri.parse(AppGlobals.apiBaseUrl).getHost())
                || host.equals(Uri.parse(OrderFormatter.buildPreviewUrl("")).getHost())) {
            return true;
        }
        // Extra bases are tried in order, and the first host match returns true; with no varargs
        // the loop is skipped.
        for (String baseUrl : otherBaseUrls) {
            if (host.equals(Uri.parse(baseUrl).getHost())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 显示设置对话框
     */
    public final void showSettingsDialog() {
        ActionDialog dialog = new ActionDialog(this);
        dialog.setTitleRes(R.string.permission_camera_tip_text);
        dialog.setOnActionListener(new ActionDialog.OnActionListener() {
            @Override
            public void onPositiveClick(View view) {
                // The positive button opens settings without finishing this activity, so returning
                // from settings lands back on this screen.
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // From Gingerbread on, the app-details settings action takes a package: Uri; older
                // releases use the InstalledAppDetails component with the package name as an
                // extra.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package",
                            getPackageName(), null));
                } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setClassName("com.android.settings",
                            "com.android.settings.InstalledAppDetails");
                    intent.putExtra("com.android.settings.ApplicationPkgName",
                            getPackageName());
                }
                startActivity(intent);
            }

            @Override
            public void onNegativeClick(View view) {
                // Declining leaves the screen without camera access, so it closes.
                finish();
            }
        });
        dialog.show();
    }

    @Override
    public BasePresenter createPresenter() {
        // No base presenter is used; the sign-contract presenter is handled separately in
        // initViews and onDestroy.
        return null;
    }


    @OnClick({R2.id.iv_back, R2.id.tv_doucment_close, R2.id.tv_document_right})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            // Back first walks the WebView's history and closes the screen only when no earlier
            // page remains, while close always finishes.
            if (webview.canGoBack()) {
                webview.goBack();
            } else {
                finish();
            }
        } else if (id == R.id.tv_doucment_close) {
            finish();
        } else if (id == R.id.tv_document_right) {
            startActivity(new Intent(activity, CommonFeedBackActivity.class));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        FileChooserHelper.getInstance().onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onDestroy() {
        // Released before super.onDestroy and nulled, so a repeated call skips it.
        if (null != signContractPresenter) {
            signContractPresenter.release();
            signContractPresenter = null;
        }
        super.onDestroy();
    }

    public static String getClassName() {
        return className;
    }

    public class JsBridge {

        @JavascriptInterface
        public String loadProtocol() {
            LogUtil.logError(getClassName(), "loadProtocol()");
            // Returns a JSON string such as
            // {"user_name":"A","captain_name":"B","captain_identity_number":"C"}; the two captain
            // fields appear only when a bean was passed in.
            JsonObject object = new JsonObject();
            object.addProperty("user_name", AppHelper.getCurrentUserName());
            if (null != agreeCheckBean) {
                object.addProperty("captain_name", agreeCheckBean.getCaptain_name());
                object.addProperty("captain_identity_number", agreeCheckBean.getCaptain_identity_number());
            }
            return object.toString();
        }

        @JavascriptInterface
        public void refreshUserInfo() {
            LogUtil.logError(getClassName(), "refreshUserInfo()");
            // Only posts the "event_sign_contract" code for EventBus subscribers and leaves the
            // page open.
            EventBus.getDefault().post(new CodeHolder("event_sign_contract"));
        }

        @JavascriptInterface
        public void onProtocolSubmit() {
            LogUtil.logError(getClassName(), "onProtocolSubmit()");
            // The event is posted before finish, so subscribers hear of the agreement even as the
            // screen closes.
            EventBus.getDefault().post(new CodeHolder("event_agree_success"));
            finish();
        }

        @JavascriptInterface
        public void onProtocolCancel() {
            LogUtil.logError(getClassName(), "onProtocolCancel()");
            // Same order as onProtocolSubmit, with the refusal code.
            EventBus.getDefault().post(new CodeHolder("event_agree_refuse"));
            finish();
        }

        @JavascriptInterface
        public void finishPage() {
            LogUtil.logError(getClassName(), "finishPage()");
            finish();
        }
    }
}
