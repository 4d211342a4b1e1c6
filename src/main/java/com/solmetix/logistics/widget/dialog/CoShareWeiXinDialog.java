/*
 * Shows a bottom sheet of share options for either a driver waybill or a consignor order. The
 * constructors delegate to the theme constructor, bind the views, store one bean, and reveal the
 * QR-code entry when that bean reports isOriginBill. On a click, the role check
 * UserRoleUtils.isDriverRole() decides whether waybill or bill is read. Depending on the option,
 * the dialog either starts a share activity with the bean as an extra, or calls
 * WeChatShare.shareWebpage with text built from cities and vehicle data and a URL built from the
 * note number. Each handled option ends by dismissing, and dismiss releases the view binding once.
 */
package com.solmetix.logistics.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.bean.DrWayBillBean;
import com.solmetix.logistics.consignor.origin.activity.CommonShareQrCodeActivity;
import com.solmetix.logistics.consignor.view.activity.CoShareBillActivity;
import com.solmetix.logistics.driver.view.activity.DrShareWaybillActivity;

import app.ui.dialog.BaseDialog;
import app.util.OrderFormatter;
import app.util.StringUtils;
import app.util.UserRoleUtils;
import app.util.WeChatShare;

/**
 * 底部弹出的分享方式类
 */
public class CoShareWeiXinDialog extends BaseDialog {

    @BindView(R.id.closedImg)
    public ImageView closedImg;
    @BindView(R.id.ll_create_qr_code)
    public LinearLayout llCreateQrCode;
    @BindView(R.id.ll_weiXin)
    public LinearLayout llWeiXin;
    @BindView(R.id.ll_weiXin_friend)
    public LinearLayout llWeiXinFriend;
    @BindView(R.id.ll_play_bill)
    public LinearLayout llPlayBill;
    /**
     * Set by ButterKnife.bind in the bean constructors and cleared in dismiss, so the binding is
     * released at most once.
     */
    public Unbinder binder;
    /**
     * Each bean constructor fills only one of bill and waybill; the other stays null.
     */
    public CoOrderBean.DataBean bill;
    public DrWayBillBean waybill;

