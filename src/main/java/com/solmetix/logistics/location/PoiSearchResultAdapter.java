/*
 * Shows map POI search results, each row with a title, a province/city/snippet line, an optional
 * distance and a marker on the selected row. Callers fill it with clearItems or replaceItems, and
 * both reset the selection. Tapping a row records it as selected and redraws all rows so only that
 * row shows the marker. The position is then reported to the listener.
 */
package com.solmetix.logistics.location;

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

import com.amap.api.services.core.PoiItem;
import com.solmetix.logistics.R;

import java.util.List;

public class PoiSearchResultAdapter extends RecyclerView.Adapter<PoiSearchResultAdapter.PoiSearchResultVH> {

    public Context context;
    public List<PoiItem> items;
    /**
     * -1 means no selection; it never equals a real position, so every marker stays hidden.
     */
    public int selectedPosition = -1;

    public ItemClickListener listener;

    public interface ItemClickListener {
        void onItemClick(View view, int index);
    }

    /**
     * The list is stored as given and later cleared and refilled in place, so it must be mutable,
     * and the caller's list changes along with it.
     */
    public PoiSearchResultAdapter(Context context, List<PoiItem> items) {
        this.context = context;
        this.items = items;
    }

    public void clearItems() {
        selectedPosition = -1;
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Resets the selection because old positions no longer point at the same results.
     */
    public void replaceItems(List<PoiItem> items) {
        selectedPosition = -1;
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PoiSearchResultVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PoiSearchResultVH(LayoutInflater.from(context).inflate(R.layout.layout_poi_search_result_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PoiSearchResultVH holder, final int position) {
        holder.tvName.setText(items.get(position).getTitle());
        holder.tvDetail.setText(context.getResources().getString(R.string.location_pic, items.get(position).getProvinceName(), items.get(position).getCityName(), items.get(position).getSnippet()));
        int distance = items.get(position).getDistance();
        // A distance of -1 hides the distance text; any other value, including 0, is shown through
        // the location_distance format.
        if (distance == -1) {
            holder.tvDistance.setVisibility(View.GONE);
        } else {
            holder.tvDistance.setVisibility(View.VISIBLE);
            holder.tvDistance.setText(context.getResources().getString(R.string.location_distance, distance));
        }

        // Recycled holders keep their old visibility, so the marker is set both ways on every
        // bind.
        if (selectedPosition == position) {
            holder.ivSelect.setVisibility(View.VISIBLE);
        } else {
            holder.ivSelect.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener the tap is ignored, so the selection and marker change only
                // after setListener has been called.
                if (listener != null) {
                    selectedPosition = position;
                    // A full refresh rebinds both the previously selected row and the newly
                    // selected one.
                    notifyDataSetChanged();
                    listener.onItemClick(view, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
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

        public PoiSearchResultVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
