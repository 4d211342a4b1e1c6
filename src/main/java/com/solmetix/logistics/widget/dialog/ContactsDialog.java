/*
 * Shows a bottom sheet listing a waybill's phone contacts: the consignor, up to two loading-point
 * contacts and up to two unloading-point contacts. The constructor stores the context and waybill,
 * then bindContacts checks which contact names are empty to decide which rows appear, and fills in
 * their names and formatted numbers. Tapping a row's phone icon dials that row's raw number
 * through PhoneCaller and closes the sheet. show and dismiss both do nothing unless the context is
 * a BaseActivity that is neither finishing nor destroyed.
 */
package com.solmetix.logistics.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.DrWayBillBean;

import app.ui.dialog.BottomDialogBase;
import app.util.PhoneCaller;
import app.util.PhoneFormatter;

public class ContactsDialog extends BottomDialogBase {
    @BindView(R.id.iv_close)
    public ImageView ivClose;
    @BindView(R.id.iv_consignor_phone)
    public ImageView ivConsignorPhone;
    @BindView(R.id.tv_consignor)
    public TextView tvConsignor;
    @BindView(R.id.tv_consignor_name)
    public TextView tvConsignorName;
    @BindView(R.id.tv_consignor_phone)
    public TextView tvConsignorPhone;
    @BindView(R.id.group_consignor)
    public RelativeLayout groupConsignor;
    @BindView(R.id.iv_up_goods_1_phone)
    public ImageView ivUpGoods1Phone;
    @BindView(R.id.tv_up_goods_1)
    public TextView tvUpGoods1;
    @BindView(R.id.tv_up_goods_1_name)
    public TextView tvUpGoods1Name;
    @BindView(R.id.tv_up_goods_1_phone)
    public TextView tvUpGoods1Phone;
    @BindView(R.id.group_up_goods_1)
    public RelativeLayout groupUpGoods1;
    @BindView(R.id.iv_up_goods_2_phone)
    public ImageView ivUpGoods2Phone;
    @BindView(R.id.tv_up_goods_2)
    public TextView tvUpGoods2;
    @BindView(R.id.tv_up_goods_2_name)
    public TextView tvUpGoods2Name;
    @BindView(R.id.tv_up_goods_2_phone)
    public TextView tvUpGoods2Phone;
    @BindView(R.id.group_up_goods_2)
    public RelativeLayout groupUpGoods2;
    @BindView(R.id.iv_down_goods_1_phone)
    public ImageView ivDownGoods1Phone;
    @BindView(R.id.tv_down_goods_1)
    public TextView tvDownGoods1;
    @BindView(R.id.tv_down_goods_1_name)
    public TextView tvDownGoods1Name;
    @BindView(R.id.tv_down_goods_1_phone)
    public TextView tvDownGoods1Phone;
    @BindView(R.id.group_down_goods_1)
    public RelativeLayout groupDownGoods1;
    @BindView(R.id.iv_down_goods_2_phone)
    public ImageView ivDownGoods2Phone;
    @BindView(R.id.tv_down_goods_2)
    public TextView tvDownGoods2;
    @BindView(R.id.tv_down_goods_2_name)
    public TextView tvDownGoods2Name;
    @BindView(R.id.tv_down_goods_2_phone)
    public TextView tvDownGoods2Phone;
    @BindView(R.id.group_down_goods_2)
    public RelativeLayout groupDownGoods2;
    public DrWayBillBean wayBill;
    public Context context;
    /**
     * Set by bindContacts; every dialing branch checks it for null before use.
     */
    public PhoneCaller callHelper;

    public ContactsDialog(Context context, DrWayBillBean wayBill) {
        this(context, R.style.Dialog_Common, wayBill);
    }

    /**
     * bindContacts runs straight after super, so the view fields must already be bound when the
     * superclass constructor returns, or the first setVisibility throws NullPointerException.
     */
    public ContactsDialog(Context context, int theme, DrWayBillBean wayBill) {
        super(context, theme);
        this.context = context;
        this.wayBill = wayBill;
        bindContacts();
    }

