/*
 * Grid adapter for receipt photos that keeps an empty DrReceiptPhotoBean as the last list entry
 * and uses it as the add-photo cell. The constructor appends that placeholder to the caller's
 * list, and appendPhotos keeps it at the end. onBindViewHolder draws the placeholder as the camera
 * icon and routes its click to onAddClick. Other cells load a local file or a remote image and
 * report clicks and deletes by position. At most maxCount cells are shown, and each cell's image
 * height is derived from the grid width.
 */
package com.solmetix.longcheng.driver.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.ImageLoader;
import app.util.ScreenUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.DrReceiptPhotoBean;

import java.util.List;

public class DrReceiptPhotoAdapter extends RecyclerView.Adapter<DrReceiptPhotoAdapter.DrReceiptSubmitPhotoVH> {

    public Context context;
    public List<DrReceiptPhotoBean> photos;
    public PhotoActionListener listener;

    public int maxCount = 6;
    public GridLayoutManager layoutManager;
    public LayoutParamsCallback layoutCallback;

    /**
     * The photos list is used directly rather than copied, so the caller's list also gains the
     * placeholder and sees later changes made here.
     */
    public DrReceiptPhotoAdapter(Context context, List<DrReceiptPhotoBean> photos, GridLayoutManager layoutManager) {
        this.context = context;
        this.photos = photos;
        photos.add(new DrReceiptPhotoBean());
        this.layoutManager = layoutManager;
    }

    /**
     * Takes the placeholder off the end, appends the new photos, then puts a fresh placeholder
     * back. For example, 2 photos plus the placeholder (size 3) and 2 new photos give size 5, with
     * the placeholder at index 4.
     */
    public void appendPhotos(List<DrReceiptPhotoBean> photos) {
        this.photos.remove(this.photos.size() - 1);
        this.photos.addAll(photos);
        this.photos.add(new DrReceiptPhotoBean());

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(DrReceiptSubmitPhotoVH holder, final int position) {

        adjustItemHeight(holder);

        // A cell counts as the add slot only when it is the last list entry and that entry has an
        // empty path.
        if (position == photos.size() - 1 && TextUtils.isEmpty(photos.get(getItemCount() - 1).getPath())) {
            holder.ivImg.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_take_photo));
            holder.ivDelete.setVisibility(View.GONE);
        } else {
            holder.ivDelete.setVisibility(View.VISIBLE);
            if (photos.get(position).isNative()) {
                ImageLoader.loadImageFromFile(context, photos.get(position).getPath(), holder.ivImg, R.mipmap.default_img_error);
            } else {
                ImageLoader.loadRoundedImage(context, photos.get(position).getPath(), holder.ivImg, R.mipmap.default_img_error);
            }
        }

        // The listeners capture the position at bind time. This stays correct because every change
        // in this adapter calls notifyDataSetChanged, which rebinds all cells.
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
                    if (position == photos.size() - 1) {
                        listener.onAddClick(v);
                    } else {
                        listener.onPhotoClick(v, position);
                    }
                }
            }
        });

    }

    @Override
    public DrReceiptSubmitPhotoVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).
                inflate(R.layout.item_dr_receipt_photo, parent, false);
        return new DrReceiptSubmitPhotoVH(view);
    }


    @Override
    public int getItemCount() {
        // Caps the visible cells at maxCount. For example, 6 photos plus the placeholder make size
        // 7, so only 6 cells show and the add slot stays hidden until a photo is removed.
        return photos.size() > maxCount ? maxCount : photos.size();
    }

    /**
     * 移出特定位置的图片
     *
     * @param position 位置
     */
    public void removeAt(int position) {
        // Positions at or beyond the visible count are ignored.
        if (position <= getItemCount() - 1) {
            photos.remove(position);
            notifyDataSetChanged();
        }
    }

    public void setListener(PhotoActionListener listener) {
        this.listener = listener;
    }

    public class DrReceiptSubmitPhotoVH extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_img)
        public ImageView ivImg;
        @BindView(R.id.iv_delete)
        public ImageView ivDelete;
        @BindView(R.id.ll_img)
        public RelativeLayout llImg;

        public DrReceiptSubmitPhotoVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface PhotoActionListener {
        //添加图片
        void onAddClick(View view);

        //打开图片
        void onPhotoClick(View view, int position);

        //删除
        void onDeleteClick(View view, int position);

    }

    /**
     * Makes cells square unless layoutCallback is set. The width is the grid width divided by
     * spanCount, minus (spanCount - 1) * 8 dp. For example, 3 spans, a 1080 px grid and 3 px per
     * dp give 360 - 48 = 312 px, which is used as the height.
     */
    public final void adjustItemHeight(DrReceiptSubmitPhotoVH holder) {
        int spanCount = layoutManager.getSpanCount();
        ViewGroup.LayoutParams layoutParams = holder.ivImg.getLayoutParams();

        float space = ScreenUtils.dpToPx(context, (spanCount - 1) * 8);
        int width = (int) (layoutManager.getWidth() / spanCount - space);
        if (layoutCallback != null) {
            layoutCallback.adjustLayoutParams(width, layoutParams);
        } else {
            layoutParams.height = width;
        }
        holder.ivImg.setLayoutParams(layoutParams);
    }


    public interface LayoutParamsCallback {
        void adjustLayoutParams(int width, ViewGroup.LayoutParams layoutParams);
    }

}
