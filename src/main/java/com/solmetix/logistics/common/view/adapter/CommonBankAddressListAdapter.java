/*
 * Lists map points of interest as rows, showing the title, the snippet when it has one, and a
 * check mark on the single selected row. Each row's parent layout stores its position as a tag. A
 * tap reads that tag back, moves the selection, redraws every row and reports the chosen PoiItem
 * to the optional listener.
 */
package com.solmetix.logistics.common.view.adapter;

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
import com.solmetix.logistics.R;

import java.util.List;

public class CommonBankAddressListAdapter extends RecyclerView.Adapter<CommonBankAddressListAdapter.AddressVH> {

    public Context context;
    /**
     * Defaults to 0, so the first row shows as selected before any tap.
     */
    public int selectedPosition;
    public List<PoiItem> addressList;
    public OnAddressSelectListener listener;

    public CommonBankAddressListAdapter(List<PoiItem> addressList, Context context) {
        this.context = context;
        this.addressList = addressList;
    }

    @Override
    public AddressVH onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_address_select, viewGroup, false);
        return new AddressVH(itemView);
    }

    @Override
    public void onBindViewHolder(AddressVH addressVH, int position) {
        // A null or empty list binds nothing.
        if (addressList != null && addressList.size() > 0) {
            PoiItem item = addressList.get(position);
            addressVH.name.setText(item.getTitle());
            String address = item.getSnippet();
            // A null or empty snippet hides the address line, leaving only the title.
            if (address != null && !address.equals("")) {
                addressVH.adress.setVisibility(View.VISIBLE);
                addressVH.adress.setText(address);
            } else {
                addressVH.adress.setVisibility(View.GONE);
            }

            if (selectedPosition == position) {
                addressVH.ivLocationSelect.setVisibility(View.VISIBLE);
            } else {
                addressVH.ivLocationSelect.setVisibility(View.GONE);
            }

            // One listener instance serves every row, so the position travels in the tag.
            addressVH.llAddressParent.setTag(position);
            addressVH.llAddressParent.setOnClickListener(itemClickListener);
        }
    }

    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Reads back the position stored at bind time; for example, a tap on the third row
            // sets selectedPosition to 2, and the full refresh moves the check mark there.
            int position = (int) view.getTag();
            selectedPosition = position;
            notifyDataSetChanged();

            if (listener != null && addressList != null) {
                listener.onAddressSelected(addressList.get(selectedPosition));
            }
        }
    };

    @Override
    public int getItemCount() {
        return addressList.size();
    }

    public void setOnAddressSelectListener(OnAddressSelectListener listener) {
        this.listener = listener;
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

    public interface OnAddressSelectListener {
        void onAddressSelected(PoiItem item);
    }
}
