/*
 * Shows a list of image URLs, one image per row, in a RecyclerView. Each row inflates the item
 * layout and passes its URL, the row's ImageView and an error image resource to GlideUtils.
 * Tapping an image opens PhotoViewActivity with every URL wrapped as a PhotoBean, together with
 * the tapped row's position. The adapter holds the caller's list itself and does not copy it, so
 * later changes to that list show only after the caller notifies the adapter.
 */
package com.solmetix.logistics.consignor.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.PhotoBean;
import com.solmetix.logistics.driver.view.activity.PhotoViewActivity;

import app.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 货主应用-图片展示
 *
 */

public class CoImageShowAdapter extends RecyclerView.Adapter<CoImageShowAdapter.ViewHolder> {

    public Context context;
    /**
     * May be null: getItemCount then reports zero rows, so onBindViewHolder never reads from a
     * null list.
     */
    public List<String> imageUrls;

    public CoImageShowAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_co_image_show, viewGroup, false);
        return new ViewHolder(view);
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        String imageUrl = imageUrls.get(position);
        GlideUtils.loadBaseUrlImage(context, imageUrl, viewHolder.ivImgShow, R.mipmap.default_img_error);
        viewHolder.ivImgShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PhotoViewActivity.class);
                // The whole list is rebuilt on every tap so that the viewer gets every image, not
                // only the tapped one. For example, with three URLs and a tap on the second row,
                // "urls" holds three PhotoBeans and "position" is 1.
                ArrayList<PhotoBean> urls = new ArrayList<PhotoBean>();
                for (int j = 0; j < imageUrls.size(); j++) {
                    PhotoBean photoBean = new PhotoBean();
                    photoBean.setUrl(imageUrls.get(j));
                    urls.add(photoBean);
                }
                intent.putExtra("urls", urls);
                intent.putExtra("position", position);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return imageUrls == null ? 0 : imageUrls.size();
    }

    /**
     * ButterKnife fills ivImgShow while the holder is being constructed, so the field is ready
     * before onBindViewHolder first uses it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivImgShow)
        public ImageView ivImgShow;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
