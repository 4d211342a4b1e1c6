/*
 * Lists drivers who can be asked to join the fleet, with one row per entry in a list shared with
 * the caller. Each row shows the head image, name, a phone number passed through
 * PhoneFormatter.maskPhone, registration time and the fleet's member and vehicle counts. A join
 * button is shown while the entry's invite count is 0. Clicking it reports the row position to a
 * JoinListener, and the caller can then call markInvited so the row switches to its invited state.
 * appendItems and clearItems change the shared list and send the matching notifications.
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

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;
import com.solmetix.logistics.bean.DrMyFleetDriverApplyBean;

import app.util2.ImageLoader;
import app.util.PhoneFormatter;

import java.util.List;

/**
 * Description: 司机-我的车队-车队司机申请列表ada
 */
public class DrMyFleetDriverApplyListAdapter extends RecyclerView.Adapter<DrMyFleetDriverApplyListAdapter.DrMyFleetDriverApplyListVH> {

    public Context context;
    /**
     * This is the caller's list, not a copy. appendItems, markInvited and clearItems all change it
     * in place.
     */
    public List<DrMyFleetDriverApplyBean.DataBean> items;
    /**
     * Read when the join button is clicked, so a listener set after binding still works. While it
     * is null, clicks do nothing.
     */
    public JoinListener listener;
    public Drawable drawableJoin;
    public Drawable drawableJoined;

    @SuppressLint("UseCompatLoadingForDrawables")
    public DrMyFleetDriverApplyListAdapter(Context context, List<DrMyFleetDriverApplyBean.DataBean> items) {
        this.context = context;
        this.items = items;
        // One Drawable instance is shared as the background of every join button, and another of
        // every invited button.
        this.drawableJoin = ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_solid_24_red, null);//加入
        this.drawableJoined = ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_solid_24_red_no_click, null);//已邀请
    }

    /**
     * 追加数据
     *
     * @param items 集合
     */
    public void appendItems(List<DrMyFleetDriverApplyBean.DataBean> items) {
        // The size is taken before adding, so the range starts at the old end. With 20 rows and 10
        // new ones this reports 10 items inserted at 20.
        int oldSize = this.getItemCount();
        this.items.addAll(items);
        this.notifyItemRangeInserted(oldSize, this.getItemCount() - oldSize);
    }

    /**
     * 标记司机已被邀请
     */
    public void markInvited(int position) {
        // Positions at or past the end are ignored. A negative position is not checked, so callers
        // must pass one of zero or more.
        if (position < this.items.size()) {
            // Setting the count to 1 makes the next bind take the invited branch;
            // notifyItemChanged triggers that bind.
            this.items.get(position).setInvite_count(1);
            this.notifyItemChanged(position);
        }
    }

    /**
     * 清空数据
     */
    public void clearItems() {
        this.items.clear();
        this.notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(DrMyFleetDriverApplyListVH holder, int position) {
        //按钮操作区
        //隐藏“拒绝，同意”
        holder.tvAgree.setVisibility(View.GONE);
        // These views are hidden on every bind, so this list never shows them, whatever state a
        // recycled view was left in.
        holder.tvRefuse.setVisibility(View.GONE);
        //隐藏“取消邀请”
        holder.tvCancelInvite.setVisibility(View.GONE);
        //申请信息区
        //隐藏”申请时间“
        holder.textCreateJoinTime.setVisibility(View.GONE);
        holder.tvCreateJoinTime.setVisibility(View.GONE);
        //隐藏”车牌号“
        holder.textLicenseNum.setVisibility(View.GONE);
        holder.tvLicenseNum.setVisibility(View.GONE);
        //隐藏”角色“
        holder.tvRole.setVisibility(View.GONE);
        //头像
        ImageLoader.loadImageDefault(context, items.get(position).getHeadimg_url(), holder.ivHead);
        //姓名
        holder.tvName.setText(items.get(position).getName());
        //手机号
        holder.tvPhone.setText(PhoneFormatter.maskPhone(items.get(position).getPhone()));
        //注册时间
        holder.tvRegisterTime.setText(items.get(position).getCreated_at());
        //车队成员
        holder.tvFleetMemberCount.setText(items.get(position).getDriver_count() + "");
        //车队车辆
        holder.tvFleetCarCount.setText(items.get(position).getVehicle_count() + "");
        //加入/已邀请
        if (items.get(position).getInvite_count() == 0) {
            //加入
            holder.btnJoin.setText(this.context.getResources().getString(R.string.join_3));
            // Only an invite count of exactly 0 gives the active join button. Any other value,
            // including the 1 set by markInvited, gives the invited look.
            holder.btnJoin.setBackground(this.drawableJoin);
            holder.btnJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // position is the one captured at this bind. After markInvited it still
                        // points at the same row, because markInvited changes no positions.
                        listener.onJoinClick(view, position);
                    }
                }
            });
        } else {
            //已邀请
            holder.btnJoin.setText(this.context.getResources().getString(R.string.join_2));
            holder.btnJoin.setBackground(this.drawableJoined);
            // Removing the listener stops a recycled invited row from still firing a join click
            // set for an earlier entry.
            holder.btnJoin.setOnClickListener(null);

        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public DrMyFleetDriverApplyListVH onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false, so RecyclerView adds the row itself while the parent's layout
        // params still apply.
        return new DrMyFleetDriverApplyListVH(LayoutInflater.from(this.context).inflate(R.layout.item_dr_my_fleet_invite_member_search, viewGroup, false));
    }

    public void setListener(JoinListener listener) {
        this.listener = listener;
    }

    public interface JoinListener {
        void onJoinClick(View v, int position);
    }

    /**
     * Holds one row's views. ButterKnife fills the fields through the generated binding class
     * inside the constructor.
     */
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
            // This must run before any bind, because onBindViewHolder uses these fields with no
            // null checks.
            ButterKnife.bind(this, itemView);
        }
    }
}
