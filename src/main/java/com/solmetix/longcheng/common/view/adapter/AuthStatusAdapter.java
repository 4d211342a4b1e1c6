/*
 * Shows a list of authentication items in a RecyclerView, each row with an image, a title, info
 * text and a status area chosen from the item's status code. onCreateViewHolder inflates
 * item_auth_status, and the holder binds its views through ButterKnife. onBindViewHolder fills
 * those views and attaches a row click that forwards to the listener set by setItemClickListener.
 * The adapter keeps the caller's list object, and replaceItems refills that same list in place.
 */
package com.solmetix.longcheng.common.view.adapter;

import android.content.Context;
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
import com.solmetix.longcheng.bean.AuthStatusBean;

import app.util2.RoleUtils;

import java.util.List;

/**
 * 说明：认证状态适配器
 */

public class AuthStatusAdapter extends RecyclerView.Adapter<AuthStatusAdapter.AuthStatusVH> {
    public Context context;
    /**
     * The list passed to the constructor is held as is, so replaceItems also changes the caller's
     * list.
     */
    public List<AuthStatusBean> items;
    public OnItemClickListener itemClickListener;

    /**
     * These codes are compared against getAuthStatus in onBindViewHolder; any value not matched
     * there, such as 0, takes the final branch that shows the go-auth button.
     */
    public static int STATUS_NONE = 0;//未申请
    public static int STATUS_APPROVED = 1;//已认证
    public static int STATUS_REVIEWING = 2;//待审核
    public static int STATUS_REJECTED = 3;//未通过
    public static int STATUS_LOCKED = 4;//已锁定

    /**
     * Read once from RoleUtils.isAltRole in the constructor, so later changes are not picked up by
     * this adapter.
     */
    public boolean useAltBackground;

    public AuthStatusAdapter(Context context, List<AuthStatusBean> items) {
        this.context = context;
        this.items = items;
        this.useAltBackground = RoleUtils.isAltRole();
    }

    @Override
    public AuthStatusVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AuthStatusVH(LayoutInflater.from(context).inflate(R.layout.item_auth_status, parent, false));
    }

    @Override
    public void onBindViewHolder(AuthStatusVH holder, final int position) {
        holder.ivImg.setImageResource(items.get(position).getImgResId());
        holder.tvTitle.setText(items.get(position).getTitle());
        holder.tvInfo.setText(items.get(position).getInfo());

        // Each branch sets the visibility of tvGoAuth, tvNoPass and ivStatus, because holders are
        // recycled and a value left by a previous row would otherwise stay. For status 3, tvNoPass
        // and the failed icon are shown while tvGoAuth stays hidden.
        if (items.get(position).getAuthStatus() == STATUS_APPROVED) {//已认证
            holder.tvGoAuth.setVisibility(View.GONE);
            holder.tvNoPass.setVisibility(View.GONE);
            holder.ivStatus.setVisibility(View.VISIBLE);
            holder.ivStatus.setImageResource(R.mipmap.dr_auth_car_license_ing);
        } else if (items.get(position).getAuthStatus() == STATUS_REVIEWING) {//待审核
            holder.tvGoAuth.setVisibility(View.GONE);
            holder.tvNoPass.setVisibility(View.GONE);
            holder.ivStatus.setVisibility(View.VISIBLE);
            holder.ivStatus.setImageResource(R.mipmap.dr_auth_car_license_complete1);
        } else if (items.get(position).getAuthStatus() == STATUS_REJECTED) {//未通过
            holder.tvGoAuth.setVisibility(View.GONE);
            holder.tvNoPass.setVisibility(View.VISIBLE);
            holder.ivStatus.setVisibility(View.VISIBLE);
            holder.ivStatus.setImageResource(R.mipmap.dr_auth_car_license_failed);
            holder.tvGoAuth.setText(context.getResources().getString(R.string.go_auth_2));
        } else if (items.get(position).getAuthStatus() == STATUS_LOCKED) {//已锁定
            holder.tvGoAuth.setVisibility(View.GONE);
            holder.tvNoPass.setVisibility(View.GONE);
            holder.ivStatus.setVisibility(View.VISIBLE);
            holder.ivStatus.setImageResource(R.mipmap.dr_auth_car_license_complete);
            // This branch alone clears tvGoAuth's click listener.
            holder.tvGoAuth.setOnClickListener(null);
        } else {
            // Reached for STATUS_NONE and for any unknown code; this is the only branch that shows
            // the go-auth button, and it uses the go_auth text.
            holder.tvGoAuth.setVisibility(View.VISIBLE);
            holder.tvNoPass.setVisibility(View.GONE);
            holder.ivStatus.setVisibility(View.GONE);
            holder.tvGoAuth.setText(context.getResources().getString(R.string.go_auth));
        }

        // The background is set on every bind, even when tvGoAuth is hidden, so it is already
        // correct if a recycled row later shows the button.
        if(useAltBackground) {
            holder.tvGoAuth.setBackground(ResourcesCompat.getDrawable(context.getResources(),
                    R.drawable.shape_solid_24_red, null));
        }else{
            holder.tvGoAuth.setBackground(ResourcesCompat.getDrawable(context.getResources(),
                    R.drawable.shape_solid_24_blue, null));
        }

        // A new listener is created on each bind and captures that bind's position.
        // itemClickListener is read at click time, so a listener set after binding still receives
        // clicks.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Clears and refills the held list instead of replacing the reference, then redraws every row.
     */
    public void replaceItems(List<AuthStatusBean> items){
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public class AuthStatusVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        public ImageView ivImg;
        @BindView(R.id.tv_go_auth)
        public TextView tvGoAuth;
        @BindView(R.id.iv_status)
        public ImageView ivStatus;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_no_pass)
        public TextView tvNoPass;
        @BindView(R.id.tv_info)
        public TextView tvInfo;


        public AuthStatusVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
