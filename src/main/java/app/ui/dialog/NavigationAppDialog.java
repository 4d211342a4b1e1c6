/*
 * Centred dialog that names one navigation map app and opens it from the action button. initView
 * and onClick run the same PhoneFormatter checks in the same order, so the title and the app
 * opened come from the first check that passes. It cannot be cancelled by tapping outside.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmetix.logistics.R;

import app.util.PhoneFormatter;

public class NavigationAppDialog extends CenterDialogBase implements View.OnClickListener {

    public TextView actionButton;

    public TextView titleView;

    public ImageView closeButton;


    public NavigationAppDialog(Context context) {
        super(context);
        // Set after super, overriding any outside-tap setting left by the base constructors.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void initView() {
        super.initView();

        actionButton = contentView.findViewById(R.id.btn_action);
        titleView = contentView.findViewById(R.id.tv_title);
        closeButton = contentView.findViewById(R.id.dialog_close);

        actionButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        // Checks run from 1 to 8 and stop at the first match; if none matches, the title keeps the
        // layout's text.
        if (PhoneFormatter.isMapApp1()) {
            titleView.setText(context.getResources().getString(R.string.map_app_1));
        } else if (PhoneFormatter.isMapApp2()) {
            titleView.setText(context.getResources().getString(R.string.map_app_2));
        } else if (PhoneFormatter.isMapApp3()) {
            titleView.setText(context.getResources().getString(R.string.map_app_3));
        } else if (PhoneFormatter.isMapApp4()) {
            titleView.setText(context.getResources().getString(R.string.map_app_4));
        } else if (PhoneFormatter.isMapApp5()) {
            titleView.setText(context.getResources().getString(R.string.map_app_5));
        } else if (PhoneFormatter.isMapApp6()) {
            titleView.setText(context.getResources().getString(R.string.map_app_6));
        } else if (PhoneFormatter.isMapApp7()) {
            titleView.setText(context.getResources().getString(R.string.map_app_7));
        } else if (PhoneFormatter.isMapApp8()) {
            titleView.setText(context.getResources().getString(R.string.map_app_8));
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_navi_app;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_action) {
            // Must mirror the order in initView; reordering one chain without the other would open
            // an app that differs from the title.
            if (PhoneFormatter.isMapApp1()) {
                PhoneFormatter.openMapApp1(context);
            } else if (PhoneFormatter.isMapApp2()) {
                PhoneFormatter.openMapApp2(context);
            } else if (PhoneFormatter.isMapApp3()) {
                PhoneFormatter.openMapApp3(context);
            } else if (PhoneFormatter.isMapApp4()) {
                PhoneFormatter.openMapApp4(context);
            } else if (PhoneFormatter.isMapApp5()) {
                PhoneFormatter.openMapApp5(context);
            } else if (PhoneFormatter.isMapApp6()) {
                PhoneFormatter.openMapApp6(context);
            } else if (PhoneFormatter.isMapApp7()) {
                PhoneFormatter.openMapApp7(context);
            } else if (PhoneFormatter.isMapApp8()) {
                PhoneFormatter.openMapApp8(context);
            }
            // Dismisses whether or not an app matched, so with no match the button just closes the
            // dialog.
            dismiss();

        } else if (id == R.id.dialog_close) {
            dismiss();
        }
    }
}
