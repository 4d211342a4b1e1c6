/*
 * Shared row-binding logic for driver-side waybill lists, kept in an abstract RecyclerView adapter
 * whose own onBindViewHolder does nothing. The per-row work is in public bind helpers that take a
 * DrChildVH2 holder and a DrWayBillBean. Most helpers first derive a state code through AppHelper.
 * They then choose visibility, text and click handlers from that code, the list tag given to the
 * constructor, the user's role code, and whether the cached user id equals the bean's driver id.
 * Clicks start an activity directly, call the DrWayBillPresenter, or report to the
 * WayBillActionListener set through setOrderListener. setCurrentLocation stores the device
 * position and rebinds all rows so distance labels refresh.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.client.android.R;

import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.DrWayBillBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.consignor.view.activity.CoDriverGpsTracksActivity;
import com.solmetix.logistics.driver.view.activity.DrAssignActivivty;
import com.solmetix.logistics.driver.view.activity.DrBillDetailActivity;
import com.solmetix.logistics.driver.view.activity.DrBillDetailInfoActivity;
import com.solmetix.logistics.driver.view.activity.DrChooseCarActivity;
import com.solmetix.logistics.driver.view.activity.DrConsignorDetailActivity;
import com.solmetix.logistics.driver.view.activity.DrDriverDetailInfoActivity;
import com.solmetix.logistics.location.RoutePlanActivity;

import app.util.AppHelper;
import app.util.CacheUtil;
import app.util.DateUtils;
import app.util.DistanceUtils;
import app.util.GlideUtils;
import app.util.NumberUtils;
import app.util.OrderFormatter;
import app.util.StringUtils;
import app.util.UserRoleUtils;

import app.waybill.listener.WayBillActionListener;

import driver.waybill.presenter.DrWayBillPresenter;

import app.dialog.DialogManager;

import java.text.SimpleDateFormat;

/**
 * The class is abstract, so a concrete list adapter must supply onCreateViewHolder and
 * getItemCount. Its fields are public, so such an adapter can read the cached strings, colors and
 * drawables.
 */
