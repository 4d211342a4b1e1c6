/*
 * Lists the addresses for one level of an address picker in a RecyclerView. Each row shows an area
 * name. The row at selectedPosition gets the selected background and green text, and every other
 * row gets the plain style. A row tap goes to the listener with the adapter's current level and
 * the row position. updateAddresses replaces the list contents in place and sets the new selection
 * before refreshing every row.
 */
package com.solmetix.longcheng.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.bean.CommonChildAddressBean;
import com.solmetix.longcheng.R;

import java.util.List;

public class DrAddressSelectorDialogAdapter extends RecyclerView.Adapter<DrAddressSelectorDialogAdapter.DrAddressSelectorVH> {
	public List<CommonChildAddressBean> addresses;
	public Context context;
	public ItemClickListener itemClickListener;
	/**
	 * Read when a tap happens, so a setLevel call also changes the level reported for rows already
	 * on screen.
	 */
	public int level = 0;

	/**
	 * -1 matches no row, so nothing is highlighted until updateAddresses sets a position.
	 */
	public int selectedPosition = -1;

	public DrAddressSelectorDialogAdapter(Context context, List<CommonChildAddressBean> addresses, int level) {
		this.context = context;
		this.addresses = addresses;
		this.level = level;
	}

	@Override public DrAddressSelectorVH onCreateViewHolder(ViewGroup parent, int viewType) {
		return new DrAddressSelectorVH(LayoutInflater.from(context)
				.inflate(R.layout.dr_address_selector_item , parent , false));
	}

	public int getLevel() {
		return level;
	}

	/**
	 * Both branches set the background and text color because a recycled holder keeps the style of
	 * the row it last showed.
	 */
	@Override public void onBindViewHolder(DrAddressSelectorVH holder, final int position) {
		holder.tvInfo.setText(addresses.get(position).getArea_name());
		if (position == selectedPosition) {
			holder.itemView.setBackground(ResourcesCompat
					.getDrawable(context.getResources() , R.drawable.bg_address_selector_item_selected , null));
			holder.tvInfo.setTextColor(context.getResources().getColor(R.color.green_03c771));
		} else {
			holder.itemView
					.setBackground(ResourcesCompat.getDrawable(context.getResources() , R.drawable.bg_address_selector_item , null));
			holder.tvInfo.setTextColor(context.getResources().getColor(R.color.color_333333));
		}
		// A new listener is set on every bind. position is fixed at bind time, while level is read
		// when the tap happens.
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				if (null != itemClickListener) {
					itemClickListener.onItemClick(v , level , position);
				}
			}
		});
	}

	@Override public int getItemCount() {
		return addresses.size();
	}

	/**
	 * Clears and refills the list given to the constructor, so a caller holding that list sees the
	 * change too. A pos of -1 removes the highlight.
	 */
	public void updateAddresses(List<CommonChildAddressBean> addresses, int pos) {
		this.addresses.clear();
		this.addresses.addAll(addresses);
		this.selectedPosition = pos;
		notifyDataSetChanged();
	}

	public void setItemClickListener(ItemClickListener listener) {
		itemClickListener = listener;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public interface ItemClickListener {
		void onItemClick(View view, int level, int position);
	}

	public class DrAddressSelectorVH extends RecyclerView.ViewHolder {
		@BindView(R.id.tv_info)
		public TextView tvInfo;

		public DrAddressSelectorVH(View itemView) {
			super(itemView);
			ButterKnife.bind(this , itemView);
		}
	}
}
