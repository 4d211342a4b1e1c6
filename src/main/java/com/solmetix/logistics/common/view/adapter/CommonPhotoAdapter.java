/*
 * Shows photos from a list of URL strings, each loaded with rounded corners through GlideUtils,
 * and opens PhotoViewActivity on the whole set, starting at the tapped photo. showSaveButton is
 * passed to that activity and read when the tap happens, so changing it affects later taps without
 * a rebind.
 */
package com.solmetix.logistics.common.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.PhotoBean;
import com.solmetix.logistics.driver.view.activity.PhotoViewActivity;

import app.util.GlideUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommonPhotoAdapter extends RecyclerView.Adapter<CommonPhotoAdapter.ItemPhotoVH> {
    /**
     * Must be non-null: getItemCount and the click handler read it directly.
     */
    public List<String> photoUrls;
    public Context context;
    public boolean showSaveButton = true;


    public CommonPhotoAdapter(Context context, List<String> photoUrls) {
        this.context = context;
        this.photoUrls = photoUrls;
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemPhotoVH holder, final int position) {
        GlideUtils.loadRoundedImage4dp(context, photoUrls.get(position), holder.ivPhoto, R.mipmap.default_img_error);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PhotoViewActivity.class);
                // The PhotoBean list is rebuilt from photoUrls on every tap, so it holds the URLs
                // as they are at tap time; position, by contrast, is the value captured when this
                // row was bound.
                List<PhotoBean> urls = new ArrayList<>();
                for (String url : photoUrls) {
                    PhotoBean bean = new PhotoBean();
                    bean.setUrl(url);
                    urls.add(bean);
                }
                intent.putExtra("isShowSaveBtn", showSaveButton);
                // The cast selects the Serializable overload of putExtra; the receiving activity
                // has to read the key urls back as a serialized list.
                intent.putExtra("urls", (Serializable) urls);
                intent.putExtra("position", position);
                context.startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    public ItemPhotoVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_common_photo, parent, false);
        return new ItemPhotoVH(view);
    }

    @Override
    public int getItemCount() {
        return photoUrls.size();
    }

    public static class ItemPhotoVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_photo)
        public ImageView ivPhoto;

        public ItemPhotoVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
