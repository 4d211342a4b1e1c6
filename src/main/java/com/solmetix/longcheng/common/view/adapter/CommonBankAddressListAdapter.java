/*
 * Lists AMap PoiItem results as rows showing a title and an optional address, with a mark on the
 * one selected row. onBindViewHolder stores each row's position as a tag on its clickable parent
 * layout. The shared itemClickListener reads that tag and stores it in selectedPosition. It then
 * redraws every row so only that row shows the mark, and reports the chosen PoiItem to the
 * listener set by setAddressSelectedListener.
 */
package com.solmetix.longcheng.common.view.adapter;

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

/**
 * 说明：银行卡地址列表配器
 */
public class CommonBankAddressListAdapter extends RecyclerView.Adapter<CommonBankAddressListAdapter.AddressVH> {

    public Context context;
    public List<PoiItem> items;
    /**
     * Starts at 0, so the first row shows the selected mark before any click.
     */
    public int selectedPosition;

    public OnAddressSelectedListener addressSelectedListener;

    public CommonBankAddressListAdapter(List<PoiItem> items,Context context) {
        this.context=context;
        this.items = items;
    }

    //记录当前原点击的位置
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the Integer position set in onBindViewHolder; one listener instance
            // serves every row.
            int position = (int) v.getTag();
            selectedPosition = position;
            // notifyDataSetChanged rebinds all rows, which moves the mark: after a click on row 2,
            // row 2 shows it and the previously selected row hides it.
            notifyDataSetChanged();
            if(addressSelectedListener != null && items != null) {
                addressSelectedListener.onAddressSelected(items.get(selectedPosition));
            }
        }
    };

    @Override
    public AddressVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddressVH(LayoutInflater.from(context).inflate(R.layout.item_common_system_bank_address_info,
                parent, false));
    }

    @Override
    public void onBindViewHolder(AddressVH holder, int position) {
        // Binding runs only for a non-empty list.
        if (items != null && items.size() > 0) {
            PoiItem item = items.get(position);
            holder.name.setText(item.getTitle());

            String address = item.getSnippet();
            // A null or empty snippet hides the address line, so the row shows only the title.
            if(address != null && !address.equals("")) {
                holder.adress.setVisibility(View.VISIBLE);
                holder.adress.setText(address);
            }else{
                holder.adress.setVisibility(View.GONE);
            }

            if(selectedPosition == position) {
                holder.ivLocationSelect.setVisibility(View.VISIBLE);
            }else {
                holder.ivLocationSelect.setVisibility(View.GONE);
            }

            // The tag is rewritten on every bind so that a recycled row reports its current
            // position.
            holder.llAddressParent.setTag(position);
            holder.llAddressParent.setOnClickListener(itemClickListener);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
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

    public void setAddressSelectedListener(OnAddressSelectedListener addressSelectedListener) {
        this.addressSelectedListener = addressSelectedListener;
    }

    public interface OnAddressSelectedListener {
        void onAddressSelected(PoiItem address);
    }
}
