/*
 * Lists stations by name and marks one with a check icon. The mark depends only on
 * selectedInnerId. A tap just reports the position to the listener, which must set the id through
 * setSelectedInnerId and then refresh the adapter for the mark to move.
 */
package com.solmetix.logistics.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.DrScanPayStationBean;

import app.util.StringUtils;

import java.util.List;

public class OilScanChooseStationAdapter extends RecyclerView.Adapter<OilScanChooseStationAdapter.OSListVH> {

    /**
     * Inner id of the checked station. A value that StringUtils.isEmpty reports as empty checks no
     * row.
     */
    public String selectedInnerId;

    public Context context;
    public OnStationSelectListener listener;
    public List<DrScanPayStationBean> stations;

    public OilScanChooseStationAdapter(Context context, List<DrScanPayStationBean> stations, OnStationSelectListener stationSelectListener) {
        this.context = context;
        this.stations = stations;
        this.listener = stationSelectListener;
    }

    @Override
    public OSListVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OSListVH(LayoutInflater.from(context).inflate(R.layout.item_oil_scan_choose_station, parent, false));
    }

    @Override
    public void onBindViewHolder(OSListVH holder, final int position) {
        // An out-of-range position returns before any view is touched, so the recycled holder
        // keeps whatever its last bind left.
        if (stations == null || stations.size() <= position) {
            return;
        }
        holder.tvName.setText(StringUtils.nullToEmpty(stations.get(position).getGasStationName()));
        // Mark the station whose inner id matches the current selection
        if (!StringUtils.isEmpty(selectedInnerId) && selectedInnerId.equals(stations.get(position).getInnerId())) {
            holder.ivCheck.setSelected(true);
        } else {
            holder.ivCheck.setSelected(false);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null) {
                    listener.onStationSelected(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return stations.size();
    }

    /**
     * Only stores the id. Rows already on screen keep their old check state until the caller
     * notifies the adapter and they are rebound.
     */
    public void setSelectedInnerId(String selectedInnerId) {
        this.selectedInnerId = selectedInnerId;
    }

    public class OSListVH extends RecyclerView.ViewHolder {

        @BindView(R.id.item_av_tv_name)
        public TextView tvName;
        @BindView(R.id.item_osa_iv_check)
        public ImageView ivCheck;

        public OSListVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnStationSelectListener {
        void onStationSelected(int position);
    }
}
