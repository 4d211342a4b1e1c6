/*
 * Shows function entries as tappable name rows and reports taps by adapter position. replaceItems
 * swaps in new beans, pre-checks types 1 and 3, and redraws all rows. onBindViewHolder turns each
 * bean's checked flag into the selected state of its name view. The items list is shared with
 * whoever passed it to the constructor, and clicks go to the listener set through setListener.
 */
package com.solmetix.logistics.ralsara.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.ralsara.bean.OSHomeFunctionBean;

import java.util.List;

public class OSChooseFunctionAdapter extends RecyclerView.Adapter<OSChooseFunctionAdapter.OSListVH> {

    public Context context;
    public List<OSHomeFunctionBean> items;

    public OSChooseFunctionAdapter(Context context, List<OSHomeFunctionBean> items) {
        this.context = context;
        // The list is kept by reference, so replaceItems later clears and refills the caller's own
        // list object.
        this.items = items;
    }

    @Override
    public void onBindViewHolder(OSListVH holder, @SuppressLint("RecyclerView") final int position) {
        holder.tvName.setText(items.get(position).getTitle());
        // Both branches are needed because holders are recycled: without the false branch, a
        // reused row could stay highlighted for an unchecked bean.
        if (items.get(position).isChecked()) {
            holder.tvName.setSelected(true);
        } else {
            holder.tvName.setSelected(false);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that arrive before setListener has been called are ignored.
                if (null != listener) {
                    listener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public OSListVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_os_choose_station, parent, false);
        return new OSListVH(view);
    }

    public void replaceItems(List<OSHomeFunctionBean> dataList) {
        // Clearing first means the adapter shows only dataList afterwards; an empty dataList
        // leaves an empty list.
        items.clear();
        // types 1 and 3 start out checked
        for (int i = 0; i < dataList.size(); i++) {
            // The flag is set on the caller's bean objects and is never cleared here. For beans of
            // types [1, 2, 3], rows 0 and 2 become checked, and row 1 keeps its earlier flag.
            if (1 == dataList.get(i).getType() || 3 == dataList.get(i).getType()) {
                dataList.get(i).setChecked(true);
            }
        }
        items.addAll(dataList);
        // A full redraw is used, so every visible row rebinds and picks up the new checked flags.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnFunctionClickListener {
        void onItemClick(View v, int pos);
    }

    public void setListener(OnFunctionClickListener listener) {
        this.listener = listener;
    }

    /**
     * Null until setListener is called; onBindViewHolder checks for null on each click.
     */
    public OnFunctionClickListener listener;

    public class OSListVH extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        public TextView tvName;

        public OSListVH(View itemView) {
            super(itemView);
            // Runs the matching _ViewBinding constructor, which fills tvName from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
