/*
 * Shows a list of area names as tappable rows, highlights the row that matches a chosen name, and
 * reports taps to a listener. The caller passes the context and the list at construction, then
 * sets the chosen name with setSelectedArea and the listener with setOnItemClickListener.
 * onBindViewHolder reads both fields each time a row is bound. setSelectedArea only stores the
 * name, so rows already on screen keep their old highlight until they are bound again.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.FlexibleAreaData;

import app.util.StringUtils;

import java.util.List;

public class DrFlexibleAddressAreaAdapter extends RecyclerView.Adapter<DrFlexibleAddressAreaAdapter.FlexibleAddressVH> {
    public List<FlexibleAreaData> areas;
    public Context context;
    public OnAreaClickListener onAreaClickListener;
    /**
     * A row is highlighted only when StringUtils.isEmpty rejects this value and the value equals
     * the row's area name exactly.
     */
    public String selectedArea;
    public DrFlexibleAddressAreaAdapter(Context context, List<FlexibleAreaData> areas){
        this.context = context;
        this.areas = areas;
    }

    public void setSelectedArea(String selectedArea){
        this.selectedArea = selectedArea;
    }

    public static class FlexibleAddressVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_area)
        public TextView tvArea;
        public FlexibleAddressVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    @Override
    public FlexibleAddressVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FlexibleAddressVH(LayoutInflater.from(context).inflate(R.layout.item_dr_flexible_address_area,parent,false));
    }

    @Override
    public void onBindViewHolder(FlexibleAddressVH holder, @SuppressLint("RecyclerView") int position) {
        String areaName = areas.get(position).getArea_name();
        // Both branches set the selected state, so a recycled holder never keeps the previous
        // row's highlight. For example, a selectedArea of "X" highlights only rows whose area name
        // is "X".
        if(!StringUtils.isEmpty(selectedArea) && selectedArea.equals(areaName)){
            holder.tvArea.setSelected(true);
        }else {
            holder.tvArea.setSelected(false);
        }
        holder.tvArea.setText(areaName);
        holder.tvArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onAreaClickListener != null){
                    // The callback gets the row's name, not its position, so the caller receives
                    // the text shown.
                    onAreaClickListener.onAreaClick(areaName);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the list passed to the constructor, which is held by reference rather
        // than copied here.
        return areas.size();
    }

    public void setOnItemClickListener(OnAreaClickListener onAreaClickListener){
        this.onAreaClickListener = onAreaClickListener;
    }

    public interface OnAreaClickListener{
        void onAreaClick(String area);
    }
}
