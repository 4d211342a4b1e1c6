/*
 * RecyclerView adapter that shows one evaluation or order card for each CoOrderBean.DataBean in
 * dataList. onCreateViewHolder inflates item_co_evaluate_info_logistics, and EvaluateVH binds that
 * layout's views. onBindViewHolder first calls bindEvaluateInfo, then fills goods, fee, addresses
 * and times, and in mode 0 also binds the consignor or driver panel. viewMode and isConsignor are
 * set in the constructor, and initResources must run after isConsignor is assigned because several
 * of its choices depend on it. The shared click listeners read the row's bean back from the view
 * tag, so every view given one of them also gets setTag(bean).
 */
package com.solmetix.logistics.consignor.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.consignor.view.activity.CoBillDetailActivity;
import com.solmetix.logistics.consignor.view.activity.CoEvaluateActivity;
import com.solmetix.logistics.driver.view.activity.DrBillDetailInfoActivity;
import com.solmetix.logistics.driver.view.activity.DrDriverDetailInfoActivity;
import com.solmetix.longcheng.widget.flowlayout.CoTagFlowLayout;

import app.util.GlideUtils;
import app.util.NumberUtils;
import app.util.OrderFormatter;
import app.util.StringUtils;
import app.util.UserRoleUtils;
import app.ui.flow.TagTextAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 评价数据
 */
public class CoEvaluateInfoAdapter extends RecyclerView.Adapter<CoEvaluateInfoAdapter.EvaluateVH> {

    /**
     * Used for inflating, resources, image loading and starting the detail and evaluate screens;
     * the listeners start activities from it directly, without adding intent flags.
     */
    public Context context;
    // 数据源
    public List<CoOrderBean.DataBean> dataList;
    /**
     * 0 shows the goods and address block plus one role panel with an evaluate button. 1 shows the
     * evaluation with the evaluator's name, avatar and anonymous badge. 2 does the same but hides
     * the evaluator when the evaluation is anonymous. Any value other than 1 or 2 hides the
     * evaluation block, and any value other than 0 takes the else branch in onBindViewHolder.
     */
    public int viewMode;

    /**
     * Drives each role-dependent choice below: which panel is shown, avatar shape, how the fee is
     * summed, the mid-status icon, the tag item layout and which bill-detail screen opens.
     */
    public boolean isConsignor;

    /**
     * 标签适配器条目布局
     */
    public int tagItemLayoutRes;

    //资源字段
    public int textColorSecondary;
    public int textColorMain;
    /**
     * The head-click handlers read this field at tap time rather than at bind time, so setting it
     * after rows are shown still takes effect; while it is null, taps do nothing.
     */
    public OnHeadClickListener listener;
    /**
     * Loaded once in initResources and shared by every row; bindStatus picks among these four.
     */
    public Drawable consignorStatusDrawable;
    public Drawable driverStatusDrawable;
    public Drawable goodStatusDrawable;
    public Drawable badStatusDrawable;

    public Drawable tagBackground;

    public Drawable tagSelectedBackground;

    /**
     * The list is kept as passed, not copied, and addData and clearData later change it in place,
     * so it must be non-null and modifiable.
     */
    public CoEvaluateInfoAdapter(Context context, List<CoOrderBean.DataBean> dataList, int viewMode, boolean isConsignor) {
        this.context = context;
        this.dataList = dataList;
        this.viewMode = viewMode;
        this.isConsignor = isConsignor;
        initResources();
    }

