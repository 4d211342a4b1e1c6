/*
 * Shows and edits the loading and unloading points of a vehicle order: up to two loading points
 * and two unloading points, each with a contact, an address and a time window. initView takes the
 * order held statically by CoMainDeliverGoodsActivity, sets the four presence flags from its
 * load_type and draws the cards. A tap opens CoGoodsAddressActivity for one point, and edited data
 * comes back through the OrderDataHolder subscriber, which copies it into the order and redraws.
 * Each flag change made here goes through updateLoadTypeAndRoute, which recomputes load_type and
 * plans a route on the shared NavigationManager. The confirm button hands the order to
 * CreateWaybillPresenter.
 */
package com.solmetix.longcheng.consignor.view.fragment;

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
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.longcheng.consignor.view.activity.CoGoodsAddressActivity;
import com.solmetix.longcheng.consignor.view.activity.CoMainDeliverGoodsActivity;
import com.solmetix.longcheng.widget.dialog.CoConfirmDialog;

import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import app.ui.callback.CreateWaybillView;
import app.consignor.presenter2.CreateWaybillPresenter;
import app.event2.ContentHolder;
import app.event2.OrderDataHolder;
import app.location2.NavigationManager;
import app.util2.DistanceFormatter;
import app.util2.OrderFormatUtils;
import app.util2.StringUtils;
import app.util2.ToastUtils;
import app.util.LogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class CoLoadUpLoadInfoFragment extends BaseFragment implements CreateWaybillView {
    /**
     * Views for loading point 1. clLoad1 stays visible as the header row, while clLoad1Info holds
     * the contact, address and time and is shown only when the order has loading point 1.
     */
    @BindView(R.id.cl_load_1)
    public ConstraintLayout clLoad1;
    @BindView(R.id.cl_load_1_info)
    public ConstraintLayout clLoad1Info;
    @BindView(R.id.iv_load_arrow_1)
    public ImageView ivLoadArrow1;
    @BindView(R.id.tv_load_1)
    public TextView tvLoad1;
    @BindView(R.id.iv_load_1)
    public ImageView ivLoad1;
    @BindView(R.id.tv_load_1_name)
    public TextView tvLoad1Name;
    @BindView(R.id.tv_load_1_phone)
    public TextView tvLoad1Phone;
    @BindView(R.id.tv_load_1_address)
    public TextView tvLoad1Address;
    @BindView(R.id.iv_load_1_time)
    public ImageView ivLoad1Time;
    @BindView(R.id.tv_load_1_time)
    public TextView tvLoad1Time;

    /**
     * Views for loading point 2. The whole clLoad2 block is shown or hidden together, and
     * tvLoad2Delete opens a confirm dialog that clears this point from the order.
     */
    @BindView(R.id.cl_load_2)
    public ConstraintLayout clLoad2;
    @BindView(R.id.cl_load_2_info)
    public ConstraintLayout clLoad2Info;
    @BindView(R.id.iv_load_arrow_2)
    public ImageView ivLoadArrow2;
    @BindView(R.id.tv_load_2)
    public TextView tvLoad2;
    @BindView(R.id.iv_load_2)
    public ImageView ivLoad2;
    @BindView(R.id.tv_load_2_name)
    public TextView tvLoad2Name;
    @BindView(R.id.tv_load_2_phone)
    public TextView tvLoad2Phone;
    @BindView(R.id.tv_load_2_address)
    public TextView tvLoad2Address;
    @BindView(R.id.iv_load_2_time)
    public ImageView ivLoad2Time;
    @BindView(R.id.tv_load_2_time)
    public TextView tvLoad2Time;
    @BindView(R.id.tv_load_2_delete)
    public TextView tvLoad2Delete;

    /**
     * "Add second point" rows. refreshGoodsViews shows each one only when point 1 exists and point
     * 2 does not, so a user can add at most one extra point per side.
     */
    @BindView(R.id.ll_load_add)
    public LinearLayout llLoadAdd;
    @BindView(R.id.ll_upload_add)
    public LinearLayout llUploadAdd;

    /**
     * Views for unloading point 1, laid out like loading point 1.
     */
    @BindView(R.id.cl_upload_1)
    public ConstraintLayout clUpload1;
    @BindView(R.id.cl_upload_1_info)
    public ConstraintLayout clUpload1Info;
    @BindView(R.id.iv_upload_1_arrow)
    public ImageView ivUpload1Arrow;
    @BindView(R.id.tv_upload_1)
    public TextView tvUpload1;
    @BindView(R.id.iv_upload_1)
    public ImageView ivUpload1;
    @BindView(R.id.tv_upload_1_name)
    public TextView tvUpload1Name;
    @BindView(R.id.tv_upload_1_phone)
    public TextView tvUpload1Phone;
    @BindView(R.id.tv_upload_1_address)
    public TextView tvUpload1Address;
    @BindView(R.id.iv_upload_1_time)
    public ImageView ivUpload1Time;
    @BindView(R.id.tv_upload_1_time)
    public TextView tvUpload1Time;

    /**
     * Views for unloading point 2, laid out like loading point 2, with its own delete link.
     */
    @BindView(R.id.cl_upload_2)
    public ConstraintLayout clUpload2;
    @BindView(R.id.cl_upload_2_info)
    public ConstraintLayout clUpload2Info;
    @BindView(R.id.iv_upload_arrow_2)
    public ImageView ivUploadArrow2;
    @BindView(R.id.tv_upload_2)
    public TextView tvUpload2;
    @BindView(R.id.iv_upload_2)
    public ImageView ivUpload2;
    @BindView(R.id.tv_upload_2_name)
    public TextView tvUpload2Name;
    @BindView(R.id.tv_upload_2_phone)
    public TextView tvUpload2Phone;
    @BindView(R.id.tv_upload_2_address)
    public TextView tvUpload2Address;
    @BindView(R.id.iv_upload_2_time)
    public ImageView ivUpload2Time;
    @BindView(R.id.tv_upload_2_time)
    public TextView tvUpload2Time;
    @BindView(R.id.tv_unload_2_delete)
    public TextView tvUnload2Delete;

    /**
     * Confirm button, shown only when CoMainDeliverGoodsActivity.operateType is 9; see
     * loadOrderFromActivity.
     */
    @BindView(R.id.ll_confirm_btn)
    public RelativeLayout llConfirmBtn;
    /**
     * Filled by the route callbacks in updateLoadTypeAndRoute with a formatted distance, or "- -"
     * when no route is available.
     */
    @BindView(R.id.tv_transport_mileage_value)
    public TextView tvTransportMileageValue;
    @BindView(R.id.tv_transport_time_value)
    public TextView tvTransportTimeValue;
    /**
     * The order being edited. After loadOrderFromActivity it is the same object as
     * CoMainDeliverGoodsActivity.order, and most methods below dereference it without a null
     * check, so they need it set first.
     */
    public CoOrderBean.DataBean order;

    @BindView(R.id.tv_deliver_goods_see_desc)
    public TextView tvDeliverGoodsSeeDesc;

    @BindView(R.id.tv_deliver_goods_see)
    public TextView tvDeliverGoodsSee;

    @Override
    public BasePresenter createPresenter() {
        // submitOrder casts presenter to this type, so the two must stay in step.
        return new CreateWaybillPresenter();
    }

    @Override
    public void onCreateResult(String result, CoCreateBillResultBean CoCreateBillResultBean) {

    }

    @Override
    public void onCreateSuccess(String result, List<String> waybillNums) {
        // Runs after the presenter reports that the vehicle waybill was created: it shows a toast,
        // broadcasts a bill-list refresh keyed by a plain string, then closes the host activity.
        ToastUtils.showCenterToast(activity, getString(R.string.co_cost_info_create_vehicle_waybill_success_toast));
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_bill_list"));
        activity.finish();
    }

    @Override
    public void onCreateFailure(String message, List<String> waybillNums) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_co_load_up_load_info;
    }

    @Override
    public boolean isEventBusEnabled() {
        // refreshList below is an EventBus subscriber, so this fragment has to be registered for
        // it to receive OrderDataHolder posts.
        return true;
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onDestroyView() {
        // The route manager is a singleton, so its listener is released before the views go away;
        // initView sets a live listener again when the view is recreated.
        NavigationManager.getInstance().setRouteListener(null);
        super.onDestroyView();
    }

    @Override
    public void initView() {
        // Every optional block starts hidden. If the order turns out to be null, refreshGoodsViews
        // does nothing and they stay hidden.
        clLoad1Info.setVisibility(View.GONE);
        clLoad2.setVisibility(View.GONE);
        clUpload1Info.setVisibility(View.GONE);
        clUpload2.setVisibility(View.GONE);
        llLoadAdd.setVisibility(View.GONE);
        llUploadAdd.setVisibility(View.GONE);
        // Order matters: the order and its flags must be loaded before refreshGoodsViews reads
        // them.
        loadOrderFromActivity();
        refreshGoodsViews();
    }

    public final void refreshGoodsViews() {
        // Each side has three states taken from the two flags. Both points give two info cards and
        // no add row; only point 1 gives one card plus the add row; neither gives no cards and the
        // single-point title. The detail texts of point 2 are filled even when its block is
        // hidden.
        if (order != null) {
            // 装货
            if (order.isIs_has_load_goods_1() && order.isIs_has_load_goods_2()) {
                clLoad1Info.setVisibility(View.VISIBLE);
                clLoad2.setVisibility(View.VISIBLE);
                llLoadAdd.setVisibility(View.GONE);
                tvLoad1.setText(activity.getString(R.string.co_load_goods_address1));
            } else if (order.isIs_has_load_goods_1()) {
                clLoad1Info.setVisibility(View.VISIBLE);
                clLoad2.setVisibility(View.GONE);
                llLoadAdd.setVisibility(View.VISIBLE);
                tvLoad1.setText(activity.getString(R.string.co_load_goods_address1));
            } else {
                clLoad1Info.setVisibility(View.GONE);
                clLoad2.setVisibility(View.GONE);
                llLoadAdd.setVisibility(View.GONE);
                tvLoad1.setText(activity.getString(R.string.co_load_goods_address));
            }
            // 卸货
            if (order.isIs_has_upload_goods_1() && order.isIs_has_upload_goods_2()) {
                clUpload1Info.setVisibility(View.VISIBLE);
                clUpload2.setVisibility(View.VISIBLE);
                llUploadAdd.setVisibility(View.GONE);
                tvUpload1.setText(activity.getString(R.string.upload1_2));
            } else if (order.isIs_has_upload_goods_1()) {
                clUpload1Info.setVisibility(View.VISIBLE);
                clUpload2.setVisibility(View.GONE);
                llUploadAdd.setVisibility(View.VISIBLE);
                tvUpload1.setText(activity.getString(R.string.upload1_2));
            } else {
                clUpload1Info.setVisibility(View.GONE);
                clUpload2.setVisibility(View.GONE);
                llUploadAdd.setVisibility(View.GONE);
                tvUpload1.setText(activity.getString(R.string.upload1));
            }
            // 详细信息
            tvLoad1Name.setText(order.getLoad_goods_contact_name());
            // Each time line is set by formatTimeRange first, and setTimeText then checks whether
            // that result came out empty. Swapping the two calls would break the check.
            tvLoad1Phone.setText(order.getLoad_goods_contact_phone());
            tvLoad1Address.setText(order.getLoad_goods_city()
                    + order.getLoad_goods_county() + order.getLoad_goods_location());
            tvLoad1Time.setText(OrderFormatUtils.formatTimeRange(order.getLoad_goods_start_time(),
                    order.getLoad_goods_end_time()));
            setTimeText(tvLoad1Time, context.getString(R.string.co_load_up_load_info_text_2));
            tvLoad2Name.setText(order.getLoad_goods_2_contact_name());
            tvLoad2Phone.setText(order.getLoad_goods_2_contact_phone());
            tvLoad2Address.setText(order.getLoad_goods_2_city()
                    + order.getLoad_goods_2_county() + order.getLoad_goods_2_location());
            tvLoad2Time.setText(OrderFormatUtils.formatTimeRange(order.getLoad_goods_2_start_time(),
                    order.getLoad_goods_2_end_time()));
            setTimeText(tvLoad2Time, context.getString(R.string.co_load_up_load_info_text_2));
            tvUpload1Name.setText(order.getUpload_goods_1_contact_name());
            tvUpload1Phone.setText(order.getUpload_goods_1_contact_phone());
            tvUpload1Address.setText(order.getUpload_goods_1_city()
                    + order.getUpload_goods_1_county() + order.getUpload_goods_1_location());
            tvUpload1Time.setText(OrderFormatUtils.formatTimeRange(order.getUpload_goods_1_start_time(),
                    order.getUpload_goods_1_end_time()));
            setTimeText(tvUpload1Time, context.getString(R.string.co_load_up_load_info_text_3));
            tvUpload2Name.setText(order.getUpload_goods_2_contact_name());
            tvUpload2Phone.setText(order.getUpload_goods_2_contact_phone());
            tvUpload2Address.setText(order.getUpload_goods_2_city()
                    + order.getUpload_goods_2_county() + order.getUpload_goods_2_location());
            tvUpload2Time.setText(OrderFormatUtils.formatTimeRange(order.getUpload_goods_2_start_time(),
                    order.getUpload_goods_2_end_time()));
            setTimeText(tvUpload2Time, context.getString(R.string.co_load_up_load_info_text_3));
        }
    }

    public void setOrder(CoOrderBean.DataBean order) {
        // Only replaces the reference. Views are not redrawn and the route is not recomputed until
        // another method runs.
        this.order = order;
    }

    /**
     * 清空装货点2，将运单类型联动还原
     */
    public final void clearLoadGoods2() {
        // Wipes every loading-point-2 field and drops its flag. Example: on a load_type 4 order
        // this leaves load 1 plus both unloads, so updateLoadTypeAndRoute sets load_type to 2 and
        // re-plans the route before the views are redrawn.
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
        updateLoadTypeAndRoute();
        refreshGoodsViews();
    }

    /**
     * 清空卸货点2，将运单类型联动还原
     */
    public final void clearUploadGoods2() {
        // Same as clearLoadGoods2 for unloading point 2. Example: a load_type 3 order with two
        // loads and one unload becomes load 1 and load 2 with upload 1, so it stays type 3 and
        // only the route changes.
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
        updateLoadTypeAndRoute();
        refreshGoodsViews();
    }

    /**
     * 从 CoMainDeliverGoodsActivity 取得 order，并按运单类型设置各装卸货点标记
     */
    public final void loadOrderFromActivity() {
        // This keeps a reference to the activity's static order rather than a copy. While that
        // holds, later edits here, including copyOrderFields, are visible through
        // CoMainDeliverGoodsActivity.order too.
        order = CoMainDeliverGoodsActivity.order;
        // Button visibility is decided before the null check below, so it is set even when there
        // is no order.
        if (CoMainDeliverGoodsActivity.operateType == 9) {
            llConfirmBtn.setVisibility(View.VISIBLE);
            tvDeliverGoodsSeeDesc.setVisibility(View.GONE);
        } else {
            llConfirmBtn.setVisibility(View.GONE);
        }
        if (order == null) {
            return;
        }
        // Maps load_type to the four flags. Every known type has loading point 1 and unloading
        // point 1; 4 adds both second points, 3 adds only the second loading point, 2 only the
        // second unloading point, and 1 neither. Any other value leaves the flags as they already
        // are.
        int loadType = order.getLoad_type();
        switch (loadType) {
            case 4:
                order.setIs_has_load_goods_1(true);
                order.setIs_has_load_goods_2(true);
                order.setIs_has_upload_goods_1(true);
                order.setIs_has_upload_goods_2(true);
                break;
            case 3:
                order.setIs_has_load_goods_1(true);
                order.setIs_has_load_goods_2(true);
                order.setIs_has_upload_goods_1(true);
                order.setIs_has_upload_goods_2(false);
                break;
            case 2:
                order.setIs_has_load_goods_1(true);
                order.setIs_has_load_goods_2(false);
                order.setIs_has_upload_goods_1(true);
                order.setIs_has_upload_goods_2(true);
                break;
            case 1:
                order.setIs_has_load_goods_1(true);
                order.setIs_has_load_goods_2(false);
                order.setIs_has_upload_goods_1(true);
                order.setIs_has_upload_goods_2(false);
                break;
        }
        // For types 1 to 4 this maps the flags straight back to the same type, so the main effect
        // here is the route plan. For other values the type is recomputed from whatever flags the
        // order carries.
        updateLoadTypeAndRoute();
    }

    /**
     * 确认修改地址，下单
     */
    public final void submitOrder() {
        // With no presenter attached the tap does nothing. Otherwise the shared order, with its
        // current points, mileage and time, is sent as it is.
        if (presenter != null) {
            ((CreateWaybillPresenter) presenter).createVehicleWaybill(order);
        }
    }

    /**
     * 从 src 复制装卸货地址/联系人/时间字段到 order，
     * 之后通过 updateLoadTypeAndRoute() 刷新运单类型和路线。
     */
    public final void copyOrderFields(CoOrderBean.DataBean src) {
        // Copies only the four points' address, coordinates, contact, time window and presence
        // flag. Other order fields, including load_type, total_mileage and total_time, are not
        // copied but recomputed by the call at the end.
        order.setLoad_goods_province(src.getLoad_goods_province());
        order.setLoad_goods_city(src.getLoad_goods_city());
        order.setLoad_goods_county(src.getLoad_goods_county());
        order.setLoad_goods_street(src.getLoad_goods_street());
        order.setLoad_goods_location(src.getLoad_goods_location());
        order.setLoad_goods_longitude(src.getLoad_goods_longitude());
        order.setLoad_goods_latitude(src.getLoad_goods_latitude());
        order.setLoad_goods_contact_name(src.getLoad_goods_contact_name());
        order.setLoad_goods_contact_phone(src.getLoad_goods_contact_phone());
        order.setLoad_goods_start_time(src.getLoad_goods_start_time());
        order.setLoad_goods_end_time(src.getLoad_goods_end_time());
        order.setIs_has_load_goods_1(src.isIs_has_load_goods_1());

        order.setLoad_goods_2_province(src.getLoad_goods_2_province());
        order.setLoad_goods_2_city(src.getLoad_goods_2_city());
        order.setLoad_goods_2_county(src.getLoad_goods_2_county());
        order.setLoad_goods_2_street(src.getLoad_goods_2_street());
        order.setLoad_goods_2_location(src.getLoad_goods_2_location());
        order.setLoad_goods_2_longitude(src.getLoad_goods_2_longitude());
        order.setLoad_goods_2_latitude(src.getLoad_goods_2_latitude());
        order.setLoad_goods_2_contact_name(src.getLoad_goods_2_contact_name());
        order.setLoad_goods_2_contact_phone(src.getLoad_goods_2_contact_phone());
        order.setLoad_goods_2_start_time(src.getLoad_goods_2_start_time());
        order.setLoad_goods_2_end_time(src.getLoad_goods_2_end_time());
        order.setIs_has_load_goods_2(src.isIs_has_load_goods_2());

        order.setUpload_goods_1_province(src.getUpload_goods_1_province());
        order.setUpload_goods_1_city(src.getUpload_goods_1_city());
        order.setUpload_goods_1_county(src.getUpload_goods_1_county());
        order.setUpload_goods_1_street(src.getUpload_goods_1_street());
        order.setUpload_goods_1_location(src.getUpload_goods_1_location());
        order.setUpload_goods_1_longitude(src.getUpload_goods_1_longitude());
        order.setUpload_goods_1_latitude(src.getUpload_goods_1_latitude());
        order.setUpload_goods_1_contact_name(src.getUpload_goods_1_contact_name());
        order.setUpload_goods_1_contact_phone(src.getUpload_goods_1_contact_phone());
        order.setUpload_goods_1_start_time(src.getUpload_goods_1_start_time());
        order.setUpload_goods_1_end_time(src.getUpload_goods_1_end_time());
        order.setIs_has_upload_goods_1(src.isIs_has_upload_goods_1());

        order.setUpload_goods_2_province(src.getUpload_goods_2_province());
        order.setUpload_goods_2_city(src.getUpload_goods_2_city());
        order.setUpload_goods_2_county(src.getUpload_goods_2_county());
        order.setUpload_goods_2_street(src.getUpload_goods_2_street());
        order.setUpload_goods_2_location(src.getUpload_goods_2_location());
        order.setUpload_goods_2_longitude(src.getUpload_goods_2_longitude());
        order.setUpload_goods_2_latitude(src.getUpload_goods_2_latitude());
        order.setUpload_goods_2_contact_name(src.getUpload_goods_2_contact_name());
        order.setUpload_goods_2_contact_phone(src.getUpload_goods_2_contact_phone());
        order.setUpload_goods_2_start_time(src.getUpload_goods_2_start_time());
        order.setUpload_goods_2_end_time(src.getUpload_goods_2_end_time());
        order.setIs_has_upload_goods_2(src.isIs_has_upload_goods_2());

        // Recomputes the type and route from the copied flags. Views are not touched here;
        // refreshList redraws them after this returns.
        updateLoadTypeAndRoute();
    }

    @OnClick({R.id.cl_load_1, R.id.cl_upload_1, R.id.cl_load_2, R.id.ll_load_add,
            R.id.ll_upload_add, R.id.cl_upload_2, R.id.tv_load_2_delete,
            R.id.tv_unload_2_delete, R.id.ll_confirm_btn, R.id.iv_upload_1_arrow, R.id.iv_upload_arrow_2, R.id.iv_load_arrow_2, R.id.iv_load_arrow_1})
    public void onViewClicked(View view) {
        // One intent serves all four address cases. add_address_type picks the point to edit: 0 is
        // loading point 1, 1 is loading point 2, 2 is unloading point 1 and 3 is unloading point
        // 2. The whole order travels along as "bill".
        Intent intent = new Intent(context, CoGoodsAddressActivity.class);
        switch (view.getId()) {
            case R.id.cl_load_1:
            case R.id.iv_load_arrow_1:
                intent.putExtra("add_address_type", 0);
                intent.putExtra("bill", order);
                context.startActivity(intent);
                break;
            case R.id.cl_load_2:
            case R.id.iv_load_arrow_2:
            case R.id.ll_load_add:
                intent.putExtra("add_address_type", 1);
                intent.putExtra("bill", order);
                context.startActivity(intent);
                break;
            case R.id.cl_upload_1:
            case R.id.iv_upload_1_arrow:
                intent.putExtra("add_address_type", 2);
                intent.putExtra("bill", order);
                context.startActivity(intent);
                break;
            case R.id.cl_upload_2:
            case R.id.iv_upload_arrow_2:
            case R.id.ll_upload_add:
                intent.putExtra("add_address_type", 3);
                intent.putExtra("bill", order);
                context.startActivity(intent);
                break;
            case R.id.ll_confirm_btn:
                // When canTriggerClick returns false the tap is dropped and only logged, so a
                // quick second tap does not reach submitOrder.
                if (!OrderFormatUtils.canTriggerClick()) {
                    LogUtil.logInfo("CoLoadUpLoadInfoFrag", "修改地址重复点击拦截");
                    return;
                }
                submitOrder();
                break;
            case R.id.tv_load_2_delete: {
                // Dialog type 0 marks the loading side. Only confirming clears the point;
                // cancelling leaves the order unchanged.
                CoConfirmDialog confirmDialog = new CoConfirmDialog(activity, 0, new CoConfirmDialog.ConfirmListener() {
                    @Override
                    public void onDialogConfirm(int type) {
                        clearLoadGoods2();
                    }

                    @Override
                    public void onDialogCancel(int type) {
                    }
                });
                confirmDialog.setContent(activity.getString(R.string.co_load_up_load_info_content));
                confirmDialog.setCancelText(activity.getString(R.string.add_address));
                confirmDialog.setThinkAgainText(activity.getString(R.string.co_load_up_load_info_text));
                confirmDialog.show();
            }
            break;
            case R.id.tv_unload_2_delete: {
                // Dialog type 1 marks the unloading side. Its texts are the same as for the
                // loading dialog.
                CoConfirmDialog confirmDialog = new CoConfirmDialog(activity, 1, new CoConfirmDialog.ConfirmListener() {
                    @Override
                    public void onDialogConfirm(int type) {
                        clearUploadGoods2();
                    }

                    @Override
                    public void onDialogCancel(int type) {
                    }
                });
                confirmDialog.setContent(activity.getString(R.string.co_load_up_load_info_content));
                confirmDialog.setCancelText(activity.getString(R.string.add_address));
                confirmDialog.setThinkAgainText(activity.getString(R.string.co_load_up_load_info_text));
                confirmDialog.show();
            }
            break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(OrderDataHolder orderDataHolder) {
        // A holder with no order data is ignored, which leaves the current order and views as they
        // were.
        CoOrderBean.DataBean sourceBill = orderDataHolder.getOrderData();
        if (sourceBill == null) {
            return;
        }
        // Copy first, then redraw: refreshGoodsViews reads the flags and texts that
        // copyOrderFields has just written.
        copyOrderFields(sourceBill);
        refreshGoodsViews();
    }

    /**
     * 根据装货/卸货各自是否有点2，联动设置运单类型
     * 并触发高德导航距离计算
     */
    public final void updateLoadTypeAndRoute() {
        // Rules are checked from the most points to the fewest. Example: load1, load2 and upload1
        // true with upload2 false skips the first test and matches the second, giving 3. If load1
        // or upload1 is false, no branch matches and load_type keeps its old value.
        boolean isLoad1Checked = order.isIs_has_load_goods_1();
        boolean isLoad2Checked = order.isIs_has_load_goods_2();
        boolean isUpload1Checked = order.isIs_has_upload_goods_1();
        boolean isUpload2Checked = order.isIs_has_upload_goods_2();
        if (isLoad1Checked && isLoad2Checked && isUpload1Checked && isUpload2Checked) {
            order.setLoad_type(4);
        } else if (isLoad1Checked && isLoad2Checked && isUpload1Checked) {
            order.setLoad_type(3);
        } else if (isLoad1Checked && isUpload1Checked && isUpload2Checked) {
            order.setLoad_type(2);
        } else if (isLoad1Checked && isUpload1Checked) {
            order.setLoad_type(1);
        }
        // The route is planned from the order's current points, and this fragment's callback is
        // then handed to the singleton. The callbacks write into this fragment's views and order,
        // which is why onDestroyView sets the listener back to null.
        NavigationManager.getInstance().planRoute(order);
        NavigationManager.getInstance().setRouteListener(new NavigationManager.RouteCallback() {
            @Override
            public void onCalculateRouteFailure(AMapCalcRouteResult code) {
                LogUtil.logInfo("CoLoadUpLoadInfoFrag", "onCalculateRouteFailure");
                // On failure both the screen and the order fall back to an empty result: "- -" on
                // screen and zero mileage and time, so a failed route does not leave an old result
                // in the order.
                tvTransportMileageValue.setText("- -");
                order.setTotal_mileage(0.0);
                order.setTotal_time(0);
                tvTransportTimeValue.setText("- -");
            }

            @Override
            public void onCalculateRouteSuccess(AMapCalcRouteResult AMapCalcRouteResult) {
                // The paths are read from the AMapNavi singleton rather than from the result
                // argument.
                HashMap<Integer, AMapNaviPath> naviPaths = AMapNavi.getInstance(LogisticsApplication.getContext()).getNaviPaths();
                LogUtil.logInfo("CoLoadUpLoadInfoFrag", "onCalculateRouteSuccess==" + "naviPaths");
                if (naviPaths != null && naviPaths.size() > 0) {
                    // Takes the first value the HashMap yields. With more than one route, which
                    // path that is depends on the map's iteration order, not on how the routes
                    // rank.
                    AMapNaviPath path = (AMapNaviPath) naviPaths.values().toArray()[0];
                    // The raw length goes into total_mileage and only the screen text is
                    // formatted; the time below is handled the same way with getAllTime.
                    String distance = DistanceFormatter.formatDistance(path.getAllLength());
                    tvTransportMileageValue.setText(distance);
                    order.setTotal_mileage(path.getAllLength());
                    LogUtil.logInfo("CoLoadUpLoadInfoFrag", "setTotal_mileage==" + path.getAllLength());
                    String time = DistanceFormatter.formatDuration(path.getAllTime());
                    order.setTotal_time(path.getAllTime());
                    LogUtil.logInfo("CoLoadUpLoadInfoFrag", "setTotal_time==" + path.getAllTime());
                    tvTransportTimeValue.setText(time);
                } else {
                    // Route reported but no paths: the same reset as on failure.
                    tvTransportMileageValue.setText("- -");
                    order.setTotal_mileage(0.0);
                    order.setTotal_time(0);
                    tvTransportTimeValue.setText("- -");
                }
            }
        });
    }


    public final void setTimeText(TextView textView, String timeText) {
        // Empty means formatTimeRange produced nothing for this point. The fallback text is shown
        // instead and coloured from character index 5 to its end. A non-empty time range only gets
        // the normal date colour.
        if (StringUtils.isEmpty(textView.getText().toString())) {
            textView.setText(timeText);
            OrderFormatUtils.highlightRangeColored(5, textView.getText().toString().length(), textView, R.color.color_approval_reason_text_2);
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.color_begin_date_text));
        }
    }
}
