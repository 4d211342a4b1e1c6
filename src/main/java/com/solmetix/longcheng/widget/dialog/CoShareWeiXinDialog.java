/*
 * Bottom-sheet share menu for a consignor order or a driver waybill. Each option picks its data by
 * role, using the waybill field when RoleUtils.isIndividualRole() is true and orderBean otherwise.
 * Two options share a web page link to WeChat: a conversation gets a short route text, and the
 * moments feed gets route, vehicle type and length. The other two open the share-bill or QR-code
 * screen with the chosen bean as an extra. Every option dismisses the dialog, and the QR option is
 * shown only for an origin bill.
 */
package com.solmetix.longcheng.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.longcheng.bean.DrWayBillBean;
import com.solmetix.longcheng.consignor.origin.activity.CommonShareQrCodeActivity;
import com.solmetix.longcheng.consignor.view.activity.CoShareBillActivity;
import com.solmetix.longcheng.driver.view.activity.DrShareWaybillActivity;

import app.util2.StringUtils;
import app.util2.OrderFormatUtils;
import app.util2.WeChatShare;
import app.util2.RoleUtils;
import app.dialog.BaseDialog;

public class CoShareWeiXinDialog extends BaseDialog {


    @BindView(R.id.closedImg)
    public ImageView closedImg;
    @BindView(R.id.ll_weiXin)
    public LinearLayout llWeiXin;
    @BindView(R.id.ll_weiXin_friend)
    public LinearLayout llWeiXinFriend;
    @BindView(R.id.ll_play_bill)
    public LinearLayout llPlayBill;
    @BindView(R.id.ll_createQR_code)
    public LinearLayout llCreateQrCode;

    public CoOrderBean.DataBean orderBean;

    /**
     * Needs a non-null orderBean, because updateQrEntryVisibility reads it without a check.
     */
    public CoShareWeiXinDialog(Context context, CoOrderBean.DataBean orderBean) {
        this(context, R.style.loadingStyleDialog);
        unbinder = ButterKnife.bind(this);
        this.orderBean = orderBean;

        updateQrEntryVisibility();
    }

    /**
     * Returns upload_goods_2_city when it is non-empty, otherwise upload_goods_1_city. For
     * example, an empty second city and a first city of X gives X.
     */
    public final String resolveOrderUploadCity(CoOrderBean.DataBean bean) {
        if(!StringUtils.isEmpty(bean.getUpload_goods_2_city())) {
            return bean.getUpload_goods_2_city();
        } else {
            return bean.getUpload_goods_1_city();
        }
    }

    /**
     * Fills the wechat_share_title format with load city, resolved upload city, vehicle type and a
     * length string from how_much_length. The argument order must match the format's placeholders.
     */
    public final String buildOrderShareText(CoOrderBean.DataBean bean) {
        return String.format(context.getString(R.string.wechat_share_title),
                bean.getLoad_goods_city(),
                resolveOrderUploadCity(bean),
                bean.getRequired_vehicle_type(),
                String.format(context.getString(R.string.how_much_length), bean.getVehicle_length()));
    }

    /**
     * Read only for individual roles, and nothing in this class assigns it; while it is null,
     * those roles' WeChat options share nothing.
     */
    public DrWayBillBean waybill ;
    public final String buildWaybillShareText(DrWayBillBean bill){
        return String.format(context.getString(R.string.wechat_share_title),
                bill.getLoad_goods_city(), resolveWaybillUploadCity(bill),
                bill.getRequired_vehicle_type(), String.format(context.getString(R.string.how_much_length), bill.getVehicle_length()));

    }
    /**
     * Applies the same fallback as resolveOrderUploadCity to a waybill.
     */
    public final String resolveWaybillUploadCity(DrWayBillBean bill) {
        if (!StringUtils.isEmpty(bill.getUpload_goods_2_city())) {
            return bill.getUpload_goods_2_city();
        } else {
            return bill.getUpload_goods_1_city();
        }
    }
    /**
     * 只有原始单显示二维码
     */
    public final void updateQrEntryVisibility(){
                // This is the only place the QR entry's visibility is set, and it is never hidden,
                // so for other bills the layout's default visibility applies.
                if(orderBean.isOriginBill()) {
                    llCreateQrCode.setVisibility(View.VISIBLE);
                }
    }
    /**
     * Set only by the order constructor. A dialog built through the theme constructor alone keeps
     * it null, and dismiss then skips unbinding.
     */
    public Unbinder unbinder;

