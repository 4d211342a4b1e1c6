/*
 * Lists pending join entries in a RecyclerView. Each row shows an avatar, name, formatted phone,
 * registration time and invite time, and reports agree or refuse taps, with the row's position, to
 * an OnWaitJoinActionListener. It reuses the fleet-member row layout and hides the widgets it does
 * not use on every bind. appendItems, clearItems and removeItem change the shared list in place
 * and send the matching notify call.
 */
package com.solmetix.longcheng.driver.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.DrMyFleetWaitJoinBean;

import app.util2.ImageLoader;
import app.util.PhoneFormatter;

import java.util.List;

public class DrMyFleetWaitJoinListAdapter extends RecyclerView.Adapter<DrMyFleetWaitJoinListAdapter.DrMyFleetWaitJoinVH> {

    public Context context;
    /**
     * Held by reference, so the caller and this adapter share one mutable list.
     */
    public List<DrMyFleetWaitJoinBean.DataBean> items;
    /**
     * May be null. The click handlers check it before every call.
     */
    public OnWaitJoinActionListener listener;

    public DrMyFleetWaitJoinListAdapter(Context context, List<DrMyFleetWaitJoinBean.DataBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setListener(OnWaitJoinActionListener listener) {
        this.listener = listener;
    }

    public void appendItems(List<DrMyFleetWaitJoinBean.DataBean> appendItems) {
        // Worked example: 4 items plus 3 appended gives notifyItemRangeInserted(4, 3). Appending
        // an empty list inserts 0 rows.
        int oldSize = getItemCount();
        items.addAll(appendItems);
        notifyItemRangeInserted(oldSize, getItemCount() - oldSize);
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }


    public void removeItem(int pos) {
        // pos must be a valid index, or List.remove throws before any notify call is made.
        items.remove(pos);
        notifyItemRemoved(pos);
        // Rebinding all remaining rows updates the position captured by each agree and refuse
        // handler. Without it, rows after pos would report stale indexes.
        notifyItemRangeChanged(0, getItemCount());
    }

    @Override
    public DrMyFleetWaitJoinVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dr_my_fleet_invite_member_search, parent, false);
        return new DrMyFleetWaitJoinVH(view);
    }

    @Override
    public void onBindViewHolder(DrMyFleetWaitJoinVH holder, int position) {
        // The shared layout's role, cancel, licence, fleet-count and join widgets are hidden on
        // every bind. tvAgree and tvRefuse are never changed here, so they keep the visibility the
        // layout gives them.
        holder.tvRole.setVisibility(View.GONE);
        holder.tvCancelInvite.setVisibility(View.GONE);
        holder.textLicenseNum.setVisibility(View.GONE);
        holder.tvLicenseNum.setVisibility(View.GONE);
        holder.textFleetNumber.setVisibility(View.GONE);
        holder.tvFleetMemberCount.setVisibility(View.GONE);
        holder.textFleetCarCount.setVisibility(View.GONE);
        holder.tvFleetCarCount.setVisibility(View.GONE);
        holder.btnJoin.setVisibility(View.GONE);

        ImageLoader.loadImageDefault(context,items.get(position).getHeadimg_url(),holder.ivHead);
        holder.tvName.setText(items.get(position).getName());
        holder.tvPhone.setText(PhoneFormatter.formatPhone(items.get(position).getPhone()));
        holder.tvRegisterTime.setText(items.get(position).getCreated_at());
        // The label is always create_join_time, and the value is invite_created_at, for every row.
        holder.textCreateJoinTime.setText(context.getResources().getString(R.string.create_join_time));
        holder.tvCreateJoinTime.setText(items.get(position).getInvite_created_at());
        // Handlers are replaced on each bind, and each one captures this bind's position. A
        // recycled holder therefore reports its current row.
        holder.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAgreeClick(v, position);
                }
            }
        });

        holder.tvRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRefuseClick(v, position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    public class DrMyFleetWaitJoinVH extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_head)
        public ImageView ivHead;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_phone)
        public TextView tvPhone;
        @BindView(R.id.tv_role)
        public TextView tvRole;
        @BindView(R.id.tv_cancel_invite)
        public TextView tvCancelInvite;
        @BindView(R.id.tv_register_time)
        public TextView tvRegisterTime;
        @BindView(R.id.text_create_join_time)
        public TextView textCreateJoinTime;
        @BindView(R.id.tv_create_join_time)
        public TextView tvCreateJoinTime;
        @BindView(R.id.text_license_num)
        public TextView textLicenseNum;
        @BindView(R.id.tv_license_num)
        public TextView tvLicenseNum;
        @BindView(R.id.tv_agree)
        public TextView tvAgree;
        @BindView(R.id.tv_refuse)
        public TextView tvRefuse;
        @BindView(R.id.text_fleet_number)
        public TextView textFleetNumber;
        @BindView(R.id.tv_fleet_member_count)
        public TextView tvFleetMemberCount;
        @BindView(R.id.text_fleet_car_count)
        public TextView textFleetCarCount;
        @BindView(R.id.tv_fleet_car_count)
        public TextView tvFleetCarCount;
        @BindView(R.id.btn_join)
        public TextView btnJoin;

        public DrMyFleetWaitJoinVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Both callbacks receive the tapped view and the row index captured when the row was bound.
     */
    public interface OnWaitJoinActionListener {

        void onAgreeClick(View v, int position);

        void onRefuseClick(View v, int position);
    }

}
