package com.solmetix.logistics.common.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import wendu.dsbridge.DWebView;
import com.solmetix.logistics.zxing.NewCaptureActivity;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.king.zxing.CameraScan;
import io.reactivex.functions.Consumer;
import com.solmetix.logistics.base.BasePresenter;
import app.config.AppGlobals;
import app.util.FileUtils;
import app.util.InstalledAppChecker;
import app.util.LogUtil;
import app.util.PhoneCaller;
import app.util.PhoneFormatter;
import app.util.StatusBarHelper;
import app.util.StringUtils;
import app.util.ToastUtils;
import e.o.a.s.bridge.JsBridge;
import app.ui.dialog.ActionDialog;
import app.ui.dialog.HintDialog;
import app.ui.dialog.MultiOptionDialog;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * DSBridge webview，js 与 java 相互调用
 */
public class DSBridgeWebViewActivity extends BaseActivity {

    /**
     * Created in initViews. Every permission check and request goes through it, so no permission
     * method may run before initViews.
     */
    public RxPermissions permissionHelper;
    @BindView(R.id.webView)
    public DWebView webView;
    /**
     * url is loaded only once the location permission is answered. page is passed to JsBridge and,
     * when not full screen, null is turned into an empty string.
     */
    public String url, page;
    /**
     * Set in onShowFileChooser. The cancel, denial and activity-result paths each deliver a value
     * and then null this field, so a chooser request gets one answer.
     */
    public ValueCallback<Uri[]> fileCallback; // H5 文件上传返回值
    /**
     * Read from the isFullScreen extra. true hides the title bar and makes the status bar fully
     * transparent; false keeps the title bar with the scan icon hidden.
     */
    public boolean fullScreen;
    /**
     * Uri given to the camera as EXTRA_OUTPUT. For request code 100, onActivityResult falls back
     * to it when the returned Intent carries no Uri.
     */
    public Uri cameraImageUri;

