/*
 * Lists fuel stations in a RecyclerView. Each row shows the name, a discounted price and a
 * struck-through listed price, both formatted by NumberUtils.fenToYuanText, plus the distance, the
 * address, a label chosen from station type and pay type, and an optional platform rebate line.
 * The rebate switch and proportion come from the cached common_config object; they are read at
 * construction and read again on every addStations. The caller's station list is held by reference
 * and changed in place. Row taps and distance taps go to separate methods of one listener.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CommonConfigBean;
import com.solmetix.logistics.bean.RalsaRaBean;

import app.util.NumberUtils;
import app.util.StringUtils;
import app.util.CacheUtil;

import java.util.List;

/**
 * 油站列表
 */
public class MyOilCardListAdapter extends RecyclerView.Adapter<MyOilCardListAdapter.MyOilCardListVH> {
    private Context context;
    private List<RalsaRaBean> stations;
    private OilCardClickListener clickListener;
    /**
     * False until a cached config carries a switch entry whose value is "1"; it keeps its last
     * value when the config or the entry is absent.
     */
    private boolean rebateEnabled;
    /**
     * Proportion value with the label_per string appended; for a value of 3 the text is "3"
     * followed by that label. It stays null until a config supplies it, and binding passes it
     * through StringUtils.nullToEmpty.
     */
    private String rebateProportion;

    public MyOilCardListAdapter(Context context, List<RalsaRaBean> stations) {
        this.context = context;
        this.stations = stations;
        // Runs before any row is bound, so the first rows already reflect the cached rebate state.
        loadRebateConfig();
    }

    @Override
    public MyOilCardListVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyOilCardListVH(LayoutInflater.from(context).inflate(R.layout.item_driver_oil_station_list, parent, false));
    }

    /**
     * Reloads the rebate config first, so rows added later use the latest cached values.
     * Insertions start at the old size: with 10 rows and 5 new ones, positions 10 to 14 are
     * inserted. Every row is then rebound so existing rows also show the reloaded config.
     */
    public void addStations(List<RalsaRaBean> list) {
        loadRebateConfig();
        int startPositionIndex = getItemCount();
        stations.addAll(list);
        notifyItemRangeInserted(startPositionIndex, list.size());
        notifyItemRangeChanged(0, getItemCount());
    }

    /**
     * Leaves the rebate config as it is; the next addStations reloads it.
     */
    public void clearStations() {
        stations.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MyOilCardListVH holder, @SuppressLint("RecyclerView") final int position) {
        holder.tvName.setText(stations.get(position).getStation_name());
        holder.tvRealPrice.setText(NumberUtils.fenToYuanText(stations.get(position).getDiscount_price()));
        // setFlags replaces every paint flag, so ANTI_ALIAS_FLAG is included to keep smoothing
        // alongside the strike-through.
        holder.tvListingPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        holder.tvListingPrice.setText(context.getResources().getString(R.string.format_oil_listing_price, NumberUtils.fenToYuanText(stations.get(position).getPrice())));
        // Concatenating with an empty string turns the parsed distance into text for the format
        // argument.
        holder.tvDistanceRoute.setText(context.getResources().getString(R.string.format_oil_station_distance, "" + NumberUtils.parseDoubleSafe(stations.get(position).getDistance())));
        holder.tvAddress.setText(stations.get(position).getAddress());

        // station_type, and pay_type for type 1, must hold decimal integers, because parseInt
        // throws NumberFormatException otherwise. Type 1 picks a label from pay type: 1 gives one
        // label and any other value gives the other. Types 2 to 4 have fixed labels, and any other
        // type hides the label.
        int stationType = Integer.parseInt(stations.get(position).getStation_type());
        if (stationType == 1) {
            holder.tvEnergyType.setVisibility(View.VISIBLE);
            if (Integer.parseInt(stations.get(position).getPay_type()) == 1) {
                holder.tvEnergyType.setText(context.getResources().getString(R.string.oil_type_fuel_after));
            } else {
                holder.tvEnergyType.setText(context.getResources().getString(R.string.oil_type_fuel_before));
            }
        } else if (stationType == 2) {
            holder.tvEnergyType.setVisibility(View.VISIBLE);
            holder.tvEnergyType.setText(context.getResources().getString(R.string.oil_type_guanan));
        } else if (stationType == 3) {
            holder.tvEnergyType.setVisibility(View.VISIBLE);
            holder.tvEnergyType.setText(context.getResources().getString(R.string.oil_type_ssh));
        } else if (stationType == 4) {
            holder.tvEnergyType.setVisibility(View.VISIBLE);
            holder.tvEnergyType.setText(context.getResources().getString(R.string.oil_type_qianshuo));
        } else {
            holder.tvEnergyType.setVisibility(View.GONE);
        }

        // Visibility is set in both branches because recycled holders keep the previous row's
        // state.
        if (rebateEnabled) {
            holder.tvEnergyRebate.setVisibility(View.VISIBLE);
            holder.tvEnergyRebate.setText(context.getString(R.string.driver_oil_rebate_info, StringUtils.nullToEmpty(rebateProportion)));
        } else {
            holder.tvEnergyRebate.setVisibility(View.GONE);
        }
        // Both listeners are reattached on each bind with this bind's position. A tap on the
        // distance view goes only to onDistanceClick, because that view handles its own click.
        holder.itemView.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onItemClick(view, position);
            }
        });
        holder.tvDistanceRoute.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onDistanceClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return stations.size();
    }

    /**
     * Reads the object cached under the key common_config. Only entries present in it update the
     * fields; a missing config or entry leaves the previous values in place.
     */
    private void loadRebateConfig() {
        CommonConfigBean commonConfig = CacheUtil.getCacheObject("common_config", CommonConfigBean.class);
        if (commonConfig != null) {
            if (commonConfig.getOil_platform_rebate_switch() != null) {
                rebateEnabled = commonConfig.getOil_platform_rebate_switch().getValue().equals("1");
            }
            if (commonConfig.getOil_platform_rebate_proportion() != null) {
                rebateProportion = commonConfig.getOil_platform_rebate_proportion().getValue() + context.getString(R.string.label_per);
            }
        }
    }

    public void setOilCardClickListener(OilCardClickListener clickListener) {
        this.clickListener = clickListener;
    }


    /**
     * pos is the adapter position captured when the row was bound.
     */
    public interface OilCardClickListener {
        void onItemClick(View view, int pos);

        void onDistanceClick(View view, int pos);
    }


    /**
     * Public and static; the constructor fills all seven fields through ButterKnife.
     */
    public static class MyOilCardListVH extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_energy_type)
        TextView tvEnergyType;
        @BindView(R.id.tv_energy_rebate)
        TextView tvEnergyRebate;
        @BindView(R.id.tv_real_price)
        TextView tvRealPrice;
        @BindView(R.id.tv_listing_price)
        TextView tvListingPrice;
        @BindView(R.id.tv_distance_route)
        TextView tvDistanceRoute;

        public MyOilCardListVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
