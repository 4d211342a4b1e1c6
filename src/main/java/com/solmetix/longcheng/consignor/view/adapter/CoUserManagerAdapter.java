/*
 * Shows a company's users as RecyclerView rows with avatar, name, phone and a role badge, and
 * decides for each row whether a modify entry is offered. The signed-in user's role level is read
 * once when the adapter is built and compared with each row's role while binding. Every row's
 * modify view shares one click listener, and the row's bean travels in that view's tag so the
 * listener can hand it to the OnModifyClickListener set by the caller.
 */
package com.solmetix.longcheng.consignor.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.CoUserManagerBean;

import app.util2.ImageLoader;
import app.util2.RoleUtils;

import java.util.List;

/**
 * 货主 用户权限管理
 */
public class CoUserManagerAdapter extends RecyclerView.Adapter<CoUserManagerAdapter.UserVH> {
    public Context context;
    /**
     * Held by reference, so addUsers grows the caller's own list; it must be non-null and mutable.
     */
    public List<CoUserManagerBean> users;
    /**
     * Captured only at construction, so a later role change shows up only in a new adapter.
     */
    public int myRoleType;
    public OnModifyClickListener modifyListener;

    public interface OnModifyClickListener {
        void onModifyClick(CoUserManagerBean userBean);
    }

    public CoUserManagerAdapter(Context context, List<CoUserManagerBean> users) {
        this.context = context;
        this.users = users;
        this.myRoleType = RoleUtils.getRoleLevel();
    }

    /**
     * Appends the batch and redraws every row; a null argument makes addAll throw a
     * NullPointerException.
     */
    public void addUsers(List<CoUserManagerBean> users) {
        this.users.addAll(users);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull UserVH holder, int position) {
        if (users.size() > 0) {
            final CoUserManagerBean bean = users.get(position);
            ImageLoader.loadRoundedImageDefault(context, bean.getHeadimg_url(), holder.ivUserHead);
            holder.tvUserName.setText(bean.getName());
            holder.tvPhone.setText(bean.getPhone());
            CoUserManagerBean.CompanyRoleBean roleBean = bean.getCompany_role();
            // Without a company role, the modify entry is hidden and the role label cleared.
            if (roleBean != null) {
                // Role 0 gets its own label, colour and badge and never a modify entry, while
                // roles 1 to 3 share one colour and badge with their own labels. Example: a role-1
                // row seen by a user whose level is 1 hides the entry, and the same row seen by a
                // level-2 user shows it.
                int role = roleBean.getRole_type();
                if (role == 0) {
                    holder.llModify.setVisibility(View.GONE);
                    holder.tvUserRole.setText(context.getString(R.string.role_type_3));
                    holder.tvUserRole.setTextColor(context.getResources().getColor(R.color.color_status_text_2));
                    holder.tvUserRole.setBackground(context.getDrawable(R.drawable.shape_solid_4_yellow_trans_15));
                } else if (role == 1) {
                    // 与当前用户角色相同时不显示修改入口
                    if (myRoleType == role) {
                        holder.llModify.setVisibility(View.GONE);
                    } else {
                        holder.llModify.setVisibility(View.VISIBLE);
                    }
                    holder.tvUserRole.setText(context.getString(R.string.user_role));
                    holder.tvUserRole.setTextColor(context.getResources().getColor(R.color.color_user_role_text));
                    holder.tvUserRole.setBackground(context.getDrawable(R.drawable.shape_solid_4_grey_c4c4c4_trans_15));
                } else if (role == 2) {
                    holder.llModify.setVisibility(View.VISIBLE);
                    holder.tvUserRole.setText(context.getString(R.string.user_role_2));
                    holder.tvUserRole.setTextColor(context.getResources().getColor(R.color.color_user_role_text));
                    holder.tvUserRole.setBackground(context.getDrawable(R.drawable.shape_solid_4_grey_c4c4c4_trans_15));
                } else if (role == 3) {
                    holder.llModify.setVisibility(View.VISIBLE);
                    holder.tvUserRole.setText(context.getString(R.string.user_role_3));
                    holder.tvUserRole.setTextColor(context.getResources().getColor(R.color.color_user_role_text));
                    holder.tvUserRole.setBackground(context.getDrawable(R.drawable.shape_solid_4_grey_c4c4c4_trans_15));
                } else {
                    // Any role value other than 0 to 3 lands here, and only the label text is
                    // cleared.
                    holder.llModify.setVisibility(View.GONE);
                    holder.tvUserRole.setText("");
                }
            } else {
                holder.llModify.setVisibility(View.GONE);
                holder.tvUserRole.setText("");
            }

            // Because holders are reused, every branch above sets the visibility, and the tag is
            // rewritten on each bind so a click always reports the bean now shown in this row.
            holder.llModify.setOnClickListener(modifyClickListener);
            holder.llModify.setTag(bean);
        }
    }

    @NonNull
    @Override
    public UserVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false the parent still supplies layout params, and the RecyclerView
        // attaches the row itself.
        return new UserVH(LayoutInflater.from(context).inflate(R.layout.item_co_user_manager,
                parent, false));
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    /**
     * Can be set or replaced at any time, because clicks read the field when they happen; while
     * none is set, clicks are ignored.
     */
    public void setModifyListener(OnModifyClickListener modifyListener) {
        this.modifyListener = modifyListener;
    }

    public View.OnClickListener modifyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag holds the bean stored by onBindViewHolder, and a view without one is
            // ignored.
            CoUserManagerBean bean = (CoUserManagerBean) v.getTag();
            if (bean != null) {
                if (modifyListener != null) {
                    modifyListener.onModifyClick(bean);
                }
            }
        }
    };

    public class UserVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_user_head)
        public ImageView ivUserHead;
        @BindView(R.id.iv_edit)
        public ImageView ivEdit;
        @BindView(R.id.ll_modify)
        public LinearLayout llModify;
        @BindView(R.id.tv_user_name)
        public TextView tvUserName;
        @BindView(R.id.tv_user_role)
        public TextView tvUserRole;
        @BindView(R.id.tv_phone)
        public TextView tvPhone;

        public UserVH(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching binding class, so they are usable as
            // soon as the constructor returns.
            ButterKnife.bind(this, itemView);
        }
    }
}