    /**
     * Requested only for video recording (option code 2), which also needs RECORD_AUDIO.
     */
    public final static String[] mediaPermissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Requested for the other four options: camera 0, image picker 1, video picker 3 and file
     * picker 4.
     */
    public final String[] storagePermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};

    public String acceptTypes;
    // 加载框2
    public HintDialog loadingDialog2;

    /**
     * The loading hint appears only when at least one of the four permissions is missing, so it
     * covers the system prompt. The subscriber in requestPermissions closes it once the answer
     * arrives.
     */
    public final void requestMediaPermissions(int requestCode) {
        if (!permissionHelper.isGranted(Manifest.permission.CAMERA) ||
                !permissionHelper.isGranted(Manifest.permission.RECORD_AUDIO) ||
                !permissionHelper.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) ||
                !permissionHelper.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            showLoadingDialog();
        }
        requestPermissions(requestCode, mediaPermissions);
    }

    public final void requestStoragePermissions(int requestCode) {
        // Same pattern as requestMediaPermissions, without RECORD_AUDIO.
        if (!permissionHelper.isGranted(Manifest.permission.CAMERA) ||
                !permissionHelper.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) ||
                !permissionHelper.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            showLoadingDialog();
        }
        requestPermissions(requestCode, storagePermissions);
    }

    /**
     * 清除 H5 <input file> 标签回调
     */
    public void clearFileCallback() {
        // This only drops the reference. Callers deliver a value to the callback before calling
        // it.
        fileCallback = null;
    }

    public final void dismissLoadingDialog() {
        // Nulling after dismiss lets showLoadingDialog build a fresh dialog. A dialog that is not
        // showing stays referenced.
        if (loadingDialog2 != null && loadingDialog2.isShowing()) {
            loadingDialog2.dismiss();
            loadingDialog2 = null;
        }
    }

    /**
     * Returns the shortest text between the first start marker and the next end marker, or "" when
     * there is no match. Pattern.quote makes both markers literal. Example:
     * ".../pages/result/index?id=1" with "pages/" and "index?" gives "result/".
     */
    public String extractBetween(String input, String start, String end) {
        // 构建正则表达式
        String pattern = Pattern.quote(start) + "(.*?)" + Pattern.quote(end);

        // 编译正则表达式
        Pattern compiledPattern = Pattern.compile(pattern);

        // 匹配字符串
        Matcher matcher = compiledPattern.matcher(input);

        // 提取匹配的内容
        if (matcher.find()) {
            return matcher.group(1);
        } else {
            return "";
        }
    }

    public final void launchFilePicker() {
        // Any openable document of any type may be picked. Request code 111 comes back through the
        // single-Uri branch of onActivityResult.
        Intent fileIntent = new Intent(Intent.ACTION_GET_CONTENT);
        fileIntent.addCategory(Intent.CATEGORY_OPENABLE);
        fileIntent.setType("*/*");
        startActivityForResult(Intent.createChooser(fileIntent, "Select a file"), 111);
    }

    public final void launchVideoCapture() {
        Intent videoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // Quality 1 asks for high quality. EXTRA_DURATION_LIMIT is in seconds, so recording stops
        // after 600 s (10 minutes). Request code 110.
        videoIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        videoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 600);
        startActivityForResult(videoIntent, 110);
    }

    public final void showFileChooserDialog() {
        // 显示文件选择弹框
        MultiOptionDialog optionDialog = new MultiOptionDialog(activity);
        if (acceptTypes.contains("image/*")){
            optionDialog.setSecondOptionVisible(true);
            optionDialog.setFirstOptionVisible(true);
        } else {
            optionDialog.setSecondOptionVisible(false);
            optionDialog.setFirstOptionVisible(false);
        }

        if (acceptTypes.contains("video/*")){
            optionDialog.setThirdOptionVisible(true);
            optionDialog.setFourthOptionVisible(true);
        } else {
            optionDialog.setThirdOptionVisible(false);
            optionDialog.setFourthOptionVisible(false);
        }

        // Plain substring checks: ".doc" already matches ".docx", but a MIME type such as
        // application/pdf matches nothing here.
        if (acceptTypes.contains(".txt")
                || acceptTypes.contains(".pdf")
                || acceptTypes.contains(".doc")
                || acceptTypes.contains(".docx")
                || acceptTypes.contains(".xls")
                || acceptTypes.contains(".xlsx")){
            optionDialog.setFifthOptionVisible(true);
        } else {
            optionDialog.setFifthOptionVisible(false);
        }
        // The option codes 0 to 4 become the request codes that requestPermissions maps to
        // launchCamera, launchImagePicker, launchVideoCapture, launchVideoPicker and
        // launchFilePicker.
        optionDialog.setOptionListener(new MultiOptionDialog.OptionClickListener() {
            @Override
            public void onFirstOption() {
                requestStoragePermissions(0);
            }

            @Override
            public void onSecondOption() {
                requestStoragePermissions(1);
            }

            @Override
            public void onThirdOption() {
                requestMediaPermissions(2);
            }

            @Override
            public void onFourthOption() {
                requestStoragePermissions(3);
            }

            @Override
            public void onFifthOption() {
                requestStoragePermissions(4);
            }
        });
        // Cancelling the dialog answers the pending file input with null before the callback is
        // dropped.
        optionDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // 清除 H5 <input file> 回调
                if (fileCallback != null) {
                    fileCallback.onReceiveValue(null);
                }
                clearFileCallback();
            }
        });
        optionDialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ds_bridge_web_view;
    }

    @Override
    public void loadData() {
        super.loadData();
    }

    @Override
    public void initViews() {
        url = getIntent().getStringExtra("url");
        page = getIntent().getStringExtra("page");
        fullScreen = getIntent().getBooleanExtra("isFullScreen", false);
        if (fullScreen) {
            hideTitleBar();
            StatusBarHelper.applyStatusBar(this, "#00000000", false, false);
        } else {
            titleText.setText(getResources().getString(R.string.title_text));
            page = StringUtils.nullToEmpty(page);
            setRightIcon(R.mipmap.img_dr_scan_to_pay, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openScanner();
                }
            });
            // The scan icon starts hidden. onProgressChanged shows it once a page finishes loading
            // outside the result pages.
            rightIcon.setVisibility(View.GONE);
        }
        LogUtil.logInfo("url==", url);

        permissionHelper = new RxPermissions(this);

        // The setting is static, so remote debugging is enabled for every WebView in the process.
        DWebView.setWebContentsDebuggingEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Geolocation is granted to every origin and retained, so pages never see a
                // location prompt.
                callback.invoke(origin, true, true);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100% the URL segment between "pages/" and "index?" decides the title bar.
                // "payment-result/" or "result/" hides the scan icon; any other segment, including
                // "", shows it and resets the title.
                if (newProgress == 100) {
                    String currentUrl = view.getUrl();
                    String pages = extractBetween(currentUrl, "pages/", "index?");
                    if (pages.equals("payment-result/") || pages.equals("result/")) {
                        rightIcon.setVisibility(View.GONE);
                    } else {
                        rightIcon.setVisibility(View.VISIBLE);
                        titleText.setText(getResources().getString(R.string.title_text));
                    }
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // A page titled 我的 gets an empty title bar; any other page shows its own title.
                if (title.equals("我的")) {
                    titleText.setText("");
                } else {
                    titleText.setText(title);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                fileCallback = filePathCallback;

                // fileChooserParams 可以获取 accept 的文件类型
                StringBuilder builder = new StringBuilder();
                String[] types = fileChooserParams.getAcceptTypes();
                for (int i = 0; i < types.length; i++) {
                    builder.append(types[i]);
                    builder.append(",");
                }
                acceptTypes = builder.toString();
                // 显示文件选择弹框
                showFileChooserDialog();
                // Returning true tells the WebView this activity will answer filePathCallback
                // itself.
                return true;
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.logInfo("url==22", url);
                // Example: "tel:123" dials "123". A bare "tel:" has nothing after the scheme and
                // falls through to default handling.
                if (url.startsWith("tel:") && url.length() > 4) {
                    String phone = url.substring(4);
                    new PhoneCaller(DSBridgeWebViewActivity.this).callPhone(phone);
                    return true;
                } else if (url.startsWith("amapuri://route")) {
                    openMapApp(0, url);
                    return true;
                } else if (url.startsWith("bdapp://map")) {
                    openMapApp(1, url);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // A null namespace exposes JsBridge's methods to page scripts without a prefix.
        webView.addJavascriptObject(new JsBridge(this, page), null);
        // The page is loaded inside this permission subscriber, not directly in initViews.
        requestLocationPermission();
    }

    /**
     * 开启扫码
     */
    public final void openScanner() {
        Intent intent = new Intent(activity, NewCaptureActivity.class);
        // Request code 1 is the scanner's. onActivityResult handles it separately and never
        // answers the file callback for it.
        activity.startActivityForResult(intent, 1);
    }

    public final void openMapApp(int type, String uri) {
        // Any type other than 0 or 1 does nothing.
        if (type == 0) {
            if (InstalledAppChecker.isAutoNaviInstalled()) {
                openUri(uri);
            } else {
                showToast(getResources().getString(R.string.ds_bridge_web_view_open_map_app_toast_2));
            }
        } else if (type == 1) {
            if (InstalledAppChecker.isBaiduMapInstalled()) {
                openUri(uri);
            } else {
                showToast(getResources().getString(R.string.ds_bridge_web_view_open_map_app_toast));
            }
        }
    }

    public final void openUri(String uri) {
        if (!StringUtils.isEmpty(uri)) {
            // startActivity throws when no app handles the Uri. The exception is only printed, so
            // the activity keeps running.
            try {
                Intent intent = new Intent();
                intent.setData(Uri.parse(uri));
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 请求定位权限，处理完成后加载页面
     */
    public final void requestLocationPermission() {
        // requestEach emits one Permission for each entry of AppGlobals.locationPermissions. Only
        // the ACCESS_FINE_LOCATION emission acts, and it loads the page whether or not the
        // permission was granted.
        permissionHelper.requestEach(AppGlobals.locationPermissions)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.name.equalsIgnoreCase(Manifest.permission.ACCESS_FINE_LOCATION)) {
                            if (!permission.granted) {
                                // If the user can still be asked again, only a toast appears. A
                                // permanent denial offers the settings dialog instead.
                                if (permission.shouldShowRequestPermissionRationale) {
                                    showToast(getResources().getString(R.string.ralsa_ra_list_error_toast));
                                } else {
                                    showSettingsDialog(R.string.ralsa_ra_list_text);
                                }
                            }
                            webView.loadUrl(url);
                        }
                    }
                });
    }

    /**
     * permission is a string resource id used as the dialog title. The positive button opens this
     * app's system settings.
     */
    public final void showSettingsDialog(int permission) {
        ActionDialog actionDialog = new ActionDialog(activity);
        actionDialog.setTitleRes(permission);
        actionDialog.setOnActionListener(new ActionDialog.OnActionListener() {
            @Override
            public void onPositiveClick(View view) {
                PhoneFormatter.openAppSettings(activity);
            }

            @Override
            public void onNegativeClick(View view) {
                showToast(getResources().getString(R.string.ralsa_ra_list_error_toast));
            }
        });
        actionDialog.show();
    }

    // 按 requestCode 启动对应的拍照/选择方式
    public final void requestPermissions(int requestCode, String[] permissions) {
        // request emits a single Boolean, true only when every listed permission is granted.
        permissionHelper.request(permissions)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // The hint from requestMediaPermissions or requestStoragePermissions is
                        // closed whatever the answer.
                        dismissLoadingDialog();
                        if (aBoolean) {
                            if (requestCode == 0) {
                                launchCamera();
                            } else if (requestCode == 1) {
                                launchImagePicker();
                            } else if (requestCode == 2) {
                                launchVideoCapture();
                            } else if (requestCode == 3) {
                                launchVideoPicker();
                            } else if (requestCode == 4) {
                                launchFilePicker();
                            }
                        } else {
                            // On denial the pending file input gets null and the callback is
                            // cleared, so the next chooser starts fresh.
                            ToastUtils.showToast(activity, getResources().getString(R.string.ds_bridge_web_view_accept_toast));
                            if (fileCallback != null) {
                                fileCallback.onReceiveValue(null);
                            }
                            clearFileCallback();
                        }
                    }
                });
    }

    public final void launchCamera() {
        // Each photo gets a .jpg named by the current milliseconds in the app's external "suggest"
        // directory. Its Uri is kept so onActivityResult can fall back to it.
        File file = new File(activity.getExternalFilesDir("suggest"), System.currentTimeMillis() + ".jpg");
        cameraImageUri = FileUtils.getUriForFile(activity, file);

        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
        startActivityForResult(intent, 100);
    }

    public final void launchImagePicker() {
        Intent photoIntent = new Intent(Intent.ACTION_PICK);
        photoIntent.setType("image/*");
        startActivityForResult(photoIntent, 112);
    }

    public final void launchVideoPicker() {
        Intent videoIntent = new Intent(Intent.ACTION_GET_CONTENT);
        videoIntent.setType("video/*");
        // EXTRA_LOCAL_ONLY asks the picker for videos already on the device. Request code 113.
        videoIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        startActivityForResult(videoIntent, 113);
    }

    public final void showLoadingDialog() {
        // Any hint still showing is closed first, so only one is on screen.
        if (loadingDialog2 != null && loadingDialog2.isShowing()) {
            loadingDialog2.dismiss();
            loadingDialog2 = null;
        }
        loadingDialog2 = new HintDialog(activity);
        loadingDialog2.setMessage(getResources().getString(R.string.ds_bridge_web_view_text));
        loadingDialog2.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // There are three branches: a successful scan (code 1), a successful pick, and a failed or
        // cancelled result. The last answers a waiting file input with null, except for the
        // scanner.
        if (resultCode == RESULT_OK) {
            if (data != null && requestCode == 1) {
                String result = CameraScan.parseScanResult(data);
                // Only http or https scan text opens WebViewPayActivity, with an empty title;
                // other results are ignored.
                if (!StringUtils.isEmpty(result) && (result.startsWith("https://") || result.startsWith("http://"))) {
                    LogUtil.logInfo("result=", result);
                    Intent intent = new Intent(activity, WebViewPayActivity.class);
                    intent.putExtra("title", "");
                    intent.putExtra("url", result);
                    startActivity(intent);
                }
            } else {
                // Video capture 110, file 111, image 112 and video 113 each return a single Uri
                // from data.getData(). It is wrapped in a one-element array, and the method
                // returns early when no file input is waiting.
                if (requestCode == 110 || requestCode == 113
                        || requestCode == 112 || requestCode == 111) {
                    Uri result = null;
                    if (fileCallback == null) {
                        return;
                    }
                    if (data != null && resultCode == Activity.RESULT_OK) {
                        result = data.getData();
                    }
                    if (fileCallback != null) {
                        if (resultCode == Activity.RESULT_OK) {
                            fileCallback.onReceiveValue(new Uri[]{result});
                        } else {
                            fileCallback.onReceiveValue(new Uri[]{});
                        }
                    }
                    clearFileCallback();
                } else if (requestCode == 100) {
                    // For camera code 100 the order of preference is the Intent's data string,
                    // then its ClipData Uris, then cameraImageUri. A non-null data string replaces
                    // any ClipData list.
                    Uri[] results = null;
                    if (data == null) {
                        results = new Uri[]{cameraImageUri};
                    } else {
                        String dataString = data.getDataString();
                        ClipData clipData = data.getClipData();
                        if (clipData != null) {
                            results = new Uri[clipData.getItemCount()];
                            for (int i = 0; i < clipData.getItemCount(); i++) {
                                ClipData.Item item = clipData.getItemAt(i);
                                results[i] = item.getUri();
                            }
                        }
                        if (dataString != null) {
                            results = new Uri[]{Uri.parse(dataString)};
                        }
                    }
                    if (results == null) {
                        results = new Uri[]{cameraImageUri};
                    }
                    fileCallback.onReceiveValue(results);
                    clearFileCallback();
                }
            }

        } else if (requestCode != 1 && fileCallback != null) {
            fileCallback.onReceiveValue(null);
            clearFileCallback();
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks the web history first and leaves the activity only from its first page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Cache, form data and history are cleared before destroy, because the WebView can't be
        // used after it.
        webView.clearCache(true);
        webView.clearFormData();
        webView.clearHistory();
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void goBack() {
        // Same rule as onBackPressed for the base class's goBack, logging the current URL or the
        // activity.
        if (webView.canGoBack()) {
            LogUtil.logInfo("web==", webView.getUrl());
            webView.goBack();
        } else {
            LogUtil.logInfo("web==", this.toString());
            super.goBack();
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter; the activity handles its own logic.
        return null;
    }
}
