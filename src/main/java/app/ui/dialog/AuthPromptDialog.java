/*
 * Shows a centred prompt asking the user to authenticate, styled by role, and sends the auth
 * button to one of two activities. initView finds the views, wires both buttons to this class and
 * fills the title, subtitle and button background. onClick then either just dismisses or starts
 * the matching activity and dismisses.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.common.view.activity.AuthStatusActivity;
import com.solmetix.logistics.common.view.activity.CommonAuthenticationActivity;

import app.util.UserRoleUtils;

public class AuthPromptDialog extends CenterDialogBase implements View.OnClickListener {

    public TextView closeButton;

    public TextView authButton;

    public TextView titleView;

    public TextView subtitleView;

    public AuthPromptDialog(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        super.initView();

        closeButton = contentView.findViewById(R.id.auth_close);
        authButton = contentView.findViewById(R.id.auth);
        titleView = contentView.findViewById(R.id.title);
        subtitleView = contentView.findViewById(R.id.subtitle);


        closeButton.setOnClickListener(this);
        authButton.setOnClickListener(this);

        // Role codes 1, 2 and 3 share the green variant and its _1 texts; every other code falls
        // through to the orange default.
        if (UserRoleUtils.getRoleTypeCode().equals("2") ||
                UserRoleUtils.getRoleTypeCode().equals("3") ||
                UserRoleUtils.getRoleTypeCode().equals("1")) {
            titleView.setText(context.getResources().getString(R.string.auth_first_title_1));
            subtitleView.setText(context.getResources().getString(R.string.auth_first_subtitle_1));
            authButton.setBackground(context.getResources().getDrawable(R.drawable.auth_green_selector));
        } else {
            titleView.setText(context.getResources().getString(R.string.auth_first_title));
            subtitleView.setText(context.getResources().getString(R.string.auth_first_subtitle));
            authButton.setBackground(context.getResources().getDrawable(R.drawable.auth_orange_selector));
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_auth_prompt;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.auth_close) {
            dismiss();

        } else if (id == R.id.auth) {
            // Drivers go to the status screen; any other role opens the shared authentication
            // screen with extra "type" set to 3, the only value this dialog sends.
            if (UserRoleUtils.isDriverRole()) {
                Intent intent = new Intent(context, AuthStatusActivity.class);
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, CommonAuthenticationActivity.class);
                intent.putExtra("type", 3);
                context.startActivity(intent);
            }
            // Dismissed after startActivity, so the prompt is gone when the user comes back.
            dismiss();
        }
    }
}
