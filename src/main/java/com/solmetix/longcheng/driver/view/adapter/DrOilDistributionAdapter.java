/*
 * Shows one card per driver distribution record: driver photo, plate, loading and unloading
 * addresses with times, the oil-card amount, and a distribute button. The list is the caller's
 * own, and addItems and clearItems change it in place, each followed by a full refresh. All rows
 * share one button click handler. The row's bean travels in the button's tag, set during binding,
 * and a tap hands it to the DistributionClickListener passed to the constructor.
 */
package com.solmetix.longcheng.driver.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.DrDistributionBean;

import app.util2.DateParser;
import app.util2.ImageLoader;
import app.util2.OrderFormatUtils;
import app.util2.StringUtils;

import java.util.List;

public class DrOilDistributionAdapter extends RecyclerView.Adapter<DrOilDistributionAdapter.DrDistributionItemHolder> {
    private Context context;               //上下文
    private DistributionClickListener listener;
    /**
     * The same list object the caller passed in; addItems and clearItems mutate it directly.
     */
    private List<DrDistributionBean> items;

    public DrOilDistributionAdapter(Context context, List<DrDistributionBean> items, DistributionClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * 增加数据
     * @param list
     */
    public void addItems(List<DrDistributionBean> list){
        // A null list adds nothing but still triggers a full refresh.
        if(null !=list){
            this.items.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * 清空数据
     */
    public void clearItems(){
        this.items.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DrDistributionItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new DrDistributionItemHolder(LayoutInflater.from(context).inflate(R.layout.item_dr_oil_distribution,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull DrDistributionItemHolder holder, final int i) {
        DrDistributionBean data=items.get(i);
        if(data!=null){
            ImageLoader.loadImageDefault(context,data.getDriver_headimg_url(),holder.ivHead);
            // The plate view is hidden when the plate string is empty and shown again otherwise,
            // because a recycled holder may still carry the hidden state.
            if(StringUtils.isEmpty(data.getNumber_license())){
                holder.tvCarNum.setVisibility(View.GONE);
            }else{
                holder.tvCarNum.setVisibility(View.VISIBLE);
            }
            holder.tvDriverName.setText(data.getDriver_name());
            holder.tvCarNum.setText(data.getNumber_license());
            // Formats up_goods_address from the city, county and location of the first loading
            // point; the unloading line comes from getUnloadAddress instead.
            holder.tvUpGoodsAddress.setText(context.getString(R.string.up_goods_address,data.getLoad_goods_1_city(),data.getLoad_goods_1_county(),data.getLoad_goods_1_location()));
            holder.tvGoodsTime.setText(context.getString(R.string.goods_time,DateParser.formatMonthDayTime(data.getLoad_time())));
            holder.tvDownGoodsAddress.setText(getUnloadAddress(data));
            holder.tvDrGoodsTime.setText(context.getString(R.string.dr_goods_time,DateParser.formatMonthDayTime(data.getSettle_time())));
            OrderFormatUtils.setAmountText(holder.tvOilFee,data.getOil_card_amount());
            // The tag is reset to the current bean on every bind, so a recycled button hands over
            // the row it now shows rather than an earlier one.
            holder.tvDistributionBtn.setOnClickListener(itemClickListener);
            holder.tvDistributionBtn.setTag(data);
        }
    }

    private View.OnClickListener itemClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Reads the bean back from the tag, and a view without one is ignored. The listener is
            // called without a null check, so the constructor must receive a non-null listener.
            DrDistributionBean data= (DrDistributionBean) v.getTag();
            if(null !=data){
                listener.onDistribute(data);
            }
        }
    };


    /**
     * 获取卸货地址
     * @param data
     * @return
     */
    private String getUnloadAddress(DrDistributionBean data){
        // Load types 2 and 4 use the second unloading point, and all other types use the first.
        // City, county and location are joined with no separator: city "A", county "B" and
        // location "C" give "ABC".
        StringBuilder builder=new StringBuilder();
        if(data.getLoad_type()==2||data.getLoad_type()==4){
            builder.append(data.getUpload_goods_2_city()).append(data.getUpload_goods_2_county())
                    .append(data.getUpload_goods_2_location());
        }else{
            builder.append(data.getUpload_goods_1_city()).append(data.getUpload_goods_1_county())
                    .append(data.getUpload_goods_1_location());
        }
        return builder.toString();
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return null != items ? items.size() : 0;
    }

    public class DrDistributionItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_driver_name)
        TextView tvDriverName;
        @BindView(R.id.tv_car_num)
        TextView tvCarNum;
        @BindView(R.id.tv_up_goods_address)
        TextView tvUpGoodsAddress;
        @BindView(R.id.tv_goods_time)
        TextView tvGoodsTime;
        @BindView(R.id.ll_goods_time)
        LinearLayout llGoodsTime;
        @BindView(R.id.tv_down_goods_address)
        TextView tvDownGoodsAddress;
        @BindView(R.id.tv_dr_goods_time)
        TextView tvDrGoodsTime;
        @BindView(R.id.ll_dr_goods_time)
        LinearLayout llDrGoodsTime;
        @BindView(R.id.layout_driver_item_address)
        LinearLayout layoutDriverItemAddress;
        @BindView(R.id.tv_distribution_btn)
        TextView tvDistributionBtn;
        @BindView(R.id.tv_oil_fee)
        TextView tvOilFee;
        @BindView(R.id.ll_distribution_btn)
        RelativeLayout llDistributionBtn;

        public DrDistributionItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public interface DistributionClickListener{
        void onDistribute(DrDistributionBean data);
    }
}
