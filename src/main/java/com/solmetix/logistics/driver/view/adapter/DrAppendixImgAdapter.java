/*
 * Shows a grid of attached image paths, each with a delete button. While room remains, a trailing
 * add tile is shown, represented by an empty string at the end of the list. Every method changes
 * the caller's own list in place, capping it at maxCount entries counting that placeholder. Taps
 * on the add tile or an image go to the listener, while deletion is handled here.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.GlideUtils;
import app.util.ScreenUtils;

import java.util.List;
import com.solmetix.logistics.R;

public class DrAppendixImgAdapter extends RecyclerView.Adapter<DrAppendixImgAdapter.DrAppendixImgVH> {

    public Context context;
    public List<String> images;
    /**
     * Upper bound on the list size, placeholder included. When nine real images are held,
     * addImages appends no placeholder.
     */
    public int maxCount = 9;

    /**
     * Used only to size each tile from the grid's width and span count.
     */
    public GridLayoutManager layoutManager;
    public AppendixImgClickListener itemClickListener;

    public DrAppendixImgAdapter(Context context, List<String> images, GridLayoutManager layoutManager) {
        this.context = context;
        this.images = images;
        // a trailing empty entry shows the add button
        images.add("");

        this.layoutManager = layoutManager;
    }

    public void addImages(List<String> list) {
        // The last entry is dropped first so that new paths go before the placeholder. This relies
        // on the placeholder being last when the method is called.
        images.remove(images.size() - 1);
        // Paths beyond capacity are skipped. Example: with [a, b, ""] and eight new paths, the
        // placeholder goes, seven paths are added to reach nine, the eighth is dropped, and no
        // placeholder is appended.
        for (int i = 0; i < list.size(); i++) {
            if (images.size() < maxCount) {
                images.add(list.get(i));
            }
        }
        if (images.size() < maxCount)
            images.add("");

        notifyDataSetChanged();
    }

    public void clear() {
        // Resets the list to just the add tile.
        images.clear();
        images.add("");
        notifyDataSetChanged();
    }

    public class DrAppendixImgVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        public ImageView ivImg;
        @BindView(R.id.iv_add)
        public ImageView ivAdd;
        @BindView(R.id.iv_delete)
        public ImageView ivDelete;

        public DrAppendixImgVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public DrAppendixImgVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_dr_appendix_img, parent, false);
        return new DrAppendixImgVH(v);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onBindViewHolder(DrAppendixImgVH holder, final int position) {
        // Tile height is the column width minus 16dp converted by ScreenUtils.dp2px. Example: a
        // 1080 px grid with 3 spans gives 360, and if dp2px returns 48 the height is 312. Both the
        // image and the add view get this height, so the add tile matches the pictures.
        int imgSize = layoutManager.getWidth() / layoutManager.getSpanCount() - ScreenUtils.dp2px(context, 16.0F);
        ViewGroup.LayoutParams lpImg = holder.ivImg.getLayoutParams();
        lpImg.height = imgSize;
        holder.ivImg.setLayoutParams(lpImg);

        ViewGroup.LayoutParams lpAdd = holder.ivAdd.getLayoutParams();
        lpAdd.height = imgSize;
        holder.ivAdd.setLayoutParams(lpAdd);

        // Only the last position can be the add tile, and only when its entry is empty; any other
        // row loads its path with an error image as fallback.
        if (position == images.size() - 1 && TextUtils.isEmpty(images.get(getItemCount() - 1).toString())) {
            holder.ivImg.setVisibility(View.GONE);
            holder.ivAdd.setVisibility(View.VISIBLE);
            holder.ivDelete.setVisibility(View.GONE);
        } else {
            holder.ivImg.setVisibility(View.VISIBLE);
            holder.ivAdd.setVisibility(View.GONE);
            holder.ivDelete.setVisibility(View.VISIBLE);
            GlideUtils.loadRoundedImage4dp(context, images.get(position), holder.ivImg, R.mipmap.default_img_error);
        }
        // Listeners are set on all three views at every bind, and visibility decides which of them
        // can be tapped.
        holder.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null)
                    itemClickListener.onAddClick(v);
            }
        });
        holder.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null)
                    itemClickListener.onImageClick(v, position);
            }
        });
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // Deletion runs only when a listener is set. If the list is full with nine
                    // real images, one is removed and an empty entry is appended, so the count
                    // stays at nine. No item is removed from the view; the rows from position
                    // onward are rebound instead, and the last one becomes the add tile.
                    if (images.size() == maxCount) {
                        if (!TextUtils.isEmpty(images.get(getItemCount() - 1).toString())) {
                            images.remove(position);
                            images.add("");
                            notifyItemRangeChanged(position, getItemCount() - position);
                        } else {
                            images.remove(position);
                            notifyItemRemoved(position);
                            notifyItemRangeChanged(position, getItemCount() - position);
                        }
                    } else {
                        // When the list holds fewer than nine entries, or eight images plus the
                        // placeholder, the row is removed and the following rows are rebound.
                        // Rebinding updates their captured positions, which shift down by one.
                        images.remove(position);
                        notifyItemRemoved(position);
                        notifyItemRangeChanged(position, getItemCount() - position);
                    }
                }
            }
        });
    }

    public void setOnItemClickListener(AppendixImgClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface AppendixImgClickListener {
        void onAddClick(View v);

        void onImageClick(View v, int position);
    }
}
