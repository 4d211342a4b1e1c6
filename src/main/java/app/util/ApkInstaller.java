/*
 * Installs a downloaded APK. checkAndInstall first compares the file's length with the size cached
 * under cache_version_apk_size. On a mismatch it deletes the temp download, posts an event to
 * restart the download and shows a toast. Otherwise it picks an install path by API level: from 26
 * it opens the unknown-sources setting when installs are not yet allowed, on 23 to 25 it requests
 * the install permission at runtime, and below that it installs at once. startInstall hands the
 * APK to the system installer.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.solmetix.logistics.bean.CommonVersionBean;

import app.download.DownloadManager;
import app.event.CodeHolder;

import java.io.File;

/**
 * 安卓应用安装的适配
 */
public class ApkInstaller {

    public static final String TAG = "e.o.a.q.b";

    public static void install(final Activity activity, final String apkPath) {

        startInstall(activity, apkPath);
    }

    /**
     * activity must be a FragmentActivity for the RxPermissions cast. The install runs only when
     * permission is granted, and a denial ends silently.
     */
    public static void requestInstallPermission(final Activity activity, final String apkPath, boolean isforcedUpdate) {


        // 申请安装应用权限
        com.tbruyelle.rxpermissions2.RxPermissions rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions((androidx.fragment.app.FragmentActivity) activity);
        rxPermissions.request("android.permission.REQUEST_INSTALL_PACKAGES")
                .subscribe(new io.reactivex.functions.Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            ApkInstaller.install(activity, apkPath);
                        }
                    }
                });
    }

    /**
     * 进行版本更新，安装app
     *
     * @param isForceUpdate 是否强制更新
     */
    public static void checkAndInstall(Activity activity, String apkPath, boolean isForceUpdate) {

        // 检查apk是否下载完整
        if (!ApkInstaller.isApkComplete(apkPath)) {
            DownloadManager.deleteTempFile();
            org.greenrobot.eventbus.EventBus.getDefault().post(new CodeHolder("event_apk_install_main_down"));
            ToastUtils.showToast(activity, "\u68c0\u6d4b\u5230\u5b89\u88c5\u5305\u4e0b\u8f7d\u7684\u4e0d\u5b8c\u6574\uff0c\u5df2\u4e3a\u60a8\u91cd\u65b0\u4e0b\u8f7d\u4e2d\uff0c\u8bf7\u7a0d\u7b49\u7247\u523b");
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Returning here means nothing installs yet; the activity receives request code 100
            // when the user leaves the settings screen.
            if (!activity.getPackageManager().canRequestPackageInstalls()) {
                Uri selfPackageUri = Uri.parse("package:" + activity.getPackageName());
                Intent installPermissionSetting = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, selfPackageUri);
                activity.startActivityForResult(installPermissionSetting, 100);
                return;
            } else {
                ApkInstaller.startInstall(activity, apkPath);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ApkInstaller.requestInstallPermission(activity, apkPath, false);
        } else {
            ApkInstaller.startInstall(activity, apkPath);
        }
    }

    public static void startInstall(Activity activity, String apkPath) {
        File dstFile = new File(apkPath);
        Log.d(TAG, "installApk: dstFile exist:" + dstFile.exists());
        // A missing file makes this a no-op.
        if (!dstFile.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        // From API 24 the APK is shared as a content uri through FileProvider, which needs a
        // provider registered with authority packageName plus .provider and read permission
        // granted on the intent. Older versions pass a plain file uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", dstFile);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", dstFile);
        } else {
            uri = Uri.fromFile(dstFile);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        activity.startActivity(intent);

    }

    /**
     * 检查安装包大小是否与缓存的版本信息中的大小一致
     */
    public static boolean isApkComplete(String apkPath) {
        File tmpFile = new File(apkPath);
        CommonVersionBean cacheBean = CacheUtil.getCacheObject("cache_version_apk_size", CommonVersionBean.class);
        // File.length() is 0 for a missing file, so a missing APK counts as incomplete unless the
        // cached size is also 0.
        return (cacheBean != null && cacheBean.getSize() == tmpFile.length());
    }

}
