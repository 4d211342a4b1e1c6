/*
 * Centered dialog that announces a new app version and starts installing or downloading it.
 * Tapping update asks for storage permissions, checks the unknown-sources install permission on
 * Android O and later, and then posts a CodeHolder event: apkPath when the temporary download file
 * exists, or a download code otherwise. refreshData receives the download code on the main thread
 * and opens a DownloadDialog. show and dismiss add the dialog to ActivityStack and remove it, and
 * lockDialog makes it a forced update by hiding the close icon and ignoring back.
 */
package app.ui.dialog;

import com.solmetix.logistics.R;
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

import com.solmetix.logistics.bean.CommonVersionBean;

import app.download.DownloadManager;
import app.event.CodeHolder;
import app.util.ActivityStack;
import app.util.LogUtil;
import app.util.ScreenUtils;
import app.util.ToastUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VersionUpdateDialog extends CenterDialogBase implements View.OnClickListener {

        public ImageView ivClose;
        public TextView tvVersion;
        public TextView tvDescribe;
        public LinearLayout layoutDescribe;
        public TextView tvUpdate;
        public CommonVersionBean versionBean;
        public DownloadDialog progressDialog;
        public com.tbruyelle.rxpermissions2.RxPermissions rxPermissions;
        public String apkPath;
        /**
         * Cleared only by lockDialog and read by onBackPressed.
         */
        public boolean canDismiss = true;

        public static final String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};

        /**
         * 版本更新消息弹窗
         *
         * @param context
         * @param versionBean
         */
        public VersionUpdateDialog(Context context, CommonVersionBean versionBean, String path) {
            super(context);
            this.versionBean = versionBean;
            // bindViews runs inside the constructor, so contentView must already exist once the
            // super constructor returns; apkPath is assigned afterwards, which bindViews does not
            // read.
            bindViews();
            this.apkPath = path;
            setCanceledOnTouchOutside(false);
        }

        /**
         * 绑定控件
         */
        public final void bindViews() {
            tvVersion = contentView.findViewById(R.id.tv_version);
            tvDescribe = contentView.findViewById(R.id.tv_describe);
            layoutDescribe = contentView.findViewById(R.id.layout_describe);
            tvUpdate = contentView.findViewById(R.id.tv_update);
            ivClose = contentView.findViewById(R.id.iv_close);
            tvUpdate.setOnClickListener(this);
            ivClose.setOnClickListener(this);

            tvVersion.setText(versionBean.getVersion());
            tvDescribe.setText(versionBean.getDescribe());

            //避免更新描述内容过多，填充屏幕
            tvDescribe.measure(0, 0);
            int maxHeight = ScreenUtils.dp2px(context, 150.0F);
            if (tvDescribe.getMeasuredHeight() > maxHeight) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) layoutDescribe.getLayoutParams();
                lp.height = maxHeight;
                layoutDescribe.setLayoutParams(lp);
            }
        }

        @Override
        public void dismiss() {
            ActivityStack.removeDialog(this);
            super.dismiss();
        }

        public void lockDialog() {
            ivClose.setVisibility(View.GONE);
            // With the close icon hidden, back ignored and outside touches disabled in the
            // constructor, only the update button remains as an action.
            canDismiss = false;
        }

        @Override
        public int getLayoutId() {
            return R.layout.dialog_version_update;
        }

        @Override
        public void onBackPressed() {
            if (canDismiss) {
                super.onBackPressed();
            }
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_close) {
                dismiss();
            } else if (id == R.id.tv_update) {
                // Built from the dialog's context, which must be a FragmentActivity for this cast.
                rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions((androidx.fragment.app.FragmentActivity) context);
                rxPermissions.request(storagePermissions).subscribe(new io.reactivex.functions.Consumer<Boolean>() {

                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                //判断是否具有安装未知来源应用的权限
                                boolean haveInstallPermission = context.getPackageManager().canRequestPackageInstalls();
                                // Without the install permission, the temp file is deleted and the
                                // system settings screen opens with request code 100; the flow
                                // stops here and no event is posted.
                                if (!haveInstallPermission) {
                                    DownloadManager.deleteTempFile();
                                    //跳转设置页面让用户手动打开
                                    Uri packageUri = Uri.parse("package:" + context.getPackageName());
                                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                                    ((Activity) context).startActivityForResult(intent, 100);
                                    return;
                                }
                            }
                            String path = DownloadManager.getInstance().getTempFilePath();
                            // Existence is checked on DownloadManager's temp path, but the posted
                            // event carries apkPath from the constructor.
                            boolean isFileExists = new File(path).exists();
                            if (isFileExists) {
                                LogUtil.logInfo("xxd", apkPath + "3--VersionUpdateDialog onClick ");
                                EventBus.getDefault().post(new CodeHolder(apkPath));
                            } else {
                                // 如果本地不存在apk文件，才调用这个
                                LogUtil.logInfo("xxd", "EVENT_APK_INSTALL_MAIN_DOWN4--VersionUpdateDialog onClick ");
                                // This dialog is itself a receiver of this code, through
                                // refreshData.
                                EventBus.getDefault().post(new CodeHolder("event_apk_install_main_down"));
                            }

                        } else {
                            ToastUtils.showToast(context, context.getString(R.string.no_storage_permission));
                        }
                    }
                });
            }

        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void refreshData(CodeHolder event) {
            if ("event_apk_install_main_down".equals(event.getCode())) { //更新
                LogUtil.logInfo("xxd", "EVENT_APK_INSTALL_MAIN_DOWN");
                // Replaces any progress dialog opened earlier, so repeated events leave one
                // DownloadDialog showing; the lock is held on DownloadDialog.class.
                synchronized (DownloadDialog.class) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                    progressDialog = new DownloadDialog(context, versionBean, apkPath);
                    progressDialog.show();
                }
            }
        }

        @Override
        public boolean usesEventBus() {
            return true;
        }

        @Override
        public void show() {
            // Registered with ActivityStack before showing and removed in dismiss, so the two
            // calls stay paired.
            ActivityStack.addDialog(this);
            super.show();
        }
    }
