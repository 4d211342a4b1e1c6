/*
 * Adapts a list of ThirdPartyOrder records to rows that show a product logo, name, status message
 * and creation time. The caller's list is kept by reference, so clearItems and addItems change
 * that list and then redraw every row. Clicking a row passes the order id to an optional
 * OrderClickListener.
 */
package com.solmetix.logistics.financial.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;

import app.finance.model.ThirdPartyOrder;
import app.util.GlideUtils;
import app.util.StringUtils;

import java.util.List;

public class FiRecorderListAdapter extends RecyclerView.Adapter<FiRecorderListAdapter.FiListVH> {

    public Context context;
    /**
     * This is the caller's list, not a copy, so changes made here are visible to the caller and
     * the other way round.
     */
    public List<ThirdPartyOrder> items;
    /**
     * Null until setListener is called. Until then, clicks are dropped.
     */
    public OrderClickListener listener;

    public FiRecorderListAdapter(Context context, List<ThirdPartyOrder> items) {
        this.context = context;
        this.items = items;
    }

    public void clearItems(){
        this.items.clear();
        // notifyDataSetChanged makes every row rebind after the list is emptied.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull FiListVH vh, @SuppressLint("RecyclerView") int position) {
        ThirdPartyOrder order = items.get(position);
        // The image loader is given a default logo resource as the last argument.
        GlideUtils.loadPlainImage(context,order.getProduct_logo(),vh.ivProductLogo,R.mipmap.img_fi_defualt_logo);
        // Only the product name goes through nullToEmpty. The status message and the creation time
        // are passed to setText as they are.
        vh.tvProductName.setText(StringUtils.nullToEmpty(order.getProduct_name()));
        vh.tvApplyState.setText(order.getThird_party_message());
        vh.tvApplyTime.setText(order.getCreated_at());
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored while no listener is set.
                if(listener != null){
                    // The item is read again at click time, using the position captured at bind
                    // time, to get its order id.
                    listener.onOrderClick(items.get(position).getOrder_id());
                }
            }
        });
    }

    @NonNull
    @Override
    public FiListVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FiListVH(LayoutInflater.from(context).inflate(R.layout.item_fi_recorder_list, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addItems(List<ThirdPartyOrder> newItems){
        // The new records are appended to the end of the shared list, and then all rows are
        // redrawn.
        this.items.addAll(newItems);
        notifyDataSetChanged();
    }

    public void setListener(OrderClickListener listener) {
        this.listener = listener;
    }

    public class FiListVH extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_product_logo)
        public ImageView ivProductLogo;
        @BindView(R.id.tv_product_name)
        public TextView tvProductName;
        @BindView(R.id.tv_apply_state)
        public TextView tvApplyState;
        @BindView(R.id.tv_apply_time)
        public TextView tvApplyTime;
        @BindView(R.id.tv_go_check)
        public TextView tvGoCheck;

        public FiListVH(View itemView) {
            super(itemView);
            // The generated FiRecorderListAdapter$FiListVH_ViewBinding fills these fields from
            // itemView.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OrderClickListener{
        public void onOrderClick(long orderId);
    }
}
