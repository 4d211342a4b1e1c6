/*
 * Binds every view field of ShareReceiveWaybillActivity to a view found under a source view, and
 * attaches click handling to the three clickable views. Each required lookup goes through
 * ButterKnife's Utils, which throws when the id is absent or the view has another type, so a
 * layout mismatch fails at bind time rather than later. The constructor does all the binding;
 * unbind reverses it once, nulling the activity's fields and removing the listeners. The target
 * field doubles as the bound flag: it is null after unbind, and a second call throws.
 */
package com.solmetix.logistics.driver.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class ShareReceiveWaybillActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, which is how a repeated unbind is detected.
     */
    public ShareReceiveWaybillActivity target;

    /**
     * These three views are kept only so unbind can remove the listeners set on them.
     */
    public View viewBtnCancel;
    public View viewBtnLookDetail;
    public View viewTvNoTips;

    public ShareReceiveWaybillActivity_ViewBinding(final ShareReceiveWaybillActivity target, View source) {
        this.target = target;

        View view;
        // Each of these fields is bound the same way; the description string names the field in
        // the exception message if the lookup fails.
        target.textFee = Utils.findRequiredViewAsType(source, R.id.textFee, "field 'textFee'", TextView.class);
        target.tvPublicTime = Utils.findRequiredViewAsType(source, R.id.tv_public_time, "field 'tvPublicTime'", TextView.class);
        target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tvTotalFee'", TextView.class);
        target.ivUpGoodsAdress = Utils.findRequiredViewAsType(source, R.id.iv_up_goods_adress, "field 'ivUpGoodsAdress'", ImageView.class);
        target.tvUpGoodsAdress = Utils.findRequiredViewAsType(source, R.id.tv_up_goods_adress, "field 'tvUpGoodsAdress'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.llUpGoodsAdress = Utils.findRequiredViewAsType(source, R.id.ll_up_goods_adress, "field 'llUpGoodsAdress'", LinearLayout.class);
        target.imgTime = Utils.findRequiredViewAsType(source, R.id.img_time, "field 'imgTime'", ImageView.class);
        target.tvLastStatus = Utils.findRequiredViewAsType(source, R.id.tv_last_status, "field 'tvLastStatus'", TextView.class);
        target.tvXuxian = Utils.findRequiredViewAsType(source, R.id.tv_xuxian, "field 'tvXuxian'", TextView.class);
        target.ivDownGoodsAdress = Utils.findRequiredViewAsType(source, R.id.iv_down_goods_adress, "field 'ivDownGoodsAdress'", ImageView.class);
        target.tvSuggestAdr = Utils.findRequiredViewAsType(source, R.id.tv_suggest_adr, "field 'tvSuggestAdr'", TextView.class);
        target.tvDownGoodsAdress = Utils.findRequiredViewAsType(source, R.id.tv_down_goods_adress, "field 'tvDownGoodsAdress'", TextView.class);
        target.layoutDriverItemAdress = Utils.findRequiredViewAsType(source, R.id.layout_driver_item_adress, "field 'layoutDriverItemAdress'", ConstraintLayout.class);
        target.tvLingdan = Utils.findRequiredViewAsType(source, R.id.tv_lingdan, "field 'tvLingdan'", TextView.class);
        target.tvTextDivider4 = Utils.findRequiredViewAsType(source, R.id.tv_text_divider_4, "field 'tvTextDivider4'", TextView.class);
        target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
        target.tvTextDivider1 = Utils.findRequiredViewAsType(source, R.id.tv_text_divider_1, "field 'tvTextDivider1'", TextView.class);
        target.tvGoodsWeight = Utils.findRequiredViewAsType(source, R.id.tv_goods_weight, "field 'tvGoodsWeight'", TextView.class);
        target.tvGaolan = Utils.findRequiredViewAsType(source, R.id.tv_gaolan, "field 'tvGaolan'", TextView.class);
        target.tvTextDivider3 = Utils.findRequiredViewAsType(source, R.id.tv_text_divider_3, "field 'tvTextDivider3'", TextView.class);
        target.tvChechang = Utils.findRequiredViewAsType(source, R.id.tv_chechang, "field 'tvChechang'", TextView.class);
        target.clOrderInfo = Utils.findRequiredViewAsType(source, R.id.cl_order_info, "field 'clOrderInfo'", RelativeLayout.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvChargeCount = Utils.findRequiredViewAsType(source, R.id.tv_charge_count, "field 'tvChargeCount'", TextView.class);
        // Found untyped first so the same view can be cast for the field and also receive the
        // listener.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
        target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
        viewBtnCancel = view;
        // DebouncingOnClickListener drops rapid repeat clicks and calls doClick for the accepted
        // ones.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All three listeners forward to the same onViewClicked, which decides the action
                // by view id.
                target.onViewClicked(clicked);
            }
        });
        // Bound the same way as btn_cancel: found, cast into the field, kept for unbind and given
        // a forwarding listener.
        view = Utils.findRequiredView(source, R.id.btn_look_detail, "field 'btnLookDetail' and method 'onViewClicked'");
        target.btnLookDetail = Utils.castView(view, R.id.btn_look_detail, "field 'btnLookDetail'", TextView.class);
        viewBtnLookDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Same pattern for tv_no_tips, the third and last clickable view.
        view = Utils.findRequiredView(source, R.id.tv_no_tips, "field 'tvNoTips' and method 'onViewClicked'");
        target.tvNoTips = Utils.castView(view, R.id.tv_no_tips, "field 'tvNoTips'", TextView.class);
        viewTvNoTips = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local before the field is cleared, because the field nulling below still
        // needs the activity.
        ShareReceiveWaybillActivity target = this.target;
        // A second unbind fails here, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the bound views.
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

        // The anonymous listeners capture the activity, so removing them stops the views from
        // holding it after unbind.
        viewBtnCancel.setOnClickListener(null);
        viewBtnCancel = null;
        viewBtnLookDetail.setOnClickListener(null);
        viewBtnLookDetail = null;
        viewTvNoTips.setOnClickListener(null);
        viewTvNoTips = null;
    }
}
