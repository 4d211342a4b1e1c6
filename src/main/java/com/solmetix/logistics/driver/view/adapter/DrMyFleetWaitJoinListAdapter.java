/*
 * Shows pending fleet-join entries in a RecyclerView, one inflated row per DataBean, and forwards
 * taps on each row's agree and refuse views to a JoinActionListener with that row's position. The
 * adapter works on the very list handed to its constructor. addData, clearData and removeItem
 * therefore change the caller's list and then send the matching change notice. Each bind hides the
 * role, cancel, licence, fleet-count and join views, then fills avatar, name, phone and the two
 * time fields from the bean.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.DrMyFleetWaitJoinBean;

import app.util.GlideUtils;
import app.util.PhoneFormatter;

import java.util.List;

public class DrMyFleetWaitJoinListAdapter extends RecyclerView.Adapter<DrMyFleetWaitJoinListAdapter.DrMyFleetWaitJoinVH> {

    /**
     * Used for inflating rows, loading avatars and reading string resources.
     */
    public Context context;
    /**
     * Stored as given, not copied, and must be non-null because every method calls into it.
     */
    public List<DrMyFleetWaitJoinBean.DataBean> dataList;
    /**
     * Null until setListener is called; both click handlers check for null before using it.
     */
    public JoinActionListener listener;

    public DrMyFleetWaitJoinListAdapter(Context context, List<DrMyFleetWaitJoinBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void addData(List<DrMyFleetWaitJoinBean.DataBean> dataBeanList) {
        // The old count is the index of the first new row. Example: 3 rows plus 2 added gives
        // notifyItemRangeInserted(3, 2). An empty addition notifies a range of length 0.
        int positionStart = getItemCount();
        dataList.addAll(dataBeanList);
        notifyItemRangeInserted(positionStart, getItemCount() - positionStart);
    }

    public void clearData(){
        dataList.clear();
        // A full refresh, since every row is gone.
        notifyDataSetChanged();
    }

    @Override
    public DrMyFleetWaitJoinVH onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent for its layout params but not attached (false), leaving
        // attachment to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_dr_fleet_wait_join, viewGroup, false);
        return new DrMyFleetWaitJoinVH(view);
    }

    @Override
    public void onBindViewHolder(DrMyFleetWaitJoinVH holder, int position) {
        // These views are hidden on every bind and nothing in this adapter shows them, so recycled
        // rows always come back with them gone.
        holder.tvRole.setVisibility(View.GONE);
        holder.tvCancelInvite.setVisibility(View.GONE);
        holder.textLicenseNum.setVisibility(View.GONE);
        holder.tvLicenseNum.setVisibility(View.GONE);
        holder.textFleetNumber.setVisibility(View.GONE);
        holder.tvFleetMemberCount.setVisibility(View.GONE);
        holder.textFleetCarCount.setVisibility(View.GONE);
        holder.tvFleetCarCount.setVisibility(View.GONE);
        holder.btnJoin.setVisibility(View.GONE);
        GlideUtils.loadPlainImageDefault(context, dataList.get(position).getHeadimg_url(), holder.ivHead);
        holder.tvName.setText(dataList.get(position).getName());
        // The phone number passes through PhoneFormatter before it is displayed.
        holder.tvPhone.setText(PhoneFormatter.formatPhone(dataList.get(position).getPhone()));
        holder.tvRegisterTime.setText(dataList.get(position).getCreated_at());
        // The join-time label is set from a string resource on each bind.
        holder.textCreateJoinTime.setText(context.getResources().getString(R.string.dr_join_fleet_creat_time));
        holder.tvCreateJoinTime.setText(dataList.get(position).getInvite_created_at());

        holder.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // position is the value captured at bind time. removeItem rebinds every row,
                    // which replaces these listeners with ones holding the shifted positions.
                    listener.onAgree(v, position);
                }
            }
        });

        holder.tvRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRefuse(v, position);
                }
            }
        });

    }

    public void removeItem(int position) {
        dataList.remove(position);
        // position must be in range, or List.remove throws before any notice is sent. The
        // range-changed call then rebinds rows 0 to count-1 so their click listeners capture
        // current positions. For example, removing index 1 of 4 rebinds indices 0 to 2.
        notifyItemRemoved(position);
        notifyItemRangeChanged(0, getItemCount());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class DrMyFleetWaitJoinVH extends RecyclerView.ViewHolder {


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


        public DrMyFleetWaitJoinVH(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the annotated fields from itemView before the holder is
            // returned to onCreateViewHolder.
            ButterKnife.bind(this, itemView);
        }


    }

    /**
     * Replaces any earlier listener; passing null makes both buttons do nothing.
     */
    public void setListener(JoinActionListener listener) {
        this.listener = listener;
    }

    /**
     * Receives agree and refuse taps with the adapter position captured when the row was last
     * bound.
     */
    public interface JoinActionListener {

        void onAgree(View v, int position);

        void onRefuse(View v, int position);
    }
}
