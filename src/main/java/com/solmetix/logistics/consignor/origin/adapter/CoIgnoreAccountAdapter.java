/*
 * Shows a list of CoBatchSortBean items, each with a text and a checked or unchecked state taken
 * from the bean's isSelected flag. The adapter never changes that flag itself: a tap on a row only
 * hands the row's bean to OnAccountItemClickListener. Any change of selection therefore has to be
 * made by the caller, which must then notify the adapter before the row's look updates. The list
 * is held by reference from the constructor.
 */
package com.solmetix.logistics.consignor.origin.adapter;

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
    public Context context;
    public List<CoBatchSortBean> data;
    public OnAccountItemClickListener listener;

    public CoIgnoreAccountAdapter(Context context, List<CoBatchSortBean> data, OnAccountItemClickListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    @Override
    public CoIgnoreAccountAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder holder = new ItemViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_ignore_account, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(CoIgnoreAccountAdapter.ItemViewHolder holder, int position) {
        // With an empty list, no bind happens at all; a null bean leaves the recycled row as it
        // was.
        if (data.size() > 0) {
            CoBatchSortBean bean = data.get(position);
            if (bean != null) {
                holder.tvContent.setText(bean.getContent());
                // Both branches set the background, the icon and the text colour, so a recycled
                // row never keeps the previous row's selected style.
                if (bean.isSelected()) {
                    holder.llRootLayout.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_business_btn_b79));
                    holder.ivCheck.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_selected));
                    holder.tvContent.setTextColor(context.getResources().getColor(R.color.color_2bdb5f));
                } else {
                    holder.llRootLayout.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_forecast_low_u8));
                    holder.ivCheck.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_unselect));
                    holder.tvContent.setTextColor(context.getResources().getColor(R.color.ff404552));
                }
                // All rows share one listener; the tag is reset on each bind, so the click reports
                // the bean currently shown in the row.
                holder.llRootLayout.setOnClickListener(clickListener);
                holder.llRootLayout.setTag(bean);
            }
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is read before the listener check; with no listener, the click has no
            // effect.
            CoBatchSortBean bean = (CoBatchSortBean) v.getTag();
            if (listener != null) listener.onAccountItemClick(bean);
        }
    };

    /**
     * Non-static inner class; its fields are filled by ButterKnife.bind in the constructor.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_check)
        public ImageView ivCheck;
        @BindView(R.id.tv_content)
        public TextView tvContent;
        @BindView(R.id.ll_root_layout)
        public LinearLayout llRootLayout;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the bean of the tapped row; updating its selection and redrawing the list is up to
     * the implementer.
     */
    public interface OnAccountItemClickListener {
        void onAccountItemClick(CoBatchSortBean bean);
    }
}
