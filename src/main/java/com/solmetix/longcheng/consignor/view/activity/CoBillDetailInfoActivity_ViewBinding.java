/*
 * Wires the bill detail screen's views into a CoBillDetailInfoActivity and later releases them, as
 * a ButterKnife Unbinder. The constructor looks up each view by resource id inside source and
 * stores it in the matching activity field. Nine of those views also get a debounced click
 * listener that forwards every click to the activity's single onViewClicked(View) method. Those
 * nine views are also kept in this object's own fields so unbind can detach their listeners. The
 * constructor runs once on an inflated layout, and unbind may run once after it; a second unbind
 * throws.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.solmetix.longcheng.R;

public class CoBillDetailInfoActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled here; unbind sets it to null, which is how a repeated
     * unbind is detected.
     */
    public CoBillDetailInfoActivity target;
    /**
     * Clickable views kept only so unbind can remove their listeners. Each listener captures
     * target, so a listener left attached would keep the activity reachable from its view.
     */
    public View loadGoods1PhoneView;
    public View loadGoods2PhoneView;
    public View unloadGoods1PhoneView;
    public View unloadGoods2PhoneView;
    public View oilCarFeeView;
    public View insureFeeView;
    public View feeInfoView;
    public View copyView;
    public View clickBuyInsureView;

    /**
     * source is the root view searched for every id. Each findRequiredViewAsType call throws if
     * the id is not found under source or the view is not of the given class, and the quoted
     * string names the field in that error. So the layout must contain every id bound here, with
     * matching view types.
     */
    public CoBillDetailInfoActivity_ViewBinding(final CoBillDetailInfoActivity target, View source) {
        this.target = target;
        target.tvMileageTitle = Utils.findRequiredViewAsType(source, R.id.tv_mileage_title, "field 'tvMileageTitle'", TextView.class);
        target.tvMileageDistance = Utils.findRequiredViewAsType(source, R.id.tv_mileage_distance, "field 'tvMileageDistance'", TextView.class);
        target.tvLoad1Title = Utils.findRequiredViewAsType(source, R.id.tv_load1_title, "field 'tvLoad1Title'", TextView.class);
        target.llLoadGoods1Title = Utils.findRequiredViewAsType(source, R.id.ll_load_goods1_title, "field 'llLoadGoods1Title'", LinearLayout.class);
        target.tvLoadGoods1Address = Utils.findRequiredViewAsType(source, R.id.tv_load_goods1_address, "field 'tvLoadGoods1Address'", TextView.class);
        target.tvLoadGoods1Time = Utils.findRequiredViewAsType(source, R.id.tv_load_goods1_time, "field 'tvLoadGoods1Time'", TextView.class);
        target.tvLoadGoods1Owner = Utils.findRequiredViewAsType(source, R.id.tv_load_goods1_owner, "field 'tvLoadGoods1Owner'", TextView.class);
        // Clickable views are bound in two steps: findRequiredView fetches the raw view, and
        // castView checks its type for the field. The raw view is kept so a listener can be
        // attached now and removed in unbind.
        View view = Utils.findRequiredView(source, com.solmetix.longcheng.R.id.ivLoadGoods1OwnerPhone, "field 'ivLoadGoods1OwnerPhone' and method 'onViewClicked'");
        target.ivLoadGoods1OwnerPhone = Utils.castView(view, com.solmetix.longcheng.R.id.ivLoadGoods1OwnerPhone, "field 'ivLoadGoods1OwnerPhone'", ImageView.class);
        this.loadGoods1PhoneView = view;
        // The debouncing listener filters out rapid repeated clicks before doClick runs. All nine
        // listeners call the same onViewClicked, so the activity must tell them apart by the
        // clicked view, for example by p0.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llLoadGoods1Address = Utils.findRequiredViewAsType(source, R.id.ll_load_goods1_address, "field 'llLoadGoods1Address'", LinearLayout.class);
        target.llLoadGoods2Title = Utils.findRequiredViewAsType(source, R.id.ll_load_goods2_title, "field 'llLoadGoods2Title'", LinearLayout.class);
        target.tvLoadGoods2Address = Utils.findRequiredViewAsType(source, R.id.tv_load_goods2_address, "field 'tvLoadGoods2Address'", TextView.class);
        target.tvLoadGoods2Time = Utils.findRequiredViewAsType(source, R.id.tv_load_goods2_time, "field 'tvLoadGoods2Time'", TextView.class);
        target.tvLoadGoods2Owner = Utils.findRequiredViewAsType(source, R.id.tv_load_goods2_owner, "field 'tvLoadGoods2Owner'", TextView.class);
        // Same two-step binding and click forwarding as above, here for ivLoadGoods2OwnerPhone.
        View view2 = Utils.findRequiredView(source, com.solmetix.longcheng.R.id.ivLoadGoods2OwnerPhone, "field 'ivLoadGoods2OwnerPhone' and method 'onViewClicked'");
        target.ivLoadGoods2OwnerPhone = Utils.castView(view2, com.solmetix.longcheng.R.id.ivLoadGoods2OwnerPhone, "field 'ivLoadGoods2OwnerPhone'", ImageView.class);
        this.loadGoods2PhoneView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llLoadGoods2Address = Utils.findRequiredViewAsType(source, R.id.ll_load_goods2_address, "field 'llLoadGoods2Address'", LinearLayout.class);
        target.tvUpload1Title = Utils.findRequiredViewAsType(source, R.id.tv_upload1_title, "field 'tvUpload1Title'", TextView.class);
        target.llUnloadGoods1Title = Utils.findRequiredViewAsType(source, R.id.ll_unload_goods1_title, "field 'llUnloadGoods1Title'", LinearLayout.class);
        target.tvUnloadGoods1Address = Utils.findRequiredViewAsType(source, R.id.tv_unload_goods1_address, "field 'tvUnloadGoods1Address'", TextView.class);
        target.tvUnloadGoods1Time = Utils.findRequiredViewAsType(source, R.id.tv_unload_goods1_time, "field 'tvUnloadGoods1Time'", TextView.class);
        target.tvUnloadGoods1Owner = Utils.findRequiredViewAsType(source, R.id.tv_unload_goods1_owner, "field 'tvUnloadGoods1Owner'", TextView.class);
        // Same pattern for ivUnloadGoods1OwnerPhone, whose clicks also reach onViewClicked.
        View view3 = Utils.findRequiredView(source, com.solmetix.longcheng.R.id.ivUnloadGoods1OwnerPhone, "field 'ivUnloadGoods1OwnerPhone' and method 'onViewClicked'");
        target.ivUnloadGoods1OwnerPhone = Utils.castView(view3, com.solmetix.longcheng.R.id.ivUnloadGoods1OwnerPhone, "field 'ivUnloadGoods1OwnerPhone'", ImageView.class);
        this.unloadGoods1PhoneView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llUnloadGoods1Address = Utils.findRequiredViewAsType(source, R.id.ll_unload_goods1_address, "field 'llUnloadGoods1Address'", LinearLayout.class);
        target.llUnloadGoods2title = Utils.findRequiredViewAsType(source, R.id.ll_unload_goods2title, "field 'llUnloadGoods2title'", LinearLayout.class);
        target.tvUnloadGoods2Address = Utils.findRequiredViewAsType(source, R.id.tv_unload_goods2_address, "field 'tvUnloadGoods2Address'", TextView.class);
        target.tvUnloadGoods2Time = Utils.findRequiredViewAsType(source, R.id.tv_unload_goods2_time, "field 'tvUnloadGoods2Time'", TextView.class);
        target.tvUnloadGoods2Owner = Utils.findRequiredViewAsType(source, R.id.tv_unload_goods2_owner, "field 'tvUnloadGoods2Owner'", TextView.class);
        // Same pattern for ivUnloadGoods2OwnerPhone.
        View view4 = Utils.findRequiredView(source, com.solmetix.longcheng.R.id.ivUnloadGoods2OwnerPhone, "field 'ivUnloadGoods2OwnerPhone' and method 'onViewClicked'");
        target.ivUnloadGoods2OwnerPhone = Utils.castView(view4, com.solmetix.longcheng.R.id.ivUnloadGoods2OwnerPhone, "field 'ivUnloadGoods2OwnerPhone'", ImageView.class);
        this.unloadGoods2PhoneView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llUnloadGoods2Address = Utils.findRequiredViewAsType(source, R.id.ll_unload_goods2_address, "field 'llUnloadGoods2Address'", LinearLayout.class);
        target.llCoGoodsInfo = Utils.findRequiredViewAsType(source, R.id.ll_co_goods_info, "field 'llCoGoodsInfo'", LinearLayout.class);
        target.tvVehicleUsedType = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_used_type, "field 'tvVehicleUsedType'", TextView.class);
        target.tvCarCardLength = Utils.findRequiredViewAsType(source, R.id.tv_car_card_length, "field 'tvCarCardLength'", TextView.class);
        target.tvCarCardType = Utils.findRequiredViewAsType(source, R.id.tv_car_card_type, "field 'tvCarCardType'", TextView.class);
        target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
        target.tvGoodsWeight = Utils.findRequiredViewAsType(source, R.id.tv_goods_weight, "field 'tvGoodsWeight'", TextView.class);
        target.tvGoodsVolume = Utils.findRequiredViewAsType(source, R.id.tv_goods_volume, "field 'tvGoodsVolume'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.llCarGoodsInfo = Utils.findRequiredViewAsType(source, R.id.ll_car_goods_info, "field 'llCarGoodsInfo'", LinearLayout.class);
        target.llPaidStatus = Utils.findRequiredViewAsType(source, R.id.ll_paid_status, "field 'llPaidStatus'", LinearLayout.class);
        target.tvBillFee = Utils.findRequiredViewAsType(source, R.id.tv_bill_fee, "field 'tvBillFee'", TextView.class);
        // llBillFee is bound as a RelativeLayout even though its prefix matches the LinearLayout
        // fields. The class given must match the view in the layout, or the lookup throws.
        target.llBillFee = Utils.findRequiredViewAsType(source, R.id.ll_bill_fee, "field 'llBillFee'", RelativeLayout.class);
        target.tvOilCarFee = Utils.findRequiredViewAsType(source, R.id.tv_oil_car_fee, "field 'tvOilCarFee'", TextView.class);
        // The whole llOilCarFee row is clickable, so onViewClicked receives this row as the view,
        // not the fee text inside it.
        View view5 = Utils.findRequiredView(source, com.solmetix.longcheng.R.id.llOilCarFee, "field 'llOilCarFee' and method 'onViewClicked'");
        target.llOilCarFee = Utils.castView(view5, com.solmetix.longcheng.R.id.llOilCarFee, "field 'llOilCarFee'", LinearLayout.class);
        this.oilCarFeeView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Also a RelativeLayout; changing its type in the layout means changing the class here and
        // the field type in the activity.
        target.llOilParent = Utils.findRequiredViewAsType(source, R.id.ll_oil_parent, "field 'llOilParent'", RelativeLayout.class);
        target.tvInsureFee = Utils.findRequiredViewAsType(source, R.id.tv_insure_fee, "field 'tvInsureFee'", TextView.class);
        // This clickable row is looked up by an underscore-style id, unlike the other clickable
        // views. The activity's click handler must therefore compare against R.id.ll_insure_fee.
        View view6 = Utils.findRequiredView(source, R.id.ll_insure_fee, "field 'llInsureFee' and method 'onViewClicked'");
        target.llInsureFee = Utils.castView(view6, R.id.ll_insure_fee, "field 'llInsureFee'", LinearLayout.class);
        this.insureFeeView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field llFeeInfo is bound to the id feeParent. Field name and id differ, so renaming
        // the id in the layout means updating this lookup, and the click handler must match on
        // feeParent.
        View view7 = Utils.findRequiredView(source, com.solmetix.longcheng.R.id.feeParent, "field 'llFeeInfo' and method 'onViewClicked'");
        target.llFeeInfo = Utils.castView(view7, com.solmetix.longcheng.R.id.feeParent, "field 'llFeeInfo'", LinearLayout.class);
        this.feeInfoView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBillNum = Utils.findRequiredViewAsType(source, R.id.tv_bill_num, "field 'tvBillNum'", TextView.class);
        // tvCopy is a TextView that is also clickable, and it reports its clicks through the same
        // onViewClicked.
        View view8 = Utils.findRequiredView(source, com.solmetix.longcheng.R.id.tvCopy, "field 'tvCopy' and method 'onViewClicked'");
        target.tvCopy = Utils.castView(view8, com.solmetix.longcheng.R.id.tvCopy, "field 'tvCopy'", TextView.class);
        this.copyView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.coWaitParentLayout = Utils.findRequiredViewAsType(source, R.id.co_wait_parent_layout, "field 'coWaitParentLayout'", LinearLayout.class);
        target.tvUnloadGoods1Xuxian = Utils.findRequiredViewAsType(source, R.id.tv_unload_goods1_xuxian, "field 'tvUnloadGoods1Xuxian'", TextView.class);
        target.ivInsureStatus = Utils.findRequiredViewAsType(source, R.id.iv_insure_status, "field 'ivInsureStatus'", ImageView.class);
        target.tvInsureStatus = Utils.findRequiredViewAsType(source, R.id.tv_insure_status, "field 'tvInsureStatus'", TextView.class);
        target.tvBuyTitle = Utils.findRequiredViewAsType(source, R.id.tv_buy_title, "field 'tvBuyTitle'", TextView.class);
        // Cast to RelativeLayout, unlike the other clickable rows, which are LinearLayouts.
        View view9 = Utils.findRequiredView(source, com.solmetix.longcheng.R.id.llClickBuyInsure, "field 'llClickBuyInsure' and method 'onViewClicked'");
        target.llClickBuyInsure = Utils.castView(view9, com.solmetix.longcheng.R.id.llClickBuyInsure, "field 'llClickBuyInsure'", RelativeLayout.class);
        this.clickBuyInsureView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvInsureInfo = Utils.findRequiredViewAsType(source, R.id.tv_insure_info, "field 'tvInsureInfo'", TextView.class);
        target.tvInsureTitle = Utils.findRequiredViewAsType(source, R.id.tv_insure_title, "field 'tvInsureTitle'", TextView.class);
        target.ivInsureArrow24 = Utils.findRequiredViewAsType(source, R.id.iv_insure_arrow24, "field 'ivInsureArrow24'", ImageView.class);
        target.ivInsureArrow16 = Utils.findRequiredViewAsType(source, R.id.iv_insure_arrow16, "field 'ivInsureArrow16'", ImageView.class);
        target.llInsure = Utils.findRequiredViewAsType(source, R.id.ll_insure, "field 'llInsure'", LinearLayout.class);
        target.tvGoodsItemNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_item_number, "field 'tvGoodsItemNumber'", TextView.class);
        target.tvRoadLossDetail = Utils.findRequiredViewAsType(source, R.id.tv_road_loss_detail, "field 'tvRoadLossDetail'", TextView.class);
        target.llRoadLoss = Utils.findRequiredViewAsType(source, R.id.ll_road_loss, "field 'llRoadLoss'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copies target into a local before clearing the field, so the activity's fields can still
        // be nulled after this binding forgets it.
        CoBillDetailInfoActivity target = this.target;
        // A null target means unbind already ran. Throwing here stops a second pass from calling
        // setOnClickListener on the view fields, which are null by then.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that, even if a later step throws, this binding no longer holds the
        // activity.
        this.target = null;
        // Every field the constructor set is reset to null, so the activity holds no view
        // references after unbind. Keep this list in step with the constructor whenever a binding
        // is added or removed.
        target.tvMileageTitle = null;
        target.tvMileageDistance = null;
        target.tvLoad1Title = null;
        target.llLoadGoods1Title = null;
        target.tvLoadGoods1Address = null;
        target.tvLoadGoods1Time = null;
        target.tvLoadGoods1Owner = null;
        target.ivLoadGoods1OwnerPhone = null;
        target.llLoadGoods1Address = null;
        target.llLoadGoods2Title = null;
        target.tvLoadGoods2Address = null;
        target.tvLoadGoods2Time = null;
        target.tvLoadGoods2Owner = null;
        target.ivLoadGoods2OwnerPhone = null;
        target.llLoadGoods2Address = null;
        target.tvUpload1Title = null;
        target.llUnloadGoods1Title = null;
        target.tvUnloadGoods1Address = null;
        target.tvUnloadGoods1Time = null;
        target.tvUnloadGoods1Owner = null;
        target.ivUnloadGoods1OwnerPhone = null;
        target.llUnloadGoods1Address = null;
        target.llUnloadGoods2title = null;
        target.tvUnloadGoods2Address = null;
        target.tvUnloadGoods2Time = null;
        target.tvUnloadGoods2Owner = null;
        target.ivUnloadGoods2OwnerPhone = null;
        target.llUnloadGoods2Address = null;
        target.llCoGoodsInfo = null;
        target.tvVehicleUsedType = null;
        target.tvCarCardLength = null;
        target.tvCarCardType = null;
        target.tvGoodsType = null;
        target.tvGoodsWeight = null;
        target.tvGoodsVolume = null;
        target.tvRemark = null;
        target.llCarGoodsInfo = null;
        target.llPaidStatus = null;
        target.tvBillFee = null;
        target.llBillFee = null;
        target.tvOilCarFee = null;
        target.llOilCarFee = null;
        target.llOilParent = null;
        target.tvInsureFee = null;
        target.llInsureFee = null;
        target.llFeeInfo = null;
        target.tvBillNum = null;
        target.tvCopy = null;
        target.coWaitParentLayout = null;
        target.tvUnloadGoods1Xuxian = null;
        target.ivInsureStatus = null;
        target.tvInsureStatus = null;
        target.tvBuyTitle = null;
        target.llClickBuyInsure = null;
        target.tvInsureInfo = null;
        target.tvInsureTitle = null;
        target.ivInsureArrow24 = null;
        target.ivInsureArrow16 = null;
        target.llInsure = null;
        target.tvGoodsItemNumber = null;
        target.tvRoadLossDetail = null;
        target.llRoadLoss = null;
        // The nine click views are non-null here because the constructor either set all of them or
        // threw. Each view is detached from its listener and then forgotten, so neither the view
        // nor this binding keeps a path back to the activity.
        this.loadGoods1PhoneView.setOnClickListener(null);
        this.loadGoods1PhoneView = null;
        this.loadGoods2PhoneView.setOnClickListener(null);
        this.loadGoods2PhoneView = null;
        this.unloadGoods1PhoneView.setOnClickListener(null);
        this.unloadGoods1PhoneView = null;
        this.unloadGoods2PhoneView.setOnClickListener(null);
        this.unloadGoods2PhoneView = null;
        this.oilCarFeeView.setOnClickListener(null);
        this.oilCarFeeView = null;
        this.insureFeeView.setOnClickListener(null);
        this.insureFeeView = null;
        this.feeInfoView.setOnClickListener(null);
        this.feeInfoView = null;
        this.copyView.setOnClickListener(null);
        this.copyView = null;
        this.clickBuyInsureView.setOnClickListener(null);
        this.clickBuyInsureView = null;
    }
}