    /**
     * 添加评价数据
     */
    public void addData(List<CoOrderBean.DataBean> list) {
        // A null list adds nothing, but notifyDataSetChanged still runs and rebinds every visible
        // row.
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * 清空数据
     */
    public void clearData() {
        // Empties the same list object given to the constructor, so the caller's list is cleared
        // as well.
        dataList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * 字符串图片转为列表图片数据
     */
    public final List<String> parseImageUrls(CoOrderBean.DataBean bean) {
        // Always returns a new list, which is empty when image_url is null or empty.
        List<String> list = new ArrayList<>();
        String imageUrl = bean.getImage_url();
        if (StringUtils.isEmpty(imageUrl)) {
            return list;
        }

        // Example: "a.jpg,,b.jpg," splits into [a.jpg, "", b.jpg], because Java drops trailing
        // empty pieces, and the loop below keeps only a.jpg and b.jpg.
        String[] spitUrls = imageUrl.split(",");
        // An input made only of commas, such as ",,", splits to length 0 and returns the empty
        // list.
        if (spitUrls == null || spitUrls.length <= 0) {
            return list;
        }
        for (String dataUrl : spitUrls) {
            if (!StringUtils.isEmpty(dataUrl)) {
                list.add(dataUrl);
            }
        }
        return list;
    }

    /**
     * 标签字符切割处理
     */
    public final List<String> splitLabels(String labels) {
        List<String> list = new ArrayList<>();
        // labels must be non-null, and, unlike parseImageUrls, empty pieces are kept: "fast,,kind"
        // gives three tags, the middle one empty. bindEvaluateInfo only reaches this path after
        // checking that the label is not empty.
        String[] splitLabels = labels.split(",");
        for (String label : splitLabels) {
            list.add(label);
        }
        return list;
    }

    /**
     * 绑定图片服务器地址数据
     */
    public final void bindImages(EvaluateVH holder, CoOrderBean.DataBean bean) {
        // A value made only of commas still counts as non-empty here, so the grid is shown with an
        // adapter holding no images.
        if (StringUtils.isEmpty(bean.getImage_url())) {
            holder.recycleViewImg.setVisibility(View.GONE);

        } else {
            holder.recycleViewImg.setVisibility(View.VISIBLE);
            // A new adapter and a four-column GridLayoutManager are created on every bind,
            // replacing whatever a recycled holder carried before.
            CoImageShowAdapter imageShowAdapter = new CoImageShowAdapter(context, parseImageUrls(bean));
            int spanCount = 4;
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, spanCount);
            gridLayoutManager.setAutoMeasureEnabled(true);
            holder.recycleViewImg.setLayoutManager(gridLayoutManager);
            holder.recycleViewImg.setAdapter(imageShowAdapter);
        }
    }

    /**
     * 初始化部份值
     */
    public final void initResources() {
        // Called from the constructor after isConsignor is assigned; the two role-based choices at
        // the end read that value.
        Resources resource = context.getResources();
        textColorMain = resource.getColor(R.color.co_txt_content_main);
        textColorSecondary = resource.getColor(R.color.co_txt_content_secondary);

        tagBackground = resource.getDrawable(R.drawable.shape_co_button_white);
        tagSelectedBackground = resource.getDrawable(R.drawable.shape_co_button_orange);

        consignorStatusDrawable = resource.getDrawable(R.drawable.icon_co_freight_evaluate_blue);
        driverStatusDrawable = resource.getDrawable(R.drawable.icon_co_driver_evaluate_green);
        goodStatusDrawable = resource.getDrawable(R.drawable.icon_co_status_good);
        badStatusDrawable = resource.getDrawable(R.drawable.icon_co_status_bad);
        String lookDetailRole = isConsignor ? resource.getString(R.string.co_freight_evaluate) : resource.getString(R.string.dr_driver_money_detail);
        // Item layout handed to each TagTextAdapter in bindLabels: item_tag_evaluate for the
        // consignor role, item_tag_explain otherwise.
        tagItemLayoutRes = isConsignor ? R.layout.item_tag_evaluate : R.layout.item_tag_explain;
    }

    /**
     * 标签数据绑定
     */
    public final void bindLabels(String label, CoTagFlowLayout tagLabelView) {
        List<String> list = splitLabels(label);
        // A new TagTextAdapter is built per bind and receives the flow layout itself along with
        // the role's item layout.
        TagTextAdapter tagLabelAdapter = new TagTextAdapter(context, list, tagLabelView,
                tagItemLayoutRes);
        tagLabelView.setAdapter(tagLabelAdapter);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(EvaluateVH holder, int position) {
        if (dataList.size() > 0) {
            final CoOrderBean.DataBean bean = dataList.get(position);
            if (bean != null) {
                // Evaluation block, labels and images are bound first; the card fields below are
                // then set in every mode.
                bindEvaluateInfo(holder, bean);
                // Shows goods_type, or goods_detail when OrderFormatter.firstNonEmpty picks it
                // instead.
                holder.tvCoGoodsType.setText(OrderFormatter.firstNonEmpty(bean.getGoods_type(), bean.getGoods_detail()));
                holder.tvCoTotalWeight.setText(OrderFormatter.formatTotalWeight(context, bean));
                // Consignor rows show freight plus other fees, summed by NumberUtils.add2; driver
                // rows show total_fee as it stands.
                if (isConsignor) {
                    OrderFormatter.setYuanMoney(holder.tvCoTotalFee, NumberUtils.add2(bean.getTotal_freight(), bean.getTotal_other_fee()));
                } else {
                    OrderFormatter.setYuanMoney(holder.tvCoTotalFee, bean.getTotal_fee());
                }
                // Pickup and drop-off addresses are each city, county and location joined with no
                // separator.
                holder.tvUpGoodsAddress.setText(bean.getLoad_goods_1_city() + bean.getLoad_goods_1_county() + bean.getLoad_goods_1_location());
                holder.tvDownGoodsAddress.setText(bean.getUpload_goods_1_city() + bean.getUpload_goods_1_county() + bean.getUpload_goods_1_location());
                // Both time rows are made visible on every bind and filled from load_time and
                // settle_time through the two format strings.
                holder.llGoodsTime.setVisibility(View.VISIBLE);
                holder.tvGoodsTime.setText(String.format(context.getString(R.string.co_goods_time_text), bean.getLoad_time()));
                holder.llDrGoodsTime.setVisibility(View.VISIBLE);
                holder.tvDrGoodsTime.setText(String.format(context.getString(R.string.co_goods_arrive_time_text), bean.getSettle_time()));
                // The shared bill-detail listener finds this row's bean through the tag set next;
                // without the tag, the click finds no bean and does nothing.
                holder.layoutDriverItemAddress.setOnClickListener(onBillDetailClickListener);
                holder.layoutDriverItemAddress.setTag(bean);
                // Mode 0 shows goods details, the address block and one role panel. Other modes
                // hide both panels and offer bill detail through tvLookBillDetail instead.
                if (viewMode == 0) {
                    holder.llGoodsDetail.setVisibility(View.VISIBLE);
                    holder.layoutDriverItemAddress.setVisibility(View.VISIBLE);
                    if (isConsignor) {
                        bindConsignorInfo(holder, bean);
                    } else {
                        bindDriverInfo(holder, bean);
                    }

                } else {
                    holder.tvLookBillDetail.setOnClickListener(onBillDetailClickListener);
                    holder.tvLookBillDetail.setTag(bean);
                    holder.llGoodsDetail.setVisibility(View.GONE);
                    holder.layoutDriverItemAddress.setVisibility(View.GONE);
                    holder.clCoDriverInfo.setVisibility(View.GONE);
                    holder.clConsignorInfo.setVisibility(View.GONE);
                }
            }
        }
    }


    @Override
    public EvaluateVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so the parent's layout params apply and
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_co_evaluate_info_logistics, parent, false);
        return new EvaluateVH(view);
    }

