/*
 * Shows CoBatchSortBean items as rows whose style follows each item's isSelected flag: a red
 * filled box with white text, or an outlined box with dark text. A tap hands the item, taken from
 * the row's tag, to the OnItemSelectListener. The adapter never changes selection itself, so the
 * listener has to update the items and notify the adapter for the style to change.
 */
package com.solmetix.longcheng.consignor.origin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.bean.CoBatchSortBean;

import java.util.List;

public class CoIgnoreAccountAdapter extends RecyclerView.Adapter<CoIgnoreAccountAdapter.ItemViewHolder> {

    /**
     * Held by reference from the constructor and must not be null, because getItemCount reads its
     * size.
     */
    private List<CoBatchSortBean> items;
    private Context context;
    private OnItemSelectListener listener;

    public CoIgnoreAccountAdapter(Context context, List<CoBatchSortBean> items, OnItemSelectListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    private View.OnClickListener onItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // The tag holds the item set at the last bind of that row.
            CoBatchSortBean bean = (CoBatchSortBean) view.getTag();

            // Without a listener a tap is ignored.
            if (null != listener) {
                listener.onItemSelected(bean);
            }
        }
    };

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Guard for an empty list; with an empty list getItemCount returns 0, so no row is bound.
        if (!(items.size() > 0)) {
            return;
        }

        CoBatchSortBean item = items.get(position);
        // A null item returns early and leaves the row's old content and tag in place.
        if (item == null) {
            return;
        }

        holder.tvContent.setText(item.getContent());

        // Both branches set the background, icon and text color, so a recycled row never keeps the
        // look of its previous item.
        if (item.isSelected()) {
            // 选中
            holder.llRootLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_rectangle_red_no_stroke));
            holder.ivCheck.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_select_pre));
            holder.tvContent.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.llRootLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_rectangle_red_deaedf_stroke));
            holder.ivCheck.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_select));
            holder.tvContent.setTextColor(context.getResources().getColor(R.color.dark_text));
        }

        // The click listener and tag are set on the whole row, so a tap anywhere in it selects the
        // item.
        holder.llRootLayout.setOnClickListener(onItemClickListener);
        holder.llRootLayout.setTag(item);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(context).inflate(R.layout.item_co_ignore_account, parent, false);
        ItemViewHolder holder = new ItemViewHolder(itemView);
        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemSelectListener {
        void onItemSelected(CoBatchSortBean bean);
    }

    protected class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_check)
        ImageView ivCheck;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.ll_root_layout)
        LinearLayout llRootLayout;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
