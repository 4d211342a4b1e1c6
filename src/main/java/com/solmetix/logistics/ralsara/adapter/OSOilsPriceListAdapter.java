/*
 * Renders fuel price rows with the fuel name, a styled price with its pricing type, and a line
 * about the last change. That line shows either the edit time and editor or a scheduled price
 * notice. Each row's more button opens an ActionDialog whose first action asks the listener to
 * delete the fuel by its station fuel id. The change price button opens OsEditOilsPriceActivity
 * with the row's bean. replaceData refills the caller's list in place and redraws.
 */
package com.solmetix.logistics.ralsara.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.ralsara.bean.OSOilsBean;
import com.solmetix.logistics.ralsara.view.activity.OsEditOilsPriceActivity;

import app.ralsara.dialog.ActionDialog;
import app.util.NumberUtils;
import app.util.StringUtils;
import app.util.TextUtil;

import java.io.Serializable;
import java.util.List;

public class OSOilsPriceListAdapter extends RecyclerView.Adapter<OSOilsPriceListAdapter.OSListVH> {

    public Context context;
    /**
     * Held by reference, so replaceData changes the list the caller passed in.
     */
    public List<OSOilsBean> prices;
    public OnPriceActionListener listener;

    public OSOilsPriceListAdapter(Context context, List<OSOilsBean> prices) {
        this.context = context;
        this.prices = prices;
    }

    @Override
    public void onBindViewHolder(OSListVH holder, @SuppressLint("RecyclerView")  int position) {
        holder.tvName.setText(prices.get(position).getFuel_name());
        double price = NumberUtils.parseDoubleSafe(prices.get(position).getPrice());
        // The parsed double is turned into text with Java's default format, so a price of 7 shows
        // as "7.0" and 7.5 as "7.5".
        String priceStr = price + "";
        holder.tvPrice.setText(TextUtil.buildBoldStyledText(20, 12, priceStr,
                StringUtils.nullToEmpty(prices.get(position).getPricing_type())));
        StringBuilder recentlyEdit;
        // A timing flag of 0 builds "updated_at user_name", with a single space between them. Any
        // other value builds the scheduled notice below.
        if (prices.get(position).getIs_timing_update() == 0) {
            recentlyEdit = new StringBuilder(StringUtils.nullToEmpty(prices.get(position).getUpdated_at()));
            recentlyEdit.append(" ").append(StringUtils.nullToEmpty(prices.get(position).getUpdate_user_name()));
        } else {
            recentlyEdit = new StringBuilder(context.getResources().getString(R.string.string_os_timing_prices));
            String effectStr = StringUtils.nullToEmpty(prices.get(position).getTake_effect_time());
            try {
                // Keep only the part after the first '-'
                if (effectStr.contains("-")) {
                    // For "x-y-z" this leaves "y-z", and a string ending in '-' becomes empty,
                    // because the start index then equals the length.
                    effectStr = effectStr.substring(effectStr.indexOf("-") + 1);
                }
            } catch (Exception e) {

            }
            // The notice reads: timing text, trimmed effect time, fuel price text, the parsed
            // update price as a double, and the pricing type.
            recentlyEdit.append(effectStr)
                    .append(context.getResources().getString(R.string.string_os_fuel_prices))
                    .append(NumberUtils.parseDoubleSafe(prices.get(position).getUpdate_price()))
                    .append(StringUtils.nullToEmpty(prices.get(position).getPricing_type()));
        }
        holder.tvEditRecently.setText(recentlyEdit.toString());

        // The delete request uses the position captured at bind, read again from the list when the
        // dialog action fires.
        holder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionDialog actionDialog = new ActionDialog(context);
                actionDialog.setActionListener(new ActionDialog.DialogActionListener() {
                    @Override
                    public void onFirstAction() {
                        if (listener != null) {
                            listener.onDelete(prices.get(position).getOil_station_fuel_id());
                        }
                    }

                    // Only the first action does anything. Choosing the second action closes the
                    // flow without calling the listener.
                    @Override
                    public void onSecondAction() {

                    }
                });
                actionDialog.hideOptionalViews();
                actionDialog.show();
            }
        });

        holder.tvChangePrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OsEditOilsPriceActivity.class);
                // The cast selects the Serializable overload of putExtra. The bean travels under
                // the key intent_oil_station_data.
                intent.putExtra("intent_oil_station_data", (Serializable) prices.get(position));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public OSListVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.os_item_oils_prices, parent, false);
        return new OSListVH(view);
    }

    @Override
    public int getItemCount() {
        return prices.size();
    }

    public void replaceData(List<OSOilsBean> list) {
        // clear runs before addAll, so passing this adapter's own list leaves it empty.
        prices.clear();
        this.prices.addAll(list);
        notifyDataSetChanged();
    }

    public class OSListVH extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_price)
        public TextView tvPrice;
        @BindView(R.id.tv_edit_recently)
        public TextView tvEditRecently;
        @BindView(R.id.tv_more)
        public TextView tvMore;
        @BindView(R.id.tv_change_price)
        public TextView tvChangePrice;
        @BindView(R.id.ll_update)
        public LinearLayout llUpdate;

        public OSListVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public void setListener(OnPriceActionListener listener) {
        this.listener = listener;
    }

    public interface OnPriceActionListener {
        /**
         * Receives the fuel's station fuel id rather than a row position, so the callee does not
         * need the adapter's list.
         */
        void onDelete(long oilId);
    }
}
