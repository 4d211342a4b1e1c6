/*
 * Displays the current receiver's avatar, name and phone, and lets the user delete that receiver
 * after confirming in a dialog. The ReceiverInfoPresenter from createPresenter loads the data in
 * reloadData and reports back through showReceiverInfo. A confirmed delete calls deleteReceiver,
 * and its success arrives in onSaveSuccess. onSaveSuccess broadcasts "event_change_user_info" on
 * the default EventBus and then closes the screen.
 */
package com.solmetix.logistics.driver.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.DrMyReceiverInfoBean;
import com.solmetix.logistics.widget.dialog.CoConfirmDialog;

import app.net.error.ApiError;
import app.driver.contract.ReceiverInfoView;
import app.driver.presenter.ReceiverInfoPresenter;
import com.solmetix.logistics.base.BasePresenter;
import app.event.CodeHolder;
import app.util.GlideUtils;
import app.util.OrderFormatter;
import app.util.StringUtils;
import app.util.UserRoleUtils;

public class DrMyReceiverInfoActivity extends BaseActivity implements ReceiverInfoView {

    @BindView(R.id.iv_driver_head)
    public ImageView ivDriverHead;
    @BindView(R.id.tv_driver_name)
    public TextView tvDriverName;
    @BindView(R.id.tv_driver_phone)
    public TextView tvDriverPhone;

    @Override
    public void reloadData() {
        super.reloadData();
        // When the presenter has not been created, nothing is requested and the views keep their
        // layout contents.
        if (presenter != null) {
            ((ReceiverInfoPresenter) presenter).loadReceiverInfo();
        }
    }

    @Override
    public void loadData() {
        super.loadData();
    }

    @Override
    public void initViews() {
        setTitle(R.string.dr_user_circle_title);
    }

    @Override
    public BasePresenter createPresenter() {
        return new ReceiverInfoPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_receiver_info;
    }

    @Override
    public void showReceiverInfo(DrMyReceiverInfoBean receiverInfo) {
        // A null result leaves the views untouched, and null fields are shown as empty text.
        if (receiverInfo != null) {
            GlideUtils.loadPlainImageDefault(activity, receiverInfo.getHeadimg_url(), ivDriverHead);
            tvDriverName.setText(StringUtils.nullToEmpty(receiverInfo.getName()));
            tvDriverPhone.setText(StringUtils.nullToEmpty(receiverInfo.getPhone()));
        }
    }

    @Override
    public void onSaveSuccess() {
        // The event is posted before finish so that other screens subscribed to this code can
        // refresh their user data.
        org.greenrobot.eventbus.EventBus.getDefault().post(new CodeHolder("event_change_user_info"));
        finish();
    }

    @Override
    public void onFail(String url, ApiError error) {
        super.onFail(url, error);
    }

    @OnClick(R.id.tv_delete)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_delete) {
            // Taps are dropped whenever isClickIntervalPassed(500) returns false, so a repeated
            // tap inside that interval does not open another dialog.
            if (!OrderFormatter.isClickIntervalPassed(500)) {
                return;
            }
            showConfirmDialog();
        }
    }

    public void showConfirmDialog() {
        // The id 0 given here comes back as denId in both callbacks, and neither callback uses it.
        // Cancelling performs no action on this screen.
        CoConfirmDialog dialog = new CoConfirmDialog(activity, 0, new CoConfirmDialog.DialogCallback() {

            @Override
            public void onDialogConfirm(int denId) {
                ((ReceiverInfoPresenter) presenter).deleteReceiver();
            }

            @Override
            public void onDialogCancel(int denId) {

            }
        });

        dialog.setCancelText(getString(R.string.dr_cancel));
        dialog.setConfirmText(getString(R.string.common_confirm));
        dialog.setContent(getString(R.string.dr_delete_receiver_info_tips));
        dialog.showTips(getString(R.string.dr_delete_receiver_info_content));

        // Driver-role users get the red-outlined cancel background, and other roles keep the
        // dialog's default.
        if (UserRoleUtils.isDriverRole()) {
            dialog.setCancelBackground(R.drawable.dr_bg_red_line_circle);
        }
        dialog.show();
    }
}
