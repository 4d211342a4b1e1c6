/*
 * Shows receipt photos in a grid whose last list item is a placeholder bean acting as the add
 * tile, showing at most maxCount tiles. The constructor appends that placeholder to the caller's
 * list, and appendPhotos removes it, appends the new photos and re-adds it, so it stays last. Each
 * bind sizes the tile from the GridLayoutManager and routes taps to a PhotoActionListener: the
 * delete icon to onDeleteClick, the last list position to onAddClick and any other tile to
 * onImageClick.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.DrReceiptPhotoBean;

import app.util.GlideUtils;
import app.util.ScreenUtils;

import java.util.List;

public class DrReceiptPhotoAdapter extends RecyclerView.Adapter<DrReceiptPhotoAdapter.DrReceiptSubmitPhotoVH> {
    /**
     * The placeholder counts as a list item, so with six photos plus the placeholder (seven items)
     * only positions 0 to 5 are shown and the add tile is cut off.
     */
    public int maxCount = 6;
    public Context context;
    public List<DrReceiptPhotoBean> photos;
    public PhotoActionListener listener;
    public GridLayoutManager layoutManager;
    /**
     * When set, it receives the computed width and the tile's layout params instead of the default
     * square height.
     */
    public ImageSizeListener sizeListener;

    public DrReceiptPhotoAdapter(Context context, List<DrReceiptPhotoBean> photos, GridLayoutManager layoutManager) {
        this.context = context;
        this.photos = photos;
        // Mutates the caller's list; from here on it is never empty, which appendPhotos relies on.
        this.photos.add(new DrReceiptPhotoBean()); //添加加号
        this.layoutManager = layoutManager;
    }

    public void appendPhotos(List<DrReceiptPhotoBean> photos) {
        // Assumes the last item is the placeholder and removes it before appending.
        this.photos.remove(this.photos.size() - 1);
        this.photos.addAll(photos);
        this.photos.add(new DrReceiptPhotoBean()); //添加加号
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final DrReceiptSubmitPhotoVH holder, final int position) {
        adjustImageSize(holder);
        // A tile counts as the add tile only when it is the list's last item and that item's path
        // is null or empty per TextUtils.isEmpty.
        if (position == photos.size() - 1 && TextUtils.isEmpty(photos.get(getItemCount() - 1).getPath())) {
            holder.ivImg.setImageDrawable(context.getResources().getDrawable(R.mipmap.btn_zhaopian));
            holder.ivDelete.setVisibility(View.GONE);
        } else {
            holder.ivDelete.setVisibility(View.VISIBLE);
            // Photos flagged native load as files; others load through the rounded 4dp loader,
            // both with the same default image.
            if (photos.get(position).isNative()) {
                GlideUtils.loadFileImage(context, photos.get(position).getPath(), holder.ivImg, R.mipmap.icon_home_order_img_default);
            } else {
                GlideUtils.loadRoundedImage4dp(context, photos.get(position).getPath(), holder.ivImg, R.mipmap.icon_home_order_img_default);
            }
        }
        // New listeners are built on each bind and capture the position; every change here calls
        // notifyDataSetChanged, so rebinding keeps the captured positions current.
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDeleteClick(v, position);
                }
            }
        });
        holder.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // When the list exceeds maxCount the last item is never shown, so this add
                    // branch is reachable only when the placeholder is on screen.
                    if (position == photos.size() - 1) {
                        listener.onAddClick(v);
                    } else {
                        listener.onImageClick(v, position);
                    }
                }
            }
        });

    }

    @Override
    public DrReceiptSubmitPhotoVH onCreateViewHolder(ViewGroup parent, int i) {
        return new DrReceiptSubmitPhotoVH(LayoutInflater.from(context).inflate(R.layout.item_dr_receipt_photo, parent, false));
    }

    @Override
    public int getItemCount() {
        // Caps the shown rows at maxCount however long the list grows.
        if (photos.size() > maxCount) {
            return maxCount;
        } else {
            return photos.size();
        }
    }

    public void removePhoto(int position) {
        // Positions beyond the shown tiles are ignored.
        if (position <= getItemCount() - 1) {
            this.photos.remove(position);
            notifyDataSetChanged();
        }
    }

    public class DrReceiptSubmitPhotoVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        public ImageView ivImg;
        @BindView(R.id.iv_delete)
        public ImageView ivDelete;
        @BindView(R.id.ll_img)
        public RelativeLayout llImg;

        public DrReceiptSubmitPhotoVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Width is the grid width split across the spans, minus dp2px(8 × (spans − 1)). For a 1080 px
     * grid with 3 spans this is 360 minus dp2px(16). Without a sizeListener only the height is
     * set, to that width, giving square tiles.
     */
    public final void adjustImageSize(DrReceiptSubmitPhotoVH holder) {
        int count = layoutManager.getSpanCount();
        int imageWidth = layoutManager.getWidth() / count - ScreenUtils.dp2px(context, 8 * (count - 1));
        ViewGroup.LayoutParams lp = holder.ivImg.getLayoutParams();
        if (sizeListener != null) {
            sizeListener.applyImageSize(imageWidth, lp);
        } else {
            lp.height = imageWidth;
        }
        holder.ivImg.setLayoutParams(lp);
    }

    public void setListener(PhotoActionListener listener) {
        this.listener = listener;
    }

    /**
     * Actions come from either the add tile, a photo's delete icon or a photo itself.
     */
    public interface PhotoActionListener {
        void onAddClick(View view);

        void onDeleteClick(View view, int position);

        void onImageClick(View view, int position);
    }

    public interface ImageSizeListener {
        void applyImageSize(int integer, ViewGroup.LayoutParams lp);
    }
}