@SuppressWarnings({"FieldCanBeLocal", "unused"})
public abstract class DrOrderListBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    // The list identity that selects behavior throughout, compared against literals such as
    // tag_main_orders, tag_orders_search and tag_grabbing_orders. openOrderDetail and the two
    // detail openers check it for null, but the other helpers call tag.equals directly, so they
    // need a non-null tag.
    public String tag;
    // colorPrimary and colorSecondary hold resolved color ints. moneyColor is applied to the total
    // amount on every bindOrderState call.
    public int colorPrimary;
    public int colorSecondary;
    public int moneyColor;
    // Role code read once in the constructor. bindOwnerButtons and bindDriverSection compare this
    // cached value with "2", while bindButtons, bindOrderState and openOrderDetail ask
    // UserRoleUtils again on each call. A role change after construction therefore only reaches
    // the latter group.
    public String accountType;
    // Current user's id, parsed from the cached user_id. It stays 0 when the cache is empty, and
    // is compared with bean.getDriver_id() to decide whether an order belongs to this user.
    public int userId;
    // One presenter per adapter. The state 5 and state 6 buttons call into it directly instead of
    // going through listener.
    public DrWayBillPresenter orderOperator;
    // Device position, 0.0 until setCurrentLocation runs. bindAddress treats any value that is not
    // above 0.0 as unknown.
    public double currentLatitude;
    public double currentLongitude;
    // Click callback target, null until setOrderListener runs. The handlers in bindButtons,
    // bindOwnerButtons and bindCompanyInfo check it for null before calling it.
    public WayBillActionListener listener;

    // Button labels are read from resources once in the constructor and reused on every bind.
    public String routeButtonText;
    public String trackButtonText;
    public String confirmText;
    public String rejectText;
    public String grabText;
    public String chooseCarText;
    public String cancelText;
    public String assignText;
    public String contactText;
    public String actionFiveText;
    public String actionSixText;
    // Rounded white shapes loaded in the constructor: drawableOne from the bottom-8 shape,
    // drawableTwo from the top-8 shape and drawableThree from the all-round-8 shape.
    public Drawable drawableOne;
    public Drawable drawableThree;
    // Role labels for bindCompanyInfo: companyRoleLabel when is_company is 1, personalRoleLabel
    // otherwise.
    public String companyRoleLabel;
    public String personalRoleLabel;
    public Drawable drawableTwo;

    public DrOrderListBaseAdapter(Context context, String tag) {
        this.context = context;
        this.tag = tag;

        // Integer.parseInt throws NumberFormatException if the cached value is non-empty but not a
        // decimal integer. An empty value leaves userId at 0.
        String userId = (String) CacheUtil.getCacheValue("user_id", "");
        if (!TextUtils.isEmpty(userId)) {
            this.userId = Integer.parseInt(userId);
        }
        // The presenter is created with the same context the adapter uses to start activities.
        orderOperator = new DrWayBillPresenter(context);
        new SimpleDateFormat(context.getResources().getString(R.string.time_format));
        accountType = UserRoleUtils.getRoleTypeCode();
        colorPrimary = ContextCompat.getColor(context, R.color.color_name_text_2);
        colorSecondary = ContextCompat.getColor(context, R.color.color_color_secondary);
        ContextCompat.getColor(context, R.color.color_approval_reason_text_2);
        ContextCompat.getColor(context, R.color.color_car_type_text);
        moneyColor = ContextCompat.getColor(context, R.color.color_name_text);
        ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_20_red_solid, null);
        ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_solid_24_red_no_click, null);
        drawableOne = ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_solid_bottom_8_white, null);
        drawableTwo = ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_solid_top_8_white, null);
        drawableThree = ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_solid_8_white, null);
        companyRoleLabel = context.getResources().getString(R.string.consignor_type);
        personalRoleLabel = context.getResources().getString(R.string.consignor_type_2);
        routeButtonText = context.getResources().getString(R.string.route_button_text);
        trackButtonText = context.getResources().getString(R.string.track_button_text);
        confirmText = context.getResources().getString(R.string.confirm_text);
        rejectText = context.getResources().getString(R.string.reject_text);
        grabText = context.getResources().getString(R.string.grab_text);
        chooseCarText = context.getResources().getString(R.string.choose_car_text);
        assignText = context.getResources().getString(R.string.assign_text);
        contactText = context.getResources().getString(R.string.contact_text);
        cancelText = context.getResources().getString(R.string.cancel_text);
        actionFiveText = context.getResources().getString(R.string.action_five_text);
        actionSixText = context.getResources().getString(R.string.action_six_text);
    }

    // Binds nothing here; row content is set only through the bind helpers below.
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }


    // Routes a row tap to a detail screen by list tag. The consignor-receive list opens
    // DrBillDetailInfoActivity with vehicle_waybill_id under order_id. The recommend and
    // waybill-search lists open the same screen with waybill_id. Any other tag resolves a state
    // code from is_abnormal, order status and detail status, then picks between openBillDetailInfo
    // and openBillDetail.
    public final void openOrderDetail(DrChildVH2 holder, DrWayBillBean bean) {

        if (tag != null && tag.equals("tag_consignor_home_receive")) {//合作货主收单列表
            //司机运单详情
            Intent intent = new Intent(context, DrBillDetailInfoActivity.class);
            intent.putExtra("order_id", bean.getVehicle_waybill_id());
            intent.putExtra("from", "tag_dr_waybill_detail");
            context.startActivity(intent);
        } else if (tag != null && (tag.equals("tag_orders_recommend")
                || tag.equals("tag_waybills_search"))) {
            //合作司机发单推荐列表
            //合作司机查询列表
            //源运单详情
            Intent intent = new Intent(context, DrBillDetailInfoActivity.class);
            intent.putExtra("waybill_id", bean.getWaybill_id());
            intent.putExtra("from", "tag_dr_origin_bill_detail");
            context.startActivity(intent);
        } else {
            // Example: code 3 opens DrBillDetailActivity for role "2" and DrBillDetailInfoActivity
            // for any other role. Code 2 always opens the info screen, and every other code,
            // including 1, opens DrBillDetailActivity.
            int orderState = AppHelper.resolveCode(bean.getIs_abnormal(), bean.getOrder_status(), bean.getOrder_detail_status());
            switch (orderState) {
                case 2:
                    //运单详情
                    openBillDetailInfo(bean.getOrder_id());
                    break;
                case 3:
                    if (UserRoleUtils.getRoleTypeCode().equals("2")) {
                        openBillDetail(bean.getOrder_id());
                    } else {
                        openBillDetailInfo(bean.getOrder_id());
                    }
                    break;
                default:
                    openBillDetail(bean.getOrder_id());
            }
        }
        // Runs after the activity start in all three branches. showGrabTip only shows a tip for
        // the recommend and grabbing lists.
        showGrabTip();
    }

    // Opens DrBillDetailInfoActivity for order_id. The from extra is tag_dr_order_robbing for the
    // grabbing list and tag_dr_order_detail for the main and search lists. It is not set at all
    // for any other tag.
    public final void openBillDetailInfo(int orderId) {
        //运单详情
        Intent intent = new Intent(context, DrBillDetailInfoActivity.class);
        intent.putExtra("order_id", orderId);
        if (tag != null && tag.equals("tag_grabbing_orders")) {
            //司机抢单
            intent.putExtra("from", "tag_dr_order_robbing");
        } else if (tag != null && (tag.equals("tag_main_orders")
                || tag.equals("tag_orders_search"))) {
            // 司机运单列表
            //司机运单搜索列表
            intent.putExtra("from", "tag_dr_order_detail");
        }
        context.startActivity(intent);
    }

    // Unlike openBillDetailInfo, passes the adapter's own tag unchanged as from, and that tag may
    // be null.
    public final void openBillDetail(int orderId) {
        //司机运单详情
        Intent intent = new Intent(context, DrBillDetailActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("from", tag);
        context.startActivity(intent);
    }


    // Only the first row (position 0) of the main and search lists shows the abnormal freight and
    // goods group; every other row, and every row of other lists, has it hidden. bindOrderInfo
    // uses the same test the other way round, so when both run on a row exactly one of the two
    // groups ends up visible.
    public void bindFreightInfo(DrChildVH2 holder, DrWayBillBean bean, int position) {
        if (position == 0 && (tag.equals("tag_orders_search") || tag
                .equals("tag_main_orders"))) {
            holder.llAbnormalFreightAndOrderInfo.setVisibility(View.VISIBLE);
            holder.llAbnormalFreightAndOrderInfo.requestLayout();
            holder.tvAbnormalGoodsName.setText(bean.getGoods_type());
            // The total is freight plus other fee, combined through NumberUtils.add2. The oil card
            // fee is shown on its own line and is not part of that total.
            holder.tvAllRmb.setText(context.getResources().getString(R.string.all_rmb, OrderFormatter
                    .formatTwoDecimals(NumberUtils.add2(bean.getTotal_freight(), bean
                            .getTotal_other_fee()))));
            holder.tvAbnormalYunfei.setText(context.getResources().getString(R.string.abnormal_yunfei,
                    OrderFormatter.formatTwoDecimals(bean.getTotal_freight
                    ())));
            holder.tvAbnormalOther.setText(context.getResources().getString(R.string.abnormal_other,
                    OrderFormatter.formatTwoDecimals(bean.getTotal_other_fee())));
            holder.tvOilFreight.setText(context.getResources().getString(R.string.oil_freight,
                    OrderFormatter.formatTwoDecimals(bean
                    .getTotal_oil_card_fee())));
            // The weight here comes from total_weight. bindOrderInfo shows unit_weight with the
            // same order_format_text_6 string.
            holder.tvAbnormalGoodsWeight.setText(context.getResources().getString(R.string.order_format_text_6,
                    OrderFormatter.formatTwoDecimals(bean.getTotal_weight
                    ())));
        } else {
            holder.llAbnormalFreightAndOrderInfo.setVisibility(View.GONE);
            holder.llAbnormalFreightAndOrderInfo.requestLayout();
        }
    }


    /**
     * 处理异常订单原因
     */
    public void bindAbnormalReason(DrChildVH2 holder, DrWayBillBean bean) {
        // Uses resolveStatusCode on order_is_abnormal, which is a different resolver and a
        // different flag from openOrderDetail's resolveCode on is_abnormal. Only a result of 1,
        // and only in the main or search lists, shows the reason section.
        int state = AppHelper.resolveStatusCode(bean.getOrder_is_abnormal(), bean
                .getOrder_status(), bean.getOrder_detail_status());
        if ((tag.equals("tag_orders_search") || tag
                .equals("tag_main_orders")) && state == 1) {
            holder.llAbnormalOrderReason.setVisibility(View.VISIBLE);
            // apply_status 1 or 2 shows the reason text, and 3 shows the changed-freight block.
            // Any other value sets neither llReason nor clChangedFreight, so both keep the
            // visibility from this holder's previous bind.
            int applyState = bean.getApply_status();
            switch (applyState) {
                case 1:
                case 2:
                    holder.tvAbnormalCancel.setText(R.string.abnormal_cancel);
                    holder.llReason.setVisibility(View.VISIBLE);
                    holder.clChangedFreight.setVisibility(View.GONE);
                    holder.tvAbnormalReason.setText(bean
                            .getReason());
                    break;
                case 3:
                    holder.tvAbnormalCancel.setText(R.string.abnormal_cancel_2);
                    holder.llReason.setVisibility(View.GONE);
                    holder.clChangedFreight.setVisibility(View.VISIBLE);
                    // Both amounts must be non-null strings. If either is null, the four amount
                    // texts keep whatever they showed before.
                    if (bean.getOrder_total_freight() != null && bean
                            .getOrder_total_other_fee() != null) {
                        double totalFreight = NumberUtils.parseDoubleSafe(bean
                                .getOrder_total_freight());
                        double otherFee = NumberUtils.parseDoubleSafe(bean
                                .getOrder_total_other_fee());
                        // Only the total is parsed and reformatted; the freight, other fee and oil
                        // fee lines show the bean's raw strings. Example: "800" and "50" give a
                        // total of add2(800.0, 50.0) formatted to two decimals, while the freight
                        // line shows "800" exactly as received.
                        holder.tvChangedAllRmb.setText(context.getResources()
                                .getString(R.string.all_rmb, OrderFormatter
                                        .formatTwoDecimals(NumberUtils.add2(totalFreight, otherFee))));
                        holder.changedTotalFreight.setText(context.getResources()
                                .getString(R.string.abnormal_yunfei, bean.getOrder_total_freight()));
                        holder.changedTotalOtherFreight.setText(context.getResources()
                                .getString(R.string.abnormal_other, bean
                                        .getOrder_total_other_fee()));
                        holder.changedOilFreight.setText(context.getResources().getString(R.string.oil_freight,
                                bean.getOrder_total_oil_card_fee()));
                    }
                    break;
            }
        } else {
            // Also hides the reason line and the changed-freight block, clearing anything an
            // earlier bind of this recycled holder made visible.
            holder.llAbnormalOrderReason.setVisibility(View.GONE);
            holder.llReason.setVisibility(View.GONE);
            holder.clChangedFreight.setVisibility(View.GONE);
        }
        // Runs on both branches, after the visibility changes above.
        holder.llAbnormalOrderReason.requestLayout();
    }

    /**
     * 装卸货地址、距离及路线/轨迹入口
     */
    public void bindAddress(DrChildVH2 holder, final DrWayBillBean bean, int state) {
        // Each address is the plain concatenation of province, city, county and detail location,
        // with no separator. A null part appears as the text "null".
        holder.tvUpGoodsAdress.setText(bean.getLoad_goods_1_province() + bean.getLoad_goods_1_city()
                + bean.getLoad_goods_1_county() + bean.getLoad_goods_1_location());
        holder.tvDownGoodsAdress.setText(bean.getUpload_goods_1_province() + bean.getUpload_goods_1_city()
                + bean.getUpload_goods_1_county() + bean.getUpload_goods_1_location());
        // The distance label is hidden when order_id is non-zero and any of these holds: the state
        // is outside 2 to 4, the list is not main, grabbing or search, or driver_id differs from
        // userId. Example: state 3 in the main list for the user's own order shows it. The same
        // order in state 5 hides it. An order_id of 0 always shows it.
        if (((state != 2 && state != 3 && state != 4)
                || (!tag.equals("tag_main_orders") && !tag.equals("tag_grabbing_orders")
                && !tag.equals("tag_orders_search"))
                || userId != bean.getDriver_id()) && bean.getOrder_id() != 0) {
            holder.tvLocation.setVisibility(View.GONE);
        } else {
            holder.tvLocation.setVisibility(View.VISIBLE);
            String loadLongitude = bean.getLoad_goods_1_longitude();
            String loadLatitude = bean.getLoad_goods_1_latitude();
            // Both cached coordinates must be strictly positive, so the unset 0.0 and any negative
            // latitude or longitude fall through to the location_2 text. Double.parseDouble throws
            // NumberFormatException on a non-numeric load coordinate.
            if (!TextUtils.isEmpty(loadLongitude) && !TextUtils.isEmpty(loadLatitude) && currentLatitude > 0.0
                    && currentLongitude > 0.0) {
                holder.tvLocation.setText(context.getResources().getString(R.string.location,
                        DistanceUtils.calculateDistance(Double.parseDouble(loadLongitude),
                                Double.parseDouble(loadLatitude), currentLatitude, currentLongitude)));
            } else {
                holder.tvLocation.setText(context.getResources().getString(R.string.location_2));
            }
        }
        // This method always hides the time icon and the last-status text, whatever the state.
        holder.imgTime.setVisibility(View.GONE);
        holder.tvLastStatus.setVisibility(View.GONE);
        // State 1 in the main and search lists hides the route/track link. Every other case shows
        // it with a handler chosen by state.
        if (state == 1 && (tag.equals("tag_orders_search") || tag.equals("tag_main_orders"))) {
            holder.tvSuggestAdr.setVisibility(View.GONE);
        } else {
            holder.tvSuggestAdr.setVisibility(View.VISIBLE);
            // States above 5 open the GPS track screen, with vehicle_waybill_id as a string
            // waybill_id and gps_type 1. States 5 and below open route planning with the whole
            // bean. A new listener is set on each bind, so a recycled view always acts on the bean
            // it currently shows.
            if (state > 5) {
                holder.tvSuggestAdr.setText(trackButtonText);
                holder.tvSuggestAdr.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, CoDriverGpsTracksActivity.class);
                        intent.putExtra("waybill_id", "" + bean.getVehicle_waybill_id());
                        intent.putExtra("gps_type", 1);
                        intent.putExtra("is_show_are_line", true);
                        intent.putExtra("bill", bean);
                        context.startActivity(intent);
                    }
                });
            } else {
                holder.tvSuggestAdr.setText(routeButtonText);
                holder.tvSuggestAdr.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, RoutePlanActivity.class);
                        intent.putExtra("bean", bean);
                        context.startActivity(intent);
                    }
                });
            }
        }
    }

    /**
     * 按订单状态、列表类型和角色绑定操作按钮
     */
    public void bindButtons(DrChildVH2 holder, final DrWayBillBean bean, int state) {
        // Chooses the three action buttons from the state code, the list tag, the role code and
        // ownership. Unlike bindOwnerButtons, it reads the role from UserRoleUtils on each call
        // instead of using the cached accountType.
        switch (state) {
            case 1:
                // State 1 shows buttons only under three conditions: the list is main or search;
                // the user is not role "2", or is role "2" with captain_id equal to driver_id; and
                // apply_status is 2 or 3. If any test fails, all three buttons are hidden.
                if (!tag.equals("tag_orders_search") && !tag.equals("tag_main_orders")) {
                    holder.btnOne.setVisibility(View.GONE);
                    holder.btnTwo.setVisibility(View.GONE);
                    holder.btnThree.setVisibility(View.GONE);
                    break;
                }
                if (UserRoleUtils.getRoleTypeCode().equals("2") && bean.getCaptain_id() != bean.getDriver_id()) {
                    holder.btnOne.setVisibility(View.GONE);
                    holder.btnTwo.setVisibility(View.GONE);
                    holder.btnThree.setVisibility(View.GONE);
                    break;
                }
                if (bean.getApply_status() != 2 && bean.getApply_status() != 3) {
                    holder.btnOne.setVisibility(View.GONE);
                    holder.btnTwo.setVisibility(View.GONE);
                    holder.btnThree.setVisibility(View.GONE);
                    break;
                }
                holder.btnOne.setVisibility(View.VISIBLE);
                holder.btnTwo.setVisibility(View.GONE);
                holder.btnThree.setVisibility(View.VISIBLE);
                holder.btnOne.setText(confirmText);
                holder.btnThree.setText(rejectText);
                // Drawable R.drawable.shape_20_red_solid is used for every active btnOne. R.drawable.shape_solid_24_red_no_click is used only for
                // the reminded case of states 7 and 8.
                holder.btnOne.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_20_red_solid, null));
                holder.btnOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onEditClick(v, bean);
                        }
                    }
                });
                holder.btnThree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onCancelClick(v, bean);
                        }
                    }
                });
                break;
            case 2:
                if (!tag.equals("tag_orders_search") && !tag.equals("tag_main_orders")) {
                    // In the grabbing list, a role "2" user gets confirm on btnOne and reject on
                    // btnTwo, with btnThree hidden. The main and search lists below put reject on
                    // btnThree instead.
                    if (tag.equals("tag_grabbing_orders")) {
                        if (UserRoleUtils.getRoleTypeCode().equals("2")) {
                            holder.btnOne.setVisibility(View.VISIBLE);
                            holder.btnTwo.setVisibility(View.VISIBLE);
                            holder.btnThree.setVisibility(View.GONE);
                            holder.btnOne.setText(confirmText);
                            holder.btnOne.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_20_red_solid, null));
                            holder.btnTwo.setText(rejectText);
                            holder.btnOne.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (listener != null) {
                                        listener.onEditClick(v, bean);
                                    }
                                }
                            });
                            holder.btnTwo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (listener != null) {
                                        listener.onCancelClick(v, bean);
                                    }
                                }
                            });
                            break;
                        }
                        // Other roles get one grab button, which still reports onEditClick.
                        holder.btnOne.setVisibility(View.VISIBLE);
                        holder.btnTwo.setVisibility(View.GONE);
                        holder.btnThree.setVisibility(View.GONE);
                        holder.btnOne.setText(grabText);
                        holder.btnOne.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_20_red_solid, null));
                        holder.btnOne.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (listener != null) {
                                    listener.onEditClick(v, bean);
                                }
                            }
                        });
                        break;
                    }
                    // Any list other than main, search or grabbing hides all buttons for state 2.
                    holder.btnOne.setVisibility(View.GONE);
                    holder.btnTwo.setVisibility(View.GONE);
                    holder.btnThree.setVisibility(View.GONE);
                    break;
                }
                // Same captain test as in state 1: a role "2" user viewing an order whose
                // captain_id differs from driver_id gets no buttons. State 2 does not look at
                // apply_status.
                if (UserRoleUtils.getRoleTypeCode().equals("2") && bean.getCaptain_id() != bean.getDriver_id()) {
                    holder.btnOne.setVisibility(View.GONE);
                    holder.btnTwo.setVisibility(View.GONE);
                    holder.btnThree.setVisibility(View.GONE);
                    break;
                }
                holder.btnOne.setVisibility(View.VISIBLE);
                holder.btnTwo.setVisibility(View.GONE);
                holder.btnThree.setVisibility(View.VISIBLE);
                holder.btnOne.setText(confirmText);
                holder.btnOne.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_20_red_solid, null));
                holder.btnThree.setText(rejectText);
                holder.btnOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onEditClick(v, bean);
                        }
                    }
                });
                holder.btnThree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onCancelClick(v, bean);
                        }
                    }
                });
                break;
            case 3:
                if (!tag.equals("tag_orders_search") && !tag.equals("tag_main_orders")) {
                    // In the grabbing list, role "2" gets the owner buttons only for its own order
                    // (userId equals driver_id) and no buttons otherwise. Any other role gets the
                    // grab button, which reports onEditClick.
                    if (tag.equals("tag_grabbing_orders")) {
                        if (UserRoleUtils.getRoleTypeCode().equals("2")) {
                            if (userId == bean.getDriver_id()) {
                                bindOwnerButtons(holder, bean);
                                break;
                            }
                            holder.btnOne.setVisibility(View.GONE);
                            holder.btnTwo.setVisibility(View.GONE);
                            holder.btnThree.setVisibility(View.GONE);
                            break;
                        }
                        holder.btnOne.setVisibility(View.VISIBLE);
                        holder.btnTwo.setVisibility(View.GONE);
                        holder.btnThree.setVisibility(View.GONE);
                        holder.btnOne.setText(grabText);
                        holder.btnOne.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_20_red_solid, null));
                        holder.btnOne.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (listener != null) {
                                    listener.onEditClick(v, bean);
                                }
                            }
                        });
                    }
                    break;
                }
                // In the main and search lists at state 3, a role "2" owner gets the owner
                // buttons. A role "2" non-owner gets only a contact button on btnThree, which
                // reports onCopyClick. Other roles get confirm and reject, but only on their own
                // order.
                if (UserRoleUtils.getRoleTypeCode().equals("2")) {
                    if (userId == bean.getDriver_id()) {
                        bindOwnerButtons(holder, bean);
                        break;
                    }
                    holder.btnOne.setVisibility(View.GONE);
                    holder.btnTwo.setVisibility(View.GONE);
                    holder.btnThree.setVisibility(View.VISIBLE);
                    holder.btnThree.setText(contactText);
                    holder.btnThree.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onCopyClick(v, bean);
                            }
                        }
                    });
                    break;
                }
                if (userId == bean.getDriver_id()) {
                    holder.btnOne.setVisibility(View.VISIBLE);
                    holder.btnTwo.setVisibility(View.GONE);
                    holder.btnThree.setVisibility(View.VISIBLE);
                    holder.btnOne.setText(confirmText);
                    holder.btnOne.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_20_red_solid, null));
                    holder.btnThree.setText(rejectText);
                    holder.btnOne.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onEditClick(v, bean);
                            }
                        }
                    });
                    holder.btnThree.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onCancelClick(v, bean);
                            }
                        }
                    });
                    break;
                }
                holder.btnOne.setVisibility(View.GONE);
                holder.btnTwo.setVisibility(View.GONE);
                holder.btnThree.setVisibility(View.GONE);
                break;
            case 4:
                // States 4 to 8 share this gate: only the main and search lists, and only when
                // driver_id equals userId. Otherwise all three buttons are hidden.
                if ((!tag.equals("tag_orders_search") && !tag.equals("tag_main_orders")) || userId != bean.getDriver_id()) {
                    holder.btnOne.setVisibility(View.GONE);
                    holder.btnTwo.setVisibility(View.GONE);
                    holder.btnThree.setVisibility(View.GONE);
                    break;
                }
                bindOwnerButtons(holder, bean);
                break;
            case 5:
                if ((!tag.equals("tag_orders_search") && !tag.equals("tag_main_orders")) || userId != bean.getDriver_id()) {
                    holder.btnOne.setVisibility(View.GONE);
                    holder.btnTwo.setVisibility(View.GONE);
                    holder.btnThree.setVisibility(View.GONE);
                    break;
                }
                holder.btnOne.setVisibility(View.VISIBLE);
                holder.btnTwo.setVisibility(View.GONE);
                holder.btnThree.setVisibility(View.GONE);
                holder.btnOne.setText(actionFiveText);
                holder.btnOne.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_20_red_solid, null));
                holder.btnOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Goes straight to the presenter rather than to listener, so this button
                        // acts even when no listener is set.
                        orderOperator.checkUnloadReceipt(bean);
                    }
                });
                break;
            case 6:
                if ((!tag.equals("tag_orders_search") && !tag.equals("tag_main_orders")) || userId != bean.getDriver_id()) {
                    holder.btnOne.setVisibility(View.GONE);
                    holder.btnTwo.setVisibility(View.GONE);
                    holder.btnThree.setVisibility(View.GONE);
                    break;
                }
                holder.btnOne.setVisibility(View.VISIBLE);
                holder.btnTwo.setVisibility(View.GONE);
                holder.btnThree.setVisibility(View.GONE);
                holder.btnOne.setText(actionSixText);
                holder.btnOne.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_20_red_solid, null));
                holder.btnOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Like state 5, this bypasses listener and calls the presenter directly.
                        orderOperator.startReceiptSubmit(bean, null, 0);
                    }
                });
                break;
            case 7:
            case 8:
                if ((!tag.equals("tag_orders_search") && !tag.equals("tag_main_orders")) || userId != bean.getDriver_id()) {
                    holder.btnOne.setVisibility(View.GONE);
                    holder.btnTwo.setVisibility(View.GONE);
                    holder.btnThree.setVisibility(View.GONE);
                    break;
                }
                holder.btnOne.setVisibility(View.VISIBLE);
                holder.btnTwo.setVisibility(View.GONE);
                holder.btnThree.setVisibility(View.GONE);
                // is_remind of 1 shows the R.string.one label and removes the click handler. Any
                // other value shows one_2 and reports onDetailClick.
                if (bean.getIs_remind() == 1) {
                    holder.btnOne.setText(R.string.one);
                    holder.btnOne.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_solid_24_red_no_click, null));
                    holder.btnOne.setOnClickListener(null);
                    break;
                }
                holder.btnOne.setText(R.string.one_2);
                holder.btnOne.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_20_red_solid, null));
                holder.btnOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onDetailClick(v, bean);
                        }
                    }
                });
                break;
            // Codes outside 1 to 8, such as 0 or 9 and above, hide all three buttons.
            default:
                holder.btnOne.setVisibility(View.GONE);
                holder.btnTwo.setVisibility(View.GONE);
                holder.btnThree.setVisibility(View.GONE);
                break;
        }
    }

    // Replaces the row's click handler on every bind, so a tap opens the detail for the bean
    // currently shown.
    public void bindItemClick(final DrChildVH2 holder, final DrWayBillBean bean) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openOrderDetail(holder, bean);
            }
        });
    }

    // Row holder for a waybill item. As a non-static inner class, each instance keeps a reference
    // to the adapter that created it.
    public class DrChildVH2 extends RecyclerView.ViewHolder {
        /**
         * Group toggled by bindAbnormalReason, which sets its visibility on every call.
         */
        @BindView(R.id.ll_abnormal_order_reason)
        public Group llAbnormalOrderReason;
        @BindView(R.id.text_abnormal_change_content)
        public TextView textAbnormalChangeContent;
        @BindView(R.id.tv_abnormal_cancel)
        public TextView tvAbnormalCancel;//异常原因
        @BindView(R.id.tv_abnormal_reason)
        public TextView tvAbnormalReason;//异常取消原因
        @BindView(R.id.ll_reason)
        public LinearLayout llReason;//运单取消原因布局
        @BindView(R.id.text_changed_all_rmb)
        public TextView textChangedAllRmb;//总金额
        @BindView(R.id.tv_changed_all_rmb)
        public TextView tvChangedAllRmb;//当前改价金额
        @BindView(R.id.changed_total_freight)
        public TextView changedTotalFreight;//原运费
        @BindView(R.id.changed_total_other_freight)
        public TextView changedTotalOtherFreight;//原其他费用
        @BindView(R.id.changed_oil_freight)
        public TextView changedOilFreight;//原油卡加
        @BindView(R.id.cl_changed_freight)
        public RelativeLayout clChangedFreight;//改变运费布局
        @BindView(R.id.text_old_order_text)
        public TextView textOldOrderText;
        @BindView(R.id.text_order_detail)
        public TextView textOrderDetail;
        @BindView(R.id.barrier1_2)
        public Barrier barrier1;//第一个阻挡布局
        @BindView(R.id.cl_driver_info)
        public Group clDriverInfo;//司机信息组合布局
        @BindView(R.id.iv_driver_head)
        public ImageView ivDriverHead;//司机头像
        @BindView(R.id.tv_driver_order_status)
        public TextView tvDriverOrderStatus;//司机订单最新状态
        @BindView(R.id.tv_driver_name_2)
        public TextView tvDriverName;//姓名
        @BindView(R.id.tv_car_card)
        public TextView tvCarCard;//车牌号
        @BindView(R.id.tv_history_count_and_car_type)
        public TextView tvHistoryCountAndCarType;//运输历史趟数&车型
        @BindView(R.id.barrier2_2)
        public Barrier barrier2;//第二个阻挡布局
        @BindView(R.id.text_all_money)
        public TextView textAllMoney;
        @BindView(R.id.text_remainder_bill)
        public TextView textRemainderBill;//剩余运单数
        @BindView(R.id.st_grabbing_mode)
        public Switch stGrabbingMode;//开启抢单模式
        @BindView(R.id.text_grabbing_mode)
        public TextView textGrabbingMode;
        @BindView(R.id.iv_order_qianshou_status)
        public ImageView ivOrderQianshouStatus;//订单签收异常或者签收通过显示
        @BindView(R.id.barr_grabbing_mode)
        public Barrier barrGrabbingMode;
        @BindView(R.id.tv_all_money)
        public TextView tvAllMoney;//全部金额
        @BindView(R.id.tv_pricing_type_pay)
        public TextView tvPricingTypePay;//定价
        @BindView(R.id.tv_goods_price_value)
        public TextView tvGoodsPriceValue;//货物价格
        @BindView(R.id.tv_goods_price_unit)
        public TextView tvGoodsPriceUnit;//货物价格单位
        @BindView(R.id.ll_goods_price)
        public LinearLayout llGoodsPrice;//货物价格布局
        @BindView(R.id.tv_time_and_status)
        public TextView tvTimeAndStatus;//运单流程最新状态时间
        @BindView(R.id.tv_used_time)
        public TextView tvUsedTime;//运单流程最新状态差计时
        @BindView(R.id.barrier3)
        public Barrier barrier3;
        @BindView(R.id.iv_up_goods_adress)
        public ImageView ivUpGoodsAdress;//装货地址图片
        @BindView(R.id.tv_up_goods_adress)
        public TextView tvUpGoodsAdress;//装货地址
        @BindView(R.id.tv_location)
        public TextView tvLocation;//距离
        @BindView(R.id.ll_up_goods_adress)
        public LinearLayout llUpGoodsAdress;
        @BindView(R.id.img_time)
        public ImageView imgTime;//时间图片
        @BindView(R.id.tv_last_status)
        public TextView tvLastStatus;
        @BindView(R.id.tv_xuxian)
        public TextView tvXuxian;//虚线
        @BindView(R.id.iv_down_goods_adress)
        public ImageView ivDownGoodsAdress;//卸车地址图片
        @BindView(R.id.tv_suggest_adr)
        public TextView tvSuggestAdr;//司机查看路线，物流跟踪
        @BindView(R.id.tv_down_goods_adress)
        public TextView tvDownGoodsAdress;//卸货地址
        @BindView(R.id.layout_driver_item_adress)
        public ConstraintLayout layoutDriverItemAdress;//司机运单地址布局
        /**
         * Group shown by bindFreightInfo only for row 0 of the main and search lists.
         */
        @BindView(R.id.ll_abnormal_freight_and_order_info)
        public Group llAbnormalFreightAndOrderInfo;
        @BindView(R.id.tv_abnormal_goods_name)
        public TextView tvAbnormalGoodsName;//货物名称
        @BindView(R.id.text_abnormal_divider1)
        public TextView textAbnormalDivider1;//货物名称和货物重量分隔符
        @BindView(R.id.tv_abnormal_goods_weight)
        public TextView tvAbnormalGoodsWeight;//货物重量
        @BindView(R.id.text_abnormal_divider2)
        public TextView textAbnormalDivider2;//货物重量和总金额分隔符
        @BindView(R.id.tv_all_rmb)
        public TextView tvAllRmb;//原总金额
        @BindView(R.id.tv_abnormal_yunfei)
        public TextView tvAbnormalYunfei;
        @BindView(R.id.tv_abnormal_other)
        public TextView tvAbnormalOther;//异常其他费用
        @BindView(R.id.tv_oil_freight)
        public TextView tvOilFreight;//异常油卡钱
        @BindView(R.id.ll_change_abnormal_yunfei)
        public RelativeLayout llChangeAbnormalYunfei;
        /**
         * Group shown by bindOrderInfo on every row except row 0 of the main and search lists.
         */
        @BindView(R.id.cl_order_info)
        public Group clOrderInfo;
        @BindView(R.id.tv_lingdan)
        public TextView tvLingdan;
        @BindView(R.id.tv_text_divider4)
        public TextView tvTextDivider4;
        @BindView(R.id.tv_goods_type)
        public TextView tvGoodsType;//货物类型
        @BindView(R.id.tv_text_divider1)
        public TextView tvTextDivider1;
        @BindView(R.id.tv_goods_weight)
        public TextView tvGoodsWeight;//货物重量
        @BindView(R.id.tv_gaolan)
        public TextView tvGaolan;//车型
        @BindView(R.id.tv_text_divider3)
        public TextView tvTextDivider3;
        @BindView(R.id.tv_chechang)
        public TextView tvChechang;//车辆长度
        @BindView(R.id.barrier6)
        public Barrier barrier6;
        @BindView(R.id.iv_company)
        public ImageView ivCompany;//公司图片
        @BindView(R.id.tv_role_type)
        public TextView tvRoleType;//角色类型
        @BindView(R.id.tv_company_name)
        public TextView tvCompanyName;//公司名称
        @BindView(R.id.tv_jiaoyi_count)
        public TextView tvJiaoyiCount;//交易次数
        @BindView(R.id.tv_fabu_time)
        public TextView tvFabuTime;//发布时间
        @BindView(R.id.iv_company_phone)
        public ImageView ivCompanyPhone;//联系货主
        /**
         * btnOne, btnTwo and btnThree are the action slots filled by bindButtons and
         * bindOwnerButtons. Their text, background and handler change on each bind.
         */
        @BindView(R.id.btn_one)
        public TextView btnOne;
        @BindView(R.id.btn_two)
        public TextView btnTwo;
        @BindView(R.id.btn_three)
        public TextView btnThree;
        @BindView(R.id.ll_order)
        public ConstraintLayout llOrder;

        public DrChildVH2(View view) {
            super(view);
            // Runs DrOrderListBaseAdapter$DrChildVH2_ViewBinding, which throws if the inflated
            // view lacks any required id. The view passed in must therefore come from the matching
            // row layout.
            ButterKnife.bind(this, view);
        }
    }

    // Header row holder, bound through DrOrderListBaseAdapter$DrMainParentVH2_ViewBinding. None of
    // the helpers in this class read its views.
    public class DrMainParentVH2 extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_left)
        public ImageView ivLeft;
        @BindView(R.id.tv_text)
        public TextView tvText;
        @BindView(R.id.iv_right)
        public ImageView ivRight;
        @BindView(R.id.tv_count)
        public TextView tvCount;
        @BindView(R.id.cl_container)
        public ConstraintLayout clContainer;

        public DrMainParentVH2(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    // Takes latitude first, then longitude. notifyDataSetChanged rebinds all rows so bindAddress
    // recomputes distances; values of 0.0 or below make rows show the location_2 text instead.
    public void setCurrentLocation(double latitude, double longitude) {
        currentLatitude = latitude;
        currentLongitude = longitude;
        this.notifyDataSetChanged();
    }

    /**
     * 货主信息
     */
    public void bindCompanyInfo(final DrChildVH2 holder, final DrWayBillBean bean) {
        //图片加载
        GlideUtils.loadRoundedImageDefault(context, bean.getUser_headimg_url(), holder.ivCompany);
        // An is_company of exactly 1 shows the company name with companyRoleLabel. Any other value
        // shows the user name with personalRoleLabel.
        if (bean.getIs_company() == 1) {
            holder.tvCompanyName.setText(bean.getCompany_name());
            holder.tvRoleType.setText(companyRoleLabel);
        } else {
            holder.tvCompanyName.setText(bean.getUser_name());
            holder.tvRoleType.setText(personalRoleLabel);
        }
        // The trade count and creation time are formatted into the jiaoyi_count and fabu_time
        // strings exactly as the bean supplies them.
        holder.tvJiaoyiCount.setText(context.getResources().getString(R.string.jiaoyi_count, bean.getUser_freight_num()));
        holder.tvFabuTime.setText(context.getResources().getString(R.string.fabu_time, bean.getCreated_at()));
        // The phone icon reports onCopyClick, the same callback as the state 3 contact button in
        // bindButtons, so the listener receives both through one method.
        holder.ivCompanyPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCopyClick(view, bean);
                }
            }
        });
        // Tapping the avatar opens the consignor screen, passing the bean's user_id as
        // consignor_id.
        holder.ivCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DrConsignorDetailActivity.class);
                intent.putExtra("consignor_id", bean.getUser_id());
                context.startActivity(intent);
            }
        });
    }


    /**
     * 最上层司机信息
     */
    public void bindDriverInfo(final DrChildVH2 holder, final DrWayBillBean bean) {
        //图片加载
        GlideUtils.loadPlainImageDefault(context, bean.getDriver_headimg_url(), holder.ivDriverHead);
        holder.tvDriverName.setText(bean.getDriver_name());
        // With no licence plate, the plate view is hidden and the summary uses
        // history_count_and_car_type with the trip count only. With a plate, it uses
        // history_count_and_car_type_3 with trip count, vehicle length and vehicle type.
        if (TextUtils.isEmpty(bean.getNumber_license())) {
            holder.tvCarCard.setVisibility(View.GONE);
            holder.tvHistoryCountAndCarType.setText(context.getResources().getString(R.string.history_count_and_car_type,
                    bean.getDriver_freight_num()));
        } else {
            holder.tvCarCard.setVisibility(View.VISIBLE);
            holder.tvCarCard.setText(bean.getNumber_license());
            holder.tvHistoryCountAndCarType.setText(context.getResources().getString(R.string.history_count_and_car_type_3,
                    bean.getDriver_freight_num(), bean
                    .getOrder_vehicle_length(), bean.getOrder_vehicle_type()));
        }
        holder.tvDriverOrderStatus.setVisibility(View.VISIBLE);
        // States 3 to 6 each get their own status label. Any other code hides the label, even
        // though the line just above made it visible.
        int orderState = AppHelper.resolveCode(bean.getIs_abnormal(), bean.getOrder_status(), bean
                .getOrder_detail_status());
        switch (orderState) {
            case 3:
                holder.tvDriverOrderStatus.setVisibility(View.VISIBLE);
                holder.tvDriverOrderStatus.setText(context.getResources().getString(R.string.driver_order_status));
                break;
            case 4:
                holder.tvDriverOrderStatus.setVisibility(View.VISIBLE);
                holder.tvDriverOrderStatus.setText(context.getResources().getString(R.string.driver_order_status_2));
                break;
            case 5:
                holder.tvDriverOrderStatus.setVisibility(View.VISIBLE);
                holder.tvDriverOrderStatus.setText(context.getResources().getString(R.string.driver_order_status_3));
                break;
            case 6:
                holder.tvDriverOrderStatus.setVisibility(View.VISIBLE);
                holder.tvDriverOrderStatus.setText(context.getResources()
                        .getString(R.string.dr_order_list_base_text_2));
                break;
            default:
                holder.tvDriverOrderStatus.setVisibility(View.GONE);
                break;
        }
        // Opens the driver detail screen for the bean's driver_id.
        holder.ivDriverHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DrDriverDetailInfoActivity.class);
                intent.putExtra("driver_id", bean.getDriver_id());
                context.startActivity(intent);
            }
        });
    }


    public void bindDriverSection(DrChildVH2 holder, DrWayBillBean bean) {
        // Driver info appears only for a role "2" account (the cached accountType) viewing an
        // order whose driver_id is not userId, in the search, fleet or main lists. Example: with
        // role "2" and userId 5, an order with driver_id 9 in the main list shows it. The same
        // order with driver_id 5 hides it.
        if (this.accountType.equals("2") && this.userId != bean.getDriver_id() &&
                (tag.equals("tag_orders_search") || tag
                        .equals("tag_my_fleet_order") || tag
                        .equals("tag_main_orders"))) {
            holder.clDriverInfo.setVisibility(View.VISIBLE);
            bindDriverInfo(holder, bean);
        } else {
            holder.clDriverInfo.setVisibility(View.GONE);
            // Hidden explicitly because bindDriverInfo may have made it visible during an earlier
            // bind of this recycled holder.
            holder.tvDriverOrderStatus.setVisibility(View.GONE);
        }
        holder.clDriverInfo.requestLayout();
    }


    /**
     * 定价状态
     */
    public void bindPricing(DrChildVH2 holder, DrWayBillBean bean) {
        // pricing_type 3 and 2 get their own label and unit strings. Any other value, including 0,
        // falls to pricing_type_pay_3 and the co_freight_fee_unit_price_w unit.
        int packingType = bean.getPricing_type();
        if (packingType == 3) {
            holder.tvPricingTypePay.setText(context.getString(R.string.pricing_type_pay));
            holder.tvGoodsPriceUnit.setText(context.getString(R.string.co_freight_fee_unit_price_c));
        } else if (packingType == 2) {
            holder.tvPricingTypePay.setText(context.getString(R.string.pricing_type_pay_2));
            holder.tvGoodsPriceUnit.setText(context.getString(R.string.co_freight_fee_unit_price_v));
        } else {
            holder.tvPricingTypePay.setText(context.getString(R.string.pricing_type_pay_3));
            holder.tvGoodsPriceUnit.setText(context.getString(R.string.co_freight_fee_unit_price_w));
        }
        // The price is written before the protect check. It is then either replaced by the empty
        // hint when is_protect_freight is 1, or written again with the same value.
        holder.tvGoodsPriceValue.setText(NumberUtils.formatScale(bean.getUnit_price(), 2));
        if (bean.getIs_protect_freight() == 1) {
            OrderFormatter.setEmptyHint(context, holder.tvGoodsPriceValue);
        } else {
            holder.tvGoodsPriceValue.setText(NumberUtils.formatScale(bean.getUnit_price(), 2));
        }
    }

    /**
     * 设置相应状态的点击回调
     */
    public void setOrderListener(WayBillActionListener listener) {
        // Replaces any earlier listener. Handlers bound earlier read this field at click time, so
        // they pick up the new listener without a rebind.
        this.listener = listener;
    }


    public void bindTimeStatus(DrChildVH2 holder, DrWayBillBean bean, int
            state) {
        // Each state shows the time of its own step: accept for 3 and 4, load for 5, unload for 6,
        // receipt for 7, sign-for for 8, and settle for 9 and 10. Other states leave both texts
        // unchanged.
        switch (state) {
            case 3:
            case 4:
                // substring(5, 16) takes characters 5 to 15, which for a yyyy-MM-dd HH:mm:ss
                // timestamp is MM-dd HH:mm. A null time throws NullPointerException, and a time
                // shorter than 16 characters throws StringIndexOutOfBoundsException.
                holder.tvTimeAndStatus.setText(context.getResources().getString(R.string.time_and_status_3,
                        bean.getAccept_time().substring(5, 16)));
                holder.tvUsedTime.setText(context.getResources().getString(R.string.used_time, DateUtils.formatElapsedSince(bean.getAccept_time())));
                break;
            case 5:// 装车时间
                holder.tvTimeAndStatus.setText(context.getResources().getString(R.string.time_and_status_6,
                        bean.getLoad_time().substring(5, 16)));
                holder.tvUsedTime.setText(context.getResources().getString(R.string.used_time, DateUtils.formatElapsedSince(bean.getLoad_time())));
                break;
            case 6:// 卸车时间
                holder.tvTimeAndStatus.setText(context.getResources().getString(R.string.time_and_status,
                        bean.getUnload_time().substring(5, 16)));
                holder.tvUsedTime.setText(context.getResources().getString(R.string.used_time, DateUtils.formatElapsedSince(bean.getUnload_time())));
                break;
            case 7:
                holder.tvTimeAndStatus.setText(context.getResources().getString(R.string.time_and_status_2,
                        bean.getReceipt_time().substring(5, 16)));
                holder.tvUsedTime.setText(context.getResources().getString(R.string.used_time, DateUtils.formatElapsedSince(bean.getReceipt_time())));
                break;
            case 8:
                holder.tvTimeAndStatus.setText(context.getResources().getString(R.string.time_and_status_5,
                        bean.getSign_for_time().substring(5, 16)));
                holder.tvUsedTime.setText(context.getResources().getString(R.string.used_time, DateUtils.formatElapsedSince(bean.getSign_for_time())));
                break;
            case 9:
            case 10:
                holder.tvTimeAndStatus.setText(context.getResources().getString(R.string.time_and_status_4,
                        bean.getSettle_time().substring(5, 16)));
                holder.tvUsedTime.setText(context.getResources().getString(R.string.used_time, DateUtils.formatElapsedSince(bean.getSettle_time())));
                break;
            default:
                break;
        }
    }


    /**
     * 绑定货物与用车信息
     */
    public void bindOrderInfo(DrChildVH2 holder, DrWayBillBean bean, int position) {
        // Mirror of bindFreightInfo: row 0 of the main and search lists hides this group, because
        // that row shows the abnormal freight group instead.
        if (position == 0 && (tag.equals("tag_orders_search") || tag
                .equals("tag_main_orders"))) {
            holder.clOrderInfo.setVisibility(View.GONE);
            holder.clOrderInfo.requestLayout();
        } else {
            holder.clOrderInfo.setVisibility(View.VISIBLE);
            holder.clOrderInfo.requestLayout();
            //灵单类型
            holder.tvLingdan.setText(bean.getVehicle_used_type());
            // Falls back to goods_detail when goods_type is null or empty.
            if (TextUtils.isEmpty(bean.getGoods_type())) {
                holder.tvGoodsType.setText(bean.getGoods_detail());//货物类型
            } else {
                holder.tvGoodsType.setText(bean.getGoods_type());//货物类型
            }
            // The weight comes from unit_weight, formatted through the same order_format_text_6
            // string that bindFreightInfo uses for total_weight.
            holder.tvGoodsWeight.setText(context.getResources().getString(R.string.order_format_text_6,
                    OrderFormatter.formatTwoDecimals(bean.getUnit_weight
                    ())));
            holder.tvGaolan.setText(bean.getRequired_vehicle_type());
            holder.tvChechang.setText(context.getResources().getString(R.string.chechang, bean.getVehicle_length()));
        }
    }

    /**
     * 绑定车主 订单按钮状态
     */
    public final void bindOwnerButtons(DrChildVH2 holder, final DrWayBillBean bean) {
        // bindButtons calls this for the owner cases of states 3 and 4. btnOne always gets the
        // choose-car label and btnThree the cancel label. The cached accountType decides btnTwo
        // and btnOne's handler.
        holder.btnOne.setVisibility(View.VISIBLE);
        holder.btnThree.setVisibility(View.VISIBLE);
        holder.btnOne.setText(chooseCarText);
        holder.btnOne.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_20_red_solid, null));
        holder.btnThree.setText(cancelText);
        if (accountType.equals("2")) {
            holder.btnTwo.setVisibility(View.VISIBLE);
            holder.btnTwo.setText(assignText);
            holder.btnOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Choosing a car requires cached user_info whose driver real-name record has
                    // driver_license_status 2. Otherwise a toast appears, but only when the
                    // context is a BaseActivity; other contexts get no feedback.
                    UserInfoBean userInfoBean = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
                    if (userInfoBean == null || userInfoBean.getDriver_real_name() == null || userInfoBean.getDriver_real_name().getDriver_license_status() != 2) {
                        if (context instanceof BaseActivity) {
                            ((BaseActivity) context).showToast(context.getResources().getString(R.string.dr_order_list_base_click_toast));
                        }
                    } else {
                        Intent intent = new Intent(context, DrChooseCarActivity.class);
                        intent.putExtra("bean", bean);
                        intent.putExtra("from", "load_photo");
                        context.startActivity(intent);
                    }
                }
            });
            holder.btnTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, DrAssignActivivty.class);
                    // Passes bean.getId(), not getOrder_id(), as order_id to the assign screen.
                    intent.putExtra("order_id", bean.getId());
                    context.startActivity(intent);
                }
            });
        } else {
            // Accounts other than "2" get no assign button, and their btnOne reports onDeleteClick
            // instead of opening DrChooseCarActivity.
            holder.btnTwo.setVisibility(View.GONE);
            holder.btnOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onDeleteClick(v, bean);
                    }
                }
            });
        }
        // btnThree, labelled cancelText, reports onCallClick for both account types.
        holder.btnThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCallClick(v, bean);
                }
            }
        });

    }

    /**
     * 绑定订单状态
     */
    public final void bindOrderState(final DrChildVH2 holder, final DrWayBillBean bean, final int position, int displayType) {
        // Recomputes the state with resolveCode on order_is_abnormal instead of using displayType.
        // The switch, sign icon and time logic below all follow this value.
        int orderState = AppHelper.resolveCode(bean.getOrder_is_abnormal(), bean.getOrder_status(), bean.getOrder_detail_status());
        holder.textAllMoney.setVisibility(View.VISIBLE);
        holder.tvAllMoney.setVisibility(View.VISIBLE);
        // An is_protect_freight of 1 replaces the amount with the empty hint. Otherwise the
        // payable amount from OrderFormatter.calcDrPayable is shown.
        if (bean.getIs_protect_freight() == 1) {
            //保护运费
            OrderFormatter.setEmptyHint(context, holder.tvAllMoney);
        } else {
            OrderFormatter.setYuanMoney(holder.tvAllMoney, OrderFormatter.calcDrPayable(bean));
        }
        holder.tvAllMoney.setTextColor(moneyColor);
        if ((tag.equals("tag_orders_recommend") || tag
                .equals("tag_waybills_search"))) {
            holder.textRemainderBill.setVisibility(View.VISIBLE);
            // Example: 10 required and 4 assigned give 6, and the bold span covers characters 3 to
            // 4. The number must therefore start at offset 3 of the formatted remainder_bill text;
            // a two-digit count such as 12 spans 3 to 5. More assigned than required yields a
            // negative count.
            int remainderBill = bean.getRequired_vehicle_num() - bean.getAssigned_vehicle_num();
            holder.textRemainderBill.setText(context.getString(R.string.remainder_bill, remainderBill));
            String num = StringUtils.objectToString(remainderBill);
            int index = 3;
            OrderFormatter.setBoldColorSpan(index, index + num.length(), holder.textRemainderBill, R.color.color_approval_reason_text_2);
        } else {
            holder.textRemainderBill.setVisibility(View.GONE);
        }
        // The grab-mode switch appears only when all of these hold: the list is search, grabbing
        // or main; the state is 3 or 4; the role is "2"; and captain_id equals driver_id.
        if ((tag.equals("tag_orders_search")
                || tag.equals("tag_grabbing_orders")
                || tag.equals("tag_main_orders"))
                && ((orderState == 3)
                || (orderState == 4))
                && UserRoleUtils.getRoleTypeCode().equals("2")
                && (bean.getCaptain_id() == bean.getDriver_id())) {
            holder.stGrabbingMode.setVisibility(View.VISIBLE);
            holder.textGrabbingMode.setVisibility(View.VISIBLE);
            // The old listener is removed before setChecked, so restoring a recycled switch to
            // this bean's rob status does not fire the previous row's callback.
            holder.stGrabbingMode.setOnCheckedChangeListener(null);
            if (bean.getOrder_rob_status() == 1) {
                holder.stGrabbingMode.setChecked(true);
            } else {
                holder.stGrabbingMode.setChecked(false);
            }
            holder.stGrabbingMode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Writes the new rob status into the bean before notifying, so a rebind of the
                    // same bean shows the user's choice. position is the value captured at bind
                    // time. listener is called here without a null check, so it must be set before
                    // a switch is toggled.
                    if (isChecked) {
                        bean.setOrder_rob_status(1);
                    } else {
                        bean.setOrder_rob_status(0);
                    }
                    listener.onStatusChanged(position, bean, isChecked);
                }
            });
        } else {
            holder.stGrabbingMode.setVisibility(View.GONE);
            holder.textGrabbingMode.setVisibility(View.GONE);
        }
        if (orderState == 7) {//发送签收
            holder.ivOrderQianshouStatus.setVisibility(View.VISIBLE);
            holder.ivOrderQianshouStatus.setImageResource(R.mipmap.driver_main_waybill_item_weiqianshou);
        } else if (orderState == 8) {//签收异常
            holder.ivOrderQianshouStatus.setVisibility(View.VISIBLE);
            holder.ivOrderQianshouStatus.setImageResource(R.mipmap.driver_main_waybill_item_yiqianshou);
        } else {
            holder.ivOrderQianshouStatus.setVisibility(View.GONE);
        }
        // Role "2" sees the time row from state 3 onward, other roles from state 4. Example: state
        // 3 shows it for role "2" and hides it for everyone else.
        if (UserRoleUtils.getRoleTypeCode().equals("2") && (orderState >= 3)) {
            holder.tvTimeAndStatus.setVisibility(View.VISIBLE);
            holder.tvUsedTime.setVisibility(View.VISIBLE);
            bindTimeStatus(holder, bean, orderState);
        } else if (!UserRoleUtils.getRoleTypeCode().equals("2") && (orderState >= 4)) {
            holder.tvTimeAndStatus.setVisibility(View.VISIBLE);
            holder.tvUsedTime.setVisibility(View.VISIBLE);
            bindTimeStatus(holder, bean, orderState);
        } else {
            holder.tvTimeAndStatus.setVisibility(View.GONE);
            holder.tvUsedTime.setVisibility(View.GONE);
        }
    }

    public void bindOrderStatus(DrChildVH2 holder, DrWayBillBean bean, int position) {
        // A display type of 0 in the main or search lists hides the whole money, switch, sign icon
        // and time area. Any other type, or any other list, goes to bindOrderState with that type.
        int orderState = AppHelper.resolveDisplayType(bean.getOrder_is_abnormal(), bean.getOrder_status(), bean.getOrder_detail_status());
        if (orderState == 0 && (tag
                .equals("tag_orders_search") || tag
                .equals("tag_main_orders"))) {
            holder.textAllMoney.setVisibility(View.GONE);
            holder.stGrabbingMode.setVisibility(View.GONE);
            holder.textGrabbingMode.setVisibility(View.GONE);
            holder.ivOrderQianshouStatus.setVisibility(View.GONE);
            holder.tvAllMoney.setVisibility(View.GONE);
            holder.tvTimeAndStatus.setVisibility(View.GONE);
            holder.tvUsedTime.setVisibility(View.GONE);
            holder.textRemainderBill.setVisibility(View.GONE);
        } else {
            //正常订单针对不同的角色显示不同的状态
            bindOrderState(holder, bean, position, orderState);
        }
    }


    public final void showGrabTip() {
        // Shows the tip only for the recommend and grabbing lists; any other tag does nothing.
        if (tag.equals("tag_orders_recommend") || tag.equals("tag_grabbing_orders")) {
            DialogManager.getInstance().showTip(context.getString(R.string.dr_order_list_base_text_3), "点击运单", 0, "");

        }
    }
}
