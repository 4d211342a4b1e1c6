/*
 * Shows a list of DrDriverningDetailListBean entries as status rows, each styled by where it sits
 * relative to currentPosition. onBindViewHolder picks the icon, colors, date and status text for
 * each row. It then hands the row's nested lists to two methods. setupPhotoList splits
 * comma-separated image URLs into a two-column grid backed by DrDriverningDetailPhotoAdapter.
 * setupLoadingGoodsInfo lists steel plates through DrDriverningDetailLoadingInfoAdapter. Every
 * bind reads the shared beans and currentPosition; updateData replaces both and redraws. Clicks on
 * a row's tvChange go to the optional listener.
 */
package com.solmetix.longcheng.driver.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.DrDriverningDetailListBean;
import com.solmetix.longcheng.bean.SteelPlateBean;

import app.decoration.GridSpacingDecoration;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DrDriverningDetailAdapter extends RecyclerView.Adapter<DrDriverningDetailAdapter.DrDriverningDetailVH> {

    /**
     * Held by reference, not copied. updateData clears and refills this same list, so it must be
     * mutable, and the caller's list changes along with it.
     */
    public List<DrDriverningDetailListBean> beans;
    public Context context;
    /**
     * Resolved once in the constructor, so binding does no color resource lookups.
     */
    public int completeColor, pendingColor, currentColor;
    /**
     * Splits the rows into three groups: rows after it use completeColor, the row at it uses
     * currentColor, and rows before it use pendingColor.
     */
    public int currentPosition;
    public OnItemClickListener listener;

    public DrDriverningDetailAdapter(Context context, List<DrDriverningDetailListBean> beans, int currentPosition) {
        this.context = context;
        this.beans = beans;
        this.currentPosition = currentPosition;
        completeColor = ContextCompat.getColor(context, R.color.main);
        pendingColor = ContextCompat.getColor(context, R.color.c989898);
        currentColor = ContextCompat.getColor(context, R.color.cff1c1c);
    }

    @NonNull
    @Override
    public DrDriverningDetailVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DrDriverningDetailVH(LayoutInflater.from(context).inflate(R.layout.dr_driverning_detail_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DrDriverningDetailVH holder, int position) {
        DrDriverningDetailListBean bean = beans.get(position);
        // The divider shows unless the row is last, or the row is at index 3 with a non-empty
        // steel plate list, where tvLine1 and tvLine2 appear instead. With five beans and no
        // plates, rows 0 to 3 get the divider and row 4 does not.
        if (position != beans.size() - 1
                && (position != 3 || bean.getSteelPlateList() == null || bean.getSteelPlateList().size() <= 0)) {
            holder.tvLine.setVisibility(View.VISIBLE);
        } else {
            holder.tvLine.setVisibility(View.GONE);
        }
        // Example with currentPosition 1: row 0 gets the pending icon and color, row 1 the current
        // ones, and rows 2 and later show their date plus the complete icon and text.
        if (position > currentPosition) {
            holder.tvDate.setVisibility(View.VISIBLE);
            holder.tvDate.setText(bean.getDate());
            holder.ivStatus.setImageResource(R.mipmap.icon_status_complete);
            holder.tvStatus.setTextColor(completeColor);
            holder.tvStatusInfo.setTextColor(completeColor);
            holder.tvStatusInfo.setText(bean.getStatusInfo_complete());
        } else if (position == currentPosition) {
            // INVISIBLE rather than GONE, so the date keeps its space in the layout.
            holder.tvDate.setVisibility(View.INVISIBLE);
            holder.ivStatus.setImageResource(R.mipmap.icon_status_current);
            holder.tvStatus.setTextColor(currentColor);
            holder.tvStatusInfo.setTextColor(currentColor);
            holder.tvStatusInfo.setText(bean.getStatusInfo_no());
        } else {
            holder.tvDate.setVisibility(View.INVISIBLE);
            holder.ivStatus.setImageResource(R.mipmap.icon_status_no);
            holder.tvStatus.setTextColor(pendingColor);
            holder.tvStatusInfo.setTextColor(pendingColor);
            holder.tvStatusInfo.setText(bean.getStatusInfo_no());
        }
        holder.tvStatus.setText(bean.getOrderStatus());
        // Reset on every bind because holders are recycled; the branch below may show it again.
        holder.tvChange.setVisibility(View.GONE);

        double realLoadOrUnLoadNumber = bean.getRealLoadOrUnLoadNumber();
        // The real-number line appears only on row 1 and only for a positive value; zero or a
        // negative value hides it.
        if (position == 1 && realLoadOrUnLoadNumber > 0) {
            //实际装货数量
            holder.tvRealNumber.setVisibility(View.VISIBLE);
            holder.tvRealNumber.setText(context.getResources().getString(R.string.text_load_real_number,
                    String.valueOf(realLoadOrUnLoadNumber)));
        } else {
            //实际装货数量
            holder.tvRealNumber.setVisibility(View.GONE);
        }
        // tvChange becomes visible only on row 2 while currentPosition is 1. Every other case
        // keeps it GONE.
        if (position == 2) {
            if (currentPosition == 1) {
                holder.tvChange.setVisibility(View.VISIBLE);
            }
        } else {
            holder.tvChange.setVisibility(View.GONE);
        }
        // Both nested lists are rebuilt on every bind, each with a new adapter and layout manager.
        setupPhotoList(holder.recyclePhoto, bean.getReceipt_img_url());
        setupLoadingGoodsInfo(holder.rcLoadingGoodsInfo, holder.tvLine1, holder.tvLine2, position, bean.getSteelPlateList());
        // The lambda captures the position this bind received. Each bind replaces the previous
        // listener on the recycled view.
        holder.tvChange.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, position);
            }
        });
    }

    public final void setupPhotoList(RecyclerView recyclePhoto, String receipt_img_url) {
        // A null or empty URL string hides the grid.
        if (TextUtils.isEmpty(receipt_img_url)) {
            recyclePhoto.setVisibility(View.GONE);
        } else {
            recyclePhoto.setVisibility(View.VISIBLE);
            // Example: "a,b" gives two URLs. The split keeps empty inner pieces but drops trailing
            // ones, so "a,,b" gives three entries and "a,b," gives two.
            List<String> photoUrls = TextUtils.isEmpty(receipt_img_url) ? new ArrayList<>() : Arrays.asList(receipt_img_url.split(","));
            GridLayoutManager manager = new GridLayoutManager(context, 2);
            recyclePhoto.setLayoutManager(manager);
            // Added only on the first setup of this RecyclerView. Without the count check, each
            // rebind of a recycled holder would stack another spacing decoration.
            if (recyclePhoto.getItemDecorationCount() == 0) {
                recyclePhoto.addItemDecoration(new GridSpacingDecoration(8, manager));
            }
            DrDriverningDetailPhotoAdapter photoAdapter = new DrDriverningDetailPhotoAdapter(context, photoUrls);
            recyclePhoto.setAdapter(photoAdapter);

        }
    }

    public final void setupLoadingGoodsInfo(RecyclerView rcLoadingGoodsInfo, TextView tvLine1, TextView tvLine2, int position, List<SteelPlateBean> steelPlateList) {
        // Only the row at index 3 with at least one plate shows the list and its two lines. All
        // other rows hide all three views, so recycled holders don't keep them.
        if (position != 3 || (steelPlateList == null || steelPlateList.size() == 0)) {
            rcLoadingGoodsInfo.setVisibility(View.GONE);
            tvLine1.setVisibility(View.GONE);
            tvLine2.setVisibility(View.GONE);
        } else {
            rcLoadingGoodsInfo.setVisibility(View.VISIBLE);
            tvLine1.setVisibility(View.VISIBLE);
            tvLine2.setVisibility(View.VISIBLE);
            List<SteelPlateBean> steelPlates = steelPlateList == null ? new ArrayList<>() : steelPlateList;
            // Passing true makes each plate row show its gpLine group.
            DrDriverningDetailLoadingInfoAdapter adapter = new DrDriverningDetailLoadingInfoAdapter(context, steelPlates, true);
            LinearLayoutManager manager = new LinearLayoutManager(context);
            rcLoadingGoodsInfo.setLayoutManager(manager);
            rcLoadingGoodsInfo.setAdapter(adapter);
        }
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    /**
     * Copies the new entries into the existing list. Passing this.beans itself would clear it
     * before addAll and leave it empty.
     */
    public void updateData(List<DrDriverningDetailListBean> beans, int currentPosition) {
        this.beans.clear();
        this.beans.addAll(beans);
        this.currentPosition = currentPosition;
        // A full redraw, since a change of currentPosition can restyle every row.
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Inner, not static, so each holder keeps a reference to its adapter.
     */
    public class DrDriverningDetailVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_status)
        public ImageView ivStatus;
        @BindView(R.id.tv_status)
        public TextView tvStatus;
        @BindView(R.id.tv_date)
        public TextView tvDate;

        @BindView(R.id.tv_change)
        public TextView tvChange;
        @BindView(R.id.tv_status_info)
        public TextView tvStatusInfo;
        @BindView(R.id.tv_real_number)
        public TextView tvRealNumber;
        @BindView(R.id.recyclePhoto)
        public RecyclerView recyclePhoto;
        @BindView(R.id.rc_loading_goods_info)
        public RecyclerView rcLoadingGoodsInfo;
        @BindView(R.id.tv_line)
        public TextView tvLine;
        @BindView(R.id.tv_line1)
        public TextView tvLine1;
        @BindView(R.id.tv_line2)
        public TextView tvLine2;

        public DrDriverningDetailVH(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView before onBindViewHolder ever touches them.
            ButterKnife.bind(this, itemView);
        }
    }
}
