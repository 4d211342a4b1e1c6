/*
 * Shows a list of verification items, each with an image, a title, an info text and a status area
 * whose look depends on the item's status code. Binding compares getAuthStatus with the static
 * codes 1 to 4 to pick a layout, and any other code is treated as not yet started and shows the
 * go-auth button. Row taps are passed with their position to an optional listener. The button
 * background follows the driver role, which is read once at construction.
 */
package com.solmetix.logistics.common.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.AuthStatusBean;

import app.util.UserRoleUtils;

import java.util.List;

public class AuthStatusAdapter extends RecyclerView.Adapter<AuthStatusAdapter.AuthStatusVH> {

    public Context context;
    public List<AuthStatusBean> items;
    public OnItemClickListener listener;
    /**
     * Fixed when the adapter is built, so a later role change shows only in a new adapter.
     */
    public boolean useDarkTheme;

    /**
     * Left at 0 and never compared here; 0, like any code outside 1 to 4, takes the final else
     * branch.
     */
    public static int STATUS_UNKNOWN;
    public static int STATUS_PASSED = 1;
    public static int STATUS_PENDING = 2;
    public static int STATUS_REJECTED = 3;
    public static int STATUS_DISABLED = 4;

    public AuthStatusAdapter(Context context, List<AuthStatusBean> items) {
        this.context = context;
        this.items = items;
        useDarkTheme = UserRoleUtils.isDriverRole();
    }

    @Override
    public AuthStatusVH onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_auth_status, viewGroup, false);
        return new AuthStatusVH(itemView);
    }

    @Override
    public void onBindViewHolder(AuthStatusVH authStatusVH, final int position) {
        authStatusVH.ivImg.setImageResource(items.get(position).getImgResId());
        authStatusVH.tvTitle.setText(items.get(position).getTitle());
        authStatusVH.tvInfo.setText(items.get(position).getInfo());
        // Each branch sets the visibility of all three status views, so a recycled row never keeps
        // its previous item's state.
        if (items.get(position).getAuthStatus() == STATUS_PASSED){
            authStatusVH.tvGoAuth.setVisibility(View.GONE);
            authStatusVH.tvNoPass.setVisibility(View.GONE);
            authStatusVH.ivStatus.setVisibility(View.VISIBLE);
            authStatusVH.ivStatus.setImageResource(R.drawable.ic_pic_passed);
        } else if (items.get(position).getAuthStatus() == STATUS_PENDING){
            authStatusVH.tvGoAuth.setVisibility(View.GONE);
            authStatusVH.tvNoPass.setVisibility(View.GONE);
            authStatusVH.ivStatus.setVisibility(View.VISIBLE);
            authStatusVH.ivStatus.setImageResource(R.drawable.ic_pic_pending);
        } else if (items.get(position).getAuthStatus() == STATUS_REJECTED){
            authStatusVH.tvGoAuth.setVisibility(View.GONE);
            authStatusVH.tvNoPass.setVisibility(View.VISIBLE);
            authStatusVH.ivStatus.setVisibility(View.VISIBLE);
            authStatusVH.ivStatus.setImageResource(R.drawable.ic_pic_rejected);
            authStatusVH.tvGoAuth.setText(context.getResources().getString(R.string.hint_auth_rejected_to_do));
        } else if (items.get(position).getAuthStatus() == STATUS_DISABLED){
            authStatusVH.tvGoAuth.setVisibility(View.GONE);
            authStatusVH.tvNoPass.setVisibility(View.GONE);
            authStatusVH.ivStatus.setVisibility(View.VISIBLE);
            authStatusVH.ivStatus.setImageResource(R.drawable.ic_pic_disabled);
            authStatusVH.tvGoAuth.setOnClickListener(null);
        } else {
            // For an unmatched status only the go-auth button shows; for example, status 0 hides
            // both the status image and the rejection text.
            authStatusVH.tvGoAuth.setVisibility(View.VISIBLE);
            authStatusVH.tvNoPass.setVisibility(View.GONE);
            authStatusVH.ivStatus.setVisibility(View.GONE);
            authStatusVH.tvGoAuth.setText(context.getResources().getString(R.string.hint_person_auth_goauth));
        }

        if (useDarkTheme){
            authStatusVH.tvGoAuth.setBackground(ResourcesCompat.getDrawable(context.getResources(),R.drawable.dr_driver_btn_selector_theme,null));
        } else {
            authStatusVH.tvGoAuth.setBackground(ResourcesCompat.getDrawable(context.getResources(),R.drawable.btn_black_selector,null));
        }

        // A new listener is made on every bind and captures the position at bind time.
        authStatusVH.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(view, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Empties the list given to the constructor and refills it in place, then redraws every row.
     */
    public void setItems(List<AuthStatusBean> list) {
        items.clear();
        items.addAll(list);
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

        /**
         * ButterKnife.bind finds the generated binding for this holder and fills the annotated
         * fields.
         */
        public AuthStatusVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }
}
