/*
 * Lists drivers with a head image, a name, and a line built from a format string and the driver's
 * total freight count, with two tap targets per row. Taps on the assign label and on the head
 * image go to one optional listener along with the row's position. addData and clear change the
 * held list, which is the caller's own, and redraw all rows.
 */
package com.solmetix.logistics.driver.view.adapter;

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
import com.solmetix.logistics.bean.DrAssignBean;

import app.util.GlideUtils;

import java.util.List;

public class DrAssignAdapter extends RecyclerView.Adapter<DrAssignAdapter.AssignVH> {

    public Context context;
    public List<DrAssignBean> drivers;
    public AssignClickListener itemClickListener;

    public DrAssignAdapter(Context context, List<DrAssignBean> drivers) {
        this.context = context;
        this.drivers = drivers;
    }

    public void addData(List<DrAssignBean> list) {
        getItemCount();
        // A null list is skipped but the adapter is still notified, so the rows are still redrawn.
        if (list != null) {
            drivers.addAll(list);
        }
        this.notifyDataSetChanged();
    }

    public void clear() {
        drivers.clear();
        this.notifyDataSetChanged();
    }

    public class AssignVH extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_driver_head)
        public ImageView ivDriverHead;
        @BindView(R.id.tv_assign)
        public TextView tvAssign;
        @BindView(R.id.tv_driver_name_2)
        public TextView tvDriverName;
        @BindView(R.id.tv_history_count_and_car_type)
        public TextView tvHistoryCountAndCarType;

        public AssignVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public AssignVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_dr_assign, parent, false);
        return new AssignVH(v);
    }

    @Override
    public void onBindViewHolder(AssignVH holder, final int position) {
        GlideUtils.loadPlainImageDefault(context, drivers.get(position).getHeadimg_url(), holder.ivDriverHead);
        holder.tvDriverName.setText(drivers.get(position).getName());
        // The resource string serves as a format pattern with one argument, the freight count. Its
        // specifier must accept the value from getTotal_freight_num, or String.format throws.
        holder.tvHistoryCountAndCarType.setText(String.format(context.getString(R.string.history_count_and_car_type_2), drivers.get(position).getTotal_freight_num()));
        // Both listeners capture the bound position. addData and clear notify a full change, which
        // rebinds every row, so the captured position keeps up with those changes.
        holder.tvAssign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onAssignClick(v, position);
                }
            }
        });
        holder.ivDriverHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onHeadClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return drivers.size();
    }

    public void setOnItemClickListener(AssignClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface AssignClickListener {
        void onHeadClick(View v, int position);

        void onAssignClick(View v, int position);
    }
}
