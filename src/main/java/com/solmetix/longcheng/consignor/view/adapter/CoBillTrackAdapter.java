/*
 * Fills the rows of a waybill tracking timeline in a RecyclerView, with one CoBillTrackBean per
 * row. onCreateViewHolder inflates item_co_bill_track into a BillTrackVH, whose fields ButterKnife
 * binds. onBindViewHolder then sets the node title, icon and color through applyStatusStyle, along
 * with times, operator, a loaded-amount line, settlement details and a photo grid built by
 * bindImages and splitImageUrls. The three loadFormat strings are shared by every row, so
 * setStatusTexts must run before rows bind, or be followed by a refresh, for the new wording to
 * show. The node drawables are loaded once in the constructor and reused for every row.
 */
package com.solmetix.longcheng.consignor.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.CoBillTrackBean;
import com.solmetix.longcheng.bean.CoSettleInfoBean;
import com.solmetix.longcheng.driver.view.adapter.DrDriverningDetailPhotoAdapter;

import app.decoration.GridSpacingDecoration;
import app.util2.DateParser;
import app.util2.NumberUtils;
import app.util2.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 运单跟踪 RecycleView Adapter
 */
public class CoBillTrackAdapter extends RecyclerView.Adapter<CoBillTrackAdapter.BillTrackVH> {
    public Context context;
    /**
     * The list is stored by reference, not copied, so changes the caller makes need a notify call
     * before the RecyclerView shows them.
     */
    public List<CoBillTrackBean> billTracks;

    //节点图标
    public Drawable howFarNodeDrawable, nowNodeDrawable, notReachNodeDrawable;

    public CoBillTrackAdapter(Context context, List<CoBillTrackBean> billTracks) {
        this.context = context;
        this.billTracks = billTracks;
        // The three node icons are loaded once here and shared by every row that applyStatusStyle
        // styles.
        notReachNodeDrawable = this.context.getResources().getDrawable(R.mipmap.dr_driverning_no);
        howFarNodeDrawable = this.context.getResources().getDrawable(R.mipmap.dr_driverning_complete);
        nowNodeDrawable = this.context.getResources().getDrawable(R.mipmap.co_driverning_current);


        //加载数量
        loadFormat11 = this.context.getString(R.string.co_load_weight);
        // These defaults match type 1 of setStatusTexts. Java runs the field initializers of
        // loadFormat11 and the others before this constructor body, so their empty strings are
        // always replaced here.
        loadFormat12 = this.context.getString(R.string.load_format12_2);
        loadFormat21 = this.context.getString(R.string.load_format21_2);

    }

    /**
     * 已装多少吨
     */
    public String loadFormat11 = "", loadFormat12 = "", loadFormat21 = "";


    /**
     * 将多张图片转换为List
     */
    public final List<String> splitImageUrls(String photoUrl) {
        // The input is split on commas and only non-empty pieces are kept, so "a.jpg,,b.jpg" gives
        // [a.jpg, b.jpg]. Input that StringUtils.isEmpty rejects gives an empty list, never null.
        List<String> urlList = new ArrayList<>();
        if (!StringUtils.isEmpty(photoUrl)) {
            String[] arr = photoUrl.split(",");
            if (arr != null && arr.length > 0) {
                for (String url : arr) {
                    if (!StringUtils.isEmpty(url)) {
                        urlList.add(url);
                    }
                }
            }
        }
        return urlList;
    }

    /**
     * The photo grid is hidden when there is no URL text. Otherwise a fresh two-column adapter and
     * manager are built on each bind, so a recycled holder stops showing the previous row's
     * photos.
     */
    public final void bindImages(BillTrackVH holder, String photoUrl) {
        if (StringUtils.isEmpty(photoUrl)) {
            holder.recycleViewImg.setVisibility(View.GONE);
        } else {
            holder.recycleViewImg.setVisibility(View.VISIBLE);
            DrDriverningDetailPhotoAdapter adapter = new DrDriverningDetailPhotoAdapter(context, splitImageUrls(photoUrl));
            GridLayoutManager manager = new GridLayoutManager(context, 2);
            // Item decorations stack on a RecyclerView, so the spacing is added only on this
            // holder's first bind and reused on later binds.
            if (holder.recycleViewImg.getItemDecorationCount() == 0) {
                holder.recycleViewImg.addItemDecoration(new GridSpacingDecoration(5, manager));
            }
            holder.recycleViewImg.setLayoutManager(manager);
            holder.recycleViewImg.setAdapter(adapter);

        }
    }