    /**
     * Holder for item_co_evaluate_info_logistics. ButterKnife fills the fields through
     * EvaluateVH_ViewBinding, which throws if any bound id is missing from the layout.
     */
    public class EvaluateVH extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_evaluate_head)
        public ImageView ivEvaluateHead;
        @BindView(R.id.tv_evaluate_status)
        public TextView tvEvaluateStatus;
        @BindView(R.id.iv_evaluate_status)
        public ImageView ivEvaluateStatus;
        @BindView(R.id.tv_evaluate_name)
        public TextView tvEvaluateName;
        @BindView(R.id.tv_evaluate_time)
        public TextView tvEvaluateTime;
        @BindView(R.id.tv_evaluate_remark)
        public TextView tvEvaluateRemark;
        @BindView(R.id.tag_label_view)
        public CoTagFlowLayout tagLabelView;
        @BindView(R.id.recycle_view_img)
        public RecyclerView recycleViewImg;
        @BindView(R.id.tv_look_bill_detail)
        public TextView tvLookBillDetail;
        @BindView(R.id.cl_co_evaluate_info)
        public LinearLayout clCoEvaluateInfo;
        @BindView(R.id.tv_co_good_type)
        public TextView tvCoGoodsType;
        @BindView(R.id.tv_co_total_weight)
        public TextView tvCoTotalWeight;
        @BindView(R.id.tv_co_total_fee)
        public TextView tvCoTotalFee;
        @BindView(R.id.tv_co_fee_type)
        public TextView tvCoFeeType;
        @BindView(R.id.tv_anonymous_status)
        public TextView tvAnonymousStatus;
        @BindView(R.id.ll_fee_type)
        public LinearLayout llFeeType;
        @BindView(R.id.ll_goods_detail)
        public LinearLayout llGoodsDetail;
        @BindView(R.id.tv_up_goods_address)
        public TextView tvUpGoodsAddress;
        @BindView(R.id.tv_goods_time)
        public TextView tvGoodsTime;
        @BindView(R.id.ll_goods_time)
        public LinearLayout llGoodsTime;
        @BindView(R.id.tv_down_goods_address)
        public TextView tvDownGoodsAddress;
        @BindView(R.id.tv_dr_goods_time)
        public TextView tvDrGoodsTime;
        @BindView(R.id.ll_dr_goods_time)
        public LinearLayout llDrGoodsTime;
        @BindView(R.id.layout_driver_item_address)
        public LinearLayout layoutDriverItemAddress;
        @BindView(R.id.iv_driver_head)
        public ImageView ivDriverHead;
        @BindView(R.id.tv_evaluate_btn)
        public TextView tvEvaluateBtn;
        @BindView(R.id.tv_driver_name)
        public TextView tvDriverName;
        @BindView(R.id.tv_car_num)
        public TextView tvCarNum;
        @BindView(R.id.cl_co_driver_info)
        public ConstraintLayout clCoDriverInfo;
        @BindView(R.id.cl_consignor_info)
        public ConstraintLayout clConsignorInfo;
        @BindView(R.id.iv_consignor_head)
        public ImageView ivConsignorHead;
        @BindView(R.id.tv_dr_evaluate_btn)
        public TextView tvDrEvaluateBtn;
        @BindView(R.id.tv_consignor_name)
        public TextView tvConsignorName;
        @BindView(R.id.tv_role_type)
        public TextView tvRoleType;

        public EvaluateVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Mode 0 consignor panel: rounded avatar, company name and a fixed consignee role label, with
     * the driver panel hidden.
     */
    public final void bindConsignorInfo(EvaluateVH holder, final CoOrderBean.DataBean bean) {
        holder.clCoDriverInfo.setVisibility(View.GONE);
        holder.clConsignorInfo.setVisibility(View.VISIBLE);
        GlideUtils.loadRoundedImageDefault(context, bean.getUser_headimg_url(), holder.ivConsignorHead);
        holder.tvConsignorName.setText(bean.getCompany_name());
        holder.tvRoleType.setText(context.getResources().getString(R.string.consignee));

        if (viewMode == 0) {
            // The evaluate button carries the bean so onEvaluateClickListener can build its
            // intent.
            holder.tvDrEvaluateBtn.setOnClickListener(onEvaluateClickListener);
            holder.tvDrEvaluateBtn.setTag(bean);

        } else {
            holder.tvDrEvaluateBtn.setVisibility(View.GONE);
        }
        /**
         * 货主头像点击事件
         */
        holder.ivConsignorHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler captures this row's bean; a rebind installs a new handler, so a tap
                // always reports the holder's current row.
                if (listener != null) {
                    listener.onConsignorHeadClick(bean);
                }
            }
        });
    }

    /**
     * Mode 0 driver panel: plain avatar and driver name, with the plate row hidden when
     * number_license is null or empty.
     */
    public final void bindDriverInfo(EvaluateVH holder, final CoOrderBean.DataBean bean) {
        holder.clCoDriverInfo.setVisibility(View.VISIBLE);
        holder.clConsignorInfo.setVisibility(View.GONE);
        GlideUtils.loadPlainImageDefault(context, bean.getDriver_headimg_url(), holder.ivDriverHead);
        holder.tvDriverName.setText(bean.getDriver_name());
        String carNum = bean.getNumber_license();

        if (TextUtils.isEmpty(carNum)) {
            holder.tvCarNum.setVisibility(View.GONE);
        } else {
            holder.tvCarNum.setVisibility(View.VISIBLE);
            holder.tvCarNum.setText(carNum);
        }
        if (viewMode == 0) {
            holder.tvEvaluateBtn.setOnClickListener(onEvaluateClickListener);
            holder.tvEvaluateBtn.setTag(bean);

        } else {
            holder.tvEvaluateBtn.setVisibility(View.GONE);
        }
        /**
         * 司机信息详情界面
         */
        holder.clCoDriverInfo.setOnClickListener(onDriverDetailClickListener);
        // A tap on the panel opens DrDriverDetailInfoActivity through the tag, while the avatar
        // inside has its own handler that reports to OnHeadClickListener instead.
        holder.clCoDriverInfo.setTag(bean);
        /**
         * 司机头像点击事件
         */
        holder.ivDriverHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDriverHeadClick(bean);
                }
            }
        });
    }

    /**
     * 评价备注
     */
    public final void bindRemark(EvaluateVH holder, CoOrderBean.DataBean bean) {
        if (StringUtils.isEmpty(bean.getEvaluate_remark())) {
            holder.tvEvaluateRemark.setVisibility(View.GONE);
        } else {
            holder.tvEvaluateRemark.setVisibility(View.VISIBLE);
            holder.tvEvaluateRemark.setText(bean.getEvaluate_remark());
        }
    }

    /**
     * 评价状态
     */
    public final void bindStatus(EvaluateVH holder, CoOrderBean.DataBean bean) {
        // Type 0 shows as good and type 2 as bad (as the form sends them). Any other value shows as
        // mid, with the consignor or driver icon depending on role.
        int state = bean.getType();
        if (state == 0) {
            holder.tvEvaluateStatus.setText(context.getString(R.string.good));
            holder.ivEvaluateStatus.setImageDrawable(goodStatusDrawable);
        } else if (state == 2) {
            holder.tvEvaluateStatus.setText(context.getString(R.string.bad));
            holder.ivEvaluateStatus.setImageDrawable(badStatusDrawable);
        } else {
            holder.tvEvaluateStatus.setText(context.getString(R.string.mid));
            holder.ivEvaluateStatus.setImageDrawable(isConsignor ? consignorStatusDrawable :
                    driverStatusDrawable);
        }
    }

    /**
     * 评论显示区域
     */
    public final void bindEvaluateInfo(EvaluateVH holder, final CoOrderBean.DataBean bean) {
        // Mode 1 shows the evaluator with the anonymous badge, mode 2 masks the evaluator when
        // anonymous, and any other mode hides the block. Labels and images below are bound in
        // every mode.
        if (viewMode == 1) {
            holder.clCoEvaluateInfo.setVisibility(View.VISIBLE);
            bindEvaluateHead(holder, bean);
            bindStatus(holder, bean);
            holder.tvEvaluateTime.setText(bean.getEvaluate_time());
            bindRemark(holder, bean);
        } else if (viewMode == 2) {
            holder.clCoEvaluateInfo.setVisibility(View.VISIBLE);
            bindanonymousEvaluate(holder, bean);
            bindStatus(holder, bean);
            holder.tvEvaluateTime.setText(bean.getEvaluate_time());
            bindRemark(holder, bean);
        } else {
            holder.clCoEvaluateInfo.setVisibility(View.GONE);
        }
        String labels = bean.getLabel();
        // Labels arrive as one comma-separated string; when it is null or empty the flow layout is
        // hidden, so splitLabels never receives null.
        if (StringUtils.isEmpty(labels)) {
            holder.tagLabelView.setVisibility(View.GONE);
        } else {
            holder.tagLabelView.setVisibility(View.VISIBLE);
            bindLabels(labels, holder.tagLabelView);
        }
        bindImages(holder, bean);
    }

    /**
     * 司机信息详情界面跳转
     */
    public View.OnClickListener onDriverDetailClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent;
            // The tag must be a CoOrderBean.DataBean, or this cast throws ClassCastException; a
            // view with no tag is ignored.
            CoOrderBean.DataBean data = (CoOrderBean.DataBean) v.getTag();
            if (data != null) {
                intent = new Intent(context, DrDriverDetailInfoActivity.class);
                intent.putExtra("driver_id", data.getDriver_id());
                context.startActivity(intent);
            }
        }
    };
    /**
     * 评价跳转
     */
    public View.OnClickListener onEvaluateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent;
            CoOrderBean.DataBean data = (CoOrderBean.DataBean) v.getTag();
            if (data != null) {
                intent = new Intent(context, CoEvaluateActivity.class);
                // Decided by the global user role, not by isConsignor: for drivers order_id is
                // converted to a string, otherwise vehicle_waybill_id is sent, both under the key
                // vehicleWaybill.
                if (UserRoleUtils.isDriverRole()) {
                    String orderId = data.getOrder_id() + "";
                    intent.putExtra("vehicleWaybill", orderId);
                } else {
                    intent.putExtra("vehicleWaybill", data.getVehicle_waybill_id());
                }
                context.startActivity(intent);
            }
        }
    };
    /**
     * 评价订单详情跳转
     */
    public View.OnClickListener onBillDetailClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent;
            CoOrderBean.DataBean data = (CoOrderBean.DataBean) v.getTag();
            if (data != null) {
                // isConsignor picks the screen: DrBillDetailInfoActivity with order_id, otherwise
                // CoBillDetailActivity with vehicle_waybill_id converted to a string under
                // vehicleWaybillId.
                if (isConsignor) {
                    intent = new Intent(context, DrBillDetailInfoActivity.class);
                    intent.putExtra("order_id", data.getOrder_id());
                    context.startActivity(intent);
                } else {
                    intent = new Intent(context, CoBillDetailActivity.class);
                    String waybillId = data.getVehicle_waybill_id() + "";
                    intent.putExtra("vehicleWaybillId", waybillId);
                    context.startActivity(intent);
                }
            }
        }
    };

    public void setListener(OnHeadClickListener listener) {
        this.listener = listener;
    }

    /**
     * 头像点击
     */
    public interface OnHeadClickListener {
        /**
         * Reported from the driver panel's avatar and from the evaluation header when the
         * evaluated party is a driver.
         */
        void onDriverHeadClick(CoOrderBean.DataBean data);

        /**
         * Reported from the consignor panel's avatar and from the evaluation header in the
         * consignor view.
         */
        void onConsignorHeadClick(CoOrderBean.DataBean data);
    }

    /**
     * Mode 1 header: shows the evaluator even when anonymous and only toggles the anonymous badge.
     * The consignor view shows company_name and falls back to user_name when that is empty.
     */
    public final void bindEvaluateHead(EvaluateVH holder, final CoOrderBean.DataBean bean) {
        if (isConsignor) {
            GlideUtils.loadRoundedImageDefault(context, bean.getUser_headimg_url(), holder.ivEvaluateHead);
            if (TextUtils.isEmpty(bean.getCompany_name())) {
                holder.tvEvaluateName.setText(bean.getUser_name());
            } else {
                holder.tvEvaluateName.setText(bean.getCompany_name());
            }
            holder.ivEvaluateHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onConsignorHeadClick(bean);
                    }

                }
            });
        } else {
            GlideUtils.loadPlainImageDefault(context, bean.getDriver_headimg_url(), holder.ivEvaluateHead);
            holder.tvEvaluateName.setText(bean.getDriver_name());
            holder.ivEvaluateHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onDriverHeadClick(bean);
                    }

                }
            });
        }

        // 显示匿名（匿名返回1 显示匿名状态否则隐藏）
        if (bean.getIs_anonymous() == 1) {
            holder.tvAnonymousStatus.setVisibility(View.VISIBLE);
        } else {
            holder.tvAnonymousStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Mode 2 header: when is_anonymous is 1, the name becomes co_anonymous and the avatar is
     * reloaded without the user's URL. Otherwise it matches bindEvaluateHead and also shows the
     * bill-detail link. tvAnonymousStatus is not touched in this mode.
     */
    public final void bindanonymousEvaluate(EvaluateVH holder, final CoOrderBean.DataBean bean) {
        if (bean.getIs_anonymous() == 1) {//匿名返回1 显示匿名评价用户头像否则显示用户头像
            if (isConsignor) {
                GlideUtils.loadRoundedImageDefault(context, "", holder.ivEvaluateHead);
            } else {
                GlideUtils.loadPlainImageDefault(context, "", holder.ivEvaluateHead);
            }
            holder.tvEvaluateName.setText(context.getString(R.string.co_anonymous));
            // Cleared because a recycled holder may still carry a head handler bound for another
            // row's bean.
            holder.ivEvaluateHead.setOnClickListener(null);
            holder.tvLookBillDetail.setVisibility(View.GONE);
        } else {
            holder.tvLookBillDetail.setVisibility(View.VISIBLE);
            if (isConsignor) {
                GlideUtils.loadRoundedImageDefault(context, bean.getUser_headimg_url(), holder.ivEvaluateHead);
                if (TextUtils.isEmpty(bean.getCompany_name())) {
                    holder.tvEvaluateName.setText(bean.getUser_name());
                } else {
                    holder.tvEvaluateName.setText(bean.getCompany_name());
                }
                holder.ivEvaluateHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onConsignorHeadClick(bean);
                        }

                    }
                });
            } else {
                GlideUtils.loadPlainImageDefault(context, bean.getDriver_headimg_url(), holder.ivEvaluateHead);
                holder.tvEvaluateName.setText(bean.getDriver_name());
                holder.ivEvaluateHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onDriverHeadClick(bean);
                        }

                    }
                });
            }

        }
    }
}
