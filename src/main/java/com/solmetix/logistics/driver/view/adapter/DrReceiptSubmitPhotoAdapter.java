/*
 * Shows receipt photos in a grid with an add-photo cell and passes add, delete and image taps to a
 * listener. The list ends with an empty bean that is drawn as the add cell: the constructor
 * appends it, and addPhotos takes it off, appends the new photos and puts it back.
 * onBindViewHolder sizes each cell from the grid width, picks between the add cell and a photo,
 * and sets tap handlers that carry the position. getItemCount caps the shown cells at maxCount.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.DrReceiptPhotoBean;
import com.solmetix.logistics.widget.ProPortion85ImageView;

import app.util.ScreenUtils;
import app.util.GlideUtils;

import java.util.List;

public class DrReceiptSubmitPhotoAdapter extends RecyclerView.Adapter<DrReceiptSubmitPhotoAdapter.DrReceiptSubmitPhotoVH> {
    public Context context;
    public List<DrReceiptPhotoBean> photos;
    public PhotoActionListener listener;
    public GridLayoutManager layoutManager;
    /**
     * Counts the placeholder too; entries past this index stay in photos but are not drawn.
     */
    public int maxCount = 6;

    /**
     * The caller's list is stored, not copied, so the placeholder append below changes it.
     */
    public DrReceiptSubmitPhotoAdapter(Context context, List<DrReceiptPhotoBean> photos, GridLayoutManager layoutManager) {
        this.context = context;
        this.photos = photos;
        // trailing empty entry acts as the "add photo" slot
        photos.add(new DrReceiptPhotoBean());
        this.layoutManager = layoutManager;
    }

    /**
     * Expects the last entry to be the placeholder. Example: [A, empty] plus [B, C] gives [A, B,
     * C, empty]. On an empty list, remove(-1) throws.
     */
    public void addPhotos(List<DrReceiptPhotoBean> photos) {
        this.photos.remove(this.photos.size() - 1);
        this.photos.addAll(photos);
        this.photos.add(new DrReceiptPhotoBean());
        notifyDataSetChanged();
    }

    @Override
    public DrReceiptSubmitPhotoVH onCreateViewHolder(ViewGroup viewGroup, int position) {
        return new DrReceiptSubmitPhotoVH(LayoutInflater.from(context).inflate(R.layout.item_dr_receipt_submit_photo, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(DrReceiptSubmitPhotoVH viewHolder, int position) {
        // Example: a 1080 px grid with 3 spans and dpToPx returning 48 gives width 360 - 48 = 312.
        // Height is then 312 / 8 * 5 = 39 * 5 = 195, because integer division runs before the
        // multiply.
        int width = layoutManager.getWidth() / layoutManager.getSpanCount() - ScreenUtils.dpToPx(context, 16.0F);
        int height = width / 8 * 5;
        ViewGroup.LayoutParams layoutParams = viewHolder.ivImg.getLayoutParams();
        layoutParams.height = height;
        viewHolder.ivImg.setLayoutParams(layoutParams);
        layoutParams = viewHolder.llAddPhoto.getLayoutParams();
        layoutParams.height = height;
        viewHolder.llAddPhoto.setLayoutParams(layoutParams);
        // Only a last list entry with an empty path becomes the add cell; any other entry shows
        // its image and delete button.
        if (position == photos.size() - 1 && TextUtils.isEmpty(photos.get(getItemCount() - 1).getPath())) {
            viewHolder.ivImg.setVisibility(View.GONE);
            viewHolder.llAddPhoto.setVisibility(View.VISIBLE);
            viewHolder.ivDelete.setVisibility(View.GONE);
        } else {
            viewHolder.ivImg.setVisibility(View.VISIBLE);
            viewHolder.llAddPhoto.setVisibility(View.GONE);
            viewHolder.ivDelete.setVisibility(View.VISIBLE);
            // The isNative flag picks loadFileImage over the rounded 4dp loader for the same path.
            // Both loaders fall back to the same error image.
            if (photos.get(position).isNative()) {
                GlideUtils.loadFileImage(context, photos.get(position).getPath(), viewHolder.ivImg, R.mipmap.default_img_error);
            } else {
                GlideUtils.loadRoundedImage4dp(context, photos.get(position).getPath(), viewHolder.ivImg, R.mipmap.default_img_error);
            }
        }
        // Handlers are set again on every bind, so each one reports the position of the latest
        // bind; with no listener set, taps do nothing.
        viewHolder.llAddPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAddClick(v);
                }
            }
        });
        viewHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDeleteClick(v, position);
                }
            }
        });
        viewHolder.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onImageClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        int size = photos.size();
        if (size > maxCount) {
            return maxCount;
        } else {
            return size;
        }
    }

    public void removePhoto(int position) {
        // Positions at or past the shown count are ignored. A negative position still reaches
        // List.remove, which throws.
        if (position <= getItemCount() - 1) {
            photos.remove(position);
            notifyDataSetChanged();
        }
    }

    public void setListener(PhotoActionListener listener) {
        this.listener = listener;
    }

    public static class DrReceiptSubmitPhotoVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        public ProPortion85ImageView ivImg;
        @BindView(R.id.ll_add_photo)
        public ConstraintLayout llAddPhoto;
        @BindView(R.id.iv_delete)
        public ImageView ivDelete;

        public DrReceiptSubmitPhotoVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Delete and image taps pass the position captured when the cell was bound; an add tap passes
     * only the view.
     */
    public interface PhotoActionListener {
        void onAddClick(View view);

        void onDeleteClick(View view, int position);

        void onImageClick(View view, int position);
    }
}
