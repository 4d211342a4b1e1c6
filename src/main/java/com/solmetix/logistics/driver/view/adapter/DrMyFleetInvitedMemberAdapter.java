/*
 * Shows drivers who were invited to a fleet, one row per DataBean, and reports taps on a row's
 * cancel control to a listener. Rows use the same layout as DrMyFleetMemberAdapter. Binding hides
 * the agree, refuse, fleet number and fleet count views, then fills in the avatar, name, formatted
 * phone, a fixed role label, and the register and invite times. The list passed to the constructor
 * is held directly, so addItems, clearItems and removeItem change the caller's list too. Each of
 * those mutations is followed by the matching RecyclerView notification.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.util.GlideUtils;
import app.util.PhoneFormatter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.DrMyFleetInvitedBean;

import java.util.List;

public class DrMyFleetInvitedMemberAdapter extends RecyclerView.Adapter<DrMyFleetInvitedMemberAdapter.DrMyFleetInviteMemberVH> {

    public Context context;
    public List<DrMyFleetInvitedBean.DataBean> items;
    /**
     * Resolved once in the constructor and reused for every row's role label.
     */
    public int roleTextColor;
    /**
     * May stay null, in which case cancel taps are ignored.
     */
    public OnCancelInviteListener clickListener;

    public DrMyFleetInvitedMemberAdapter(Context context, List<DrMyFleetInvitedBean.DataBean> items) {
        this.context = context;
        this.items = items;
        roleTextColor = ContextCompat.getColor(this.context,R.color.color_approval_reason_text_2);
    }

    /**
     * Appends after the current end and announces only the new range; e.g. 3 rows plus 2 new gives
     * notifyItemRangeInserted(3, 2). An empty list announces a zero-length range.
     */
    public void addItems(List<DrMyFleetInvitedBean.DataBean> items) {
        int itemCountOld = getItemCount();
        this.items.addAll(items);
        notifyItemRangeInserted(itemCountOld,getItemCount()-itemCountOld);
    }
    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public DrMyFleetInviteMemberVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DrMyFleetInviteMemberVH(LayoutInflater.from(context).inflate(R.layout.item_dr_my_fleet_invite_member_search,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull DrMyFleetInviteMemberVH holder, final int position) {
        // Rows are recycled, so each bind hides these views explicitly rather than relying on the
        // layout's initial state.
        holder.tvAgree.setVisibility(View.GONE);
        holder.tvRefuse.setVisibility(View.GONE);
        holder.textFleetNumber.setVisibility(View.GONE);
        holder.tvFleetMemberCount.setVisibility(View.GONE);
        holder.textFleetCarCount.setVisibility(View.GONE);
        holder.tvFleetCarCount.setVisibility(View.GONE);
        holder.btnJoin.setVisibility(View.GONE);
        GlideUtils.loadPlainImageDefault(context,items.get(position).getHeadimg_url(),holder.ivHead);
        holder.tvName.setText(items.get(position).getName());
        holder.tvPhone.setText(PhoneFormatter.format(items.get(position).getPhone()));
        holder.tvRole.setText(this.context.getResources().getString(R.string.role));
        holder.tvRole.setTextColor(roleTextColor);
        // Removes any background from the role label, leaving plain coloured text.
        holder.tvRole.setBackground(null);
        holder.tvRegisterTime.setText(items.get(position).getCreated_at());
        holder.textCreateJoinTime.setText(this.context.getResources().getString(R.string.create_join_time_4));
        holder.tvCreateJoinTime.setText(items.get(position).getInvite_created_at());
        holder.tvLicenseNum.setText(items.get(position).getNumber_license());
        // The listener captures the position at bind time; it stays correct after removals only
        // because removeItem makes every remaining row bind again.
        holder.tvCancelInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onCancelInvite(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Removes the entry, then rebinds every remaining row so each cancel listener picks up its new
     * index. For example, removing index 1 of 5 gives notifyItemRemoved(1) then
     * notifyItemRangeChanged(0, 4). An index outside the list throws from List.remove.
     */
    public void removeItem(int pos) {
        items.remove(pos);
        notifyItemRemoved(pos);
        notifyItemRangeChanged(0,getItemCount());
    }
    public class DrMyFleetInviteMemberVH extends RecyclerView.ViewHolder  {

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

        public DrMyFleetInviteMemberVH(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields through the matching binding class; a missing view id
            // fails here, as soon as the holder is created.
            ButterKnife.bind(this, itemView);
        }

    }

    public void setClickListener(OnCancelInviteListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Implemented by the screen; pos is the adapter index at the time the tapped row was last
     * bound.
     */
    public interface OnCancelInviteListener {
        void onCancelInvite(View view, int pos);
    }
}
