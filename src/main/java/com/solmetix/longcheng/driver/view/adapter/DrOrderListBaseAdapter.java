/*
 * Base RecyclerView adapter for driver waybill lists. It leaves row creation and item count to
 * subclasses and supplies helpers that fill a DrChildVH2 row: fees and phone, load address, the
 * nested address list, and the action buttons chosen by order status. The constructor caches the
 * stored user info and the display resources that those helpers read. Row and phone clicks are
 * handled here by starting a detail screen or handing the load contact's number to PhoneCaller,
 * while confirm and bind-card clicks go to the OrderActionListener set through setListener.
 */
package com.solmetix.longcheng.driver.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.PhoneCaller;
import app.util.UserRoleUtils;
import app.util2.ConfigStore;
import app.util2.OrderFormatUtils;
import app.util2.StringUtils;
import app.util2.WaybillUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.DrWayBillBean;
import com.solmetix.longcheng.driver.view.activity.DrBillDetailActivity;
import com.solmetix.longcheng.driver.view.activity.DrBillDetailInfoActivity;

/**
 * Abstract because getItemCount and onCreateViewHolder from RecyclerView.Adapter are not
 * implemented here, so each subclass must supply them.
 */
public abstract class DrOrderListBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Compared against "tag_main_orders" in bindOrderButtons and in the row click listener, so it
     * must be non-null. startBillDetail also passes it on as the "from" extra.
     */
    public String fromTag;
    /**
     * Read once in the constructor. bindActionButton reads its bank-card flag, so this adapter
     * instance does not see a change saved after it was built.
     */
    public UserInfoBean userInfo;
    public int colorPrimary;
    public int colorAccent;
    public int colorTextGray;
    public Drawable drawableBlue;
    public Drawable drawableGreen;
    public Drawable drawableOrange;
    public Drawable circleDrawable;
    /**
     * Null until setListener is called. Each callback site checks for null, so confirm and
     * bind-card clicks do nothing without a listener.
     */
    public OrderActionListener listener;


    public DrOrderListBaseAdapter(Context context, String from) {
        this.context = context;
        fromTag = from;
        // Falls back to an empty UserInfoBean when nothing is stored under "user_info", so
        // userInfo is non-null after construction.
        userInfo = ConfigStore.getObject("user_info", UserInfoBean.class);
        if (userInfo == null) {
            userInfo = new UserInfoBean();
        }

        UserRoleUtils.getRoleTypeCode();
        colorPrimary = ContextCompat.getColor(context, R.color.color_name_text_2);
        colorAccent = ContextCompat.getColor(context, R.color.color_color_secondary);
        ContextCompat.getColor(context, R.color.color_approval_reason_text_2);
        ContextCompat.getColor(context, R.color.color_car_type_text);
        colorTextGray = ContextCompat.getColor(context, R.color.color_name_text);
        circleDrawable = ResourcesCompat.getDrawable(this.context.getResources(), R.mipmap.img_circle_blue, null);
        ResourcesCompat.getDrawable(this.context.getResources(), R.drawable.shape_20_red_solid, null);
        ResourcesCompat.getDrawable(this.context.getResources(), R.drawable.shape_solid_24_red_no_click, null);

        drawableBlue = ResourcesCompat.getDrawable(this.context.getResources(), R.drawable.shape_solid_bottom_8_white, null);
        drawableGreen = ResourcesCompat.getDrawable(this.context.getResources(), R.drawable.shape_solid_top_8_white, null);
        drawableOrange = ResourcesCompat.getDrawable(this.context.getResources(), R.drawable.shape_solid_8_white, null);
        this.context.getResources().getString(R.string.consignor_type);
        this.context.getResources().getString(R.string.consignor_type_2);
        this.context.getResources().getString(R.string.route_button_text);
        this.context.getResources().getString(R.string.track_button_text);
    }

    /**
     * Builds a new DrOrderAddressAdapter and layout manager on every call, so a reused holder
     * shows this waybill's customer addresses rather than the previous one's.
     */
    public void bindAddresses(DrChildVH2 vhChild, DrWayBillBean wayBillBean) {
        DrOrderAddressAdapter addressAdapter = new DrOrderAddressAdapter(context, wayBillBean.getCustomer_address());
        RecyclerView.LayoutManager manager = new LinearLayoutManager(context);
        manager.setAutoMeasureEnabled(true);
        vhChild.recycleAddress.setLayoutManager(manager);
        vhChild.recycleAddress.setAdapter(addressAdapter);
        // 解决 item 内嵌 RecycleView 与 Item 的点击冲突
        vhChild.recycleAddress.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Passes each touch on the nested list to the row root and returns that result. A
                // tap on the address list therefore acts as a tap on llItem and reaches
                // itemClickListener.
                return vhChild.llItem.onTouchEvent(event);
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * Opens DrBillDetailInfoActivity with the id under the "order_id" key and a fixed "from"
     * value, whatever fromTag is.
     */
    public final void startBillDetailInfo(int billId) {
        Intent intent = new Intent(context, DrBillDetailInfoActivity.class);
        intent.putExtra("order_id", billId);
        intent.putExtra("from", "tag_dr_waybill_detail");
        context.startActivity(intent);
    }

    /**
     * Uses the same "order_id" key as startBillDetailInfo, but opens DrBillDetailActivity and
     * forwards this adapter's fromTag as "from".
     */
    public final void startBillDetail(int billId) {
        Intent intent = new Intent(context, DrBillDetailActivity.class);
        intent.putExtra("order_id", billId);
        intent.putExtra("from", fromTag);
        context.startActivity(intent);
    }

    /**
     * First hides all four action views and restores the default texts, because RecyclerView
     * reuses holders and a view shown for an earlier item would otherwise stay visible. Outside
     * "tag_main_orders" the row ends with no action buttons. The item is stored as the view tag so
     * that click handlers read the bound waybill from the clicked view.
     */
    public void bindOrderButtons(DrChildVH2 vhChild, DrWayBillBean item) {
        vhChild.llItem.setTag(item);
        vhChild.llItem.setOnClickListener(itemClickListener);
        vhChild.tvBtnWait.setVisibility(View.GONE);
        vhChild.tvBtnWait.setText(context.getString(R.string.btn_wait_2));
        vhChild.tvBtnBottomConfirm.setVisibility(View.GONE);
        vhChild.tvBtnBottomConfirm.setText(context.getString(R.string.btn_bottom_confirm));
        vhChild.llBtnBindCard.setVisibility(View.GONE);
        vhChild.tvLoadTips.setVisibility(View.GONE);
        if (!fromTag.equals("tag_main_orders")) {
            return;
        }
        // Status 0 shows the bottom confirm button with its default text plus tvLoadTips, and its
        // click calls onOrderConfirm. Status 13 reuses the same button with the receipt-submit
        // text and calls onWaybillConfirm. Status 12 shows only the wait text and the tips, with
        // no click handler. Statuses 21 and 22 go through bindActionButton with different texts.
        // Statuses 31 and 32, and any other value, leave everything hidden.
        switch (item.getOrder_detail_status()) {
            case 32:
            case 31:
                break;
            case 0:
                vhChild.tvBtnBottomConfirm.setVisibility(View.VISIBLE);
                vhChild.tvBtnBottomConfirm.setText(context.getString(R.string.btn_bottom_confirm));
                vhChild.tvLoadTips.setVisibility(View.VISIBLE);
                vhChild.tvBtnBottomConfirm.setTag(item);
                vhChild.tvBtnBottomConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DrWayBillBean tag = (DrWayBillBean) v.getTag();
                        if (listener != null) {
                            listener.onOrderConfirm(tag);
                        }
                    }
                });
                break;
            case 21:
                bindActionButton(vhChild.llBtnBindCard, vhChild.tvBtnWait,
                        context.getString(R.string.btn_wait_2), item);
                break;
            case 13:
                vhChild.tvBtnBottomConfirm.setVisibility(View.VISIBLE);
                vhChild.tvBtnBottomConfirm.setText(context.getString(R.string.dr_receipt_submit_text));
                vhChild.tvLoadTips.setVisibility(View.VISIBLE);
                vhChild.tvBtnBottomConfirm.setTag(item);
                vhChild.tvBtnBottomConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DrWayBillBean tag = (DrWayBillBean) v.getTag();
                        if (listener != null) {
                            listener.onWaybillConfirm(tag);
                        }
                    }
                });
                break;
            case 12:
                vhChild.tvBtnWait.setVisibility(View.VISIBLE);
                vhChild.tvBtnWait.setText(context.getString(R.string.btn_wait));
                vhChild.tvLoadTips.setVisibility(View.VISIBLE);
                break;
            case 22:
                bindActionButton(vhChild.llBtnBindCard, vhChild.tvBtnWait,
                        context.getString(R.string.dr_order_list_base_text), item);
                break;
            default:
                vhChild.tvBtnWait.setVisibility(View.GONE);
                vhChild.tvBtnBottomConfirm.setVisibility(View.GONE);
                vhChild.llBtnBindCard.setVisibility(View.GONE);
                vhChild.tvLoadTips.setVisibility(View.GONE);
                break;
        }
    }


    // 设置适配器监听器
    public void setListener(OrderActionListener listener) {
        this.listener = listener;
    }

    /**
     * Fills in fee, unit price, total weight and vehicle length. Price and weight go through
     * formatDoubleOrZero, while vehicle length is set as returned. The waybill goes into llPhone's
     * tag so that phoneClickListener can read it.
     */
    public void bindFeeInfo(DrChildVH2 vhChild, DrWayBillBean wayBillBean) {
        OrderFormatUtils.setFormattedAmount(vhChild.tvBillFee, wayBillBean.getTotal_freight());
        vhChild.tvGoodsPriceUnit.setText(StringUtils.formatDoubleOrZero(wayBillBean.getUnit_price()));
        vhChild.tvGoodsTotalWeight.setText(StringUtils.formatDoubleOrZero(wayBillBean.getTotal_weight()));
        vhChild.tvCarLength.setText(wayBillBean.getVehicle_length());
        vhChild.llPhone.setTag(wayBillBean);
        vhChild.llPhone.setOnClickListener(phoneClickListener);
    }

    public View.OnClickListener phoneClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            DrWayBillBean tag = (DrWayBillBean) v.getTag();
            if (tag != null) {
                PhoneCaller caller = new PhoneCaller(context);
                caller.callPhone(tag.getLoad_goods_contact_phone());
            }
        }
    };

    /**
     * Shared by all rows; it reads the waybill from llItem's tag. In "tag_main_orders" lists it
     * opens DrBillDetailActivity with the order id; in any other list it opens
     * DrBillDetailInfoActivity with the vehicle waybill id. Both ids travel under the "order_id"
     * extra.
     */
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            DrWayBillBean tag = (DrWayBillBean) v.getTag();
        if(fromTag.equals("tag_main_orders")) {//这个是在订单列表跳转
                navigateToBillDetail(DrOrderListBaseAdapter.this, tag.getOrder_id());
            }

      else {
            navigateToBillDetailInfo(DrOrderListBaseAdapter.this, tag.getVehicle_waybill_id());
        }
        }
    };

    /**
     * Shows the load address from WaybillUtils with the cached circle icon and hides tvLineTop
     * while keeping its space (INVISIBLE, not GONE). It also writes the transport process into
     * tvLoadTips; bindOrderButtons decides whether that tip is visible.
     */
    public void bindAddressInfo(DrChildVH2 vhChild, DrWayBillBean item) {
        vhChild.tvAddress.setText(WaybillUtils.getLoadAddress(item));
        vhChild.ivCircle.setImageDrawable(circleDrawable);

        vhChild.tvLineTop.setVisibility(View.INVISIBLE);
        vhChild.tvLoadTips.setText(item.getTransport_process());
    }

    /**
     * This method and navigateToBillDetail are static bridges called from itemClickListener; each
     * delegates to the given adapter's matching start method.
     */
    public static void navigateToBillDetailInfo(DrOrderListBaseAdapter adapter, int waybillId) {
        adapter.startBillDetailInfo(waybillId);
    }

    public static void navigateToBillDetail(DrOrderListBaseAdapter adapter, int orderId) {
        adapter.startBillDetail(orderId);
    }

    /**
     * Used for statuses 21 and 22. Without a bound bank card, only btnLayout is shown, and its
     * click hands the waybill to onBindCardClick. With a bound card, only btnText is shown, with
     * the given text and no click handler. bindOrderButtons hides both views beforehand, so one of
     * them ends up visible.
     */
    public final void bindActionButton(LinearLayout btnLayout, TextView btnText,
                                  String text, DrWayBillBean item) {
        if (!userInfo.isBindBankCard()) {
            // 未绑定银行卡的情况
            btnLayout.setVisibility(View.VISIBLE);
            btnLayout.setTag(item);
            btnLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DrWayBillBean tag = (DrWayBillBean) v.getTag();
                    if (listener != null) {
                        listener.onBindCardClick(tag);
                    }
                }
            });
        } else {
            // 已绑定银行卡的情况
            btnText.setVisibility(View.VISIBLE);
            btnText.setText(text);
        }
    }

    /**
     * Ignores the coordinates and rebinds every row.
     */
    public void onLocationChanged(double lat, double lng) {
        notifyDataSetChanged();
    }

    // 回调接口
    public interface OrderActionListener {
        void onItemSelected(View itemView, int position);

        // 确认运单
        void onWaybillConfirm(DrWayBillBean data);

        // 确认订单
        void onOrderConfirm(DrWayBillBean data);

        // 绑定银行卡
        void onBindCardClick(DrWayBillBean data);
    }

    /**
     * Holder for a parent header row; ButterKnife.bind in the constructor fills the annotated
     * fields, so they can be used right after construction.
     */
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

        public DrMainParentVH2(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for one waybill row; its fields are bound in the constructor in the same way, and the
     * bind helpers above write to them.
     */
    public class DrChildVH2 extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_bill_fee)
        public TextView tvBillFee;
        @BindView(R.id.ll_phone)
        public LinearLayout llPhone;
        @BindView(R.id.tv_goods_price_unit)
        public TextView tvGoodsPriceUnit;
        @BindView(R.id.tv_goods_total_weight)
        public TextView tvGoodsTotalWeight;
        @BindView(R.id.tv_car_length)
        public TextView tvCarLength;
        @BindView(R.id.tv_line_top)
        public TextView tvLineTop;
        @BindView(R.id.iv_circle)
        public ImageView ivCircle;
        @BindView(R.id.tv_line_bottom)
        public TextView tvLineBottom;
        @BindView(R.id.tv_address)
        public TextView tvAddress;
        @BindView(R.id.recycle_address)
        public RecyclerView recycleAddress;
        @BindView(R.id.tv_load_tips)
        public TextView tvLoadTips;
        @BindView(R.id.tv_btn_wait)
        public TextView tvBtnWait;
        @BindView(R.id.tv_btn_bottom_confirm)
        public TextView tvBtnBottomConfirm;
        @BindView(R.id.ll_btn_bind_card)
        public LinearLayout llBtnBindCard;
        @BindView(R.id.ll_order)
        public LinearLayout llOrder;
        @BindView(R.id.ll_item)
        public LinearLayout llItem;

        public DrChildVH2(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
