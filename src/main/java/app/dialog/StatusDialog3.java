/*
 * Bottom dialog that explains a status with a formatted title, a detail line and an icon, plus an
 * optional subtitle and an optional extra row with a second image. The constructor looks up the
 * views in contentView, which the base class must have inflated from getLayoutId by the time super
 * returns. setStatus maps codes 1 to 30 to fixed string and image resources through setTitleRes,
 * setSubtitle, setDetail and setExtra. It never hides the subtitle or extra row, so a view made
 * visible by an earlier code stays visible.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmetix.longcheng.R;

public class StatusDialog3 extends BottomDialog {

    public TextView titleText;
    public TextView subtitleText;
    public TextView detailText;
    public TextView extraText;
    public ImageView primaryIcon;
    public ImageView secondaryIcon;
    public TextView closeButton;
    public LinearLayout extraLayout;

    public StatusDialog3(Context context) {
        super(context);
        // These lookups use contentView right after super returns, so the base constructor must
        // already have inflated the layout.
        titleText = contentView.findViewById(R.id.title_text);
        subtitleText = contentView.findViewById(R.id.subtitle_text);
        detailText = contentView.findViewById(R.id.detail_text);
        extraText = contentView.findViewById(R.id.extra_text);
        closeButton = contentView.findViewById(R.id.close_text);
        extraLayout = contentView.findViewById(R.id.extra_layout);
        primaryIcon = contentView.findViewById(R.id.primary_icon);
        secondaryIcon = contentView.findViewById(R.id.secondary_icon);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_status_check_3;
    }

    /**
     * Sets the formatted title as well as the subtitle, so callers do not call setTitleRes
     * separately.
     */
    public void setSubtitle(int titleResId, int subtitleResId) {
        setTitleRes(titleResId);
        if (subtitleText != null) {
            subtitleText.setVisibility(View.VISIBLE);
            subtitleText.setText(context.getResources().getString(subtitleResId));
        }
    }

    /**
     * Sets the detail text and the primary icon together; the icon can be a drawable or a mipmap
     * resource.
     */
    public void setDetail(int resId, int iconResId) {
        if (detailText != null) {
            detailText.setText(context.getResources().getString(resId));
            primaryIcon.setImageResource(iconResId);
        }
    }

    /**
     * Shows the extra row and fills its text and second image; nothing here hides the row again.
     */
    public void setExtra(int extraResId, int imageResId) {
        if (extraLayout != null) {
            extraLayout.setVisibility(View.VISIBLE);
            extraText.setText(context.getResources().getString(extraResId));
            secondaryIcon.setImageResource(imageResId);
        }
    }

    // 按状态码设置标题、说明文字和图标
    public void setStatus(int status) {
        // Returning early when the title view is missing leaves every other view unchanged.
        if (titleText == null) {
            return;
        }
        // Codes outside 1 to 30 match no case and change nothing.
        switch (status) {
            // Codes 1 to 4 pair a review-state title with an icon; 2, 3 and 4 share the same
            // detail string.
            case 1:
                setTitleRes(R.string.dialogstatuscheck_title);
                setDetail(R.string.dialogstatuscheck_titleinfo, R.drawable.ic_check_car);
                break;
            case 2:
                setTitleRes(R.string.dialog_registe_titleshe);
                setDetail(R.string.dialogstatuscheck_titleshetime, R.drawable.ic_check_her);
                break;
            case 3:
                setTitleRes(R.string.dialog_registe_titlesheback);
                setDetail(R.string.dialogstatuscheck_titleshetime, R.drawable.ic_check_error);

                break;
            case 4:
                setTitleRes(R.string.dialog_registe_title_back);
                setDetail(R.string.dialogstatuscheck_titleshetime, R.drawable.ic_check_gapply);

                break;
            case 5:
                // Codes 5, 6, 9 and 27 use the three-row form: subtitle, detail and extra row with
                // a second image.
                setSubtitle(R.string.dialog_jurisdiction_need, R.string.dialogstatuscheck_jurisdictioncar);
                setDetail(R.string.dialogstatuscheck_titleinfosite, R.drawable.ic_check_rzcontact);
                setExtra(R.string.dialogstatuscheck_connectphone_sign, R.drawable.ic_check_gphone);

                break;
            case 6:
                setSubtitle(R.string.dialog_jurisdictioncontinue_need, R.string.dialogstatuscheck_jurisdictioncar);
                // Code 6 shows two example photos, one in the detail row and one in the extra row.
                setDetail(R.string.dialogstatuscheck_titleinfosite, R.mipmap.example_driver_evhicle_qualification1);
                setExtra(R.string.dialogstatuscheck_connectphone_sign, R.mipmap.example_driver_evhicle_qualification2);
                break;
            // Codes 7 and 8 share a detail text and differ only in title and icon.
            case 7:
                setTitleRes(R.string.dialogstatuscheck_can_settlein);
                setDetail(R.string.dialogstatuscheck_dshtishi, R.drawable.ic_check_her2);
                break;
            case 8:
                setTitleRes(R.string.dialogstatuscheck_settlein_backapply);
                setDetail(R.string.dialogstatuscheck_dshtishi, R.drawable.ic_check_error2);
                break;
            case 9:
                setSubtitle(R.string.dialogstatuscheck_lx_title, R.string.dialogstatuscheck_jurisdictioncar);
                setDetail(R.string.dialogstatuscheck_lxyxq, R.drawable.ic_check_gotime);
                setExtra(R.string.dialogstatuscheck_lxyxq_connectphone, R.mipmap.example_driver_license_vehicle_color2);
                break;
            case 10:
                setTitleRes(R.string.dialogstatuscheck_lxtjsz);
                setDetail(R.string.dialogstatuscheck_shtishi, R.drawable.ic_check_errorcontinue);
                break;
            // Codes 11 to 20 come in pairs that differ mainly in detail text and example image.
            // Codes 12 and 13 share a title, as do 14 and 15, 17 and 18, and 19 and 20.
            case 11:
                setTitleRes(R.string.dialogstatuscheck_error_title);
                setDetail(R.string.dialogstatuscheck_por_shtishi, R.mipmap.example_driver_license_car_length_tractor);
                break;
            case 12:
                setTitleRes(R.string.status_dialog3_title);
                setDetail(R.string.dialogstatuscheck_shtishi, R.mipmap.example_driver_license_car_width);
                break;
            case 13:
                setTitleRes(R.string.status_dialog3_title);
                setDetail(R.string.dialogstatuscheck_por_shtishi, R.mipmap.example_driver_license_car_width_tractor);
                break;
            case 14:
                setTitleRes(R.string.dialogstatuscheck_title_back);
                setDetail(R.string.dialogstatuscheck_shtishi, R.mipmap.example_driver_license_car_heigh);
                break;
            case 15:
                setTitleRes(R.string.dialogstatuscheck_title_back);
                setDetail(R.string.dialogstatuscheck_por_shtishi, R.mipmap.example_driver_license_car_heigh_tractor);
                break;
            case 16:
                setTitleRes(R.string.dialog_return);
                setDetail(R.string.dialogstatuscheck_dshtishi, R.mipmap.example_driver_license_car_type);
                break;
            case 17:
                setTitleRes(R.string.dialog_registe_entry_one);
                setDetail(R.string.dialogstatuscheck_shtishi, R.mipmap.example_driver_license_approved_load);
                break;
            case 18:
                setTitleRes(R.string.dialog_registe_entry_one);
                setDetail(R.string.dialogstatuscheck_por_shtishi, R.mipmap.example_driver_license_approved_load_tractor);
                break;
            case 19:
                setTitleRes(R.string.dialog_registe_entry_two);
                setDetail(R.string.dialogstatuscheck_shtishi, R.mipmap.example_driver_license_all_weight);
                break;
            case 20:
                setTitleRes(R.string.dialog_registe_entry_two);
                setDetail(R.string.dialogstatuscheck_por_shtishi, R.mipmap.example_driver_license_all_weight_tractor);
                break;
            // Codes 21 to 25 share one detail string and differ in title and image.
            case 21:
                setTitleRes(R.string.dialog_registe_cardshe);
                setDetail(R.string.dialogstatuscheck_dshtishi, R.mipmap.example_driver_license_used_type);
                break;
            case 22:
                setTitleRes(R.string.dialogstatuscheck_two_title);
                setDetail(R.string.dialogstatuscheck_dshtishi, R.drawable.ic_check_willtime);
                break;
            case 23:
                setTitleRes(R.string.dialef_registe_cardsheerror);
                setDetail(R.string.dialogstatuscheck_dshtishi, R.drawable.ic_check_swarn);
                break;
            case 24:
                setTitleRes(R.string.dialog_registecard_back);
                setDetail(R.string.dialogstatuscheck_dshtishi, R.mipmap.example_driver_license_public_date);
                break;
            case 25:
                setTitleRes(R.string.dialog_registe_titlesheback);
                setDetail(R.string.dialogstatuscheck_dshtishi, R.mipmap.example_driver_license_issuing_authority_driving);
                break;
            case 26:
                setTitleRes(R.string.dialogstatuscheck_item_title);
                setDetail(R.string.dialogstatuscheck_shtishi, R.drawable.ic_check_looktime);
                break;
            case 27:
                setSubtitle(R.string.dialogstatuscheck_yrz_xqtitle, R.string.dialogstatuscheck_jurisdictioncar);
                setDetail(R.string.dialogstatuscheck_lxyxq, R.mipmap.example_driver_license_trans_num1);
                setExtra(R.string.dialogstatuscheck_lxyxq_connectphone, R.mipmap.example_driver_license_trans_num2);
                break;
            // Code 28 sets a subtitle but no extra row, so the extra row appears only if an
            // earlier code revealed it.
            case 28:
                setSubtitle(R.string.dialogstatuscheck_bkzc_title, R.string.dialog_jurisdiction_need_no);
                setDetail(R.string.dialogstatuscheck_lxyxq, R.mipmap.example_driver_license_business_num);
                break;
            case 29:
                setTitleRes(R.string.status_dialog3_title_2);
                setDetail(R.string.dialogstatuscheck_titleshetime, R.drawable.ic_please);
                break;
            // Code 30 pairs its title with an example photo rather than a status icon.
            case 30:
                setTitleRes(R.string.dialogstatuscheck_read);
                setDetail(R.string.dialogstatuscheck_shtishi, R.mipmap.example_traction_mass);
                break;
        }
    }

    /**
     * The title resource is resolved first and passed as the argument of the dialog_registes_title
     * format string, so every title shares the same wrapper text.
     */
    public void setTitleRes(int titleResId) {
        if (titleText != null) {
            titleText.setText(context.getResources().getString(R.string.dialog_registes_title, context.getResources().getString(titleResId)));
        }
    }
}
