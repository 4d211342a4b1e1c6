/*
 * Shows a list of frozen-money entries in a RecyclerView, one row per CommonBlockMoneyBean. The
 * constructor resolves icons, labels and resources once, and onBindViewHolder fills each recycled
 * BlockMoneyVH from the bean at its position. It picks freeze or unfreeze styling by the entry's
 * type and hides the divider on the last row. Tapping a row's info block opens
 * CoBlockBillsListActivity with that entry's id, through one listener shared by all rows that
 * reads the bean from the view's tag.
 */
package com.solmetix.logistics.common.view.adapter;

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

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CommonBlockMoneyBean;
import com.solmetix.logistics.consignor.view.activity.CoBlockBillsListActivity;

import app.util.OrderFormatter;

import java.util.List;

public class CommonBlockMoneyAdapter extends RecyclerView.Adapter<CommonBlockMoneyAdapter.BlockMoneyVH> {
    /**
     * Holds the caller's list reference itself, so clearBlockMoneyList empties the caller's list
     * too, and changes made elsewhere only show after a notify call.
     */
    public List<CommonBlockMoneyBean> blockMoneyList;

    public Context context;

    public Drawable freezeDrawable;

    public Drawable unfreezeDrawable;

    public Resources resources;

    public String freezeTypeName;

    public String unfreezeTypeName;

    public CommonBlockMoneyAdapter(Context context, List<CommonBlockMoneyBean> blockMoneyList) {
        this.context = context;
        this.blockMoneyList = blockMoneyList;
        resources = context.getResources();
        // Loaded once here and reused by every bind, so all rows share the same Drawable
        // instances.
        freezeDrawable = resources.getDrawable(R.mipmap.img_block_bill_detal);
        unfreezeDrawable = resources.getDrawable(R.mipmap.img_insure_yellow);
        freezeTypeName = resources.getString(R.string.co_bill_fee);
        unfreezeTypeName = resources.getString(R.string.unfreeze_type_name);
    }

    /**
     * One listener instance serves every row; it learns which entry was tapped from the tag set in
     * onBindViewHolder, and does nothing if the tag is null.
     */
    public View.OnClickListener blockInfoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CommonBlockMoneyBean data = (CommonBlockMoneyBean) v.getTag();
            if (data != null) {
                Intent intent = new Intent(context, CoBlockBillsListActivity.class);
                // The id is turned into a string by concatenation, so an id of 42 is sent as the
                // extra "42".
                String freezing_detail_id = data.getId() + "";
                intent.putExtra("freezing_detail_id", freezing_detail_id);
                context.startActivity(intent);
            }
        }
    };

    public void clearBlockMoneyList() {
        blockMoneyList.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BlockMoneyVH holder, int position) {
        if (blockMoneyList.size() > 0) {
            CommonBlockMoneyBean data = blockMoneyList.get(position);
            if (data != null) {
                holder.tvBlockMoney.setText(String.format(context.getString(R.string.all_rmb), data.getFreezing_amount()));
                holder.tvDate.setText(OrderFormatter.formatShortDateTime(data.getCreated_at()));
                // The tag is reset on every bind because holders are recycled; without it a reused
                // row would open the entry it showed before.
                holder.llBlockInfo.setOnClickListener(blockInfoClickListener);
                holder.llBlockInfo.setTag(data);
                // Only a type of 1 gets the freeze icon, label and colour; every other value gets
                // the unfreeze styling.
                if (data.getFreezing_type() == 1) {
                    holder.ivFeeMark.setImageDrawable(freezeDrawable);
                    holder.tvFeeName.setText(freezeTypeName);
                    holder.tvFeeName.setTextColor(resources.getColor(R.color.color_user_role_text));
                } else {
                    holder.ivFeeMark.setImageDrawable(unfreezeDrawable);
                    holder.tvFeeName.setText(unfreezeTypeName);
                    holder.tvFeeName.setTextColor(resources.getColor(R.color.color_fee_name_text));
                }
            }
            // With three entries, positions 0 and 1 show the divider and position 2 hides it; the
            // else branch is needed because a recycled holder may come from a former last row.
            // This runs even when the bean at the position is null.
            if (position == blockMoneyList.size() - 1) {
                holder.tvLine.setVisibility(View.GONE);
            } else {
                holder.tvLine.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public BlockMoneyVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_common_block_money, parent, false);
        return new BlockMoneyVH(inflate);
    }

    @Override
    public int getItemCount() {
        return blockMoneyList.size();
    }

    /**
     * Its fields stay null until ButterKnife.bind in the constructor fills them through the
     * matching _ViewBinding class.
     */
    public class BlockMoneyVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_check_block_detail)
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