    @Override
    public void onBindViewHolder(BillTrackVH holder, int position) {
        // This guards against an empty list. When rows exist, the RecyclerView passes a position
        // below getItemCount.
        if (billTracks.size() > 0) {
            CoBillTrackBean bean = billTracks.get(position);
            if (bean != null) {
                //节点状态等
                holder.billStatusTitle.setText(bean.getBillStatusTitle());
                //显示下条线
                if (bean.isShowShapeLayout()) {
                    // Whether the connector line under this node shows is decided per bean. Both
                    // branches set visibility because holders are reused and would otherwise keep
                    // the previous row's state; the same holds for every optional view below.
                    holder.shapeLineLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.shapeLineLayout.setVisibility(View.GONE);
                }
                //节点 到达？未到达？当前？
                int code = bean.getStatusImgType();
                // code also drives later choices: a value of 2 shows the load line and hides the
                // remaining fee.
                applyStatusStyle(code, holder);

                //设置时间
                holder.tvBillTime.setText(bean.getBillTime());

                //超时时间
                if (StringUtils.isEmpty(bean.getOvertime())) {
                    holder.tvOverBillTime.setVisibility(View.GONE);
                } else {
                    holder.tvOverBillTime.setText(bean.getOvertime());
                    holder.tvOverBillTime.setVisibility(View.VISIBLE);
                }

                //操作人
                if (StringUtils.isEmpty(bean.getOperatePerson())) {
                    holder.tvOperatePerson.setVisibility(View.GONE);
                } else {
                    holder.tvOperatePerson.setVisibility(View.VISIBLE);
                    holder.tvOperatePerson.setText(bean.getOperatePerson());
                }
                //运单状态
                int status = bean.getStatus();

                // The load line is made visible only on nodes with code 2, and the status checks
                // below may still hide it.
                if (code == 2) {
                    holder.tvLoadWeight.setVisibility(View.VISIBLE);
                } else {
                    holder.tvLoadWeight.setVisibility(View.GONE);
                }

                //吨数
                if (status == 11) {
                    // Each of status 11, 12 and 21 fills its own shared format with the load
                    // weight. For example, code 2 with status 12 shows loadFormat12 text, while
                    // code 2 with any other status is hidden by the last branch. When code is not
                    // 2, the text is still set but the view stays gone.
                    holder.tvLoadWeight.setText(String.format(loadFormat11, bean.getLoadWeight()));
                } else if (status == 12) {
                    holder.tvLoadWeight.setText(String.format(loadFormat12, bean.getLoadWeight()));
                } else if (status == 21) {
                    holder.tvLoadWeight.setText(String.format(loadFormat21, bean.getLoadWeight()));
                } else {
                    holder.tvLoadWeight.setVisibility(View.GONE);
                }
                //结算信息
                if (!bean.isShowSettleInfoView()) {
                    // When the bean does not ask for settlement info, the placeholder layout shows
                    // instead.
                    holder.llSettle.setVisibility(View.GONE);
                    holder.llNotSettle.setVisibility(View.VISIBLE);
                } else {
                    holder.llNotSettle.setVisibility(View.GONE);
                    holder.llSettle.setVisibility(View.VISIBLE);

                    List<CoSettleInfoBean> beans = bean.getSettle_info();
                    if (beans == null || beans.size() == 0) {
                        // If settlement is requested but the list is null or empty, llSettle and
                        // llNotSettle both end up gone, so the row shows neither.
                        holder.llSettle.setVisibility(View.GONE);
                    } else {
                        holder.llSettle.setVisibility(View.VISIBLE);
                        // Only the first two settlement entries are displayed; any further entries
                        // are not read.
                        CoSettleInfoBean data0 = beans.get(0);
                        //结算人
                        holder.tvSettlePerson1.setText(context.getString(R.string.settle_person1,
                                data0.getOperation_name()));

                        //结算费用
                        holder.tvSettleFee1.setText(context.getString(R.string.settle_fee1,
                                NumberUtils.formatString(data0.getOperation_value(), 2)));
                        //结算时间
                        holder.tvSettleTime1.setText(DateParser.formatMonthDayTime(data0.getOperation_time()));
                        //节点类型为2时不显示剩余费用
                        if (code == 2) {
                            holder.tvSettleRemainFee.setVisibility(View.GONE);
                        } else {
                            holder.tvSettleRemainFee.setVisibility(View.VISIBLE);
                        }
                        // The remaining fee is formatted to two decimals, like both fee lines. Its
                        // text is set even when code 2 has hidden the view.
                        holder.tvSettleRemainFee.setText(context.getString(R.string.settle_remain_fee,
                                NumberUtils.formatDouble(bean.getUnpaid_amount(), 2)));

                        // The second settlement line appears only with at least two entries.
                        // Otherwise its three views are hidden, so a recycled holder drops an
                        // older second entry.
                        if (beans.size() >= 2) {
                            holder.tvSettleFee2.setVisibility(View.VISIBLE);
                            holder.tvSettlePerson2.setVisibility(View.VISIBLE);
                            holder.tvSettleTime2.setVisibility(View.VISIBLE);

                            CoSettleInfoBean data1 = beans.get(1);
                            // The second entry reuses the settle_person1 and settle_fee1
                            // templates, so both lines share one wording.
                            holder.tvSettlePerson2.setText(context.getString(R.string.settle_person1,
                                    data1.getOperation_name()));
                            holder.tvSettleFee2.setText(context.getString(R.string.settle_fee1,
                                    NumberUtils.formatString(data1.getOperation_value(), 2)));
                            holder.tvSettleTime2.setText(DateParser.formatMonthDayTime(data1.getOperation_time()));
                        } else {
                            holder.tvSettleFee2.setVisibility(View.GONE);
                            holder.tvSettlePerson2.setVisibility(View.GONE);
                            holder.tvSettleTime2.setVisibility(View.GONE);
                        }

                    }

                }
                //图片路径
                bindImages(holder, bean.getImgBillPhotoUrl());

            }
        }
    }

