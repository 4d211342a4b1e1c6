/*
 * Shows plate-color choices as images in a RecyclerView, where each list element is a drawable
 * resource id. The caller's list is held by reference; replaceColors empties and refills it in
 * place, then redraws every row. Tapping an image reports its position to the listener set with
 * setColorClickListener, and does nothing while none is set.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;

import java.util.List;

/**
 * 车牌颜色选择
 */
public class LicensePlateColorAdapter extends RecyclerView.Adapter<LicensePlateColorAdapter.LicensePlateColorVH> {
    private Context context;
    /**
     * Drawable resource ids, one per row, each passed straight to setImageResource.
     */
    private List<Integer> colors;
    private ColorItemClickListener clickListener;

    public LicensePlateColorAdapter(Context context, List<Integer> colors) {
        this.context = context;
        this.colors = colors;
    }

    @Override
    public LicensePlateColorVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LicensePlateColorVH(LayoutInflater.from(context).inflate(R.layout.item_driver_licence_plate_color, parent, false));
    }

    @Override
    public void onBindViewHolder(LicensePlateColorVH holder, int position) {
        holder.ivImg.setImageResource(colors.get(position));
        holder.ivImg.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    /**
     * The elements are copied into the held list, so later changes to the argument list do not
     * reach the adapter.
     */
    public void replaceColors(List<Integer> list) {
        colors.clear();
        colors.addAll(list);
        notifyDataSetChanged();
    }

    public void setColorClickListener(ColorItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ColorItemClickListener {
        void onItemClick(View view, int pos);
    }


    /**
     * Static, so holders keep no reference to the adapter.
     */
    static class LicensePlateColorVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;

        LicensePlateColorVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
