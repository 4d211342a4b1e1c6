/*
 * Looks up this activity's views in its root view and stores them in the activity's fields, then
 * makes four phone icons call the activity's onViewClicked. The constructor does all of this once.
 * unbind undoes it by clearing those fields and taking the four click listeners off again. The
 * target field and the four stored icon views connect the two steps: unbind needs them to know
 * what to clear, and a second call to unbind throws.
 */
package com.solmetix.logistics.consignor.origin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoEffectModifyDetailInfoActivityNew_ViewBinding implements Unbinder {

    /**
     * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    public CoEffectModifyDetailInfoActivityNew target;
    /**
     * The four phone-icon views are kept here because they are the only bound views that get a
     * click listener, and unbind must remove each of those listeners.
     */
    public View loadGoods1OwnerPhoneView;
    public View loadGoods2OwnerPhoneView;
    public View unloadGoods1OwnerPhoneView;
    public View unloadGoods2OwnerPhoneView;

    /**
     * source is the root view to search. Each ButterKnife lookup throws an exception if the id is
     * not found or the view has the wrong type, so the layout must contain every id used below.
     * The quoted description is only used as text in that exception's message.
     */
    public CoEffectModifyDetailInfoActivityNew_ViewBinding(CoEffectModifyDetailInfoActivityNew target, View source) {
        this.target = target;

        // The fee and unit-price views come first, before the route sections. Their order doesn't
        // matter, because every lookup stands on its own.
        target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);

        target.tvOtherFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_other_fee_title, "field 'tvOtherFeeTitle'", TextView.class);
        target.tvOtherFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_other_fee_value, "field 'tvOtherFeeValue'", TextView.class);
        target.tvOtherFeeName = Utils.findRequiredViewAsType(source, R.id.tv_other_fee_name, "field 'tvOtherFeeName'", TextView.class);
        target.llFeeDetail = Utils.findRequiredViewAsType(source, R.id.ll_fee_detail, "field 'llFeeDetail'", LinearLayout.class);
        target.tvEffectDate = Utils.findRequiredViewAsType(source, R.id.tv_effect_date, "field 'tvEffectDate'", TextView.class);
        target.llGotoEffectStatus = Utils.findRequiredViewAsType(source, R.id.ll_goto_effect_status, "field 'llGotoEffectStatus'", LinearLayout.class);
        target.tvOpenStatusBottomBg = Utils.findRequiredViewAsType(source, R.id.tv_open_status_bottom_bg, "field 'tvOpenStatusBottomBg'", TextView.class);
        target.tvMileageTitle = Utils.findRequiredViewAsType(source, R.id.tv_mileage_title, "field 'tvMileageTitle'", TextView.class);
        target.tvMileageDistance = Utils.findRequiredViewAsType(source, R.id.tv_mileage_distance, "field 'tvMileageDistance'", TextView.class);
        // The first loading point has a title, address, time and owner. Its phone icon below is
        // the first of four clickable icons.
        target.tvLoad1Title = Utils.findRequiredViewAsType(source, R.id.tv_load_1_title, "field 'tvLoad1Title'", TextView.class);
        target.llLoadGoods1Title = Utils.findRequiredViewAsType(source, R.id.ll_load_goods_1_title, "field 'llLoadGoods1Title'", LinearLayout.class);
        target.tvLoadGoods1Address = Utils.findRequiredViewAsType(source, R.id.tv_load_goods_1_address, "field 'tvLoadGoods1Address'", TextView.class);
        target.tvLoadGoods1Time = Utils.findRequiredViewAsType(source, R.id.tv_load_goods_1_time, "field 'tvLoadGoods1Time'", TextView.class);
        target.tvLoadGoods1Owner = Utils.findRequiredViewAsType(source, R.id.tv_load_goods_1_owner, "field 'tvLoadGoods1Owner'", TextView.class);
        // This one local variable is reused for all four clickable icons. Each icon is found once
        // as a plain View, then cast to ImageView, so the field and the click listener share the
        // same instance.
        View view;
        // The description names both the field and onViewClicked, so a missing id is reported
        // against both of its uses.
        view = Utils.findRequiredView(source, R.id.iv_loadGoods1_owner_phone, "field 'ivLoadGoods1OwnerPhone' and method 'onViewClicked'");
        target.ivLoadGoods1OwnerPhone = Utils.castView(view, R.id.iv_loadGoods1_owner_phone, "field 'ivLoadGoods1OwnerPhone'", ImageView.class);
        loadGoods1OwnerPhoneView = view;
        // Clicks go through ButterKnife's debouncing listener, which ignores a click that arrives
        // while an earlier one is still being handled. The tapped view is passed on, so
        // onViewClicked can tell the four icons apart by their ids.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.llLoadGoods1Address = Utils.findRequiredViewAsType(source, R.id.ll_load_1_address, "field 'llLoadGoods1Address'", LinearLayout.class);
        // The second loading point repeats the pattern of the first: text fields, then a phone
        // icon that is kept and wired the same way.
        target.llLoadGoods2Title = Utils.findRequiredViewAsType(source, R.id.ll_load_goods_2_title, "field 'llLoadGoods2Title'", LinearLayout.class);
        target.tvLoadGoods2Address = Utils.findRequiredViewAsType(source, R.id.tv_load_goods_2_address, "field 'tvLoadGoods2Address'", TextView.class);
        target.tvLoadGoods2Time = Utils.findRequiredViewAsType(source, R.id.tv_load_goods_2_time, "field 'tvLoadGoods2Time'", TextView.class);
        target.tvLoadGoods2Owner = Utils.findRequiredViewAsType(source, R.id.tv_load_goods_2_owner, "field 'tvLoadGoods2Owner'", TextView.class);
        // This is the same find, cast, store and listen sequence as the first icon, aimed at the
        // second loading point's id.
        view = Utils.findRequiredView(source, R.id.iv_loadGoods2_owner_phone, "field 'ivLoadGoods2OwnerPhone' and method 'onViewClicked'");
        target.ivLoadGoods2OwnerPhone = Utils.castView(view, R.id.iv_loadGoods2_owner_phone, "field 'ivLoadGoods2OwnerPhone'", ImageView.class);
        loadGoods2OwnerPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.llLoadGoods2Address = Utils.findRequiredViewAsType(source, R.id.ll_load_goods_2_address, "field 'llLoadGoods2Address'", LinearLayout.class);
        // The unloading points follow. The field is named tvUpload1Title, but it is bound to the
        // tv_upload_1_title id used for the first unloading section.
        target.tvUpload1Title = Utils.findRequiredViewAsType(source, R.id.tv_upload_1_title, "field 'tvUpload1Title'", TextView.class);
        target.llUnloadGoods1Title = Utils.findRequiredViewAsType(source, R.id.ll_unload_goods_1_title, "field 'llUnloadGoods1Title'", LinearLayout.class);
        // The field name and id both contain Xuxian; they are used exactly as they appear in the
        // layout.
        target.tvUnloadGoods1Xuxian = Utils.findRequiredViewAsType(source, R.id.tv_unload_goods_1_xuxian, "field 'tvUnloadGoods1Xuxian'", TextView.class);
        target.tvUnloadGoods1Address = Utils.findRequiredViewAsType(source, R.id.tv_unload_goods_1_address, "field 'tvUnloadGoods1Address'", TextView.class);
        target.tvUnloadGoods1Time = Utils.findRequiredViewAsType(source, R.id.tv_unload_goods_1_time, "field 'tvUnloadGoods1Time'", TextView.class);
        target.tvUnloadGoods1Owner = Utils.findRequiredViewAsType(source, R.id.tv_unload_goods_1_owner, "field 'tvUnloadGoods1Owner'", TextView.class);
        // This is the third clickable icon, for the first unloading point. It is kept in
        // unloadGoods1OwnerPhoneView.
        view = Utils.findRequiredView(source, R.id.iv_unloadGoods1_owner_phone, "field 'ivUnloadGoods1OwnerPhone' and method 'onViewClicked'");
        target.ivUnloadGoods1OwnerPhone = Utils.castView(view, R.id.iv_unloadGoods1_owner_phone, "field 'ivUnloadGoods1OwnerPhone'", ImageView.class);
        unloadGoods1OwnerPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.llUnloadGoods1Address = Utils.findRequiredViewAsType(source, R.id.ll_unload_1_address, "field 'llUnloadGoods1Address'", LinearLayout.class);
        // The field is spelled llUnloadGoods2title with a lowercase t. Any code that refers to it
        // must use that spelling.
        target.llUnloadGoods2title = Utils.findRequiredViewAsType(source, R.id.ll_unload_goods_2_title, "field 'llUnloadGoods2title'", LinearLayout.class);
        target.tvUnloadGoods2Address = Utils.findRequiredViewAsType(source, R.id.tv_unload_goods_2_address, "field 'tvUnloadGoods2Address'", TextView.class);
        target.tvUnloadGoods2Time = Utils.findRequiredViewAsType(source, R.id.tv_unload_goods_2_time, "field 'tvUnloadGoods2Time'", TextView.class);
        target.tvUnloadGoods2Owner = Utils.findRequiredViewAsType(source, R.id.tv_unload_goods_2_owner, "field 'tvUnloadGoods2Owner'", TextView.class);
        // This is the fourth and last clickable icon, for the second unloading point.
        view = Utils.findRequiredView(source, R.id.iv_unloadGoods2_owner_phone, "field 'ivUnloadGoods2OwnerPhone' and method 'onViewClicked'");
        target.ivUnloadGoods2OwnerPhone = Utils.castView(view, R.id.iv_unloadGoods2_owner_phone, "field 'ivUnloadGoods2OwnerPhone'", ImageView.class);
        unloadGoods2OwnerPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.llUnloadGoods2Address = Utils.findRequiredViewAsType(source, R.id.ll_unload_goods_2_address, "field 'llUnloadGoods2Address'", LinearLayout.class);
        // From here on, the goods, vehicle, bill-count, driver and button views are bound as
        // fields only. None of them gets a listener in this constructor.
        target.llCoGoodsInfo = Utils.findRequiredViewAsType(source, R.id.ll_co_goods_info, "field 'llCoGoodsInfo'", LinearLayout.class);
        target.tvVehicleUsedType = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_used_type, "field 'tvVehicleUsedType'", TextView.class);
        target.tvCarCardLength = Utils.findRequiredViewAsType(source, R.id.tv_car_card_length, "field 'tvCarCardLength'", TextView.class);
        target.tvCarCardType = Utils.findRequiredViewAsType(source, R.id.tv_car_card_type, "field 'tvCarCardType'", TextView.class);
        target.tvTotalBills = Utils.findRequiredViewAsType(source, R.id.tv_total_bills, "field 'tvTotalBills'", TextView.class);
        target.tvTotalAppointedBills = Utils.findRequiredViewAsType(source, R.id.tv_total_appointed_bills, "field 'tvTotalAppointedBills'", TextView.class);
        target.tvTotalRemainBills = Utils.findRequiredViewAsType(source, R.id.tv_total_remain_bills, "field 'tvTotalRemainBills'", TextView.class);
        target.llBillCountNum = Utils.findRequiredViewAsType(source, R.id.ll_bill_count_num, "field 'llBillCountNum'", LinearLayout.class);
        target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
        target.tvGoodsWeight = Utils.findRequiredViewAsType(source, R.id.tv_goods_weight, "field 'tvGoodsWeight'", TextView.class);
        target.tvGoodsVolume = Utils.findRequiredViewAsType(source, R.id.tv_goods_volume, "field 'tvGoodsVolume'", TextView.class);
        target.tvGoodsItemNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_item_number, "field 'tvGoodsItemNumber'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.llCarGoodsInfo = Utils.findRequiredViewAsType(source, R.id.ll_car_goods_info, "field 'llCarGoodsInfo'", LinearLayout.class);
        // This is the only plain ImageView in this group, so it is requested as ImageView rather
        // than TextView.
        target.ivDriverNamePlatform = Utils.findRequiredViewAsType(source, R.id.iv_driver_name_platform, "field 'ivDriverNamePlatform'", ImageView.class);
        target.tvDriverOrderStatusPlatform = Utils.findRequiredViewAsType(source, R.id.tv_driver_order_status_platform, "field 'tvDriverOrderStatusPlatform'", TextView.class);
        target.tvCarNumPlatform = Utils.findRequiredViewAsType(source, R.id.tv_car_num_platform, "field 'tvCarNumPlatform'", TextView.class);
        target.llPlatformStatus = Utils.findRequiredViewAsType(source, R.id.ll_platform_status, "field 'llPlatformStatus'", LinearLayout.class);
        // The share and appoint controls are bound without click handlers here. Whatever makes
        // them respond is set up outside this binding.
        target.llShareBtn = Utils.findRequiredViewAsType(source, R.id.ll_share_btn, "field 'llShareBtn'", LinearLayout.class);
        target.tvAppointBtn = Utils.findRequiredViewAsType(source, R.id.tv_appoint_btn, "field 'tvAppointBtn'", TextView.class);
        target.llCoShareAppoint = Utils.findRequiredViewAsType(source, R.id.ll_co_share_appoint, "field 'llCoShareAppoint'", LinearLayout.class);
        target.tvOpenOriginBillBtn = Utils.findRequiredViewAsType(source, R.id.tv_open_origin_bill_btn, "field 'tvOpenOriginBillBtn'", TextView.class);
        target.tvPayOriginBillBtn = Utils.findRequiredViewAsType(source, R.id.tv_pay_origin_bill_btn, "field 'tvPayOriginBillBtn'", TextView.class);
        // coWaitParentLayout does not follow the tv/ll/iv naming pattern but is bound the same
        // way, as a LinearLayout.
        target.coWaitParentLayout = Utils.findRequiredViewAsType(source, R.id.co_wait_parent_layout, "field 'coWaitParentLayout'", LinearLayout.class);
        target.tvUnitPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit_price_unit, "field 'tvUnitPriceUnit'", TextView.class);
        target.tvRoadLossDetail = Utils.findRequiredViewAsType(source, R.id.tv_road_loss_detail, "field 'tvRoadLossDetail'", TextView.class);
        // The last lookup. If any id up to this point was missing, the constructor has already
        // thrown and no listener removal is needed.
        target.llRoadLoss = Utils.findRequiredViewAsType(source, R.id.ll_road_loss, "field 'llRoadLoss'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CoEffectModifyDetailInfoActivityNew target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the activity's fields are nulled. Any later call, even one
        // during this method, then hits the exception instead of clearing again.
        this.target = null;

        // Nulling every bound field lets the activity let go of its view tree. After this, code in
        // the activity that reads these fields gets null.
        target.tvUnitPrice = null;

        target.tvOtherFeeTitle = null;
        target.tvOtherFeeValue = null;
        target.tvOtherFeeName = null;
        target.llFeeDetail = null;
        target.tvEffectDate = null;
        target.llGotoEffectStatus = null;
        target.tvOpenStatusBottomBg = null;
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
        target.tvUnloadGoods1Xuxian = null;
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
        target.tvTotalBills = null;
        target.tvTotalAppointedBills = null;
        target.tvTotalRemainBills = null;
        target.llBillCountNum = null;
        target.tvGoodsType = null;
        target.tvGoodsWeight = null;
        target.tvGoodsVolume = null;
        target.tvGoodsItemNumber = null;
        target.tvRemark = null;
        target.llCarGoodsInfo = null;
        target.ivDriverNamePlatform = null;
        target.tvDriverOrderStatusPlatform = null;
        target.tvCarNumPlatform = null;
        target.llPlatformStatus = null;
        target.llShareBtn = null;
        target.tvAppointBtn = null;
        target.llCoShareAppoint = null;
        target.tvOpenOriginBillBtn = null;
        target.tvPayOriginBillBtn = null;
        target.coWaitParentLayout = null;
        target.tvUnitPriceUnit = null;
        target.tvRoadLossDetail = null;
        target.llRoadLoss = null;

        // These four views cannot be null here, because the constructor either assigned all of
        // them or threw. Removing the listeners stops late clicks from reaching an unbound
        // activity.
        loadGoods1OwnerPhoneView.setOnClickListener(null);
        loadGoods1OwnerPhoneView = null;
        loadGoods2OwnerPhoneView.setOnClickListener(null);
        loadGoods2OwnerPhoneView = null;
        unloadGoods1OwnerPhoneView.setOnClickListener(null);
        unloadGoods1OwnerPhoneView = null;
        unloadGoods2OwnerPhoneView.setOnClickListener(null);
        unloadGoods2OwnerPhoneView = null;
    }
}