    @Override
    public BillTrackVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params while leaving the RecyclerView to add the view itself.
        return new BillTrackVH(LayoutInflater.from(context).inflate(R.layout.item_co_bill_track, parent, false));
    }

    /**
     * 根据类型 显示不同的吨数文案
     */
    public void setStatusTexts(int type) {
        // Types 1 and 3, and any other value, all set the weight wording that the constructor
        // uses; only type 2 switches to the volume wording. Rows already bound keep their old text
        // until they are bound again.
        if (type == 1) {

            loadFormat11 = context.getString(R.string.co_load_weight);
            loadFormat12 = context.getString(R.string.load_format12_2);
            loadFormat21 = context.getString(R.string.load_format21_2);

        } else if (type == 2) {
            loadFormat11 = context.getString(R.string.co_load_volume);
            loadFormat12 = context.getString(R.string.load_format12);
            loadFormat21 = context.getString(R.string.load_format21);

        } else if (type == 3) {
            loadFormat11 = context.getString(R.string.co_load_weight);
            loadFormat12 = context.getString(R.string.load_format12_2);
            loadFormat21 = context.getString(R.string.load_format21_2);
        } else {
            loadFormat11 = context.getString(R.string.co_load_weight);
            loadFormat12 = context.getString(R.string.load_format12_2);
            loadFormat21 = context.getString(R.string.load_format21_2);
        }
    }


    @Override
    public int getItemCount() {
        // Null beans are counted as rows too, and onBindViewHolder leaves those rows as the holder
        // last showed them.
        return billTracks.size();
    }


    /**
     * This is an inner class created only by the adapter. ButterKnife.bind fills its fields
     * through CoBillTrackAdapter$BillTrackVH_ViewBinding, and they stay set for the holder's life
     * because the returned Unbinder is not kept.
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
        public TextView tvLoadWeight;//已装、已卸吨数
        @BindView(R.id.tv_over_billTime)
        public TextView tvOverBillTime;//超时时间
        @BindView(R.id.recycle_view_img)
        public RecyclerView recycleViewImg;//图片列表
        @BindView(R.id.ll_notSettle)
        public LinearLayout llNotSettle;
        @BindView(R.id.shape_line_layout)
        public LinearLayout shapeLineLayout;

        public BillTrackVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * 配置节点状态图片logo
     */
    public final void applyStatusStyle(int code, BillTrackVH holder) {
        // Code 2 gives the completed icon, 1 gives the current icon, and any other value gives the
        // not-reached icon, each with its own title color. Colors are read from resources on every
        // call, while the icons come from the constructor.
        if (code == 2) {//到达
            holder.imgStatusNode.setImageDrawable(howFarNodeDrawable);
            holder.billStatusTitle.setTextColor(context.getResources().getColor(R.color.color_begin_date_text));
        } else if (code == 1) {//当前节点
            holder.imgStatusNode.setImageDrawable(nowNodeDrawable);
            holder.billStatusTitle.setTextColor(context.getResources().getColor(R.color.color_user_role_text));
        } else {
            holder.imgStatusNode.setImageDrawable(notReachNodeDrawable);
            holder.billStatusTitle.setTextColor(context.getResources().getColor(R.color.color_approval_reason_text));
        }

    }
}
