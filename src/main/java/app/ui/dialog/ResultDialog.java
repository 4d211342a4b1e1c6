/*
 * Bottom dialog that shows an audit or verification result. It has a formatted title and a content
 * line with an icon, and some results add a message line and an extra row with its own icon. The
 * constructor looks up the views in the content inflated by BottomDialogBase and makes the close
 * button dismiss. showResult maps a status code to string and image resources through the smaller
 * show methods. The message and extra rows are only ever made visible here, never hidden again.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmetix.logistics.R;

/**
 * 结果提示框
 */
public class ResultDialog extends BottomDialogBase {

    /**
     * 标题
     */
    public TextView titleView;

    /**
     * 提示内容
     */
    public TextView messageView;

    /**
     * 说明内容
     */
    public TextView descriptionView;

    /**
     * 补充内容
     */
    public TextView extraView;

    /**
     * 关闭按钮
     */
    public TextView closeButton;

    /**
     * 补充布局
     */
    public LinearLayout extraLayout;

    /**
     * 图标
     */
    public ImageView iconView;

    /**
     * 补充图标
     */
    public ImageView extraIconView;

    public ResultDialog(Context context) {
        super(context);
        // contentView must already hold the dialog_view_reslut layout here, since every lookup
        // below reads from it.
        titleView = contentView.findViewById(R.id.dialog_title);
        messageView = contentView.findViewById(R.id.result_message);
        descriptionView = contentView.findViewById(R.id.result_content);
        extraView = contentView.findViewById(R.id.result_extra);
        closeButton = contentView.findViewById(R.id.dialog_close_button);
        extraLayout = contentView.findViewById(R.id.result_extra_layout);
        iconView = contentView.findViewById(R.id.result_icon);
        extraIconView = contentView.findViewById(R.id.result_extra_icon);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_view_reslut;
    }

    /**
     * 展示title
     * @param statusId 状态
     */
    public void showTitle(int statusId) {

        if (titleView != null) {
            // The status text is formatted into the audit_status_title_param template. For
            // example, showTitle(R.string.audit_fail) puts the audit_fail text into that template.
            titleView.setText(context.getResources().getString(R.string.audit_status_title_param, context.getResources().getString(statusId)));
        }
    }

    /**
     * 展示title和提示
     * @param statusId 状态
     * @param promptId 提示
     */
    public void showTitleAndMessage(int statusId, int promptId) {

        // 展示title
        showTitle(statusId);

        // 展示提示信息
        if (messageView != null) {
            // Nothing in this class hides the message again, so a dialog reused for another status
            // keeps it visible.
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(context.getResources().getString(promptId));
        }
    }

    /**
     * 展示内容
     * @param contentId 内容
     * @param iconId 图标
     */
    public void showContent(int contentId, int iconId) {

        // Only descriptionView is null-checked, and iconView is set under the same check, so the
        // layout must contain both.
        if (descriptionView != null) {

            descriptionView.setText(context.getResources().getString(contentId));
            iconView.setImageResource(iconId);
        }
    }

