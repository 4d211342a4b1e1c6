/*
 * Lists drivers that can be assigned, each row showing a head image, a name and a formatted
 * history count, with two tap targets. The caller's list is held by reference: addData appends a
 * non-null batch and clearData empties it, each followed by a full refresh. Taps on the assign
 * text and on the head image go to the same listener through separate methods, and both receive
 * the row's position.
 */
package com.solmetix.longcheng.driver.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.DrAssignBean;

import app.util2.ImageLoader;

import java.util.List;

public class DrAssignAdapter extends RecyclerView.Adapter<DrAssignAdapter.AssignVH> {
    public List<DrAssignBean> assignList;
    public Context context;

    public DrAssignAdapter(Context context, List<DrAssignBean> assignList) {
        this.context = context;
        this.assignList = assignList;
    }

    public void addData(List<DrAssignBean> assignList) {
        getItemCount();
        // A null batch adds nothing, but the view is still refreshed.
        if (assignList != null) {
            this.assignList.addAll(assignList);
        }
        notifyDataSetChanged();
    }

    public void clearData() {
        this.assignList.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull AssignVH holder, final int position) {
        ImageLoader.loadImageDefault(context, assignList.get(position).getHeadimg_url(), holder.ivDriverHead);
        holder.tvDriverName.setText(assignList.get(position).getName());
        // The history_count_and_car_type_2 resource is used as a format pattern, with the entry's
        // total freight count as its only argument.
        holder.tvHistoryCountAndCarType.setText(String.format(context.getString(R.string.history_count_and_car_type_2), assignList.get(position).getTotal_freight_num()));
        // Listeners are set again on every bind, so a reused holder reports the position of its
        // current entry rather than the one it was first bound at.
        holder.tvAssign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAssignClick(v, position);
                }
            }
        });
        holder.ivDriverHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onHeadClick(v, position);
                }
            }
        });
    }

    @NonNull
    @Override
    public AssignVH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new AssignVH(LayoutInflater.from(context).inflate(R.layout.item_dr_assign, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return assignList.size();
    }


    public class AssignVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_driver_head)
        public ImageView ivDriverHead;

        @BindView(R.id.tv_assign)
        public TextView tvAssign;

        @BindView(R.id.tv_driver_name)
        public TextView tvDriverName;

        @BindView(R.id.tv_history_count_and_car_type)
        public TextView tvHistoryCountAndCarType;

        public AssignVH(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    public OnAssignClickListener listener;

    /**
     * Implementers must handle both callbacks; the positions index into assignList.
     */
    public interface OnAssignClickListener {
        void onAssignClick(View view, int position);
        void onHeadClick(View view, int position);
    }

    /**
     * Takes an OnAssignClickListener; passing null clears it, and taps are then ignored.
     */
    public void setOnItemClickListener(OnAssignClickListener listener) {
        this.listener = listener;
    }
}
