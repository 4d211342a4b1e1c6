/*
 * Shows driver search results as RecyclerView rows in the fleet member invite screen and reports
 * taps on each row's join button. The caller's list is held as given and changed in place by
 * appendItems and clearItems, and each of these sends the matching change notification.
 * onCreateViewHolder inflates the row layout and binds its views through ButterKnife.
 * onBindViewHolder hides the parts of that layout this list does not use, fills in the driver's
 * details and, when the driver qualifies, turns on the join button. A tap is passed to the
 * listener set by setJoinClickListener, together with the position the row had when it was bound.
 */
package com.solmetix.longcheng.driver.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;
import com.solmetix.logistics.bean.DrMyFleetInvitedMemberSearchBean;

import app.util2.ImageLoader;
import app.util.PhoneFormatter;

import java.util.List;

public class DrMyFleetInviteMemberSearchAdapter extends RecyclerView.Adapter<DrMyFleetInviteMemberSearchAdapter.DrMyFleetInviteMemberSearchVH> {

    public Context context;
    public List<DrMyFleetInvitedMemberSearchBean.DataBean> dataList;

    /**
     * Both backgrounds are loaded once in the constructor and reused for every row; each bind
     * picks one by whether that row's join button is active.
     */
    public Drawable joinEnabledBackground;
    public Drawable joinDisabledBackground;

    @SuppressLint("UseCompatLoadingForDrawables")
    public DrMyFleetInviteMemberSearchAdapter(Context context, List<DrMyFleetInvitedMemberSearchBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        joinEnabledBackground = context.getDrawable(R.drawable.shape_solid_24_red);
        joinDisabledBackground = context.getDrawable(R.drawable.shape_solid_24_red_no_click);
    }

    /**
     * Static accessor for the adapter's join listener; it returns null until a listener has been
     * set.
     */
    public static OnJoinClickListener getJoinClickListener(DrMyFleetInviteMemberSearchAdapter adapter) {
        return adapter.joinClickListener;
    }

    /**
     * Only the new range is notified. With 10 existing rows and 4 new items, the call is
     * notifyItemRangeInserted(10, 4), which covers rows 10 to 13. An empty list gives a count of
     * 0.
     */
    public void appendItems(List<DrMyFleetInvitedMemberSearchBean.DataBean> items) {
        int oldSize = this.getItemCount();
        this.dataList.addAll(items);
        this.notifyItemRangeInserted(oldSize, this.getItemCount() - oldSize);
    }

    /**
     * Empties the caller's own list, then redraws every row.
     */
    public void clearItems() {
        this.dataList.clear();
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final DrMyFleetInviteMemberSearchVH holder, final int position) {
        // Holders are reused and the row layout has views this list never uses, so those views are
        // hidden again on every bind instead of once.
        holder.tvRole.setVisibility(View.GONE);
        holder.tvAgree.setVisibility(View.GONE);
        holder.tvRefuse.setVisibility(View.GONE);
        holder.tvCancelInvite.setVisibility(View.GONE);
        holder.textCreateJoinTime.setVisibility(View.GONE);
        holder.tvCreateJoinTime.setVisibility(View.GONE);
        holder.textFleetNumber.setVisibility(View.GONE);
        holder.tvFleetMemberCount.setVisibility(View.GONE);
        holder.textFleetCarCount.setVisibility(View.GONE);
        holder.tvFleetCarCount.setVisibility(View.GONE);
        // Every field is read from the item at this position, and the phone number passes through
        // PhoneFormatter before it is shown.
        ImageLoader.loadImageDefault(context, dataList.get(position).getHeadimg_url(), holder.ivHead);
        holder.tvName.setText(dataList.get(position).getName());
        holder.tvPhone.setText(PhoneFormatter.formatPhone(dataList.get(position).getPhone()));
        holder.tvRegisterTime.setText(dataList.get(position).getCreated_at());
        holder.tvLicenseNum.setText(dataList.get(position).getNumber_license());


        holder.btnJoin.setText(context.getResources().getString(R.string.join));

        // The join button is only active for type-0 drivers without a parent id
        if (dataList.get(position).getDriver_type() == 0 && dataList.get(position).getParent_id() == 0) {
            holder.btnJoin.setBackground(joinEnabledBackground);
            // The listener keeps the position passed to this bind. It checks joinClickListener
            // only when tapped, so a listener set after binding still gets clicks.
            holder.btnJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (joinClickListener != null) {
                        joinClickListener.onJoinClick(v, position);
                    }
                }
            });
        } else {
            // Clearing the listener matters because holders are reused: a row that was earlier
            // bound as joinable would otherwise keep reporting its old position.
            holder.btnJoin.setBackground(joinDisabledBackground);
            holder.btnJoin.setOnClickListener(null);
        }
    }

    @Override
    public DrMyFleetInviteMemberSearchVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to parent itself.
        return new DrMyFleetInviteMemberSearchVH(LayoutInflater.from(context).inflate(R.layout.item_dr_my_fleet_invite_member_search, parent, false));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Holds one row's views; ButterKnife.bind in the constructor fills every annotated field and
     * fails if the layout lacks any of the ids.
     */
    public class DrMyFleetInviteMemberSearchVH extends RecyclerView.ViewHolder {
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

        public DrMyFleetInviteMemberSearchVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Callback for join taps; position is the adapter index the row had when it was bound.
     */
    public interface OnJoinClickListener {
        void onJoinClick(View view, int position);
    }

    /**
     * Null until setJoinClickListener is called; taps made while it is null are ignored.
     */
    public OnJoinClickListener joinClickListener;

    public void setJoinClickListener(OnJoinClickListener joinClickListener) {
        this.joinClickListener = joinClickListener;
    }
}
