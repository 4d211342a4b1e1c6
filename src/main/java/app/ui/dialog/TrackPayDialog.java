/*
 * Shows a bottom dialog asking the user to pay a track fee, with an auto-pay toggle. bindData
 * fills the amount, the due date and the brand tip from a CoVerifyTrackPayBean. Depending on
 * whether auto pay is already on, it also hides or shows the toggle and picks the button label.
 * Confirm reports the toggle state to OnPayConfirmListener as 1 or 0 and closes.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoVerifyTrackPayBean;
import com.solmetix.logistics.ralsara.adapter.OSDialogListAdapter;

import app.util.OrderFormatter;
import app.util.StringUtils;

/**
 * 轨迹费支付
 */
public class TrackPayDialog extends BottomDialogBase implements View.OnClickListener, OSDialogListAdapter.OnDialogStationClickListener {

    public TextView titleView, autoPayLabel, feeView, payTipView, dateView, confirmButton, autoPaySwitch;
    public ImageView closeButton;
    public OnPayConfirmListener listener;

    public TrackPayDialog(Context context) {
        super(context);
    }

    /**
     * Needs initView to have run, because it has no null checks. A null brand name becomes empty
     * text in the tip.
     */
    public void bindData(CoVerifyTrackPayBean bean, String brandName) {
        feeView.setText(bean.getNeed_pay_fee());
        dateView.setText(context.getString(R.string.trace_pay_tip, bean.getTrack_pay_date()));
        // Only the value 1 counts as enabled; any other value shows the toggle so the user can opt
        // in.
        if (bean.getIs_enable_track_auto_pay() == 1) {
            autoPaySwitch.setVisibility(View.GONE);
            autoPayLabel.setText(context.getString(R.string.has_open_auto_pay));
            confirmButton.setText(context.getString(R.string.to_pay));
        } else {
            autoPaySwitch.setVisibility(View.VISIBLE);
            autoPayLabel.setText(context.getString(R.string.need_open_auto_pay));
            confirmButton.setText(context.getString(R.string.has_pay));
        }
        String temp = StringUtils.nullToEmpty(brandName);
        payTipView.setText(context.getString(R.string.oil_pay_auth_tip, temp));
    }

    public void setOnPayListener(OnPayConfirmListener listener){
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_trace_pay;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_open:
                // The toggle keeps its state in the view's selected flag rather than in a field,
                // and each tap flips it.
                if (autoPaySwitch.isSelected()) {
                    autoPaySwitch.setSelected(false);
                }else {
                    autoPaySwitch.setSelected(true);
                }
                break;
            case R.id.tv_confirm:
                // A tap that OrderFormatter.isNotRapidClick rejects is ignored, and the dialog
                // stays open.
                if (!OrderFormatter.isNotRapidClick()){
                    return;
                }
                if (listener != null){
                    // A selected toggle reports 1 and an unselected one reports 0. While auto pay
                    // is already on, the toggle is hidden and keeps whatever state it had, which
                    // is unselected unless it was tapped earlier.
                    listener.onConfirm(autoPaySwitch.isSelected()? 1:0);
                }
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    @Override
    public void initView(){
        super.initView();

        closeButton = contentView.findViewById(R.id.iv_close);
        titleView = contentView.findViewById(R.id.tv_title);
        confirmButton = contentView.findViewById(R.id.tv_confirm);
        autoPayLabel = contentView.findViewById(R.id.tv_pay_tip);
        feeView = contentView.findViewById(R.id.tv_price);
        payTipView = contentView.findViewById(R.id.tv_tip);
        dateView = contentView.findViewById(R.id.tv_date);
        autoPaySwitch = contentView.findViewById(R.id.tv_open);

        closeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        autoPaySwitch.setOnClickListener(this);
    }

    /**
     * Sets the layout's own title view instead of calling the Dialog implementation, and does
     * nothing before initView.
     */
    @Override
    public void setTitle(int titleRes){
        if (titleView != null){
            titleView.setText(context.getResources().getString(titleRes));
        }
    }

    @Override
    public void onItemClick(View v, int pos) {

    }

    public interface OnPayConfirmListener{
        public void onConfirm(int is_auth);
    }
}
