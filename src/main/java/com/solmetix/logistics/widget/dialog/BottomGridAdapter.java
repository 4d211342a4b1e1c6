/*
 * Feeds a RecyclerView with one clickable name label per NormalGridBean and highlights the row
 * whose name matches selectedBean. The list passed to the constructor is held, not copied, and
 * updateData clears and refills that same list before redrawing, so the caller's list changes too.
 * A tap records the tapped bean as selectedBean and then reports the position to the listener, if
 * one is set.
 */
package com.solmetix.logistics.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.NormalGridBean;

import java.util.List;

public class BottomGridAdapter extends RecyclerView.Adapter<BottomGridAdapter.BottomGridVH> {

    public NormalGridBean selectedBean;
    public List<NormalGridBean> items;
    public Context context;
    public OnItemClickListener itemClickListener;

    public BottomGridAdapter(Context context, List<NormalGridBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull BottomGridVH holder, int position) {
        holder.tvName.setText(items.get(position).getName());
        // Selection is matched by name, not identity, so a bean from a new list with the same name
        // as the old selection is still highlighted. selectedBean must have a non-null name when
        // it is set.
        if (null != selectedBean && selectedBean.getName().equals(items.get(position).getName())) {
            holder.tvName.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_solid_4_red, null));
            holder.tvName.setTextColor(context.getResources().getColor(R.color.color_name_text_2));
        } else {
            holder.tvName.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_solid_4_grey_eeeeee, null));
            holder.tvName.setTextColor(context.getResources().getColor(R.color.color_name_text));
        }
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the field is updated here. The highlight shown changes when rows are next
                // bound, for example after updateData or after a listener refreshes the adapter.
                selectedBean = items.get(position);
                if (null != itemClickListener) {
                    itemClickListener.onItemClick(v, position);
                }
            }
        });
    }


    @NonNull
    @Override
    public BottomGridVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BottomGridVH(LayoutInflater.from(context).inflate(R.layout.item_bottom_grid, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class BottomGridVH extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        public TextView tvName;

        public BottomGridVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * This.items is cleared before adding, so passing the adapter's own list here would leave it
     * empty. notifyDataSetChanged redraws every row against the new selection.
     */
    public void updateData(List<NormalGridBean> items, NormalGridBean selectedBean) {
        this.items.clear();
        this.items.addAll(items);
        this.selectedBean = selectedBean;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
