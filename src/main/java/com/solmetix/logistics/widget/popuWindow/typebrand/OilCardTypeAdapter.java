/*
 * Lists oil card types as grid cells and stores the selection in each OilCardTypeBean's select
 * flag, so the caller reads the result straight from its own list. Each tap goes through
 * toggleSelectionAt, then notifyDataSetChanged redraws all cells from the flags, then
 * OilCardTypeItemClickListener receives the tapped view and position. Entry 0 excludes every later
 * entry, and once any entry is selected, at least one stays selected.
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
import com.solmetix.logistics.bean.OilCardTypeBean;

import app.util.ToastUtils;

import java.util.List;

public class OilCardTypeAdapter extends RecyclerView.Adapter<OilCardTypeAdapter.GridViewPopVH> {

    public Context context;
    public List<OilCardTypeBean> types;
    public OilCardTypeItemClickListener listener;

    public interface OilCardTypeItemClickListener {

        void onItemClick(View view, int position);

    }

    public OilCardTypeAdapter(Context context,List<OilCardTypeBean> types) {
        this.context = context;
        this.types = types;
    }


    @Override
    public void onBindViewHolder(GridViewPopVH holder, @SuppressLint("RecyclerView") final int position) {
        // The cell text comes from getName and the highlight from isSelect, so any number of cells
        // may be red together. Both styles are set in full because holders are reused.
        holder.tvName.setText(types.get(position).getName());
        if (types.get(position).isSelect()) {
            holder.tvName.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_solid_4_red, null));
            holder.tvName.setTextColor(context.getResources().getColor(R.color.color_name_text_2));
        } else {
            holder.tvName.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_solid_4_grey_eeeeee, null));
            holder.tvName.setTextColor(context.getResources().getColor(R.color.color_name_text));
        }
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns before toggleSelectionAt reads from the list if the list is null or
                // empty.
                if (types == null || types.size() == 0) {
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
        return types.size();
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
        if (types.get(position).isSelect()){
            // flag ends true only when no entry other than the tapped one has its select flag set.
            boolean flag =true ;
            for (int i = 0; i < types.size(); i++) {
                if (i==position){
                    continue;
                }
                if (types.get(i).isSelect()) {
                    flag = false;
                    break;
                }
            }
            if(flag){
                // The sole remaining selection cannot be removed; a toast is shown and every flag
                // keeps its value. For example, with [T0, T1, T2] and only T2 selected, tapping T2
                // changes nothing.
                ToastUtils.showToast(context, context.getResources().getString(R.string.oil_card_type_toggle_selection_at_toast));
            }else{
                types.get(position).setSelect(false);
            }
        }else {
            types.get(position).setSelect(true);
            // Example with [T0, T1, T2] and T1, T2 selected: tapping T0 selects it and clears T1
            // and T2. With T0 selected instead, tapping T1 selects T1 and clears T0.
            if (position == 0) {
                for (int i = 1; i < types.size(); i++) {
                    if (types.get(i).isSelect()) {
                        types.get(i).setSelect(false);
                    }
                }
            } else {
                if (types.get(0).isSelect()) {
                    types.get(0).setSelect(false);
                }
            }
        }
    }
}
