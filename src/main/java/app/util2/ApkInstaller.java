/*
 * Installs a downloaded update APK after checking it is complete and that the app may install
 * packages. checkAndInstall compares the file size with the size cached under
 * "cache_version_apk_size"; on a mismatch it deletes the temp download, posts the
 * event_apk_install_main_down event and shows a toast. On Android 8.0 and later it installs if
 * allowed, otherwise opens the unknown-sources settings screen; on 6.0 through 7.1 it requests
 * REQUEST_INSTALL_PACKAGES through RxPermissions; older versions install at once. installApk
 * starts the system installer with a FileProvider or file URI.
 */
package app.util2;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.core.content.FileProvider;

import app.download2.ApkDownloader;

import app.event2.ContentHolder;

import com.solmetix.longcheng.bean.CommonVersionBean;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

public class ApkInstaller {
    private static final String TAG = "e.o.b.l.b";

    public static void install(Activity activity, String filePath) {
        installApk(activity, filePath);
    }

    public static void requestInstallPermission(final Activity activity, final String filePath, boolean reqAgain) {
        // The activity must be a FragmentActivity or this cast throws; a denied request does
        // nothing.
        new RxPermissions((androidx.fragment.app.FragmentActivity) activity).request(Manifest.permission.REQUEST_INSTALL_PACKAGES).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean == true) {
                    install(activity, filePath);
                }
            }
        });
    }

    public static void checkAndInstall(Activity activity, String filePath, boolean reqOpenManager) {
        boolean isApkComplete = isApkComplete(filePath);
        if (!isApkComplete) {
            ApkDownloader.deleteTempFile();
            EventBus.getDefault().post(new ContentHolder("event_apk_install_main_down"));
            ToastUtils.showCenterToast(activity, "检测到安装包下载的不完整，已为您重新下载中，请稍等片刻");
            return;
        }
        int version = Build.VERSION.SDK_INT;
        if (version >= Build.VERSION_CODES.O) {
            boolean hasInstallPermission = activity.getPackageManager().canRequestPackageInstalls();
            if (hasInstallPermission) {
                installApk(activity, filePath);
            } else {
                Uri packageUri = Uri.parse("package:" + activity.getPackageName());
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                // Request code 100 returns to the activity's onActivityResult; installation does
                // not continue here.
                activity.startActivityForResult(intent, 100/*request code*/);
            }
        } else {
            if (version >= Build.VERSION_CODES.M) {
                requestInstallPermission(activity, filePath, false);
            } else {
                installApk(activity, filePath);
            }
        }
    }

    public static void installApk(Activity activity, String filePath) {
        File dstFile = new File(filePath);
        Log.d(TAG, "installApk: dstFile exist:" + dstFile.exists());
        // A missing file returns silently, with no message to the user.
        if (!dstFile.exists()) {
            return;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri data;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//android o
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            data = FileProvider.getUriForFile(activity,
                    activity.getPackageName() + ".provider", dstFile);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            data = FileProvider.getUriForFile(activity,
                    activity.getPackageName() + ".provider", dstFile);
        } else {
            data = Uri.fromFile(dstFile);
        }
        intent.setDataAndType(data, "application/vnd.android.package-archive");
        activity.startActivity(intent);
    }

    public static boolean isApkComplete(String filePath) {
        File dstFile = new File(filePath);
        CommonVersionBean bean = ConfigStore.getObject("cache_version_apk_size", CommonVersionBean.class);
        // Complete only when a cached size exists and equals the file's byte length; a cached
        // 10,485,760 against a 10,000,000-byte file fails.
        return bean != null && bean.getSize() == dstFile.length();
    }
}
