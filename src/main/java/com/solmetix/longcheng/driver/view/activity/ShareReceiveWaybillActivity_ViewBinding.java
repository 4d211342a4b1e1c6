/*
 * Binds ShareReceiveWaybillActivity's view fields from the inflated layout and routes taps on the
 * cancel, look-detail and no-tips views to its single onViewClicked(View) method. The constructor
 * resolves every field through ButterKnife's Utils, which throws if a view id is missing or the
 * view has a different type. unbind reverses this once: it nulls all bound fields, detaches the
 * three listeners, and throws if called again.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class ShareReceiveWaybillActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity. unbind sets it to null, and a later unbind call detects that and throws.
     */
    public ShareReceiveWaybillActivity activity;

    /**
     * The three clickable views are kept here so unbind can detach their listeners after the
     * activity's fields have been nulled.
     */
    public View btnCancelView;
    public View btnLookDetailView;
    public View tvNoTipsView;

    public ShareReceiveWaybillActivity_ViewBinding(ShareReceiveWaybillActivity activity, View views) {
        this.activity = activity;

        // These views are only bound as fields with no listener. A wrong view class in the layout
        // makes the lookup throw while the screen is being created.
        activity.textFee = Utils.findRequiredViewAsType(views, R.id.textFee, "field 'textFee'", TextView.class);
        activity.tvPublicTime = Utils.findRequiredViewAsType(views, R.id.tv_public_time, "field 'tvPublicTime'", TextView.class);
        activity.tvTotalFee = Utils.findRequiredViewAsType(views, R.id.tv_total_fee, "field 'tvTotalFee'", TextView.class);
        activity.ivUpGoodsAdress = Utils.findRequiredViewAsType(views, R.id.iv_up_goods_adress, "field 'ivUpGoodsAdress'", ImageView.class);
        activity.tvUpGoodsAdress = Utils.findRequiredViewAsType(views, R.id.tv_up_goods_adress, "field 'tvUpGoodsAdress'", TextView.class);
        activity.tvLocation = Utils.findRequiredViewAsType(views, R.id.tv_location, "field 'tvLocation'", TextView.class);
        activity.llUpGoodsAdress = Utils.findRequiredViewAsType(views, R.id.ll_up_goods_adress, "field 'llUpGoodsAdress'", LinearLayout.class);
        activity.imgTime = Utils.findRequiredViewAsType(views, R.id.img_time, "field 'imgTime'", ImageView.class);
        activity.tvLastStatus = Utils.findRequiredViewAsType(views, R.id.tv_last_status, "field 'tvLastStatus'", TextView.class);
        activity.tvXuxian = Utils.findRequiredViewAsType(views, R.id.tv_xuxian, "field 'tvXuxian'", TextView.class);
        activity.ivDownGoodsAdress = Utils.findRequiredViewAsType(views, R.id.iv_down_goods_adress, "field 'ivDownGoodsAdress'", ImageView.class);
        activity.tvSuggestAdr = Utils.findRequiredViewAsType(views, R.id.tv_suggest_adr, "field 'tvSuggestAdr'", TextView.class);
        activity.tvDownGoodsAdress = Utils.findRequiredViewAsType(views, R.id.tv_down_goods_adress, "field 'tvDownGoodsAdress'", TextView.class);
        activity.layoutDriverItemAdress = Utils.findRequiredViewAsType(views, R.id.layout_driver_item_adress, "field 'layoutDriverItemAdress'", ConstraintLayout.class);
        activity.tvLingdan = Utils.findRequiredViewAsType(views, R.id.tv_lingdan, "field 'tvLingdan'", TextView.class);
        activity.tvTextDivider4 = Utils.findRequiredViewAsType(views, R.id.tv_text_divider_4, "field 'tvTextDivider4'", TextView.class);
        activity.tvGoodsType = Utils.findRequiredViewAsType(views, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
        activity.tvTextDivider1 = Utils.findRequiredViewAsType(views, R.id.tv_text_divider_1, "field 'tvTextDivider1'", TextView.class);
        activity.tvGoodsWeight = Utils.findRequiredViewAsType(views, R.id.tv_goods_weight, "field 'tvGoodsWeight'", TextView.class);
        activity.tvGaolan = Utils.findRequiredViewAsType(views, R.id.tv_gaolan, "field 'tvGaolan'", TextView.class);
        activity.tvTextDivider3 = Utils.findRequiredViewAsType(views, R.id.tv_text_divider_3, "field 'tvTextDivider3'", TextView.class);
        activity.tvChechang = Utils.findRequiredViewAsType(views, R.id.tv_chechang, "field 'tvChechang'", TextView.class);
        activity.clOrderInfo = Utils.findRequiredViewAsType(views, R.id.cl_order_info, "field 'clOrderInfo'", RelativeLayout.class);
        activity.ivHead = Utils.findRequiredViewAsType(views, R.id.iv_head, "field 'ivHead'", ImageView.class);
        activity.tvName = Utils.findRequiredViewAsType(views, R.id.tv_name, "field 'tvName'", TextView.class);
        activity.tvChargeCount = Utils.findRequiredViewAsType(views, R.id.tv_charge_count, "field 'tvChargeCount'", TextView.class);
        // The clickable views are found once and then cast, so the same instance becomes both the
        // activity field and the listener target.
        View view = Utils.findRequiredView(views, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
        activity.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
        btnCancelView = view;
        // The tapped view itself is passed on, and onViewClicked tells the buttons apart by its
        // id. The debouncing listener ignores taps that come right after one that was handled, so
        // a double tap does not start the detail screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // The look-detail button has the same setup. Its tap reaches the same handler, which opens
        // the detail page for the current waybill.
        View view2 = Utils.findRequiredView(views, R.id.btn_look_detail, "field 'btnLookDetail' and method 'onViewClicked'");
        activity.btnLookDetail = Utils.castView(view2, R.id.btn_look_detail, "field 'btnLookDetail'", TextView.class);
        btnLookDetailView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // The no-tips text has the same setup. Its tap reaches the handler that clears the cached
        // data and closes the screen.
        View view3 = Utils.findRequiredView(views, R.id.tv_no_tips, "field 'tvNoTips' and method 'onViewClicked'");
        activity.tvNoTips = Utils.castView(view3, R.id.tv_no_tips, "field 'tvNoTips'", TextView.class);
        tvNoTipsView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ShareReceiveWaybillActivity target = activity;
        // A second unbind fails here instead of nulling fields of an activity that was already
        // released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        activity = null;

        // Every bound field is nulled so the activity stops referring to its views. The activity
        // code does not check these fields for null, so they must not be used after unbind.
        target.textFee = null;
        target.tvPublicTime = null;
        target.tvTotalFee = null;
        target.ivUpGoodsAdress = null;
        target.tvUpGoodsAdress = null;
        target.tvLocation = null;
        target.llUpGoodsAdress = null;
        target.imgTime = null;
        target.tvLastStatus = null;
        target.tvXuxian = null;
        target.ivDownGoodsAdress = null;
        target.tvSuggestAdr = null;
        target.tvDownGoodsAdress = null;
        target.layoutDriverItemAdress = null;
        target.tvLingdan = null;
        target.tvTextDivider4 = null;
        target.tvGoodsType = null;
        target.tvTextDivider1 = null;
        target.tvGoodsWeight = null;
        target.tvGaolan = null;
        target.tvTextDivider3 = null;
        target.tvChechang = null;
        target.clOrderInfo = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvChargeCount = null;
        target.btnCancel = null;
        target.btnLookDetail = null;
        target.tvNoTips = null;

        // Each listener is removed before its view reference is dropped, because the anonymous
        // listeners refer to the binding and through it to the activity.
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
        btnLookDetailView.setOnClickListener(null);
        btnLookDetailView = null;
        tvNoTipsView.setOnClickListener(null);
        tvNoTipsView = null;

    }
}
