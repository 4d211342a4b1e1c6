package com.solmetix.longcheng.consignor.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Fills the activity's view fields from the inflated layout and wires nine clickable views to
 * onViewClicked. Every lookup is required, so a missing id or a view of the wrong type throws
 * IllegalStateException at bind time, and the message uses the field name from the description
 * string.
 */
public class CoBillDetailInfoActivity_ViewBinding implements Unbinder {
    public CoBillDetailInfoActivity target;
    /**
     * Only views that get a click listener are kept here, so unbind can detach each listener.
     * Views without a listener are reached through target alone.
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
     * target is final because every click listener below captures it. Each listener therefore
     * holds the activity until unbind removes it from its view.
     */
    public CoBillDetailInfoActivity_ViewBinding(final CoBillDetailInfoActivity target, View source) {
        this.target = target;
        target.tvMileageTitle = Utils.findRequiredViewAsType(source, 2131299544, "field 'tvMileageTitle'", TextView.class);
        target.tvMileageDistance = Utils.findRequiredViewAsType(source, 2131299543, "field 'tvMileageDistance'", TextView.class);
        target.tvLoad1Title = Utils.findRequiredViewAsType(source, 2131299482, "field 'tvLoad1Title'", TextView.class);
        target.llLoadGoods1Title = Utils.findRequiredViewAsType(source, 2131297644, "field 'llLoadGoods1Title'", LinearLayout.class);
        target.tvLoadGoods1Address = Utils.findRequiredViewAsType(source, 2131299492, "field 'tvLoadGoods1Address'", TextView.class);
        target.tvLoadGoods1Time = Utils.findRequiredViewAsType(source, 2131299496, "field 'tvLoadGoods1Time'", TextView.class);
        target.tvLoadGoods1Owner = Utils.findRequiredViewAsType(source, 2131299494, "field 'tvLoadGoods1Owner'", TextView.class);
        // One lookup serves both the field and the listener. The description names both the field
        // and the method, so a failure message points at whichever one is affected.
        View view = Utils.findRequiredView(source, com.solmetix.longcheng.R.id.ivLoadGoods1OwnerPhone, "field 'ivLoadGoods1OwnerPhone' and method 'onViewClicked'");
        target.ivLoadGoods1OwnerPhone = Utils.castView(view, com.solmetix.longcheng.R.id.ivLoadGoods1OwnerPhone, "field 'ivLoadGoods1OwnerPhone'", ImageView.class);
        this.loadGoods1PhoneView = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous debounced click
        // has been dispatched. This applies across all such views, so fast double taps reach
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All nine listeners call the same method with the clicked view, so the activity
                // has to tell them apart by the view's id.
                target.onViewClicked(p0);
            }
        });
        target.llLoadGoods1Address = Utils.findRequiredViewAsType(source, 2131297643, "field 'llLoadGoods1Address'", LinearLayout.class);
        target.llLoadGoods2Title = Utils.findRequiredViewAsType(source, 2131297646, "field 'llLoadGoods2Title'", LinearLayout.class);
        target.tvLoadGoods2Address = Utils.findRequiredViewAsType(source, 2131299497, "field 'tvLoadGoods2Address'", TextView.class);
        target.tvLoadGoods2Time = Utils.findRequiredViewAsType(source, 2131299499, "field 'tvLoadGoods2Time'", TextView.class);
        target.tvLoadGoods2Owner = Utils.findRequiredViewAsType(source, 2131299498, "field 'tvLoadGoods2Owner'", TextView.class);
        View view2 = Utils.findRequiredView(source, com.solmetix.longcheng.R.id.ivLoadGoods2OwnerPhone, "field 'ivLoadGoods2OwnerPhone' and method 'onViewClicked'");
        target.ivLoadGoods2OwnerPhone = Utils.castView(view2, com.solmetix.longcheng.R.id.ivLoadGoods2OwnerPhone, "field 'ivLoadGoods2OwnerPhone'", ImageView.class);
        this.loadGoods2PhoneView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llLoadGoods2Address = Utils.findRequiredViewAsType(source, 2131297645, "field 'llLoadGoods2Address'", LinearLayout.class);
        target.tvUpload1Title = Utils.findRequiredViewAsType(source, 2131300066, "field 'tvUpload1Title'", TextView.class);
        target.llUnloadGoods1Title = Utils.findRequiredViewAsType(source, 2131297868, "field 'llUnloadGoods1Title'", LinearLayout.class);
        target.tvUnloadGoods1Address = Utils.findRequiredViewAsType(source, 2131300038, "field 'tvUnloadGoods1Address'", TextView.class);
        target.tvUnloadGoods1Time = Utils.findRequiredViewAsType(source, 2131300041, "field 'tvUnloadGoods1Time'", TextView.class);
        target.tvUnloadGoods1Owner = Utils.findRequiredViewAsType(source, 2131300039, "field 'tvUnloadGoods1Owner'", TextView.class);
        View view3 = Utils.findRequiredView(source, com.solmetix.longcheng.R.id.ivUnloadGoods1OwnerPhone, "field 'ivUnloadGoods1OwnerPhone' and method 'onViewClicked'");
        target.ivUnloadGoods1OwnerPhone = Utils.castView(view3, com.solmetix.longcheng.R.id.ivUnloadGoods1OwnerPhone, "field 'ivUnloadGoods1OwnerPhone'", ImageView.class);
        this.unloadGoods1PhoneView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llUnloadGoods1Address = Utils.findRequiredViewAsType(source, 2131297867, "field 'llUnloadGoods1Address'", LinearLayout.class);
        target.llUnloadGoods2title = Utils.findRequiredViewAsType(source, 2131297870, "field 'llUnloadGoods2title'", LinearLayout.class);
        target.tvUnloadGoods2Address = Utils.findRequiredViewAsType(source, 2131300043, "field 'tvUnloadGoods2Address'", TextView.class);
        target.tvUnloadGoods2Time = Utils.findRequiredViewAsType(source, 2131300045, "field 'tvUnloadGoods2Time'", TextView.class);
        target.tvUnloadGoods2Owner = Utils.findRequiredViewAsType(source, 2131300044, "field 'tvUnloadGoods2Owner'", TextView.class);
        View view4 = Utils.findRequiredView(source, com.solmetix.longcheng.R.id.ivUnloadGoods2OwnerPhone, "field 'ivUnloadGoods2OwnerPhone' and method 'onViewClicked'");
        target.ivUnloadGoods2OwnerPhone = Utils.castView(view4, com.solmetix.longcheng.R.id.ivUnloadGoods2OwnerPhone, "field 'ivUnloadGoods2OwnerPhone'", ImageView.class);
        this.unloadGoods2PhoneView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llUnloadGoods2Address = Utils.findRequiredViewAsType(source, 2131297869, "field 'llUnloadGoods2Address'", LinearLayout.class);
        target.llCoGoodsInfo = Utils.findRequiredViewAsType(source, 2131297489, "field 'llCoGoodsInfo'", LinearLayout.class);
        target.tvVehicleUsedType = Utils.findRequiredViewAsType(source, 2131300090, "field 'tvVehicleUsedType'", TextView.class);
        target.tvCarCardLength = Utils.findRequiredViewAsType(source, 2131298991, "field 'tvCarCardLength'", TextView.class);
        target.tvCarCardType = Utils.findRequiredViewAsType(source, 2131298992, "field 'tvCarCardType'", TextView.class);
        target.tvGoodsType = Utils.findRequiredViewAsType(source, 2131299372, "field 'tvGoodsType'", TextView.class);
        target.tvGoodsWeight = Utils.findRequiredViewAsType(source, 2131299374, "field 'tvGoodsWeight'", TextView.class);
        target.tvGoodsVolume = Utils.findRequiredViewAsType(source, 2131299373, "field 'tvGoodsVolume'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, 2131299805, "field 'tvRemark'", TextView.class);
        target.llCarGoodsInfo = Utils.findRequiredViewAsType(source, 2131297457, "field 'llCarGoodsInfo'", LinearLayout.class);
        target.llPaidStatus = Utils.findRequiredViewAsType(source, 2131297725, "field 'llPaidStatus'", LinearLayout.class);
        target.tvBillFee = Utils.findRequiredViewAsType(source, 2131298941, "field 'tvBillFee'", TextView.class);
        // Despite the ll prefix this is a RelativeLayout. The activity field and the layout
        // element must both match that type, or the cast fails. The same holds for llOilParent and
        // llClickBuyInsure.
        target.llBillFee = Utils.findRequiredViewAsType(source, 2131297440, "field 'llBillFee'", RelativeLayout.class);
        target.tvOilCarFee = Utils.findRequiredViewAsType(source, 2131299618, "field 'tvOilCarFee'", TextView.class);
        View view5 = Utils.findRequiredView(source, com.solmetix.longcheng.R.id.llOilCarFee, "field 'llOilCarFee' and method 'onViewClicked'");
        target.llOilCarFee = Utils.castView(view5, com.solmetix.longcheng.R.id.llOilCarFee, "field 'llOilCarFee'", LinearLayout.class);
        this.oilCarFeeView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llOilParent = Utils.findRequiredViewAsType(source, 2131297689, "field 'llOilParent'", RelativeLayout.class);
        target.tvInsureFee = Utils.findRequiredViewAsType(source, 2131299429, "field 'tvInsureFee'", TextView.class);
        View view6 = Utils.findRequiredView(source, 2131297619, "field 'llInsureFee' and method 'onViewClicked'");
        target.llInsureFee = Utils.castView(view6, 2131297619, "field 'llInsureFee'", LinearLayout.class);
        this.insureFeeView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view7 = Utils.findRequiredView(source, com.solmetix.longcheng.R.id.feeParent, "field 'llFeeInfo' and method 'onViewClicked'");
        target.llFeeInfo = Utils.castView(view7, com.solmetix.longcheng.R.id.feeParent, "field 'llFeeInfo'", LinearLayout.class);
        this.feeInfoView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBillNum = Utils.findRequiredViewAsType(source, 2131298950, "field 'tvBillNum'", TextView.class);
        // A TextView takes the click here. Any view type works, since setOnClickListener is
        // declared on View.
        View view8 = Utils.findRequiredView(source, com.solmetix.longcheng.R.id.tvCopy, "field 'tvCopy' and method 'onViewClicked'");
        target.tvCopy = Utils.castView(view8, com.solmetix.longcheng.R.id.tvCopy, "field 'tvCopy'", TextView.class);
        this.copyView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.coWaitParentLayout = Utils.findRequiredViewAsType(source, 2131296630, "field 'coWaitParentLayout'", LinearLayout.class);
        target.tvUnloadGoods1Xuxian = Utils.findRequiredViewAsType(source, 2131300042, "field 'tvUnloadGoods1Xuxian'", TextView.class);
        target.ivInsureStatus = Utils.findRequiredViewAsType(source, 2131297163, "field 'ivInsureStatus'", ImageView.class);
        target.tvInsureStatus = Utils.findRequiredViewAsType(source, 2131299436, "field 'tvInsureStatus'", TextView.class);
        target.tvBuyTitle = Utils.findRequiredViewAsType(source, 2131298978, "field 'tvBuyTitle'", TextView.class);
        View view9 = Utils.findRequiredView(source, com.solmetix.longcheng.R.id.llClickBuyInsure, "field 'llClickBuyInsure' and method 'onViewClicked'");
        target.llClickBuyInsure = Utils.castView(view9, com.solmetix.longcheng.R.id.llClickBuyInsure, "field 'llClickBuyInsure'", RelativeLayout.class);
        this.clickBuyInsureView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvInsureInfo = Utils.findRequiredViewAsType(source, 2131299431, "field 'tvInsureInfo'", TextView.class);
        target.tvInsureTitle = Utils.findRequiredViewAsType(source, 2131299437, "field 'tvInsureTitle'", TextView.class);
        target.ivInsureArrow24 = Utils.findRequiredViewAsType(source, 2131297161, "field 'ivInsureArrow24'", ImageView.class);
        target.ivInsureArrow16 = Utils.findRequiredViewAsType(source, 2131297160, "field 'ivInsureArrow16'", ImageView.class);
        target.llInsure = Utils.findRequiredViewAsType(source, 2131297617, "field 'llInsure'", LinearLayout.class);
        target.tvGoodsItemNumber = Utils.findRequiredViewAsType(source, 2131299362, "field 'tvGoodsItemNumber'", TextView.class);
        target.tvRoadLossDetail = Utils.findRequiredViewAsType(source, 2131299818, "field 'tvRoadLossDetail'", TextView.class);
        target.llRoadLoss = Utils.findRequiredViewAsType(source, 2131297773, "field 'llRoadLoss'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The field is read into a local and then nulled, so a second unbind call sees null and
        // throws instead of clearing twice.
        CoBillDetailInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // After this point the activity's view fields are null, so any activity code that touches
        // them after unbind fails with a NullPointerException.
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
        // Removing each listener drops the view's reference to the activity through the captured
        // target. These views were required at bind time, so they are never null on the first
        // unbind.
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