    @OnClick({R.id.closedImg, R.id.ll_weiXin, R.id.ll_weiXin_friend, R.id.ll_play_bill, R.id.ll_create_qr_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closedImg:
                dismiss();
                break;
            case R.id.ll_create_qr_code: // 二维码
                // Both roles open the same QR activity, but the driver role passes waybill under
                // "order_bean" and the others pass bill under "bill"; the receiving activity reads
                // whichever key matches.
                if (UserRoleUtils.isDriverRole()) {
                    Intent intent = new Intent(context, CommonShareQrCodeActivity.class);
                    intent.putExtra("order_bean", waybill);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, CommonShareQrCodeActivity.class);
                    intent.putExtra("bill", bill);
                    context.startActivity(intent);
                }

                dismiss();
                break;
            case R.id.ll_play_bill: // 播单

                // Unlike the QR option, this option opens a different activity for each role,
                // again with role-specific extra keys.
                if (UserRoleUtils.isDriverRole()) {
                    Intent intent = new Intent(context, DrShareWaybillActivity.class);
                    intent.putExtra("order_bean", waybill);
                    context.startActivity(intent);

                } else {
                    Intent intent = new Intent(context, CoShareBillActivity.class);
                    intent.putExtra("bill", bill);
                    context.startActivity(intent);

                }
                dismiss();

                break;
            case R.id.ll_weiXin: {
                if (UserRoleUtils.isDriverRole()) {
                    // If the role's bean is null, nothing is shared, but the dialog still
                    // dismisses below.
                    if (waybill != null) {
                        // The title here uses only the load and unload cities; the integer
                        // argument is 0 here and 1 in the ll_weiXin_friend branch, which is the
                        // only difference in the call shape.
                        WeChatShare.shareWebpage(context,
                                String.format(context.getString(R.string.string_padders_share_bill_info)
                                        , waybill.getLoad_goods_1_city()
                                        , getWayBillUploadCity(waybill))
                                , context.getString(R.string.app_name)
                                , 0
                                , OrderFormatter.buildShareUrl(OrderFormatter.getDrNoteNumber(waybill)));
                    }
                } else {
                    if (bill != null) {
                        WeChatShare.shareWebpage(context,
                                String.format(context.getString(R.string.string_padders_share_bill_info)
                                        , bill.getLoad_goods_1_city()
                                        , getOrderUploadCity(bill))
                                , context.getString(R.string.app_name)
                                , 0
                                , OrderFormatter.buildShareUrl(OrderFormatter.getNoteNumber(bill)));
                    }
                }
                dismiss();
                break;
            }
            case R.id.ll_weiXin_friend: {
                if (UserRoleUtils.isDriverRole()) {
                    if (waybill != null) {
                        // This branch uses the fuller share text that adds vehicle type and
                        // length, built by buildWayBillShareText.
                        WeChatShare.shareWebpage(context,
                                buildWayBillShareText(waybill)
                                , context.getString(R.string.app_name)
                                , 1
                                , OrderFormatter.buildShareUrl(OrderFormatter.getDrNoteNumber(waybill)));
                    }
                } else {
                    if (bill != null) {
                        WeChatShare.shareWebpage(context, buildOrderShareText(bill)
                                , context.getString(R.string.app_name)
                                , 1
                                , OrderFormatter.buildShareUrl(OrderFormatter.getNoteNumber(bill)));
                    }
                }
                dismiss();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Prefers the second unload city. For example, if upload_goods_2_city is empty and
     * upload_goods_1_city is "A", the result is "A". If both are set, the second wins.
     */
    public final String getOrderUploadCity(CoOrderBean.DataBean billData) {
        return StringUtils.isEmpty(billData.getUpload_goods_2_city())
                ? billData.getUpload_goods_1_city() : billData.getUpload_goods_2_city();
    }

    /**
     * Fills the title template with four values in order: load city, chosen unload city, required
     * vehicle type, and a vehicle phrase that is itself formatted from its own template with the
     * vehicle length.
     */
    public final String buildOrderShareText(CoOrderBean.DataBean billData) {
        return String.format(context.getString(R.string.string_order_share_title)
                , billData.getLoad_goods_1_city()
                , getOrderUploadCity(billData)
                , billData.getRequired_vehicle_type()
                , String.format(context.getString(R.string.string_order_share_desc_vehicle)
                        , billData.getVehicle_length()));
    }


    /**
     * Same rule as getOrderUploadCity, applied to the waybill bean.
     */
    public final String getWayBillUploadCity(DrWayBillBean waybill) {
        return StringUtils.isEmpty(waybill.getUpload_goods_2_city()) ? waybill.getUpload_goods_1_city()
                : waybill.getUpload_goods_2_city();
    }

    /**
     * Mirrors buildOrderShareText field for field, so both roles produce the same text layout.
     */
    public final String buildWayBillShareText(DrWayBillBean waybill) {
        return String.format(context.getString(R.string.string_order_share_title)
                , waybill.getLoad_goods_1_city()
                , getWayBillUploadCity(waybill)
                , waybill.getRequired_vehicle_type()
                , String.format(context.getString(R.string.string_order_share_desc_vehicle)
                        , waybill.getVehicle_length()));
    }

    /**
     * Requires bill to be set and the views to be bound. It only ever makes the entry visible, so
     * when isOriginBill is false the layout's own visibility stays in effect.
     */
    public final void updateBillQrCodeVisibility() {
        if (bill.isOriginBill()) {
            llCreateQrCode.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same rule for the waybill; it requires waybill to be set and the views to be bound.
     */
    public final void updateWayBillQrCodeVisibility() {
        if (waybill.isOriginBill()) {
            llCreateQrCode.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Anchors the window to the bottom, applies the bottom-sheet animation style, and makes it
     * full width and as tall as its content.
     */
    @Override
    public void initView() {
        super.initView();
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public CoShareWeiXinDialog(Context context, DrWayBillBean waybill) {
        this(context, R.style.transparentLoadingDialog);
        // Binding must run before updateWayBillQrCodeVisibility, because that method writes to
        // llCreateQrCode, which is null until bound.
        binder = ButterKnife.bind(this);
        this.waybill = waybill;
        updateWayBillQrCodeVisibility();
    }

    public CoShareWeiXinDialog(Context context, CoOrderBean.DataBean billData) {
        this(context, R.style.transparentLoadingDialog);
        // The same order applies here: bind, store the bean, then update visibility.
        binder = ButterKnife.bind(this);
        bill = billData;
        updateBillQrCodeVisibility();
    }


    public CoShareWeiXinDialog(Context context, int themeResId) {
        super(context, themeResId);
        // The click handlers and text builders all read this context to start activities and load
        // strings.
        this.context = context;
    }

    @Override
    public void dismiss() {
        // Unbinding a second time would throw, so binder is nulled after the first call; after
        // dismiss, all bound view fields are null.
        if (binder != null) {
            binder.unbind();
            binder = null;
        }
        super.dismiss();
    }

    @Override
    public int getLayoutId() {
        // Supplies the layout whose ids the binding and onViewClicked rely on.
        return R.layout.dialog_share_weixin;
    }
}
