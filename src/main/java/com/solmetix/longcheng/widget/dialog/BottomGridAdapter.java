/*
 * Shows a list of NormalGridBean items in a RecyclerView, one TextView cell per item. The cell
 * whose name matches selectedItem gets a red background and its own text colour; every other cell
 * is grey. A tap stores the tapped item in selectedItem and then calls the registered
 * OnItemClickListener with the view and position. setData replaces the list contents and the
 * selection together and redraws every row.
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

import com.solmetix.logistics.bean.NormalGridBean;
import com.solmetix.longcheng.R;

import java.util.List;

public class BottomGridAdapter extends RecyclerView.Adapter<BottomGridAdapter.BottomGridVH> {
    /**
     * The constructor keeps the caller's list by reference, so setData clears and refills that
     * same list: it must be mutable, and the caller sees the change.
     */
    public List<NormalGridBean> items;
    public Context context;
    public OnItemClickListener onItemClickListener;
    public NormalGridBean selectedItem;

    public BottomGridAdapter(Context context, List<NormalGridBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public BottomGridVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BottomGridVH(LayoutInflater.from(context).inflate(R.layout.item_bottom_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(BottomGridVH holder, final int position) {
        holder.tvName.setText(items.get(position).getName());
        // Matching is by name, so every item whose name equals the selected one's is highlighted;
        // two entries with the same name both show red.
        if(selectedItem!=null&&selectedItem.getName().equals(items.get(position).getName())){
            holder.tvName.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_solid_4_red, null));
            holder.tvName.setTextColor(context.getResources().getColor(R.color.color_name_text_2));
        }else{
            holder.tvName.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_solid_4_grey_eeeeee, null));
            holder.tvName.setTextColor(context.getResources().getColor(R.color.color_name_text));
        }

        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position was captured when the row was bound. The new selection's highlight
                // shows only when rows are bound again.
                selectedItem=items.get(position);
                if (null != onItemClickListener) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class BottomGridVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView tvName;

        public BottomGridVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setData(List<NormalGridBean> list, NormalGridBean selectEntity) {
        // clear runs first, so passing the adapter's own items list as list would leave it empty.
        this.items.clear();
        this.items.addAll(list);
        this.selectedItem = selectEntity;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
