/*
 * Bottom waybill confirmation dialog that shows fixed HTML terms and a confirm button; for role
 * "3" with split_status 1 it also shows a split-amount hint and an agreement checkbox. In that
 * case a presenter loads the agreement state asynchronously into agreeCheckBean through
 * onAgreeChecked, and taps that arrive earlier are recorded in pendingPage or pendingCheck and
 * replayed there. The checkbox changes through a direct toggle or through ContentHolder events
 * from the agreement page, and confirm is refused until agreed is true. Presenter loading, failure
 * and toast calls go to the hosting BaseActivity when there is one.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.config.AppConfig2;
import app.driver.contract2.FleetAgreeView;
import app.driver.presenter3.FleetAgreementPresenter;
import app.event2.ContentHolder;
import app.net.error.ApiError;
import app.util2.NumberUtils;
import app.util2.OrderFormatUtils;
import app.util2.RoleUtils;
import app.util2.ToastUtils;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.DrFleetAgreeCheckBean;
import com.solmetix.longcheng.bean.DrWayBillBean;
import com.solmetix.longcheng.common.view.activity.WebViewActivity;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WayBillDialog extends BottomDialog implements View.OnClickListener, FleetAgreeView {

    /**
     * Checkbox state; it matters only when splitShown is true, and its default false blocks
     * confirm in that case.
     */
    public boolean agreed;
    /**
     * Null when the context is not a BaseActivity, which silences the presenter's loading and
     * message forwarding.
     */
    public BaseActivity activity;
    /**
     * Null until onAgreeChecked runs; toggleAgreement and the first-sign logic read it.
     */
    public DrFleetAgreeCheckBean agreeCheckBean;
    /**
     * Set when the checkbox was tapped before the agreement state arrived.
     */
    public boolean pendingCheck;
    private boolean pendingPage;

    public ConfirmListener listener;
    public ImageView checkBox;
    public TextView agreeText;
    public TextView signButton;
    public LinearLayout signLayout;
    public FleetAgreementPresenter presenter;
    public TextView splitHintText;
    public boolean splitShown;

    @Override
    public boolean needsEventBus() {
        return true;
    }

    @Override
    public void dismiss() {
        // The presenter is detached even when the base skips closing the window for a finishing
        // Activity.
        super.dismiss();
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_dialog_way_bill;
    }

    public ImageView closeButton;
    public TextView contentText;
    public TextView confirmButton;

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    public WayBillDialog(Context context, DrWayBillBean wayBillBean) {
        super(context);
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        }
        checkBox = contentView.findViewById(R.id.id_check_box);
        agreeText = contentView.findViewById(R.id.id_agree_text);
        signButton = contentView.findViewById(R.id.id_sign_button);
        signLayout = contentView.findViewById(R.id.id_sign_layout);
        closeButton = contentView.findViewById(R.id.icon_close);
        contentText = contentView.findViewById(R.id.text_content_detail);
        confirmButton = contentView.findViewById(R.id.button_confirm);
        splitHintText = contentView.findViewById(R.id.id_split_hint);

        checkBox.setOnClickListener(this);
        agreeText.setOnClickListener(this);
        signButton.setOnClickListener(this);

        // 分账提示
        boolean isFleetDriver = RoleUtils.getRoleType().equals("3");
        // A presenter is created only in this branch; otherwise it stays null, hence the null
        // checks where the state is reloaded.
        if (isFleetDriver && wayBillBean.getSplit_status() == 1) {
            String amount = NumberUtils.formatDouble(wayBillBean.getSplit_amount_per_vehicle(), 2);
            String hint = context.getString(R.string.fleet_driver_split_amount_hint, amount);
            splitHintText.setText(hint);
            // Colours a span that starts at a fixed offset in the hint and is as long as the
            // amount, e.g. 61 to 66 for a five-character amount such as 12.50.
            OrderFormatUtils.highlightRangeColored(61, 61 + amount.length(),
                    splitHintText, R.color.common_red_color);
            splitShown = true;

            signLayout.setVisibility(View.VISIBLE);
            presenter = new FleetAgreementPresenter();
            presenter.attachView(this);
            presenter.loadSignAgreementState();
        } else {
            signLayout.setVisibility(View.GONE);
        }
        closeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        // FROM_HTML_MODE_LEGACY exists from API 24; older devices use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            contentText.setText(Html.fromHtml(context.getResources().getString(R.string.way_bill_content_text), Html.FROM_HTML_MODE_LEGACY));
        } else {
            contentText.setText(Html.fromHtml(context.getResources().getString(R.string.way_bill_content_text)));
        }
        // Role "3" gets a different confirm label.
        if ("3".equals(RoleUtils.getRoleType()))
            confirmButton.setText(context.getResources().getString(R.string.down_goods_way_bill_1));
        else
            confirmButton.setText(context.getResources().getString(R.string.down_goods_way_bill));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_confirm:
                // When the split hint is shown, confirm is refused with a toast until the
                // agreement is ticked; otherwise agreed is not checked.
                if (splitShown && !agreed) {
                    ToastUtils.showCenterToast(context, context.getString(R.string.fleet_driver_split_agree_required));
                    break;
                }
                // Both branches dismiss; only the callback is optional.
                if (listener != null) {
                    listener.onConfirm();
                    dismiss();
                } else {
                    dismiss();
                }
                break;
            case R.id.icon_close:
                dismiss();
                break;
            case R.id.id_sign_button:
                // Sign taps act only when OrderFormatUtils.canTriggerClick returns true.
                if (OrderFormatUtils.canTriggerClick()) {
                    // If the agreement state has not loaded, the tap is recorded in pendingPage
                    // and the state is requested again. onAgreeChecked then opens the agreement.
                    if (agreeCheckBean == null) {
                        pendingPage = true;
                        if (presenter != null) presenter.loadSignAgreementState();
                        break;
                    }
                    openAgreement();
                }
                break;
            case R.id.id_check_box:
            case R.id.id_agree_text:
                if (!OrderFormatUtils.canTriggerClick()) {
                    break;
                }
                // Same deferral as the sign button, but onAgreeChecked replays a toggle instead of
                // opening the page.
                if (agreeCheckBean == null) {
                    pendingCheck = true;
                    if (presenter != null) presenter.loadSignAgreementState();
                    break;
                }
                toggleAgreement();
                break;
            default:
                break;
        }

    }

    public final void toggleAgreement() {
        if (agreeCheckBean.isFirst_sign() && !agreed) {
            // 首次签约时打开协议页，勾选状态由协议页发出的事件更新
            openAgreement();
            return;
        }
        // After a first signing, each tap flips the state: false becomes true with radio_check,
        // and true goes back to false with radio_normal.
        agreed = !agreed;
        updateCheckIcon();
    }

    public final void updateCheckIcon() {
        if (agreed) {
            checkBox.setImageDrawable(context.getResources().getDrawable(R.drawable.radio_check));
        } else {
            checkBox.setImageDrawable(context.getResources().getDrawable(R.drawable.radio_normal));
        }
    }

    /**
     * Sends agreeCheckBean along with the title and agreement URL; each caller here reaches this
     * point only after the bean has been assigned.
     */
    public final void openAgreement() {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", context.getResources().getString(R.string.driver_agreement));
        intent.putExtra("url", AppConfig2.getAgreementUrl());
        intent.putExtra("bean", agreeCheckBean);
        context.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ContentHolder holder) {
        // Any other content string is ignored.
        if ("event_agree_success".equals(holder.getContent())) {
            //协议已签，勾选
            agreed = true;
            updateCheckIcon();
        }

        if ("event_agree_refuse".equals(holder.getContent())) {
            //用户不同意取消勾选
            agreed = false;
            updateCheckIcon();
        }
    }

    @Override
    public void onAgreeChecked(DrFleetAgreeCheckBean bean) {
        this.agreeCheckBean = bean;
        // Opening the agreement page takes priority and also clears a pending checkbox tap,
        // because the page's events set the checkbox.
        if (pendingPage) {
            pendingPage = false;
            pendingCheck = false;
            openAgreement();
        } else if (pendingCheck) {
            // 数据返回前用户点击过勾选，此时补执行
            pendingCheck = false;
            toggleAgreement();
        }
    }

    @Override
    public void showLoading() {
        if (activity != null) activity.showLoading();
    }

    @Override
    public void dismissLoading() {
        if (activity != null) activity.dismissLoading();
    }

    /**
     * Success messages from the presenter are not shown.
     */
    @Override
    public void onSuccess(String msg) {}

    @Override
    public void onFail(String msg, ApiError error) {
        if (activity != null) activity.onFail(msg, error);
    }

    @Override
    public void showToast(String msg) {
        if (activity != null) activity.showToast(msg);
    }
}
