/*
 * Lists fuel names in a dialog-style list where a checked fuel gets a selected background, a
 * visible check icon and a different text color. The items list is shared with the caller.
 * replaceItems swaps its contents and redraws. Taps reach a listener by position, and the listener
 * updates the checked flags.
 */
package com.solmetix.logistics.ralsara.adapter;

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
import com.solmetix.logistics.ralsara.bean.OSOilsListBean;

import app.util.StringUtils;

import java.util.List;

public class OSDialogOilsListAdapter extends RecyclerView.Adapter<OSDialogOilsListAdapter.OSListVH> {

    public Context context;
    public List<OSOilsListBean> items;

    public OSDialogOilsListAdapter(Context context, List<OSOilsListBean> items) {
        this.context = context;
        // Stored by reference, so later replaceItems calls mutate the caller's list.
        this.items = items;
    }

    @Override
    public void onBindViewHolder(OSListVH holder, @SuppressLint("RecyclerView") final int position) {
        // Passing the fuel name through StringUtils.nullToEmpty gives setText a non-null value
        // even when the bean has no fuel name.
        holder.tvName.setText(StringUtils.nullToEmpty(items.get(position).getFuel_name()));
        // Every visual state is set in both branches because recycled holders carry the state of
        // the previous bean.
        if (items.get(position).isChecked()) {
            holder.rlStation.setSelected(true);
            holder.ivCheck.setVisibility(View.VISIBLE);
            holder.tvName.setTextColor(context.getResources().getColor(R.color.color_approval_reason_text_2));
        } else {
            holder.rlStation.setSelected(false);
            // GONE lets an unchecked row drop the icon's space entirely.
            holder.ivCheck.setVisibility(View.GONE);
            holder.tvName.setTextColor(context.getResources().getColor(R.color.color_name_text));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until setListener has been called.
                if (null != listener) {
                    listener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public OSListVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching, leaving attachment to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_os_dialog_oils_list, parent, false);
        return new OSListVH(view);
    }

    public void replaceItems(List<OSOilsListBean> dataList) {
        // Clears and refills in place, so the adapter holds exactly dataList's beans in order.
        items.clear();
        items.addAll(dataList);
        // Every row rebinds, so checked flags the caller changed beforehand are shown.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnDialogOilClickListener {
        void onItemClick(View v, int pos);
    }

    public void setListener(OSDialogOilsListAdapter.OnDialogOilClickListener listener) {
        this.listener = listener;
    }

    /**
     * Null until setListener supplies a listener.
     */
    public OnDialogOilClickListener listener;

    public class OSListVH extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_station)
        public RelativeLayout rlStation;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.iv_check)
        public ImageView ivCheck;

        public OSListVH(View itemView) {
            super(itemView);
            // Runs the matching _ViewBinding constructor, which fills rlStation, tvName and
            // ivCheck.
            ButterKnife.bind(this, itemView);
        }
    }
}
