/*
 * Shows a bottom sheet that lets the user close it or phone the loading contact of a waybill. The
 * constructor stores the waybill and builds a CallHelper. A tap on the phone icon reads the
 * contact phone from the waybill, passes it to the dialer, then closes the sheet. show and dismiss
 * act only while the context, cast to BaseActivity, is neither finishing nor destroyed, so calls
 * made after that point are dropped.
 */
package com.solmetix.longcheng.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.DrWayBillBean;

import app.util2.CallHelper;
import app.dialog.BottomDialog;

public class ContactsDialog extends BottomDialog {
    public Context context;
    public DrWayBillBean waybill;
    public CallHelper dialer;

    @BindView(R.id.iv_close)
    public ImageView ivClose;
    @BindView(R.id.iv_manager_phone)
    public ImageView ivManagerPhone;

    /**
     * Uses the CustomDialog theme.
     */
    public ContactsDialog(Context context, DrWayBillBean waybill) {
        this(context, R.style.CustomDialog, waybill);
    }

    public ContactsDialog(Context context, int themeResId, DrWayBillBean waybill) {
        super(context, themeResId);
        this.context = context;
        this.waybill = waybill;
        initDialer();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dr_contacts;
    }

    @Override
    public boolean usesButterKnife() {
        return true;
    }

    /**
     * Creates the dialer first. With no waybill the dialog dismisses itself at once, and the click
     * handler still guards against a null waybill.
     */
    public final void initDialer() {
        dialer = new CallHelper(context);
        if (waybill == null) {
            dismiss();
        }
    }

    @OnClick({R.id.iv_close, R.id.iv_manager_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;

            case R.id.iv_manager_phone:
                // A missing waybill or a null or empty phone shows an error toast (only for a
                // BaseActivity context) and closes without dialing.
                String phone = waybill == null ? null : waybill.getLoad_goods_contact_phone();
                if (TextUtils.isEmpty(phone)) {
                    if (context instanceof BaseActivity) {
                        ((BaseActivity) context).showToast(context.getString(R.string.get_data_error));
                    }
                    dismiss();
                    return;
                }
                if (null != dialer) {
                    dialer.callPhone(phone);
                }
                dismiss();
                break;
        }
    }

    @Override
    public void dismiss() {
        // Dismissal is skipped once the activity is finishing or destroyed. The cast assumes the
        // context is a BaseActivity.
        if (null != context && !((BaseActivity) context).isFinishing() && !((BaseActivity) context).isDestroyed()) {
            super.dismiss();
        }
    }

    @Override
    public void show() {
        // Uses the same activity-state check as dismiss, so the sheet is not shown over a screen
        // that is closing.
        if (null != context && !((BaseActivity) context).isFinishing() && !((BaseActivity) context).isDestroyed()) {
            super.show();
        }
    }
}
