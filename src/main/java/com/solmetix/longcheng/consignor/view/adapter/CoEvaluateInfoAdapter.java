/*
 * Feeds a RecyclerView with order rows that show an evaluation block, goods and fee details, load
 * and unload addresses, times, and either a driver or a consignor panel, all from one inflated row
 * layout. onBindViewHolder calls bindEvaluation first (evaluator, status, remark, labels, images);
 * for listType 0 it then calls bindConsignorInfo or bindDriverInfo. listType and isConsignorMode
 * are both fixed at construction and decide which views show and which ids and screens the clicks
 * use. Shared click listeners read the row's item from the clicked view's tag, so each of them is
 * paired with a setTag call. Head taps go to an optional OnHeadClickListener that is looked up
 * only when the tap happens.
 */
package com.solmetix.longcheng.consignor.view.adapter;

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

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.longcheng.consignor.view.activity.CoBillDetailActivity;
import com.solmetix.longcheng.consignor.view.activity.CoEvaluateActivity;
import com.solmetix.longcheng.driver.view.activity.DrBillDetailInfoActivity;
import com.solmetix.longcheng.driver.view.activity.DrDriverDetailInfoActivity;
import com.solmetix.longcheng.widget.flowlayout.CoTagFlowLayout;

import app.ui.flow.TagTextAdapter;
import app.util2.ImageLoader;
import app.util2.NumberUtils;
import app.util2.OrderFormatUtils;
import app.util.StringUtils;
import app.util2.RoleUtils;

import java.util.ArrayList;
import java.util.List;

public class CoEvaluateInfoAdapter extends RecyclerView.Adapter<CoEvaluateInfoAdapter.EvaluateVH> {
    /**
     * With 0, the goods detail shows along with the driver or consignor panel and its evaluate
     * button. With 1, the evaluator block shows. With 2, the evaluator block shows with anonymous
     * handling and a bill-detail link. Any nonzero value hides the goods detail, the address block
     * and both party panels.
     */
    public int listType = 0;
    public Context context;
    public List<CoOrderBean.DataBean> dataList;
    public int selectedTagTextColor, normalTagTextColor;
    public Drawable tagSelectedBackground, tagNormalBackground;

    /**
     * Icons used by bindStatus. Which one shows for the default status depends on isConsignorMode.
     */
    public Drawable consignorStatusIcon, driverStatusIcon, goodStatusIcon, badStatusIcon;

    /**
     * Chooses consignor-facing data (company name, user head, freight plus other fee) or
     * driver-facing data (driver name and head, total_fee) throughout binding.
     */
    public boolean isConsignorMode = false;
    /**
     * Row layout passed to TagTextAdapter for each label chip, chosen by mode in loadResources.
     */
    public int tagItemLayoutRes;

    /**
     * loadResources runs last because it reads context and isConsignorMode, which must already be
     * assigned.
     */
    public CoEvaluateInfoAdapter(Context context, List<CoOrderBean.DataBean> list, int listType, boolean isConsignorMode) {
        this.context = context;
        // The caller's list is kept as is, so appendData and clearData change the caller's list
        // too.
        dataList = list;
        this.listType = listType;
        this.isConsignorMode = isConsignorMode;
        loadResources();

    }

