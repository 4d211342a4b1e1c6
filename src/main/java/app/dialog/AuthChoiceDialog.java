/*
 * Centered prompt asking the user to start identity authentication, with wording and button
 * background chosen by role type while the views are built. Cancel just closes it; confirm opens
 * one of two authentication screens, chosen by RoleUtils.isIndividualRole, and then closes it.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.util2.RoleUtils;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.common.view.activity.CommonAuthenticationActivity;
import com.solmetix.longcheng.driver.view.activity.DrAuthenticationActivity;

public class AuthChoiceDialog extends CenterDialog implements View.OnClickListener {

    private TextView cancelButton;
    private TextView confirmButton;
    private TextView titleView;
    private TextView subtitleView;

    public AuthChoiceDialog(Context context) {
        super(context);
    }

    @Override
    protected void initViews() {
        super.initViews();
        cancelButton = contentView.findViewById(R.id.tv_cancel_dialog_auth_choice);
        confirmButton = contentView.findViewById(R.id.tv_confirm);
        titleView = contentView.findViewById(R.id.tv_title_dialog_auth_choice);
        subtitleView = contentView.findViewById(R.id.tv_content_dialog_auth_choice);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        // Role types "1", "2" and "3" share one title, description and button drawable, and every
        // other value gets the other set. getRoleType is called again for each comparison until
        // one matches.
        if(RoleUtils.getRoleType().equals("2")
                ||RoleUtils.getRoleType().equals("3")
                ||RoleUtils.getRoleType().equals("1")) {
            titleView.setText(context.getResources().getString(R.string.auth_submit2));
            subtitleView.setText(context.getResources().getString(R.string.certification_desc));
            confirmButton.setBackground(context.getResources().getDrawable(R.drawable.auth_sub_1_sel));
        }else{
            titleView.setText(context.getResources().getString(R.string.auth_submit));
            subtitleView.setText(context.getResources().getString(R.string.cs_certification_desc));
            confirmButton.setBackground(context.getResources().getDrawable(R.drawable.auth_sub_sel));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_address_component_choice;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel_dialog_auth_choice:
                dismiss();
                break;
            case R.id.tv_confirm:
                // The screen is chosen by isIndividualRole, not by the role-type strings used for
                // the texts, so the wording and the target come from separate tests. The
                // individual path tags its intent with from=tag_auth_create; the other path uses
                // the integer extra type=3.
                if(RoleUtils.isIndividualRole()){
                    Intent authIntent = new Intent(context, DrAuthenticationActivity.class);
                    authIntent.putExtra("from","tag_auth_create");
                    context.startActivity(authIntent);
                }else{
                    Intent commonIntent = new Intent(context, CommonAuthenticationActivity.class);
                    commonIntent.putExtra("type",3);
                    context.startActivity(commonIntent);
                }
                // Dismissed right after startActivity in both branches, so the dialog does not
                // wait for any authentication result.
                dismiss();
                break;
        }
    }
}
