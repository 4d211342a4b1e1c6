/*
 * Shows a list of DrMyFleetDriverApplyBean.DataBean entries, each with an avatar, name, formatted
 * phone, creation time, driver and vehicle counts and a join button. The caller passes the list in
 * and keeps sharing it: addApplies appends, markInvited sets one entry's invite_count to 1, and
 * clear empties it, each followed by the matching RecyclerView notification. onBindViewHolder
 * hides the row-layout views this list does not use. The join button is active only while
 * invite_count is 0, and a tap on it forwards the bound position to the listener given to
 * setOnItemClickListener.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.DrMyFleetDriverApplyBean;

import app.util.GlideUtils;
import app.util.PhoneFormatter;

import java.util.List;

public class DrMyFleetDriverApplyListAdapter extends RecyclerView.Adapter<DrMyFleetDriverApplyListAdapter.DrMyFleetDriverApplyListVH> {
    public Context context;
    /**
     * The list is stored by plain assignment, so the caller and this adapter work on the same
     * list. A change made outside these methods needs its own notify call.
     */
    public List<DrMyFleetDriverApplyBean.DataBean> applies;
    public OnApplyItemClickListener onItemClickListener;
    /**
     * Both backgrounds are loaded once in the constructor, and every row reuses the same two
     * objects instead of loading a drawable on each bind.
     */
    public Drawable joinDrawable;
    public Drawable joinedDrawable;

    @SuppressLint("UseCompatLoadingForDrawables")
    public DrMyFleetDriverApplyListAdapter(Context context, List<DrMyFleetDriverApplyBean.DataBean> applies) {
        this.context = context;
        this.applies = applies;
        // A null theme resolves the shape without any theme attributes.
        joinDrawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_solid_24_red, null);
        joinedDrawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_solid_24_red_no_click, null);
    }

    /**
     * The insert notification starts at the old size. For example, 10 rows plus 5 new ones gives
     * notifyItemRangeInserted(10, 5), and an empty argument gives a count of 0.
     */
    public void addApplies(List<DrMyFleetDriverApplyBean.DataBean> moreApplies) {
        int originSize = getItemCount();
        applies.addAll(moreApplies);
        notifyItemRangeInserted(originSize, getItemCount() - originSize);
    }

    /**
     * Only positions below the current size are changed, and larger ones are ignored. Setting
     * invite_count to 1 makes the rebind take the greyed, non-clickable branch of
     * onBindViewHolder.
     */
    public void markInvited(int position) {
        if (position < applies.size()) {
            applies.get(position).setInvite_count(1);
            notifyItemChanged(position);
        }
    }

    /**
     * This also empties the caller's list, because the two share one object.
     */
    public void clear() {
        applies.clear();
        notifyDataSetChanged();
    }

    @Override
    public DrMyFleetDriverApplyListVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. parent is passed only so
        // the layout parameters resolve.
        return new DrMyFleetDriverApplyListVH(LayoutInflater.from(context).inflate(R.layout.item_dr_my_fleet_invite_member_search, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(DrMyFleetDriverApplyListVH holder, int position) {
        // Rows are recycled, so every view this list never shows is hidden again on every bind.
        holder.tvAgree.setVisibility(View.GONE);
        holder.tvRefuse.setVisibility(View.GONE);
        holder.tvCancelInvite.setVisibility(View.GONE);
        holder.textCreateJoinTime.setVisibility(View.GONE);
        holder.tvCreateJoinTime.setVisibility(View.GONE);
        holder.textLicenseNum.setVisibility(View.GONE);
        holder.tvLicenseNum.setVisibility(View.GONE);
        holder.tvRole.setVisibility(View.GONE);

        GlideUtils.loadPlainImageDefault(context, applies.get(position).getHeadimg_url(), holder.ivHead);
        holder.tvName.setText(applies.get(position).getName());
        holder.tvPhone.setText(PhoneFormatter.formatPhone(applies.get(position).getPhone()));

        holder.tvRegisterTime.setText(applies.get(position).getCreated_at());

        // Appending "" turns the count into a String. That makes setText take a CharSequence
        // rather than the int overload, which would treat the number as a resource id.
        holder.tvFleetMemberCount.setText(applies.get(position).getDriver_count() + "");
        holder.tvFleetCarCount.setText(applies.get(position).getVehicle_count() + "");

        // invite_count 0 shows the join_3 text with the active background and a click handler. Any
        // other value shows join_2 with the disabled background.
        if (applies.get(position).getInvite_count() == 0) {
            holder.btnJoin.setText(context.getResources().getString(R.string.join_3));
            holder.btnJoin.setBackground(joinDrawable);
            // The handler captures the index from this bind and checks the listener only when
            // tapped, so a listener set after binding still receives the click.
            holder.btnJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, position);
                    }
                }
            });
        } else {
            holder.btnJoin.setText(context.getResources().getString(R.string.join_2));
            holder.btnJoin.setBackground(joinedDrawable);
            // Clearing the listener is required because the recycled view may still hold a handler
            // from a row that was joinable.
            holder.btnJoin.setOnClickListener(null);
        }

    }

    @Override
    public int getItemCount() {
        return applies.size();
    }

    public class DrMyFleetDriverApplyListVH extends RecyclerView.ViewHolder {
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

        public DrMyFleetDriverApplyListVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the tapped button and the adapter position captured when that row was last bound.
     */
    public interface OnApplyItemClickListener {
        void onItemClick(View v, int position);
    }

    /**
     * May be called before or after rows are bound. Passing null makes taps on the join button do
     * nothing.
     */
    public void setOnItemClickListener(OnApplyItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
