/*
 * Shows and edits the loading and unloading stops of the order being shipped, and keeps the
 * order's stop count and route totals up to date. The order object is the one held in
 * CoMainDeliverGoodsActivity.bill, so every edit made here is seen by that activity. Taps open
 * CoGoodsAddressActivity for one of the four stops. Edited data comes back as an OrderDataHolder
 * event, and refreshList copies it into the shared order. Each change to which stops are present
 * goes through refreshLoadType, which recomputes load_type, replans the route and writes the
 * mileage and time back. When operateType is 9, a confirm button sends the order through
 * WaybillPresenter.
 */
package com.solmetix.logistics.consignor.view.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviPath;
import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoCreateBillResultBean;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.consignor.view.activity.CoGoodsAddressActivity;
import com.solmetix.logistics.consignor.view.activity.CoMainDeliverGoodsActivity;
import com.solmetix.logistics.widget.dialog.CoConfirmDialog;

import com.solmetix.logistics.base.BaseFragment;
import com.solmetix.logistics.base.BasePresenter;
import api.callback.CreateBillResultView;
import app.consignor.presenter.WaybillPresenter;
import app.event.CodeHolder;
import app.event.OrderDataHolder;
import app.location.RouteCalculator;
import app.util.OrderFormatter;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.DistanceFormatter;
import app.util.LogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 发货页--装卸货信息
 */

public class CoLoadUpLoadInfoFragment extends BaseFragment implements CreateBillResultView {
    /**
     * Views for the loading side: slot 1 is always the first stop, slot 2 is optional, and
     * ll_load_add is the link that adds slot 2 when it is absent.
     */
    @BindView(R.id.ll_load_add)
    LinearLayout llLoadAdd;
    @BindView(R.id.tv_load_1)
    TextView tvLoad1;
    @BindView(R.id.tv_load_1_name)
    TextView tvLoad1Name;
    @BindView(R.id.tv_load_1_phone)
    TextView tvLoad1Phone;
    @BindView(R.id.tv_load_1_address)
    TextView tvLoad1Address;
    @BindView(R.id.tv_load_1_time)
    TextView tvLoad1Time;
    @BindView(R.id.cl_load_1)
    ConstraintLayout clLoad1;
    @BindView(R.id.iv_load_1_time)
    ImageView ivLoad1Time;
    @BindView(R.id.cl_load_1_info)
    ConstraintLayout clLoad1Info;
    @BindView(R.id.cl_load_2)
    ConstraintLayout clLoad2;
    @BindView(R.id.iv_load_1)
    ImageView ivLoad1;
    @BindView(R.id.iv_load_arrow_1)
    ImageView ivLoadArrow1;

    @BindView(R.id.tv_load_2)
    TextView tvLoad2;
    @BindView(R.id.tv_load_2_name)
    TextView tvLoad2Name;
    @BindView(R.id.tv_load_2_phone)
    TextView tvLoad2Phone;
    @BindView(R.id.tv_load_2_address)
    TextView tvLoad2Address;
    @BindView(R.id.tv_load_2_time)
    TextView tvLoad2Time;
    @BindView(R.id.iv_load_2_time)
    ImageView ivLoad2Time;
    @BindView(R.id.cl_load_2_info)
    ConstraintLayout clLoad2Info;
    @BindView(R.id.iv_load_2)
    ImageView ivLoad2;
    @BindView(R.id.iv_load_arrow_2)
    ImageView ivLoadArrow2;
    @BindView(R.id.tv_load_2_delete)
    TextView tvLoad2Delete;


