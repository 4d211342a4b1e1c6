/*
 * Lists plate-color images in a RecyclerView and reports taps on them. Each entry of colors is an
 * image resource id that binding shows in the cell. A tap on the image forwards the cell's index
 * to the optional listener, and the adapter itself keeps no selection.
 */
package com.solmetix.longcheng.driver.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;

import java.util.List;

public class LicensePlateColorAdapter extends RecyclerView.Adapter<LicensePlateColorAdapter.LicensePlateColorVH> {

    public Context       context;
    public List<Integer> colors;

    public LicensePlateColorAdapter(Context context, List<Integer> colors){
        this.context = context;
        this.colors = colors;
    }

    @Override
    public void onBindViewHolder(@NonNull LicensePlateColorVH holder, final int position) {
        // The Integer is unboxed and used as a drawable resource id, so every entry must be a
        // valid resource id.
        holder.ivImg.setImageResource(colors.get(position));
        // Only the image reacts to taps, not the whole row, and the position passed on is the one
        // captured at bind time.
        holder.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });
    }

    @NonNull
    @Override
    public LicensePlateColorVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LicensePlateColorVH(LayoutInflater.from(context).inflate(R.layout.dr_item_license_plate_color, parent, false));
    }

    /**
     * Refills the list object passed to the constructor in place and redraws all cells.
     */
    public void setColors(List<Integer> colors) {
        this.colors.clear();
        this.colors.addAll(colors);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    public static class LicensePlateColorVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img) public ImageView ivImg;

        public LicensePlateColorVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
