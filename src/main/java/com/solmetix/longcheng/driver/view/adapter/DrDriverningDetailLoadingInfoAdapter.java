/*
 * Lists steel plates as numbered rows showing area, specs and weight text. Each bind reads one
 * SteelPlateBean, numbers the row from one, fills area and weight only when present, and formats
 * length, width and height through a string resource. showLine, fixed at construction, decides for
 * every row whether the gpLine group shows. replaceData swaps the contents in place and redraws.
 */
package com.solmetix.longcheng.driver.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.SteelPlateBean;
import com.solmetix.longcheng.widget.MediumTextView;

import java.util.List;

public class DrDriverningDetailLoadingInfoAdapter extends RecyclerView.Adapter<DrDriverningDetailLoadingInfoAdapter.DrDriverningDetailLoadingInfoVh> {

    /**
     * Kept by reference. replaceData clears and refills it, so it must be mutable, and passing
     * this same list to replaceData would leave it empty.
     */
    public List<SteelPlateBean> steelPlates;
    public Context context;
    public boolean showLine;

    public DrDriverningDetailLoadingInfoAdapter(Context context, List<SteelPlateBean> steelPlates, boolean showLine) {
        this.context = context;
        this.steelPlates = steelPlates;
        this.showLine = showLine;
    }

    @NonNull
    @Override
    public DrDriverningDetailLoadingInfoVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DrDriverningDetailLoadingInfoVh(LayoutInflater.from(context).inflate(R.layout.dr_driverning_detail_loading_info_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DrDriverningDetailLoadingInfoVh holder, int position) {
        // Set both ways on every bind, so a recycled row never keeps the other state.
        if (showLine) {
            holder.gpLine.setVisibility(View.VISIBLE);
        } else {
            holder.gpLine.setVisibility(View.GONE);
        }
        SteelPlateBean bean = steelPlates.get(position);
        // The shown number is one-based: position 0 shows 1, and position 4 shows 5.
        holder.tvNumber.setText(String.valueOf(position + 1));
        // Area and weight are written only when non-empty. Otherwise the view is cleared so a
        // recycled row shows no earlier text.
        if (!TextUtils.isEmpty(bean.getHouseDetail())) {
            holder.tvArea.setText(bean.getHouseDetail());
        } else {
            holder.tvArea.setText("");
        }
        if (!TextUtils.isEmpty(bean.getWeight())) {
            // The raw weight string is placed into the text_big_weight format.
            holder.tvWeight.setText(context.getResources().getString(R.string.text_big_weight, bean.getWeight()));
        } else {
            holder.tvWeight.setText("");
        }
        // Always written, with no empty check. Length, width and height go into
        // text_special_params in that order.
        holder.tvSpecs.setText(context.getResources().getString(R.string.text_special_params,
                bean.getLength(), bean.getWidth(), bean.getHeight()));
    }

    @Override
    public int getItemCount() {
        return steelPlates.size();
    }

    public void replaceData(List<SteelPlateBean> steelPlates) {
        this.steelPlates.clear();
        this.steelPlates.addAll(steelPlates);
        notifyDataSetChanged();
    }

    /**
     * Static, so holders keep no reference to the adapter.
     */
    public static class DrDriverningDetailLoadingInfoVh extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_number)
        public MediumTextView tvNumber;
        @BindView(R.id.tv_area)
        public TextView tvArea;
        @BindView(R.id.tv_specs)
        public TextView tvSpecs;
        @BindView(R.id.tv_weight)
        public TextView tvWeight;
        @BindView(R.id.gp_line)
        public Group gpLine;

        public DrDriverningDetailLoadingInfoVh(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