    public final void bindContacts() {
        // Created only when there is a waybill, so callHelper stays null without one.
        callHelper = wayBill == null ? null : new PhoneCaller(context);
        // Without a waybill no row is filled and the sheet closes at once, subject to the
        // activity-state guard in dismiss.
        if (wayBill == null) {
            dismiss();
            return;
        }
        // The consignor row appears only when both the first loading and the first unloading
        // contact names are empty. Example: if only loading contact 1 is named, the consignor row
        // is hidden, loading row 1 is shown, loading row 2 is gone, and both unloading rows are
        // invisible.
        if (TextUtils.isEmpty(wayBill.getLoad_goods_1_contact_name()) && TextUtils.isEmpty(wayBill.getUpload_goods_1_contact_name())) {
            // 没有装货点和卸货点联系人信息，用发货人信息
            groupConsignor.setVisibility(View.VISIBLE);
            tvConsignorName.setText(wayBill.getUser_name());
            tvConsignorPhone.setText(PhoneFormatter.formatPhone(wayBill.getUser_phone()));
        }else {
            groupConsignor.setVisibility(View.GONE);
        }
        //装货点 联系人信息
        if (TextUtils.isEmpty(wayBill.getLoad_goods_1_contact_name())) {
            groupUpGoods1.setVisibility(View.GONE);
        }else {
            groupUpGoods1.setVisibility(View.VISIBLE);
            tvUpGoods1Name.setText(wayBill.getLoad_goods_1_contact_name());
            tvUpGoods1Phone.setText(PhoneFormatter.formatPhone(wayBill.getLoad_goods_1_contact_phone()));
        }
        // Without a second loading contact, the first row's label is replaced with the
        // up_goods_point string; with one, the label is left as it is.
        if (TextUtils.isEmpty(wayBill.getLoad_goods_2_contact_name())) {
            groupUpGoods2.setVisibility(View.GONE);
            tvUpGoods1.setText(context.getString(R.string.up_goods_point));
        }else {
            groupUpGoods2.setVisibility(View.VISIBLE);
            tvUpGoods2Name.setText(wayBill.getLoad_goods_2_contact_name());
            tvUpGoods2Phone.setText(PhoneFormatter.formatPhone(wayBill.getLoad_goods_2_contact_phone()));
        }
        //卸货点 联系人信息
        if (TextUtils.isEmpty(wayBill.getUpload_goods_1_contact_name())) {
            groupDownGoods1.setVisibility(View.INVISIBLE);
        }else {
            groupDownGoods1.setVisibility(View.VISIBLE);
            tvDownGoods1Name.setText(wayBill.getUpload_goods_1_contact_name());
            tvDownGoods1Phone.setText(PhoneFormatter.formatPhone(wayBill.getUpload_goods_1_contact_phone()));
        }
        // Mirrors the loading case: only a missing second unloading contact changes the first
        // unloading label, to down_goods_point.
        if (TextUtils.isEmpty(wayBill.getUpload_goods_2_contact_name())) {
            groupDownGoods2.setVisibility(View.INVISIBLE);
            tvDownGoods1.setText(context.getString(R.string.down_goods_point));
        }else {
            groupDownGoods2.setVisibility(View.VISIBLE);
            tvDownGoods2Name.setText(wayBill.getUpload_goods_2_contact_name());
            tvDownGoods2Phone.setText(PhoneFormatter.formatPhone(wayBill.getUpload_goods_2_contact_phone()));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dr_dialog_contacts;
    }

    @OnClick({R.id.iv_close,R.id.iv_consignor_phone, R.id.iv_up_goods_1_phone, R.id.iv_up_goods_2_phone, R.id.iv_down_goods_1_phone, R.id.iv_down_goods_2_phone})
    public void onViewClicked(View view) {
        // Each phone icon dials the raw number from the waybill, not the formatted text shown in
        // its row, then closes the sheet whether or not a call was placed.
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.iv_consignor_phone:
                // callHelper is null only when the waybill was null, which also keeps wayBill from
                // being dereferenced here.
                if (callHelper != null)
                    callHelper.callPhone(wayBill.getUser_phone());
                dismiss();
                break;
            case R.id.iv_up_goods_1_phone:
                if (callHelper != null)
                    callHelper.callPhone(wayBill.getLoad_goods_1_contact_phone());
                dismiss();
                break;
            case R.id.iv_up_goods_2_phone:
                if (callHelper != null)
                    callHelper.callPhone(wayBill.getLoad_goods_2_contact_phone());
                dismiss();
                break;
            case R.id.iv_down_goods_1_phone:
                if (callHelper != null)
                    callHelper.callPhone(wayBill.getUpload_goods_1_contact_phone());
                dismiss();
                break;
            case R.id.iv_down_goods_2_phone:
                if (callHelper != null)
                    callHelper.callPhone(wayBill.getUpload_goods_2_contact_phone());
                dismiss();
                break;
        }
    }

    @Override
    public boolean usesButterKnife() {
        return true;
    }

    @Override
    public void show() {
        // The context must be a BaseActivity, or the cast throws ClassCastException. While that
        // activity is finishing or destroyed the call is skipped, so no window is attached to it.
        if (context != null && !((BaseActivity) context).isFinishing() && !((BaseActivity) context).isDestroyed()) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        // Same guard as show: on a finishing or destroyed activity the dialog is not dismissed at
        // all, including from bindContacts and the click handlers.
        if (context != null && !((BaseActivity) context).isFinishing() && !((BaseActivity) context).isDestroyed()) {
            super.dismiss();
        }
    }
}
