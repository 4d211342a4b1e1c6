/*
 * Lists staff members with name, phone, creation time, a switch showing whether each is frozen,
 * and a more menu. The more menu's ActionDialog maps its first action to edit and its second to
 * remove, both reported by position. Toggling the switch reports the position and the new frozen
 * flag, which is the inverse of the switch. clearStaff and addStaff change the caller's list in
 * place and redraw all rows.
 */
package com.solmetix.logistics.ralsara.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.ralsara.bean.OSStaffListBean;
import com.solmetix.logistics.widget.SwitchButton;

import app.ralsara.dialog.ActionDialog;

import java.util.List;

public class OSStaffManageAdapter extends RecyclerView.Adapter<OSStaffManageAdapter.OSListVH> {

    public Context context;
    /**
     * The caller's list object, shared rather than copied.
     */
    public List<OSStaffListBean> staffList;
    public OnStaffActionListener listener;

    public OSStaffManageAdapter(Context context, List<OSStaffListBean> staff) {
        this.context = context;
        this.staffList = staff;
    }

    public void clearStaff() {
        staffList.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(OSListVH holder, @SuppressLint("RecyclerView")  int position) {
        holder.tvName.setText(staffList.get(position).getName());
        holder.tvPhone.setText(staffList.get(position).getPhone());
        holder.tvCreateTime.setText(staffList.get(position).getCreated_at());
        // The old listener is removed before setChecked, so restoring state for a recycled holder
        // cannot report a change to a listener bound for an earlier row.
        holder.sbIsFreezing.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) null);
        // The switch is on while the staff member is not frozen
        if (staffList.get(position).getIs_freezing().intValue() == 1) {
            holder.sbIsFreezing.setChecked(false);
        } else {
            holder.sbIsFreezing.setChecked(true);
        }

        // Both dialog actions report the position captured at bind, which stays valid while list
        // changes are followed by a full rebind.
        holder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionDialog actionDialog = new ActionDialog(context);
                actionDialog.setActionListener(new ActionDialog.DialogActionListener() {
                    @Override
                    public void onFirstAction() {
                        if (listener != null) {
                            listener.onEdit(position);
                        }
                    }

                    @Override
                    public void onSecondAction() {
                        if (listener != null) {
                            listener.onRemove(position);
                        }
                    }
                });
                actionDialog.show();
            }
        });

        // The listener is attached only after setChecked, so only user toggles reach it. Turning
        // the switch off calls onFreezeChanged(position, true).
        holder.sbIsFreezing.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (listener != null) {
                    listener.onFreezeChanged(position, !isChecked);
                }
            }
        });
    }

    @Override
    public OSListVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.os_item_staff, parent, false);
        return new OSListVH(view);
    }

    @Override
    public int getItemCount() {
        return staffList.size();
    }

    public void addStaff(List<OSStaffListBean> list) {
        // Appends to the shared list; a null argument throws before the redraw.
        staffList.addAll(list);
        notifyDataSetChanged();
    }

    public class OSListVH extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_phone)
        public TextView tvPhone;
        @BindView(R.id.tv_create_time)
        public TextView tvCreateTime;
        @BindView(R.id.tv_more)
        public TextView tvMore;
        @BindView(R.id.sb_is_freezing)
        public SwitchButton sbIsFreezing;

        public OSListVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setListener(OnStaffActionListener listener) {
        this.listener = listener;
    }

    /**
     * All callbacks pass row positions, so the callee resolves the staff bean from the same shared
     * list.
     */
    public interface OnStaffActionListener {

        void onRemove(int position);

        void onEdit(int position);

        void onFreezeChanged(int position, boolean isFreezing);
    }
}
