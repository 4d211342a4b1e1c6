/*
 * Shows member search results of type DrMyFleetInvitedMemberSearchBean.DataBean, using the same
 * row layout as the apply list but with a different set of visible views. The caller's list is
 * shared: addResults appends and notifies only the new range, and clear empties it and redraws
 * everything. Each bind hides role, agree, refuse, cancel, join-time and fleet-count views and
 * fills avatar, name, formatted phone, creation time and license number. The invite button is
 * enabled only for entries whose driver_type and parent_id are both 0, and a tap on it is
 * forwarded to the listener given to setOnItemClickListener.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.DrMyFleetInvitedMemberSearchBean;

import app.util.GlideUtils;
import app.util.PhoneFormatter;

import java.util.List;

public class DrMyFleetInviteMemberSearchAdapter extends RecyclerView.Adapter<DrMyFleetInviteMemberSearchAdapter.DrMyFleetInviteMemberSearchVH> {
    public Context context;
    /**
     * Kept by assignment, so the caller and this adapter share one list. Outside changes need
     * their own notify call.
     */
    public List<DrMyFleetInvitedMemberSearchBean.DataBean> searchResults;
    public OnSearchItemClickListener onItemClickListener;
    /**
     * Loaded once in the constructor and shared by every enabled row. disabledDrawable plays the
     * same role for rows that cannot be invited.
     */
    public Drawable inviteDrawable;
    public Drawable disabledDrawable;

    @SuppressLint("UseCompatLoadingForDrawables")
    public DrMyFleetInviteMemberSearchAdapter(Context context, List<DrMyFleetInvitedMemberSearchBean.DataBean> searchResults) {
        this.context = context;
        this.searchResults = searchResults;
        // Context.getDrawable resolves the shape with the context's theme, unlike the
        // ResourcesCompat call used in the apply list adapter.
        inviteDrawable = context.getDrawable(R.drawable.shape_solid_24_red);
        disabledDrawable = context.getDrawable(R.drawable.shape_solid_24_red_no_click);
    }

    /**
     * The old size becomes the first inserted position. For example, 20 existing results plus 10
     * more gives notifyItemRangeInserted(20, 10). A null argument throws from addAll before any
     * notify happens.
     */
    public void addResults(List<DrMyFleetInvitedMemberSearchBean.DataBean> moreResults) {
        int originSize = getItemCount();
        searchResults.addAll(moreResults);
        notifyItemRangeInserted(originSize, getItemCount() - originSize);
    }

    /**
     * This also empties the caller's list, because the same object is shared.
     */
    public void clear() {
        searchResults.clear();
        notifyDataSetChanged();
    }

    @Override
    public DrMyFleetInviteMemberSearchVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is shared with DrMyFleetDriverApplyListAdapter, which is why several of its
        // views are hidden in onBindViewHolder.
        return new DrMyFleetInviteMemberSearchVH(LayoutInflater.from(context).inflate(R.layout.item_dr_my_fleet_invite_member_search, parent, false));
    }

    @Override
    public void onBindViewHolder(DrMyFleetInviteMemberSearchVH holder, int position) {
        // Recycled rows are reset on each bind, so the hidden set does not depend on what the view
        // showed before.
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

        GlideUtils.loadPlainImageDefault(context, searchResults.get(position).getHeadimg_url(), holder.ivHead);
        holder.tvName.setText(searchResults.get(position).getName());
        holder.tvPhone.setText(PhoneFormatter.formatPhone(searchResults.get(position).getPhone()));

        holder.tvRegisterTime.setText(searchResults.get(position).getCreated_at());

        // The license number is filled here, while its label textLicenseNum is left untouched.
        holder.tvLicenseNum.setText(searchResults.get(position).getNumber_license());

        // The text is the same for every row, and only the background and clickability change.
        holder.btnJoin.setText(context.getResources().getString(R.string.join));
        // Only an entry with driver_type 0 and parent_id 0 is invitable. For example, driver_type
        // 0 with parent_id 5 takes the disabled branch.
        if (searchResults.get(position).getDriver_type() == 0 && searchResults.get(position).getParent_id() == 0) {
            holder.btnJoin.setBackground(inviteDrawable);
            // The click captures the bind-time position and looks up the listener only when
            // tapped, so a listener set later still receives the click.
            holder.btnJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, position);
                    }
                }
            });
        } else {
            holder.btnJoin.setBackground(disabledDrawable);
            // Removing the handler is required because a recycled view may still carry one from an
            // enabled row.
            holder.btnJoin.setOnClickListener(null);
        }

    }

    @Override
    public int getItemCount() {
        return searchResults.size();
    }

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
     * Receives the tapped button and the result index captured at bind time.
     */
    public interface OnSearchItemClickListener {
        void onItemClick(View v, int position);
    }

    /**
     * Can be set at any time. With null, taps on an enabled invite button do nothing.
     */
    public void setOnItemClickListener(OnSearchItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
