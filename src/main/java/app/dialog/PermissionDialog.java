/*
 * Asks the user to grant a vendor-specific write permission and opens the matching vendor settings
 * screen. initViews picks the message from a chain of PhoneFormatter vendor checks, and onClick
 * walks the same chain in the same order to call the matching open method, so the text shown and
 * the screen opened correspond. Both buttons dismiss the dialog.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.PhoneFormatter;

import com.solmetix.longcheng.R;

public class PermissionDialog extends CenterDialog implements View.OnClickListener {

    public TextView actionButton, titleView;
    public ImageView closeButton;

    public PermissionDialog(Context context) {
        super(context);
        // Taps outside the dialog do not close it, so the close and action buttons are the
        // on-screen ways out.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void initViews() {
        super.initViews();
        actionButton = contentView.findViewById(R.id.bt_user_agreement);
        titleView = contentView.findViewById(R.id.tv_content);
        closeButton = contentView.findViewById(R.id.iv_close);
        actionButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        // Checks run in a fixed order and the first match wins, so a device matching several
        // checks gets the earliest branch's text. If none matches, the text stays as the layout
        // defines it.
        if (PhoneFormatter.isMi()) {
            titleView.setText(context.getResources().getString(R.string.mi_write_permission));
        } else if (PhoneFormatter.isOv()) {
            titleView.setText(context.getResources().getString(R.string.ov_write_permission));
        } else if (PhoneFormatter.isHuawei()) {
            titleView.setText(context.getResources().getString(R.string.huawei_write_permission));
        } else if (PhoneFormatter.isOppo()) {
            titleView.setText(context.getResources().getString(R.string.oppo_write_permission));
        } else if (PhoneFormatter.isFloatRom()) {
            titleView.setText(context.getResources().getString(R.string.float_write_permission));
        } else if (PhoneFormatter.isHonor()) {
            titleView.setText(context.getResources().getString(R.string.honor_write_permission));
        } else if (PhoneFormatter.isFlyme()) {
            titleView.setText(context.getResources().getString(R.string.flyme_write_permission));
        } else if (PhoneFormatter.isOsRom()) {
            titleView.setText(context.getResources().getString(R.string.os_write_permission));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.bt_user_agreement:
                // This chain must stay in step with the one in initViews so the opened screen
                // matches the shown text. With no match nothing opens and the dialog simply
                // closes.
                if (PhoneFormatter.isMi()) {
                    PhoneFormatter.openMiPermission(context);
                } else if (PhoneFormatter.isOv()) {
                    PhoneFormatter.openOvPermission(context);
                } else if (PhoneFormatter.isHuawei()) {
                    PhoneFormatter.openHuaweiPermission(context);
                } else if (PhoneFormatter.isOppo()) {
                    PhoneFormatter.openOppoPermission(context);
                } else if (PhoneFormatter.isFloatRom()) {
                    PhoneFormatter.openFloatPermission(context);
                } else if (PhoneFormatter.isHonor()) {
                    PhoneFormatter.openHonorPermission(context);
                } else if (PhoneFormatter.isFlyme()) {
                    PhoneFormatter.openFlymePermission(context);
                } else if (PhoneFormatter.isOsRom()) {
                    PhoneFormatter.openOsPermission(context);
                }
                // The dialog is dismissed whether or not a vendor screen was opened.
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_write_permission_info;
    }
}
