/*
 * Shows fleet members in a RecyclerView, one row per DataBean, and reports taps on a row, its
 * avatar or its cancel text to an OnFleetMemberActionListener together with the row's position.
 * The constructor caches a badge drawable, two text colours and the login role type.
 * onBindViewHolder hides the widgets of the shared row layout that this list does not use, fills
 * the avatar, name, phone and dates, and then picks one of three row styles from driver_type and
 * parent_id. appendItems, clearItems and removeItem change the shared items list in place and
 * issue the matching notify call, so the list on screen stays in step with the data.
 */
package com.solmetix.longcheng.driver.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;
import com.solmetix.logistics.bean.DrMyFleetMemberBean;

import app.util2.ImageLoader;
import app.util2.ConfigStore;
import app.util.PhoneFormatter;
import app.util2.RoleUtils;

import java.util.List;

public class DrMyFleetMemberAdapter extends RecyclerView.Adapter<DrMyFleetMemberAdapter.DrFleetMemberVH> {

    public Context context;
    /**
     * Held by reference, not copied, so changes the caller makes to the list and changes made here
     * are seen by both. The list must be mutable for appendItems, clearItems and removeItem to
     * work.
     */
    public List<DrMyFleetMemberBean.DataBean> items;
    /**
     * One Drawable instance, used as the badge background on every row whose driver_type is 1.
     */
    public Drawable roleDrawable;
    public int leaderTextColor;
    public int memberTextColor;
    /**
     * Read once, at construction. Rows offer the cancel action only when this equals "2", so a
     * role change afterwards takes effect only in a new adapter.
     */
    public String loginType;
    /**
     * May stay null. Every click handler checks for null before calling it.
     */
    public OnFleetMemberActionListener listener;

    @SuppressLint("UseCompatLoadingForDrawables")
    public DrMyFleetMemberAdapter(Context context, List<DrMyFleetMemberBean.DataBean> items) {
        this.context = context;
        this.items = items;
        Resources resources = context.getResources();
        roleDrawable = ResourcesCompat.getDrawable(resources, R.drawable.shape_solid_4_yellow_trans_15, null);
        leaderTextColor = ContextCompat.getColor(context, R.color.color_status_text_2);
        memberTextColor = ContextCompat.getColor(context, R.color.color_approval_reason_text_2);
        // 返回值未使用
        ContextCompat.getColor(context, R.color.color_status_text);
        String mId = (String) ConfigStore.getValue("user_id", "");
        loginType = RoleUtils.getRoleType();
    }

    public void setListener(OnFleetMemberActionListener listener) {
        this.listener = listener;
    }


    public void appendItems(List<DrMyFleetMemberBean.DataBean> appendItems) {
        // Worked example: with 10 items, appending 5 gives notifyItemRangeInserted(10, 5). An
        // empty appendItems gives a count of 0.
        int oldSize = getItemCount();
        items.addAll(appendItems);
        notifyItemRangeInserted(oldSize, getItemCount() - oldSize);
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }


