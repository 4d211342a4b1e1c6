package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util2.PhoneUtils;

import com.solmetix.longcheng.R;

public class PermissionDialog extends CenterDialog implements View.OnClickListener {

    public TextView actionButton, titleView;
    public ImageView closeButton;

    public PermissionDialog(Context context) {
        super(context);
        // Only outside touches are ignored; the close button and back key still dismiss.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void initViews() {
        super.initViews();
        actionButton = rootView.findViewById(R.id.bt_user_agreement);
        titleView = rootView.findViewById(R.id.tv_content);
        closeButton = rootView.findViewById(R.id.iv_close);
        actionButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        // Only the first matching check applies. onClick uses the same order so the text matches
        // the page opened. With no match the layout's own text stays.
        if (PhoneUtils.isMi()) {
            titleView.setText(context.getResources().getString(R.string.mi_write_permission));
        } else if (PhoneUtils.isOv()) {
            titleView.setText(context.getResources().getString(R.string.ov_write_permission));
        } else if (PhoneUtils.isHuawei()) {
            titleView.setText(context.getResources().getString(R.string.huawei_write_permission));
        } else if (PhoneUtils.isOppo()) {
            titleView.setText(context.getResources().getString(R.string.oppo_write_permission));
        } else if (PhoneUtils.isFloatRom()) {
            titleView.setText(context.getResources().getString(R.string.float_write_permission));
        } else if (PhoneUtils.isHonor()) {
            titleView.setText(context.getResources().getString(R.string.honor_write_permission));
        } else if (PhoneUtils.isFlyme()) {
            titleView.setText(context.getResources().getString(R.string.flyme_write_permission));
        } else if (PhoneUtils.isOsRom()) {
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
                // With no match, this button only dismisses the dialog.
                if (PhoneUtils.isMi()) {
                    PhoneUtils.openMiPermission(context);
                } else if (PhoneUtils.isOv()) {
                    PhoneUtils.openOvPermission(context);
                } else if (PhoneUtils.isHuawei()) {
                    PhoneUtils.openHuaweiPermission(context);
                } else if (PhoneUtils.isOppo()) {
                    PhoneUtils.openOppoPermission(context);
                } else if (PhoneUtils.isFloatRom()) {
                    PhoneUtils.openFloatPermission(context);
                } else if (PhoneUtils.isHonor()) {
                    PhoneUtils.openHonorPermission(context);
                } else if (PhoneUtils.isFlyme()) {
                    PhoneUtils.openFlymePermission(context);
                } else if (PhoneUtils.isOsRom()) {
                    PhoneUtils.openOsPermission(context);
                }
                // Closes whether or not a settings page was opened.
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
