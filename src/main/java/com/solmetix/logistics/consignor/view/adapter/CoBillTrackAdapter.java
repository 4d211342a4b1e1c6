/*
 * Shows a bill's track as a list of status nodes, one row per CoBillTrackBean. Each row has a node
 * icon and title colour chosen by the bean's statusImgType, times, an operator, an optional load
 * weight line, settlement entries and a photo grid. onBindViewHolder fills the plain text fields,
 * then hands the node to bindStatusNode and the images to bindPhotos, which uses splitPhotoUrls.
 * The three load weight format strings are shared state read on every bind. setStatusTextMode
 * swaps them, and rows pick up the change only when they are next bound.
 */
package com.solmetix.logistics.consignor.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoBillTrackBean;
import com.solmetix.logistics.bean.CoSettleInfoBean;
import com.solmetix.logistics.driver.view.adapter.DrDriverningDetailPhotoAdapter;

import app.util.NumberUtils;
import app.util.DateUtils;
import app.util.StringUtils;
import app.decoration.GridSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

public class CoBillTrackAdapter extends RecyclerView.Adapter<CoBillTrackAdapter.BillTrackVH> {
    public Context context;
    /**
     * Stored by reference, not copied, so changes the caller makes to this list show up here once
     * the adapter is notified.
     */
    public List<CoBillTrackBean> billList;
    /**
     * The three node drawables are loaded once in the constructor, and the same instances are set
     * on every row's ImageView.
     */
    public Drawable nodeDrawableDone;
    public Drawable nodeDrawableDefault;
    public Drawable nodeDrawableActive;

    /**
     * Format strings passed to String.format together with the bean's load weight. Which set is in
     * use depends on the last setStatusTextMode call.
     */
    public String loadWeightFormatFull = "";
    public String loadWeightFormatHalf = "";
    public String loadWeightFormatLoading = "";

    public CoBillTrackAdapter(Context context, List<CoBillTrackBean> billList) {
        this.context = context;
        this.billList = billList;
        this.nodeDrawableDefault = context.getResources().getDrawable(R.mipmap.ic_co_bill_track_def_node);
        this.nodeDrawableDone = this.context.getResources().getDrawable(R.mipmap.ic_co_bill_track_done_node);
        this.nodeDrawableActive = this.context.getResources().getDrawable(R.mipmap.ic_co_bill_track_shape);

        // The default formats; setStatusTextMode may replace them.
        loadWeightFormatFull = this.context.getString(R.string.live_co_track_load_weight_full);
        loadWeightFormatHalf = this.context.getString(R.string.live_co_track_load_weight_half);
        loadWeightFormatLoading = this.context.getString(R.string.live_co_track_load_weight_loading);
    }