    /**
     * Views for the unloading side, laid out like the loading side: slot 1, optional slot 2, and
     * ll_upload_add as the link that adds slot 2.
     */
    @BindView(R.id.tv_upload_1)
    TextView tvUpload1;
    @BindView(R.id.tv_upload_1_name)
    TextView tvUpload1Name;
    @BindView(R.id.tv_upload_1_phone)
    TextView tvUpload1Phone;
    @BindView(R.id.tv_upload_1_address)
    TextView tvUpload1Address;
    @BindView(R.id.tv_upload_1_time)
    TextView tvUpload1Time;
    @BindView(R.id.cl_upload_1)
    ConstraintLayout clUpload1;
    @BindView(R.id.iv_upload_1_time)
    ImageView ivUpload1Time;
    @BindView(R.id.cl_upload_1_info)
    ConstraintLayout clUpload1Info;
    @BindView(R.id.cl_upload_2)
    ConstraintLayout clUpload2;
    @BindView(R.id.iv_upload_1)
    ImageView ivUpload1;
    @BindView(R.id.iv_upload_1_arrow)
    ImageView ivUpload1Arrow;
    @BindView(R.id.ll_upload_add)
    LinearLayout llUploadAdd;

    @BindView(R.id.tv_upload_2)
    TextView tvUpload2;
    @BindView(R.id.tv_upload_2_name)
    TextView tvUpload2Name;
    @BindView(R.id.tv_upload_2_phone)
    TextView tvUpload2Phone;
    @BindView(R.id.tv_upload_2_address)
    TextView tvUpload2Address;
    @BindView(R.id.tv_upload_2_time)
    TextView tvUpload2Time;
    @BindView(R.id.iv_upload_2_time)
    ImageView ivUpload2Time;
    @BindView(R.id.cl_upload_2_info)
    ConstraintLayout clUpload2Info;
    @BindView(R.id.iv_upload_2)
    ImageView ivUpload2;
    @BindView(R.id.iv_upload_arrow_2)
    ImageView ivUploadArrow2;
    @BindView(R.id.tv_unload_2_delete)
    TextView tvUnload2Delete;

    /**
     * After initOrderData this field refers to the shared order, so writes through it reach
     * CoMainDeliverGoodsActivity. Most methods below dereference it without a null check.
     */
    private CoOrderBean.DataBean order;