    /**
     * 展示结果
     * @param status 状态
     */
    public void showResult(int status) {

        // Without a title view, nothing is shown for any status.
        if (titleView == null) {
            return;
        }

        // Each status code picks a title, a content text and an icon, and some also add a message
        // and an extra row. Paired codes share the title and differ in content and icon, e.g. 12
        // and 13 or 19 and 20.
        switch (status) {

            // Codes 1 to 4 show only a title and content. Codes 2, 3 and 4 share
            // audit_mobile_second_error and differ in title and icon.
            case 1:
                showTitle(R.string.audit_fail);
                showContent(R.string.audit_mobile_first_error, R.mipmap.ic_result_error);
                break;
            case 2:
                showTitle(R.string.audit_modify_phone_fail);
                showContent(R.string.audit_mobile_second_error, R.mipmap.ic_result_error_red);
                break;
            case 3:
                showTitle(R.string.audit_emergency_fial);
                showContent(R.string.audit_mobile_second_error, R.mipmap.ic_result_error_blue);
                break;
            case 4:
                showTitle(R.string.unbind_fail);
                showContent(R.string.audit_mobile_second_error, R.mipmap.ic_result_error_gray);
                break;
            // Codes 5 and 6 add the audit_mobile_forth_error message and an extra row with
            // audit_current_count, and differ in title and icon colours.
            case 5:
                showTitleAndMessage(R.string.dialog_jurisdiction_need, R.string.audit_mobile_forth_error);
                showContent(R.string.audit_mobile_third_error, R.mipmap.ic_result_error_blue_2);
                showExtra(R.string.audit_current_count, R.mipmap.ic_result_warn_blue);
                break;
            case 6:
                showTitleAndMessage(R.string.audit_system_error, R.string.audit_mobile_forth_error);
                showContent(R.string.audit_mobile_third_error, R.mipmap.ic_result_error_red_2);
                showExtra(R.string.audit_current_count, R.mipmap.ic_result_warn_red);
                break;
            // Codes 7 and 8 share the audit_mobile_fifth_error content.
            case 7:
                showTitle(R.string.warn);
                showContent(R.string.audit_mobile_fifth_error, R.mipmap.ic_result_warn_orange);
                break;
            case 8:
                showTitle(R.string.audit_prohibit_fail);
                showContent(R.string.audit_mobile_fifth_error, R.mipmap.ic_result_error_black);
                break;
            // Codes 9, 27 and 31 share one pattern: message audit_mobile_forth_error, content
            // audit_mobile_sixth_error and extra audit_mobile_seventh_error.
            case 9:
                showTitleAndMessage(R.string.audit_no_contact, R.string.audit_mobile_forth_error);
                showContent(R.string.audit_mobile_sixth_error, R.mipmap.ic_result_warn_black);
                showExtra(R.string.audit_mobile_seventh_error, R.mipmap.ic_result_warn_red_2);
                break;
            // Codes 10 to 15 and 17 to 20 alternate their content between audit_real_message_error
            // and audit_real_message_first_error; 16 uses audit_mobile_fifth_error instead.
            case 10:
                showTitle(R.string.audit_no_contact_info);
                showContent(R.string.audit_real_message_error, R.mipmap.ic_result_error_orange);
                break;
            case 11:
                showTitle(R.string.no_exist);
                showContent(R.string.audit_real_message_first_error, R.mipmap.ic_result_error_red_light);
                break;
            case 12:
                showTitle(R.string.no_account);
                showContent(R.string.audit_real_message_error, R.mipmap.ic_result_error_black_2);
                break;
            case 13:
                showTitle(R.string.no_account);
                showContent(R.string.audit_real_message_first_error, R.mipmap.ic_result_error_white);
                break;
            case 14:
                showTitle(R.string.name_id);
                showContent(R.string.audit_real_message_error, R.mipmap.ic_result_error_orange_light);
                break;
            case 15:
                showTitle(R.string.name_id);
                showContent(R.string.audit_real_message_first_error, R.mipmap.ic_result_error_brown);
                break;
            case 16:
                showTitle(R.string.warning);
                showContent(R.string.audit_mobile_fifth_error, R.mipmap.ic_result_warn_blue_light);
                break;
            case 17:
                showTitle(R.string.face);
                showContent(R.string.audit_real_message_error, R.mipmap.ic_result_error_white_2);
                break;
            case 18:
                showTitle(R.string.face);
                showContent(R.string.audit_real_message_first_error, R.mipmap.ic_result_error_blue_3);
                break;
            case 19:
                showTitle(R.string.oil_face);
                showContent(R.string.audit_real_message_error, R.mipmap.ic_result_error_purple);
                break;
            case 20:
                showTitle(R.string.oil_face);
                showContent(R.string.audit_real_message_first_error, R.mipmap.ic_result_error_red_3);
                break;
            // Codes 21 to 25 reuse audit_mobile_fifth_error with different titles and icons; 25
            // shares its title with 3.
            case 21:
                showTitle(R.string.anti_fraud_title);
                showContent(R.string.audit_mobile_fifth_error, R.mipmap.ic_result_warn_brown);
                break;
            case 22:
                showTitle(R.string.system_error);
                showContent(R.string.audit_mobile_fifth_error, R.mipmap.ic_result_error_brown_light);
                break;
            case 23:
                showTitle(R.string.histroy_risk);
                showContent(R.string.audit_mobile_fifth_error, R.mipmap.ic_result_error_blue_dark);
                break;
            case 24:
                showTitle(R.string.current_risk);
                showContent(R.string.audit_mobile_fifth_error, R.mipmap.ic_result_error_red_light_brown);
                break;
            case 25:
                showTitle(R.string.audit_emergency_fial);
                showContent(R.string.audit_mobile_fifth_error, R.mipmap.ic_result_error_orange_dark);
                break;
            case 26:
                showTitle(R.string.application_view_freezing_invoice_title);
                showContent(R.string.audit_real_message_error, R.mipmap.ic_result_error_green);
                break;
            case 27:
                showTitleAndMessage(R.string.audit_prohibit_def_fail, R.string.audit_mobile_forth_error);
                showContent(R.string.audit_mobile_sixth_error, R.mipmap.ic_result_error_blue_light);
                showExtra(R.string.audit_mobile_seventh_error, R.mipmap.ic_result_warn_blue_light_2);
                break;

            // Code 28 shows a message but no extra row, unlike 5, 6, 9, 27 and 31, and its message
            // is audit_mobile_next_second_count.
            case 28:
                showTitleAndMessage(R.string.no_audit_mobile_second_error, R.string.audit_mobile_next_second_count);
                showContent(R.string.audit_mobile_sixth_error, R.mipmap.ic_result_error_pink);
                break;

            case 29:
                showTitle(R.string.stop_phone);
                showContent(R.string.audit_mobile_second_error, R.mipmap.ic_real_result_stop_phone);
                break;

            case 30:
                showTitle(R.string.audit_phone_change);
                showContent(R.string.audit_real_message_error, R.mipmap.ic_result_error_orange_light_2);
                break;

            case 31:
                showTitleAndMessage(R.string.enterprise_change, R.string.audit_mobile_forth_error);
                showContent(R.string.audit_mobile_sixth_error, R.mipmap.ic_result_error_dark_blue);
                showExtra(R.string.audit_mobile_seventh_error, R.mipmap.ic_result_warn_orange_2);
                break;
            // Any other code, for example 0 or 32, leaves the views as they were.
            default:break;
        }
    }

    /**
     * 展示补充信息
     * @param extraId 提示内容
     * @param iconId 提示图片
     */
    public void showExtra(int extraId, int iconId) {

        // Only extraLayout is null-checked, and extraView and extraIconView are set under the same
        // check; the row stays visible from then on.
        if (extraLayout != null) {
            extraLayout.setVisibility(View.VISIBLE);
            extraView.setText(context.getResources().getString(extraId));
            extraIconView.setImageResource(iconId);
        }
    }
}
