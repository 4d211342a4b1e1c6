/*
 * Binds each ProvinceBean's area name into a grid cell, colouring the cell at selectedPosition red
 * and every other cell grey. setData refills the list given to the constructor, sets that position
 * and redraws the whole grid. A tap records the tapped position and passes it to the click
 * listener.
 */
package com.solmetix.longcheng.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solmetix.logistics.bean.ProvinceBean;
import com.solmetix.longcheng.R;

import java.util.List;

/**
 * Grid of province names for the province selector; the given first position is highlighted and a
 * tap reports the position.
 */
public class ProvinceSelectorAdapter extends RecyclerView.Adapter<ProvinceSelectorAdapter.ProvinceVH> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public Context context;
    public List<ProvinceBean> items;
    /**
     * -1 highlights no cell until setData or a tap sets a position.
     */
    public int selectedPosition = -1;
    public OnItemClickListener onItemClickListener;

    public ProvinceSelectorAdapter(Context context, List<ProvinceBean> items) {
        this.context = context;
        this.items = items;
    }

    /** Replaces the provinces (in the list given to the constructor) and highlights firstPosition. */
    public void setData(List<ProvinceBean> list, int firstPosition) {
        // Skipped when given the adapter's own list, because clearing that list first would leave
        // nothing to add back.
        if (list != items) {
            items.clear();
            // A null list leaves the grid empty.
            if (list != null) items.addAll(list);
        }
        selectedPosition = firstPosition;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ProvinceVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProvinceVH(LayoutInflater.from(context).inflate(R.layout.item_bottom_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(ProvinceVH holder, final int position) {
        holder.tvName.setText(items.get(position).getArea_name());
        // Background and text colour are set in both branches because holders are recycled and
        // would otherwise keep the look of the cell they last showed.
        if (position == selectedPosition) {
            holder.tvName.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_solid_4_red, null));
            holder.tvName.setTextColor(context.getResources().getColor(R.color.color_name_text_2));
        } else {
            holder.tvName.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_solid_4_grey_eeeeee, null));
            holder.tvName.setTextColor(context.getResources().getColor(R.color.color_name_text));
        }
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the field changes here and nothing is redrawn, so the red cell moves when
                // rows are next bound; the position captured at bind time is the one reported.
                selectedPosition = position;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero cells.
        return items == null ? 0 : items.size();
    }

    public static class ProvinceVH extends RecyclerView.ViewHolder {
        public TextView tvName;

        public ProvinceVH(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
