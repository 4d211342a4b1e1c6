/*
 * Lists oil card brands as grid cells and keeps the selection as a flag on each OilBrandBean, so
 * the caller's list itself holds the result. A tap runs toggleSelectionAt on the tapped index,
 * redraws every cell from the updated flags, then tells OilCardBrandItemClickListener which
 * position was tapped. Once any entry is selected, at least one entry stays selected.
 */
package com.solmetix.logistics.widget.popuWindow.typebrand;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.OilBrandBean;

import app.util.ToastUtils;

import java.util.List;

public class OilCardBrandAdapter extends RecyclerView.Adapter<OilCardBrandAdapter.GridViewPopVH> {

    public Context context;
    public List<OilBrandBean> brands;
    public OilCardBrandItemClickListener listener;

    public interface OilCardBrandItemClickListener {

        void onItemClick(View view, int position);

    }

    public OilCardBrandAdapter(Context context,List<OilBrandBean> brands) {
        this.context = context;
        this.brands = brands;
    }


    @Override
    public void onBindViewHolder(GridViewPopVH holder, @SuppressLint("RecyclerView") final int position) {
        // The colour comes from each bean's isSelect flag, so several cells can be red at once.
        // Both branches set the background and the text colour because recycled holders keep their
        // previous look.
        holder.tvName.setText(brands.get(position).getBrand_name());
        if (brands.get(position).isSelect()) {
            holder.tvName.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_solid_4_red, null));
            holder.tvName.setTextColor(context.getResources().getColor(R.color.color_name_text_2));
        } else {
            holder.tvName.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_solid_4_grey_eeeeee, null));
            holder.tvName.setTextColor(context.getResources().getColor(R.color.color_name_text));
        }
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This guard stops a tap on an empty list before toggleSelectionAt reads from it.
                if (brands == null || brands.size() == 0) {
                    return;
                }
                toggleSelectionAt(position);
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });

    }

    @Override
    public GridViewPopVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GridViewPopVH(LayoutInflater.from(context).inflate(R.layout.popup_grid_view, parent, false));
    }

    @Override
    public int getItemCount() {
        return brands.size();
    }

    public class GridViewPopVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView tvName;

        public GridViewPopVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // The first entry excludes all others; the last selected entry cannot be deselected.
    public final void toggleSelectionAt(int position){
        if (brands.get(position).isSelect()){
            // flag stays true only when no other entry is selected, meaning the tapped entry is
            // the sole selection.
            boolean flag =true ;
            for (int i = 0; i < brands.size(); i++) {
                if (i==position){
                    continue;
                }
                if (brands.get(i).isSelect()) {
                    flag = false;
                    break;
                }
            }
            if(flag){
                // Deselecting the only selected entry is refused with a toast and no flag changes.
                // For example, with [All, A, B] and only A selected, tapping A leaves A selected.
                ToastUtils.showToast(context, context.getResources().getString(R.string.oil_card_brand_toggle_selection_at_toast));
            }else{
                brands.get(position).setSelect(false);
            }
        }else {
            brands.get(position).setSelect(true);
            // Example with [All, A, B] and A selected: tapping All selects it and clears A.
            // Tapping B instead leaves A and B both selected, and the check on entry 0 finds
            // nothing to clear.
            if (position == 0) {
                for (int i = 1; i < brands.size(); i++) {
                    if (brands.get(i).isSelect()) {
                        brands.get(i).setSelect(false);
                    }
                }
            } else {
                if (brands.get(0).isSelect()) {
                    brands.get(0).setSelect(false);
                }
            }
        }
    }
}
