/*
 * Shows a list of frozen-amount records, each with an amount, a short date, a fee type mark and a
 * divider between rows. The constructor loads the resources, two icons and two labels once, and
 * every bind reuses them. Each row's info area carries its bean as a tag, and the shared
 * detailClickListener reads it back to open CoBlockBillsListActivity for that record's id.
 * clearItems empties the held list in place and redraws.
 */
package com.solmetix.longcheng.common.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.CommonBlockMoneyBean;
import com.solmetix.longcheng.consignor.view.activity.CoBlockBillsListActivity;

import app.util2.OrderFormatUtils;

import java.util.List;

/**
 * 说明：账户解冻列表
 */

public class CommonBlockMoneyAdapter extends RecyclerView.Adapter<CommonBlockMoneyAdapter.BlockMoneyVH> {
    public Context context;
    public List<CommonBlockMoneyBean> items;
    public Resources resources;
    /**
     * Loaded once and set on every matching row, so all rows show the same Drawable instances.
     */
    public Drawable freezeIcon;
    public Drawable unfreezeIcon;
    public String freezeLabel;
    public String unfreezeLabel;

    public CommonBlockMoneyAdapter(Context context, List<CommonBlockMoneyBean> items) {
        this.context = context;
        this.items = items;
        this.resources = context.getResources();
        this.freezeIcon = resources.getDrawable(R.mipmap.img_block_bill_detal);
        this.unfreezeIcon = resources.getDrawable(R.mipmap.img_insure_yellow);
        this.freezeLabel = resources.getString(R.string.co_bill_fee);
        this.unfreezeLabel = resources.getString(R.string.unfreeze_type_name);
    }

    /**
     * Clears the list object passed to the constructor, so the caller's list is emptied too.
     */
    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public BlockMoneyVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BlockMoneyVH(LayoutInflater.from(context).inflate(R.layout.item_common_block_money, parent, false));
    }

    @Override
    public void onBindViewHolder(BlockMoneyVH holder, int position) {
        // Nothing is bound for an empty list. A null bean skips the texts and the click handler
        // but still gets its divider set.
        if (items.size() > 0) {
            CommonBlockMoneyBean blockMoneyBean = items.get(position);
            if (blockMoneyBean != null) {
                // The amount fills the all_rmb format string through String.format.
                holder.tvBlockMoney.setText(String.format(context.getString(R.string.all_rmb)
                        ,blockMoneyBean.getFreezing_amount()));
                holder.tvDate.setText(OrderFormatUtils.formatShortTime(blockMoneyBean.getCreated_at()));

                // One listener is shared by all rows; the tag set next is what tells it which
                // record was clicked.
                holder.llBlockInfo.setOnClickListener(detailClickListener);
                holder.llBlockInfo.setTag(blockMoneyBean);

                // Type 1 gets the freeze icon, label and user-role text color; every other value,
                // including 0, gets the unfreeze set.
                if(blockMoneyBean.getFreezing_type() == 1) {
                    holder.ivFeeMark.setImageDrawable(freezeIcon);
                    holder.tvFeeName.setText(freezeLabel);
                    holder.tvFeeName.setTextColor(resources.getColor(R.color.color_user_role_text));
                }else {
                    holder.ivFeeMark.setImageDrawable(unfreezeIcon);
                    holder.tvFeeName.setText(unfreezeLabel);
                    holder.tvFeeName.setTextColor(resources.getColor(R.color.color_fee_name_text));
                }
            }

            // The divider is hidden only on the last row: with 3 items, positions 0 and 1 show it
            // and position 2 hides it.
            if (position == items.size() - 1){
                holder.tvLine.setVisibility(View.GONE);
            }else {
                holder.tvLine.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public View.OnClickListener detailClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CommonBlockMoneyBean blockMoneyBean = (CommonBlockMoneyBean) v.getTag();
            // The id is turned into a string by concatenation, so 42 becomes "42", and sent as the
            // freezing_detail_id extra.
            if (blockMoneyBean != null ){
                Intent intent = new Intent(context, CoBlockBillsListActivity.class);
                intent.putExtra("freezing_detail_id", ""+blockMoneyBean.getId());
                context.startActivity(intent);
            }
        }
    };

    public class BlockMoneyVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_check_bill_detail)
        public TextView tvCheckBillDetail;
        @BindView(R.id.tv_block_money)
        public TextView tvBlockMoney;
        @BindView(R.id.ll_block_info)
        public RelativeLayout llBlockInfo;
        @BindView(R.id.tv_date)
        public TextView tvDate;
        @BindView(R.id.iv_fee_mark)
        public ImageView ivFeeMark;
        @BindView(R.id.tv_fee_name)
        public TextView tvFeeName;
        @BindView(R.id.tv_line)
        public TextView tvLine;
        @BindView(R.id.ll_item_parent)
        public LinearLayout llItemParent;

        public BlockMoneyVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
