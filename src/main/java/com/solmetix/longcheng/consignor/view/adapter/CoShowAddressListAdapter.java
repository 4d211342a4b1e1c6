/*
 * Shows PoiItem results in a RecyclerView and marks one row as chosen with a tick icon. The choice
 * is tracked only by selectedPosition. A tap reads the position from the row's tag, stores it,
 * redraws every row so the tick moves, and passes the tapped PoiItem to the
 * OnAddressSelectListener. The snippet line is hidden when an item has no snippet.
 */
package com.solmetix.longcheng.consignor.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.PoiItem;
import com.solmetix.longcheng.R;

import java.util.List;

public class CoShowAddressListAdapter extends RecyclerView.Adapter<CoShowAddressListAdapter.AddressVH> {
    public List<PoiItem> poiItems;
    public Context context;
    public OnAddressSelectListener listener;
    public int selectedPosition = 0;//默认选择第一个

    /**
     * 设置选中的位置
     *
     * @param position 位置
     */
    public void setSelectedPosition(int position) {
        // Only stores the index. The tick moves when rows are next bound, so the caller has to
        // trigger a redraw.
        selectedPosition = position;
    }

    public CoShowAddressListAdapter(List<PoiItem> poiItems, Context context) {
        this.context = context;
        this.poiItems = poiItems;
    }

    @Override
    public CoShowAddressListAdapter.AddressVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CoShowAddressListAdapter.AddressVH(LayoutInflater.from(context).inflate(R.layout.item_co_show_address_list, parent, false));
    }

    @Override
    public void onBindViewHolder(CoShowAddressListAdapter.AddressVH holder, int position) {
        // A null or empty list leaves the row unchanged.
        if (poiItems == null || poiItems.size() <= 0) {
            return;
        }
        PoiItem poiItem = poiItems.get(position);
        holder.name.setText(poiItem.getTitle());
        String snippet = poiItem.getSnippet();
        // A null or empty snippet hides the address line instead of showing blank text.
        if (snippet != null && !snippet.equals("")) {
            holder.adress.setVisibility(View.VISIBLE);
            holder.adress.setText(snippet);
        } else {
            holder.adress.setVisibility(View.GONE);
        }
        // Only the row whose position equals selectedPosition shows the tick; with the default 0
        // that is the first row.
        if (selectedPosition == position) {
            holder.ivLocationSelect.setVisibility(View.VISIBLE);
        } else {
            holder.ivLocationSelect.setVisibility(View.GONE);
        }
        // The adapter position is stored as the tag so the shared click listener knows which row
        // was tapped.
        holder.llAddressParent.setTag(position);
        holder.llAddressParent.setOnClickListener(itemClickListener);
    }

    @Override
    public int getItemCount() {
        // Requires poiItems to be non-null.
        return poiItems.size();
    }

    public void setListener(OnAddressSelectListener addressSelectListener) {
        this.listener = addressSelectListener;
    }

    public class AddressVH extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.adress)
        public TextView adress;
        @BindView(R.id.ll_address)
        public LinearLayout llAddress;
        @BindView(R.id.iv_location_select)
        public ImageView ivLocationSelect;
        @BindView(R.id.ll_address_parent)
        public RelativeLayout llAddressParent;

        public AddressVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            int position = (Integer) tag;
            // For example, tapping row 2 while row 0 is chosen sets selectedPosition to 2. The
            // full redraw hides the tick on row 0 and shows it on row 2, then the listener
            // receives poiItems.get(2).
            selectedPosition = position;
            notifyDataSetChanged();
            if (listener != null && poiItems != null) {
                listener.onPoiSelected(poiItems.get(selectedPosition));
            }
        }
    };

    public interface OnAddressSelectListener {
        void onPoiSelected(PoiItem poiItem);
    }
}
