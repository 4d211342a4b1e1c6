/*
 * Centered prompt that sends the user to the system notification settings for this app, with the
 * text and button background chosen by whether the user has the driver role. The settings button
 * opens the system screen and closes the dialog; the close icon only closes it.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.solmetix.logistics.R;

import app.util.LogUtil;
import app.util.UserRoleUtils;

public class NotifySettingDialog extends CenterDialogBase implements View.OnClickListener {
    /**
     * Log tag, the fully qualified class name.
     */
    private String tag = NotifySettingDialog.class.getName();
    private TextView settingView;
    private ImageView closeView;
    private TextView titleView;

    public NotifySettingDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_notify_setting;
    }

    @Override
    public void onClick(View v) {
        int resId = v.getId();
        switch (resId) {
            case R.id.tv_setting:
                if (v.getId() == R.id.tv_setting) {
                    try {
                        // First tries the app notification settings screen, passing the package
                        // name and uid both under the Settings extras and under the plain
                        // app_package and app_uid keys.
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                        intent.putExtra(Settings.EXTRA_CHANNEL_ID, context.getApplicationInfo().uid);
                        intent.putExtra("app_package", context.getPackageName());
                        intent.putExtra("app_uid", context.getApplicationInfo().uid);
                        context.startActivity(intent);
                    } catch (Exception e) {
                        LogUtil.logError(tag, "exception==" + e);
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                        context.startActivity(intent);
                    }
                }
                // Reached after either start path, so the dialog closes whether the first screen
                // or the fallback was opened.
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    @Override
    public void initView() {
        super.initView();
        titleView = (TextView) contentView.findViewById(R.id.tv_notify_tip);
        settingView = (TextView) contentView.findViewById(R.id.tv_setting);
        closeView = (ImageView) contentView.findViewById(R.id.iv_close);
        settingView.setOnClickListener(this);
        closeView.setOnClickListener(this);
        // Drivers get the open_notify_msg_driver text on the bg_check_note background; every other
        // role gets open_notify_msg on bg_confirm.
        if (UserRoleUtils.isDriverRole()) {
            titleView.setText(context.getResources().getString(R.string.open_notify_msg_driver));
            settingView.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_check_note,null));
        } else {
            titleView.setText(context.getResources().getString(R.string.open_notify_msg));
            settingView.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_confirm,null));
        }
    }

}
