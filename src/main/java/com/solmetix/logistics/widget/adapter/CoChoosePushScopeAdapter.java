/*
 * Shows push scopes as selectable rows, each with a name, a tip and a check icon.
 * onCreateViewHolder inflates a row whose views the holder binds once, and onBindViewHolder fills
 * that row from the scope at its position. Each row also gets a click handler that only reports
 * the position to the listener. The adapter never changes a scope's checked flag itself, so the
 * listener's owner must update the beans and then refresh, for example through updateScopes, which
 * rebinds every row.
 */
package com.solmetix.logistics.widget.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoPushScopeBean;

import java.util.List;

public class CoChoosePushScopeAdapter extends RecyclerView.Adapter<CoChoosePushScopeAdapter.OSListVH> {

    public Context context;
    public OnScopeClickListener listener;
    public List<CoPushScopeBean> scopes;

    public CoChoosePushScopeAdapter(Context context, List<CoPushScopeBean> scopes) {
        this.context = context;
        this.scopes = scopes;
    }

    @Override
    public OSListVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OSListVH(LayoutInflater.from(context).inflate(R.layout.item_co_choose_push_scope, parent, false));
    }

    @Override
    public void onBindViewHolder(OSListVH holder, @SuppressLint("RecyclerView") final int position) {
        holder.tvName.setText(scopes.get(position).getScope_name());
        holder.tvTips.setText(scopes.get(position).getScope_tips());
        // Checked and unchecked scopes differ in selection state and check icon
        if (scopes.get(position).isChecked()) {
            holder.rlScope.setSelected(true);
            holder.ivCheck.setImageResource(R.mipmap.img_single_checked_blue);
            holder.tvName.setSelected(true);
            holder.tvTips.setSelected(true);
        } else {
            holder.rlScope.setSelected(false);
            holder.ivCheck.setImageResource(R.mipmap.img_single_not_check_grey);
            holder.tvName.setSelected(false);
            holder.tvTips.setSelected(false);
        }
        // The position is captured when the row is bound. Refreshes go through
        // notifyDataSetChanged, which rebinds every visible row, so each row gets a new listener
        // holding its current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null) {
                    listener.onScopeClick(v,position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return scopes.size();
    }

    /**
     * Clears and refills the list passed to the constructor, so a caller still holding that list
     * sees the new contents too.
     */
    public void updateScopes(List<CoPushScopeBean> newScopes) {
        scopes.clear();
        scopes.addAll(newScopes);
        notifyDataSetChanged();
    }


    public void setListener(OnScopeClickListener listener) {
        this.listener = listener;
    }

    public interface OnScopeClickListener {
        void onScopeClick(View view, int position);
    }

    public class OSListVH extends RecyclerView.ViewHolder {
        @BindView(R.id.item_av_rl_scope)
        public RelativeLayout rlScope;
        @BindView(R.id.item_av_tv_name)
        public TextView tvName;
        @BindView(R.id.item_av_tv_tips)
        public TextView tvTips;
        @BindView(R.id.item_av_iv_check)
        public ImageView ivCheck;

        public OSListVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
