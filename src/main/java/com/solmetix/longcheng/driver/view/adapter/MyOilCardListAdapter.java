/*
 * Shows a list of stations with name, prices, distance, address and logo, and reports two kinds of
 * taps. Binding reads the RalsaRaBean at the row's index each time. The caller fills the list
 * through clearStations and appendStations, which change the list object given to the constructor
 * and notify RecyclerView, so an append redraws only the new rows. The listener receives
 * onItemClick for a row tap and onRouteClick for a tap on the route icon.
 */
package com.solmetix.longcheng.driver.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.RalsaRaBean;

import app.util2.NumberUtils;
import app.util2.ImageLoader;

import java.util.List;

public class MyOilCardListAdapter extends RecyclerView.Adapter<MyOilCardListAdapter.MyOilCardListVH> {
    public List<RalsaRaBean> stations;
    public Context context;

    public MyOilCardListAdapter(Context context, List<RalsaRaBean> stations) {
        this.context = context;
        this.stations = stations;
    }

    @Override
    public void onBindViewHolder(@NonNull MyOilCardListVH holder, @SuppressLint("RecyclerView") final int position) {
        holder.tvName.setText(stations.get(position).getStation_name());
        // Both prices go through NumberUtils.centToYuan, and the listing price is then placed into
        // the str_listing_price format string.
        holder.tvRealPrice.setText(NumberUtils.centToYuan(stations.get(position).getDiscount_price()));
        holder.tvListingPrice.setText(context.getResources().getString(R.string.str_listing_price,
                NumberUtils.centToYuan(stations.get(position).getPrice())));
        holder.tvDistance.setText(context.getResources().getString(R.string.longcheng_meter_2,
                "" + NumberUtils.toDouble(stations.get(position).getDistance())));
        holder.tvAddress.setText(stations.get(position).getAddress());
        ImageLoader.loadImageFromUrl(context, stations.get(position).getLogo(), holder.ivGasStationLogo, R.mipmap.oil_station_logo_default);
        // station_type and pay_type arrive as strings, and Integer.parseInt throws
        // NumberFormatException if either is null or not a number; pay_type is parsed only when
        // the station type is 1. Only station type 1 shows the energy label: pay type 1 selects
        // str_plug_in_pay and any other value selects str_electricity_card.
        if (Integer.parseInt(stations.get(position).getStation_type()) == 1) {
            holder.tvEnergyType.setVisibility(View.VISIBLE);
            if (Integer.parseInt(stations.get(position).getPay_type()) == 1) {
                holder.tvEnergyType.setText(context.getResources().getString(R.string.str_plug_in_pay));
            } else {
                holder.tvEnergyType.setText(context.getResources().getString(R.string.str_electricity_card));
            }
        } else {
            // Hiding the label explicitly matters because a reused holder may still show it from
            // an earlier type 1 station.
            holder.tvEnergyType.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });
        // The route icon has its own listener, so its tap goes to onRouteClick, while the row
        // listener sends taps to onItemClick.
        holder.imgRoute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRouteClick(v, position);
                }
            }
        });
    }

    @NonNull
    @Override
    public MyOilCardListVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyOilCardListVH(LayoutInflater.from(context).inflate(R.layout.dr_item_my_oil_card_list, parent, false));
    }

    public void clearStations() {
        this.stations.clear();
        notifyDataSetChanged();
    }

    public void appendStations(List<RalsaRaBean> stations) {
        // The old size is read before adding so the reported range starts at the first new row.
        // With 10 rows and 5 appended, rows 10 to 14 are reported as inserted and changed.
        int count = getItemCount();
        this.stations.addAll(stations);//TODO 增加到集合后getItemCount()方法才会发生改变
        // Here stations is the parameter, not the field, so its size is the number of rows just
        // added.
        notifyItemRangeInserted(count, stations.size());
        notifyItemRangeChanged(count, stations.size());
    }

    @Override
    public int getItemCount() {
        return stations.size();
    }

    public static class MyOilCardListVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_gas_stationLogo) public ImageView ivGasStationLogo;
        @BindView(R.id.tv_name) public TextView tvName;
        @BindView(R.id.tv_energy_type) public TextView tvEnergyType;
        @BindView(R.id.ll_name) public LinearLayout llName;
        @BindView(R.id.tv_real_price) public TextView tvRealPrice;
        @BindView(R.id.tv_listing_price) public TextView tvListingPrice;
        @BindView(R.id.tv_distance) public TextView tvDistance;
        @BindView(R.id.tv_address) public TextView tvAddress;
        @BindView(R.id.img_route) public ImageView imgRoute;
        public MyOilCardListVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onRouteClick(View view, int position);
    }
}
