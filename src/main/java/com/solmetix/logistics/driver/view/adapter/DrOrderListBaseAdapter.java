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
 * Base for the driver order-list adapters. Each list passes a tag naming its screen. Almost every
 * bind helper branches on that tag, on the role code from UserRoleUtils, where "2" gets its own
 * controls, and on a state code from AppHelper. Only openOrderDetail and openBillDetailInfo check
 * tag for null, so the other helpers need a non-null tag.
 */
@SuppressWarnings({"FieldCanBeLocal", "unused"})
public abstract class DrOrderListBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Fields are public so subclasses can read them. Strings and drawables are resolved once here,
    // not on every bind.
    public Context context;
    public String tag;
    public int colorPrimary;
    public int colorSecondary;
    public int moneyColor;
    public String accountType;
    // Parsed from the cached "user_id" and compared with bean.getDriver_id() to decide whether the
    // signed-in user owns an order.
    public int userId;
    public DrWayBillPresenter orderOperator;
    // Current position, set by setCurrentLocation. While either value is not above 0.0 the
    // position counts as unknown and the distance shows a fixed fallback text.
    public double currentLatitude;
    public double currentLongitude;
    // Receives button and switch callbacks. Most click handlers check it for null, so those taps
    // do nothing until setOrderListener is called.
    public WayBillActionListener listener;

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
    public Drawable drawableOne;
    public Drawable drawableThree;
    public String companyRoleLabel;
    public String personalRoleLabel;
    public Drawable drawableTwo;

    // Resolves the shared strings, colours and drawables up front. The context is kept and used
    // for every startActivity call below.
    public DrOrderListBaseAdapter(Context context, String tag) {
        this.context = context;
        this.tag = tag;

        String userId = (String) CacheUtil.getCacheValue("user_id", "");
        // An empty cache value leaves userId at 0, so ownership checks then match only beans whose
        // driver id is also 0.
        if (!TextUtils.isEmpty(userId)) {
            this.userId = Integer.parseInt(userId);
        }
        orderOperator = new DrWayBillPresenter(context);
        new SimpleDateFormat(context.getResources().getString(2131821569));
        accountType = UserRoleUtils.getRoleTypeCode();
        colorPrimary = ContextCompat.getColor(context, 2131100189);
        colorSecondary = ContextCompat.getColor(context, 2131099903);
        ContextCompat.getColor(context, 2131100104);
        ContextCompat.getColor(context, 2131099740);
        moneyColor = ContextCompat.getColor(context, 2131099726);
        ResourcesCompat.getDrawable(context.getResources(), 2131231850, null);
        ResourcesCompat.getDrawable(context.getResources(), 2131231952, null);
        drawableOne = ResourcesCompat.getDrawable(context.getResources(), 2131232033, null);
        drawableTwo = ResourcesCompat.getDrawable(context.getResources(), 2131232060, null);
        drawableThree = ResourcesCompat.getDrawable(context.getResources(), 2131232021, null);
        companyRoleLabel = context.getResources().getString(2131821554);
        personalRoleLabel = context.getResources().getString(2131821607);
        routeButtonText = context.getResources().getString(2131822600);
        trackButtonText = context.getResources().getString(2131822776);
        confirmText = context.getResources().getString(2131822842);
        rejectText = context.getResources().getString(2131822843);
        grabText = context.getResources().getString(2131820738);
        chooseCarText = context.getResources().getString(2131822841);
        assignText = context.getResources().getString(2131822838);
        contactText = context.getResources().getString(2131822835);
        cancelText = context.getResources().getString(2131822834);
        actionFiveText = context.getResources().getString(2131822840);
        actionSixText = context.getResources().getString(2131822839);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }


    // Opens the detail screen for a tapped row. The consignor-receive list and the recommend and
    // search lists go straight to DrBillDetailInfoActivity, each with its own id key. Every other
    // list picks the screen from the resolved state.
    public final void openOrderDetail(DrChildVH2 holder, DrWayBillBean bean) {

        if (tag != null && tag.equals("tag_consignor_home_receive")) {//合作货主收单列表
            //司机运单详情
            Intent intent = new Intent(context, DrBillDetailInfoActivity.class);
            // The vehicle waybill id goes under "order_id" here, not the order id.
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
            // State 2 always opens the info screen. State 3 opens the plain detail screen only for
            // role code "2". Every other state opens the plain detail screen.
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
        // Runs after every branch. showGrabTip itself limits the tip to the recommend and grabbing
        // lists.
        showGrabTip();
    }

    // Info screen by order id. The "from" extra is set only for the grabbing, main and search
    // lists; other tags start the screen without it.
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

    // The plain detail screen receives the list tag itself as "from", so it depends on the same
    // tag values used in this class.
    public final void openBillDetail(int orderId) {
        //司机运单详情
        Intent intent = new Intent(context, DrBillDetailActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("from", tag);
        context.startActivity(intent);
    }


    // The summary block with goods name, weight and fees appears only on row 0 of the main and
    // search lists. bindOrderInfo hides the regular goods block on that same row.
    public void bindFreightInfo(DrChildVH2 holder, DrWayBillBean bean, int position) {
        if (position == 0 && (tag.equals("tag_orders_search") || tag
                .equals("tag_main_orders"))) {
            // A Group applies its visibility to the views it references during layout, so a layout
            // pass is requested after each change.
            holder.llAbnormalFreightAndOrderInfo.setVisibility(View.VISIBLE);
            holder.llAbnormalFreightAndOrderInfo.requestLayout();
            holder.tvAbnormalGoodsName.setText(bean.getGoods_type());
            // The header total is freight plus other fee. The oil-card fee is shown on its own and
            // is not added. For example, 1200.5 and 30 give 1230.5 before formatTwoDecimals.
            holder.tvAllRmb.setText(context.getResources().getString(2131821612, OrderFormatter
                    .formatTwoDecimals(NumberUtils.add2(bean.getTotal_freight(), bean
                            .getTotal_other_fee()))));
            holder.tvAbnormalYunfei.setText(context.getResources().getString(2131822912,
                    OrderFormatter.formatTwoDecimals(bean.getTotal_freight
                    ())));
            holder.tvAbnormalOther.setText(context.getResources().getString(2131822911,
                    OrderFormatter.formatTwoDecimals(bean.getTotal_other_fee())));
            holder.tvOilFreight.setText(context.getResources().getString(2131822910,
                    OrderFormatter.formatTwoDecimals(bean
                    .getTotal_oil_card_fee())));
            holder.tvAbnormalGoodsWeight.setText(context.getResources().getString(2131823518,
                    OrderFormatter.formatTwoDecimals(bean.getTotal_weight
                    ())));
        } else {
            // Hidden explicitly because a recycled holder may have shown it for row 0.
            holder.llAbnormalFreightAndOrderInfo.setVisibility(View.GONE);
            holder.llAbnormalFreightAndOrderInfo.requestLayout();
        }
    }


    /**
     * 处理异常订单原因
     */
    public void bindAbnormalReason(DrChildVH2 holder, DrWayBillBean bean) {
        // The block shows only for state 1 on the main and search lists. This state comes from
        // resolveStatusCode with order_is_abnormal, while openOrderDetail uses resolveCode with
        // is_abnormal.
        int state = AppHelper.resolveStatusCode(bean.getOrder_is_abnormal(), bean
                .getOrder_status(), bean.getOrder_detail_status());
        if ((tag.equals("tag_orders_search") || tag
                .equals("tag_main_orders")) && state == 1) {
            holder.llAbnormalOrderReason.setVisibility(View.VISIBLE);
            int applyState = bean.getApply_status();
            switch (applyState) {
                // Apply status 1 and 2 show the text reason. Status 3 shows the changed-freight
                // figures instead.
                case 1:
                case 2:
                    holder.tvAbnormalCancel.setText(2131822827);
                    holder.llReason.setVisibility(View.VISIBLE);
                    holder.clChangedFreight.setVisibility(View.GONE);
                    holder.tvAbnormalReason.setText(bean
                            .getReason());
                    break;
                case 3:
                    holder.tvAbnormalCancel.setText(2131822829);
                    holder.llReason.setVisibility(View.GONE);
                    holder.clChangedFreight.setVisibility(View.VISIBLE);
                    // Both totals must be non-null before they are parsed. The oil-card fee is
                    // shown as given and is not checked.
                    if (bean.getOrder_total_freight() != null && bean
                            .getOrder_total_other_fee() != null) {
                        double totalFreight = NumberUtils.parseDoubleSafe(bean
                                .getOrder_total_freight());
                        double otherFee = NumberUtils.parseDoubleSafe(bean
                                .getOrder_total_other_fee());
                        // The total uses the parsed numbers while the item lines show the raw
                        // strings. For example, "500" and "20.5" give a total of 520.5, but the
                        // lines read 500 and 20.5.
                        holder.tvChangedAllRmb.setText(context.getResources()
                                .getString(2131821612, OrderFormatter
                                        .formatTwoDecimals(NumberUtils.add2(totalFreight, otherFee))));
                        holder.changedTotalFreight.setText(context.getResources()
                                .getString(2131822912, bean.getOrder_total_freight()));
                        holder.changedTotalOtherFreight.setText(context.getResources()
                                .getString(2131822911, bean
                                        .getOrder_total_other_fee()));
                        holder.changedOilFreight.setText(context.getResources().getString(2131822910,
                                bean.getOrder_total_oil_card_fee()));
                    }
                    break;
            }
        } else {
            // The sub-layouts are hidden too, so a recycled row cannot show them when the group is
            // shown again.
            holder.llAbnormalOrderReason.setVisibility(View.GONE);
            holder.llReason.setVisibility(View.GONE);
            holder.clChangedFreight.setVisibility(View.GONE);
        }
        // One layout pass covers both branches, so the Group applies its new visibility.
        holder.llAbnormalOrderReason.requestLayout();
    }

    /**
     * 装卸货地址、距离及路线/轨迹入口
     */
    public void bindAddress(DrChildVH2 holder, final DrWayBillBean bean, int state) {
        // Parts are joined with no separator: province, city, county, then location.
        holder.tvUpGoodsAdress.setText(bean.getLoad_goods_1_province() + bean.getLoad_goods_1_city()
                + bean.getLoad_goods_1_county() + bean.getLoad_goods_1_location());
        holder.tvDownGoodsAdress.setText(bean.getUpload_goods_1_province() + bean.getUpload_goods_1_city()
                + bean.getUpload_goods_1_county() + bean.getUpload_goods_1_location());
        // Distance shows for states 2 to 4 on the main, grabbing and search lists when the
        // signed-in user is the order's driver. A bean with order id 0 always shows it, whatever
        // the other conditions.
        if (((state != 2 && state != 3 && state != 4)
                || (!tag.equals("tag_main_orders") && !tag.equals("tag_grabbing_orders")
                && !tag.equals("tag_orders_search"))
                || userId != bean.getDriver_id()) && bean.getOrder_id() != 0) {
            holder.tvLocation.setVisibility(View.GONE);
        } else {
            holder.tvLocation.setVisibility(View.VISIBLE);
            String loadLongitude = bean.getLoad_goods_1_longitude();
            String loadLatitude = bean.getLoad_goods_1_latitude();
            // Both load coordinates must be non-empty and both current values above 0.0. Otherwise
            // the fallback text is shown, which also covers rows bound before the first
            // setCurrentLocation.
            if (!TextUtils.isEmpty(loadLongitude) && !TextUtils.isEmpty(loadLatitude) && currentLatitude > 0.0
                    && currentLongitude > 0.0) {
                holder.tvLocation.setText(context.getResources().getString(2131821562,
                        DistanceUtils.calculateDistance(Double.parseDouble(loadLongitude),
                                Double.parseDouble(loadLatitude), currentLatitude, currentLongitude)));
            } else {
                holder.tvLocation.setText(context.getResources().getString(2131821695));
            }
        }
        // Both views are hidden on every bind.
        holder.imgTime.setVisibility(View.GONE);
        holder.tvLastStatus.setVisibility(View.GONE);
        // The route/track link is hidden for state 1 on the main and search lists.
        if (state == 1 && (tag.equals("tag_orders_search") || tag.equals("tag_main_orders"))) {
            holder.tvSuggestAdr.setVisibility(View.GONE);
        } else {
            holder.tvSuggestAdr.setVisibility(View.VISIBLE);
            // States above 5 open the GPS track and states up to 5 open route planning. Each bind
            // replaces the listener, so a recycled row opens the bean it currently shows.
            if (state > 5) {
                holder.tvSuggestAdr.setText(trackButtonText);
                holder.tvSuggestAdr.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, CoDriverGpsTracksActivity.class);
                        // The id is sent as a string, built by concatenating with "".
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
        // Sets the three action buttons for the given state and list. Holders are recycled, so
        // branches that show a button also set the visibility of the other two, and hiding
        // branches hide all three.
        switch (state) {
            case 1:
                // State 1 shows buttons only on the main and search lists.
                if (!tag.equals("tag_orders_search") && !tag.equals("tag_main_orders")) {
                    holder.btnOne.setVisibility(View.GONE);
                    holder.btnTwo.setVisibility(View.GONE);
                    holder.btnThree.setVisibility(View.GONE);
                    break;
                }
                // For role "2", orders whose captain id differs from the driver id get no buttons.
                if (UserRoleUtils.getRoleTypeCode().equals("2") && bean.getCaptain_id() != bean.getDriver_id()) {
                    holder.btnOne.setVisibility(View.GONE);
                    holder.btnTwo.setVisibility(View.GONE);
                    holder.btnThree.setVisibility(View.GONE);
                    break;
                }
                // Confirm and reject appear only while apply status is 2 or 3.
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
                // Drawable 2131231850 is used for every active btnOne. 2131231952 is used only for
                // the reminded case of states 7 and 8.
                holder.btnOne.setBackground(ResourcesCompat.getDrawable(context.getResources(), 2131231850, null));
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
            // For state 2 outside main and search, only the grabbing list shows buttons.
            case 2:
                if (!tag.equals("tag_orders_search") && !tag.equals("tag_main_orders")) {
                    if (tag.equals("tag_grabbing_orders")) {
                        // Role "2" on the grabbing list gets confirm on btnOne and reject on
                        // btnTwo, not btnThree.
                        if (UserRoleUtils.getRoleTypeCode().equals("2")) {
                            holder.btnOne.setVisibility(View.VISIBLE);
                            holder.btnTwo.setVisibility(View.VISIBLE);
                            holder.btnThree.setVisibility(View.GONE);
                            holder.btnOne.setText(confirmText);
                            holder.btnOne.setBackground(ResourcesCompat.getDrawable(context.getResources(), 2131231850, null));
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
                        holder.btnOne.setBackground(ResourcesCompat.getDrawable(context.getResources(), 2131231850, null));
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
                    holder.btnOne.setVisibility(View.GONE);
                    holder.btnTwo.setVisibility(View.GONE);
                    holder.btnThree.setVisibility(View.GONE);
                    break;
                }
                // Same captain rule as state 1: on main and search, role "2" sees nothing for
                // orders where captain and driver differ.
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
                holder.btnOne.setBackground(ResourcesCompat.getDrawable(context.getResources(), 2131231850, null));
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
            // For state 3 on the grabbing list, role "2" gets the owner buttons for its own orders
            // and nothing otherwise. Other roles get the grab button.
            case 3:
                if (!tag.equals("tag_orders_search") && !tag.equals("tag_main_orders")) {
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
                        holder.btnOne.setBackground(ResourcesCompat.getDrawable(context.getResources(), 2131231850, null));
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
                // On main and search, role "2" gets the owner buttons for its own orders and only
                // a contact button for others.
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
                // Other roles see confirm and reject only on their own orders.
                if (userId == bean.getDriver_id()) {
                    holder.btnOne.setVisibility(View.VISIBLE);
                    holder.btnTwo.setVisibility(View.GONE);
                    holder.btnThree.setVisibility(View.VISIBLE);
                    holder.btnOne.setText(confirmText);
                    holder.btnOne.setBackground(ResourcesCompat.getDrawable(context.getResources(), 2131231850, null));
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
            // States 4 to 8 show buttons only on the main and search lists, and only to the
            // order's driver.
            case 4:
                if ((!tag.equals("tag_orders_search") && !tag.equals("tag_main_orders")) || userId != bean.getDriver_id()) {
                    holder.btnOne.setVisibility(View.GONE);
                    holder.btnTwo.setVisibility(View.GONE);
                    holder.btnThree.setVisibility(View.GONE);
                    break;
                }
                // State 4 reuses the owner buttons.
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
                holder.btnOne.setBackground(ResourcesCompat.getDrawable(context.getResources(), 2131231850, null));
                holder.btnOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This goes straight to the presenter, not through the listener, so it
                        // runs even when no listener is set.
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
                holder.btnOne.setBackground(ResourcesCompat.getDrawable(context.getResources(), 2131231850, null));
                holder.btnOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The unload action goes through the presenter with null and 0 as its
                        // extra arguments.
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
                // When is_remind is 1 the button switches text and background and its click
                // listener is removed, so tapping it does nothing.
                if (bean.getIs_remind() == 1) {
                    holder.btnOne.setText(2131823428);
                    holder.btnOne.setBackground(ResourcesCompat.getDrawable(context.getResources(), 2131231952, null));
                    holder.btnOne.setOnClickListener(null);
                    break;
                }
                holder.btnOne.setText(2131823548);
                holder.btnOne.setBackground(ResourcesCompat.getDrawable(context.getResources(), 2131231850, null));
                holder.btnOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onDetailClick(v, bean);
                        }
                    }
                });
                break;
            // Any other state, including 0 and values above 8, hides all three buttons.
            default:
                holder.btnOne.setVisibility(View.GONE);
                holder.btnTwo.setVisibility(View.GONE);
                holder.btnThree.setVisibility(View.GONE);
                break;
        }
    }

    // Tapping the whole row opens the detail for the bean bound at that time. Rebinding replaces
    // the listener.
    public void bindItemClick(final DrChildVH2 holder, final DrWayBillBean bean) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openOrderDetail(holder, bean);
            }
        });
    }

    // Row holder for an order. ButterKnife binds every field, and each id is required, so the row
    // layout must contain all of them with matching view types. It is a non-static inner class, so
    // creating one needs an adapter instance.
    public class DrChildVH2 extends RecyclerView.ViewHolder {
        @BindView(2131297389)
        public Group llAbnormalOrderReason;
        @BindView(2131298627)
        public TextView textAbnormalChangeContent;
        @BindView(2131298831)
        public TextView tvAbnormalCancel;//异常原因
        @BindView(2131298837)
        public TextView tvAbnormalReason;//异常取消原因
        @BindView(2131297755)
        public LinearLayout llReason;//运单取消原因布局
        @BindView(2131298664)
        public TextView textChangedAllRmb;//总金额
        @BindView(2131299028)
        public TextView tvChangedAllRmb;//当前改价金额
        @BindView(2131296525)
        public TextView changedTotalFreight;//原运费
        @BindView(2131296526)
        public TextView changedTotalOtherFreight;//原其他费用
        @BindView(2131296524)
        public TextView changedOilFreight;//原油卡加
        @BindView(2131296549)
        public RelativeLayout clChangedFreight;//改变运费布局
        @BindView(2131298732)
        public TextView textOldOrderText;
        @BindView(2131298739)
        public TextView textOrderDetail;
        @BindView(2131296413)
        public Barrier barrier1;//第一个阻挡布局
        @BindView(2131296556)
        public Group clDriverInfo;//司机信息组合布局
        @BindView(2131297089)
        public ImageView ivDriverHead;//司机头像
        @BindView(2131299243)
        public TextView tvDriverOrderStatus;//司机订单最新状态
        @BindView(2131299240)
        public TextView tvDriverName;//姓名
        @BindView(2131298990)
        public TextView tvCarCard;//车牌号
        @BindView(2131299385)
        public TextView tvHistoryCountAndCarType;//运输历史趟数&车型
        @BindView(2131296414)
        public Barrier barrier2;//第二个阻挡布局
        @BindView(2131298632)
        public TextView textAllMoney;
        @BindView(2131298754)
        public TextView textRemainderBill;//剩余运单数
        @BindView(2131298544)
        public Switch stGrabbingMode;//开启抢单模式
        @BindView(2131298707)
        public TextView textGrabbingMode;
        @BindView(2131297217)
        public ImageView ivOrderQianshouStatus;//订单签收异常或者签收通过显示
        @BindView(2131296411)
        public Barrier barrGrabbingMode;
        @BindView(2131298873)
        public TextView tvAllMoney;//全部金额
        @BindView(2131299746)
        public TextView tvPricingTypePay;//定价
        @BindView(2131299367)
        public TextView tvGoodsPriceValue;//货物价格
        @BindView(2131299366)
        public TextView tvGoodsPriceUnit;//货物价格单位
        @BindView(2131297591)
        public LinearLayout llGoodsPrice;//货物价格布局
        @BindView(2131299950)
        public TextView tvTimeAndStatus;//运单流程最新状态时间
        @BindView(2131300076)
        public TextView tvUsedTime;//运单流程最新状态差计时
        @BindView(2131296415)
        public Barrier barrier3;
        @BindView(2131297311)
        public ImageView ivUpGoodsAdress;//装货地址图片
        @BindView(2131300053)
        public TextView tvUpGoodsAdress;//装货地址
        @BindView(2131299507)
        public TextView tvLocation;//距离
        @BindView(2131297872)
        public LinearLayout llUpGoodsAdress;
        @BindView(2131296961)
        public ImageView imgTime;//时间图片
        @BindView(2131299456)
        public TextView tvLastStatus;
        @BindView(2131300127)
        public TextView tvXuxian;//虚线
        @BindView(2131297088)
        public ImageView ivDownGoodsAdress;//卸车地址图片
        @BindView(2131299931)
        public TextView tvSuggestAdr;//司机查看路线，物流跟踪
        @BindView(2131299228)
        public TextView tvDownGoodsAdress;//卸货地址
        @BindView(2131297360)
        public ConstraintLayout layoutDriverItemAdress;//司机运单地址布局
        @BindView(2131297388)
        public Group llAbnormalFreightAndOrderInfo;
        @BindView(2131298833)
        public TextView tvAbnormalGoodsName;//货物名称
        @BindView(2131298628)
        public TextView textAbnormalDivider1;//货物名称和货物重量分隔符
        @BindView(2131298834)
        public TextView tvAbnormalGoodsWeight;//货物重量
        @BindView(2131298629)
        public TextView textAbnormalDivider2;//货物重量和总金额分隔符
        @BindView(2131298874)
        public TextView tvAllRmb;//原总金额
        @BindView(2131298838)
        public TextView tvAbnormalYunfei;
        @BindView(2131298836)
        public TextView tvAbnormalOther;//异常其他费用
        @BindView(2131299630)
        public TextView tvOilFreight;//异常油卡钱
        @BindView(2131297464)
        public RelativeLayout llChangeAbnormalYunfei;
        @BindView(2131296587)
        public Group clOrderInfo;
        @BindView(2131299472)
        public TextView tvLingdan;
        @BindView(2131299944)
        public TextView tvTextDivider4;
        @BindView(2131299372)
        public TextView tvGoodsType;//货物类型
        @BindView(2131299942)
        public TextView tvTextDivider1;
        @BindView(2131299374)
        public TextView tvGoodsWeight;//货物重量
        @BindView(2131299346)
        public TextView tvGaolan;//车型
        @BindView(2131299943)
        public TextView tvTextDivider3;
        @BindView(2131299031)
        public TextView tvChechang;//车辆长度
        @BindView(2131296416)
        public Barrier barrier6;
        @BindView(2131297061)
        public ImageView ivCompany;//公司图片
        @BindView(2131299830)
        public TextView tvRoleType;//角色类型
        @BindView(2131299105)
        public TextView tvCompanyName;//公司名称
        @BindView(2131299449)
        public TextView tvJiaoyiCount;//交易次数
        @BindView(2131299299)
        public TextView tvFabuTime;//发布时间
        @BindView(2131297065)
        public ImageView ivCompanyPhone;//联系货主
        @BindView(R.id.btn_one)
        public TextView btnOne;
        @BindView(R.id.btn_two)
        public TextView btnTwo;
        @BindView(2131296502)
        public TextView btnThree;
        @BindView(2131297709)
        public ConstraintLayout llOrder;

        /**
         * Binding fails if any required id is missing from view.
         */
        public DrChildVH2(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    // Holder with two icons, a text, a count and a container, bound by ButterKnife like
    // DrChildVH2.
    public class DrMainParentVH2 extends RecyclerView.ViewHolder {
        @BindView(2131297171)
        public ImageView ivLeft;
        @BindView(2131299940)
        public TextView tvText;
        @BindView(2131297256)
        public ImageView ivRight;
        @BindView(2131299141)
        public TextView tvCount;
        @BindView(2131296553)
        public ConstraintLayout clContainer;

        public DrMainParentVH2(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    // Every row is rebound because the distance text depends on these values. Passing 0 for either
    // value shows the fallback text.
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
        // is_company 1 shows the company name with the company label. Any other value shows the
        // user name with the personal label.
        if (bean.getIs_company() == 1) {
            holder.tvCompanyName.setText(bean.getCompany_name());
            holder.tvRoleType.setText(companyRoleLabel);
        } else {
            holder.tvCompanyName.setText(bean.getUser_name());
            holder.tvRoleType.setText(personalRoleLabel);
        }
        holder.tvJiaoyiCount.setText(context.getResources().getString(2131822431, bean.getUser_freight_num()));
        holder.tvFabuTime.setText(context.getResources().getString(2131822425, bean.getCreated_at()));
        // The phone icon reports onCopyClick.
        holder.ivCompanyPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCopyClick(view, bean);
                }
            }
        });
        holder.ivCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the consignor detail using the bean's user id.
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
        // bindDriverSection calls this only when the driver block is shown.
        holder.tvDriverName.setText(bean.getDriver_name());
        // Without a licence plate, the plate view is hidden and the line shows only the trip
        // count. With one, it shows count, vehicle length and vehicle type.
        if (TextUtils.isEmpty(bean.getNumber_license())) {
            holder.tvCarCard.setVisibility(View.GONE);
            holder.tvHistoryCountAndCarType.setText(context.getResources().getString(2131821563,
                    bean.getDriver_freight_num()));
        } else {
            holder.tvCarCard.setVisibility(View.VISIBLE);
            holder.tvCarCard.setText(bean.getNumber_license());
            holder.tvHistoryCountAndCarType.setText(context.getResources().getString(2131821565,
                    bean.getDriver_freight_num(), bean
                    .getOrder_vehicle_length(), bean.getOrder_vehicle_type()));
        }
        holder.tvDriverOrderStatus.setVisibility(View.VISIBLE);
        int orderState = AppHelper.resolveCode(bean.getIs_abnormal(), bean.getOrder_status(), bean
                .getOrder_detail_status());
        // Only states 3 to 6 show a status label; every other state hides it.
        switch (orderState) {
            case 3:
                holder.tvDriverOrderStatus.setVisibility(View.VISIBLE);
                holder.tvDriverOrderStatus.setText(context.getResources().getString(2131822683));
                break;
            case 4:
                holder.tvDriverOrderStatus.setVisibility(View.VISIBLE);
                holder.tvDriverOrderStatus.setText(context.getResources().getString(2131822684));
                break;
            case 5:
                holder.tvDriverOrderStatus.setVisibility(View.VISIBLE);
                holder.tvDriverOrderStatus.setText(context.getResources().getString(2131822687));
                break;
            case 6:
                holder.tvDriverOrderStatus.setVisibility(View.VISIBLE);
                holder.tvDriverOrderStatus.setText(context.getResources()
                        .getString(2131822685));
                break;
            default:
                holder.tvDriverOrderStatus.setVisibility(View.GONE);
                break;
        }
        holder.ivDriverHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DrDriverDetailInfoActivity.class);
                intent.putExtra("driver_id", bean.getDriver_id());
                context.startActivity(intent);
            }
        });
    }


    // The driver block shows only for role "2" viewing another driver's order on the search, fleet
    // or main list.
    public void bindDriverSection(DrChildVH2 holder, DrWayBillBean bean) {
        if (this.accountType.equals("2") && this.userId != bean.getDriver_id() &&
                (tag.equals("tag_orders_search") || tag
                        .equals("tag_my_fleet_order") || tag
                        .equals("tag_main_orders"))) {
            holder.clDriverInfo.setVisibility(View.VISIBLE);
            bindDriverInfo(holder, bean);
        } else {
            holder.clDriverInfo.setVisibility(View.GONE);
            // The status label is hidden with the block so it does not linger on a recycled row.
            holder.tvDriverOrderStatus.setVisibility(View.GONE);
        }
        holder.clDriverInfo.requestLayout();
    }


    /**
     * 定价状态
     */
    public void bindPricing(DrChildVH2 holder, DrWayBillBean bean) {
        // Pricing types 3 and 2 pick their own label and unit. Any other value, including 0, uses
        // the third pair.
        int packingType = bean.getPricing_type();
        if (packingType == 3) {
            holder.tvPricingTypePay.setText(context.getString(2131821303));
            holder.tvGoodsPriceUnit.setText(context.getString(2131821057));
        } else if (packingType == 2) {
            holder.tvPricingTypePay.setText(context.getString(2131821304));
            holder.tvGoodsPriceUnit.setText(context.getString(2131821058));
        } else {
            holder.tvPricingTypePay.setText(context.getString(2131821305));
            holder.tvGoodsPriceUnit.setText(context.getString(2131821059));
        }
        holder.tvGoodsPriceValue.setText(NumberUtils.formatScale(bean.getUnit_price(), 2));
        // When is_protect_freight is 1, the empty hint replaces the price.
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
        this.listener = listener;
    }


    // Timestamps must be at least 16 characters. substring(5, 16) keeps "MM-dd HH:mm" from
    // "yyyy-MM-dd HH:mm:ss". States without a case leave both texts unchanged.
    public void bindTimeStatus(DrChildVH2 holder, DrWayBillBean bean, int
            state) {
        switch (state) {
            case 3:
            case 4:
                // States 3 and 4 use the accept time; 9 and 10 use the settle time.
                holder.tvTimeAndStatus.setText(context.getResources().getString(2131822428,
                        bean.getAccept_time().substring(5, 16)));
                holder.tvUsedTime.setText(context.getResources().getString(2131822433, DateUtils.formatElapsedSince(bean.getAccept_time())));
                break;
            case 5:// 装车时间
                holder.tvTimeAndStatus.setText(context.getResources().getString(2131822432,
                        bean.getLoad_time().substring(5, 16)));
                holder.tvUsedTime.setText(context.getResources().getString(2131822433, DateUtils.formatElapsedSince(bean.getLoad_time())));
                break;
            case 6:// 卸车时间
                holder.tvTimeAndStatus.setText(context.getResources().getString(2131822424,
                        bean.getUnload_time().substring(5, 16)));
                holder.tvUsedTime.setText(context.getResources().getString(2131822433, DateUtils.formatElapsedSince(bean.getUnload_time())));
                break;
            case 7:
                holder.tvTimeAndStatus.setText(context.getResources().getString(2131822426,
                        bean.getReceipt_time().substring(5, 16)));
                holder.tvUsedTime.setText(context.getResources().getString(2131822433, DateUtils.formatElapsedSince(bean.getReceipt_time())));
                break;
            case 8:
                holder.tvTimeAndStatus.setText(context.getResources().getString(2131822430,
                        bean.getSign_for_time().substring(5, 16)));
                holder.tvUsedTime.setText(context.getResources().getString(2131822433, DateUtils.formatElapsedSince(bean.getSign_for_time())));
                break;
            case 9:
            case 10:
                holder.tvTimeAndStatus.setText(context.getResources().getString(2131822429,
                        bean.getSettle_time().substring(5, 16)));
                holder.tvUsedTime.setText(context.getResources().getString(2131822433, DateUtils.formatElapsedSince(bean.getSettle_time())));
                break;
            default:
                break;
        }
    }


    /**
     * 绑定货物与用车信息
     */
    public void bindOrderInfo(DrChildVH2 holder, DrWayBillBean bean, int position) {
        // Inverse of bindFreightInfo: row 0 of the main and search lists hides the goods block.
        if (position == 0 && (tag.equals("tag_orders_search") || tag
                .equals("tag_main_orders"))) {
            holder.clOrderInfo.setVisibility(View.GONE);
            holder.clOrderInfo.requestLayout();
        } else {
            holder.clOrderInfo.setVisibility(View.VISIBLE);
            holder.clOrderInfo.requestLayout();
            //灵单类型
            holder.tvLingdan.setText(bean.getVehicle_used_type());
            // Falls back to the goods detail when the goods type is empty.
            if (TextUtils.isEmpty(bean.getGoods_type())) {
                holder.tvGoodsType.setText(bean.getGoods_detail());//货物类型
            } else {
                holder.tvGoodsType.setText(bean.getGoods_type());//货物类型
            }
            holder.tvGoodsWeight.setText(context.getResources().getString(2131823518,
                    OrderFormatter.formatTwoDecimals(bean.getUnit_weight
                    ())));
            holder.tvGaolan.setText(bean.getRequired_vehicle_type());
            holder.tvChechang.setText(context.getResources().getString(2131823538, bean.getVehicle_length()));
        }
    }

    /**
     * 绑定车主 订单按钮状态
     */
    public final void bindOwnerButtons(DrChildVH2 holder, final DrWayBillBean bean) {
        // Owner controls: choose car and cancel, plus assign for account type "2". bindButtons
        // uses them for states 3 and 4.
        holder.btnOne.setVisibility(View.VISIBLE);
        holder.btnThree.setVisibility(View.VISIBLE);
        holder.btnOne.setText(chooseCarText);
        holder.btnOne.setBackground(ResourcesCompat.getDrawable(context.getResources(), 2131231850, null));
        holder.btnThree.setText(cancelText);
        // accountType is read once in the constructor, while bindButtons reads the role code on
        // every call.
        if (accountType.equals("2")) {
            holder.btnTwo.setVisibility(View.VISIBLE);
            holder.btnTwo.setText(assignText);
            holder.btnOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserInfoBean userInfoBean = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
                    // Choose car needs cached user info whose driver licence status is 2.
                    // Otherwise a toast is shown, but only when context is a BaseActivity.
                    if (userInfoBean == null || userInfoBean.getDriver_real_name() == null || userInfoBean.getDriver_real_name().getDriver_license_status() != 2) {
                        if (context instanceof BaseActivity) {
                            ((BaseActivity) context).showToast(context.getResources().getString(2131823557));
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
                    // Sends bean.getId(), not getOrder_id(), as "order_id".
                    intent.putExtra("order_id", bean.getId());
                    context.startActivity(intent);
                }
            });
        } else {
            holder.btnTwo.setVisibility(View.GONE);
            // Without account type "2", btnOne keeps the choose-car text but reports
            // onDeleteClick.
            holder.btnOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onDeleteClick(v, bean);
                    }
                }
            });
        }
        // For both account types, btnThree shows cancelText and reports onCallClick.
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
        // The state is recomputed here with resolveCode and order_is_abnormal.
        int orderState = AppHelper.resolveCode(bean.getOrder_is_abnormal(), bean.getOrder_status(), bean.getOrder_detail_status());
        holder.textAllMoney.setVisibility(View.VISIBLE);
        holder.tvAllMoney.setVisibility(View.VISIBLE);
        // With protected freight, the amount is replaced by the empty hint.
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
            // Remaining vehicles are required minus assigned; for example, 5 and 2 give 3.
            int remainderBill = bean.getRequired_vehicle_num() - bean.getAssigned_vehicle_num();
            holder.textRemainderBill.setText(context.getString(2131822712, remainderBill));
            String num = StringUtils.objectToString(remainderBill);
            // The string must place the number at character 3. The span covers its digits; for
            // example, 12 spans characters 3 to 5.
            int index = 3;
            OrderFormatter.setBoldColorSpan(index, index + num.length(), holder.textRemainderBill, 2131100104);
        } else {
            holder.textRemainderBill.setVisibility(View.GONE);
        }
        // The grab switch shows only on the search, grabbing and main lists, for states 3 and 4,
        // for role "2", and only when captain and driver ids match.
        if ((tag.equals("tag_orders_search")
                || tag.equals("tag_grabbing_orders")
                || tag.equals("tag_main_orders"))
                && ((orderState == 3)
                || (orderState == 4))
                && UserRoleUtils.getRoleTypeCode().equals("2")
                && (bean.getCaptain_id() == bean.getDriver_id())) {
            holder.stGrabbingMode.setVisibility(View.VISIBLE);
            holder.textGrabbingMode.setVisibility(View.VISIBLE);
            // The old listener is removed before setChecked, so restoring a recycled row's state
            // does not report a change for the previous bean.
            holder.stGrabbingMode.setOnCheckedChangeListener(null);
            if (bean.getOrder_rob_status() == 1) {
                holder.stGrabbingMode.setChecked(true);
            } else {
                holder.stGrabbingMode.setChecked(false);
            }
            holder.stGrabbingMode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // The bean is updated before the listener is told, so a later rebind keeps
                        // the new value.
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
        // States 7 and 8 each show their own image; all other states hide it.
        if (orderState == 7) {//发送签收
            holder.ivOrderQianshouStatus.setVisibility(View.VISIBLE);
            holder.ivOrderQianshouStatus.setImageResource(2131624166);
        } else if (orderState == 8) {//签收异常
            holder.ivOrderQianshouStatus.setVisibility(View.VISIBLE);
            holder.ivOrderQianshouStatus.setImageResource(2131624167);
        } else {
            holder.ivOrderQianshouStatus.setVisibility(View.GONE);
        }
        // Role "2" sees the time row from state 3, other roles from state 4.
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

    // Display type 0 on the main and search lists hides the whole money and status row. Any other
    // value goes through bindOrderState.
    public void bindOrderStatus(DrChildVH2 holder, DrWayBillBean bean, int position) {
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


    // Shows the tip only on the recommend and grabbing lists.
    public final void showGrabTip() {
        if (tag.equals("tag_orders_recommend") || tag.equals("tag_grabbing_orders")) {
            DialogManager.getInstance().showTip(context.getString(2131822815), "点击运单", 0, "");

        }
    }
}
