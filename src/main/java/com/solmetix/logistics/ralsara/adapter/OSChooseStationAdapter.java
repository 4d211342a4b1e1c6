/*
 * Lists stations as name rows whose selected state follows each bean's checked flag, and passes
 * taps to a listener by position. replaceItems replaces the whole contents of the shared items
 * list and redraws. The checked flags are read as given, because this adapter never changes them.
 */
package com.solmetix.logistics.ralsara.adapter;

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
import com.solmetix.logistics.ralsara.bean.OSDataListBean;

import java.util.List;

public class OSChooseStationAdapter extends RecyclerView.Adapter<OSChooseStationAdapter.OSListVH> {

    public Context context;
    public List<OSDataListBean> items;

    public OSChooseStationAdapter(Context context, List<OSDataListBean> items) {
        this.context = context;
        // Kept by reference, so changes made by replaceItems show up in the caller's list, and
        // changes made by the caller show up here.
        this.items = items;
    }

    @Override
    public void onBindViewHolder(OSListVH holder, @SuppressLint("RecyclerView") final int position) {
        holder.tvName.setText(items.get(position).getStation_name());
        // The else branch resets recycled holders that were last bound to a checked station.
        if (items.get(position).isChecked()) {
            holder.tvName.setSelected(true);
        } else {
            holder.tvName.setSelected(false);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    // The position is the one captured when this row was bound, and it is passed
                    // with the clicked view.
                    listener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public OSListVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_os_choose_station, parent, false);
        return new OSListVH(view);
    }

    public void replaceItems(List<OSDataListBean> dataList) {
        // Clears and then refills in place; calling it with the items list itself would empty that
        // list before it is copied.
        items.clear();
        items.addAll(dataList);
        // Every row is rebound, so checked flags the caller changed before this call become
        // visible.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnStationClickListener {
        void onItemClick(View v, int pos);
    }

    public void setListener(OnStationClickListener listener) {
        this.listener = listener;
    }

    /**
     * Null until setListener is called; clicks are dropped while it is null.
     */
    public OnStationClickListener listener;

    public class OSListVH extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        public TextView tvName;

        public OSListVH(View itemView) {
            super(itemView);
            // Runs the matching _ViewBinding constructor to fill tvName.
            ButterKnife.bind(this, itemView);
        }
    }
}
