/*
 * Centered update prompt showing a version string and a description, which the user can close or
 * use to start installing the update. The update button requests storage permissions and, on
 * Android 8 and later, checks that the app may install packages. It then posts a ContentHolder
 * through EventBus, carrying the apk path if the downloader's temp file exists and a download
 * event string otherwise. The dialog subscribes to that download event and answers it by showing a
 * DownloadProgressDialog. It registers with ActivityStack while shown, and disableClose removes
 * both the close icon and the back-press exit.
 */
package app.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.CommonVersionBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.event2.ContentHolder;
import app.download2.ApkDownloader;
import app.util2.ActivityStack;
import app.util.LogUtil;
import app.util.ScreenUtils;
import app.util2.ToastUtils;

import io.reactivex.functions.Consumer;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VersionUpdateDialog extends CenterDialog implements View.OnClickListener {
    private TextView versionView;
    private TextView describeView;
    private TextView updateButton;
    private ImageView closeButton;
    private LinearLayout describeContainer;
    /**
     * Cleared by disableClose and read by onBackPressed.
     */
    private boolean backPressEnabled = true;
    private DownloadProgressDialog installDialog;
    private CommonVersionBean versionInfo;
    private RxPermissions permissionHelper;

    private static final String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private String apkPath;

    /**
     * initContent reads contentView and versionInfo, so versionInfo must be assigned before it
     * runs. apkPath is assigned afterwards because initContent does not use it. Outside touches
     * never close the dialog.
     */
    public VersionUpdateDialog(Context context, CommonVersionBean info, String fileName) {
        super(context);
        versionInfo = info;
        initContent();
        apkPath = fileName;
        setCanceledOnTouchOutside(false);
    }

    /**
     * Returns true to the base class's event-bus option; refreshData is this dialog's subscriber
     * method.
     */
    @Override
    protected boolean needsEventBus() {
        return true;
    }

    private void initContent() {

        versionView = contentView.findViewById(R.id.tv_version_dialog_item);
        describeView = contentView.findViewById(R.id.tv_describe_dialog_update);
        describeContainer = contentView.findViewById(R.id.ll_describe_dialog_update);
        updateButton = contentView.findViewById(R.id.tv_update_dialog_update);
        closeButton = contentView.findViewById(R.id.iv_close);

        updateButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        versionView.setText(versionInfo.getVersion());
        describeView.setText(versionInfo.getDescribe());
        // measure(0, 0) passes unspecified width and height, so the measured height reflects the
        // text with no width constraint. If that height exceeds 150dp, the describe container is
        // fixed at 150dp; otherwise it keeps its layout height.
        describeView.measure(0, 0);
        int maxHeight = ScreenUtils.dp2px(context, 150.0f);
        if (describeView.getMeasuredHeight() > maxHeight) {
            // The cast requires the container's parent to be a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) describeContainer.getLayoutParams();
            layoutParams.height = maxHeight;
            describeContainer.setLayoutParams(layoutParams);
        }
    }

    public void disableClose() {
        closeButton.setVisibility(View.GONE);
        backPressEnabled = false;
    }

    @Override
    public void show() {
        // Registered before showing and removed before dismissing, so ActivityStack tracks the
        // dialog while it is on screen.
        ActivityStack.addDialog(this);
        super.show();
    }

    @Override
    public void dismiss() {
        ActivityStack.removeDialog(this);
        super.dismiss();
    }

    @Override
    public void onBackPressed() {
        if (backPressEnabled) super.onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.app_dialog_version_update;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_update_dialog_update:
                // The context is cast to FragmentActivity here and to Activity below, so this
                // dialog must be created with a FragmentActivity.
                permissionHelper = new RxPermissions((androidx.fragment.app.FragmentActivity) context);
                permissionHelper.request(storagePermissions)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean isGranted) throws Exception {
                                if (isGranted) {
                                    // On Android 8.0 and later, installing an apk needs the
                                    // unknown-sources permission. Without it, the temp file is
                                    // deleted, this package's settings screen is opened with
                                    // request code 100, and nothing is posted.
                                    if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
                                        boolean b = context.getPackageManager().canRequestPackageInstalls();
                                        if (!b) {
                                            ApkDownloader.deleteTempFile();
                                            Uri packageUri = Uri.parse("package:" + context.getPackageName());
                                            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                                            ((Activity) context).startActivityForResult(intent, 100);
                                            return;
                                        }
                                    }
                                    File tempFile = new File(ApkDownloader.getInstance().getTempFilePath());
                                    // When the downloader's temp file exists, the event carries
                                    // apkPath. Otherwise it carries the download event string that
                                    // refreshData handles.
                                    if(tempFile.exists()){
                                        LogUtil.logInfo("xxd",apkPath+"3--VersionUpdateDialog onClick ");
                                        EventBus.getDefault().post(new ContentHolder(apkPath));
                                    }else{
                                        LogUtil.logInfo("xxd","EVENT_APK_INSTALL_MAIN_DOWN4--VersionUpdateDialog onClick ");
                                        EventBus.getDefault().post(new ContentHolder("event_apk_install_main_down"));
                                    }
                                } else {
                                    // A denied permission only shows a toast, and the dialog stays
                                    // open.
                                    ToastUtils.showCenterToast(context, context.getString(R.string.app_download_permission_toast));
                                }
                            }
                        });
                break;
        }
    }

    /**
     * Runs on the main thread for every ContentHolder but acts only on the download event, so
     * apkPath events are ignored here. Any earlier progress dialog is dismissed and replaced, so
     * installDialog holds at most one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ContentHolder event) {
        if ("event_apk_install_main_down".equals(event.getContent())) {
            LogUtil.logInfo("xxd","EVENT_APK_INSTALL_MAIN_DOWN");
            // Locks on the DownloadProgressDialog class, so replacements are serialized across all
            // instances of this dialog as well.
            synchronized (DownloadProgressDialog.class) {
                if (installDialog != null) {
                    installDialog.dismiss();
                    installDialog = null;
                }
                installDialog = new DownloadProgressDialog(context, versionInfo,apkPath);
                installDialog.show();
            }
        }
    }
}