    /**
     * position must lie in 0..size-1, or List.remove throws IndexOutOfBoundsException before any
     * notify call is made.
     */
    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
        // Rebinding every remaining row refreshes the position that each click handler captured at
        // bind time. Without it, rows after the removed one would report their old index.
        notifyItemRangeChanged(0, getItemCount());
    }

    @Override
    public DrFleetMemberVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same row layout is used by the wait-join list. Passing false for attachToRoot lets
        // RecyclerView add the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_dr_my_fleet_invite_member_search, parent, false);
        return new DrFleetMemberVH(view);
    }

    @Override
    public void onBindViewHolder(DrFleetMemberVH holder, int position) {
        // 先复位，再显示所需
        holder.textLicenseNum.setVisibility(View.GONE);
        holder.tvLicenseNum.setVisibility(View.GONE);
        holder.tvAgree.setVisibility(View.GONE);
        holder.tvRefuse.setVisibility(View.GONE);
        holder.textFleetNumber.setVisibility(View.GONE);
        holder.tvFleetMemberCount.setVisibility(View.GONE);
        holder.textFleetCarCount.setVisibility(View.GONE);
        holder.tvFleetCarCount.setVisibility(View.GONE);
        holder.btnJoin.setVisibility(View.GONE);

        // The reset above leaves out tvRole and tvCancelInvite because every branch below sets
        // their visibility. A recycled holder therefore never keeps those two from a previous row.
        DrMyFleetMemberBean.DataBean dataBean = items.get(position);
        ImageLoader.loadImageDefault(context, dataBean.getHeadimg_url(), holder.ivHead);
        holder.tvName.setText(dataBean.getName());
        holder.tvPhone.setText(PhoneFormatter.formatPhone(dataBean.getPhone()));
        holder.tvRegisterTime.setText(dataBean.getCreated_at());
        holder.tvCreateJoinTime.setText(dataBean.getJoin_team_time());
        // Three cases. If driver_type is 1, the row shows a badge with roleDrawable and
        // leaderTextColor, hides the cancel text and uses the create_join_time_2 label. If
        // driver_type is anything else, parent_id decides between the other two styles.
        if (dataBean.getDriver_type() == 1) {
            holder.tvRole.setVisibility(View.VISIBLE);
            holder.tvRole.setBackground(roleDrawable);
            holder.tvRole.setText(context.getResources().getString(R.string.role_2));
            holder.tvRole.setTextColor(leaderTextColor);

            holder.tvCancelInvite.setVisibility(View.GONE);
            holder.textCreateJoinTime.setText(context.getResources().getString(R.string.create_join_time_2));
        } else {
            // When parent_id is 0, the cancel text calls onInviteCancelClick. When parent_id is
            // non-zero, it calls onJoinCancelClick instead.
            if (dataBean.getParent_id() == 0) {
                holder.tvRole.setVisibility(View.VISIBLE);
                // Clears the badge drawable that a leader row may have left on this recycled
                // holder.
                holder.tvRole.setBackground(null);
                holder.tvRole.setText(context.getResources().getString(R.string.role));
                holder.tvRole.setTextColor(memberTextColor);
                holder.textCreateJoinTime.setText(context.getResources().getString(R.string.create_join_time_4));
                // This replaces the join_team_time value set above, so this style shows the invite
                // time instead.
                holder.tvCreateJoinTime.setText(dataBean.getInvite_created_at());
                // 登录身份为 "2" 时才显示操作按钮
                if (!TextUtils.isEmpty(loginType) && loginType.equals("2")) {
                    holder.tvCancelInvite.setVisibility(View.VISIBLE);
                    holder.tvCancelInvite.setText(context.getResources().getString(R.string.cancel_invite));
                    // 取消邀请
                    holder.tvCancelInvite.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                // position is the index captured when this row was bound, not one
                                // read at tap time.
                                listener.onInviteCancelClick(v, position);
                            }
                        }
                    });
                } else {
                    holder.tvCancelInvite.setVisibility(View.GONE);
                }
            } else {
                // In this style the role text is hidden and tvCreateJoinTime keeps join_team_time.
                // Only the label and the cancel callback differ from the parent_id 0 style.
                holder.tvRole.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(loginType) && loginType.equals("2")) {
                    holder.tvCancelInvite.setVisibility(View.VISIBLE);
                    holder.tvCancelInvite.setText(context.getResources().getString(R.string.cancel_invite_2));
                    holder.tvCancelInvite.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onJoinCancelClick(v, position);
                            }
                        }
                    });
                } else {
                    holder.tvCancelInvite.setVisibility(View.GONE);
                }
                holder.textCreateJoinTime.setText(context.getResources().getString(R.string.create_join_time_3));
            }
        }

        // These listeners are replaced on every bind, so a recycled holder reports its new row's
        // position rather than the old one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });

        holder.ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onHeadClick(v, position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    public class DrFleetMemberVH extends RecyclerView.ViewHolder {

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

        public DrFleetMemberVH(View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView, and throws if any of them is missing from
            // the layout.
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Each callback gets the tapped view and its bind-time position. The two cancel callbacks can
     * fire only when loginType is "2" and driver_type is not 1.
     */
    public interface OnFleetMemberActionListener {
        void onInviteCancelClick(View v, int position);

        void onJoinCancelClick(View v, int position);

        void onItemClick(View v, int position);

        void onHeadClick(View v, int position);
    }

}