    public CoShareWeiXinDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_co_share_weixin;
    }

    @Override
    public void initViews() {
        super.initViews();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);//可以指定一个造型动画，也可以不指定使用系统默认
        window.setWindowAnimations(R.style.dialogWindowAnim);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    @Override
    public void dismiss() {
        // Unbinds before super.dismiss and nulls the unbinder so a repeat dismiss does not unbind
        // twice, which would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.dismiss();
    }

    @OnClick({R.id.closedImg,
            R.id.ll_weiXin,
            R.id.ll_weiXin_friend,
            R.id.ll_play_bill,
            R.id.ll_createQR_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closedImg:
                dismiss();
                break;
            case R.id.ll_weiXin:
                    // 分享场景 0：微信会话
                    if(RoleUtils.isIndividualRole()  ){
                        // The share scene is the fourth argument to shareWebpage. A null bean
                        // shares nothing, but the dialog still closes below.
                        if(waybill!=null){
                            // Conversation text fills wechat_share_call with only the two cities;
                            // the link is built by buildShareUrl from the waybill's note number.
                            WeChatShare.shareWebpage(context,
                                    String.format(context.getString(R.string.wechat_share_call), waybill.getLoad_goods_city(), resolveWaybillUploadCity(waybill)),
                                    context.getString(R.string.app_name), 0, OrderFormatUtils.buildShareUrl(OrderFormatUtils.getWaybillNoteNumber(waybill)));

                        }
                    }else{
                        if(orderBean!=null) {

                            WeChatShare.shareWebpage(context,
                                    String.format(context.getString(R.string.wechat_share_call), orderBean.getLoad_goods_city(), resolveOrderUploadCity(orderBean)),
                                    context.getString(R.string.app_name), 0, OrderFormatUtils.buildShareUrl(OrderFormatUtils.getNoteNumber(orderBean)));
                        }
                    }

                dismiss();
                break;

            case R.id.ll_weiXin_friend:
                    // 分享场景 1：朋友圈
                    if (RoleUtils.isIndividualRole()) {
                        if(waybill != null) {
                            // The moments feed gets the fuller buildWaybillShareText summary with
                            // vehicle type and length.
                            WeChatShare.shareWebpage(context, buildWaybillShareText(waybill),
                                    context.getString(R.string.app_name), 1, OrderFormatUtils.buildShareUrl(OrderFormatUtils.getWaybillNoteNumber(waybill)));
                        }
                    } else {
                        if (orderBean != null) {
                            WeChatShare.shareWebpage(context, buildOrderShareText(orderBean),
                                    context.getString(R.string.app_name), 1, OrderFormatUtils.buildShareUrl(OrderFormatUtils.getNoteNumber(orderBean)));
                        }
                    }

                dismiss();
                break;
        case R.id.ll_createQR_code:
                if( RoleUtils.isIndividualRole()){
                    // Both roles open CommonShareQrCodeActivity, but the extra key differs:
                    // order_bean for the waybill and bill for the order. The receiving screen must
                    // read the key that matches the role.
                    Intent qrIntent = new Intent(CoShareWeiXinDialog.this.context, CommonShareQrCodeActivity.class);
                    qrIntent.putExtra("order_bean", waybill);
                    context.startActivity(qrIntent);
                }else {
                    Intent qrIntent = new Intent(CoShareWeiXinDialog.this.context, CommonShareQrCodeActivity.class);
                    qrIntent.putExtra("bill", orderBean);
                    context.startActivity(qrIntent);
                }
                dismiss();
                break;
            case R.id.ll_play_bill:

                if(RoleUtils.isIndividualRole()){
                    // Individual roles go to DrShareWaybillActivity and others to
                    // CoShareBillActivity, using the same key split as the QR option.
                    Intent intent = new Intent(CoShareWeiXinDialog.this.context, DrShareWaybillActivity.class);
                    intent.putExtra("order_bean", waybill);
                    context.startActivity(intent);
                }else {
                    Intent intent = new Intent(CoShareWeiXinDialog.this.context, CoShareBillActivity.class);
                    intent.putExtra("bill", orderBean);
                    context.startActivity(intent);
                }
                dismiss();
                break;

        }
    }


}
