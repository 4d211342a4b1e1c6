/*
 * Lists drivers already invited to the fleet, using the same row layout as the invite search list,
 * and reports taps on each row's cancel-invite control. The caller's list is held as given and
 * changed in place by appendItems, clearItems and removeItem, each of which sends the matching
 * RecyclerView notification. onBindViewHolder hides the agree, refuse, fleet-count and join views.
 * It then shows a fixed role label in a colour resolved once in the constructor, along with the
 * driver's details and invite time. A cancel tap passes the row's bound position to the listener,
 * in the same index space that removeItem takes.
 */
package com.solmetix.longcheng.driver.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.DrMyFleetInvitedBean;

import app.util2.ImageLoader;
import app.util.PhoneFormatter;

import java.util.List;

public class DrMyFleetInvitedMemberAdapter extends RecyclerView.Adapter<DrMyFleetInvitedMemberAdapter.DrMyFleetInviteMemberVH> {

    public Context context;
    public List<DrMyFleetInvitedBean.DataBean> items;
    /**
     * A colour int resolved once from resources, so binding does not look it up for every row.
     */
    public int roleTextColor;


    public DrMyFleetInvitedMemberAdapter(Context context, List<DrMyFleetInvitedBean.DataBean> items) {
        this.context = context;
        this.items = items;
        roleTextColor = ContextCompat.getColor(context, R.color.color_approval_reason_text_2);
    }

    /**
     * Static accessor for the cancel-invite listener; it returns null until one is set.
     */
    public static OnCancelInviteClickListener getCancelInviteClickListener(DrMyFleetInvitedMemberAdapter adapter) {
        return adapter.cancelInviteClickListener;
    }

    /**
     * Notifies only the added range: with 3 rows and 2 new items, the call is
     * notifyItemRangeInserted(3, 2). An empty list gives a count of 0.
     */
    public void appendItems(List<DrMyFleetInvitedBean.DataBean> items) {
        int oldSize = this.getItemCount();
        this.items.addAll(items);
        this.notifyItemRangeInserted(oldSize, this.getItemCount() - oldSize);
    }

    /**
     * Empties the caller's own list, then redraws every row.
     */
    public void clearItems() {
        this.items.clear();
        this.notifyDataSetChanged();
    }

    /**
     * After the removal is animated, every remaining row is marked changed so that it is rebound,
     * and rebinding is what refreshes the position each cancel listener keeps. With 5 rows and
     * position 1 removed, the old rows 2 to 4 become 1 to 3, and notifyItemRangeChanged(0, 4)
     * rebinds them. A position out of range throws from List.remove before any notification is
     * sent.
     */
    public void removeItem(int position) {
        this.items.remove(position);
        this.notifyItemRemoved(position);
        this.notifyItemRangeChanged(0, this.getItemCount());
    }

    @Override
    public void onBindViewHolder(final DrMyFleetInviteMemberVH holder, final int position) {
        // Holders are reused, so the unused parts of the shared layout are hidden on every bind;
        // tvRole and tvCancelInvite stay visible.
        holder.tvAgree.setVisibility(View.GONE);
        holder.tvRefuse.setVisibility(View.GONE);

        holder.textFleetNumber.setVisibility(View.GONE);
        holder.tvFleetMemberCount.setVisibility(View.GONE);
        holder.textFleetCarCount.setVisibility(View.GONE);
        holder.tvFleetCarCount.setVisibility(View.GONE);
        holder.btnJoin.setVisibility(View.GONE);
        ImageLoader.loadImageDefault(context, items.get(position).getHeadimg_url(), holder.ivHead);
        holder.tvName.setText(items.get(position).getName());
        holder.tvPhone.setText(PhoneFormatter.formatPhone(items.get(position).getPhone()));
        // Text, colour and a null background are set on every bind, which replaces whatever
        // background the layout gives this view.
        holder.tvRole.setText(context.getResources().getString(R.string.role));
        holder.tvRole.setTextColor(roleTextColor);
        holder.tvRole.setBackground(null);
        holder.tvRegisterTime.setText(items.get(position).getCreated_at());
        holder.textCreateJoinTime.setText(context.getResources().getString(R.string.create_join_time_4));
        holder.tvCreateJoinTime.setText(items.get(position).getInvite_created_at());
        holder.tvLicenseNum.setText(items.get(position).getNumber_license());
        // The listener keeps this bind's position and checks cancelInviteClickListener only when
        // tapped, so a listener set later still gets clicks.
        holder.tvCancelInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelInviteClickListener != null) {
                    cancelInviteClickListener.onCancelInviteClick(v, position);
                }
            }
        });
    }

    @Override
    public DrMyFleetInviteMemberVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // This is the same row layout the search adapter inflates, which is why the holder carries
        // views this list hides. attachToRoot is false because RecyclerView attaches the row
        // itself.
        return new DrMyFleetInviteMemberVH(LayoutInflater.from(context).inflate(R.layout.item_dr_my_fleet_invite_member_search, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds one row's views; ButterKnife.bind fills every annotated field and fails if any id is
     * missing from the layout.
     */
    public class DrMyFleetInviteMemberVH extends RecyclerView.ViewHolder {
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

        public DrMyFleetInviteMemberVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for cancel-invite taps; position is the row's index when it was last bound.
     */
    public interface OnCancelInviteClickListener {
        void onCancelInviteClick(View view, int position);
    }

    /**
     * Null until setCancelInviteClickListener is called; taps made while it is null are ignored.
     */
    public OnCancelInviteClickListener cancelInviteClickListener;

    public void setCancelInviteClickListener(OnCancelInviteClickListener cancelInviteClickListener) {
        this.cancelInviteClickListener = cancelInviteClickListener;
    }
}