    /**
     * A null list adds nothing but still triggers a full refresh.
     */
    public void appendData(List<CoOrderBean.DataBean> list) {
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void clearData() {
        dataList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Splits image_url on commas and drops empty pieces. For example, "a.jpg,,b.jpg" yields
     * [a.jpg, b.jpg], and an empty value yields an empty list.
     */
    public final List<String> parseImageUrls(CoOrderBean.DataBean item) {
        List<String> urls = new ArrayList<>();
        String imgUrl = item.getImage_url();
        if (!StringUtils.isEmpty(imgUrl)) {
            String[] urlList = imgUrl.split(",");
            if (urlList != null && urlList.length > 0) {
                for (String url : urlList
                ) {
                    if (!StringUtils.isEmpty(url)) {
                        urls.add(url);
                    }
                }

            }
        }
        return urls;
    }

    /**
     * Unlike parseImageUrls, this keeps empty pieces between commas: "x,,y" gives [x, "", y],
     * while String.split drops trailing empties. A null labelStr throws, so callers check for
     * emptiness first, as bindEvaluation does.
     */
    public final List<String> splitLabels(String labelStr) {
        List<String> labels = new ArrayList<>();
        String[] labelList = labelStr.split(",");
        for (String label : labelList
        ) {
            labels.add(label);
        }
        return labels;
    }


    /**
     * Builds a new 4-column grid manager and image adapter on every bind, replacing whatever the
     * reused holder showed before.
     */
    public final void bindImages(CoEvaluateInfoAdapter.EvaluateVH holder, CoOrderBean.DataBean item) {

        if (StringUtils.isEmpty(item.getImage_url())) {
            holder.recycleViewImg.setVisibility(View.GONE);
        } else {
            holder.recycleViewImg.setVisibility(View.VISIBLE);
            CoImageShowAdapter imageShowAdapter = new CoImageShowAdapter(context, parseImageUrls(item));
            GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
            // Auto-measure lets the nested grid take its height from its rows inside the list row.
            layoutManager.setAutoMeasureEnabled(true);
            holder.recycleViewImg.setLayoutManager(layoutManager);
            holder.recycleViewImg.setAdapter(imageShowAdapter);

        }

    }

    /**
     * The default-status icon and the tag chip layout both depend on the mode, so this must run
     * after isConsignorMode is set.
     */
    public final void loadResources() {
        Resources resources = context.getResources();
        selectedTagTextColor = resources.getColor(R.color.color_approval_reason_text_2);
        normalTagTextColor = resources.getColor(R.color.color_user_role_text);

        tagSelectedBackground = resources.getDrawable(R.drawable.shape_stroke_24_red);
        tagNormalBackground = resources.getDrawable(R.drawable.shape_stroke_24_blue);

        consignorStatusIcon = resources.getDrawable(R.mipmap.img_dr_good_evaluate);
        driverStatusIcon = resources.getDrawable(R.mipmap.img_good_evaluate);
        goodStatusIcon = resources.getDrawable(R.mipmap.img_middle_evaluate);
        badStatusIcon = resources.getDrawable(R.mipmap.img_bad_evaluate);

        String stateString = isConsignorMode ? resources.getString(R.string.state_string) : resources.getString(R.string.co_evaluate_driver);

        tagItemLayoutRes = isConsignorMode ? R.layout.item_co_evaluate_info_2 : R.layout.item_co_evaluate_info;

    }


    /**
     * Builds a new TagTextAdapter on each bind, using the chip layout chosen by mode, and hands it
     * to the flow layout.
     */
    public final void bindLabels(String labelTxt, CoTagFlowLayout tagFlowLayout) {

        TagTextAdapter labelAdapter = new TagTextAdapter(context, splitLabels(labelTxt), tagFlowLayout, tagItemLayoutRes);


        tagFlowLayout.setAdapter(labelAdapter);
    }


    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void onBindViewHolder(CoEvaluateInfoAdapter.EvaluateVH holder, int position) {
        // The size check only guards an empty list; position must still be below the size.
        if (dataList.size() > 0) {
            CoOrderBean.DataBean item = dataList.get(position);
            if (item != null) {
                bindEvaluation(holder, item);
                // Picks between goods_type and goods_detail through
                // OrderFormatUtils.firstNonEmpty.
                holder.tvCoGoodsType.setText(OrderFormatUtils.firstNonEmpty(item.getGoods_type(), item.getGoods_detail()));
                holder.tvCoTotalWeight.setText(OrderFormatUtils.formatTotalWeight(context, item));
                if (isConsignorMode) {
                    // Consignor mode shows freight and other fees combined by NumberUtils.add3,
                    // while driver mode shows total_fee directly. Both values go through
                    // setRoundedAmount.
                    double adjustitemFee = NumberUtils.add3(item.getTotal_freight(), item.getTotal_other_fee());
                    OrderFormatUtils.setRoundedAmount(holder.tvCoTotalFee, adjustitemFee);
                } else {
                    OrderFormatUtils.setRoundedAmount(holder.tvCoTotalFee, item.getTotal_fee());
                }
                // 上货地址
                holder.tvUpGoodsAddress.setText(item.getLoad_goods_city() + item.getLoad_goods_county() + item.getLoad_goods_location());
                // 下货地址
                holder.tvDownGoodsAddress.setText(item.getUpload_goods_1_city()
                        + item.getUpload_goods_1_county() + item.getUpload_goods_1_location());

                // 货物装卸时间
                holder.llGoodsTime.setVisibility(View.VISIBLE);
                // Both time rows are made visible on every bind. The pattern strings goods_time
                // and dr_goods_time each take one argument: load_time and settle_time.
                holder.tvGoodsTime.setText(String.format(context.getString(R.string.goods_time), item.getLoad_time()));
                // 司机到货时间
                holder.llDrGoodsTime.setVisibility(View.VISIBLE);
                // 司机到货时间-结算时间
                holder.tvDrGoodsTime.setText(String.format(context.getString(R.string.dr_goods_time), item.getSettle_time()));
                // Set for every list type, but tappable only when listType is 0, because the
                // address block is hidden otherwise. The tag carries the item to
                // onBillDetailClick.
                holder.layoutDriverItemAddress.setOnClickListener(onBillDetailClick);
                holder.layoutDriverItemAddress.setTag(item);

                if (listType == 0) {
                    holder.llGoodsDetail.setVisibility(View.VISIBLE);
                    holder.layoutDriverItemAddress.setVisibility(View.VISIBLE);
                    if (isConsignorMode) {
                        bindConsignorInfo(holder, item);
                    } else {
                        bindDriverInfo(holder, item);
                    }
                } else {
                    // Nonzero list types move the bill-detail entry to tvLookBillDetail and hide
                    // the goods detail, the address block and both party panels.
                    holder.tvLookBillDetail.setOnClickListener(onBillDetailClick);
                    holder.tvLookBillDetail.setTag(item);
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
        // Only one view type exists. attachToRoot is false because RecyclerView attaches the row
        // itself, while parent still supplies the layout params.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_co_evaluate_info_3, parent, false);
        EvaluateVH holder = new EvaluateVH(itemView);
        return holder;
    }

    /**
     * Shows the consignor panel and hides the driver panel. The role text is always the fixed
     * consignor_type string, and the name is company_name with no fallback.
     */
    public final void bindConsignorInfo(CoEvaluateInfoAdapter.EvaluateVH holder, CoOrderBean.DataBean dataBean) {
        holder.clCoDriverInfo.setVisibility(View.GONE);
        holder.clConsignorInfo.setVisibility(View.VISIBLE);
        ImageLoader.loadRoundedImageDefault(context, dataBean.getUser_headimg_url(), holder.ivConsignorHead);
        holder.tvConsignorName.setText(dataBean.getCompany_name());
        holder.tvRoleType.setText(context.getResources().getString(R.string.consignor_type));
        if (listType == 0) {
            holder.tvDrEvaluateBtn.setOnClickListener(onEvaluateClick);
            holder.tvDrEvaluateBtn.setTag(dataBean);
        } else {
            holder.tvDrEvaluateBtn.setVisibility(View.GONE);
        }


        // A new listener is created on each bind and captures this row's item, so a tap reports
        // the item most recently bound to the holder.
        holder.ivConsignorHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConsignorHeadClick(dataBean);
                }
            }
        });
    }

    /**
     * The driver-panel counterpart of bindConsignorInfo. The plate-number view is hidden when
     * number_license is empty.
     */
    public final void bindDriverInfo(CoEvaluateInfoAdapter.EvaluateVH holder, CoOrderBean.DataBean dataBean) {

        holder.clCoDriverInfo.setVisibility(View.VISIBLE);
        holder.clConsignorInfo.setVisibility(View.GONE);

        ImageLoader.loadImageDefault(context, dataBean.getDriver_headimg_url(), holder.ivDriverHead);
        holder.tvDriverName.setText(dataBean.getDriver_name());
        String carNo = dataBean.getNumber_license();
        if (TextUtils.isEmpty(carNo)) {
            holder.tvCarNum.setVisibility(View.GONE);
        } else {
            holder.tvCarNum.setVisibility(View.VISIBLE);
            holder.tvCarNum.setText(carNo);
        }

        if (listType == 0) {
            holder.tvEvaluateBtn.setOnClickListener(onEvaluateClick);
            holder.tvEvaluateBtn.setTag(dataBean);
        } else {
            holder.tvEvaluateBtn.setVisibility(View.GONE);
        }

        // Tapping anywhere in the driver panel opens driver details through the tag. The head
        // image has its own listener, which reports to OnHeadClickListener instead.
        holder.clCoDriverInfo.setOnClickListener(onDriverDetailClick);
        holder.clCoDriverInfo.setTag(dataBean);

        holder.ivDriverHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDriverHeadClick(dataBean);
                }
            }
        });
    }


    /**
     * Shared by all rows: it reads the item from the view tag, so a view without a tag does
     * nothing. It opens driver details with driver_id.
     */
    public View.OnClickListener onDriverDetailClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CoOrderBean.DataBean dataBean = (CoOrderBean.DataBean) v.getTag();
            if (dataBean != null) {
                Intent intent = new Intent(context, DrDriverDetailInfoActivity.class);
                intent.putExtra("driver_id", dataBean.getDriver_id());
                context.startActivity(intent);
            }
        }
    };

    /**
     * Individual-role users pass order_id converted to a String, and other users pass
     * vehicle_waybill_id, both under the same "vehicleWaybill" key.
     */
    public View.OnClickListener onEvaluateClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CoOrderBean.DataBean dataBean = (CoOrderBean.DataBean) v.getTag();
            if (dataBean != null) {
                Intent intent = new Intent(context, CoEvaluateActivity.class);
                if (RoleUtils.isIndividualRole()) {
                    intent.putExtra("vehicleWaybill", "" + dataBean.getOrder_id());
                } else {
                    intent.putExtra("vehicleWaybill", dataBean.getVehicle_waybill_id());
                }
                context.startActivity(intent);
            }
        }
    };

    /**
     * Consignor mode opens DrBillDetailInfoActivity keyed by order_id. Otherwise
     * CoBillDetailActivity receives vehicle_waybill_id as a String under "vehicleWaybillId".
     */
    public View.OnClickListener onBillDetailClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CoOrderBean.DataBean dataBean = (CoOrderBean.DataBean) v.getTag();

            if (dataBean != null) {
                if (isConsignorMode) {
                    Intent intent = new Intent(context, DrBillDetailInfoActivity.class);
                    intent.putExtra("order_id", dataBean.getOrder_id());
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, CoBillDetailActivity.class);
                    intent.putExtra("vehicleWaybillId", "" + dataBean.getVehicle_waybill_id());
                    context.startActivity(intent);
                }

            }
        }
    };


    /**
     * Hides the remark view when the remark is empty, so no blank line is left in the row.
     */
    public final void bindRemark(CoEvaluateInfoAdapter.EvaluateVH holder, CoOrderBean.DataBean orderBeanDataBean) {
        if (StringUtils.isEmpty(orderBeanDataBean.getEvaluate_remark())) {
            holder.tvEvaluateRemark.setVisibility(View.GONE);
        } else {
            holder.tvEvaluateRemark.setVisibility(View.VISIBLE);
            holder.tvEvaluateRemark.setText(orderBeanDataBean.getEvaluate_remark());
        }
    }

    /**
     * Type 1 and type 2 each have their own text and icon. Any other value, including 0, shows the
     * co_good_evaluate text with an icon chosen by mode.
     */
    public final void bindStatus(CoEvaluateInfoAdapter.EvaluateVH holder, CoOrderBean.DataBean orderBeanDataBean) {
        if (orderBeanDataBean.getType() == 1) {
            holder.tvEvaluateStatus.setText(context.getString(R.string.co_middle_evaluate));
            holder.ivEvaluateStatus.setImageDrawable(goodStatusIcon);
        } else if (orderBeanDataBean.getType() == 2) {
            holder.tvEvaluateStatus.setText(context.getString(R.string.co_bad_evaluate));
            holder.ivEvaluateStatus.setImageDrawable(badStatusIcon);
        } else {
            holder.tvEvaluateStatus.setText(context.getString(R.string.co_good_evaluate));
            holder.ivEvaluateStatus.setImageDrawable(this.isConsignorMode ? consignorStatusIcon : driverStatusIcon);
        }

    }


    /**
     * Only listType 1 and 2 show the evaluation block. Labels and images are bound for every list
     * type, and each is hidden when its source string is empty.
     */
    public final void bindEvaluation(CoEvaluateInfoAdapter.EvaluateVH holder, CoOrderBean.DataBean item) {
        if (listType == 1) {
            // 评价人信息
            holder.clCoEvaluateInfo.setVisibility(View.VISIBLE);
            bindEvaluatorInfo(holder, item);

            // status
            bindStatus(holder, item);
            // 评价时间
            holder.tvEvaluateTime.setText(item.getEvaluate_time());

            // 评价内容
            bindRemark(holder, item);
        } else if (listType == 2) {
            // 评价人信息
            holder.clCoEvaluateInfo.setVisibility(View.VISIBLE);
            bindAnonymousEvaluation(holder, item);

            // status
            bindStatus(holder, item);
            // 评价时间
            holder.tvEvaluateTime.setText(item.getEvaluate_time());

            // 评价内容
            bindRemark(holder, item);
        } else {
            holder.clCoEvaluateInfo.setVisibility(View.GONE);
        }


        // label
        String labelTxt = item.getLabel();
        if (StringUtils.isEmpty(labelTxt)) {
            holder.tagLabelView.setVisibility(View.GONE);
        } else {
            holder.tagLabelView.setVisibility(View.VISIBLE);
            bindLabels(labelTxt, holder.tagLabelView);
        }

        bindImages(holder, item);

    }


    /**
     * Optional and read only when a tap happens, so it can be set after rows are bound. Taps are
     * ignored while it is null.
     */
    public OnHeadClickListener listener;

    public void setListener(OnHeadClickListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the item's real names even for anonymous items, which only get the anonymous badge. In
     * consignor mode the name is company_name, falling back to user_name when that is empty.
     */
    public final void bindEvaluatorInfo(CoEvaluateInfoAdapter.EvaluateVH holder, CoOrderBean.DataBean orderBeanDataBean) {

        if (this.isConsignorMode) {
            ImageLoader.loadRoundedImageDefault(context, orderBeanDataBean.getUser_headimg_url(), holder.ivEvaluateHead);
            if (TextUtils.isEmpty(orderBeanDataBean.getCompany_name())) {
                holder.tvEvaluateName.setText(orderBeanDataBean.getUser_name());
            } else {
                holder.tvEvaluateName.setText(orderBeanDataBean.getCompany_name());
            }

            holder.ivEvaluateHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onConsignorHeadClick(orderBeanDataBean);
                    }
                }
            });


        } else {
            ImageLoader.loadImageDefault(context, orderBeanDataBean.getDriver_headimg_url(), holder.ivEvaluateHead);
            holder.tvEvaluateName.setText(orderBeanDataBean.getDriver_name());
            holder.ivEvaluateHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onDriverHeadClick(orderBeanDataBean);
                    }
                }
            });

        }

        if (orderBeanDataBean.getIs_anonymous() == 1) {
            holder.tvAnonymousStatus.setVisibility(View.VISIBLE);
        } else {
            holder.tvAnonymousStatus.setVisibility(View.GONE);
        }
    }


    /**
     * Anonymous items (is_anonymous 1) get the fixed evaluate_name string, no head tap and no
     * bill-detail link. Other items get the same identity as in bindEvaluatorInfo, plus the
     * bill-detail link.
     */
    public final void bindAnonymousEvaluation(CoEvaluateInfoAdapter.EvaluateVH holder, CoOrderBean.DataBean orderBeanDataBean) {
        if (orderBeanDataBean.getIs_anonymous() == 1) {
            if (isConsignorMode) {
                ImageLoader.loadRoundedImageDefault(context, "", holder.ivEvaluateHead);
            } else {
                ImageLoader.loadImageDefault(context, "", holder.ivEvaluateHead);
            }
            holder.tvEvaluateName.setText(context.getString(R.string.evaluate_name));
            // Clearing the listener matters because holders are reused and may still carry a head
            // listener from a row with a named evaluator.
            holder.ivEvaluateHead.setOnClickListener(null);
            holder.tvLookBillDetail.setVisibility(View.GONE);
        } else {

            holder.tvLookBillDetail.setVisibility(View.VISIBLE);
            if (isConsignorMode) {
                ImageLoader.loadRoundedImageDefault(context, orderBeanDataBean.getUser_headimg_url(), holder.ivEvaluateHead);
                if (TextUtils.isEmpty(orderBeanDataBean.getCompany_name())) {
                    holder.tvEvaluateName.setText(orderBeanDataBean.getUser_name());
                } else {
                    holder.tvEvaluateName.setText(orderBeanDataBean.getCompany_name());
                }

                holder.ivEvaluateHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onConsignorHeadClick(orderBeanDataBean);
                        }
                    }
                });


            } else {
                ImageLoader.loadImageDefault(context, orderBeanDataBean.getDriver_headimg_url(), holder.ivEvaluateHead);
                holder.tvEvaluateName.setText(orderBeanDataBean.getDriver_name());
                holder.ivEvaluateHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onDriverHeadClick(orderBeanDataBean);
                        }
                    }
                });

            }
        }
    }

    public class EvaluateVH extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_co_evaluate)
        public LinearLayout clCoEvaluateInfo;

        @BindView(R.id.ll_co_fee_type)
        public LinearLayout llFeeType;

        @BindView(R.id.cl_co_driver_info)
        public ConstraintLayout clCoDriverInfo;

        @BindView(R.id.cl_consignor_info)
        public ConstraintLayout clConsignorInfo;

        @BindView(R.id.iv_co_driver_head)
        public ImageView ivDriverHead;

        @BindView(R.id.iv_consignor_head)
        public ImageView ivConsignorHead;

        @BindView(R.id.tv_dr_up_goods_address)
        public TextView tvUpGoodsAddress;

        @BindView(R.id.tv_dr_down_goods_address)
        public TextView tvDownGoodsAddress;

        @BindView(R.id.tv_co_goods_type)
        public TextView tvCoGoodsType;

        @BindView(R.id.tv_co_total_weight)
        public TextView tvCoTotalWeight;

        @BindView(R.id.tv_co_total_fee)
        public TextView tvCoTotalFee;

        @BindView(R.id.tv_co_goods_time)
        public TextView tvGoodsTime;

        @BindView(R.id.tv_co_dr_goods_time)
        public TextView tvDrGoodsTime;

        @BindView(R.id.ll_co_goods_time)
        public LinearLayout llGoodsTime;

        @BindView(R.id.ll_co_dr_goods_time)
        public LinearLayout llDrGoodsTime;

        @BindView(R.id.tv_co_fee_type)
        public TextView tvCoFeeType;

        @BindView(R.id.ll_co_goods_detail)
        public LinearLayout llGoodsDetail;

        @BindView(R.id.tv_dr_name)
        public TextView tvDriverName;

        @BindView(R.id.tv_dr_evaluate)
        public TextView tvEvaluateBtn;

        @BindView(R.id.tv_consignor_name)
        public TextView tvConsignorName;

        @BindView(R.id.tv_consignor_role_type)
        public TextView tvRoleType;

        @BindView(R.id.tv_dr_evaluate_consignor)
        public TextView tvDrEvaluateBtn;

        @BindView(R.id.tv_car_number)
        public TextView tvCarNum;

        @BindView(R.id.rv_co_evaluate)
        public RecyclerView recycleViewImg;

        @BindView(R.id.tv_dr_look_bill_detail)
        public TextView tvLookBillDetail;

        @BindView(R.id.layout_dr_item_address)
        public LinearLayout layoutDriverItemAddress;


        @BindView(R.id.iv_co_evaluate_head)
        public ImageView ivEvaluateHead;

        @BindView(R.id.tv_co_evaluate_name)
        public TextView tvEvaluateName;

        @BindView(R.id.tv_co_anonymous_wq)
        public TextView tvAnonymousStatus;

        @BindView(R.id.tv_co_evaluate_status)
        public TextView tvEvaluateStatus;

        @BindView(R.id.tv_co_evaluate_time)
        public TextView tvEvaluateTime;

        @BindView(R.id.tv_co_evaluate_remark)
        public TextView tvEvaluateRemark;

        @BindView(R.id.iv_co_evaluate_status)
        public ImageView ivEvaluateStatus;

        @BindView(R.id.tag_label)
        public CoTagFlowLayout tagLabelView;


        public EvaluateVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks for head taps. Driver-mode rows call onDriverHeadClick and consignor-mode rows
     * call onConsignorHeadClick, each passing the bound item.
     */
    public interface OnHeadClickListener {
        void onDriverHeadClick(CoOrderBean.DataBean item);

        void onConsignorHeadClick(CoOrderBean.DataBean item);
    }

}
