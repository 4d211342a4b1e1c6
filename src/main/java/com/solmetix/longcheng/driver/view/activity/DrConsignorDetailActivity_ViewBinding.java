/*
 * Connects DrConsignorDetailActivity's fields to views in the source layout and routes clicks on
 * four of them to the activity's onViewClicked. The constructor looks up every view as required
 * and casts it to its field type. For each clickable view it also keeps the raw view in a field of
 * its own. unbind reverses this: it clears every field on the activity, then removes the click
 * listeners through the kept views, and refuses a second call.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class DrConsignorDetailActivity_ViewBinding implements Unbinder {

    /**
     * The activity being bound; unbind sets it to null, which marks the binding as cleared.
     */
    public DrConsignorDetailActivity target;

    /**
     * The four clickable views are kept here so unbind can detach their listeners after the
     * activity's own fields are cleared.
     */
    public View backView;
    public View callView;
    public View orderView;
    public View complaintView;

    public DrConsignorDetailActivity_ViewBinding(DrConsignorDetailActivity target, View source) {
        this.target = target;

        target.tvStatusBar = Utils.findRequiredViewAsType(source, R.id.tvStatusBar, "field 'tvStatusBar'", TextView.class);
        // Clickable views are fetched untyped first, so the same View serves the typed field, the
        // listener and the kept reference. The description names both the field and the method for
        // the error message.
        View view = Utils.findRequiredView(source, R.id.iv_back_white, "field 'ivBackWhite' and method 'onViewClicked'");
        // castView fails with a message naming the field if the view is not an ImageView.
        target.ivBackWhite = Utils.castView(view, R.id.iv_back_white, "field 'ivBackWhite'", ImageView.class);
        backView = view;
        // ButterKnife's DebouncingOnClickListener filters out repeated clicks that arrive in quick
        // succession before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four listeners call the same method, which tells them apart by view id.
                target.onViewClicked(v);
            }
        });
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        // The local view variable is reused for each clickable view in turn, and its value is
        // copied into the matching kept field before reuse.
        view = Utils.findRequiredView(source, R.id.tv_call_consignor, "field 'tvCallConsignor' and method 'onViewClicked'");
        target.tvCallConsignor = Utils.castView(view, R.id.tv_call_consignor, "field 'tvCallConsignor'", TextView.class);
        callView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.llCompanyInfo = Utils.findRequiredViewAsType(source, R.id.ll_company_info, "field 'llCompanyInfo'", LinearLayout.class);
        target.tvFleetName = Utils.findRequiredViewAsType(source, R.id.tv_fleet_name, "field 'tvFleetName'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.ivWaybillComplete = Utils.findRequiredViewAsType(source, R.id.iv_waybill_complete, "field 'ivWaybillComplete'", ImageView.class);
        target.tvCompleteCount = Utils.findRequiredViewAsType(source, R.id.tv_complete_count, "field 'tvCompleteCount'", TextView.class);
        target.textCompleteCount = Utils.findRequiredViewAsType(source, R.id.text_complete_count, "field 'textCompleteCount'", TextView.class);
        target.ivZan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'ivZan'", ImageView.class);
        target.tvZanCount = Utils.findRequiredViewAsType(source, R.id.tv_zan_count, "field 'tvZanCount'", TextView.class);
        target.textZanCount = Utils.findRequiredViewAsType(source, R.id.text_zan_count, "field 'textZanCount'", TextView.class);
        target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_look_all_order, "field 'tvLookAllOrder' and method 'onViewClicked'");
        target.tvLookAllOrder = Utils.castView(view, R.id.tv_look_all_order, "field 'tvLookAllOrder'", TextView.class);
        orderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivUpGoodsAdress = Utils.findRequiredViewAsType(source, R.id.iv_up_goods_adress, "field 'ivUpGoodsAdress'", ImageView.class);
        target.tvUpGoodsAdress = Utils.findRequiredViewAsType(source, R.id.tv_up_goods_adress, "field 'tvUpGoodsAdress'", TextView.class);
        // Receives the distance text later, once both the detail data and the device location are
        // available.
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.imgTime = Utils.findRequiredViewAsType(source, R.id.img_time, "field 'imgTime'", ImageView.class);
        target.tvLastStatus = Utils.findRequiredViewAsType(source, R.id.tv_last_status, "field 'tvLastStatus'", TextView.class);
        target.tvXuxian = Utils.findRequiredViewAsType(source, R.id.tv_xuxian, "field 'tvXuxian'", TextView.class);
        target.ivDownGoodsAdress = Utils.findRequiredViewAsType(source, R.id.iv_down_goods_adress, "field 'ivDownGoodsAdress'", ImageView.class);
        target.tvSuggestAdr = Utils.findRequiredViewAsType(source, R.id.tv_suggest_adr, "field 'tvSuggestAdr'", TextView.class);
        target.tvDownGoodsAdress = Utils.findRequiredViewAsType(source, R.id.tv_down_goods_adress, "field 'tvDownGoodsAdress'", TextView.class);
        target.layoutDriverItemAdress = Utils.findRequiredViewAsType(source, R.id.layout_driver_item_adress, "field 'layoutDriverItemAdress'", ConstraintLayout.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvGoodsWeight = Utils.findRequiredViewAsType(source, R.id.tv_goods_weight, "field 'tvGoodsWeight'", TextView.class);
        target.tvAllRmb = Utils.findRequiredViewAsType(source, R.id.tv_all_rmb, "field 'tvAllRmb'", TextView.class);
        target.groupOrderGoods = Utils.findRequiredViewAsType(source, R.id.group_order_goods, "field 'groupOrderGoods'", Group.class);
        // The activity later gives this layout a fresh tag adapter on each detail load.
        target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", TagFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_complaint, "field 'tvComplaint' and method 'onViewClicked'");
        target.tvComplaint = Utils.castView(view, R.id.tv_complaint, "field 'tvComplaint'", TextView.class);
        complaintView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        DrConsignorDetailActivity target = this.target;
        // Guards against a second unbind: once target is null the bindings count as cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields are cleared, so a second call throws even though the
        // work below has already run.
        this.target = null;

        // After these assignments the activity holds no references to its views, and any later
        // access to them on the activity sees null.
        target.tvStatusBar = null;
        target.ivBackWhite = null;
        target.ivHead = null;
        target.tvCallConsignor = null;
        target.tvName = null;
        target.tvPhone = null;
        target.ivStatus = null;
        target.tvStatus = null;
        target.llCompanyInfo = null;
        target.tvFleetName = null;
        target.tvInfo = null;
        target.ivWaybillComplete = null;
        target.tvCompleteCount = null;
        target.textCompleteCount = null;
        target.ivZan = null;
        target.tvZanCount = null;
        target.textZanCount = null;
        target.tvOrderCount = null;
        target.tvLookAllOrder = null;
        target.ivUpGoodsAdress = null;
        target.tvUpGoodsAdress = null;
        target.tvLocation = null;
        target.imgTime = null;
        target.tvLastStatus = null;
        target.tvXuxian = null;
        target.ivDownGoodsAdress = null;
        target.tvSuggestAdr = null;
        target.tvDownGoodsAdress = null;
        target.layoutDriverItemAdress = null;
        target.tvGoodsName = null;
        target.tvGoodsWeight = null;
        target.tvAllRmb = null;
        target.groupOrderGoods = null;
        target.flowLayout = null;
        target.tvComplaint = null;

        // Removing each listener stops the view from calling back into the activity; the kept
        // reference is dropped afterwards.
        backView.setOnClickListener(null);
        backView = null;
        callView.setOnClickListener(null);
        callView = null;
        orderView.setOnClickListener(null);
        orderView = null;
        complaintView.setOnClickListener(null);
        complaintView = null;
    }
}