    @NonNull
    @Override
    public BillTrackVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the item gets the parent's
        // layout params while RecyclerView does the attaching itself.
        View mView = LayoutInflater.from(context).inflate(R.layout.item_co_bill_track, parent, false);
        return new BillTrackVH(mView);
    }


    @Override
    public void onBindViewHolder(@NonNull BillTrackVH holder, int position) {
        // Guards only the empty list. With a non-empty list, position still has to be within
        // billList's bounds for get to succeed.
        if (billList.size() <= 0) {
            return;
        }
        final CoBillTrackBean coBillTrackBean = billList.get(position);
        // A null entry returns before any view is touched, so the recycled row keeps whatever the
        // previous item bound into it.
        if (coBillTrackBean == null) {
            return;
        }
        holder.billStatusTitle.setText(coBillTrackBean.getBillStatusTitle());
        if (coBillTrackBean.isShowShapeLayout()) {
            holder.shapeLineLayout.setVisibility(View.VISIBLE);
        } else {
            holder.shapeLineLayout.setVisibility(View.GONE);
        }
        // The same stage value drives the node icon and colour in bindStatusNode, and also gates
        // the load weight line and the remaining fee below.
        final int statusImgType = coBillTrackBean.getStatusImgType();
        bindStatusNode(statusImgType, holder);
        holder.tvBillTime.setText(coBillTrackBean.getBillTime());
        //操作时间
        if (StringUtils.isEmpty(coBillTrackBean.getOvertime())) {
            // Hidden when empty, so a recycled row does not keep an earlier item's overtime text.
            holder.tvOverBillTime.setVisibility(View.GONE);
        } else {
            holder.tvOverBillTime.setText(coBillTrackBean.getOvertime());
            holder.tvOverBillTime.setVisibility(View.VISIBLE);
        }
        //操作人
        if (StringUtils.isEmpty(coBillTrackBean.getOperatePerson())) {
            holder.tvOperatePerson.setVisibility(View.GONE);
        } else {
            holder.tvOperatePerson.setVisibility(View.VISIBLE);
            holder.tvOperatePerson.setText(coBillTrackBean.getOperatePerson());
        }

        //装货重量
        int status = coBillTrackBean.getStatus();
        // The load weight line shows only when statusImgType is 2 and status is 11, 12 or 21. For
        // example, statusImgType 2 with status 12 makes it visible, using the half format filled
        // from getLoadWeight. statusImgType 1 with status 11 sets the text but leaves the view
        // hidden, and any other status hides it whatever statusImgType is.
        if (statusImgType == 2) {
            holder.tvLoadWeight.setVisibility(View.VISIBLE);
        } else {
            holder.tvLoadWeight.setVisibility(View.GONE);
        }
        if (status == 11) {
            holder.tvLoadWeight.setText(String.format(loadWeightFormatFull, coBillTrackBean.getLoadWeight()));
        } else if (status == 12) {
            holder.tvLoadWeight.setText(String.format(loadWeightFormatHalf, coBillTrackBean.getLoadWeight()));
        } else if (status == 21) {
            holder.tvLoadWeight.setText(String.format(loadWeightFormatLoading, coBillTrackBean.getLoadWeight()));
        } else {
            holder.tvLoadWeight.setVisibility(View.GONE);
        }

        //结算
        if (coBillTrackBean.isShowSettleInfoView()) {
            // When the bean asks for settlement info, the not-settled block is always hidden. If
            // settle_info is then null or empty, llSettle is hidden as well, so the row shows
            // neither block.
            holder.llNotSettle.setVisibility(View.GONE);
            holder.llSettle.setVisibility(View.VISIBLE);
            List<CoSettleInfoBean> settle_info = coBillTrackBean.getSettle_info();
            if (settle_info == null || settle_info.size() == 0) {
                holder.llSettle.setVisibility(View.GONE);
            } else {
                holder.llSettle.setVisibility(View.VISIBLE);

                // Only the first two settlement entries are shown, and any beyond index 1 are
                // ignored. Fees pass through NumberUtils.formatString with 2 as the scale
                // argument, and times through DateUtils.toMonthDayTime.
                CoSettleInfoBean firstNodeInfo = settle_info.get(0);
                holder.tvSettlePerson1.setText(context.getString(R.string.live_co_bill_settle_person,firstNodeInfo.getOperation_name()));
                holder.tvSettleFee1.setText(context.getString(R.string.live_co_bill_settle_fee,NumberUtils.formatString(firstNodeInfo.getOperation_value(),2)));
                holder.tvSettleTime1.setText(DateUtils.toMonthDayTime(firstNodeInfo.getOperation_time()));

                // The remaining unpaid amount is hidden for statusImgType 2 and shown otherwise,
                // and its text is set in both cases.
                if(statusImgType==2){
                    holder.tvSettleRemainFee.setVisibility(View.GONE);
                }else{
                    holder.tvSettleRemainFee.setVisibility(View.VISIBLE);
                }
                holder.tvSettleRemainFee.
                        setText(context.getString(R.string.live_co_bill_settle_remain_fee,NumberUtils.formatScale(coBillTrackBean.getUnpaid_amount(),2)));
                // The second entry's views are shown or hidden explicitly in both branches,
                // because a recycled row may carry the other state.
                if (settle_info.size() >= 2) {
                    holder.tvSettleFee2.setVisibility(View.VISIBLE);
                    holder.tvSettlePerson2.setVisibility(View.VISIBLE);
                    holder.tvSettleTime2.setVisibility(View.VISIBLE);

                    CoSettleInfoBean secondNodeInfo = settle_info.get(1);
                    holder.tvSettlePerson2.setText(context.getString(R.string.live_co_bill_settle_person,secondNodeInfo.getOperation_name()));
                    holder.tvSettleFee2.setText(context.getString(R.string.live_co_bill_settle_fee,NumberUtils.formatString(secondNodeInfo.getOperation_value(),2)));
                    holder.tvSettleTime2.setText(DateUtils.toMonthDayTime(secondNodeInfo.getOperation_time()));
                } else {
                    holder.tvSettleFee2.setVisibility(View.GONE);
                    holder.tvSettlePerson2.setVisibility(View.GONE);
                    holder.tvSettleTime2.setVisibility(View.GONE);
                }
            }
        } else {
            holder.llSettle.setVisibility(View.GONE);
            holder.llNotSettle.setVisibility(View.VISIBLE);
        }
        // Photos are rebound on every bind, including when the URL string is empty, so items
        // without photos get the grid hidden.
        String imgBillPhotoUrl = coBillTrackBean.getImgBillPhotoUrl();
        bindPhotos(holder, imgBillPhotoUrl);

    }

    /**
     * Picks the load weight formats. Mode 2 selects the take variants, while 1, 3 and every other
     * value restore the strings the constructor sets. Nothing is notified here, so rows already
     * bound keep their old text until they are bound again.
     */
    public void setStatusTextMode(int modeType) {
        if (modeType == 1) {
            loadWeightFormatFull = context.getString(R.string.live_co_track_load_weight_full);
            loadWeightFormatHalf = context.getString(R.string.live_co_track_load_weight_half);
            loadWeightFormatLoading = context.getString(R.string.live_co_track_load_weight_loading);
        } else if (modeType == 2) {
            loadWeightFormatFull = context.getString(R.string.live_co_track_load_weight_take_full);
            loadWeightFormatHalf = context.getString(R.string.live_co_track_load_weight_take_half);
            loadWeightFormatLoading = context.getString(R.string.live_co_track_load_weight_taking);

        } else if (modeType == 3) {
            loadWeightFormatFull = context.getString(R.string.live_co_track_load_weight_full);
            loadWeightFormatHalf = context.getString(R.string.live_co_track_load_weight_half);
            loadWeightFormatLoading = context.getString(R.string.live_co_track_load_weight_loading);
        } else {
            loadWeightFormatFull = context.getString(R.string.live_co_track_load_weight_full);
            loadWeightFormatHalf = context.getString(R.string.live_co_track_load_weight_half);
            loadWeightFormatLoading = context.getString(R.string.live_co_track_load_weight_loading);
        }
    }


    /**
     * Turns a comma-separated URL string into a new list, skipping empty pieces. For example,
     * "a,,b," yields [a, b], and an input StringUtils.isEmpty treats as empty yields an empty
     * list.
     */
    public final List<String> splitPhotoUrls(String imgPhotoUrl) {
        List<String> urlList = new ArrayList<>();
        if (!StringUtils.isEmpty(imgPhotoUrl)) {
            String[] urlArray = imgPhotoUrl.split(",");
            if (urlArray != null && urlArray.length > 0) {
                for (String url : urlArray) {
                    if (!StringUtils.isEmpty(url)) {
                        urlList.add(url);
                    }
                }
            }
        }
        return urlList;
    }

    /**
     * Each bind builds a fresh DrDriverningDetailPhotoAdapter and a two-column GridLayoutManager
     * for the row's inner RecyclerView, replacing whatever a recycled holder had.
     */
    public final void bindPhotos(@NonNull BillTrackVH holder, String imgBillPhotoUrl) {
        if (StringUtils.isEmpty(imgBillPhotoUrl)) {
            holder.recycleViewImg.setVisibility(View.GONE);
        } else {
            holder.recycleViewImg.setVisibility(View.VISIBLE);
            DrDriverningDetailPhotoAdapter drDriverningDetailPhotoAdapter =
                    new DrDriverningDetailPhotoAdapter(context, splitPhotoUrls(imgBillPhotoUrl));
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
            // The decoration is added only when none exists, because the inner RecyclerView
            // persists across binds and each added decoration would add its spacing again.
            if (holder.recycleViewImg.getItemDecorationCount() == 0) {
                holder.recycleViewImg.addItemDecoration(new GridSpacingDecoration(5, gridLayoutManager));
            }
            holder.recycleViewImg.setLayoutManager(gridLayoutManager);
            holder.recycleViewImg.setAdapter(drDriverningDetailPhotoAdapter);
        }
    }


    @Override
    public int getItemCount() {
        // Counts every entry, including null ones, which bind as no-ops.
        return billList.size();
    }


    /**
     * 按阶段设置节点图标和标题颜色
     */
    public final void bindStatusNode(int stage, BillTrackVH holder) {
        if (stage == 2) {
            holder.imgStatusNode.setImageDrawable(nodeDrawableDone);
            holder.billStatusTitle.setTextColor(context.getResources().getColor(R.color.live_co_track_done_orange));
        } else if (stage == 1) {
            holder.imgStatusNode.setImageDrawable(nodeDrawableActive);
            holder.billStatusTitle.setTextColor(context.getResources().getColor(R.color.live_co_track_over_time_red));
        } else {
            holder.imgStatusNode.setImageDrawable(nodeDrawableDefault);
            holder.billStatusTitle.setTextColor(context.getResources().getColor(R.color.live_co_track_title_gray));
        }
    }


    /**
     * Row holder for item_co_bill_track. Every id named in its annotations must exist in that
     * layout, or binding fails in the constructor.
     */
    public class BillTrackVH extends RecyclerView.ViewHolder {
        @BindView(R.id.img_status_node)
        public ImageView imgStatusNode;
        @BindView(R.id.bill_status_title)
        public TextView billStatusTitle;
        @BindView(R.id.tv_bill_time)
        public TextView tvBillTime;
        @BindView(R.id.tv_operate_person)
        public TextView tvOperatePerson;

        @BindView(R.id.tv_settlePerson1)
        public TextView tvSettlePerson1;
        @BindView(R.id.tv_settleFee1)
        public TextView tvSettleFee1;
        @BindView(R.id.tv_settleTime1)
        public TextView tvSettleTime1;
        @BindView(R.id.tv_settleRemainFee)
        public TextView tvSettleRemainFee;
        @BindView(R.id.tv_settlePerson2)
        public TextView tvSettlePerson2;
        @BindView(R.id.tv_settleFee2)
        public TextView tvSettleFee2;
        @BindView(R.id.tv_settleTime2)
        public TextView tvSettleTime2;

        @BindView(R.id.ll_settle)
        public LinearLayout llSettle;
        @BindView(R.id.tv_load_weight)
        public TextView tvLoadWeight;
        @BindView(R.id.tv_over_billTime)
        public TextView tvOverBillTime;
        @BindView(R.id.recycle_view_img)
        public RecyclerView recycleViewImg;
        @BindView(R.id.ll_notSettle)
        public LinearLayout llNotSettle;
        @BindView(R.id.shape_line_layout)
        public LinearLayout shapeLineLayout;

        public BillTrackVH(@NonNull View itemView) {
            super(itemView);
            // Binding in the constructor means all fields are set before onBindViewHolder ever
            // sees this holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
