/*
 * Shows a list of CoUserManagerBean entries as rows with an avatar, name, phone and a colored role
 * badge, plus a modify control whose visibility depends on both the listed user's role and the
 * current user's role. The current user's role is read once in the constructor and compared during
 * each bind. Tapping the modify control hands the row's bean, kept as that view's tag, to the
 * registered OnUserModifyListener; if no listener is set, the tap is ignored. addUsers appends to
 * the same list that was given to the constructor.
 */
package com.solmetix.logistics.consignor.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoUserManagerBean;

import app.util.GlideUtils;
import app.util.UserRoleUtils;

import java.util.List;

/**
 * 描述：用户管理列表
 * <p>
 */
public class CoUserManagerAdapter extends RecyclerView.Adapter<CoUserManagerAdapter.UserVH> {
    private List<CoUserManagerBean> users;
    private Context context;
    private int myRole;

    public CoUserManagerAdapter(Context context, List<CoUserManagerBean> users) {
        this.context = context;
        this.users = users;
        // Read once at construction, so a later change to the current user's role shows only after
        // a new adapter is built.
        myRole = UserRoleUtils.getUserRoleType();
    }

    public void addUsers(List<CoUserManagerBean> beans) {
        // Changes the caller's list in place and then redraws all rows; a null argument throws
        // from addAll.
        users.addAll(beans);
        notifyDataSetChanged();
    }

    @Override
    public UserVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserVH(LayoutInflater.from(context).inflate(R.layout.item_user_manager, parent, false));
    }

    @Override
    public void onBindViewHolder(UserVH holder, int position) {
        if (users.size() > 0) {
            CoUserManagerBean bean = users.get(position);
            GlideUtils.loadRoundedImageDefault(context, bean.getHeadimg_url(), holder.ivUserHead);
            holder.tvUserName.setText(bean.getName());
            holder.tvPhone.setText(bean.getPhone());
            CoUserManagerBean.CompanyRoleBean companyRole = bean.getCompany_role();
            if (companyRole != null) {
                int type = companyRole.getRole_type();
                // role_type 0 gets the master label in red with the modify control hidden, so that
                // user cannot be edited from this list.
                if (type == 0) {
                    holder.llModify.setVisibility(View.GONE);
                    holder.tvUserRole.setText(context.getString(R.string.master));
                    holder.tvUserRole.setTextColor(context.getResources().getColor(R.color.co_btn_red));
                    holder.tvUserRole.setBackground(context.getDrawable(R.drawable.bg_round_red));
                } else if (type == 1) {
                    // For role_type 1 the control is hidden only when the current user's role is
                    // also 1; for example, myRole 0 sees it and myRole 1 does not.
                    if (myRole == type) {
                        holder.llModify.setVisibility(View.GONE);//只有管理员不显示修改
                    } else {
                        holder.llModify.setVisibility(View.VISIBLE);
                    }
                    holder.tvUserRole.setText(context.getString(R.string.co_admin));
                    holder.tvUserRole.setTextColor(context.getResources().getColor(R.color.co_red));
                    holder.tvUserRole.setBackground(context.getDrawable(R.drawable.bg_round_light_red));
                } else if (type == 2) {
                    holder.llModify.setVisibility(View.VISIBLE);
                    holder.tvUserRole.setText(context.getString(R.string.co_operate));
                    holder.tvUserRole.setTextColor(context.getResources().getColor(R.color.co_red));
                    holder.tvUserRole.setBackground(context.getDrawable(R.drawable.bg_round_light_red));
                } else if (type == 3) {
                    holder.llModify.setVisibility(View.VISIBLE);
                    holder.tvUserRole.setText(context.getString(R.string.co_cs));
                    holder.tvUserRole.setTextColor(context.getResources().getColor(R.color.co_red));
                    holder.tvUserRole.setBackground(context.getDrawable(R.drawable.bg_round_light_red));
                } else {
                    holder.llModify.setVisibility(View.GONE);
                    holder.tvUserRole.setText("");
                }
            } else {
                holder.llModify.setVisibility(View.GONE);
                holder.tvUserRole.setText("");
            }

            // The listener and tag are set even when the control is hidden; the bean as tag lets
            // one shared listener serve every row.
            holder.llModify.setOnClickListener(modifyClickListener);
            holder.llModify.setTag(bean);
        }
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    class UserVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_user_head)
        ImageView ivUserHead;
        @BindView(R.id.iv_edit)
        ImageView ivEdit;
        @BindView(R.id.ll_modify)
        LinearLayout llModify;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_user_role)
        TextView tvUserRole;
        @BindView(R.id.tv_phone)
        TextView tvPhone;

        UserVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private View.OnClickListener modifyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The bean comes from the tag set at bind time, so the click reports whichever user
            // the row last showed.
            CoUserManagerBean bean = (CoUserManagerBean) v.getTag();
            if (bean != null && userModifyListener != null) {
                userModifyListener.onUserModify(bean);
            }
        }
    };

    private OnUserModifyListener userModifyListener;

    public void setUserModifyListener(OnUserModifyListener userModifyListener) {
        this.userModifyListener = userModifyListener;
    }

    public interface OnUserModifyListener {
        void onUserModify(CoUserManagerBean bean);
    }
}
