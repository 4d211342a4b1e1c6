/*
 * Explains the notification permission in a CenterDialog and opens the system settings on request.
 * The message text and button background follow RoleUtils.isIndividualRole. The settings button
 * tries the app's notification settings screen first and falls back to the app details screen if
 * that launch throws, and both buttons dismiss the dialog.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import app.util.LogUtil;
import app.util2.RoleUtils;

import com.solmetix.longcheng.R;

public class NotificationSettingDialog extends CenterDialog implements View.OnClickListener {

    public TextView titleView, actionButton;
    public ImageView closeButton;

    public NotificationSettingDialog(Context context) {
        super(context);
    }

    public String logTag = NotificationSettingDialog.class.getName();

    @Override
    public void initViews() {
        super.initViews();
        titleView = contentView.findViewById(R.id.tv_content);
        actionButton = contentView.findViewById(R.id.tv_open_setting);
        closeButton = contentView.findViewById(R.id.iv_close);
        actionButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        // Individual-role users get the notification_permission_info text and the grz background,
        // and everyone else the tip text and the qgqr background.
        if (RoleUtils.isIndividualRole()) {
            titleView.setText(context.getResources().getString(R.string.notification_permission_info));
            actionButton.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.grz_btn_bg, null));
        } else {
            titleView.setText(context.getResources().getString(R.string.notification_permission_tip));
            actionButton.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.qgqr_btn_bg, null));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_open_setting:
                if (v.getId() == R.id.tv_open_setting) {
                    try {
                        // The intent carries the package and uid under Settings extra keys and
                        // again under plain "app_package" and "app_uid" keys. If no activity
                        // handles it, startActivity throws ActivityNotFoundException and the catch
                        // opens the app details screen instead.
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                        intent.putExtra(Settings.EXTRA_CHANNEL_ID, context.getApplicationInfo().uid);
                        intent.putExtra("app_package", context.getPackageName());
                        intent.putExtra("app_uid", context.getApplicationInfo().uid);
                        context.startActivity(intent);
                    } catch (Exception e) {
                        LogUtil.logError(logTag, "exception==" + e);
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // A "package" URI naming this app selects its own details page in system
                        // settings.
                        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                        context.startActivity(intent);
                    }
                }
                // The dialog is dismissed whether or not a settings screen opened.
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_notification_permission_info;
    }
}
