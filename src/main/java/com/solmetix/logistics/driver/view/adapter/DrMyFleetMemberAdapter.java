/*
 * Shows the members of the driver's fleet, one row per DataBean, and sends row, avatar,
 * cancel-invite and remove taps to a single listener. Binding hides the licence, agree, refuse and
 * fleet-count views and fills the shared fields. It then picks one of three row styles from
 * driver_type and parent_id. Whether the cancel or remove control appears depends on the role code
 * read once in the constructor. The caller's list is held directly and changed by addItems,
 * clearItems and removeItem, each followed by the matching RecyclerView notification.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.DrMyFleetMemberBean;

import app.util.CacheUtil;
import app.util.GlideUtils;
import app.util.PhoneFormatter;
import app.util.UserRoleUtils;

import java.util.List;

public class DrMyFleetMemberAdapter extends RecyclerView.Adapter<DrMyFleetMemberAdapter.DrFleetMemberVH> {

    public Context context;
    public List<DrMyFleetMemberBean.DataBean> items;
    public OnFleetMemberClickListener clickListener;
    /**
     * Background applied to the role label of owner rows only; the invited style clears it.
     */
    public Drawable ownerBackground;
    public int ownerTextColor;
    public int memberTextColor;
    /**
     * Role code from UserRoleUtils, read once when the adapter is built; only the value "2"
     * reveals the cancel and remove controls.
     */
    public String userType;

    @SuppressLint("UseCompatLoadingForDrawables")
    public DrMyFleetMemberAdapter(Context context, List<DrMyFleetMemberBean.DataBean> items) {
        this.context = context;
        this.items = items;
        ownerBackground = ResourcesCompat.getDrawable(context.getResources(),R.drawable.shape_solid_4_yellow_trans_15,null);
        ownerTextColor = ContextCompat.getColor(this.context,R.color.color_status_text_2);
        memberTextColor = ContextCompat.getColor(this.context,R.color.color_approval_reason_text_2);
        int carDescTextColor = ContextCompat.getColor(this.context,R.color.color_status_text);
        String userId = (String) CacheUtil.getCacheValue("user_id","");
        userType = UserRoleUtils.getRoleTypeCode();
    }
    /**
     把读取到的数据放入到集合里
     */
    public void addItems(List<DrMyFleetMemberBean.DataBean> items) {
        // Example: 4 existing rows plus 3 loaded gives notifyItemRangeInserted(4, 3), so only the
        // appended rows are announced.
        int itemCountOld = getItemCount();
        this.items.addAll(items);
        notifyItemRangeInserted(itemCountOld,getItemCount()-itemCountOld);
    }
    public void clearItems() {
        items.clear();
        // Empties the shared list and redraws everything; no range is given because every row is
        // gone.
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public DrFleetMemberVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Same layout as the invited-member adapter, which is why the holder binds views this
        // adapter always hides.
        return new DrFleetMemberVH(LayoutInflater.from(context).inflate(R.layout.item_dr_my_fleet_invite_member_search,parent,false));
    }
    @Override
    public void onBindViewHolder(@NonNull DrFleetMemberVH holder, final int position) {
        // Recycled rows may keep visibility from an earlier bind, so the unused views are hidden
        // on every bind.
        holder.textLicenseNum.setVisibility(View.GONE);
        holder.tvLicenseNum.setVisibility(View.GONE);
        holder.tvAgree.setVisibility(View.GONE);
        holder.tvRefuse.setVisibility(View.GONE);

        holder.textFleetNumber.setVisibility(View.GONE);
        holder.tvFleetMemberCount.setVisibility(View.GONE);
        holder.textFleetCarCount.setVisibility(View.GONE);
        holder.tvFleetCarCount.setVisibility(View.GONE);
        holder.btnJoin.setVisibility(View.GONE);

        DrMyFleetMemberBean.DataBean dataBean = items.get(position);
        GlideUtils.loadPlainImageDefault(context,dataBean.getHeadimg_url(),holder.ivHead);
        holder.tvName.setText(dataBean.getName());
        holder.tvPhone.setText(PhoneFormatter.format(dataBean.getPhone()));
        holder.tvRegisterTime.setText(dataBean.getCreated_at());
        // Join time is the default; the invited branch below overwrites it with the invite time,
        // so this line must run first.
        holder.tvCreateJoinTime.setText(dataBean.getJoin_team_time());
        // driver_type 1 takes the owner style: owner background, owner colour and no cancel
        // control. Any other type falls through to parent_id, which chooses between the invited
        // style and the plain member style.
        if (dataBean.getDriver_type() == 1) {
            holder.tvRole.setVisibility(View.VISIBLE);
            holder.tvRole.setBackground(ownerBackground);
            holder.tvRole.setText(context.getResources().getString(R.string.role_2));
            holder.tvRole.setTextColor(ownerTextColor);
            holder.tvCancelInvite.setVisibility(View.GONE);
            holder.textCreateJoinTime.setText(context.getResources().getString(R.string.create_join_time_2));
        } else {
            // Trace: driver_type 0, parent_id 0 and userType "2" shows the role label, the invite
            // time and the cancel_invite text, and a tap calls onInviteCancel.
            if (dataBean.getParent_id() == 0) {//等于0时为被邀请的司机
                holder.tvRole.setVisibility(View.VISIBLE);
                holder.tvRole.setBackground(null);
                holder.tvRole.setText(context.getResources().getString(R.string.role));
                holder.tvRole.setTextColor(memberTextColor);
                holder.textCreateJoinTime.setText(context.getResources().getString(R.string.create_join_time_4));
                holder.tvCreateJoinTime.setText(dataBean.getInvite_created_at());
                // isEmpty guards a null role code before equals is called.
                if (!TextUtils.isEmpty(userType) && userType.equals("2")) {
                    holder.tvCancelInvite.setVisibility(View.VISIBLE);
                    holder.tvCancelInvite.setText(context.getResources().getString(R.string.cancel_invite));
                    holder.tvCancelInvite.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (clickListener != null) {
                                clickListener.onInviteCancel(v, position);
                            }
                        }
                    });
                } else {
                    holder.tvCancelInvite.setVisibility(View.GONE);
                }
            } else {
                // Trace: driver_type 0, parent_id 5 and userType "2" hides the role label and
                // shows the cancel_invite_2 text, whose tap calls onMemberRemove instead.
                holder.tvRole.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(userType) && userType.equals("2")) {
                    holder.tvCancelInvite.setVisibility(View.VISIBLE);
                    holder.tvCancelInvite.setText(context.getResources().getString(R.string.cancel_invite_2));
                    holder.tvCancelInvite.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (clickListener != null) {
                                clickListener.onMemberRemove(v, position);
                            }
                        }
                    });
                } else {
                    holder.tvCancelInvite.setVisibility(View.GONE);
                }
                holder.textCreateJoinTime.setText(context.getResources().getString(R.string.create_join_time_3));
            }
        }
        // Row and avatar listeners are set on every bind, whatever the style, and each reports the
        // position captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickListener!=null){
                    clickListener.onItemClick(v,position);
                }
            }
        });
        holder.ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickListener!=null){
                    clickListener.onHeadClick(v,position);
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        return items.size();
    }
    /**
     * Rebinds all remaining rows after the removal so the positions captured by every listener
     * shift down. For example, removing index 2 of 6 gives notifyItemRemoved(2) and
     * notifyItemRangeChanged(0, 5). An out-of-range index throws from List.remove.
     */
    public void removeItem(int pos) {
        items.remove(pos);
        notifyItemRemoved(pos);
        notifyItemRangeChanged(0,getItemCount());
    }
    public class DrFleetMemberVH extends RecyclerView.ViewHolder  {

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


        public DrFleetMemberVH(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields through the matching binding class, so a layout lacking
            // one of these ids fails here.
            ButterKnife.bind(this, itemView);
        }

    }

    public void setClickListener(OnFleetMemberClickListener clickListener) {
        this.clickListener = clickListener;
    }
    /**
     * Each method receives the adapter index from the tapped row's last bind; with no listener
     * set, taps are dropped.
     */
    public interface OnFleetMemberClickListener {
        void onItemClick(View v, int position);//item点击事件
        void onHeadClick(View v, int position);//头像点击事件
        void onInviteCancel(View v, int position);//取消邀请
        void onMemberRemove(View v, int position);//踢出车队
    }
}