    public boolean allowBackPress() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.f_co_upload_load_info;
    }

    /** Registers with EventBus so the @Subscribe handlers below receive their events. */
    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        // submitOrder casts the presenter to WaybillPresenter, so this factory must keep returning
        // that type.
        return new WaybillPresenter();
    }

    public void onDataLoaded() {

    }

    @Override
    public void onBillsConfirmed(String failCode, List<String> failMsg) {

    }

    @Override
    public void onBillsCancelled(String failCode, List<String> failMsg) {
        // A successful cancel shows a toast, then posts a CodeHolder carrying this code string so
        // that subscribers listening for it can react, then closes the hosting activity.
        ToastUtils.showToast(activity, getString(R.string.cancel_bill_success));
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_list"));
        //退出订单
        activity.finish();
    }

    @Override
    public void initViews() {
        // Every stop section starts hidden. If the order is null, refreshGoodsInfo returns early
        // and the sections stay hidden.
        clLoad1Info.setVisibility(View.GONE);
        clLoad2.setVisibility(View.GONE);
        clUpload1Info.setVisibility(View.GONE);
        clUpload2.setVisibility(View.GONE);
        llLoadAdd.setVisibility(View.GONE);
        llUploadAdd.setVisibility(View.GONE);//确保默认都不显示

        // This must run before refreshGoodsInfo, because it is what assigns the order that the
        // refresh reads.
        initOrderData();

        // 属性赋值，刷新界面
        refreshGoodsInfo();
    }

    /**
     * Removes the second loading stop. Its text fields are set to empty strings, its times to null
     * and its presence flag to false. refreshLoadType then recomputes the type and replans the
     * route, and refreshGoodsInfo redraws the views. For example, with all four stops present the
     * type drops from 4 to 2.
     */
    private void clearLoadGoods2() {
        order.setLoad_goods_2_province("");
        order.setLoad_goods_2_city("");
        order.setLoad_goods_2_county("");
        order.setLoad_goods_2_street("");
        order.setLoad_goods_2_location("");
        order.setLoad_goods_2_longitude("");
        order.setLoad_goods_2_latitude("");

        order.setLoad_goods_2_contact_name("");
        order.setLoad_goods_2_contact_phone("");

        order.setLoad_goods_2_start_time(null);
        order.setLoad_goods_2_end_time(null);

        order.setIs_has_load_goods_2(false);
        refreshLoadType();
        refreshGoodsInfo();
    }

    /**
     * Same as clearLoadGoods2 but for the second unloading stop. For example, with all four stops
     * present the type drops from 4 to 3.
     */
    private void clearUploadGoods2() {
        order.setUpload_goods_2_province("");
        order.setUpload_goods_2_city("");
        order.setUpload_goods_2_county("");
        order.setUpload_goods_2_street("");
        order.setUpload_goods_2_location("");
        order.setUpload_goods_2_longitude("");
        order.setUpload_goods_2_latitude("");

        order.setUpload_goods_2_contact_name("");
        order.setUpload_goods_2_contact_phone("");

        order.setUpload_goods_2_start_time(null);
        order.setUpload_goods_2_end_time(null);

        order.setIs_has_upload_goods_2(false);
        refreshLoadType();
        refreshGoodsInfo();
    }

    /**
     * 从发货页取订单，并按装卸类型设置各装卸货标记
     */
    private void initOrderData() {
        // This is the same object held in CoMainDeliverGoodsActivity.bill, so every change
        // this fragment makes is seen there too.
        order = CoMainDeliverGoodsActivity.bill;

        // 操作类型为 9 时显示底部确认按钮
        if (CoMainDeliverGoodsActivity.operateType == 9) {
            // Only operate type 9 shows the confirm button and hides the description text. Any
            // other value hides the button and leaves the description as the layout set it.
            llConfirmBtn.setVisibility(View.VISIBLE);
            tvDeliverGoodsSeeDesc.setVisibility(View.GONE);
        } else {
            llConfirmBtn.setVisibility(View.GONE);
        }

        // load_type is turned into the four presence flags: 1 means one load and one unload stop,
        // 2 means one load and two unload stops, 3 means two load and one unload stop, and 4 means
        // all four. Any other value leaves the flags as they already were.
        if (order != null) {
            int loadType = order.getLoad_type();
            if (loadType == 4) {
                order.setIs_has_load_goods_1(true);
                order.setIs_has_load_goods_2(true);
                order.setIs_has_upload_goods_1(true);
                order.setIs_has_upload_goods_2(true);
            } else if (loadType == 3) {
                order.setIs_has_load_goods_1(true);
                order.setIs_has_load_goods_2(true);
                order.setIs_has_upload_goods_1(true);
                order.setIs_has_upload_goods_2(false);
            } else if (loadType == 2) {
                order.setIs_has_load_goods_1(true);
                order.setIs_has_load_goods_2(false);
                order.setIs_has_upload_goods_1(true);
                order.setIs_has_upload_goods_2(true);
            } else if (loadType == 1) {
                order.setIs_has_load_goods_1(true);
                order.setIs_has_load_goods_2(false);
                order.setIs_has_upload_goods_1(true);
                order.setIs_has_upload_goods_2(false);
            }
            // refreshLoadType maps the flags back to a type, so 3 → flags (true, true, true,
            // false) → 3. It also starts route planning for the stops that are present.
            refreshLoadType();
        }
    }

    /**
     * If no presenter exists, nothing is sent.
     */
    private void submitOrder() {
        if (presenter != null) {
            ((WaybillPresenter) presenter).createVehicleWaybill(order);
        }
    }

    /**
     * Copies every stop field one by one into the existing order instead of replacing the
     * reference, so the object shared with CoMainDeliverGoodsActivity stays the same instance. The
     * parameter shadows the field: this.order is the target and must not be null. Only the four
     * stops' address parts, coordinates, contacts, time windows, presence flags and save-address
     * flags are copied. Route totals are recomputed by refreshLoadType at the end.
     */
    private void copyOrderFrom(CoOrderBean.DataBean order) {
        this.order.setLoad_goods_1_province(order.getLoad_goods_1_province());
        this.order.setLoad_goods_1_city(order.getLoad_goods_1_city());
        this.order.setLoad_goods_1_county(order.getLoad_goods_1_county());
        this.order.setLoad_goods_1_street(order.getLoad_goods_1_street());
        this.order.setLoad_goods_1_location(order.getLoad_goods_1_location());
        this.order.setLoad_goods_1_longitude(order.getLoad_goods_1_longitude());
        this.order.setLoad_goods_1_latitude(order.getLoad_goods_1_latitude());
        this.order.setLoad_goods_1_contact_name(order.getLoad_goods_1_contact_name());
        this.order.setLoad_goods_1_contact_phone(order.getLoad_goods_1_contact_phone());
        this.order.setLoad_goods_1_start_time(order.getLoad_goods_1_start_time());
        this.order.setLoad_goods_1_end_time(order.getLoad_goods_1_end_time());
        this.order.setIs_has_load_goods_1(order.isIs_has_load_goods_1());
        this.order.setIs_save_load1_address(order.getIs_save_load1_address());

        this.order.setLoad_goods_2_province(order.getLoad_goods_2_province());
        this.order.setLoad_goods_2_city(order.getLoad_goods_2_city());
        this.order.setLoad_goods_2_county(order.getLoad_goods_2_county());
        this.order.setLoad_goods_2_street(order.getLoad_goods_2_street());
        this.order.setLoad_goods_2_location(order.getLoad_goods_2_location());
        this.order.setLoad_goods_2_longitude(order.getLoad_goods_2_longitude());
        this.order.setLoad_goods_2_latitude(order.getLoad_goods_2_latitude());
        this.order.setLoad_goods_2_contact_name(order.getLoad_goods_2_contact_name());
        this.order.setLoad_goods_2_contact_phone(order.getLoad_goods_2_contact_phone());
        this.order.setLoad_goods_2_start_time(order.getLoad_goods_2_start_time());
        this.order.setLoad_goods_2_end_time(order.getLoad_goods_2_end_time());
        this.order.setIs_has_load_goods_2(order.isIs_has_load_goods_2());
        this.order.setIs_save_load2_address(order.getIs_save_load2_address());

        this.order.setUpload_goods_1_province(order.getUpload_goods_1_province());
        this.order.setUpload_goods_1_city(order.getUpload_goods_1_city());
        this.order.setUpload_goods_1_county(order.getUpload_goods_1_county());
        this.order.setUpload_goods_1_street(order.getUpload_goods_1_street());
        this.order.setUpload_goods_1_location(order.getUpload_goods_1_location());
        this.order.setUpload_goods_1_longitude(order.getUpload_goods_1_longitude());
        this.order.setUpload_goods_1_latitude(order.getUpload_goods_1_latitude());
        this.order.setUpload_goods_1_contact_name(order.getUpload_goods_1_contact_name());
        this.order.setUpload_goods_1_contact_phone(order.getUpload_goods_1_contact_phone());
        this.order.setUpload_goods_1_start_time(order.getUpload_goods_1_start_time());
        this.order.setUpload_goods_1_end_time(order.getUpload_goods_1_end_time());
        this.order.setIs_has_upload_goods_1(order.isIs_has_upload_goods_1());
        this.order.setIs_save_unload1_address(order.getIs_save_unload1_address());

        this.order.setUpload_goods_2_province(order.getUpload_goods_2_province());
        this.order.setUpload_goods_2_city(order.getUpload_goods_2_city());
        this.order.setUpload_goods_2_county(order.getUpload_goods_2_county());
        this.order.setUpload_goods_2_street(order.getUpload_goods_2_street());
        this.order.setUpload_goods_2_location(order.getUpload_goods_2_location());
        this.order.setUpload_goods_2_longitude(order.getUpload_goods_2_longitude());
        this.order.setUpload_goods_2_latitude(order.getUpload_goods_2_latitude());
        this.order.setUpload_goods_2_contact_name(order.getUpload_goods_2_contact_name());
        this.order.setUpload_goods_2_contact_phone(order.getUpload_goods_2_contact_phone());
        this.order.setUpload_goods_2_start_time(order.getUpload_goods_2_start_time());
        this.order.setUpload_goods_2_end_time(order.getUpload_goods_2_end_time());
        this.order.setIs_has_upload_goods_2(order.isIs_has_upload_goods_2());
        this.order.setIs_save_unload2_address(order.getIs_save_unload2_address());

        // The presence flags may have changed, so the type and the route are recomputed from them.
        refreshLoadType();
    }

    /**
     * Every address entry passes the current order as "bill" together with add_address_type: 0 for
     * load stop 1, 1 for load stop 2, 2 for unload stop 1 and 3 for unload stop 2. Changes made
     * there come back here only through an OrderDataHolder event handled by refreshList.
     */
    @OnClick({R.id.cl_load_1, R.id.cl_upload_1, R.id.cl_load_2, R.id.ll_load_add, R.id.ll_upload_add, R.id.cl_upload_2, R.id.tv_load_2_delete, R.id.tv_unload_2_delete, R.id.ll_confirm_btn, R.id.iv_upload_1_arrow, R.id.iv_upload_arrow_2, R.id.iv_load_arrow_2, R.id.iv_load_arrow_1})
    public void onViewClicked(View view) {
        Intent intent = new Intent(context, CoGoodsAddressActivity.class);

        switch (view.getId()) {
            case R.id.ll_upload_add:
            case R.id.cl_upload_2:
            case R.id.iv_upload_arrow_2:
                intent.putExtra("add_address_type", 3);
                intent.putExtra("bill", order);
                context.startActivity(intent);
                break;
            // This case has no statements of its own, so it falls through and opens load stop 2
            // with type 1, like the two cases below it.
            case R.id.iv_load_arrow_2: // 新增

            case R.id.ll_load_add:
            case R.id.cl_load_2:
                intent.putExtra("add_address_type", 1);
                intent.putExtra("bill", order);
                context.startActivity(intent);
                break;
            case R.id.cl_load_1:  // 编辑
            case R.id.iv_load_arrow_1: // 编辑
                intent.putExtra("add_address_type", 0);
                intent.putExtra("bill", order);
                context.startActivity(intent);
                break;
            case R.id.cl_upload_1: //编辑
            case R.id.iv_upload_1_arrow: //编辑
                intent.putExtra("add_address_type", 2);
                intent.putExtra("bill", order);
                context.startActivity(intent);
                break;

            case R.id.tv_load_2_delete:
                // The confirm dialog gets type 0 for the loading side. Only a confirm clears the
                // stop, and cancel leaves the order untouched.
                CoConfirmDialog loadDialog = new CoConfirmDialog(activity, 0, new CoConfirmDialog.DialogCallback() {
                    @Override
                    public void onDialogConfirm(int type) {
                        clearLoadGoods2();
                    }

                    @Override
                    public void onDialogCancel(int type) {
                    }
                });
                loadDialog.setContent(activity.getString(R.string.confirm_delete_load_2));
                loadDialog.setCancelText(activity.getString(R.string.send_cancel));
                loadDialog.setConfirmText(activity.getString(R.string.send_confirm));
                loadDialog.show();
                break;
            case R.id.tv_unload_2_delete:
                // The unloading-side dialog uses type 1, and its confirm clears the second
                // unloading stop.
                CoConfirmDialog uploadDialog = new CoConfirmDialog(activity, 1, new CoConfirmDialog.DialogCallback() {
                    @Override
                    public void onDialogConfirm(int type) {
                        clearUploadGoods2();
                    }

                    @Override
                    public void onDialogCancel(int type) {
                    }
                });
                uploadDialog.setContent(activity.getString(R.string.confirm_delete_load_2));
                uploadDialog.setCancelText(activity.getString(R.string.send_cancel));
                uploadDialog.setConfirmText(activity.getString(R.string.send_confirm));
                uploadDialog.show();
                break;

            case R.id.ll_confirm_btn: // 提交装卸货信息
                // isNotRapidClick returns false for a tap that follows too closely on the last
                // one. That tap is logged and dropped, so a quick double tap sends only one create
                // request.
                if (!OrderFormatter.isNotRapidClick()) {
                    LogUtil.logInfo("CoLoadUpLoadInfoFrag", "修改地址重复点击拦截");
                    return;
                }
                submitOrder();

                break;

            default:
                break;
        }
    }

    /**
     * Runs on the main thread because it writes to views. An event without order data is ignored.
     * copyOrderFrom already replans the route, so only the stop views are redrawn here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(OrderDataHolder orderDataHolder) {
        CoOrderBean.DataBean data = orderDataHolder.getOrderData();
        if (data != null) {
            copyOrderFrom(data);
            refreshGoodsInfo();
        }
    }

    /**
     * Bound by ButterKnife like the fields above. initOrderData uses llConfirmBtn and
     * tvDeliverGoodsSeeDesc to apply the operate-type rule.
     */
    @BindView(R.id.ll_confirm_btn)
    RelativeLayout llConfirmBtn;
    @BindView(R.id.tv_deliver_goods_see)
    TextView tvDeliverGoodsSee;
    @BindView(R.id.tv_deliver_goods_see_desc)
    TextView tvDeliverGoodsSeeDesc;
    /**
     * The route callback in refreshLoadType is the only code that writes these two values.
     */
    @BindView(R.id.tv_transport_mileage_value)
    TextView tvTransportMileageValue;
    @BindView(R.id.tv_transport_time_value)
    TextView tvTransportTimeValue;

    // 时间为空时显示提示文字并着色，否则恢复正常文字颜色
    private void setTimeText(TextView textView, String string) {
        // Call this right after the range text is set. An empty result gets the hint text, with
        // characters from index 5 to the end colored in the highlight color. A real range gets the
        // normal text color, which resets the look after a hint was shown on an earlier refresh.
        if (StringUtils.isEmpty(textView.getText().toString())) {
            textView.setText(string);
            OrderFormatter.setColorSpan(5, textView.getText().toString().length(), textView, R.color.color_0066FF);
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.color_333333));
        }

    }

    /**
     * Nothing here redraws the views. initOrderData also reassigns this field from
     * CoMainDeliverGoodsActivity.bill, so a value set before initViews runs is replaced.
     */
    public void setOrder(CoOrderBean.DataBean order) {
        this.order = order;
    }

    /**
     * 界面刷新
     */
    private void refreshGoodsInfo() {
        // A null order would throw on every getter below, so the views are left as they are.
        if (order == null) {
            return;
        }
        // Three states per side. Both stops present shows both and hides the add link. Only stop 1
        // present shows it and offers the add link for stop 2. Otherwise everything is hidden and
        // the title becomes the add-address prompt. A stop 2 without a stop 1 also falls into that
        // last case.
        if (this.order.isIs_has_load_goods_1() && this.order.isIs_has_load_goods_2()) {
            clLoad1Info.setVisibility(View.VISIBLE);
            clLoad2.setVisibility(View.VISIBLE);
            llLoadAdd.setVisibility(View.GONE);
            tvLoad1.setText(activity.getString(R.string.load_info));
        } else if (this.order.isIs_has_load_goods_1()) {
            clLoad1Info.setVisibility(View.VISIBLE);
            clLoad2.setVisibility(View.GONE);
            llLoadAdd.setVisibility(View.VISIBLE);
            tvLoad1.setText(activity.getString(R.string.load_info));
        } else {
            clLoad1Info.setVisibility(View.GONE);
            clLoad2.setVisibility(View.GONE);
            llLoadAdd.setVisibility(View.GONE);
            tvLoad1.setText(activity.getString(R.string.add_its_many_load_address));
        }

        if (this.order.isIs_has_upload_goods_1() && this.order.isIs_has_upload_goods_2()) {
            clUpload1Info.setVisibility(View.VISIBLE);
            clUpload2.setVisibility(View.VISIBLE);
            llUploadAdd.setVisibility(View.GONE);
            tvUpload1.setText(activity.getString(R.string.unload_info));
        } else if (this.order.isIs_has_upload_goods_1()) {
            clUpload1Info.setVisibility(View.VISIBLE);
            clUpload2.setVisibility(View.GONE);
            llUploadAdd.setVisibility(View.VISIBLE);
            tvUpload1.setText(activity.getString(R.string.unload_info));
        } else {
            clUpload1Info.setVisibility(View.GONE);
            clUpload2.setVisibility(View.GONE);
            llUploadAdd.setVisibility(View.GONE);
            tvUpload1.setText(activity.getString(R.string.add_its_many_unload_address));
        }

        // All four slots are filled even when hidden, so a slot shows current data as soon as it
        // becomes visible.
        tvLoad1Name.setText(this.order.getLoad_goods_1_contact_name());
        tvLoad1Phone.setText(this.order.getLoad_goods_1_contact_phone());
        // The address is city + county + location joined with no separator. By Java string rules a
        // null part would appear as the text "null".
        tvLoad1Address.setText(this.order.getLoad_goods_1_city() + this.order.getLoad_goods_1_county() + this.order.getLoad_goods_1_location());

        // formatDateRange writes the window first, and setTimeText then checks whether the text
        // came out empty, so these two calls must stay in this order.
        tvLoad1Time.setText(OrderFormatter.formatDateRange(this.order.getLoad_goods_1_start_time(),
                this.order.getLoad_goods_1_end_time()));
        setTimeText(tvLoad1Time, context.getString(R.string.set_device_time));

        tvLoad2Name.setText(this.order.getLoad_goods_2_contact_name());
        tvLoad2Phone.setText(this.order.getLoad_goods_2_contact_phone());
        tvLoad2Address.setText(this.order.getLoad_goods_2_city() + this.order.getLoad_goods_2_county() + this.order.getLoad_goods_2_location());
        tvLoad2Time.setText(OrderFormatter.formatDateRange(this.order.getLoad_goods_2_start_time(),
                this.order.getLoad_goods_2_end_time()));
        setTimeText(tvLoad2Time, context.getString(R.string.set_device_time));

        tvUpload1Name.setText(this.order.getUpload_goods_1_contact_name());
        tvUpload1Phone.setText(this.order.getUpload_goods_1_contact_phone());
        tvUpload1Address.setText(this.order.getUpload_goods_1_city() + this.order.getUpload_goods_1_county() + this.order.getUpload_goods_1_location());
        tvUpload1Time.setText(OrderFormatter.formatDateRange(this.order.getUpload_goods_1_start_time(),
                this.order.getUpload_goods_1_end_time()));
        // Unloading stops use a different hint string from loading stops when no time window is
        // set.
        setTimeText(tvUpload1Time, context.getString(R.string.re_set_device_time));

        tvUpload2Name.setText(this.order.getUpload_goods_2_contact_name());
        tvUpload2Phone.setText(this.order.getUpload_goods_2_contact_phone());
        tvUpload2Address.setText(this.order.getUpload_goods_2_city() + this.order.getUpload_goods_2_county() + this.order.getUpload_goods_2_location());
        tvUpload2Time.setText(OrderFormatter.formatDateRange(this.order.getUpload_goods_2_start_time(),
                this.order.getUpload_goods_2_end_time()));
        setTimeText(tvUpload2Time, context.getString(R.string.re_set_device_time));

    }

    /**
     * Maps the presence flags back to load_type. A combination lacking load stop 1 or unload stop
     * 1 keeps the previous type. For example, flags (true, false, true, true) match neither of the
     * first two tests and give 2.
     */
    private void refreshLoadType() {
        boolean load1Iis = order.isIs_has_load_goods_1();
        boolean load2Iis = order.isIs_has_load_goods_2();
        boolean upload1Iis = order.isIs_has_upload_goods_1();
        boolean upload2Iis = order.isIs_has_upload_goods_2();
        if (load1Iis && load2Iis && upload1Iis && upload2Iis) {
            order.setLoad_type(4);
        } else if (load1Iis && load2Iis && upload1Iis) {
            order.setLoad_type(3);
        } else if (load1Iis && upload1Iis && upload2Iis) {
            order.setLoad_type(2);
        } else if (load1Iis && upload1Iis) {
            order.setLoad_type(1);
        }

        // Route planning runs on every change to the stops. Each call replaces the shared
        // RouteCalculator's listener with one bound to this fragment's views and current order.
        RouteCalculator.getInstance().planRouteFromBean(order);
        // 路程计算回调
        RouteCalculator.getInstance().setListener(new RouteCalculator.RouteCallback() {
            @Override
            public void onCalculateRouteSuccess(AMapCalcRouteResult result) {

                // The paths are read from the AMapNavi singleton rather than from the result
                // object. The code takes whichever entry the HashMap's iteration yields first.
                HashMap<Integer, AMapNaviPath> paths = AMapNavi.getInstance(LogisticsApplication.getContext()).getNaviPaths();
                LogUtil.logInfo("CoLoadUpLoadInfoFrag", "onCalculateRouteSuccess==naviPaths");
                // 获取路径计算成功的路径信息
                if (paths != null && paths.size() > 0) {
                    AMapNaviPath path = (AMapNaviPath) paths.values().toArray()[0];
                    // 格式化距离和时间
                    String distanceStr = DistanceFormatter.formatDistance(path.getAllLength());
                    tvTransportMileageValue.setText(distanceStr);
                    // 更新 DataBean 的 total_mileage
                    order.setTotal_mileage(path.getAllLength());
                    LogUtil.logInfo("CoLoadUpLoadInfoFrag", "setTotal_mileage==" + path.getAllLength());

                    String timeStr = DistanceFormatter.formatDuration(path.getAllTime());
                    // 更新 DataBean 的 total_time
                    order.setTotal_time(path.getAllTime());
                    LogUtil.logInfo("CoLoadUpLoadInfoFrag", "setTotal_time==" + path.getAllTime());
                    tvTransportTimeValue.setText(timeStr);
                } else {
                    // With no path, both values show the "- -" placeholder and the totals are
                    // zeroed, so the order is not sent with figures from an earlier route.
                    tvTransportMileageValue.setText("- -");
                    order.setTotal_mileage(0.0);
                    order.setTotal_time(0);
                    tvTransportTimeValue.setText("- -");
                }
            }

            @Override
            public void onCalculateRouteFailure(AMapCalcRouteResult errorInfo) {
                // A failed calculation gets the same placeholders and zeroed totals as the no-path
                // case.
                LogUtil.logInfo("CoLoadUpLoadInfoFrag", "onCalculateRouteFailure");
                tvTransportMileageValue.setText("- -");
                order.setTotal_mileage(0.0);
                order.setTotal_time(0);
                tvTransportTimeValue.setText("- -");
            }
        });
    }

    @Override
    public void onBillCreated(String failCode, CoCreateBillResultBean failMsg) {

    }

    @Override
    public void onDestroyView() {
        // Clearing the shared listener before the view goes away stops later route results from
        // writing to destroyed views or keeping this fragment referenced.
        RouteCalculator.getInstance().setListener(null);
        super.onDestroyView();
    }
}
