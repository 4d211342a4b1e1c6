/*
 * Opens the phone dialer for a number after obtaining the CALL_PHONE permission through
 * RxPermissions. callPhone shows a loading dialog only when the permission is not yet granted,
 * then dialPhone requests it. The result callback dismisses that dialog, then either launches the
 * dial intent or offers a dialog that leads to the app's system settings page. The loadingDialog
 * field is shared by the show and dismiss helpers, so at most one loading dialog is tracked.
 */
package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.solmetix.logistics.R;

import app.ui.dialog.ActionDialog;
import app.ui.dialog.HintDialog;

/**
 * 用于拨打电话
 * 权限管理类
 */
public class PhoneCaller {

    public Context context;
    public com.tbruyelle.rxpermissions2.RxPermissions permissionHelper;
    public HintDialog loadingDialog;

    public PhoneCaller(Context context) {
        this.context = context;
        // context must be a FragmentActivity; any other Context fails this cast.
        permissionHelper = new com.tbruyelle.rxpermissions2.RxPermissions((androidx.fragment.app.FragmentActivity) context);
    }


    public void callPhone(String phone) {
        if (StringUtils.isEmpty(phone)) {
            return;
        }
        // isGranted checks without prompting; the actual request happens in dialPhone.
        if (!permissionHelper.isGranted(Manifest.permission.CALL_PHONE)) {
            showLoadingDialog();
        }
        dialPhone(phone);
    }

    public final void dialPhone(final String phone) {
        permissionHelper
                .request(Manifest.permission.CALL_PHONE)
                .subscribe(new io.reactivex.functions.Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        // Runs on both grant and denial, so the loading dialog from callPhone is
                        // closed in either case.
                        dismissLoading();
                        if (granted) {
                            try {
                                // ACTION_DIAL fills the number into the dialer without placing the
                                // call; a failure to start it is only logged.
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            } catch (Exception e) {
                                LogUtil.logError("xxd", "callPhone" + e);
                            }
                        } else {
                            showSettingsDialog();
                        }
                    }
                });

    }

    public final void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public final void showLoadingDialog() {
        // Closes any dialog still showing first, so only one is tracked in the field.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        loadingDialog = new HintDialog(context);
        loadingDialog.setMessage(context.getResources().getString(R.string.app_loading_data));
        loadingDialog.show();
    }

    public final void showSettingsDialog() {
        ActionDialog dialog = new ActionDialog(context);
        dialog.setTitleRes(R.string.app_setting_permission);
        dialog.setOnActionListener(new ActionDialog.OnActionListener() {
            @Override
            public void onPositiveClick(View action_positive) {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // GINGERBREAD is API 9, so on any newer device the app details settings screen for
                // this package opens.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                    intent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
                }
                context.startActivity(intent);
            }

            @Override
            public void onNegativeClick(View action_negative) {

            }
        });
        dialog.show();
    }

    public void call(String phone) {
        callPhone(phone);
    }
}
