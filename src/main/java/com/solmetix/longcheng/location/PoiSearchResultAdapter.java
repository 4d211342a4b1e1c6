/*
 * Lists AMap PoiItem search results and tracks which row the user tapped. The list given to the
 * constructor is kept, not copied, and replaceItems and clearItems edit it in place, so the
 * caller's list changes too; both methods also reset the selection. onBindViewHolder fills each
 * row with the title, a province/city/snippet line and an optional distance, and shows ivSelect
 * only on selectedPosition. A tap stores the selection, rebinds every row, then informs the
 * listener.
 */
package com.solmetix.longcheng.location;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.PoiItem;
import com.solmetix.longcheng.R;

import java.util.List;

public class PoiSearchResultAdapter extends RecyclerView.Adapter<PoiSearchResultAdapter.PoiSearchResultVH> {

    public Context context;
    public List<PoiItem> items;
    public OnItemClickListener itemClickListener;
    /**
     * -1 means no row is selected; it matches no real position, so no row shows ivSelect.
     */
    public int selectedPosition = -1;

    public PoiSearchResultAdapter(Context context, List<PoiItem> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * 替换列表数据
     */
    public void replaceItems(List<PoiItem> newItems) {
        this.selectedPosition = -1;
        // items must be non-null and support clear and addAll, since the list is emptied and
        // refilled in place.
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    /**
     * 清除列表数据
     */
    public void clearItems() {
        this.selectedPosition = -1;
        items.clear();
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public PoiSearchResultVH onCreateViewHolder(ViewGroup parent, int viewType) {
        PoiSearchResultVH vh = new PoiSearchResultVH(LayoutInflater.from(context).inflate(
                R.layout.item_address_search_result, parent, false));
        return vh;
    }

    @Override
    public void onBindViewHolder(PoiSearchResultVH holder, int position) {
        holder.tvName.setText(items.get(position).getTitle());
        // R.string.str_address is formatted with the province name, city name and snippet, in that
        // order.
        holder.tvDetail.setText(context.getResources().getString(R.string.str_address, items.get(position).getProvinceName()
        , items.get(position).getCityName(), items.get(position).getSnippet()));

        int distance = items.get(position).getDistance();
        // A distance of -1 hides the distance text; any other value, including 0, is shown through
        // R.string.str_distance.
        if(distance==-1){
            holder.tvDistance.setVisibility(View.GONE);
        }else {
            holder.tvDistance.setVisibility(View.VISIBLE);
            holder.tvDistance.setText(context.getResources().getString(R.string.str_distance,distance));
        }

        if(selectedPosition == position){
            holder.ivSelect.setVisibility(View.VISIBLE);
        }else {
            holder.ivSelect.setVisibility(View.GONE);
        }


        // A new listener is attached on each bind, and it uses the position passed to that bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, a tap does nothing at all, and the selection stays
                // unchanged.
                if (itemClickListener != null) {
                    selectedPosition = position;
                    // Rebinding all rows hides ivSelect on the previous row and shows it on the
                    // new one; for example, tapping row 3 after row 1 sets selectedPosition from 1
                    // to 3.
                    notifyDataSetChanged();
                    itemClickListener.onItemClick(view, position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class PoiSearchResultVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_distance)
        public TextView tvDistance;
        @BindView(R.id.tv_detail)
        public TextView tvDetail;
        @BindView(R.id.iv_select)
        public ImageView ivSelect;

        public PoiSearchResultVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }
}
