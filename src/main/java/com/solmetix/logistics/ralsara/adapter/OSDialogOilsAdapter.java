/*
 * Lists fuels with name and price. A checked fuel gets selected styling and shows an edit area
 * below it. onBindViewHolder parses each bean's price, formats it into the oils_price string, and
 * wires two click targets, the whole row and the edit area, to one listener. replaceItems swaps
 * the contents of the shared items list and redraws.
 */
package com.solmetix.logistics.ralsara.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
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

import app.util.NumberUtils;

import java.util.List;

public class OSDialogOilsAdapter extends RecyclerView.Adapter<OSDialogOilsAdapter.OSListVH> {

    public Context context;
    public List<OSOilsBean> items;

    public OSDialogOilsAdapter(Context context, List<OSOilsBean> items) {
        this.context = context;
        // Kept by reference, so the caller's list and this adapter's list are the same object.
        this.items = items;
    }

    @Override
    public void onBindViewHolder(OSListVH holder, @SuppressLint("RecyclerView") final int position) {
        holder.tvOilsName.setText(items.get(position).getFuel_name());
        // The price is parsed before display, so the text shows the double's Java string form
        // rather than the raw price string.
        double price = NumberUtils.parseDoubleSafe(items.get(position).getPrice());
        // Concatenating a double with an empty string gives its Java text. For example, 7 becomes
        // "7.0" and 7.5 becomes "7.5", and that text is passed as the format argument of
        // oils_price.
        holder.tvOilsPrice.setText(context.getString(R.string.oils_price, price + ""));
        // The container, name and price are all set selected together, so their selectors switch
        // as one. Both branches reset recycled holders.
        if (items.get(position).isChecked()) {
            holder.llOils.setSelected(true);
            holder.tvOilsName.setSelected(true);
            holder.tvOilsPrice.setSelected(true);
            // The edit area shows only on the checked fuel. GONE removes its space from unchecked
            // rows.
            holder.llBottomEdit.setVisibility(View.VISIBLE);
        } else {
            holder.llOils.setSelected(false);
            holder.tvOilsName.setSelected(false);
            holder.tvOilsPrice.setSelected(false);
            holder.llBottomEdit.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    // The clicked view is passed along, so the listener can tell a row tap from a
                    // tap on the edit area.
                    listener.onItemClick(v, position);
                }
            }
        });
        // The edit area gets its own click listener with the same position. The listener receives
        // llBottomEdit as v, not itemView.
        holder.llBottomEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public OSListVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Attaches nothing to parent; RecyclerView adds the inflated view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_os_dialog_oils, parent, false);
        return new OSListVH(view);
    }

    public void replaceItems(List<OSOilsBean> dataList) {
        // Replaces the contents in place; an empty dataList leaves no rows.
        items.clear();
        items.addAll(dataList);
        // All rows rebind, which also re-parses every price.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnOilClickListener {
        void onItemClick(View v, int pos);
    }

    public void setListener(OnOilClickListener listener) {
        this.listener = listener;
    }

    /**
     * Null until setListener is called; both click handlers check it.
     */
    public OnOilClickListener listener;

    public class OSListVH extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_oils)
        public LinearLayout llOils;
        @BindView(R.id.tv_oils_name)
        public TextView tvOilsName;
        @BindView(R.id.tv_oils_price)
        public TextView tvOilsPrice;
        @BindView(R.id.ll_bottom_edit)
        public LinearLayout llBottomEdit;

        public OSListVH(View itemView) {
            super(itemView);
            // Runs the matching _ViewBinding constructor, which fills all four view fields.
            ButterKnife.bind(this, itemView);
        }
    }
}
